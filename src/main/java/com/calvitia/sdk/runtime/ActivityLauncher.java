package com.calvitia.sdk.runtime;

import android.content.Intent;

import com.calvitia.sdk.context.HostContext;

/**
 * Starts an activity from the host's context, in a new task. The SDK's activity-manager hook of
 * the calling process takes the start from there into the virtual space.
 */
public final class ActivityLauncher {
    private static final ActivityLauncher INSTANCE = new ActivityLauncher();

    private ActivityLauncher() {
    }

    public static ActivityLauncher getInstance() {
        return INSTANCE;
    }

    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HostContext.getContext().startActivity(intent);
    }
}
