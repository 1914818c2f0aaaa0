package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.DataLoaderParams;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;

/**
 * The parameters of one install session inside the container: the fields of the platform's
 * PackageInstaller.SessionParams that the sessions read.
 */
public class SessionParams {
    /** The folder beside the stage folders that keeps each session's app metadata backup. */
    public String metadataBackupDirName = "app_metadata_backup";
    public int mode;
    public int installFlags;
    public long sizeBytes = -1;
    public String appPackageName;
    public Bitmap appIcon;
    public String appLabel;
    public boolean isStaged;
    public boolean isMultiPackage;
    public DataLoaderParams dataLoaderParams;

    public SessionParams(int mode) {
        this.mode = mode;
    }

    /** Copies what a guest app set on its platform session parameters. */
    public static SessionParams create(PackageInstaller.SessionParams source) {
        SessionParams params = new SessionParams(source.mode);
        params.installFlags = source.installFlags;
        params.sizeBytes = source.sizeBytes;
        params.appPackageName = source.appPackageName;
        params.appIcon = source.appIcon;
        params.appLabel = source.appLabel;
        params.isStaged = source.isStaged;
        params.isMultiPackage = source.isMultiPackage;
        params.dataLoaderParams = source.dataLoaderParams;
        return params;
    }
}
