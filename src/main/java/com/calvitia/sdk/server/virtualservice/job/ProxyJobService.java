/*
 * Takes job callbacks from the platform and forwards each one to a JobServiceContext for that job,
 * which runs on one handler thread per service instance. onStartJob reads a JobProxyInfo from the
 * parameters and then posts startJobContext. That method stops any older context with the same job
 * id, builds a new one, registers it in the static sJobContexts map and binds the target service.
 * Stop, network-change and transferred-byte calls look up the context by job id on the handler
 * thread and forward to it; a stop also removes the context. The map is shared by all instances
 * and is guarded by locking on the map itself. Apart from postStopJob, the posting methods use
 * mHandler without a null check, so they rely on onCreate having run first.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.SparseArray;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobParameters;
import com.calvitia.sdk.utils.PrintUtils;

public class ProxyJobService extends CustomJobService {
    private static int sCounterA = 1;
    private static int sCounterB = 0;

    /**
     * Job contexts keyed by job id. The map is static, so every instance sees the same entries.
     * Each access locks the map itself, because the handler thread and the finish listener both
     * change it.
     */
    private final static SparseArray<JobServiceContext> sJobContexts = new SparseArray<>();
    /**
     * Handler on the thread created in onCreate. Each per-job action is posted here, so starts,
     * stops and forwarded calls run one at a time in the order they were posted. It is null before
     * onCreate and after onDestroy.
     */
    private Handler mHandler;

    static {
        int i = sCounterA + 53;
        sCounterB = i % 128;
        if (i % 2 != 0) {
            int i2 = 44 / 0;
        }
    }

    /**
     * Runs on the handler thread. It finds the context for the job id and passes it the upload
     * byte query. If no context is registered, for example after the job was stopped, the call is
     * dropped.
     */
    private static void deliverUploadBytes(JobParameters params, JobWorkItem work) {
        int jobId = params.getJobId();
        JobServiceContext jsc;
        synchronized (sJobContexts) {
            jsc = sJobContexts.get(jobId);
        }
        if (jsc != null) {
            jsc.getTransferredUploadBytes(params, work);
        }
    }

    /**
     * Same lookup as deliverUploadBytes, but it forwards the download byte query.
     */
    private static void deliverDownloadBytes(JobParameters params, JobWorkItem work) {
        int jobId = params.getJobId();
        JobServiceContext jsc;
        synchronized (sJobContexts) {
            jsc = sJobContexts.get(jobId);
        }
        if (jsc != null) {
            jsc.getTransferredDownloadBytes(params, work);
        }
    }

    @Override
    public void enqueueWork(final JobParameters params, final JobWorkItem work) {
        int i = sCounterB + 11;
        sCounterA = i % 128;
        if (i % 2 == 0) {
            mHandler.post(() -> deliverUploadBytes(params, work));
            int i2 = 87 / 0;
        } else {
            mHandler.post(() -> deliverUploadBytes(params, work));
        }
        int i3 = sCounterA + 25;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        int i = sCounterA + 29;
        sCounterB = i % 128;
        int i2 = i % 2;
        // The result comes from startJobInternal, which returns false when no job description was
        // found or when setup threw.
        boolean startJobInternal = startJobInternal(params);
        if (i2 != 0) {
            int i3 = 25 / 0;
        }
        return startJobInternal;
    }

    /**
     * Posts stopJobInternal and returns true only while the handler exists. Before onCreate or
     * after onDestroy nothing is posted.
     */
    private boolean postStopJob(final JobParameters params) {
        Handler handler;
        int i = sCounterB + 7;
        int i2 = i % 128;
        sCounterA = i2;
        int i3 = i % 2;
        boolean z = false;
        if (mHandler != null) {
            z = true;
        }
        if (z) {
            handler = mHandler;
            handler.post(() -> stopJobInternal(params));
            return true;
        }
        i2 += 79;
        sCounterB = i2 % 128;
        return i2 % 2 == 0;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        int i = sCounterA + 117;
        sCounterB = i % 128;
        int i2 = i % 2;
        boolean stopJobPosted = postStopJob(params);
        int i3 = sCounterB + 47;
        sCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            return stopJobPosted;
        }
        throw null;
    }

    @Override
    public void onNetworkChanged(final JobParameters params) {
        int i = sCounterB + 9;
        sCounterA = i % 128;
        if (i % 2 != 0) {
            // The lookup and forwarding run on the handler thread, after any start or stop already
            // posted for the same job.
            mHandler.post(() -> deliverNetworkChanged(params));
            return;
        }
        mHandler.post(() -> deliverNetworkChanged(params));
        throw null;
    }

    @Override
    public void onDownloadBytes(final JobParameters params, final JobWorkItem work) {
        int i = sCounterB + 51;
        sCounterA = i % 128;
        if (i % 2 != 0) {
            mHandler.post(() -> deliverDownloadBytes(params, work));
            int i2 = sCounterA + 61;
            sCounterB = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            throw null;
        }
        mHandler.post(() -> deliverDownloadBytes(params, work));
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One looper thread per service instance; its queue keeps start, stop and forwarding work
        // in order.
        HandlerThread handlerThread = new HandlerThread("ProxyJobService");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
        int i = sCounterA + 33;
        sCounterB = i % 128;
        if (i % 2 != 0) {
            int i2 = 98 / 0;
        }
    }

    @Override
    public void onDestroy() {
        int i = sCounterA + 53;
        sCounterB = i % 128;
        int i2 = i % 2;
        super.onDestroy();
        if (mHandler != null) {
            // quitSafely lets messages that are already due finish before the thread stops.
            // Setting mHandler to null afterwards makes postStopJob skip posting.
            mHandler.getLooper().quitSafely();
            mHandler = null;
        }
        int i3 = sCounterB + 11;
        sCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 12 / 0;
    }

    /**
     * Runs on the calling thread. It pulls the proxied job description out of the parameters,
     * strips their extras, and posts the real start so that binding happens on the handler thread.
     * A missing description means the job id is unknown, and false is returned. Any exception is
     * logged, the job is reported finished, and false is returned.
     */
    private boolean startJobInternal(final JobParameters params) {
        try {
            AppLogger.d("JobSchedulerService startJobInternal [" + this + "] " + PrintUtils.toPrintString(params));
            int jobId = params.getJobId();
            JobProxyInfo wrapper = JobProxyInfo.fromParameters(params);
            // cleanExtras runs before the null check, so it is applied whether or not a
            // description was found.
            JobProxyInfo.cleanExtras(params);
            if (wrapper == null) {
                AppLogger.w("JobSchedulerService startJobInternal: no job for id " + jobId);
                return false;
            }
            mHandler.post(() -> startJobContext(jobId, params, wrapper));
        } catch (Exception e) {
            AppLogger.e(e);
            jobFinished(params, false);
            return false;
        }
        int i = sCounterA + 19;
        sCounterB = i % 128;
        if (i % 2 == 0) {
            return true;
        }
        throw null;
    }

    /**
     * Runs on the handler thread. Any older context under the same id is removed and stopped
     * first, so a job id maps to at most one live context. A failure while stopping it is only
     * logged.
     */
    private void startJobContext(int jobId, JobParameters params, JobProxyInfo wrapper) {
        JobServiceContext jsc;
        synchronized (sJobContexts) {
            jsc = sJobContexts.get(jobId);
            sJobContexts.remove(jobId);
        }
        if (jsc != null) {
            try {
                jsc.stopJob();
            } catch (Throwable th) {
                AppLogger.w(th);
            }
        }
        // createJobContext rewrites the parameters so their job id and callback point at the
        // proxied job and the new context.
        JobServiceContext jobContext = createJobContext(params, wrapper);
        JobServiceContext jsc2 = jobContext;
        synchronized (sJobContexts) {
            sJobContexts.put(jobId, jsc2);
        }
        // If binding the target service fails, the context reports an unsuccessful start and the
        // job is cancelled in LiteJobSchedulerService by uid and id.
        if (!jsc2.bindJobService(wrapper.getUserId())) {
            try {
                jsc2.acknowledgeStartMessage(jobId, false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            LiteJobSchedulerService instance = LiteJobSchedulerService.getDefault();
            instance.cancel(wrapper.getUid(), wrapper.getId());
        }
    }

    /**
     * Runs on the handler thread. The context is removed before it is stopped, so later deliveries
     * for this id find nothing. Exceptions are logged and not rethrown.
     */
    private void stopJobInternal(final JobParameters params) {
        JobServiceContext jsc;
        AppLogger.d("JobSchedulerService stopJobInternal [" + this + "] " + PrintUtils.toPrintString(params));
        try {
            int jobId = params.getJobId();
            JobProxyInfo.cleanExtras(params);
            synchronized (sJobContexts) {
                JobServiceContext jobServiceContext = sJobContexts.get(jobId);
                jsc = jobServiceContext;
                sJobContexts.remove(jobId);
            }
            if (jsc != null) {
                jsc.stopJob();
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    private void setupJobContext(JobServiceContext jsc, JobParameters params, JobProxyInfo wrapperParams) {
        int i = sCounterB + 15;
        sCounterA = i % 128;
        int i2 = i % 2;
        jsc.setHostRunningCallback(IJobCallback.Stub.asInterface(Ref_JobParameters.callback.get(params)));
        Ref_JobParameters.jobId.set(params, wrapperParams.getId());
        Ref_JobParameters.callback.set(params, jsc.asBinder());
        jsc.setParams(params);
        int i3 = sCounterA + 97;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 78 / 0;
        }
    }

    /**
     * Takes the host's callback first, then sets the parameters' job id to the proxied id and
     * their callback to the new context's binder. The target service therefore reports to the
     * context instead of the host scheduler. The finish listener removes the map entry for
     * whatever id it receives.
     */
    private JobServiceContext createJobContext(final JobParameters params, JobProxyInfo wrapperParams) {
        // The host callback must be read here, before the callback field in the parameters is
        // replaced below.
        IJobCallback callback = CustomJobService.getCallback(params);
        Ref_JobParameters.jobId.set(params, wrapperParams.getId());
        // Drops the context from the registry once its job is finished.
        JobServiceContext jobServiceContext = new JobServiceContext(params, wrapperParams, callback, new JobFinishListener() {
            @Override
            public void onJobFinished(int jobId) {
                synchronized (getJobContexts()) {
                    getJobContexts().remove(jobId);
                }
            }
        });
        Ref_JobParameters.callback.set(params, jobServiceContext.asBinder());
        int i = sCounterB + 23;
        sCounterA = i % 128;
        int i2 = i % 2;
        return jobServiceContext;
    }

    /**
     * Forwards network changes with the same id lookup used for the byte queries.
     */
    private static void deliverNetworkChanged(JobParameters params) {
        int jobId = params.getJobId();
        JobServiceContext jsc;
        synchronized (sJobContexts) {
            jsc = sJobContexts.get(jobId);
        }
        if (jsc != null) {
            jsc.onNetworkChanged(params);
        }
    }

    /**
     * Returns the shared map itself. Callers must lock on it, as the finish listener does.
     */
    public static SparseArray getJobContexts() {
        int i = sCounterB + 97;
        sCounterA = i % 128;
        int i2 = i % 2;
        SparseArray<JobServiceContext> sparseArray = sJobContexts;
        int i3 = sCounterA + 33;
        sCounterB = i3 % 128;
        if (i3 % 2 == 0) {
            return sparseArray;
        }
        throw null;
    }

}
