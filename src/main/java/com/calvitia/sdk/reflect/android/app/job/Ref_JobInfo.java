package com.calvitia.sdk.reflect.android.app.job;

import android.content.ComponentName;
import android.os.PersistableBundle;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

/** Mirror of android.app.job.JobInfo. */
public final class Ref_JobInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_JobInfo.class, "android.app.job.JobInfo");
    public static FieldDef<PersistableBundle> extras;
    public static IntFieldDef jobId;
    public static FieldDef<ComponentName> service;
}
