package com.calvitia.sdk.context;

/**
 * The package that hosts the SDK's server (its provider, database and permission activity). The
 * server runs in the host app itself, so this is the host's package name.
 */
public final class MainPackageEnvironment {

    private MainPackageEnvironment() {
    }

    public static String getServerHostPkgName() {
        return HostContext.getPackageName();
    }
}
