/*
 * Stand-in for Tencent Bugly's CrashReport (a crash-reporting service, not rebuilt): it remembers that it was
 * started and reports nowhere.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static Context context;

    public static void initCrashReport(Context context) {
        CrashReport.context = context.getApplicationContext();
    }

    /** A caught exception the app hands over: written to the log, since nothing is reported. */
    public static void postCatchedException(Throwable throwable) {
        android.util.Log.w("CrashReport", "caught exception", throwable);
    }
}
