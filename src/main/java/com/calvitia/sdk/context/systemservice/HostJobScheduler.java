package com.calvitia.sdk.context.systemservice;

import android.app.job.JobScheduler;
import android.content.Context;

import com.calvitia.sdk.context.HostContext;

/** The host's own JobScheduler, on which the container's proxy jobs run. */
public final class HostJobScheduler {

    private HostJobScheduler() {
    }

    public static JobScheduler get() {
        return (JobScheduler) HostContext.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
