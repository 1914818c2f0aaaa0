package com.calvitia.sdk.reflect.android.app.job;

import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

/** Mirror of android.app.job.JobParameters. */
public final class Ref_JobParameters {
    public static Class<?> TYPE = ClassDef.init(Ref_JobParameters.class, "android.app.job.JobParameters");
    public static FieldDef<IBinder> callback;
    public static IntFieldDef jobId;
}
