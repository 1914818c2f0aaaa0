package com.calvitia.sdk.jni;

import android.util.SparseIntArray;

/**
 * Stand-in for the SDK's native library (its JNI side is not in the tree and its .so would only
 * load on a device). It keeps the pid to uid mapping that the server sets for each guest process;
 * a uid of -1 drops the pid. The native side's file-path redirection rules are not in the tree:
 * a path asked about maps to itself.
 */
public final class Native {
    private static final SparseIntArray PID_UIDS = new SparseIntArray();

    private Native() {
    }

    public static void setPidSelfUid(int pid, int uid) {
        synchronized (PID_UIDS) {
            if (uid == -1) {
                PID_UIDS.delete(pid);
            } else {
                PID_UIDS.put(pid, uid);
            }
        }
    }

    /** The path that the native side redirects {@code path} to (here: the path itself). */
    public static String StateListAnimator(String path) {
        return path;
    }
}
