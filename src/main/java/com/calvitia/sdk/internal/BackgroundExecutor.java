package com.calvitia.sdk.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread for the server's housekeeping (deleting files and the like). */
public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "calvitia-background");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutor() {
    }

    public static ExecutorService get() {
        return EXECUTOR;
    }
}
