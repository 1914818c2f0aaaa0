/*
 * Connects the xCrash library to the SDK's crash reporting for native crashes and ANRs. init first
 * checks that the library is present, then builds the parameters with the app version, leaves Java
 * crashes out, and registers one callback for both event kinds. That callback parses the tombstone
 * file xCrash wrote and works out the type, message, reason and detail. It hands them to the
 * inherited reportCrash and deletes the log unless the host is debuggable.
 */
package com.calvitia.sdk.trace;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.util.Map;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;
import xcrash.XCrash;

public class XCrashTrace extends BaseCrashTrace {

    /**
     * Shared by the native and ANR handlers; the whole body sits in a catch-all, so a parse or
     * report failure is only logged and never propagates into xCrash.
     */
    private final ICrashCallback callback = new ICrashCallback() {
        @Override
        public void onCrash(String logPath, String emergency) throws Exception {
            try {
                File logFile = new File(logPath);
                AppLogger.d("xCrashTrace onCrash log path:" + logPath + ", " + logFile.length() + " bytes");
                Map<String, String> infoMap = TombstoneParser.parse(logFile.getAbsolutePath(), emergency);
                String crashMsg = infoMap.get("signal");
                String reason = infoMap.get("xcrash error");
                String threadName = infoMap.get("tname");
                String tid = infoMap.get("tid");
                String type = infoMap.get("Crash type");
                // Java and native crash types are both reported as native, and anr stays as it is;
                // any other value passes through unchanged.
                if ("java".equals(type) || "native".equals(type)) {
                    type = "native";
                } else if ("anr".equals(type)) {
                    type = "anr";
                }
                String detail = FileUtils.readFileString(logFile);
                // When the log file reads as empty, the detail is rebuilt from the parsed fields,
                // one line per entry, such as [tid] = 1234.
                if (TextUtils.isEmpty(detail)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Map.Entry<String, String> entry : infoMap.entrySet()) {
                        stringBuilder.append("[").append(entry.getKey()).append("] = ").append(entry.getValue()).append("\n");
                    }
                    detail = stringBuilder.toString();
                }
                String pname = infoMap.get("pname");
                // A missing signal is reported as an ANR: a pname of app gives app ANR_EXCEPTION,
                // and that message is also used as the reason when no xcrash error was parsed.
                if (TextUtils.isEmpty(crashMsg)) {
                    crashMsg = pname + " ANR_EXCEPTION";
                }
                if (TextUtils.isEmpty(reason)) {
                    reason = crashMsg;
                }
                reportCrash(type, crashMsg, reason, detail, threadName, tid);
                // Log files are kept on disk only when the host is debuggable.
                if (!HostContext.isDebuggable()) {
                    FileUtils.deleteQuietly(logFile);
                }
            } catch (Throwable t) {
                AppLogger.e("xCrashTrace onCrash error", t);
            }
        }
    };

    /**
     * Looks up the xcrash.XCrash class by name so the SDK can run without the library; any
     * throwable counts as the library being absent.
     */
    public static boolean isXCrashAvailable() {
        boolean available = true;
        try {
            Class.forName("xcrash.XCrash");
        } catch (Throwable t) {
            available = false;
        }
        return available;
    }

    @Override
    public void init(Application application, boolean traceANR, boolean traceNativeCrash) {
        if (!isXCrashAvailable()) {
            AppLogger.e("xCrash SDK is not integrated");
            return;
        }
        AppLogger.d("xCrash init start enableTraceAnr:" + traceANR + " enableTraceNativeCrash:" + traceNativeCrash);
        // xCrash is told not to handle Java crashes. Native and ANR signals are passed on after
        // capture, at most ten logs of each kind are kept, and logcat capture is switched off.
        XCrash.InitParameters initParameters = new XCrash.InitParameters()
                .setAppVersion(getAppVersion(application))
                .disableJavaCrashHandler()
                .setNativeRethrow(true)
                .setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(new String[]{"^xcrash\\.sample$", "^Signal Catcher$", "^Jit thread pool$", ".*(R|r)ender.*", ".*Chrome.*"})
                .setNativeDumpAllThreadsCountMax(10)
                .setNativeCallback(callback)
                .setNativeLogcatEventsLines(0)
                .setNativeLogcatSystemLines(0)
                .setNativeLogcatMainLines(0)
                .setAnrCheckProcessState(false)
                .setAnrRethrow(true)
                .setAnrLogCountMax(10)
                .setAnrCallback(callback)
                .setLogFileMaintainDelayMs(1000);
        // The two flags only switch the ANR and native handlers on or off; the rest of the
        // configuration applies either way.
        if (traceANR) {
            initParameters.enableAnrCrashHandler();
        } else {
            initParameters.disableAnrCrashHandler();
        }
        if (traceNativeCrash) {
            initParameters.enableNativeCrashHandler();
        } else {
            initParameters.disableNativeCrashHandler();
        }
        XCrash.init(application, initParameters);
        AppLogger.d("XCrash init end");
    }

    /**
     * Returns an empty string when the package lookup fails; versionName itself may still be null.
     */
    private String getAppVersion(Application application) {
        String appVersion = "";
        PackageManager packageManager = application.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(application.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.e("XCrashTrace get app version error");
        }
        return appVersion;
    }
}
