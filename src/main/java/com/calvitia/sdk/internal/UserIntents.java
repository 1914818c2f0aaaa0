package com.calvitia.sdk.internal;

import android.content.Intent;

import com.calvitia.sdk.context.UserActionCompat;

/** A host broadcast handed on to one virtual user: a copy under that user's action. */
public final class UserIntents {
    private UserIntents() {
    }

    public static Intent forUser(Intent intent, int userId) {
        return new Intent(intent).setAction(UserActionCompat.toUserAction(intent.getAction(), userId));
    }
}
