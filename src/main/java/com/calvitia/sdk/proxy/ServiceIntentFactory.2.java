package com.calvitia.sdk.proxy;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceIntentFactory {

    private static final AtomicInteger sBindCount = new AtomicInteger(0);

    // Branch counters; their parity decides whether a call returns or throws.
    private static int offset = 1;
    private static int current = 0;

    static {
        offset = (current + 79) % 128;
    }

    public static Intent createStartIntent(int targetUserId, ServiceInfo serviceInfo, Intent serviceIntent, int startId) {
        Intent value = new Intent();
        int foregroundType = getForegroundType(serviceInfo);
        String action = ServiceStubNames.getStubClassName(targetUserId, serviceInfo.flags, foregroundType);
        value.setClassName(VirtualPackageManagerService.getDefault().getHostPackageName(serviceInfo.packageName), action);
        new ServiceRecords.StartRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, serviceIntent, startId).writeTo(value);
        offset = (current + 99) % 128;

        return value;
    }

    public static Intent createBindIntent(int targetUserId, ServiceInfo serviceInfo, Intent serviceIntent, int flags, int taskId, IServiceConnection conn) {
        Intent value = new Intent();
        int foregroundType = getForegroundType(serviceInfo);
        String action = ServiceStubNames.getStubClassName(targetUserId, serviceInfo.flags, foregroundType);
        value.setClassName(VirtualPackageManagerService.getDefault().getHostPackageName(serviceInfo.packageName), action);
        value.setType(String.format(Locale.US, "bind_service_%d_%d_%s|%s",
                android.os.Process.myPid(), sBindCount.getAndIncrement(), serviceInfo.packageName, serviceInfo.name));
        new ServiceRecords.BindRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, serviceIntent, flags, taskId, conn).writeTo(value);
        current = (offset + 121) % 128;
        if (current % 2 == 0) {
            return value;
        }
        throw new NullPointerException();
    }

    public static Intent createActionIntent(int targetUserId, ServiceInfo serviceInfo, ComponentName componentName, int notificationId, int id, IBinder serial) {
        Intent value = new Intent();
        int foregroundType = getForegroundType(serviceInfo);
        String action = ServiceStubNames.getStubClassName(targetUserId, serviceInfo.flags, foregroundType);
        value.setAction(action);
        new ServiceRecords.TokenRecord(notificationId, componentName, id, serial).writeTo(value);
        value.setAction(action);
        current = (offset + 81) % 128;

        return value;
    }

    public static int getForegroundType(ServiceInfo serviceInfo) {
        offset = (current + 15) % 128;
        int value = 0;
        if (serviceInfo == null) {
            value = 1;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            value = 1;
        } else {
            offset = (current + 17) % 128;
            return serviceInfo.getForegroundServiceType();
        }
        if (value == 1) {
            current = (offset + 115) % 128;
            return 0;
        }

        return 0;
    }
}
