package com.calvitia.sdk.compat;

import android.content.AttributionSource;

/**
 * Attribution sources (Android 12 and later) as the SDK rewrites them.
 */
public final class AttributionSourceCompat {

    private AttributionSourceCompat() {
    }

    /** A copy of the source that names the given uid and package, with the same tag and chain. */
    public static AttributionSource replaceUidAndPackage(AttributionSource source, int uid, String packageName) {
        AttributionSource.Builder builder = new AttributionSource.Builder(uid)
                .setPackageName(packageName)
                .setAttributionTag(source.getAttributionTag())
                .setPid(source.getPid());
        if (source.getNext() != null) {
            builder.setNext(source.getNext());
        }
        return builder.build();
    }
}
