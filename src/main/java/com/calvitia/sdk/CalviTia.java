package com.calvitia.sdk;

import android.app.Application;
import android.content.Intent;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.server.EventDispatcher;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.trace.XCrashTrace;

import java.util.List;

/**
 * The SDK's entry point for the host app: it is attached and initialised from the host's
 * Application, then installs, lists, launches, stops and uninstalls guest apps in virtual users,
 * creates users, and hands the SDK's events to the host's listeners.
 */
public final class CalviTia {
    private static final CalviTia INSTANCE = new CalviTia();

    private CalviTia() {
    }

    public static CalviTia get() {
        return INSTANCE;
    }

    /**
     * First call, from the host's Application as it is attached: the SDK learns the host's
     * context and which of the host's processes this is. With enableCrashTrace, native crashes
     * and ANRs of this process are reported as event 1010 (where xCrash is there to catch them).
     */
    public static void attachBaseContext(Application application, boolean enableCrashTrace) {
        HostContext.setup(application);
        if (enableCrashTrace && XCrashTrace.isXCrashAvailable()) {
            new XCrashTrace().init(application, true, true);
        }
    }

    /**
     * Second call, from the host's Application.onCreate.
     */
    public static void initialize(Application application) {
        HostContext.setup(application);
    }

    /**
     * Turns the SDK's log on or off, and with it its lines in logcat.
     */
    public void setLoggerEnabled(boolean enabled, boolean logcat) {
        AppLogger.Config config = AppLogger.getConfig();
        config.setEnabled(enabled);
        List<AppLogger.Logger> loggers = AppLogger.getLoggers();
        if (logcat && !loggers.contains(AppLogger.Logger.LOGCAT)) {
            config.addLogger(AppLogger.Logger.LOGCAT);
        } else if (!logcat) {
            loggers.remove(AppLogger.Logger.LOGCAT);
        }
    }

    public boolean isPackageInstalledAsUser(String packageName, int userId) {
        return VirtualPackageManagerService.getDefault().isPackageInstalledAsUser(packageName, userId);
    }

    public List<String> getInstalledPackageNamesAsUser(int userId) {
        return VirtualPackageManagerService.getDefault().getInstalledPackageNamesAsUser(userId);
    }

    public List<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) {
        return VirtualPackageManagerService.getDefault().getInstalledPackageDetailsInternal(flags, userId);
    }

    /** The guest is installed for this host app, whose stub processes will run it. */
    public ResultParcel installPackage(String apkPath, InstallConfig config) {
        return VirtualPackageManagerService.getDefault().installPackage(apkPath, config, HostContext.getPackageName());
    }

    public ResultParcel installPackageFromBaseApk(String packageName, int userId) {
        return VirtualPackageManagerService.getDefault().installPackageFromBaseApk(packageName, userId);
    }

    public ResultParcel uninstallPackageAsUser(String packageName, UnInstallConfig config, int userId) {
        return VirtualPackageManagerService.getDefault().uninstallPackageFromConfigAsUser(packageName, config, userId);
    }

    public int createUser(boolean isAdmin) {
        return LiteUserManagerService.getDefault().createUser(isAdmin);
    }

    /** Starts the package's launcher activity; nothing happens for a package without one. */
    public void launchApplicationAsUser(String packageName, int userId) {
        Intent intent = VirtualPackageManagerService.getDefault().getLaunchIntentForPackageAsUser(packageName, userId);
        if (intent != null) {
            VirtualActivityManagerService.getDefault().startActivity(intent, null, null, null, null, -1,
                    HostContext.getPackageName(), userId);
        }
    }

    public void forceStopPackageAsUser(String packageName, int userId) {
        VirtualActivityManagerService.getDefault().forceStopPackage(packageName, userId);
    }

    public boolean isActivityRunningAsUser(String packageName, int userId) {
        return VirtualActivityManagerService.getDefault().isActivityRunningAsUser(packageName, userId);
    }

    /** The listener gets every event of the SDK's server, on the server's event thread. */
    public void registerReceivedEventListener(OnReceivedEventListener listener) {
        EventDispatcher.addListener(listener);
    }

    public void unregisterReceivedEventListener(OnReceivedEventListener listener) {
        EventDispatcher.removeListener(listener);
    }
}
