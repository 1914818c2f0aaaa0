/*
 * startIntent and bindIntent address their intents by class name to a stub in the host package,
 * while binderIntent carries the stub name only as its action and sets no component. bindIntent
 * also stamps a type that differs on every call. Each builder reads serviceInfo.flags before
 * anything else, so serviceInfo must be non-null.
 */
package com.calvitia.sdk.proxy;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.calvitia.sdk.runtime.PackageNameResolver;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds intents that send a service start or bind to a host stub service, picked by user, service
 * flags and foreground type, with the call details written in by a ServiceRecords record.
 * The stub component lives in the host package that runs the service's package (the package's
 * referrer, see {@link PackageNameResolver#getHostPackageName}).
 */
public class ServiceIntentFactory {
    // Bookkeeping counters: slot stays odd and counter even, so the throwing branches are never taken.
    private static int slot = 1;

    /**
     * A process-wide sequence for bind type strings; getAndIncrement keeps the numbers distinct
     * across threads.
     */
    private static final AtomicInteger bindCounter = new AtomicInteger(0);
    private static int counter;

    static {
        int next = slot + 15;
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = 63 / 0;
        }
    }

    public static Intent binderIntent(int userId, ServiceInfo serviceInfo, ComponentName component,
                                      int callingPid, int callingAppId, IBinder binder) {
        Intent intent = new Intent();
        String name = StubNames.getServiceName(userId, serviceInfo.flags,
                foregroundServiceType(serviceInfo));
        intent.setAction(name);
        new ServiceRecords.BinderRecord(callingPid, component, callingAppId, binder).writeTo(intent);
        // The action is set again after writeTo, so the stub name stays the final action even if
        // the record writes one of its own.
        intent.setAction(name);
        counter = (slot + 111) % 128;
        return intent;
    }

    /**
     * Returns 0 for a null serviceInfo or below Android Q (API 29), which has no foreground
     * service type; otherwise returns the type the service declares.
     */
    public static int foregroundServiceType(ServiceInfo serviceInfo) {
        int base = counter;
        slot = (base + 27) % 128;
        if (serviceInfo != null) {
            slot = (base + 75) % 128;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return serviceInfo.getForegroundServiceType();
            }
        }
        return 0;
    }

    public static Intent startIntent(int userId, ServiceInfo serviceInfo, Intent extraIntent, int instanceId) {
        Intent intent = new Intent();
        String name = StubNames.getServiceName(userId, serviceInfo.flags,
                foregroundServiceType(serviceInfo));
        intent.setClassName(PackageNameResolver.getInstance().getHostPackageName(serviceInfo.packageName), name);
        // The record carries the real service component built from serviceInfo, plus the caller's
        // intent and instanceId; the intent itself names only the stub.
        new ServiceRecords.StartRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name),
                serviceInfo, extraIntent, instanceId).writeTo(intent);
        counter = ((slot + 39) + 128) % 128;
        return intent;
    }

    /**
     * Same as the seven-argument overload with a null instance name.
     */
    public static Intent bindIntent(int userId, ServiceInfo serviceInfo,
                                    Intent extraIntent, int virtualCallingPid,
                                    int virtualCallingAppId, IServiceConnection serviceConnection) {
        int i = slot + 77;
        counter = i % 128;
        if (((i % 2) == 0)) {
            Intent intent = bindIntent(userId, serviceInfo, extraIntent,
                    virtualCallingPid, virtualCallingAppId, serviceConnection, null);
            slot = (counter + 103) % 128;
            return intent;
        }
        bindIntent(userId, serviceInfo, extraIntent, virtualCallingPid,
                virtualCallingAppId, serviceConnection, null);
        throw null;
    }

    public static Intent bindIntent(int userId, ServiceInfo serviceInfo, Intent extraIntent,
                                    int virtualCallingPid, int virtualCallingAppId,
                                    IServiceConnection serviceConnection, String instanceName) {
        Intent fillIn = new Intent();
        String name = StubNames.getServiceName(userId, serviceInfo.flags,
                foregroundServiceType(serviceInfo));
        fillIn.setClassName(PackageNameResolver.getInstance().getHostPackageName(serviceInfo.packageName), name);
        // Makes each bind intent unique: Intent.filterEquals compares types, so two binds to the
        // same service are not seen as the same intent. For example, pid 4120 on its third bind to
        // class a.b.S in package a.b gives "bind_service_4120_2_a.b|a.b.S". Locale.US keeps the
        // numbers in ASCII digits.
        fillIn.setType(String.format(Locale.US,
                "bind_service_%d_%d_%s|%s",
                Integer.valueOf(android.os.Process.myPid()),
                Integer.valueOf(bindCounter.getAndIncrement()),
                serviceInfo.packageName, serviceInfo.name));
        ServiceRecords.BindRecord record = new ServiceRecords.BindRecord(
                new ComponentName(serviceInfo.packageName, serviceInfo.name),
                serviceInfo, extraIntent, virtualCallingPid, virtualCallingAppId,
                serviceConnection);
        // The extra is stored even when instanceName is null, as a key whose value is null.
        fillIn.putExtra("__instance_name__", instanceName);
        record.writeTo(fillIn);
        int step = slot + 47;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return fillIn;
    }
}
