package com.calvitia.sdk.utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * Readable text of intents and bundles (with their extras) for the debug log.
 */
public final class PrintUtils {

    private PrintUtils() {
    }

    public static String toPrintString(Object value) {
        if (value instanceof Intent) {
            Intent intent = (Intent) value;
            return intent + " extras=" + toPrintString(intent.getExtras());
        }
        if (value instanceof Bundle) {
            Bundle bundle = (Bundle) value;
            StringBuilder sb = new StringBuilder("Bundle{");
            for (String key : bundle.keySet()) {
                if (sb.length() > 7) {
                    sb.append(", ");
                }
                sb.append(key).append('=').append(toPrintString(bundle.get(key)));
            }
            return sb.append('}').toString();
        }
        return String.valueOf(value);
    }
}
