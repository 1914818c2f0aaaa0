package com.calvitia.sdk.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background executor of the proxy stubs: their work leaves the main thread at once.
 */
public final class ExecutorProvider {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ExecutorProvider() {
    }

    public static ExecutorService executor() {
        return EXECUTOR;
    }
}
