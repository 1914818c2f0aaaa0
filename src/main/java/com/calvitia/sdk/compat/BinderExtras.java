package com.calvitia.sdk.compat;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Carries a binder in an intent. Intent has no binder extra of its own, so the binder travels in a
 * bundle stored under the same key.
 */
public final class BinderExtras {

    private BinderExtras() {
    }

    public static void putBinder(Intent intent, String key, IBinder binder) {
        Bundle holder = new Bundle();
        holder.putBinder(key, binder);
        intent.putExtra(key, holder);
    }

    public static IBinder getBinder(Intent intent, String key) {
        Bundle holder = intent.getBundleExtra(key);
        return holder == null ? null : holder.getBinder(key);
    }
}
