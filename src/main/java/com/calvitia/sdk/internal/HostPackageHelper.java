package com.calvitia.sdk.internal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

/**
 * What the package manager service asks of the host's own package manager: whether a package is
 * installed on the device, and which of the device's services answers an intent.
 */
public class HostPackageHelper {
    private VirtualPackageManagerService service;

    public void attach(VirtualPackageManagerService service) {
        this.service = service;
    }

    public boolean isInstalled(String packageName) {
        try {
            HostContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public ServiceInfo resolveServiceInfo(Intent intent, int flags) {
        ResolveInfo info = HostContext.getContext().getPackageManager().resolveService(intent, flags);
        return info != null ? info.serviceInfo : null;
    }
}
