/*
 * Tracks one hosted process in the server: the stub slot it occupies, the uid, pid and user it
 * runs as, the client binder it registered, and the packages loaded into it. A record is either
 * created bare or given a process name. init starts a one-shot latch and the start clock. bind
 * fills in identity and the client once the process reports in, and releaseLatch wakes any thread
 * blocked in awaitLatch. The package set is shared across threads and guarded by its own lock.
 * toRunningAppProcessInfo turns the record into the platform's process summary.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.os.IInterface;
import android.os.SystemClock;

import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.compat.ApplicationThreadCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ProcessRecord {

    /**
     * Any caller iterating this set, including through getPackageSet, must hold the set's own
     * monitor; single adds and lookups are synchronized by the wrapper.
     */
    private final Set<String> packages = Collections.synchronizedSet(new HashSet<String>());     // pkgList
    private int pid;                // pid
    public final int stubId;        // stubId
    public volatile ApplicationInfo applicationInfo;
    public int uid;                 // uid
    public int userId;              // userId
    private IVirtualClient virtualClient;
    public String processName;      // processName
    private IInterface thread;
    private int[] gids;
    public boolean differentUid;
    public boolean inAppRange;
    private long startTime;
    private int state;

    private CountDownLatch countDownLatch;

    /**
     * Leaves processName, the latch and startTime unset, so awaitLatch returns false at once until
     * init is called.
     */
    public ProcessRecord(int stubId) {
        this.stubId = stubId;
    }

    public ProcessRecord(int stubId, String processName) {
        this.stubId = stubId;
        init(processName);
    }

    /**
     * Each call installs a fresh latch with count 1, so waiters block again after a reuse;
     * startTime is reset too, restarting getElapsedTime.
     */
    public void init(String processName) {
        this.processName = processName;
        countDownLatch = new CountDownLatch(1);
        startTime = SystemClock.uptimeMillis();
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPid() {
        return pid;
    }

    public void setGids(int[] gids) {
        this.gids = gids;
    }

    public int[] getGids() {
        return gids;
    }

    public void bind(ApplicationInfo applicationInfo, int uid, int pid, int userId, IVirtualClient client) {
        this.applicationInfo = applicationInfo;
        // True when the bound uid differs from the package's own uid, e.g. package uid 10050 bound
        // with 10057; the range check below is inclusive at both ends, so app id 98999 gives true
        // and 99000 false.
        differentUid = applicationInfo.uid != uid;
        // app id within 90000..98999
        inAppRange = UserIdUtils.getAppId(uid) >= 90000
                && UserIdUtils.getAppId(uid) <= 98999;
        this.uid = uid;
        this.userId = userId;
        this.pid = pid;
        this.virtualClient = client;
        // If fetching the app thread throws, the error is only logged and thread keeps its
        // previous value; the fields above are already assigned.
        try {
            this.thread = ApplicationThreadCompat.asInterface(client.getAppThread());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void addPackage(String packageName) {
        synchronized (packages) {
            packages.add(packageName);
        }
    }

    /**
     * Blocks up to 15 seconds for releaseLatch; false means a timeout or that init never ran, and
     * once released every later call returns true at once.
     */
    public boolean awaitLatch() throws InterruptedException {
        if (countDownLatch == null) {
            AppLogger.w("countDownLatch is null" + this);
            return false;
        }
        boolean result = countDownLatch.await(15, TimeUnit.SECONDS);
        if (!result) {
            AppLogger.w("wait process timeout record:" + this);
        }
        return result;
    }

    /**
     * Counts the latch from 1 to 0; extra calls have no effect, and before init nothing happens.
     */
    public void releaseLatch() {
        if (countDownLatch == null) {
        } else {
            countDownLatch.countDown();
        }
    }

    public IInterface getThread() {
        return thread;
    }

    public void setState(int state) {
        this.state = state;
    }

    public IVirtualClient getVirtualClient() {
        return virtualClient;
    }

    public void setVirtualClient(IVirtualClient virtualClient) {
        this.virtualClient = virtualClient;
    }

    /**
     * Milliseconds of uptime since init, not counting deep sleep; without init startTime is 0, so
     * this equals the current uptime.
     */
    public long getElapsedTime() {
        return SystemClock.uptimeMillis() - startTime;
    }

    /**
     * -1 marks a record that has no stub slot assigned.
     */
    public boolean isStubIdUnset() {
        return stubId == -1;
    }

    public boolean isEmpty() {
        synchronized (packages) {
            return packages == null || packages.isEmpty();
        }
    }

    public boolean hasNoProcessName() {
        return processName == null;
    }

    /**
     * Fills only pid, uid, pkgList and processName; the other fields keep the platform defaults.
     */
    public ActivityManager.RunningAppProcessInfo toRunningAppProcessInfo() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = pid;
        info.uid = uid;
        info.pkgList = getPackages();
        info.processName = processName;
        return info;
    }

    public boolean containsPackage(String packageName) {
        synchronized (packages) {
            return packages != null && packages.contains(packageName);
        }
    }

    /**
     * Returns a new array, so callers can change it without touching the set.
     */
    public String[] getPackages() {
        return packages == null ? new String[0] : packages.toArray(new String[0]);
    }

    /**
     * Drops the client and thread references but keeps pid, uid and packages; isThreadAlive then
     * reports false.
     */
    public void clear() {
        virtualClient = null;
        thread = null;
    }

    /**
     * Returns the live set, not a copy; changes made through it affect this record.
     */
    public Set<String> getPackageSet() {
        return packages;
    }

    /**
     * Only positive pids are killed; any throwable is logged rather than passed on.
     */
    public void killProcess() {
        try {
            if (pid > 0) {
                android.os.Process.killProcess(pid);
            } else {
                AppLogger.e("kill process failed, pid is " + pid);
            }
        } catch (Throwable throwable) {
            AppLogger.e("kill process failed, " + throwable.getMessage());
        }
    }

    // checks whether the client's binder still responds
    public boolean isThreadAlive() {
        // pingBinder returns false once the hosting process has died; a cleared or never-bound
        // record also reads as not alive.
        if (virtualClient != null) {
            return virtualClient.asBinder().pingBinder();
        }
        return false;
    }

    @Override
    public String toString() {
        return "ProcessRecord{" +
                "pid=" + pid +
                ", stubId=" + stubId +
                ", uid=" + uid +
                ", processName='" + processName + '\'' +
                ", pkgList=" + packages +
                ", state: " + state + '}';
    }
}
