/*
 * Stand-in for ByteDance's HumeSDK (com.bytedance.hume.readapk, not served), which reads the distribution
 * channel written into the installed APK. Under Robolectric there is no APK file with such a block, so it
 * answers as the real one does for a package without one: no channel.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return null;
    }
}
