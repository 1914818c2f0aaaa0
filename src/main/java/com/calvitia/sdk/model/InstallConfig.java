package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * How an APK is installed into the virtual space: the user, downgrade, dex2oat and file handling,
 * and extras handed on to the install events. Built by its Builder, or read from JSON.
 */
public class InstallConfig implements Parcelable, JSONModel {
    public static final Parcelable.Creator<InstallConfig> CREATOR = new Parcelable.Creator<InstallConfig>() {

        @Override
        public InstallConfig createFromParcel(Parcel parcel) {
            return new InstallConfig(parcel);
        }

        @Override
        public InstallConfig[] newArray(int size) {
            return new InstallConfig[size];
        }
    };

    private int userId;
    private boolean allowDowngrade;
    private boolean ignorePackageList;
    private boolean mutableDataAppDir;
    private boolean disableDex2Oat;
    private boolean lazyDex2Oat;
    private boolean enableMoveFileMode;
    private boolean disableExtractNativeLibs;
    private Map<String, String> extras = new HashMap<>();

    private InstallConfig() {
    }

    protected InstallConfig(Parcel parcel) {
        userId = parcel.readInt();
        allowDowngrade = parcel.readInt() != 0;
        ignorePackageList = parcel.readInt() != 0;
        mutableDataAppDir = parcel.readInt() != 0;
        disableDex2Oat = parcel.readInt() != 0;
        lazyDex2Oat = parcel.readInt() != 0;
        enableMoveFileMode = parcel.readInt() != 0;
        disableExtractNativeLibs = parcel.readInt() != 0;
        parcel.readMap(extras, getClass().getClassLoader());
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAllowDowngrade() {
        return allowDowngrade;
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

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return;
        }
        userId = jsonObject.optInt("userId", userId);
        allowDowngrade = jsonObject.optBoolean("allowDowngrade", allowDowngrade);
        ignorePackageList = jsonObject.optBoolean("ignorePackageList", ignorePackageList);
        mutableDataAppDir = jsonObject.optBoolean("mutableDataAppDir", mutableDataAppDir);
        disableDex2Oat = jsonObject.optBoolean("disableDex2Oat", disableDex2Oat);
        lazyDex2Oat = jsonObject.optBoolean("lazyDex2Oat", lazyDex2Oat);
        enableMoveFileMode = jsonObject.optBoolean("enableMoveFileMode", enableMoveFileMode);
        disableExtractNativeLibs = jsonObject.optBoolean("disableExtractNativeLibs", disableExtractNativeLibs);
        JSONObject extrasObject = jsonObject.optJSONObject("extras");
        if (extrasObject != null) {
            Iterator<String> keys = extrasObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extras.put(key, JSONModel.getStringOrNull(extrasObject, key));
            }
        }
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("allowDowngrade", allowDowngrade);
        jsonObject.put("ignorePackageList", ignorePackageList);
        jsonObject.put("mutableDataAppDir", mutableDataAppDir);
        jsonObject.put("disableDex2Oat", disableDex2Oat);
        jsonObject.put("lazyDex2Oat", lazyDex2Oat);
        jsonObject.put("enableMoveFileMode", enableMoveFileMode);
        jsonObject.put("disableExtractNativeLibs", disableExtractNativeLibs);
        jsonObject.put("extras", new JSONObject(extras));
        return jsonObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(userId);
        parcel.writeInt(allowDowngrade ? 1 : 0);
        parcel.writeInt(ignorePackageList ? 1 : 0);
        parcel.writeInt(mutableDataAppDir ? 1 : 0);
        parcel.writeInt(disableDex2Oat ? 1 : 0);
        parcel.writeInt(lazyDex2Oat ? 1 : 0);
        parcel.writeInt(enableMoveFileMode ? 1 : 0);
        parcel.writeInt(disableExtractNativeLibs ? 1 : 0);
        parcel.writeMap(extras);
    }

    public static class Builder {
        private final InstallConfig config = new InstallConfig();

        public Builder setUserId(int userId) {
            config.userId = userId;
            return this;
        }

        public InstallConfig build() {
            return config;
        }
    }
}
