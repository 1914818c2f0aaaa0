package com.calvitia.sdk.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread pools of the client side.
 */
public final class ThreadPools {

    private ThreadPools() {
    }

    /** A pool of its own for one caller, which shuts it down when done. */
    public static ExecutorService newExecutor() {
        return Executors.newCachedThreadPool();
    }
}
