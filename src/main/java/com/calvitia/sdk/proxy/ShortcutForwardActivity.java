/*
 * Launches the intent carried by a home-screen shortcut, restored through IntentStash, with
 * ActivityLauncher, then closes; the same steps run on first launch and when a new intent arrives.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.calvitia.sdk.runtime.ActivityLauncher;
import com.calvitia.sdk.logger.AppLogger;

/**
 * 接收桌面快捷方式的调用，解析出目标 Intent 后启动
 */
public class ShortcutForwardActivity extends Activity {
    public static final String SHORTCUT_FORWARD_ACTION = "calvitia.intent.action.SHORTCUT_FORWARD";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = IntentStash.restoreIntent(getIntent());
            // On Android O and later the reset-task flag is removed before relaunching; on older
            // versions it is kept.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
            }

            ActivityLauncher.getInstance().startActivity(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Finishes whether or not the launch threw.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Repeats the onCreate steps for a shortcut that arrives while this instance still
            // exists.
            Intent objIntent = IntentStash.restoreIntent(intent);
            if ((objIntent.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    objIntent.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
            }

            ActivityLauncher.getInstance().startActivity(objIntent);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        finish();
    }
}
