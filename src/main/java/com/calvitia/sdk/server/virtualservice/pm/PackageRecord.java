/*
 * Holds one package's identity for the package manager: its name, app id, referrer and a lookup
 * key that groups packages sharing a user id. The parsed-package constructor takes the setting
 * from the package's mExtras field and stores it in both setting fields, so getPackageSetting
 * returns that value.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.PackageParser;

public class PackageRecord {
    public static final String SHARED_USER_PREFIX = "sharedUser@";

    public String packageName;

    public String key;

    @Deprecated
    public PackageSettingEx legacySetting;

    public PackageSettingEx packageSetting;

    public PackageParser.Package pkg;
    public int appId;
    public String referrer;
    public String alias;


    /**
     * Prefers packageSetting and falls back to legacySetting when it is null.
     */
    public PackageSettingEx getPackageSetting() {
        PackageSettingEx result = this.packageSetting;
        if (result == null) {
            result = this.legacySetting;
        }
        return result;
    }

    public PackageRecord(PackageParser.Package pkg, int appId, String referrer) {
        this(pkg.packageName, appId, getSharedUserKey(pkg), referrer);
        this.pkg = pkg;
        this.legacySetting = (PackageSettingEx) pkg.mExtras;
        this.packageSetting = this.legacySetting;
    }

    public PackageRecord(String packageName, int appId, String id, String referrer) {
        this.packageName = packageName;
        this.appId = appId;
        this.key = id;
        this.referrer = referrer;
    }

    /**
     * A package with shared user id "x" gets key "sharedUser@x"; without one, the package name is
     * the key.
     */
    public static String getSharedUserKey(PackageParser.Package pkg) {
        String key = (pkg.mSharedUserId != null) ? ("sharedUser@" + pkg.mSharedUserId) : pkg.packageName;
        return key;
    }

    /**
     * Uses the same prefix as getSharedUserKey, so the result matches keys built from parsed
     * packages.
     */
    public static String normalizeSharedUserName(String originId) {
        return "sharedUser@" + originId;
    }
}
