package com.calvitia.sdk.client;

import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.app.LoadedApk;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.CompatibilityInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

/**
 * The guest app that this stub process runs. The server binds the process to a guest through the
 * stub provider's "_stub_init_process_" call (initClient), then the guest's Application is made
 * from its installed APK when its first component starts (bindApplication).
 */
public final class VirtualClient extends IVirtualClient.Stub {
    private static final VirtualClient INSTANCE = new VirtualClient();

    private volatile boolean init;
    private String packageName;
    private String processName;
    private String referrer;
    private int stubId;
    private int uid;
    private int userId;
    private PackageInfo packageInfo;
    private Application application;
    private ClassLoader classLoader;

    private VirtualClient() {
    }

    public static VirtualClient getInst() {
        return INSTANCE;
    }

    /** Takes the guest's package, process, uid, user and PackageInfo from the server's call. */
    public synchronized void initClient(Bundle data) {
        data.setClassLoader(PackageInfo.class.getClassLoader());
        packageName = data.getString("package_name");
        processName = data.getString("process_name");
        referrer = data.getString("referrer");
        stubId = data.getInt("stub_id");
        uid = data.getInt("uid");
        userId = data.getInt("user_id");
        packageInfo = data.getParcelable("package_info");
        init = true;
        AppLogger.d("VirtualClient init [" + packageName + "] process = " + processName + ", uid = " + uid
                + ", user = " + userId + ", stub = " + stubId);
    }

    public boolean hasInit() {
        return init;
    }

    public String getVirtualClientPkgName() {
        return packageName;
    }

    public String getVirtualClientProcessName() {
        return processName;
    }

    public int getVirtualClientUid() {
        return uid;
    }

    public int getUserId() {
        return userId;
    }

    public String getReferrer() {
        return referrer;
    }

    public int getCurrentTargetSdkVersion() {
        if (packageInfo != null && packageInfo.applicationInfo != null) {
            return packageInfo.applicationInfo.targetSdkVersion;
        }
        return HostContext.getTargetSdkVersion();
    }

    /** True when the host targets sdk or later while the guest targets an earlier one. */
    public boolean hostSdkBigApp(int sdk) {
        return HostContext.getTargetSdkVersion() >= sdk && getCurrentTargetSdkVersion() < sdk;
    }

    /** The host's context in this process. */
    public Context getContext() {
        return HostContext.getContext();
    }

    /** The guest's Application, null until bindApplication made it. */
    public Application getApplication() {
        return application;
    }

    /** The guest's class loader, or the host's until the guest is bound. */
    public ClassLoader getClassLoader() {
        return classLoader != null ? classLoader : VirtualClient.class.getClassLoader();
    }

    public ClassLoader getClassLoader(ApplicationInfo info) {
        return loadedApk(info).getClassLoader();
    }

    /**
     * Makes the guest's Application from its APK the first time one of its components starts in
     * this process, and runs its onCreate.
     */
    public synchronized void bindApplication(String packageName, String processName) {
        if (application != null || packageInfo == null || !packageInfo.packageName.equals(packageName)) {
            return;
        }
        LoadedApk loadedApk = loadedApk(packageInfo.applicationInfo);
        classLoader = loadedApk.getClassLoader();
        Instrumentation instrumentation = HostContext.getMainThread().getInstrumentation();
        application = loadedApk.makeApplication(false, instrumentation);
        instrumentation.callApplicationOnCreate(application);
        AppLogger.d("VirtualClient bind application [" + packageName + "] process = " + processName);
    }

    private static LoadedApk loadedApk(ApplicationInfo info) {
        ActivityThread thread = HostContext.getMainThread();
        return thread.getPackageInfoNoCheck(info, CompatibilityInfo.DEFAULT_COMPATIBILITY_INFO);
    }

    @Override
    public IBinder getAppThread() {
        return ((android.os.IInterface) HostContext.getMainThread().getApplicationThread()).asBinder();
    }
}
