package com.calvitia.sdk.internal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;

/**
 * The rules the permission service checks the host by: a permission that the host holds as a
 * group of newer ones (external storage as the three media permissions from Android 13), the
 * all-files access, and the result intent that a permission request returns.
 */
public class PermissionManagerImpl {
    /** What READ_EXTERNAL_STORAGE stands for on the host from Android 13 on. */
    public static final String[] groupPermissions = {
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"
    };

    private VirtualPermissionManagerService service;

    public void attach(VirtualPermissionManagerService service) {
        this.service = service;
    }

    public static boolean isGroupPermission(String permission) {
        return Build.VERSION.SDK_INT >= 33 && Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission);
    }

    public static boolean isStorageManagerPermission(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    /** The intent that Activity.onRequestPermissionsResult is built from. */
    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] results) {
        Intent intent = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS);
        intent.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions);
        intent.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        return intent;
    }
}
