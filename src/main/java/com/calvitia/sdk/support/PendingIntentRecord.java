package com.calvitia.sdk.support;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * What a pending-intent stub needs of a guest's pending intent, read from the stub's intent: the
 * guest intent, its virtual user, the flags, the calling package and, for an activity start, the
 * caller activity, request code and options (written by
 * {@link com.calvitia.sdk.u406u4c0u4cf.FilePermission#packExtras}).
 */
public class PendingIntentRecord {
    public static final String EXTRA_USER_ID = "_calvitia_user_id_";
    public static final String EXTRA_INTENT = "_calvitia_intent_";
    public static final String EXTRA_FLAGS = "_calvitia_flags_";
    public static final String EXTRA_CALLER = "_calvitia_caller_";
    public static final String EXTRA_CALLER_ACTIVITY = "_calvitia_caller_act_";
    public static final String EXTRA_REQUEST_CODE = "_calvitia_request_code_";
    public static final String EXTRA_OPTIONS = "_calvitia_options_";

    public int userId = -1;
    public Intent intent;
    public int flags;
    public String caller;
    public IBinder resultTo;
    public int requestCode = -1;
    public Bundle options;

    /**
     * Reads the record; a stub intent without a guest intent gives user -1, which the stubs skip.
     * With {@code forActivity} the caller activity, request code and options are read too.
     */
    public static PendingIntentRecord fromIntent(Intent stubIntent, boolean forActivity) {
        PendingIntentRecord record = new PendingIntentRecord();
        Intent target = stubIntent.getParcelableExtra(EXTRA_INTENT);
        if (target == null) {
            return record;
        }
        record.intent = target;
        record.userId = stubIntent.getIntExtra(EXTRA_USER_ID, -1);
        record.flags = stubIntent.getIntExtra(EXTRA_FLAGS, 0);
        record.caller = stubIntent.getStringExtra(EXTRA_CALLER);
        if (forActivity) {
            Bundle extras = stubIntent.getExtras();
            record.resultTo = extras == null ? null : extras.getBinder(EXTRA_CALLER_ACTIVITY);
            record.requestCode = stubIntent.getIntExtra(EXTRA_REQUEST_CODE, -1);
            record.options = stubIntent.getBundleExtra(EXTRA_OPTIONS);
        }
        return record;
    }
}
