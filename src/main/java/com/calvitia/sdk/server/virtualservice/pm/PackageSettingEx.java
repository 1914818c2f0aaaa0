/*
 * Stores the settings for one package and converts them to and from JSON through JSONModel,
 * including a per-user install state map. userState maps a user id to a PackageUserStateEx. The
 * setters create entries on demand through getOrCreateUserState, while readUserState never creates
 * one. For UserIdUtils.ZERO_USER it returns the shared SYSTEM_USER_STATE, and for a user with no
 * entry it returns DEFAULT_USER_STATE. toJSONObject writes each user state under its id as a
 * string key, and readFromJSONObject parses those keys back with Integer.parseInt.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.JSONModel;
import com.calvitia.sdk.proxy.UserIdUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageSettingEx implements JSONModel {
    private static int sCounter = 1;
    public static final int VERSION = 1;
    /**
     * readUserState returns this one shared object for every user without an entry, so callers
     * must not change its fields, or all such users would see the change.
     */
    public static final PackageUserStateEx DEFAULT_USER_STATE = new PackageUserStateEx();
    /**
     * Built with (true, false, false). readUserState returns it for ZERO_USER whatever userState
     * holds.
     */
    public static final PackageUserStateEx SYSTEM_USER_STATE = new PackageUserStateEx(true, false, false);
    private static int sState;
    public int appId;
    private EnvironmentInfo environment;
    public long firstInstallTime;
    public String installerPackage;
    public long lastUpdateTime;
    public String name;
    public String primaryCpuAbiString;
    public String secondaryCpuAbiString;
    public long timeStamp;
    public int versionCode;
    /**
     * Keyed by user id. readFromJSONObject replaces the whole array whenever the JSON has a
     * userState object.
     */
    private SparseArray<PackageUserStateEx> userState = new SparseArray<>();

    static {
        int i = sCounter + 51;
        sState = i % 128;
        if (i % 2 != 0) {
            int i2 = 94 / 0;
        }
    }

    /**
     * Returns the stored entry, first creating and storing a fresh one if none exists, so the
     * setters never write into the shared default states.
     */
    private PackageUserStateEx getOrCreateUserState(int i) {
        int i2 = sState + 53;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        PackageUserStateEx packageUserStateEx = this.userState.get(i);
        if (packageUserStateEx == null) {
            packageUserStateEx = new PackageUserStateEx();
            this.userState.put(i, packageUserStateEx);
        }
        int i4 = sState + 5;
        sCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 67 / 0;
        }
        return packageUserStateEx;
    }

    /**
     * notLaunched is stored as the negation of z, while z2 and z3 go straight into hidden and
     * installed. The entry is created if it is missing.
     */
    public void setUserState(int i, boolean z, boolean z2, boolean z3) {
        byte b;
        int i2 = sCounter + 97;
        sState = i2 % 128;
        int i3 = i2 % 2;
        PackageUserStateEx orCreateUserState = getOrCreateUserState(i);
        orCreateUserState.notLaunched = !z;
        orCreateUserState.hidden = z2;
        orCreateUserState.installed = z3;
        int i4 = sState + 15;
        sCounter = i4 % 128;
        if (i4 % 2 == 0) {
            b = 8;
        } else {
            b = 85;
        }
        if (b != 85) {
            int i5 = 52 / 0;
        }
    }

    /**
     * Read-only lookup that never adds entries. ZERO_USER gets SYSTEM_USER_STATE, and a user id
     * with no stored entry gets DEFAULT_USER_STATE itself rather than a new object. To change
     * state, use the setters, which work on a real entry.
     */
    public PackageUserStateEx readUserState(int i) {
        byte b;
        byte b2;
        PackageUserStateEx packageUserStateEx;
        if (i == UserIdUtils.ZERO_USER) {
            b = 63;
        } else {
            b = 98;
        }
        if (b != 98) {
            int i2 = sState + 109;
            sCounter = i2 % 128;
            if (i2 % 2 != 0) {
                return SYSTEM_USER_STATE;
            }
            throw null;
        }
        packageUserStateEx = this.userState.get(i);
        if (packageUserStateEx == null) {
            b2 = 2;
        } else {
            b2 = 39;
        }
        if (b2 != 39) {
            int i3 = sState + 11;
            sCounter = i3 % 128;
            if (!(i3 % 2 == 0)) {
                packageUserStateEx = DEFAULT_USER_STATE;
            } else {
                packageUserStateEx = DEFAULT_USER_STATE;
                int i4 = 55 / 0;
            }
        }
        return packageUserStateEx;
    }

    /**
     * Goes through readUserState, so ZERO_USER reports SYSTEM_USER_STATE's flag, and unknown users
     * report DEFAULT_USER_STATE's flag.
     */
    public boolean isInstalled(int i) {
        byte b;
        int i2 = sCounter + 75;
        sState = i2 % 128;
        if (!(i2 % 2 != 0)) {
            b = 1;
        } else {
            b = 0;
        }
        boolean installed = readUserState(i).installed;
        if (b != 1) {
            int i3 = 23 / 0;
        }
        int i4 = sState + 87;
        sCounter = i4 % 128;
        return installed;
    }

    /**
     * Creates the user's entry if needed. After this, readUserState returns that entry for any
     * user other than ZERO_USER.
     */
    public void setInstalled(boolean z, int i) {
        int i2 = sCounter + 85;
        sState = i2 % 128;
        int i3 = i2 % 2;
        getOrCreateUserState(i).installed = z;
        int i4 = sState + 7;
        sCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 26 / 0;
        }
    }

    /**
     * A null object leaves every field unchanged. Missing numbers become 0 and a missing name
     * becomes an empty string through optInt, optLong and optString; the ABI and installer fields
     * go through JSONModel.getStringOrNull.
     */
    @Override
    public void readFromJSONObject(JSONObject jSONObject) throws JSONException {
        int i = sState + 83;
        sCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (jSONObject != null) {
            this.appId = jSONObject.optInt("appId");
            this.name = jSONObject.optString("name");
            this.primaryCpuAbiString = JSONModel.getStringOrNull(jSONObject, "primaryCpuAbiString");
            this.secondaryCpuAbiString = JSONModel.getStringOrNull(jSONObject, "secondaryCpuAbiString");
            this.installerPackage = JSONModel.getStringOrNull(jSONObject, "installerPackage");
            this.timeStamp = jSONObject.optLong("timeStamp");
            this.firstInstallTime = jSONObject.optLong("firstInstallTime");
            this.lastUpdateTime = jSONObject.optLong("lastUpdateTime");
            this.versionCode = jSONObject.optInt("versionCode");
            // Without a userState object the current map is kept. With one, the map is rebuilt and
            // keys whose value is not an object are skipped. A key that is not a decimal integer
            // makes Integer.parseInt throw NumberFormatException.
            JSONObject optJSONObject = jSONObject.optJSONObject("userState");
            if (optJSONObject != null) {
                this.userState = new SparseArray<>();
                Iterator<String> keys = optJSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    JSONObject optJSONObject2 = optJSONObject.optJSONObject(next);
                    if (optJSONObject2 != null) {
                        PackageUserStateEx packageUserStateEx = new PackageUserStateEx();
                        packageUserStateEx.readFromJSONObject(optJSONObject2);
                        this.userState.put(Integer.parseInt(next), packageUserStateEx);
                    }
                }
            }
            // The environment is replaced only when the key is present; otherwise any earlier
            // value stays.
            JSONObject optJSONObject3 = jSONObject.optJSONObject("environment");
            if (optJSONObject3 != null) {
                EnvironmentInfo environmentInfo = new EnvironmentInfo();
                this.environment = environmentInfo;
                environmentInfo.readFromJSONObject(optJSONObject3);
                int i5 = sCounter + 111;
                sState = i5 % 128;
            }
        }
    }

    /**
     * putOpt skips null values, so a null name, ABI or installer string writes no key at all.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.putOpt("appId", Integer.valueOf(this.appId));
        jSONObject.putOpt("name", this.name);
        jSONObject.putOpt("primaryCpuAbiString", this.primaryCpuAbiString);
        jSONObject.putOpt("secondaryCpuAbiString", this.secondaryCpuAbiString);
        jSONObject.putOpt("installerPackage", this.installerPackage);
        jSONObject.putOpt("timeStamp", Long.valueOf(this.timeStamp));
        jSONObject.putOpt("firstInstallTime", Long.valueOf(this.firstInstallTime));
        jSONObject.putOpt("lastUpdateTime", Long.valueOf(this.lastUpdateTime));
        jSONObject.putOpt("versionCode", Integer.valueOf(this.versionCode));
        SparseArray<PackageUserStateEx> sparseArray = this.userState;
        if (sparseArray != null) {
            JSONObject jSONObject2 = new JSONObject();
            int i5 = 0;
            while (i5 < this.userState.size()) {
                int i6 = sCounter + 5;
                sState = i6 % 128;
                if (i6 % 2 != 0) {
                    this.userState.valueAt(i5);
                    String.valueOf(this.userState.keyAt(i5));
                    throw null;
                }
                PackageUserStateEx valueAt = this.userState.valueAt(i5);
                // User ids become string keys; for example, user 10 becomes "10", which matches
                // the parseInt in readFromJSONObject.
                String valueOf = String.valueOf(this.userState.keyAt(i5));
                JSONObject jSONObject3 = null;
                if (valueAt == null) {
                    int i7 = sCounter + 93;
                    sState = i7 % 128;
                } else {
                    int i9 = sState + 85;
                    sCounter = i9 % 128;
                    jSONObject3 = valueAt.toJSONObject();
                }
                // In org.json, put with a null value removes the key, so a user with a null state
                // leaves no entry in the output.
                jSONObject2.put(valueOf, jSONObject3);
                i5++;
            }
            jSONObject.putOpt("userState", jSONObject2);
            int i11 = sState + 33;
            sCounter = i11 % 128;
        }
        // environment is written only when one has been set.
        EnvironmentInfo environmentInfo = this.environment;
        if (!(environmentInfo == null)) {
            jSONObject.putOpt("environment", environmentInfo.toJSONObject());
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        String str = "PackageSettingEx{appId=" + this.appId + ", name=" + this.name + ", versionCode=" + this.versionCode + '}';
        int i = sState + 49;
        sCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Stores the value as given; getEnvironmentInfo still returns null for it while its dataAppDir
     * is empty.
     */
    public void setEnvironment(EnvironmentInfo environmentInfo) {
        int i = sCounter + 115;
        int i1 = i % 128;
        sState = i1;
        boolean odd = i % 2 != 0;
        this.environment = environmentInfo;
        if (odd) {
            throw null;
        }
        i1 += 61;
        sCounter = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        int i2 = 42 / 0;
    }

    /**
     * Returns null both when no environment is set and when its dataAppDir is null or empty
     * according to TextUtils.isEmpty.
     */
    public EnvironmentInfo getEnvironmentInfo() {
        int i = sCounter + 69;
        sState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        EnvironmentInfo environmentInfo = null;
        EnvironmentInfo environmentInfo2 = this.environment;
        if (environmentInfo2 != null && !TextUtils.isEmpty(environmentInfo2.dataAppDir)) {
            environmentInfo = this.environment;
        } else {
            int i2 = sCounter + 79;
            sState = i2 % 128;
        }
        return environmentInfo;
    }

    /**
     * After removal, readUserState falls back to DEFAULT_USER_STATE for this user (or
     * SYSTEM_USER_STATE for ZERO_USER).
     */
    public void removeUserState(int i) {
        int i2 = sState + 107;
        sCounter = i2 % 128;
        if (i2 % 2 != 0) {
            this.userState.remove(i);
        } else {
            this.userState.remove(i);
            int i3 = 62 / 0;
        }
        int i4 = sState + 41;
        sCounter = i4 % 128;
    }

    /**
     * True when the map is null or has no entries, for example after removeUserState has dropped
     * the last stored user.
     */
    public boolean isUserStateEmpty() {
        SparseArray<PackageUserStateEx> sparseArray = this.userState;
        if (sparseArray != null) {
            int i2 = sState + 5;
            sCounter = i2 % 128;
            if (i2 % 2 == 0) {
                sparseArray.size();
                throw null;
            }
            if (sparseArray.size() != 0) {
                return false;
            }
        }
        int i = sState + 9;
        sCounter = i % 128;
        return true;
    }
}
