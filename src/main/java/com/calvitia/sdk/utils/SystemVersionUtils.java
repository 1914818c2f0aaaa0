package com.calvitia.sdk.utils;

import android.os.Build;

/**
 * The platform version checks of the hooks and services (by Android release).
 */
public final class SystemVersionUtils {

    private SystemVersionUtils() {
    }

    /** Android 8.0 (API 26) or later. */
    public static boolean isOreo26() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Android 12 (API 31) or later. */
    public static boolean isAbove12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** Android 14 (API 34) or later. */
    public static boolean isAbove14() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    /** Android 15 (API 35) or later. */
    public static boolean isAbove15() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }
}
