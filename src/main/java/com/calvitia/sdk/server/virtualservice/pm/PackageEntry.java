package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.PackageParser;

public class PackageEntry {
    public static final String SHARED_USER_PREFIX = "sharedUser@";

    public String packageName;

    public String key;

    @Deprecated
    public PackageSettingEx legacySetting;

    public PackageSettingEx setting;

    public PackageParser.Package pkg;
    public int appId;
    public String extra;
    public String alias;


    /**
     * Returns setting if set, otherwise legacySetting, so it is null only when both are null.
     */
    public PackageSettingEx getSetting() {
        PackageSettingEx result = this.setting;
        if (result == null) {
            result = this.legacySetting;
        }
        return result;
    }

    public PackageEntry(PackageParser.Package pkg, int appId, String extra) {
        this(pkg.packageName, appId, resolveKey(pkg), extra);
        this.pkg = pkg;
        // pkg.mExtras must be a PackageSettingEx or null, or this cast throws ClassCastException.
        this.legacySetting = (PackageSettingEx) pkg.mExtras;
        this.setting = this.legacySetting;
    }

    public PackageEntry(String packageName, int appId, String id, String extra) {
        this.packageName = packageName;
        this.appId = appId;
        this.key = id;
        this.extra = extra;
    }

    public static String resolveKey(PackageParser.Package pkg) {
        String key = (pkg.mSharedUserId != null) ? ("sharedUser@" + pkg.mSharedUserId) : pkg.packageName;
        return key;
    }

    public static String withSharedPrefix(String originId) {
        return "sharedUser@" + originId;
    }
}
