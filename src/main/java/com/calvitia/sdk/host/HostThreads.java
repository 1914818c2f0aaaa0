package com.calvitia.sdk.host;

import com.calvitia.sdk.client.IHostApplicationThread;

/**
 * The host's main process hands the server its application thread, through which the server asks
 * it to reach a stub provider that the server's own process cannot see.
 */
public final class HostThreads {
    private static volatile IHostApplicationThread applicationThread;

    private HostThreads() {
    }

    /** Null until the main process has registered. */
    public static IHostApplicationThread getApplicationThread() {
        return applicationThread;
    }

    public static void setApplicationThread(IHostApplicationThread thread) {
        applicationThread = thread;
    }
}
