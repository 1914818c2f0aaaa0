package com.calvitia.sdk.context.systemservice;

import android.content.pm.PackageManager;

import com.calvitia.sdk.context.HostContext;

/** The host's own PackageManager: what the host itself holds and may do, not the guest. */
public final class HostPackageManager {

    private HostPackageManager() {
    }

    public static PackageManager get() {
        return HostContext.getContext().getPackageManager();
    }
}
