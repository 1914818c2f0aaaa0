package com.calvitia.sdk.utils;

import android.os.Build;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;

/**
 * Lifts the hidden-API restriction (Android 9 and later) for this process once, so that the
 * mirrors can reach the framework's hidden members.
 */
public final class HideApiUtils {
    private static boolean bypassed;

    private HideApiUtils() {
    }

    public static synchronized void bypassHiddenAPI() {
        if (bypassed || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        bypassed = true;
        try {
            Class<?> runtimeClass = Class.forName("dalvik.system.VMRuntime");
            Object runtime = runtimeClass.getDeclaredMethod("getRuntime").invoke(null);
            Method exemptions = runtimeClass.getDeclaredMethod("setHiddenApiExemptions", String[].class);
            // "L" is the prefix of every class signature, so it exempts them all.
            exemptions.invoke(runtime, (Object) new String[]{"L"});
        } catch (Throwable t) {
            AppLogger.w("hidden api exemptions not set: " + t);
        }
    }
}
