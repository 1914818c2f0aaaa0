package com.bytedance.applog;

import android.app.Activity;

/**
 * Stand-in for ByteDance's analytics SDK (an ad and analytics service, not rebuilt): it counts the screens
 * that are resumed and reports them nowhere.
 */
public final class AppLog {

    private static int resumed;

    private AppLog() {
    }

    public static void onResume(Activity activity) {
        resumed++;
    }

    public static void onPause(Activity activity) {
        resumed = Math.max(0, resumed - 1);
    }
}
