// Stand-in for the VMOS SDK's engine client of one VM (the VMOS SDK is not served). Start, stop,
// install and launch change the kept state and send the engine's events:
// type 1018 (install result, state 0 or -1), type 1011 with state 2002 (app process started).
package com.vmos.sdk;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import com.vmos.model.PreinstallConfig;
import com.vmos.model.Result;
import com.vmos.model.VmConfig;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class VMOSEngineClient {
    public static final int EVENT_APP_LAUNCH = 1011;
    public static final int EVENT_APP_INSTALL = 1018;
    public static final int STATE_PROCESS_START = 2002;

    private final VMOS vmos;
    private final int vmId;
    private final Set<String> installed = new LinkedHashSet<>();
    private String foregroundPackage;
    private boolean connected;
    private boolean mute;
    private boolean navBarVisible;
    private int rotation;
    private VmConfig config;
    private final List<Intent> sentBroadcasts = new CopyOnWriteArrayList<>();

    VMOSEngineClient(VMOS vmos, int vmId) {
        this.vmos = vmos;
        this.vmId = vmId;
    }

    public int getVmId() {
        return vmId;
    }

    /** Boots the VM; blocks until it runs. Preinstalled system apps are installed on the way. */
    public Result startForResult(VmConfig config) {
        if (vmos.getVmStatus(vmId) == VMOS.STATUS_RUNNING) {
            return new Result(true, "already running");
        }
        vmos.setVmStatus(vmId, VMOS.STATUS_STARTING);
        this.config = config;
        if (config != null && config.propertyInfo != null && config.propertyInfo.getPreinstallConfig() != null) {
            for (PreinstallConfig pc : config.propertyInfo.getPreinstallConfig()) {
                String pkg = packageNameOf(pc.apkPath);
                if (pkg != null) installed.add(pkg);
            }
        }
        vmos.setVmStatus(vmId, VMOS.STATUS_RUNNING);
        connected = true;
        vmos.log(Log.INFO, "vm " + vmId + " started");
        return new Result(true, "started");
    }

    public boolean connectEngine() {
        connected = vmos.getVmStatus(vmId) == VMOS.STATUS_RUNNING;
        return connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void stop() {
        vmos.setVmStatus(vmId, VMOS.STATUS_NONE);
        connected = false;
        foregroundPackage = null;
    }

    public boolean isPackageInstalled(String packageName) {
        return packageName != null && installed.contains(packageName);
    }

    public Result installPackageByApkPathForResult(String apkPath) {
        Result result;
        if (vmos.getVmStatus(vmId) != VMOS.STATUS_RUNNING) {
            result = new Result(false, "vm " + vmId + " is not running");
        } else {
            String pkg = apkPath == null ? null : packageNameOf(apkPath);
            if (pkg == null) {
                result = new Result(false, "not an installable apk: " + apkPath);
            } else {
                installed.add(pkg);
                result = new Result(true, "installed " + pkg);
            }
        }
        vmos.dispatchEvent(vmId, EVENT_APP_INSTALL, result.isSucceed() ? 0 : -1, new Bundle());
        return result;
    }

    public boolean uninstallPackage(String packageName) {
        return installed.remove(packageName);
    }

    /** Starts an installed app: it becomes the foreground app and its process-start event is sent. */
    public boolean launchApp(String packageName) {
        if (vmos.getVmStatus(vmId) != VMOS.STATUS_RUNNING || !isPackageInstalled(packageName)) {
            return false;
        }
        foregroundPackage = packageName;
        Bundle extras = new Bundle();
        extras.putString("package_name", packageName);
        extras.putString("process_name", packageName);
        vmos.dispatchEvent(vmId, EVENT_APP_LAUNCH, STATE_PROCESS_START, extras);
        return true;
    }

    /** Broadcasts sent into the VM, oldest first. */
    public List<Intent> getSentBroadcasts() {
        return sentBroadcasts;
    }

    public void sendBroadcast(Intent intent) {
        sentBroadcasts.add(intent);
    }

    public String getForegroundPackage() {
        return foregroundPackage;
    }

    /** The home key brings the launcher to the front. */
    public void sendKeyEvent(int keyCode) {
        if (keyCode == android.view.KeyEvent.KEYCODE_HOME) foregroundPackage = null;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void setNavigationBarVisible(boolean visible) {
        navBarVisible = visible;
    }

    public boolean isNavigationBarVisible() {
        return navBarVisible;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    private String packageNameOf(String apkPath) {
        if (!new File(apkPath).isFile()) return null;
        PackageInfo info = vmos.getContext().getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info == null ? null : info.packageName;
    }
}
