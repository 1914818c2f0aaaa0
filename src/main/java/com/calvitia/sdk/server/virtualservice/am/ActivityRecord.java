package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.os.IBinder;

/** One guest activity inside a TaskRecord: its component, its token and the process it runs in. */
public class ActivityRecord {
    public final TaskRecord task;
    public final ComponentName component;
    public final IBinder token;
    public ProcessRecord process;
    /** Set once the activity has been created in its process. */
    public boolean started;
    /** Set when the task is being cleared and this record is due to finish. */
    public boolean marked;
    /** The package that started it and the activity waiting for its result, if any. */
    public String callingPackage;
    public ActivityRecord resultTo;
    /** The host's token of the stub activity that shows it, once created. */
    public IBinder hostToken;

    public ActivityRecord(TaskRecord task, ComponentName component, IBinder token) {
        this.task = task;
        this.component = component;
        this.token = token;
    }
}
