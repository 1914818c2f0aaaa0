// Stand-in for the JPush SDK (a push service: its server issues each device a registration id).
// No push server registers this device here, so it has no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The device's registration id; empty until the push server has registered it. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
