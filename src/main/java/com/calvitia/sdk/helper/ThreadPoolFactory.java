package com.calvitia.sdk.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Fixed pools of daemon threads for the server's background work. */
public final class ThreadPoolFactory {
    private static final AtomicInteger POOL_COUNT = new AtomicInteger();

    private ThreadPoolFactory() {
    }

    public static ExecutorService newThreadPool(int threads) {
        String prefix = "calvitia-pool-" + POOL_COUNT.incrementAndGet() + "-";
        AtomicInteger count = new AtomicInteger();
        return Executors.newFixedThreadPool(threads, r -> {
            Thread thread = new Thread(r, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }
}
