// Stand-in for the VMOS SDK's preinstall entry: an APK that the engine puts into the VM's system apps.
package com.vmos.model;

public class PreinstallConfig {
    public final String apkPath;
    public final String appDir;
    public final String apkName;

    private PreinstallConfig(String apkPath, String appDir, String apkName) {
        this.apkPath = apkPath;
        this.appDir = appDir;
        this.apkName = apkName;
    }

    public static PreinstallConfig createSystemApp(String apkPath, String appDir, String apkName) {
        return new PreinstallConfig(apkPath, appDir, apkName);
    }
}
