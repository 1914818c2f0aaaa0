package com.calvitia.sdk.compat;

import android.Manifest;
import android.content.pm.PackageManager;

import com.calvitia.sdk.context.HostContext;

import java.util.Arrays;
import java.util.List;

/**
 * Adjusts the results of a runtime permission request before they reach a guest app. A host on
 * Android 13 or later that targets 33 or more gets the media permissions instead of the shared
 * storage ones, which the system then always denies; a guest built for an older platform asks for
 * storage, so its storage results follow the media permissions asked for with them (granted only
 * when all of them are), as {@link com.calvitia.sdk.servicestub.MediaPermissionCompat} decides.
 */
public final class PermissionResultCompat {
    private static final List<String> MEDIA_PERMISSIONS = Arrays.asList(
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO");

    private PermissionResultCompat() {
    }

    public static void adjustResults(String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null || !AndroidVersionCompat.isT()
                || HostContext.getTargetSdkVersion() < 33) {
            return;
        }
        int mediaGranted = 0;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED && MEDIA_PERMISSIONS.contains(permissions[i])) {
                mediaGranted++;
            }
        }
        int storageResult = mediaGranted == MEDIA_PERMISSIONS.size()
                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i])
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                grantResults[i] = storageResult;
            }
        }
    }
}
