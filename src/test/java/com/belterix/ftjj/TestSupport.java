package com.belterix.ftjj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Shared test plumbing: waiting for the app's background requests, and the stub server's test-only controls. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (requests answer on io threads, then post to main). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before every check, so callbacks already posted to main have
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The short sleep gives the io threads time to answer before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The stub server runs in the JVM's own class loader (StubServerListener); calls go there, not to a sandbox copy. */
    public static Object stub(String method, Object... args) {
        try {
            // Picks the first public method with a matching name and argument count. Argument
            // types are not checked, so overloads with the same count are ambiguous.
            for (java.lang.reflect.Method m : ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer").getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(null, args);
            }
        } catch (Exception e) {
            // Any lookup or invocation failure, including one thrown by the stub method, fails the
            // test.
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + method);
    }

    public static String baseUrl() {
        return System.getProperty("api.base.url");
    }
}
