package com.calvitia.sdk.server.virtualservice.job;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;

/**
 * The framework's job service engine (it turns the scheduler's binder calls into callbacks and
 * reports back through the job's callback) with the work-item and completion callbacks that
 * CustomJobService passes on.
 */
public abstract class CustomJobServiceEngine extends JobServiceEngine {

    public CustomJobServiceEngine(Service service) {
        super(service);
    }

    public abstract void onHandleWork(JobParameters params, JobWorkItem work);

    public abstract void onStopWork(JobParameters params, JobWorkItem work);

    public abstract void onJobCompleted(JobParameters finishedJob);
}
