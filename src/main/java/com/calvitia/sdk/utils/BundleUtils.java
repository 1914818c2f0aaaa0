package com.calvitia.sdk.utils;

import android.os.Bundle;

import java.util.Map;

/** Bundles from the string maps that install configurations carry. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** Null for a null map. */
    public static Bundle stringMapToBundle(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
