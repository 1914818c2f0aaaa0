/*
 * Provides a base Service for job code that binds to a job engine and routes its callbacks to
 * overridable methods. On first bind it creates a CustomJobServiceEngine whose callbacks call back
 * into this service, then returns that engine's binder to the caller. The public final helpers
 * such as jobFinished and the network byte updates pass straight through to the same engine.
 * Subclasses supply onStartJob and onStopJob and may override the other callbacks.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Notification;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.reflect.android.app.job.Ref_JobParameters;

public abstract class CustomJobService extends Service {

    public static final int FLAG_NONE = 0;
    public static final int FLAG_ONE = 1;


    public static final String PERMISSION_BIND_JOB_SERVICE = "android.permission.BIND_JOB_SERVICE";
    private static final String TAG = "JobService";

    /**
     * Stays null until the first onBind, and every final helper dereferences it, so those helpers
     * may only be called once the service has been bound.
     */
    private CustomJobServiceEngine mEngine;

    /**
     * Reads the hidden callback binder from the parameters through the reflection wrapper and
     * wraps it in an IJobCallback proxy, so code can reply on the job's own channel without a
     * bound engine.
     */
    public static IJobCallback getCallback(JobParameters params) {
        return IJobCallback.Stub.asInterface(Ref_JobParameters.callback.get(params));
    }

    public final void jobFinished(JobParameters params, boolean needsReschedule) {
        mEngine.jobFinished(params, needsReschedule);
    }

    public final void setNotification(JobParameters params, int notificationId, Notification notification,
                                int jobEndNotificationPolicy) {
        mEngine.setNotification(params, notificationId, notification, jobEndNotificationPolicy);
    }

    public final void updateEstimatedNetworkBytes(JobParameters params,
                                            long downloadBytes, long uploadBytes) {
        // Passes a null work item so the estimate applies to the job as a whole rather than to one
        // item.
        mEngine.updateEstimatedNetworkBytes(params, null, downloadBytes, uploadBytes);
    }

    public final void updateEstimatedNetworkBytes(JobParameters params, android.app.job.JobWorkItem item,
                                              long transferredDownloadBytes, long transferredUploadBytes) {
        mEngine.updateEstimatedNetworkBytes(params, item, transferredDownloadBytes, transferredUploadBytes);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The engine is built only once, so later binds get the same binder and share one engine
        // and its state.
        if (mEngine == null) {
            // Forwards the engine's callbacks to this service.
            mEngine = new CustomJobServiceEngine(this) {
                @Override
                public boolean onStartJob(JobParameters params) {
                    return CustomJobService.this.onStartJob(params);
                }

                @Override
                public void onHandleWork(JobParameters params, android.app.job.JobWorkItem work) {
                    CustomJobService.this.onHandleWork(params, work);
                }

                @Override
                public boolean onStopJob(JobParameters params) {
                    return CustomJobService.this.onStopJob(params);
                }

                @Override
                public void onStopWork(JobParameters params, android.app.job.JobWorkItem work) {
                    CustomJobService.this.onStopWork(params, work);
                }

                @Override
                public void onJobCompleted(JobParameters finishedJob) {
                    CustomJobService.this.onJobCompleted(finishedJob);
                }

                @Override
                public void onNetworkChanged(JobParameters params) {
                    CustomJobService.this.onNetworkChanged(params);
                }

                @Override
                public long getTransferredDownloadBytes(JobParameters params, android.app.job.JobWorkItem item) {
                    // The count goes back to the scheduler through the job's callback.
                    CustomJobService.this.onDownloadBytes(params, item);
                    // The engine always receives 0 here, because onDownloadBytes returns nothing
                    // and whatever a subclass does in it is not reported back.
                    return 0;
                }

                @Override
                public long getTransferredUploadBytes(JobParameters params, android.app.job.JobWorkItem item) {
                    // The upload-bytes query is routed to enqueueWork, and the engine again always
                    // receives 0.
                    CustomJobService.this.enqueueWork(params, item);
                    return 0;
                }
            };
        }
        return mEngine.getBinder();
    }

    public final void updateTransferredNetworkBytes(JobParameters jobParameters, long downloadedBytes, long uploadedBytes) {
        // As with the estimate, a null work item attributes the transferred bytes to the whole
        // job.
        mEngine.updateTransferredNetworkBytes(jobParameters, null, downloadedBytes, uploadedBytes);
    }

    public final void updateTransferredNetworkBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem, long downloadedBytes, long uploadedBytes) {
        mEngine.updateTransferredNetworkBytes(jobParameters, jobWorkItem, downloadedBytes, uploadedBytes);
    }


    /**
     * Its boolean result goes back to the engine unchanged.
     */
    public abstract boolean onStartJob(JobParameters params);
    public abstract boolean onStopJob(JobParameters params);
    // A subclass overrides only the callbacks it uses; the others do nothing, as in JobService.
    public void onHandleWork(JobParameters params, android.app.job.JobWorkItem work) {
    }

    public void onStopWork(JobParameters params, android.app.job.JobWorkItem work) {
    }

    public void onJobCompleted(JobParameters finishedJob) {
    }

    public void onNetworkChanged(JobParameters params) {
    }

    /** Asked for the bytes a job has uploaded so far (enqueueWork) or downloaded (onDownloadBytes). */
    public void enqueueWork(JobParameters params, android.app.job.JobWorkItem work) {
    }

    public void onDownloadBytes(JobParameters params, android.app.job.JobWorkItem work) {
    }
}
