package com.calvitia.sdk.gms;

/** Tells Google's apps and services, and the permissions that only they declare, apart. */
public final class GmsUtils {
    public static final String GMS_PACKAGE = "com.google.android.gms";
    public static final String GSF_PACKAGE = "com.google.android.gsf";
    public static final String VENDING_PACKAGE = "com.android.vending";

    private GmsUtils() {
    }

    /** Play services and the services framework, which other Google apps run on. */
    public static boolean isGmsCoreApp(String packageName) {
        return GMS_PACKAGE.equals(packageName) || GSF_PACKAGE.equals(packageName);
    }

    public static boolean isGoogleAppOrService(String packageName) {
        return packageName != null
                && (packageName.startsWith("com.google.") || VENDING_PACKAGE.equals(packageName));
    }

    /** A permission that Play services declares for itself. */
    public static boolean isGmsOnlyPerm(String permission) {
        return permission != null && permission.startsWith(GMS_PACKAGE + ".permission.");
    }

    /** A Google permission (push messages, services settings) that a guest app needs to run. */
    public static boolean isNeededPerm(String permission) {
        return permission != null && permission.startsWith("com.google.android.");
    }
}
