package com.calvitia.sdk.server.customservice.device;

import android.os.Binder;

/**
 * The server's device service. Its only caller is the server's registration, which takes its
 * binder and registers it under a hidden name; nothing in the tree calls a method of it, so it
 * answers none beyond the binder's own.
 */
public class DeviceManagerService extends Binder {
    private static DeviceManagerService sInstance;

    public static synchronized DeviceManagerService getDefault() {
        if (sInstance == null) {
            sInstance = new DeviceManagerService();
        }
        return sInstance;
    }
}
