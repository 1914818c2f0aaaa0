package com.calvitia.sdk.context;

import java.io.File;

/**
 * Where the guest packages installed for a host package (their referrer) keep their APKs; the
 * host here is this app, so its own storage holds them (as PackageInstallManager lays them out).
 */
public final class AppDirectories {
    private final File appRoot;

    private AppDirectories(File appRoot) {
        this.appRoot = appRoot;
    }

    public static AppDirectories of(String referrer) {
        return new AppDirectories(new File(HostContext.getContext().getFilesDir(), "calvitia/app"));
    }

    public File getDataAppDir(String packageName) {
        return new File(appRoot, packageName);
    }
}
