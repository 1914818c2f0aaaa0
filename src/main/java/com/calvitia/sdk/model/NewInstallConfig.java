package com.calvitia.sdk.model;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.util.HashMap;
import java.util.Map;

/**
 * What the server's install engine is told about one install: the session parameters it came
 * with, the user it is for, who installs it, and how the APK is to be copied and compiled.
 */
public class NewInstallConfig {
    private SessionParams sessionParams;
    private int userId;
    private String installerPackageName;
    private boolean ignorePackageList;
    private boolean mutableDataAppDir;
    private boolean disableDex2Oat;
    private boolean lazyDex2Oat;
    private boolean enableMoveFileMode;
    private boolean disableExtractNativeLibs;
    private Map<String, String> extras = new HashMap<>();

    private NewInstallConfig() {
    }

    public SessionParams getSessionParams() {
        return sessionParams;
    }

    public int getUserId() {
        return userId;
    }

    public String getInstallerPackageName() {
        return installerPackageName;
    }

    public boolean isIgnorePackageList() {
        return ignorePackageList;
    }

    public boolean isMutableDataAppDir() {
        return mutableDataAppDir;
    }

    public boolean isDisableDex2Oat() {
        return disableDex2Oat;
    }

    public boolean isLazyDex2Oat() {
        return lazyDex2Oat;
    }

    public boolean isEnableMoveFileMode() {
        return enableMoveFileMode;
    }

    public boolean isDisableExtractNativeLibs() {
        return disableExtractNativeLibs;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private final NewInstallConfig config = new NewInstallConfig();

        public Builder setSessionParams(SessionParams sessionParams) {
            config.sessionParams = sessionParams;
            return this;
        }

        public Builder setUserId(int userId) {
            config.userId = userId;
            return this;
        }

        public Builder setInstallerPackageName(String installerPackageName) {
            config.installerPackageName = installerPackageName;
            return this;
        }

        public Builder setIgnorePackageList(boolean ignorePackageList) {
            config.ignorePackageList = ignorePackageList;
            return this;
        }

        public Builder setMutableDataAppDir(boolean mutableDataAppDir) {
            config.mutableDataAppDir = mutableDataAppDir;
            return this;
        }

        public Builder setDisableDex2Oat(boolean disableDex2Oat) {
            config.disableDex2Oat = disableDex2Oat;
            return this;
        }

        public Builder setLazyDex2Oat(boolean lazyDex2Oat) {
            config.lazyDex2Oat = lazyDex2Oat;
            return this;
        }

        public Builder setEnableMoveFileMode(boolean enableMoveFileMode) {
            config.enableMoveFileMode = enableMoveFileMode;
            return this;
        }

        public Builder setDisableExtractNativeLibs(boolean disableExtractNativeLibs) {
            config.disableExtractNativeLibs = disableExtractNativeLibs;
            return this;
        }

        public Builder setExtras(Map<String, String> extras) {
            config.extras = extras != null ? extras : new HashMap<>();
            return this;
        }

        public NewInstallConfig build() {
            return config;
        }
    }
}
