/*
 * Translates between a guest app's JobInfo and the one actually scheduled for the host.
 * wrapJobInfo copies the job, swaps its id for a hashed one and its component for ProxyJobService,
 * and stores the original id, host id, user id and component in reserved extras. unwrapJobInfo
 * reverses that on a copy, and fromParameters reads the same keys back into an instance when the
 * job runs. cleanExtras then strips them in place, so it must run after fromParameters, which
 * needs KEY_ID to be present.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobInfo;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkCapabilities;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkRequest;
import com.calvitia.sdk.proxy.UserIdUtils;

public class JobProxyInfo {
    private int mUid;
    private int mId;
    private int mUserId;
    /**
     * When built by fromParameters this is the scheduled job id, that is the hashed value, while
     * mUid holds the hostId stored at wrap time.
     */
    private final int mHostId;
    private ComponentName mService;
    private JobProxyInfo(int hostId) {
        mHostId = hostId;
    }

    /**
     * These reserved keys are shared by wrap, unwrap, cleanExtras and fromParameters and must stay
     * identical across all four.
     */
    private static final String KEY_ID = "__job_id__";
    private static final String KEY_UID = "__job_uid__";
    private static final String KEY_USER_ID = "__job_user_id__";
    private static final String KEY_COMPONENT_PACKAGE = "__job_component_package__";
    private static final String KEY_COMPONENT_CLASS = "__job_component_class__";


    // Copies the JobInfo by writing it to a Parcel and reading it back.
    private static JobInfo copyJobInfo(JobInfo jobInfo) {
        Parcel parcel = Parcel.obtain();
        jobInfo.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        JobInfo copied = JobInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copied;
    }


    // Redirects the job to the proxy service and stores the original id, uid, user and component in its extras.
    public static JobInfo wrapJobInfo(int hostId, JobInfo jobInfo) {
        int realJobId = hashJobId(hostId, jobInfo.getId());
        JobInfo result = copyJobInfo(jobInfo);
        // Only on API 28 to 30 is the required network's capability set pinned to the host uid
        // through reflection.
        if (Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT < 31) {
            NetworkRequest networkRequest = result.getRequiredNetwork();
            NetworkCapabilities networkCapabilities = Ref_NetworkRequest.networkCapabilities.get(networkRequest);
            Ref_NetworkCapabilities.setSingleUid.invoke(networkCapabilities, HostContext.getUid());
        }
        PersistableBundle extras = result.getExtras();
        // A job without extras gets a fresh bundle set directly into the copy's field, so the
        // reserved keys always have a place to go.
        if (extras == null) {
            extras = new PersistableBundle();
            Ref_JobInfo.extras.set(result, extras);
        }
        extras.putInt(KEY_ID, jobInfo.getId());
        // The hostId argument is what is stored under KEY_UID, and getHostUid later returns this
        // value.
        extras.putInt(KEY_UID, hostId);
        extras.putInt(KEY_USER_ID, UserIdUtils.currentUserId());
        ComponentName originService = jobInfo.getService();
        if (originService != null) {
            extras.putString(KEY_COMPONENT_PACKAGE, originService.getPackageName());
            extras.putString(KEY_COMPONENT_CLASS, originService.getClassName());
        }
        ComponentName proxyService = new ComponentName(HostContext.getContext(), ProxyJobService.class);
        // The id and component are replaced only after the originals were read from the untouched
        // jobInfo above.
        Ref_JobInfo.jobId.set(result, realJobId);
        Ref_JobInfo.service.set(result, proxyService);
        return result;
    }


    public static int hashJobId(int hostId, int jobId) {
        // Hashes a joined string, for example host 10 and job 5 give "10_5", so the same pair
        // always maps to the same scheduled id.
        return Math.abs((String.valueOf(hostId) + "_" + jobId).hashCode());
    }

    public static JobInfo unwrapJobInfo(JobInfo jobInfo) {
        if (jobInfo == null) {
            return null;
        }
        PersistableBundle extras = jobInfo.getExtras();
        if (extras == null) {
            return null;
        }
        // Falls back to the current id when KEY_ID is missing.
        int trueJobId = extras.getInt(KEY_ID, jobInfo.getId());
        String service = extras.getString(KEY_COMPONENT_PACKAGE);
        String clazz = extras.getString(KEY_COMPONENT_CLASS);
        // A job with no stored package was not wrapped here, so null is returned rather than a job
        // without a component.
        if (TextUtils.isEmpty(service)) {
            return null;
        }
        JobInfo result = copyJobInfo(jobInfo);
        PersistableBundle extras1 = result.getExtras();
        // The keys are removed from the copy only, so the guest sees its own extras while the
        // scheduled JobInfo keeps them.
        extras1.remove(KEY_COMPONENT_PACKAGE);
        extras1.remove(KEY_COMPONENT_CLASS);
        extras1.remove(KEY_ID);
        extras1.remove(KEY_UID);
        extras1.remove(KEY_USER_ID);
        Ref_JobInfo.jobId.set(result, trueJobId);
        Ref_JobInfo.service.set(result, new ComponentName(service, clazz));
        return result;
    }

    public static Integer getHostUid(JobInfo jobInfo) {
        PersistableBundle extras = jobInfo.getExtras();
        // Returns null instead of 0 when the key is absent, so callers can tell an unwrapped job
        // from host id 0.
        if (extras != null && extras.containsKey(KEY_UID)) {
            return extras.getInt(KEY_UID);
        }
        return null;
    }

    public int getId() {
        return mId;
    }

    @Override
    public String toString() {
        return "JobProxyInfo{" +
                "uid=" + mUid +
                ", id=" + mId +
                ", hostId=" + mHostId +
                ", service=" + mService;
    }

    public static void cleanExtras(JobParameters jobParameters) {
        if (jobParameters == null) {
            return;
        }
        PersistableBundle extras = jobParameters.getExtras();
        // Without KEY_ID the bundle is treated as not wrapped and left unchanged.
        if (extras == null || !extras.containsKey(KEY_ID)) {
            return;
        }
        extras.remove(KEY_ID);
        extras.remove(KEY_UID);
        extras.remove(KEY_COMPONENT_PACKAGE);
        extras.remove(KEY_COMPONENT_CLASS);
        extras.remove(KEY_USER_ID);
    }

    public static JobProxyInfo fromParameters(JobParameters jobParameters) {
        if (jobParameters != null) {
            PersistableBundle persistableBundle = jobParameters.getExtras();
            if (persistableBundle.containsKey(KEY_ID)) {
                JobProxyInfo result = new JobProxyInfo(jobParameters.getJobId());
                result.mId = persistableBundle.getInt(KEY_ID);
                result.mUid = persistableBundle.getInt(KEY_UID);
                // Defaults to user 0 for extras written without KEY_USER_ID.
                result.mUserId = persistableBundle.getInt(KEY_USER_ID, 0);
                String servicePkg = persistableBundle.getString(KEY_COMPONENT_PACKAGE);
                String serviceCls = persistableBundle.getString(KEY_COMPONENT_CLASS);
                // mService stays null when no package was stored.
                if (!TextUtils.isEmpty(servicePkg)) {
                    result.mService = new ComponentName(servicePkg, serviceCls);
                }
                return result;
            }
        }
        return null;
    }

    public int getUserId() {
        return mUserId;
    }

    public ComponentName getService() {
        return mService;
    }

    public int getHostId() {
        return mHostId;
    }

    public int getUid() {
        return mUid;
    }
}
