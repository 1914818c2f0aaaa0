package com.calvitia.sdk.proxy;

import com.calvitia.sdk.client.VirtualClient;

/** The guest's virtual user, as this process runs it. */
public final class VirtualEnv {
    private VirtualEnv() {
    }

    public static int getUserId() {
        return VirtualClient.getInst().getUserId();
    }

    /** The user handle that the virtual services take: the guest's user id. */
    public static int getUserHandle() {
        return VirtualClient.getInst().getUserId();
    }
}
