// Stand-in for the VMOS SDK's VM property flags (the VMOS SDK is not served).
package com.vmos.model;

import java.util.List;

public class VMOSPropertyInfo {
    private boolean enableLogcat;
    private boolean debugRomex;
    private boolean hideStatusBar;
    private boolean enableCameraPenetrate;
    private boolean enableNavigationBar;
    private boolean enableSensorPenetrate;
    private boolean enableClipboardPenetrate;
    private boolean enableCallbackActivityOnResume;
    private List<PreinstallConfig> preinstallConfig;

    public boolean isEnableLogcat() { return enableLogcat; }
    public void setEnableLogcat(boolean v) { enableLogcat = v; }
    public boolean isDebugRomex() { return debugRomex; }
    public void setDebugRomex(boolean v) { debugRomex = v; }
    public boolean isHideStatusBar() { return hideStatusBar; }
    public void setHideStatusBar(boolean v) { hideStatusBar = v; }
    public boolean isEnableCameraPenetrate() { return enableCameraPenetrate; }
    public void setEnableCameraPenetrate(boolean v) { enableCameraPenetrate = v; }
    public boolean isEnableNavigationBar() { return enableNavigationBar; }
    public void setEnableNavigationBar(boolean v) { enableNavigationBar = v; }
    public boolean isEnableSensorPenetrate() { return enableSensorPenetrate; }
    public void setEnableSensorPenetrate(boolean v) { enableSensorPenetrate = v; }
    public boolean isEnableClipboardPenetrate() { return enableClipboardPenetrate; }
    public void setEnableClipboardPenetrate(boolean v) { enableClipboardPenetrate = v; }
    public boolean isEnableCallbackActivityOnResume() { return enableCallbackActivityOnResume; }
    public void setEnableCallbackActivityOnResume(boolean v) { enableCallbackActivityOnResume = v; }
    public List<PreinstallConfig> getPreinstallConfig() { return preinstallConfig; }
    public void setPreinstallConfig(List<PreinstallConfig> v) { preinstallConfig = v; }
}
