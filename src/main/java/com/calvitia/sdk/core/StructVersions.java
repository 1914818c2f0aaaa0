package com.calvitia.sdk.core;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

public class StructVersions {
    public static final String KEY_PACKAGE = "package";
    public static final String KEY_PACKAGE_SETTING = "package_setting";
    public static final String KEY_PACKAGE_USER_STATE = "package_user_state";
    public int sdkInt = Build.VERSION.SDK_INT;
    public int packageSetting = 1;
    public int userState = 1;

    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("package", Integer.valueOf(this.sdkInt));
            jSONObject.putOpt(KEY_PACKAGE_SETTING, Integer.valueOf(this.packageSetting));
            jSONObject.putOpt(KEY_PACKAGE_USER_STATE, Integer.valueOf(this.userState));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    public void fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            this.sdkInt = jSONObject.optInt("package");
            this.packageSetting = jSONObject.optInt(KEY_PACKAGE_SETTING);
            this.userState = jSONObject.optInt(KEY_PACKAGE_USER_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
