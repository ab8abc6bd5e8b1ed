package com.belterix.ftjj;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.StubServer;

/** Starts the stub server once per test JVM on a free loopback port and points ApiClient at it. */
public class StubServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        // Port 0 lets the server take any free port. The port it returns goes into the base URL.
        System.setProperty("api.base.url", "http://127.0.0.1:" + StubServer.start(0));
    }
}
