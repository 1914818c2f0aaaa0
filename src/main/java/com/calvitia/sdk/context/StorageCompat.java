package com.calvitia.sdk.context;

import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

/** Which storage model the system applies to an app. */
public final class StorageCompat {

    private StorageCompat() {
    }

    /**
     * Whether shared storage is scoped for the app: from Q on for an app that targets Q or later,
     * unless on Q it asked for legacy storage ({@code requestLegacyExternalStorage}); from R on an
     * app that targets R or later can no longer ask.
     */
    public static boolean isScopedStorage(String packageName, int targetSdkVersion) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || targetSdkVersion < Build.VERSION_CODES.Q) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
            return true;
        }
        ApplicationInfo info = VirtualPackageManagerService.getDefault()
                .getApplicationInfoAsUser(packageName, 0, VirtualClient.getInst().getUserId());
        return info == null || !info.hasRequestedLegacyExternalStorage();
    }
}
