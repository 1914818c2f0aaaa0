package com.calvitia.sdk.internal;

import com.calvitia.sdk.executor.ExecutorFactory;
import com.calvitia.sdk.logger.AppLogger;

import java.util.concurrent.ExecutorService;

/** Runs small named jobs (database writes and the like) off the caller's thread, one after another. */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = ExecutorFactory.newExecutor(1);

    private TaskExecutor() {
    }

    public static void execute(String name, Runnable task) {
        EXECUTOR.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                AppLogger.e("task " + name + " failed: " + t);
            }
        });
    }
}
