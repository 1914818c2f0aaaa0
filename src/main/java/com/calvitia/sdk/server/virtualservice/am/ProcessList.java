/*
 * Tracks app processes that run inside numbered stub slots of the host, from slot reservation
 * through binding to registration by pid. startProcess finds an existing process, reuses an
 * unclaimed preheated slot or reserves a new one in mPendingStarts. startProcessLocked then asks
 * that slot's content provider to initialise the process, links to the returned client binder,
 * binds and registers the record, and in every case drops the pending entry and releases its
 * latch. Both sparse arrays are guarded by the mProcessesByName monitor. After each successful
 * start, preheatProcessAsync tops up the pool of unclaimed slots on a dedicated handler thread.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.client.IHostApplicationThread;
import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.host.HostThreads;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.RequestPermissionsActivity;
import com.calvitia.sdk.server.IRequestPermissionsResult;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.PrintUtils;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProcessList {

    /**
     * Registered records keyed by pid (registerProcess puts them under getPid), not by name. This
     * monitor also guards mPendingStarts: each access to either array either takes it or runs in a
     * helper whose caller already holds it.
     */
    private final SparseArray<ProcessRecord> mProcessesByName = new SparseArray<>();
    /**
     * Process-death observers, guarded by their own monitor rather than by mProcessesByName.
     */
    private final List<ProcessObserver> mListeners = new ArrayList<>();
    /**
     * Records keyed by stubId for slots that are reserved but have not yet finished
     * startProcessLocked, plus preheated slots that hasNoProcessName reports as not yet taken by a
     * start.
     */
    private final SparseArray<ProcessRecord> mPendingStarts = new SparseArray<>();
    private final Handler mPreheatHandler;

    public ProcessList() {
        // One looper thread per instance. Every preheatProcess run is queued on it, so two preheat
        // passes never run at the same time.
        HandlerThread thread = new HandlerThread("preheat-process-thread");
        thread.start();
        mPreheatHandler = new Handler(thread.getLooper());
    }

    /**
     * Runs outside the lock and can block, both on the provider call and on the permission prompt
     * in notifyPackageStarted. The record must already be in mPendingStarts under its stubId. The
     * finally block removes it from there whether the start succeeds or throws.
     */
    private ProcessRecord startProcessLocked(ProcessRecord record, String packageName,
                                             String processName, int uid, int userId) throws Exception {
        try {
            String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);

            PackageInfo packageInfo = VirtualPackageManagerService.getDefault().getPackageInfoAsUser(packageName, 0, userId);
            if (packageInfo == null) {
                // Throwing here still runs the finally block, so the reserved slot is freed and
                // any waiter is woken.
                throw new NullPointerException("[" + packageName + "] not Installed");
            }

            Bundle arguments = new Bundle();
            arguments.putString("package_name", packageName);
            arguments.putString("process_name", processName);
            arguments.putInt("stub_id", record.stubId);
            arguments.putInt("uid", uid);
            arguments.putString("referrer", referrer);
            arguments.putParcelable("package_info", packageInfo);
            arguments.putLong("version_code", packageInfo.versionCode);
            arguments.putString("version_name", packageInfo.versionName);
            arguments.putInt("user_id", userId);

            long st = SystemClock.uptimeMillis();
            // The numbered states record how far the start got: 2 before the provider call, 3
            // after it, then 4 to 6 after bind, the permission step and registration, and 7 once
            // cleanup has run.
            record.setState(2);
            AppLogger.d("ProcessList bindProcessLocked [" + processName +
                    "] stubId = " + record.stubId + ", referrer = " + referrer);
            // callProviderSafely turns every Throwable into a null result, so a provider failure
            // is reported by the null check below.
            Bundle result = callProviderSafely(record.stubId, referrer, "_stub_init_process_", arguments);
            record.setState(3);
            AppLogger.d("ProcessList bindProcessLocked [" + processName +
                    "] stubId = " + record.stubId + ", referrer = " + referrer + ", " +
                    (SystemClock.uptimeMillis() - st) + "ms, " + PrintUtils.toPrintString(result));

            if (result == null) {
                throw new UnsupportedOperationException("prepare host process failed [" + processName + "] result = null");
            }
            // Bundle.getInt gives 0 when "pid" is absent. killProcess only acts on a positive pid,
            // so a missing pid is logged rather than killed.
            int pid = result.getInt("pid");
            IBinder binder = result.getBinder("client");
            IVirtualClient appThread = IVirtualClient.Stub.asInterface(binder);
            // asInterface returns null for a null binder, so a result without a "client" entry
            // ends up here.
            if (appThread == null) {
                killProcess(pid);
                throw new UnsupportedOperationException("prepare host process failed [" + processName + "] appThread = null");
            }
            try {
                // On death the recipient unlinks itself and fans the record out to the observers
                // in onProcessDied. It does not unregister the pid itself.
                binder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        binder.unlinkToDeath(this, 0);
                        onProcessDied(record);
                    }
                }, 0);
            } catch (RemoteException e) {
                AppLogger.w(e);
                throw e;
            }
            record.bind(packageInfo.applicationInfo, uid, pid, userId, appThread);
            record.setState(4);
            // Runs before registerProcess, so the pid is not visible through getProcessByPid until
            // any permission request has been answered.
            notifyPackageStarted(record);
            record.setState(5);
            registerProcess(record);
            record.setState(6);
            AppLogger.d("start process " + record);
        } finally {
            // Uses the shared monitor because mPendingStarts is read under it by findFreeStubId,
            // isStubIdFree and the lookups in startProcess.
            synchronized (mProcessesByName) {
                mPendingStarts.remove(record.stubId);
            }
            record.setState(7);
            AppLogger.d("ProcessList remove PendingStarts [" + processName +
                    "] stubId = " + record.stubId);
            // Wakes a thread that is blocked in startProcess waiting for the same process name.
            record.releaseLatch();
        }
        // Reached only when the start succeeds, because an exception propagates out of the finally
        // block.
        preheatProcessAsync(VirtualPackageManagerService.getDefault().getReferrer(packageName));
        return record;
    }

    /**
     * Returns the pending record at this stub only if it has not been taken by a start. A stub
     * reserved for a named process yields null. Callers in startProcess hold the lock.
     */
    private ProcessRecord findProcessByStubId(int stubId) {
        final ProcessRecord starting = mPendingStarts.get(stubId);
        if (starting != null && starting.hasNoProcessName()) {
            return starting;
        }
        return null;
    }

    /**
     * Iterates the snapshot taken by getAllProcesses, which holds only registered records, so the
     * latches are released outside the lock.
     */
    private void notifyAllPendingStarts() {
        for (ProcessRecord record : getAllProcesses()) {
            record.releaseLatch();
        }
    }

    /**
     * The authority is the referrer, then ".calvitia.stub.provider", then the suffix for stubId, so
     * each stub slot has its own provider. If the resolver rejects the authority with
     * IllegalArgumentException, the call is forwarded to the host application thread when one
     * exists. Otherwise the exception is rethrown.
     */
    private Bundle callProvider(int stubId, String referrer, String method, Bundle arguments) throws Exception {
        String authority = referrer + ".calvitia.stub.provider" +
                com.calvitia.sdk.proxy.StubNames.toHex(stubId);
        Uri uri = new Uri.Builder().scheme("content")
                .authority(authority).build();
        try {
            return HostContext.getContext().getContentResolver().call(uri, method, null, arguments);
        } catch (IllegalArgumentException e) {
            IHostApplicationThread appThread = HostThreads.getApplicationThread();
            if (appThread == null) {
                throw e;
            }
            // the stub provider is not available here, let the main process start it
            AppLogger.w(e.getMessage() + ", request main process to start process again");
            return appThread.callContentProvider(uri.toString(), method, null, arguments);
        }
    }

    /**
     * Matches only on process name, ignoring user, across the pending starts. TextUtils.equals
     * treats two nulls as equal. The caller holds the lock.
     */
    private ProcessRecord findProcessByName(String processName) {
        for (int i = 0; i < mPendingStarts.size(); i++) {
            final ProcessRecord starting = mPendingStarts.valueAt(i);
            if (TextUtils.equals(processName, starting.processName)) {
                return starting;
            }
        }
        return null;
    }

    /**
     * Listeners are kept under their own lock so that onProcessDied can copy them without
     * contending for the process lock.
     */
    public void addListener(ProcessObserver listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    public void removeListener(ProcessObserver listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    /**
     * Wraps callProvider so that no exception reaches startProcessLocked. It reports a warning,
     * labels the process from the "process_name" argument when arguments exist, and returns null.
     */
    private Bundle callProviderSafely(int stubId, String referrer, String method, Bundle arguments) {
        try {
            return callProvider(stubId, referrer, method, arguments);
        } catch (Throwable throwable) {
            String processName = (arguments != null ? arguments.getString("process_name") : "unknow process");
            com.calvitia.sdk.server.EventDispatcher.reportWarning("ProcessList", "processName [" + processName + "] referrer [" +
                    referrer + "] call provider error", throwable);
            AppLogger.e(throwable);
        }
        return null;
    }

    /**
     * Reuses a pending slot only when packageName equals the host package name. A stubId of -1
     * takes the first unclaimed pending record, and any other value takes the one at that stub.
     * Init is called with processName on the record found. Any exception is logged and yields
     * null, which sends the caller on to reserve a new slot.
     */
    private ProcessRecord handlePendingStart(String packageName, String processName, int stubId) {
        try {
            if (TextUtils.equals(HostContext.getPackageName(), packageName)) {
                ProcessRecord record = stubId == -1 ? findAnyProcess() : findProcessByStubId(stubId);
                if (record != null) {
                    record.init(processName);
                }
                return record;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Copies the listeners under their lock and notifies outside it, so a listener may add or
     * remove listeners. Each listener's exception is caught separately, so one failure does not
     * skip the rest.
     */
    public void onProcessDied(final ProcessRecord record) {
        try {
            List<ProcessObserver> listeners;
            synchronized (mListeners) {
                listeners = new ArrayList<>(mListeners);
            }
            for (ProcessObserver item : listeners) {
                try {
                    item.onProcessDied(record);
                } catch (Exception e) {
                    AppLogger.e("notify process died, " + record + ", " + e.getMessage());
                }
            }
        } catch (Exception e) {
            AppLogger.e("notify process died, " + record, e);
        }
    }

    /**
     * Counts pending records that no start has taken, which preheatProcess treats as the current
     * preheated pool.
     */
    private int countStartedProcesses() {
        synchronized (mProcessesByName) {
            int count = 0;
            for (int i = 0; i < mPendingStarts.size(); i++) {
                final ProcessRecord starting = mPendingStarts.valueAt(i);
                if (starting.hasNoProcessName()) {
                    ++count;
                }
            }
            return count;
        }
    }

    /**
     * Linear scan of registered records that returns the first match on both name and user. The
     * monitor is reentrant, so startProcess can call this while it already holds the lock.
     */
    public ProcessRecord findProcess(String processName, int userId) {
        synchronized (mProcessesByName) {
            for (int i = 0; i < mProcessesByName.size(); i++) {
                final ProcessRecord record = mProcessesByName.valueAt(i);
                if (record.processName.equals(processName) && record.userId == userId) {
                    return record;
                }
            }
            return null;
        }
    }
    /**
     * Unlike the other two overloads, this one never reserves a slot. It only tries to reuse an
     * unclaimed preheated record, and it returns null when there is none.
     */
    private ProcessRecord startNewProcess(String referrer, String processName) {
        ProcessRecord record = handlePendingStart(referrer, processName, -1);
        return record;
    }
    /**
     * The LinkedHashSet removes duplicate names while keeping the SparseArray's ascending-pid
     * order. An entry that throws is logged and skipped.
     */
    public List<String> getProcessNames() {
        Set<String> packageNames = new LinkedHashSet<>();
        synchronized (mProcessesByName) {
            for (int i = 0; i < mProcessesByName.size(); i++) {
                try {
                    final ProcessRecord record = mProcessesByName.valueAt(i);
                    packageNames.add(record.processName);
                } catch (Exception e) {
                    AppLogger.w("get process names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList<>(packageNames);
    }

    /**
     * SparseArray iterates in ascending key order, so this returns the unclaimed pending record
     * with the lowest stubId.
     */
    private ProcessRecord findAnyProcess() {
        for (int i = 0; i < mPendingStarts.size(); i++) {
            ProcessRecord record = mPendingStarts.valueAt(i);
            if (record.hasNoProcessName()) {
                return record;
            }
        }
        return null;
    }

    /**
     * Rejects packages that are unknown or still installing. A stubId of -1 means any slot may be
     * used, while any other value pins the process to that slot. useFresh skips the lookup for an
     * existing process.
     */
    public ProcessRecord startProcess(String packageName, String processName,
                                      int stubId, int userId, boolean useFresh)
            throws Exception {
        PackageSettingEx packageSetting = VirtualPackageManagerService.getDefault()
                .getPackageSetting(packageName);
        if (packageSetting == null) {
            throw new PackageManager.NameNotFoundException("[" + packageName + "] not installed");
        }
        String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
        if (VirtualPackageManagerService.getDefault().isPackageInstallationInProgress(packageName)) {
            throw new IllegalStateException("[" + packageName + "] is installing");
        }
        ProcessRecord record;
        if (stubId != -1) {
            synchronized (mProcessesByName) {
                if (useFresh) {
                    // Reserves the given stub directly, without checking isStubIdFree.
                    record = startNewProcess(processName, stubId);
                } else {
                    record = findProcess(processName, userId);
                    if (record != null) {
                        // An existing process in a different slot conflicts with the requested
                        // stub. One in the same slot is returned as it is, without restarting it.
                        if (record.stubId != stubId) {
                            throw new InvalidParameterException(
                                    "process [" + processName + "]  already exists");
                        }
                        return record;
                    }
                    record = handlePendingStart(referrer, processName, stubId);
                    if (record == null) {
                        if (!isStubIdFree(stubId)) {
                            throw new InvalidParameterException("process [" + processName
                                    + "] bind fail stubId [" + stubId + "] is not free ");
                        }
                        record = startNewProcess(processName, stubId);
                    }
                }
            }
        } else {
            // Loop protocol: if another thread is already starting this name, wait once on its
            // latch and look again. If the name is still pending after that wait, report the
            // problem and throw instead of waiting a second time.
            int waitTimes = 0;
            boolean waitRet = false;
            while (true) {
                synchronized (mProcessesByName) {
                    final ProcessRecord exists = findProcess(processName, userId);
                    if (exists != null) {
                        return exists;
                    }
                    record = findProcessByName(processName);
                    if (record == null) {
                        // Prefers a preheated slot, which needs the host package as referrer, and
                        // otherwise reserves the lowest free stub. That can give a record with an
                        // unset stubId when all slots are taken.
                        ProcessRecord starting = startNewProcess(referrer, processName);
                        if (starting == null) {
                            starting = startNewProcess(processName);
                        }
                        record = starting;
                        break;
                    }
                }
                if (waitTimes == 0) {
                    // another thread is already binding this process, wait for it once
                    AppLogger.w("ProcessList wait bindProcess: " + processName);
                    waitRet = record.awaitLatch();
                    waitTimes = 1;
                } else {
                    // Reached on the second pass: after one wait, the same name is still pending
                    // and not registered.
                    long elapsedTime = record.getElapsedTime();
                    com.calvitia.sdk.server.EventDispatcher.reportWarning("ProcessList", "process [" + processName
                                    + "] bind wait error waitRet: " + waitRet
                                    + " elapsedTime " + elapsedTime + " starting: " + record
                            ,
                            null);
                    String message = "process [" + processName + "] bind wait error waitRet: "
                            + waitRet + " starting: " + record + "  startTime: " + elapsedTime;
                    throw new UnsupportedOperationException(message);
                }
            }
        }
        // Catches the case where findFreeStubId found no slot and startNewProcess returned the
        // untracked ProcessRecord(-1).
        if (record.isStubIdUnset()) {
            throw new InvalidParameterException("process [" + processName + "] bind getId fail");
        }
        // The uid is derived from userId and the package's appId. The record is now pending, and
        // startProcessLocked removes it again whether it succeeds or fails.
        return startProcessLocked(record, packageName, processName,
                com.calvitia.sdk.proxy.UserIdUtils.makeUid(userId, packageSetting.appId),
                userId);
    }

    /**
     * Matches on the record's package set, not on its process name, and across all users.
     */
    public List<ProcessRecord> findProcessesByPackage(String packageName) {
        final List<ProcessRecord> list = new ArrayList<>();
        synchronized (mProcessesByName) {
            for (int i = 0; i < mProcessesByName.size(); i++) {

                ProcessRecord record = mProcessesByName.valueAt(i);

                if (record.getPackageSet().contains(packageName)) {
                    list.add(record);
                }
            }
            return list;
        }
    }

    /**
     * Removes whatever pending record currently sits at this record's stubId. Used when a
     * preheated process's binder dies.
     */
    private void removeProcessRecord(ProcessRecord record) {
        synchronized (mProcessesByName) {
            mPendingStarts.remove(record.stubId);
        }
    }

    public ProcessRecord getProcessByPid(int pid) {
        synchronized (mProcessesByName) {
            return mProcessesByName.get(pid);
        }
    }

    /**
     * A stubId of -1 asks findFreeStubId for one. A null or empty name creates an unnamed record,
     * which is the form preheating uses and which later starts can reuse. Only records with a real
     * stub are put into mPendingStarts.
     */
    private ProcessRecord startNewProcess(String processName, int stubId) {
        synchronized (mProcessesByName) {
            if (stubId == -1) {
                stubId = findFreeStubId();
            }
            if (stubId != -1) {
                final ProcessRecord record = TextUtils.isEmpty(processName) ? new ProcessRecord(stubId) :
                        new ProcessRecord(stubId, processName);
                record.setState(1);
                AppLogger.d("ProcessList newProcessRecordLocked [" + processName +
                        "] stubId = " + stubId);
                mPendingStarts.put(stubId, record);
                return record;
            }
        }
        // When no stub is free, the record returned is not tracked anywhere. Callers detect it
        // with isStubIdUnset.
        return new ProcessRecord(-1);
    }

    /**
     * Returns a copy, so callers can iterate it without holding the lock.
     */
    public List<ProcessRecord> getAllProcesses() {
        final List<ProcessRecord> list = new ArrayList<>();
        synchronized (mProcessesByName) {
            for (int i = 0; i < mProcessesByName.size(); i++) {
                list.add(mProcessesByName.valueAt(i));
            }
            return list;
        }
    }

    /**
     * Keyed by pid, so a later record with the same pid replaces the earlier one. The native
     * pid-to-uid entry is set under the same lock.
     */
    public void registerProcess(ProcessRecord record) {
        synchronized (mProcessesByName) {
            mProcessesByName.put(record.getPid(), record);
            Native.setPidSelfUid(record.getPid(), record.uid);
        }
    }

    public void unregisterProcess(int pid) {
        synchronized (mProcessesByName) {
            // Clears the native uid entry with -1 before the record is dropped.
            Native.setPidSelfUid(pid, -1);
            mProcessesByName.remove(pid);
        }
    }

    private ProcessRecord startNewProcess(String processName) {
        return startNewProcess(processName, -1);
    }

    /**
     * A stub is taken if it is either pending or used by any registered record.
     */
    public boolean isStubIdFree(int stubId) {
        synchronized (mProcessesByName) {
            if (mPendingStarts.get(stubId) != null) {
                return false;
            }

            for (int i = 0; i < mProcessesByName.size(); i++) {

                final ProcessRecord record = mProcessesByName.valueAt(i);

                if (stubId == record.stubId) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns at once when the required permissions are null or empty, already held, or cannot be
     * requested. Otherwise it blocks the starting thread, with no timeout, until
     * requestPermissions opens the variable.
     */
    private void notifyPackageStarted(ProcessRecord record) {
        String[] permissions = com.calvitia.sdk.context.PackagePermissions.getRequiredPermissions(record.applicationInfo.packageName);
        if (permissions == null) {
            return;
        }
        if (permissions.length > 0) {
            if (!com.calvitia.sdk.compat.PermissionCompat.hasPermissions(permissions)) {
                if (com.calvitia.sdk.compat.PermissionCompat.canRequestPermissions(permissions)) {
                    final ConditionVariable variable = new ConditionVariable();
                    requestPermissions(permissions, variable);
                    variable.block();
                }
            }
        }
    }

    /**
     * The parameter is used as the referrer for each slot's provider authority. Example: a max of
     * 3 with 1 unclaimed pending gives need 2, so two new stubs are reserved and asked to preheat.
     */
    private void preheatProcess(String processName) {
        try {

            // Negative configured values are clamped to 0, which turns preheating off.
            int maxPreheatCount = Math.max(0, ConfigurationManagerService.getDefault()
                    .getConfiguration().getMaxPreheatProcessCount());
            if (maxPreheatCount == 0) {
                return;
            }

            int preheatProcessCount = countStartedProcesses();

            if (preheatProcessCount >= maxPreheatCount) {
                AppLogger.w("ProcessList preheat process " + preheatProcessCount + " >= " + maxPreheatCount);
                return;
            }

            int need = maxPreheatCount - preheatProcessCount;
            AppLogger.d("ProcessList preheat process forkCount = " + need +
                    ", preheatProcessCount = " + preheatProcessCount + ", maxPreheatCount = "
                    + maxPreheatCount);

            if (need > 0) {

                for (int i = 0; i < need; i++) {

                    final ProcessRecord preheatProcess = startNewProcess((String) null);
                    // A full stub table gives an unset id. The loop goes on to the next iteration
                    // instead of stopping.
                    if (preheatProcess.isStubIdUnset()) {
                        AppLogger.w("ProcessList preheat process id unknown");
                        continue;
                    }

                    AppLogger.d("ProcessList _stub_preheat_process_ [" + processName +
                            "] stubId = " + preheatProcess.stubId + ", referrer = " + processName);
                    try {
                        // Calls callProvider directly rather than the safe wrapper, so failures
                        // reach the catch below, which frees the slot.
                        Bundle bundle = callProvider(preheatProcess.stubId, processName,
                                "_stub_preheat_process_", null);
                        IBinder binder = null;
                        // A null bundle or a missing binder leaves the record pending without a
                        // death link or a client.
                        if (bundle != null) {
                            binder = bundle.getBinder("client");
                        }
                        if (binder != null) {
                            // When the preheated process dies, its pending slot is dropped so it
                            // is not handed to a later start.
                            binder.linkToDeath(() -> removeProcessRecord(preheatProcess), 0);
                            preheatProcess.setVirtualClient(IVirtualClient.Stub.asInterface(binder));
                        }
                        AppLogger.d("ProcessList preheat process, result = " + PrintUtils.toPrintString(bundle));
                    } catch (Exception e) {
                        AppLogger.w(e);
                        synchronized (mProcessesByName) {
                            // A failed preheat frees its slot so findFreeStubId can hand it out
                            // again, unless a start has already taken the record.
                            if (preheatProcess.hasNoProcessName()) {
                                mPendingStarts.remove(preheatProcess.stubId);
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            AppLogger.w("ProcessList preheat process failed", e);
        }
    }

    /**
     * An empty name means the host package. Preheating runs only for the host package, and the
     * work is posted to the preheat thread so the caller does not wait for it.
     */
    public void preheatProcessAsync(String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = HostContext.getPackageName();
            }
            if (!HostContext.getPackageName().equals(packageName)) {
                return;
            }
            String finalPackageName = packageName;
            mPreheatHandler.post(() -> preheatProcess(finalPackageName));
        } catch (Exception e) {
            AppLogger.w("ProcessList preheat process failed", e);
        }
    }

    /**
     * userId USER_ALL matches records of any user. Any other value must equal the record's userId.
     */
    public List<ProcessRecord> findProcessesByPackage(String packageName, int userId) {
        final List<ProcessRecord> list = new ArrayList<>();
        synchronized (mProcessesByName) {
            for (int i = 0; i < mProcessesByName.size(); i++) {

                ProcessRecord record = mProcessesByName.valueAt(i);

                if (record.getPackageSet().contains(packageName)
                        && (record.userId == userId
                        || userId == android.os.UserHandle.USER_ALL)) {
                    list.add(record);
                }
            }
            return list;
        }
    }

    /**
     * Takes package names from applicationInfo set in bind, deduplicated in pid order. A record
     * that throws is logged and skipped.
     */
    public List<String> getPackageNamesForUser(int userId) {
        Set<String> packageNames = new LinkedHashSet<>();
        synchronized (mProcessesByName) {
            for (int i = 0; i < mProcessesByName.size(); i++) {

                try {

                    final ProcessRecord record = mProcessesByName.valueAt(i);

                    if (record.userId == userId) {
                        packageNames.add(record.applicationInfo.packageName);
                    }
                } catch (Exception e) {
                    AppLogger.w("get package names [" + i + "] failed , "
                            + e.getMessage());
                }

            }
        }
        return new ArrayList<>(packageNames);
    }

    /**
     * Records without a client are skipped. Any exception is logged, and the clients gathered so
     * far are returned.
     */
    public List<IVirtualClient> getClients() {
        final List<IVirtualClient> list = new ArrayList<>();
        try {
            synchronized (mProcessesByName) {
                for (int i = 0; i < mProcessesByName.size(); i++) {
                    final ProcessRecord record = mProcessesByName.valueAt(i);
                    if (record.getVirtualClient() != null) {
                        list.add(record.getVirtualClient());
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return list;
    }

    /**
     * Returns the lowest stub from 1 to 99 that is used neither by a registered record nor by a
     * pending one, and never 0. Example: registered stubs {1, 3} and pending {2} give 4. When all
     * 99 are taken, it returns -1.
     */
    public int findFreeStubId() {
        synchronized (mProcessesByName) {
            List<Integer> usedStubIds = new ArrayList<>();
            for (int i = 0; i < mProcessesByName.size(); i++) {
                final ProcessRecord record = mProcessesByName.valueAt(i);
                usedStubIds.add(record.stubId);
            }
            for (int i = 1; i < 100; i++) {
                if (!usedStubIds.contains(i)) {
                    if (mPendingStarts.get(i) == null) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    public boolean hasProcess(String packageName, boolean includeProcess, int userId) {
        synchronized (mProcessesByName) {
            for (int i = 0; i < mProcessesByName.size(); i++) {

                final ProcessRecord record = mProcessesByName.valueAt(i);

                // With includeProcess, a process whose name equals packageName also counts. Either
                // way, membership in the package set of a record for this user is enough.
                if (record.userId == userId && includeProcess
                        && record.processName.equals(packageName)) {
                    return true;
                }

                if (record.userId == userId && record.getPackageSet().contains(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Before API 23 there is no runtime prompt, so the variable is opened at once. Otherwise the
     * activity's callback forwards the grant results to the virtual permission service.
     */
    private void requestPermissions(String[] permissions, ConditionVariable variable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RequestPermissionsActivity.startRequest(HostContext.getContext(), permissions,
                    new IRequestPermissionsResult.Stub() {
                @Override
                public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
                    boolean result = false;
                    try {
                        VirtualPermissionManagerService.getDefault().onHostRequestPermissionsResult(permissions, grantResults);
                        result = com.calvitia.sdk.compat.PermissionCompat.isAllGranted(grantResults);
                    } catch (Exception e) {
                        AppLogger.e(e);
                    } finally {
                        // Opening in finally guarantees that the blocked starter in
                        // notifyPackageStarted wakes even if forwarding the results throws.
                        variable.open();
                    }
                    return result;
                }
            });
        } else {
            variable.open();
        }
    }

    /**
     * Only positive pids are killed. Zero or negative values, such as a pid missing from the
     * provider result, are logged. Any Throwable from the kill is caught and logged.
     */
    public void killProcess(int pid) {
        try {
            if (pid > 0) {
                android.os.Process.killProcess(pid);
            } else {
                AppLogger.e("kill process failed, pid is " + pid);
            }
        } catch (Throwable e) {
            AppLogger.e("kill process failed, " + e.getMessage());
        }
    }

}
