/*
 * Opens the target of a shortcut-style launch intent whose extras carry a user id, an optional
 * splash intent URI and a target intent URI. The activity finishes itself at once, parses both
 * URIs, removes selectors and URI-grant flags from the results, and then either starts the splash
 * activity with the target and user id attached or passes the target to ActivityLauncher. Nothing
 * is started when the incoming intent is null or the target is missing or fails to parse.
 */
package com.calvitia.sdk.proxy;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.calvitia.sdk.runtime.ActivityLauncher;

import java.net.URISyntaxException;

public class ShortcutHandleActivity extends android.app.Activity {
    // Branch counters; their values are updated on every call.
    private static int offset = 1;
    private static int current;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        offset = (current + 15) % 128;
        super.onCreate(savedInstanceState);
        // finish() runs before any work, so every return path below leaves the activity finished
        // without showing anything.
        finish();
        Intent data = getIntent();
        if (data == null)
            return;
        
        // The id defaults to 0 when the extra is absent and is forwarded only through the splash
        // intent.
        int vu = data.getIntExtra("_calvitia_user_id_", 0);
        String splashData = data.getStringExtra("_calvitia_splash_");
        String targetData = data.getStringExtra("_calvitia_uri_");
        Intent splashIntent = null;
        if (splashData != null) {
            try {
                // A malformed splash URI is logged and leaves splashIntent null, so the target is
                // then launched directly.
                splashIntent = Intent.parseUri(splashData, 0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        Intent targetIntent = null;
        if (targetData != null) {
            try {
                targetIntent = Intent.parseUri(targetData, 0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        
        // A target is required; a valid splash alone does not launch anything.
        if (targetIntent == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // Selectors exist only from API 15 on, so the call is guarded by the version check.
            targetIntent.setSelector(null);
        }
        clearUriGrants(targetIntent);

        if (splashIntent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                splashIntent.setSelector(null);
            }
            clearUriGrants(splashIntent);
            ComponentName splashComponent = splashIntent.getComponent();
            // A splash naming a component in another package is dropped, and the target then goes
            // through ActivityLauncher; otherwise setPackage limits even an implicit splash to
            // this package.
            if (splashComponent != null && !getPackageName().equals(splashComponent.getPackageName())) {
                splashIntent = null;
            } else {
                splashIntent.setPackage(getPackageName());
            }
        }
        
        if (splashIntent != null) {
            // The target travels as a nested Intent extra, with the user id stored under a second
            // key.
            splashIntent.putExtra("android.intent.extra.INTENT", targetIntent);

            splashIntent.putExtra("android.intent.extra.CC", vu);
            startActivity(splashIntent);
        } else {
            try {
                // Any Throwable from the launcher is logged and swallowed; the activity has
                // already finished.
                ActivityLauncher.getInstance().startActivity(targetIntent);
                offset = (current + 3) % 128;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the read and write URI-grant flags plus two further bits with AND-NOT and keeps every
     * other flag; for example, flags holding the read grant and a task flag keep only the task
     * flag.
     */
    private static void clearUriGrants(Intent intent) {
        int mask = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | 0x00000040 | 0x00000080;
        intent.setFlags(intent.getFlags() & ~mask);
    }
}
