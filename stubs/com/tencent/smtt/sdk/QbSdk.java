// Stand-in for Tencent's X5 web-view SDK (TBS): its engine is a downloaded native browser core,
// which the JVM can't load, so the settings have nothing to act on and the system web view stays.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initTbsSettings(Map<String, Object> map) {
    }

    public static void setDownloadWithoutWifi(boolean enabled) {
    }

    /** No X5 core can load here: the callback hears at once that the system web view stays. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
