/*
 * Serves job scheduler calls made on behalf of apps identified by a uid, translating each one onto
 * the host scheduler obtained from HostJobScheduler.get(). Outgoing jobs are wrapped by
 * JobProxyInfo.wrapJobInfo before schedule or enqueue, while cancel and lookup derive the host id
 * with JobProxyInfo.hashJobId from the uid and job id. Reads go the other way:
 * getAllPendingJobsForList keeps the host jobs tagged with a matching uid and can return the
 * unwrapped originals, and both getAllPendingJobs and cancelAll build on it. One shared instance
 * is created lazily by getDefault.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.content.pm.ParceledListSlice;
import android.os.RemoteException;

import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.systemservice.HostJobScheduler;
import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiteJobSchedulerService extends IJobScheduler.Stub {
    private static LiteJobSchedulerService instance = null;
    private static int sOpCounter;
    private static int sOpIndex = 1;

    private LiteJobSchedulerService() {
    }

    /**
     * Creation runs under the class lock so concurrent first calls get the same instance; the
     * returned read happens after the lock is released.
     */
    public static LiteJobSchedulerService getDefault() {
        synchronized (LiteJobSchedulerService.class) {
            if (instance == null) {
                instance = new LiteJobSchedulerService();
            }
        }
        return instance;
    }

    @Override
    public void cancel(int i, int i2) {
        try {
            // The host is addressed by the id derived from the uid and job id, not by the job id
            // itself. Any failure is logged and swallowed.
            int hostJobId = JobProxyInfo.hashJobId(i, i2);
            HostJobScheduler.get().cancel(hostJobId);
            AppLogger.d("JobSchedulerService cancel uid = " + i + ", jobId = " + i2 + ", hostJobId = " + hostJobId);
        } catch (Throwable th) {
            AppLogger.e(th);
            return;
        }
        int i4 = sOpCounter;
        int i5 = (i4 ^ 59) + ((i4 & 59) << 1);
        sOpIndex = i5 % 128;
        int i3 = i5 % 2;
    }

    @Override
    public void cancelAll(int i) {
        int i4 = sOpCounter;
        int i5 = (i4 ^ 83) + ((i4 & 83) << 1);
        sOpIndex = i5 % 128;
        int i6 = i5 % 2;
        try {
            // Asks for the host's proxy jobs (false) because their ids are the ones the host
            // scheduler accepts. With a uid of -1, every tagged job is cancelled. If one cancel
            // throws, the rest of the loop is skipped and the error is only logged.
            List allPendingJobsForList = getAllPendingJobsForList(i, false);
            Iterator it = allPendingJobsForList.iterator();
            int i13 = sOpCounter;
            int i14 = (i13 ^ 123) + ((i13 & 123) << 1);
            sOpIndex = i14 % 128;
            int i15 = i14 % 2;
            while (it.hasNext()) {
                int i7 = sOpCounter;
                int i8 = (i7 ^ 97) + ((i7 & 97) << 1);
                sOpIndex = i8 % 128;
                int i9 = i8 % 2;
                HostJobScheduler.get().cancel(((JobInfo) it.next()).getId());
                int i10 = sOpCounter + 95;
                sOpIndex = i10 % 128;
                int i11 = i10 % 2;
            }
            AppLogger.d("JobSchedulerService cancelAll uid = " + i + ", jobsForUid = " + allPendingJobsForList);
        } catch (Throwable th) {
            AppLogger.e(th);
        }
        int i2 = sOpCounter + 10 - 1;
        sOpIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public int enqueue(int i, JobInfo jobInfo, android.app.job.JobWorkItem jobWorkItem) throws RemoteException {
        int i1 = sOpIndex;
        int i3 = i1 + 62 - 1;
        sOpCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 43 / 0;
        }
        // A null job is answered with 0 without touching the host scheduler. Any failure while
        // wrapping or enqueueing is logged and also returns 0.
        if (jobInfo == null) {
            int i5 = i1 + 114 - 1;
            sOpCounter = i5 % 128;
            int i6 = i5 % 2;
            return 0;
        }
        try {
            JobInfo proxyJob = JobProxyInfo.wrapJobInfo(i, jobInfo);
            if (AppLogger.isEnabled()) {
                AppLogger.d("JobSchedulerService Enqueueing job = " + jobInfo + " work = " + jobWorkItem);
                int i7 = sOpIndex + 45;
                sOpCounter = i7 % 128;
                int i8 = i7 % 2;
            }
            // The work item goes to the host unchanged; only the job itself is wrapped.
            int enqueue = HostJobScheduler.get().enqueue(proxyJob, jobWorkItem);
            int i9 = sOpCounter + 94 - 1;
            sOpIndex = i9 % 128;
            int i10 = i9 % 2;
            return enqueue;
        } catch (Throwable th) {
            AppLogger.e(th);
            return 0;
        }
    }

    @Override
    public ParceledListSlice getAllPendingJobs(int i) throws RemoteException {
        int i1 = sOpIndex;
        int i2 = ((i1 | 95) << 1) - (i1 ^ 95);
        sOpCounter = i2 % 128;
        int i3 = i2 % 2;
        // Returns the unwrapped original jobs (true) for the uid, packed into a ParceledListSlice
        // for the binder reply.
        ParceledListSlice slice = ParceledListSliceCompat.create(getAllPendingJobsForList(i, true));
        int i4 = sOpCounter + 66 - 1;
        sOpIndex = i4 % 128;
        if ((i4 % 2 == 0 ? '0' : ')') == ')') {
            return slice;
        }
        throw null;
    }

    /**
     * Walks every pending host job and collects those whose uid from getHostUid equals the given
     * uid, or all tagged jobs when the uid is -1. Jobs without a uid, or whose unwrapping yields
     * null, are skipped. Any error while fetching the host list or iterating ends the walk and
     * returns what has been collected so far, which is empty if the host call failed. For example,
     * with host jobs tagged 10001 and 10002, a call for 10001 returns one entry and a call for -1
     * returns two.
     */
    public List<JobInfo> getAllPendingJobsForList(int i, boolean z) {
        List<JobInfo> list = new ArrayList<>();
        Iterator<JobInfo> it;
        try {
            it = HostJobScheduler.get().getAllPendingJobs().iterator();
        } catch (Throwable th) {
            AppLogger.e(th);
            return list;
        }
        int i3 = sOpIndex;
        int i4 = ((i3 | 27) << 1) - (i3 ^ 27);
        sOpCounter = i4 % 128;
        int i2 = i4 % 2;
        while (true) {
            JobInfo jobInfo;
            Integer uid;
            JobInfo originalJob = null;
            try {
                if (!it.hasNext()) {
                    return list;
                }
                jobInfo = it.next();
                // Unwrapping is attempted only for jobs that carry a uid.
                uid = JobProxyInfo.getHostUid(jobInfo);
                if (uid != null) {
                    originalJob = JobProxyInfo.unwrapJobInfo(jobInfo);
                }
            } catch (Throwable th) {
                AppLogger.e(th);
                return list;
            }
            if (uid == null) {
                int i5 = sOpIndex + 26 - 1;
                sOpCounter = i5 % 128;
                i2 = i5 % 2;
                continue;
            }
            if (originalJob == null) {
                continue;
            }
            // a uid of -1 matches the jobs of every uid
            if (uid.intValue() != i) {
                int i6 = sOpIndex;
                int i7 = ((i6 | 87) << 1) - (i6 ^ 87);
                sOpCounter = i7 % 128;
                if (i7 % 2 != 0) {
                    throw null;
                }
                if (i != -1) {
                    continue;
                }
            }
            // z selects the original jobs instead of the host's proxy jobs
            try {
                if (z) {
                    int i8 = sOpCounter;
                    int i9 = (i8 ^ 123) + ((i8 & 123) << 1);
                    sOpIndex = i9 % 128;
                    i2 = i9 % 2;
                    list.add(originalJob);
                } else {
                    list.add(jobInfo);
                }
            } catch (Throwable th) {
                AppLogger.e(th);
                return list;
            }
            int i10 = sOpCounter + 36 - 1;
            sOpIndex = i10 % 128;
            i2 = i10 % 2;
        }
    }

    @Override
    public JobInfo getPendingJob(int i, int i2) throws RemoteException {
        int i3 = sOpCounter + 118 - 1;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        int hostJobId = JobProxyInfo.hashJobId(i, i2);
        // The host job is unwrapped back into the caller's JobInfo. Unlike the other calls,
        // exceptions here are not caught and reach the caller.
        JobInfo jobInfo = JobProxyInfo.unwrapJobInfo(HostJobScheduler.get().getPendingJob(hostJobId));
        int i5 = sOpIndex;
        int i6 = ((i5 | 91) << 1) - (i5 ^ 91);
        sOpCounter = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 73 / 0;
        }
        return jobInfo;
    }

    @Override
    public int schedule(int i, JobInfo jobInfo) throws RemoteException {
        int i3 = sOpIndex;
        int i4 = (i3 & 111) + (i3 | 111);
        sOpCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        // Null and failure handling match enqueue: 0 is returned and any error is logged.
        if (jobInfo == null) {
            int i5 = ((i3 | 27) << 1) - (i3 ^ 27);
            sOpCounter = i5 % 128;
            int i6 = i5 % 2;
            return 0;
        }
        int schedule;
        try {
            JobInfo proxyJob = JobProxyInfo.wrapJobInfo(i, jobInfo);
            if (AppLogger.isEnabled()) {
                AppLogger.d("JobSchedulerService Scheduling job = " + jobInfo + ", proxy job = " + proxyJob);
            }
            // The host's result code is passed straight back to the caller.
            schedule = HostJobScheduler.get().schedule(proxyJob);
        } catch (Throwable th) {
            AppLogger.e(th);
            return 0;
        }
        int i7 = sOpIndex;
        int i8 = (i7 ^ 17) + ((i7 & 17) << 1);
        sOpCounter = i8 % 128;
        if (i8 % 2 == 0) {
            return schedule;
        }
        throw null;
    }
}
