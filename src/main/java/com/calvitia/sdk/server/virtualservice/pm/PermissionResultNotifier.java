package com.calvitia.sdk.server.virtualservice.pm;

/**
 * A thread that asked the host for permissions waits on this lock; the answer coming back wakes
 * it.
 */
public final class PermissionResultNotifier {
    private static final Object LOCK = new Object();

    private PermissionResultNotifier() {
    }

    public static void notifyResult() {
        synchronized (LOCK) {
            LOCK.notifyAll();
        }
    }
}
