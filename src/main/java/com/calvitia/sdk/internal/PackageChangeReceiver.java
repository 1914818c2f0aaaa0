package com.calvitia.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.List;

public class PackageChangeReceiver extends BroadcastReceiver {
    private static int flowCounter = 1;
    private static int flowMirror;
    private Handler handler;

    public PackageChangeReceiver() {
    }

    private Handler getHandler() {
        int i = flowCounter + 29;
        flowMirror = i % 128;
        int i1 = i % 2;
        if (this.handler == null) {
            HandlerThread handlerThread = new HandlerThread("lite-package-removed-thread");
            handlerThread.start();
            this.handler = new Handler(handlerThread.getLooper());
            int i2 = flowCounter + 109;
            flowMirror = i2 % 128;
            int i3 = i2 % 2;
        }
        return this.handler;
    }

    private void scheduleRemoval(String packageName) {
        int i = flowMirror + 21;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            getHandler().post(() -> removePackagesForReferrer(packageName));
            int i3 = 46 / 0;
        } else {
            getHandler().post(() -> removePackagesForReferrer(packageName));
        }
        int i2 = flowMirror + 101;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    private static void removePackagesForReferrer(String referrer) {
        long uptimeMillis = SystemClock.uptimeMillis();
        List<String> namesForReferrer = VirtualPackageManagerService.getDefault().getNamesForReferrer(referrer);
        for (String name : namesForReferrer) {
            int i3 = flowMirror + 125;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            VirtualPackageManagerService.getDefault().uninstallPackage(name, true);
        }
        AppLogger.d("package change receive removed -> referrer = " + referrer + ", uninstall = " + namesForReferrer + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "");
        int i5 = flowMirror + 83;
        flowCounter = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int i = flowMirror + 9;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (intent == null) {
            return;
        }
        AppLogger.d("package change receive -> " + intent + ", calling = " + Binder.getCallingPid());
        try {
            String action = intent.getAction();
            Uri data = intent.getData();
            if (data != null) {
                int i3 = flowMirror + 41;
                flowCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    boolean isPackageScheme = "package".equals(data.getScheme());
                    int i7 = 65 / 0;
                }
                if ("package".equals(data.getScheme())) {
                    int i4 = flowCounter + 25;
                    flowMirror = i4 % 128;
                    if (i4 % 2 != 0) {
                        TextUtils.isEmpty(data.getSchemeSpecificPart());
                        throw null;
                    }
                    String schemeSpecificPart = data.getSchemeSpecificPart();
                    if (!TextUtils.isEmpty(schemeSpecificPart)) {
                        if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                            int i5 = flowMirror + 69;
                            flowCounter = i5 % 128;
                            int i6 = i5 % 2;
                            handlePackageChange(schemeSpecificPart);
                        } else if (!"android.intent.action.PACKAGE_REMOVED".equals(action) && !"android.intent.action.PACKAGE_REPLACED".equals(action) && "android.intent.action.PACKAGE_FULLY_REMOVED".equals(action)) {
                            // Only a fully removed package triggers removal of the packages it referred
                            scheduleRemoval(schemeSpecificPart);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e("package change receive failed", e);
        }
    }

    private void handlePackageChange(String packageName) {
        int i = flowMirror + 27;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }
}
