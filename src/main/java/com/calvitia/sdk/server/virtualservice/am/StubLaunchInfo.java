package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;

/**
 * What the activity manager service writes into the intent of a host stub activity, and what the
 * guest process reads back when the stub is launched: the guest's intent and activity, its virtual
 * user and the token of the server's activity record.
 */
public class StubLaunchInfo {
    public static final String EXTRA_INTENT = "_calvitia_launch_intent_";
    public static final String EXTRA_ACTIVITY_INFO = "_calvitia_launch_activity_info_";
    public static final String EXTRA_USER_ID = "_calvitia_launch_user_id_";
    public static final String EXTRA_RECORD = "_calvitia_launch_record_";

    public final Intent intent;
    public final ActivityInfo activityInfo;
    public final int userId;
    public final IBinder launchRecord;

    /** Reads the stub's intent; an intent that is not a stub launch gives a null guest intent. */
    public StubLaunchInfo(Intent stubIntent) {
        Bundle extras = stubIntent != null ? stubIntent.getExtras() : null;
        if (extras == null) {
            intent = null;
            activityInfo = null;
            userId = -1;
            launchRecord = null;
            return;
        }
        extras.setClassLoader(StubLaunchInfo.class.getClassLoader());
        intent = extras.getParcelable(EXTRA_INTENT);
        activityInfo = extras.getParcelable(EXTRA_ACTIVITY_INFO);
        userId = extras.getInt(EXTRA_USER_ID, -1);
        launchRecord = extras.getBinder(EXTRA_RECORD);
    }
}
