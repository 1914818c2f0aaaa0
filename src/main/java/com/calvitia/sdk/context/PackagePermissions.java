package com.calvitia.sdk.context;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calvitia.sdk.compat.PermissionCompat;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.Arrays;

/**
 * The runtime permissions that a guest package declares: the host has to hold them before the
 * guest's process starts.
 */
public final class PackagePermissions {
    private PackagePermissions() {
    }

    /** Null when the package is not installed. */
    public static String[] getRequiredPermissions(String packageName) {
        PackageInfo info = VirtualPackageManagerService.getDefault().getPackageInfo(packageName,
                PackageManager.GET_PERMISSIONS);
        if (info == null) {
            return null;
        }
        return info.requestedPermissions == null ? new String[0]
                : PermissionCompat.filterDangerousPermissions(Arrays.asList(info.requestedPermissions));
    }
}
