package com.calvitia.sdk.helper;

import android.content.Intent;

import com.calvitia.sdk.support.PendingIntentRecord;

/**
 * A broadcast for guest receivers goes out on the host wrapped in a proxy intent: the guest
 * intent and the virtual user ride as extras that PendingIntentRecord reads back.
 */
public final class BroadcastIntentHelper {
    public static final String ACTION_PROXY_BROADCAST = "calvitia.intent.action.PROXY_BROADCAST";

    private BroadcastIntentHelper() {
    }

    public static Intent createProxyIntent(Intent intent, int userId) {
        Intent proxy = new Intent(ACTION_PROXY_BROADCAST);
        proxy.putExtra(PendingIntentRecord.EXTRA_INTENT, new Intent(intent));
        proxy.putExtra(PendingIntentRecord.EXTRA_USER_ID, userId);
        return proxy;
    }
}
