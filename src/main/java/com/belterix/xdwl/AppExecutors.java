/*
 * Shared pool of three threads for network work; tasks beyond three wait in the pool's queue.
 */
package com.belterix.xdwl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络线程池
 */
public class AppExecutors {

    private static final ExecutorService networkIO = Executors.newFixedThreadPool(3);

    public static void runNetworkIO(Runnable runnable) {
        networkIO.execute(runnable);
    }
}
