package com.calvitia.sdk.runtime;

import com.calvitia.sdk.context.HostContext;

/**
 * Maps a guest package to the host package whose process slots, stub components and provider
 * authorities run it. The container runs inside one host app, so that is the host's package.
 */
public final class PackageNameResolver {
    private static final PackageNameResolver INSTANCE = new PackageNameResolver();

    private PackageNameResolver() {
    }

    public static PackageNameResolver getInstance() {
        return INSTANCE;
    }

    public String getHostPackageName(String packageName) {
        return HostContext.getPackageName();
    }

    public String resolve(String packageName) {
        return getHostPackageName(packageName);
    }
}
