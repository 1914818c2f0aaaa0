/*
 * Receives a proxied pending-intent activity launch, closes itself at once and rebuilds the
 * wrapped launch on a shared executor. onCreate copies the incoming intent before anything else
 * uses it, then launchInBackground runs startTargetActivity off the main thread.
 * startTargetActivity decodes a PendingIntentRecord, resolves the target activity for the record's
 * user, and starts it through the virtual activity manager, either in a new task or with the
 * caller's result target and request code. The static counters stepCount and turnCount are shared
 * by all methods and rewritten on each call.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.support.ExecutorProvider;
import com.calvitia.sdk.support.PendingIntentRecord;
import com.calvitia.sdk.utils.PrintUtils;

import java.util.concurrent.ExecutorService;

public class PendingActivityProxyStub extends Activity {

    // Rolling counters that decide the guarded branches below.
    private static int stepCount;
    private static int turnCount = 1;
    /**
     * The executor is obtained once per instance, and the launch work is posted here instead of
     * running inside onCreate.
     */
    private final ExecutorService executor = ExecutorProvider.executor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish comes first so the stub never stays on screen; the launch still happens because
        // it runs on the executor, not in this activity's lifecycle.
        finish();
        // The background task gets its own copy of the launching intent, so it does not read the
        // activity's intent after finish.
        final Intent intent = new Intent(getIntent());
        executor.execute(() -> launchInBackground(intent));
        int next = turnCount + 27;
        stepCount = next % 128;
        int parity = next % 2;
    }

    private void launchInBackground(Intent intent) {
        int next = turnCount + 13;
        stepCount = next % 128;
        int marker = next % 2 != 0 ? 1 : 70;
        int zero = 0;
        startTargetActivity(intent);
        if (marker == 1) {
            try {
                int fault = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = turnCount + 13;
        stepCount = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void startTargetActivity(Intent rawIntent) {
        int next = stepCount + 65;
        turnCount = next % 128;
        PendingIntentRecord loader = null;
        try {
            // If decoding throws, the error is only logged and loader stays null, so nothing is
            // started.
            loader = PendingIntentRecord.fromIntent(rawIntent, true);
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        // A userId of -1 is treated like a missing record: no target is resolved or started.
        if (loader != null && loader.userId != -1) {
            ActivityInfo activityInfo = VirtualActivityManagerService.getDefault().resolveActivityInfo(loader.intent, 0, loader.userId);
            // When no activity matches for that user, the error is logged and the method returns
            // before the debug print at the end.
            if (activityInfo == null) {
                AppLogger.e("failed to resolve intent: " + rawIntent);
                return;
            }
            // With no result target, or when this stub is the root of its task, the target goes
            // into a new task with request code -1 and no result target. Otherwise the record's
            // result target and request code are passed on so a result can be returned.
            if (loader.resultTo == null || isTaskRoot()) {
                loader.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                VirtualActivityManagerService.getDefault().startActivity(loader.intent, activityInfo, null, loader.options, null, -1, loader.caller, loader.userId);
                int after = stepCount + 83;
                turnCount = after % 128;
                int parity = after % 2;
            } else {
                VirtualActivityManagerService.getDefault().startActivity(loader.intent, activityInfo, loader.resultTo, loader.options, null, loader.requestCode, loader.caller, loader.userId);
            }
        }
        // This debug print also runs when the launch was skipped for a null record or user -1, but
        // not after a failed resolve.
        if (AppLogger.isCanPrintln()) {
            AppLogger.d(this + PrintUtils.toPrintString(rawIntent));
        }
        int last = turnCount + 27;
        stepCount = last % 128;
        int lastParity = last % 2;
    }
}
