// Stand-in for the device-identifier library (OAID; not served): the device's ids as Android gives
// them to an app. The client id is a random id made when the app starts.
package com.github.gzuliyujiang.oaid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import java.util.UUID;

public class DevicePropertiesManager {
    /** A random id of this app process's install. */
    public static final String clientId = UUID.randomUUID().toString().replace("-", "");

    public static String getClientId() {
        return clientId;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Apps can't read the IMEI on current Android: empty. */
    public static String getIMEI(Context context) {
        return "";
    }

    /** No OAID provider on this device: empty. */
    public static String getOAID(Context context) {
        return "";
    }
}
