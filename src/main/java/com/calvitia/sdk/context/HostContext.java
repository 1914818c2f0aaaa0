package com.calvitia.sdk.context;

import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

/**
 * The host app as the SDK sees it in this process: its context, package, uid and main thread, and
 * which of the host's processes this is (the main process, the server's, or a stub process that
 * runs a guest app).
 */
public final class HostContext {
    /** The class of the provider that the server process is started for. */
    private static final String SERVER_PROVIDER = "com.calvitia.sdk.server.ServerProvider";

    private static Context context;
    private static Handler mainHandler;
    private static String processName;
    private static String serverProcessName;

    private HostContext() {
    }

    public static synchronized void setup(Context ctx) {
        if (ctx == null) {
            return;
        }
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        processName = Application.getProcessName();
        if (TextUtils.isEmpty(processName)) {
            processName = context.getPackageName();
        }
        serverProcessName = context.getPackageName();
        try {
            ProviderInfo info = context.getPackageManager().getProviderInfo(
                    new ComponentName(context.getPackageName(), SERVER_PROVIDER), 0);
            if (!TextUtils.isEmpty(info.processName)) {
                serverProcessName = info.processName;
            }
        } catch (Exception e) {
            // Not declared: the server runs in the main process.
        }
    }

    public static Context getContext() {
        return context;
    }

    public static String getPackageName() {
        return context.getPackageName();
    }

    public static int getUid() {
        return Process.myUid();
    }

    public static int getPid() {
        return Process.myPid();
    }

    public static ActivityThread getMainThread() {
        return ActivityThread.currentActivityThread();
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static int getTargetSdkVersion() {
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static boolean isDebuggable() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The host's own process, named after its package. */
    public static boolean isMainProcess() {
        return context.getPackageName().equals(processName);
    }

    /** The process that the manifest gives the server's provider (the main one when it names none). */
    public static boolean isServerProcess() {
        return serverProcessName != null && serverProcessName.equals(processName);
    }

    /** A stub process, started to run a guest app. */
    public static boolean isAppProcess() {
        return !isMainProcess() && !isServerProcess();
    }
}
