package com.calvitia.sdk.hook;

import com.calvitia.sdk.client.VirtualClient;

/**
 * The guest packages that this process runs: the package of the virtual client it was started for.
 */
public final class PackageRegistry {
    private static final PackageRegistry INSTANCE = new PackageRegistry();

    private PackageRegistry() {
    }

    public static PackageRegistry getInstance() {
        return INSTANCE;
    }

    public boolean contains(String packageName) {
        VirtualClient client = VirtualClient.getInst();
        return client.hasInit() && packageName != null && packageName.equals(client.getVirtualClientPkgName());
    }
}
