package com.calvitia.sdk.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The SDK's thread pools: a fixed number of daemon threads whose idle threads time out. */
public final class ExecutorFactory {
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger();

    private ExecutorFactory() {
    }

    public static ExecutorService newExecutor(int threads) {
        final int pool = POOL_NUMBER.incrementAndGet();
        final AtomicInteger thread = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread t = new Thread(runnable, "calvitia-" + pool + "-" + thread.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
