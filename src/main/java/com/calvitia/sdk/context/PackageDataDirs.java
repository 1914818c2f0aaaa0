package com.calvitia.sdk.context;

import java.io.File;

/**
 * The data folders of the guest packages of one virtual user: the private data, the
 * device-encrypted data, and the external files and cache.
 */
public class PackageDataDirs {
    private final File dataRoot;
    private final File deDataRoot;
    private final File externalRoot;

    public PackageDataDirs(File dataRoot, File deDataRoot, File externalRoot) {
        this.dataRoot = dataRoot;
        this.deDataRoot = deDataRoot;
        this.externalRoot = externalRoot;
    }

    public File getDataDir(String packageName) {
        return new File(dataRoot, packageName);
    }

    public File getDeDataDir(String packageName) {
        return new File(deDataRoot, packageName);
    }

    public File getExternalDataDir(String packageName) {
        return new File(externalRoot, packageName);
    }

    public File getExternalCacheDir(String packageName) {
        return new File(getExternalDataDir(packageName), "cache");
    }
}
