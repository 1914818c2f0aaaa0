package com.calvitia.sdk.support;

import android.content.Intent;

/**
 * Marks a guest broadcast with the virtual user it is sent in, so that the receivers of that user
 * alone take it.
 */
public final class IntentWrapper {

    private IntentWrapper() {
    }

    public static Intent wrap(Intent intent, int userId) {
        Intent wrapped = new Intent(intent);
        wrapped.putExtra(PendingIntentRecord.EXTRA_USER_ID, userId);
        return wrapped;
    }
}
