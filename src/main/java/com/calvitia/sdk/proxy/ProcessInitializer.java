package com.calvitia.sdk.proxy;

import com.calvitia.sdk.app.AppProcess;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

public final class ProcessInitializer {

    /**
     * Indicates whether the per-process initialization has already run
     */
    private static boolean ready;

    /**
     * Runs the initialization for the current process type once
     */
    public static void start() {
        // If any setup step throws, the exception is logged and ready stays false, so a later call
        // runs the setup again.
        try {
            // Only start if not already ready
            if (!ready) {
                // Handle initialization for different types of process
                if (HostContext.isMainProcess()) {
                    launchAppInfo();
                } else if (HostContext.isServerProcess()) {
                    tick();
                } else if (HostContext.isAppProcess()) {
                    reset();
                }

                // Remember that initialization has run
                ready = true;
            }
        } catch (Exception exception) {
            AppLogger.e(exception);
        }
    }

    private static void launchAppInfo() {
        // Nothing to set up in the main process
    }

    private static void tick() {
        // Nothing to set up in the server process
    }

    private static void reset() {
        // App processes set up the app process singleton
        AppProcess.getInstance().initialize();
    }
}
