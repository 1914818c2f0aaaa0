/*
 * Bridges one proxied job between a host-side IJobCallback and a job service bound through the
 * virtual activity manager. bindJobService requests the binding, and onServiceConnected stores the
 * IJobService and then either starts the job with the current params or reports an empty start and
 * finish. The IJobCallback.Stub methods receive callbacks from the job service and forward them to
 * the host callback, most of them under the host job id. A finished job, an empty dequeue and
 * stopJob all lead to unbindJobService, which unbinds and tells the JobFinishListener once.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Notification;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.JobWorkItemCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

public class JobServiceContext extends IJobCallback.Stub implements ServiceConnection {
    private JobParameters params;
    private final JobProxyInfo jobInfo;
    private IJobService jobService;
    private IJobCallback callback;
    private final JobFinishListener jobCallback;
    /**
     * Guards unbindJobService so the unbind and the listener notification happen at most once.
     */
    private boolean unbound = false;
    /**
     * Set by a start acknowledgement and cleared by a stop acknowledgement, by jobFinished and by
     * an empty dequeue.
     */
    private boolean started;
    /**
     * Set by stopJob and never cleared, so a later connection reports an empty run and network or
     * byte queries are skipped.
     */
    private boolean stopping = false;

    public JobServiceContext(JobParameters params, JobProxyInfo jobInfo, IJobCallback callback,JobFinishListener jobCallback) {
        this.params = params;
        this.jobInfo = jobInfo;
        this.callback = callback;
        this.jobCallback = jobCallback;
    }

    private void notifyJobFinished() {
        // Reports the finish without rescheduling; the unbind in finally still runs if the report
        // throws.
        try {
            this.callback.jobFinished(this.jobInfo.getHostId(), false);
        } catch (Exception e) {
            AppLogger.w(e);
        } finally {
            unbindJobService();
        }
    }

    private void notifyUnbound(){
        if (jobCallback!=null){
            jobCallback.onJobFinished(jobInfo.getHostId());
        }
    }

    //绑定成功之后
    private void onConnected() {
        // jobService is null here when asInterface got no usable binder.
        if (stopping||jobService==null){ //正在停止，或者绑定服务失败
            callbackEmpty();
        }else {
            startJobService();
        }
    }

    /**
     * Acknowledges the start as false and then finishes, so the host sees the job end with no work
     * done.
     */
    public void callbackEmpty(){
        try {
            callback.acknowledgeStartMessage(jobInfo.getHostId(), false);
            callback.jobFinished(jobInfo.getHostId(), false);
        } catch (Exception e) {
            AppLogger.w(e);
        } finally {
            unbindJobService();
        }
    }

    private void startJobService() {
        try {
            jobService.startJob(this.params);
        } catch (Exception e) {
            AppLogger.e(e);
            // If startJob cannot be delivered, the host is told the job finished, so it does not
            // wait on a start that never happened.
            notifyJobFinished();
        }
    }

    private void unbindJobService() {
        synchronized (this) {
            // The check and the set happen under the same lock, so concurrent finish and stop
            // paths unbind only once.
            if (!this.unbound) {
                VirtualActivityManagerService.getDefault().unbindService(HostContext.getContext(), this);
                notifyUnbound();
                this.unbound = true;
            }
        }
    }

    @Override
    public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int n, long n2) throws RemoteException {
        this.callback.acknowledgeGetTransferredDownloadBytesMessage(jobId, n, n2);
    }

    @Override
    public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int n, long n2) throws RemoteException {
        this.callback.acknowledgeGetTransferredUploadBytesMessage(jobId, n, n2);
    }

    @Override
    public void acknowledgeStartMessage(int jobId, boolean bl) throws RemoteException {
        // The service's jobId is ignored and the host id is used instead.
        this.started = true;
        this.callback.acknowledgeStartMessage(this.jobInfo.getHostId(), bl);
    }

    @Override
    public void acknowledgeStopMessage(int jobId, boolean bl) throws RemoteException {
        this.started = false;
        this.callback.acknowledgeStopMessage(this.jobInfo.getHostId(), bl);
    }

    public boolean bindJobService(int userId) {
        try {
            Intent intent = new Intent();
            ComponentName component = this.jobInfo.getService();
            // Copies package and class name into a fresh ComponentName; any Throwable during the
            // bind makes this return false.
            intent.setComponent(new ComponentName(component.getPackageName(), component.getClassName()));
            return VirtualActivityManagerService.getDefault().bindService(HostContext.getContext(), intent, this, 5, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    @Override
    public boolean completeWork(int jobId, int n) throws RemoteException {
        // Always returns true, whatever the host callback does.
        this.callback.completeWork(this.jobInfo.getHostId(), n);
        return true;
    }

    @Override
    public JobWorkItem dequeueWork(int jobId) throws RemoteException {
        try {
            android.app.job.JobWorkItem dequeueWork = this.callback.dequeueWork(this.jobInfo.getHostId());
            // A null item means the host queue is empty, so the job is treated as done and the
            // service is unbound.
            if (dequeueWork == null) {
                this.started = false;
                this.unbindJobService();
                return null;
            }
            return JobWorkItemCompat.convert(dequeueWork);
        } catch (Exception e) {
            AppLogger.w(e);
            // If the host cannot be reached, the job is stopped and null is returned to the
            // service.
            stopJob();
            return null;
        }
    }

    public void getTransferredDownloadBytes(JobParameters params, android.app.job.JobWorkItem item) {
        // Skipped while stopping or before a service is connected; failures are only logged.
        if (!stopping && jobService != null) { //正在停止
            try {
                jobService.getTransferredDownloadBytes(params, item);
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }
    }

    public void getTransferredUploadBytes(JobParameters params, android.app.job.JobWorkItem item) {
        if (!stopping && jobService != null) { //正在停止
            try {
                jobService.getTransferredUploadBytes(params, item);
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }
    }

    @Override
    public void jobFinished(int jobId, boolean reschedule) throws RemoteException {
        this.started = false;
        // The reschedule flag is passed through under the host id, and the unbind comes before the
        // log line.
        this.callback.jobFinished(this.jobInfo.getHostId(), reschedule);
        unbindJobService();
        AppLogger.d("JobServiceContext.jobFinished -> jobId = " + jobId
                + ", hostJobId = " + jobInfo.getHostId()+", reschedule = "+reschedule
                +", "+jobInfo.getService());
    }

    public void onNetworkChanged(JobParameters params) {
        if (!stopping && jobService != null) { //正在停止
            try {
                jobService.onNetworkChanged(params);
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        // Locked together with stopJob, so a stop request and the connection handling do not
        // interleave.
        synchronized (this) {
            this.jobService = IJobService.Stub.asInterface(iBinder);
            onConnected();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        try {
            // Unbinds directly instead of through unbindJobService, so the unbound flag stays
            // false and the listener is not told here.
            VirtualActivityManagerService.getDefault().unbindService(HostContext.getContext(), this);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        this.jobService = null;
    }


    /**
     * 设置客户端调度器
     *
     * @param iJobCallback 客户端调度器
     */
    public void setHostRunningCallback(IJobCallback iJobCallback) {
        // Replaces the target used by every forwarding method from this point on.
        this.callback = iJobCallback;
    }

    @Override
    public void setNotification(int jobId, int notificationId, Notification notification, int n) throws RemoteException {
        // Forwards the service's jobId unchanged, unlike the start, stop, finish and work methods,
        // which use the host id.
        this.callback.setNotification(jobId, notificationId, notification, n);
    }


    public void setParams(JobParameters jobParameters) {
        // The next startJobService or stopJob call uses these parameters.
        this.params = jobParameters;
    }

    /**
     * 启动Job
     */
    public void startJob() {
        // Before a connection this does nothing; onConnected starts the job once the bind
        // completes.
        if (jobService == null) { //服务未启动
            return;
        }
        startJobService();
    }

    public void stopJob() {
        try {
            synchronized (this){
                if (stopping){ //正在停止，不重复执行
                    return;
                }
                this.stopping = true; //停止Job
                // With no connected service, only the listener is told; if the bind completes
                // later, onConnected sees stopping and runs callbackEmpty.
                if (this.jobService == null) {
                    notifyUnbound(); //实际的Job未开启
                    return;
                }
                // The early returns above skip the unbind below, while an exception from this call
                // still reaches it.
                this.jobService.stopJob(this.params);
            }
        }catch (Exception e){
            AppLogger.e(e);
        }
        unbindJobService();
    }

    @Override
    public void updateEstimatedNetworkBytes(int jobId, JobWorkItem item, long estimatedDownloadBytes, long estimatedUploadBytes) throws RemoteException {
        // Forwarded with the service's jobId unchanged, as is updateTransferredNetworkBytes below.
        this.callback.updateEstimatedNetworkBytes(jobId, item, estimatedDownloadBytes, estimatedUploadBytes);
    }

    @Override
    public void updateTransferredNetworkBytes(int jobId, JobWorkItem item, long transferredDownloadBytes, long transferredUploadBytes) throws RemoteException {
        this.callback.updateTransferredNetworkBytes(jobId, item, transferredDownloadBytes, transferredUploadBytes);
    }
}
