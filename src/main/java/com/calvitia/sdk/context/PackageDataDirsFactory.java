package com.calvitia.sdk.context;

import android.content.Context;

import java.io.File;

/**
 * Lays out the data folders of a virtual user under the host package that the guest was
 * installed for (its referrer); here that host is this app, so the folders sit in its own storage.
 */
public final class PackageDataDirsFactory {
    private PackageDataDirsFactory() {
    }

    public static PackageDataDirs create(String referrer, int userId) {
        Context context = HostContext.getContext();
        File root = new File(context.getFilesDir(), "calvitia/data");
        File external = context.getExternalFilesDir(null);
        if (external == null) {
            external = new File(root, "external");
        }
        return new PackageDataDirs(new File(root, "user/" + userId),
                new File(root, "user_de/" + userId),
                new File(external, "calvitia/" + userId));
    }
}
