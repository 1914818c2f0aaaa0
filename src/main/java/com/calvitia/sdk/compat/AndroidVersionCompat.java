package com.calvitia.sdk.compat;

import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;

/**
 * The running Android version, in the names the SDK's branches use.
 */
public final class AndroidVersionCompat {

    private AndroidVersionCompat() {
    }

    /** Android 8.0 or later. */
    public static boolean isOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Exactly Android 8.0 (API 26). */
    public static boolean isOreo26() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
    }

    public static boolean isPie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /** Huawei's EMUI, which names its version in ro.build.version.emui. */
    public static boolean isEMUI() {
        return !TextUtils.isEmpty(SystemProperties.get("ro.build.version.emui"));
    }

    /**
     * Names the system build whose framework classes wrote a stored parcel: parcels of framework
     * types are read back only on the same build.
     */
    public static String getSdkIntKey() {
        return Build.VERSION.SDK_INT + "_" + Build.VERSION.INCREMENTAL;
    }
}
