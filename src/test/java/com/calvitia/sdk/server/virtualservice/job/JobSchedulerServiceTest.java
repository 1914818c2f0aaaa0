package com.calvitia.sdk.server.virtualservice.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.calvitia.sdk.context.HostContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A guest's job goes to the host scheduler as a proxy job for ProxyJobService under an id of its
 * own, and comes back to the guest as it scheduled it; a cancel reaches the host job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobSchedulerServiceTest {

    @Test
    public void aGuestJobRunsAsAProxyJobOnTheHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostContext.setup(app);
        LiteJobSchedulerService jobs = LiteJobSchedulerService.getDefault();
        ComponentName guestService = new ComponentName("com.example.guest", "com.example.guest.SyncJob");
        JobInfo job = new JobInfo.Builder(7, guestService).setMinimumLatency(60_000).build();

        assertEquals(JobScheduler.RESULT_SUCCESS, jobs.schedule(10001, job));

        JobScheduler host = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo proxy = host.getAllPendingJobs().get(0);
        assertEquals(JobProxyInfo.hashJobId(10001, 7), proxy.getId());
        assertEquals(ProxyJobService.class.getName(), proxy.getService().getClassName());
        JobInfo back = jobs.getPendingJob(10001, 7);
        assertEquals(7, back.getId());
        assertEquals(guestService, back.getService());
        assertEquals(60_000, back.getMinLatencyMillis());
        // Another guest uid with the same job id is another job.
        assertNull(jobs.getPendingJob(10002, 7));

        jobs.cancel(10001, 7);
        assertEquals(0, host.getAllPendingJobs().size());
    }
}
