package com.calvitia.sdk.proxy;

import com.calvitia.sdk.client.VirtualClient;

/** Who calls, as the guest's process sees it. */
public final class CallerInfo {
    private CallerInfo() {
    }

    /** The guest's package that this process runs. */
    public static String getCallingPackage() {
        return VirtualClient.getInst().getVirtualClientPkgName();
    }
}
