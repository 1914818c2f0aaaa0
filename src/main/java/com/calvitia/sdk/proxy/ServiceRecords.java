package com.calvitia.sdk.proxy;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.calvitia.sdk.compat.BinderExtras;

/**
 * The details of a guest service call that a stub service intent carries as extras (see
 * {@link ServiceIntentFactory}).
 */
public final class ServiceRecords {
    public static final String EXTRA_COMPONENT = "_calvitia_service_component_";
    public static final String EXTRA_SERVICE_INFO = "_calvitia_service_info_";
    public static final String EXTRA_INTENT = "_calvitia_service_intent_";
    public static final String EXTRA_START_ID = "_calvitia_service_start_id_";
    public static final String EXTRA_CALLING_PID = "_calvitia_calling_pid_";
    public static final String EXTRA_CALLING_APP_ID = "_calvitia_calling_app_id_";
    public static final String EXTRA_CONNECTION = "_calvitia_service_connection_";
    public static final String EXTRA_BINDER = "_calvitia_service_binder_";

    private ServiceRecords() {
    }

    /** A start of the guest service. */
    public static class StartRecord {
        final ComponentName component;
        final ServiceInfo serviceInfo;
        final Intent intent;
        final int startId;

        public StartRecord(ComponentName component, ServiceInfo serviceInfo, Intent intent, int startId) {
            this.component = component;
            this.serviceInfo = serviceInfo;
            this.intent = intent;
            this.startId = startId;
        }

        public void writeTo(Intent target) {
            target.putExtra(EXTRA_COMPONENT, component);
            target.putExtra(EXTRA_SERVICE_INFO, serviceInfo);
            target.putExtra(EXTRA_INTENT, intent);
            target.putExtra(EXTRA_START_ID, startId);
        }
    }

    /** A bind to the guest service by a virtual caller, with the caller's connection. */
    public static class BindRecord {
        final ComponentName component;
        final ServiceInfo serviceInfo;
        final Intent intent;
        final int callingPid;
        final int callingAppId;
        final IServiceConnection connection;

        public BindRecord(ComponentName component, ServiceInfo serviceInfo, Intent intent, int callingPid,
                          int callingAppId, IServiceConnection connection) {
            this.component = component;
            this.serviceInfo = serviceInfo;
            this.intent = intent;
            this.callingPid = callingPid;
            this.callingAppId = callingAppId;
            this.connection = connection;
        }

        public void writeTo(Intent target) {
            target.putExtra(EXTRA_COMPONENT, component);
            target.putExtra(EXTRA_SERVICE_INFO, serviceInfo);
            target.putExtra(EXTRA_INTENT, intent);
            target.putExtra(EXTRA_CALLING_PID, callingPid);
            target.putExtra(EXTRA_CALLING_APP_ID, callingAppId);
            if (connection != null) {
                BinderExtras.putBinder(target, EXTRA_CONNECTION, connection.asBinder());
            }
        }
    }

    /** A binder that a virtual caller hands to the guest service. */
    public static class BinderRecord {
        final int callingPid;
        final ComponentName component;
        final int callingAppId;
        final IBinder binder;

        public BinderRecord(int callingPid, ComponentName component, int callingAppId, IBinder binder) {
            this.callingPid = callingPid;
            this.component = component;
            this.callingAppId = callingAppId;
            this.binder = binder;
        }

        public void writeTo(Intent target) {
            target.putExtra(EXTRA_CALLING_PID, callingPid);
            target.putExtra(EXTRA_COMPONENT, component);
            target.putExtra(EXTRA_CALLING_APP_ID, callingAppId);
            BinderExtras.putBinder(target, EXTRA_BINDER, binder);
        }
    }
}
