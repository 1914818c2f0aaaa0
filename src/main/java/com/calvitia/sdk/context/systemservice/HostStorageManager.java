package com.calvitia.sdk.context.systemservice;

import android.content.Context;
import android.os.storage.StorageManager;

import com.calvitia.sdk.context.HostContext;

/** The host's own StorageManager: the volumes the host itself sees. */
public final class HostStorageManager {

    private HostStorageManager() {
    }

    public static StorageManager get() {
        return (StorageManager) HostContext.getContext().getSystemService(Context.STORAGE_SERVICE);
    }
}
