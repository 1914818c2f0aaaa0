package com.calvitia.sdk.compat;

import android.Manifest;
import android.content.pm.PackageManager;

/**
 * Adjusts the results of a runtime permission request before they reach a guest app.
 * From Android 13 on, the system no longer grants the shared storage permissions (media access
 * goes through READ_MEDIA_*) and always answers them denied; a guest app built for an older
 * platform would then stop, so these two are reported granted there.
 */
public final class PermissionResultCompat {

    private PermissionResultCompat() {
    }

    public static void adjustResults(String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null || !AndroidVersionCompat.isT()) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i])
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
        }
    }
}
