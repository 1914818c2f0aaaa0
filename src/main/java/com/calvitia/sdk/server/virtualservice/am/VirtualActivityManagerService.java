package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ComponentProxyStubs;
import com.calvitia.sdk.proxy.ServiceBindOptions;
import com.calvitia.sdk.proxy.ServiceIntentFactory;
import com.calvitia.sdk.proxy.StubNames;
import com.calvitia.sdk.proxy.UserIdUtils;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The container's activity manager: guest processes (through ProcessList), the tasks and
 * activity records of guest activities, the guest services it starts and binds through the host's
 * stub services, dynamic receivers, and intent senders. A guest activity is shown by a host stub
 * activity of its process slot, whose intent carries a StubLaunchInfo.
 */
public class VirtualActivityManagerService extends IActivityManager.Stub implements ProcessObserver {
    private static VirtualActivityManagerService sInstance;

    private final ProcessList mProcessList = new ProcessList();
    private final DynamicReceiverManager mReceivers = new DynamicReceiverManager();
    /** Tasks from bottom to top: the last one is in front. */
    private final List<TaskRecord> mTasks = new ArrayList<>();
    private final Map<IBinder, ActivityRecord> mActivities = new HashMap<>();
    private final Map<IBinder, IntentSenderData> mIntentSenders = new HashMap<>();
    private final Set<String> mInactiveApps = new HashSet<>();
    private final List<ServiceRecord> mServices = new ArrayList<>();
    private final Map<ServiceConnection, ServiceRecord> mConnections = new HashMap<>();
    private int mNextTaskId = 1;
    private ActivityRecord mResumed;

    /** A guest service that was started or bound, and the connections bound to it. */
    static class ServiceRecord {
        final ComponentName component;
        final int userId;
        final ProcessRecord process;
        final long activeSince;
        boolean started;
        final List<ServiceConnection> connections = new ArrayList<>();

        ServiceRecord(ComponentName component, int userId, ProcessRecord process) {
            this.component = component;
            this.userId = userId;
            this.process = process;
            this.activeSince = android.os.SystemClock.elapsedRealtime();
        }

        RunningServiceInfoEx toInfo() {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = component;
            info.pid = process.getPid();
            info.uid = process.uid;
            info.process = process.processName;
            info.started = started;
            info.clientCount = connections.size();
            info.activeSince = activeSince;
            return new RunningServiceInfoEx(info);
        }
    }

    private VirtualActivityManagerService() {
        mProcessList.addListener(this);
    }

    public static VirtualActivityManagerService getDefault() {
        synchronized (VirtualActivityManagerService.class) {
            if (sInstance == null) {
                sInstance = new VirtualActivityManagerService();
            }
            return sInstance;
        }
    }

    private static VirtualPackageManagerService pms() {
        return VirtualPackageManagerService.getDefault();
    }

    private int callingUserId() {
        ProcessRecord record = mProcessList.getProcessByPid(Binder.getCallingPid());
        return record != null ? record.userId : 0;
    }

    // ---- processes ----

    public ProcessRecord findProcessLocked(String processName, int userId) {
        return mProcessList.findProcess(processName, userId);
    }

    /** The running process of that name, else a new one started for the package. */
    private ProcessRecord startProcessIfNeeded(String packageName, String processName, int userId) throws Exception {
        if (TextUtils.isEmpty(processName)) {
            processName = packageName;
        }
        ProcessRecord record = mProcessList.findProcess(processName, userId);
        if (record == null) {
            record = mProcessList.startProcess(packageName, processName, -1, userId, false);
        }
        // The process runs this package from now on (a shared-uid process may run several).
        record.addPackage(packageName);
        return record;
    }

    @Override
    public void onProcessDied(ProcessRecord record) {
        mProcessList.unregisterProcess(record.getPid());
        synchronized (mTasks) {
            for (Iterator<Map.Entry<IBinder, ActivityRecord>> it = mActivities.entrySet().iterator(); it.hasNext(); ) {
                ActivityRecord r = it.next().getValue();
                if (r.process == record) {
                    it.remove();
                    removeFromTask(r);
                }
            }
        }
        synchronized (mServices) {
            for (Iterator<ServiceRecord> it = mServices.iterator(); it.hasNext(); ) {
                ServiceRecord s = it.next();
                if (s.process == record) {
                    it.remove();
                    mConnections.values().removeIf(v -> v == s);
                }
            }
        }
    }

    @Override
    public void onApplicationBinded(String packageName) {
        ProcessRecord record = mProcessList.getProcessByPid(Binder.getCallingPid());
        if (record != null) {
            record.addPackage(packageName);
        }
    }

    @Override
    public int bindOrInitProcess(String packageName, String processName, String stubProcessName, int userId) {
        try {
            return startProcessIfNeeded(packageName, processName, userId).getPid();
        } catch (Exception e) {
            AppLogger.e("bindOrInitProcess [" + processName + "] failed", e);
            return -1;
        }
    }

    @Override
    public int initProcess(String packageName, String processName) {
        return bindOrInitProcess(packageName, processName, null, callingUserId());
    }

    @Override
    public boolean bindProcess(String packageName, String processName, String stubProcessName) {
        return bindOrInitProcess(packageName, processName, stubProcessName, callingUserId()) > 0;
    }

    @Override
    public void restartAppProcess(String packageName, String processName) {
        int userId = callingUserId();
        killProcessAsUser(processName, userId);
        bindOrInitProcess(packageName, processName, null, userId);
    }

    private void killProcesses(List<ProcessRecord> records) {
        for (ProcessRecord record : records) {
            mProcessList.killProcess(record.getPid());
            onProcessDied(record);
        }
    }

    @Override
    public void killApplication(String packageName) {
        killApplicationAsUser(packageName, android.os.UserHandle.USER_ALL);
    }

    @Override
    public void killApplicationAsUser(String packageName, int userId) {
        killProcesses(mProcessList.findProcessesByPackage(packageName, userId));
    }

    @Override
    public void forceStopPackage(String packageName, int userId) {
        killApplicationAsUser(packageName, userId);
        synchronized (mTasks) {
            for (Iterator<TaskRecord> it = mTasks.iterator(); it.hasNext(); ) {
                TaskRecord task = it.next();
                if ((task.userId == userId || userId == android.os.UserHandle.USER_ALL) && task.intent.getComponent() != null
                        && packageName.equals(task.intent.getComponent().getPackageName())) {
                    for (ActivityRecord r : task.records) {
                        mActivities.remove(r.token);
                        if (r.hostToken != null) {
                            mActivities.remove(r.hostToken);
                        }
                    }
                    it.remove();
                }
            }
        }
    }

    @Override
    public void killProcess(String processName) {
        killProcessAsUser(processName, android.os.UserHandle.USER_ALL);
    }

    @Override
    public void killProcessAsUser(String processName, int userId) {
        List<ProcessRecord> list = new ArrayList<>();
        for (ProcessRecord record : mProcessList.getAllProcesses()) {
            if (TextUtils.equals(record.processName, processName) && (userId == android.os.UserHandle.USER_ALL || record.userId == userId)) {
                list.add(record);
            }
        }
        killProcesses(list);
    }

    @Override
    public boolean isApplicationRunning(String packageName, boolean checkProcess) {
        for (ProcessRecord record : mProcessList.getAllProcesses()) {
            if (mProcessList.hasProcess(packageName, checkProcess, record.userId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isApplicationRunningAsUser(String packageName, boolean checkProcess, int userId) {
        return mProcessList.hasProcess(packageName, checkProcess, userId);
    }

    @Override
    public boolean isAppPid(int pid) {
        return mProcessList.getProcessByPid(pid) != null;
    }

    @Override
    public int getUidByPid(int pid) {
        ProcessRecord record = mProcessList.getProcessByPid(pid);
        return record != null ? record.uid : -1;
    }

    public int getUserIdByPid(int pid) {
        ProcessRecord record = mProcessList.getProcessByPid(pid);
        return record != null ? record.userId : -1;
    }

    @Override
    public int getAppPid(String packageName, int userId, String processName) {
        ProcessRecord record = mProcessList.findProcess(TextUtils.isEmpty(processName) ? packageName : processName, userId);
        return record != null ? record.getPid() : -1;
    }

    @Override
    public String getAppProcessName(int pid) {
        ProcessRecord record = mProcessList.getProcessByPid(pid);
        return record != null ? record.processName : null;
    }

    @Override
    public List<String> getProcessPkgList(int pid) {
        ProcessRecord record = mProcessList.getProcessByPid(pid);
        return record != null ? Arrays.asList(record.getPackages()) : new ArrayList<>();
    }

    @Override
    public List<String> getRunningPackageNames() {
        Set<String> names = new LinkedHashSet<>();
        for (ProcessRecord record : mProcessList.getAllProcesses()) {
            names.addAll(Arrays.asList(record.getPackages()));
        }
        return new ArrayList<>(names);
    }

    @Override
    public List<String> getRunningPackageNamesAsUser(int userId) {
        return mProcessList.getPackageNamesForUser(userId);
    }

    @Override
    public List<String> getRunningProcessNames() {
        return mProcessList.getProcessNames();
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        return getRunningAppProcessesAsUser(android.os.UserHandle.USER_ALL);
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        List<ActivityManager.RunningAppProcessInfo> list = new ArrayList<>();
        for (ProcessRecord record : mProcessList.getAllProcesses()) {
            if (userId == android.os.UserHandle.USER_ALL || record.userId == userId) {
                list.add(record.toRunningAppProcessInfo());
            }
        }
        return list;
    }

    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        ProcessRecord record = mProcessList.getProcessByPid(pid);
        return record != null ? record.toRunningAppProcessInfo() : null;
    }

    @Override
    public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) {
        for (ProcessRecord record : mProcessList.getAllProcesses()) {
            if (TextUtils.equals(record.processName, processName) && record.containsPackage(packageName)) {
                return record.stubId;
            }
        }
        return -1;
    }

    @Override
    public boolean isAppInactive(String packageName, int userId) {
        synchronized (mInactiveApps) {
            return mInactiveApps.contains(userId + "/" + packageName);
        }
    }

    @Override
    public void setAppInactive(String packageName, boolean inactive, int userId) {
        synchronized (mInactiveApps) {
            if (inactive) {
                mInactiveApps.add(userId + "/" + packageName);
            } else {
                mInactiveApps.remove(userId + "/" + packageName);
            }
        }
    }

    @Override
    public int checkPermission(String permission, int pid, int uid, String packageName) {
        return VirtualPermissionManagerService.getDefault().checkPermission(packageName, permission);
    }

    /**
     * The permission service denies READ_PHONE_STATE to one package (its name is hidden) while a
     * guest activity is in front.
     */
    public boolean needBlockPermTargetActivity() {
        synchronized (mTasks) {
            return mResumed != null;
        }
    }

    @Override
    public boolean clearApplicationUserData(String packageName, boolean runKills, IPackageDataObserver observer, int userId) {
        if (runKills) {
            killApplicationAsUser(packageName, userId);
        }
        pms().clearApplicationUserData(packageName, observer, userId);
        return true;
    }

    @Override
    public boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments,
                                        IInstrumentationWatcher watcher, IUiAutomationConnection connection,
                                        int userId, String abiOverride) {
        String packageName = className.getPackageName();
        return bindOrInitProcess(packageName, packageName, null, userId) > 0;
    }

    /** Starts the provider's process; the provider is reached through that process's client. */
    @Override
    public IBinder acquireProviderClient(int userId, ProviderInfo providerInfo) {
        try {
            ProcessRecord record = startProcessIfNeeded(providerInfo.packageName, providerInfo.processName, userId);
            return record.getVirtualClient() != null ? record.getVirtualClient().asBinder() : null;
        } catch (Exception e) {
            AppLogger.e("acquireProviderClient " + providerInfo.authority + " failed", e);
            return null;
        }
    }

    // ---- activities and tasks ----

    @Override
    public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) {
        if (intent.getComponent() != null) {
            return pms().getActivityInfo(intent.getComponent(), flags, userId);
        }
        ResolveInfo info = pms().resolveIntent(intent, intent.getType(), flags, userId);
        return info != null ? info.activityInfo : null;
    }

    private TaskRecord findTask(String affinity, int userId) {
        for (int i = mTasks.size() - 1; i >= 0; i--) {
            TaskRecord task = mTasks.get(i);
            if (task.userId == userId && TextUtils.equals(task.affinity, affinity)) {
                return task;
            }
        }
        return null;
    }

    private void removeFromTask(ActivityRecord record) {
        TaskRecord task = record.task;
        synchronized (task.records) {
            task.records.remove(record);
        }
        if (task.records.isEmpty()) {
            mTasks.remove(task);
        }
        if (mResumed == record) {
            mResumed = null;
        }
    }

    /**
     * Starts the guest activity's process, records the activity in its task (the task of the same
     * affinity and user, else a new one, brought to front), and launches the host stub activity of
     * the process's slot with the launch info. Returns START_SUCCESS, or START_INTENT_NOT_RESOLVED
     * when no activity answers, or START_CANCELED when the process could not start.
     */
    @Override
    public int startActivity(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options,
                             String resultWho, int requestCode, String callingPackage, int userId) {
        if (activityInfo == null) {
            activityInfo = resolveActivityInfo(intent, 0, userId);
        }
        if (activityInfo == null) {
            return ActivityManager.START_INTENT_NOT_RESOLVED;
        }
        ProcessRecord process;
        try {
            process = startProcessIfNeeded(activityInfo.packageName, activityInfo.processName, userId);
        } catch (Exception e) {
            AppLogger.e("start activity " + activityInfo.name + " failed", e);
            return ActivityManager.START_CANCELED;
        }
        ComponentName component = new ComponentName(activityInfo.packageName, activityInfo.name);
        Intent target = new Intent(intent).setComponent(component);
        ActivityRecord record;
        synchronized (mTasks) {
            String affinity = TextUtils.isEmpty(activityInfo.taskAffinity) ? activityInfo.packageName : activityInfo.taskAffinity;
            boolean newTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) != 0;
            TaskRecord task = newTask ? null : findTask(affinity, userId);
            if (task == null) {
                task = new TaskRecord(userId, mNextTaskId++, affinity, target);
            } else {
                mTasks.remove(task);
            }
            mTasks.add(task);
            record = new ActivityRecord(task, component, new Binder());
            record.process = process;
            record.callingPackage = callingPackage;
            record.resultTo = resultTo != null ? mActivities.get(resultTo) : null;
            synchronized (task.records) {
                task.records.add(record);
            }
            mActivities.put(record.token, record);
        }
        Intent stub = new Intent();
        stub.setClassName(HostContext.getPackageName(),
                ComponentProxyStubs.class.getName() + "$Activity" + StubNames.toHex(process.stubId));
        stub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        stub.putExtra(StubLaunchInfo.EXTRA_INTENT, target);
        stub.putExtra(StubLaunchInfo.EXTRA_ACTIVITY_INFO, activityInfo);
        stub.putExtra(StubLaunchInfo.EXTRA_USER_ID, userId);
        Bundle binders = new Bundle();
        binders.putBinder(StubLaunchInfo.EXTRA_RECORD, record.token);
        stub.putExtras(binders);
        HostContext.getContext().startActivity(stub, options);
        return ActivityManager.START_SUCCESS;
    }

    @Override
    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options,
                               String callingPackage, int userId) {
        int result = ActivityManager.START_SUCCESS;
        for (Intent intent : intents) {
            result = startActivity(intent, null, resultTo, options, null, -1, callingPackage, userId);
            if (result != ActivityManager.START_SUCCESS) {
                break;
            }
        }
        return result;
    }

    @Override
    public int startActivityFromHistory(Intent intent) {
        synchronized (mTasks) {
            for (int i = mTasks.size() - 1; i >= 0; i--) {
                TaskRecord task = mTasks.get(i);
                if (task.intent.getComponent() != null && task.intent.getComponent().equals(intent.getComponent())) {
                    mTasks.remove(i);
                    mTasks.add(task);
                    return task.taskId;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean startActivityIntentSender(IBinder whoThread, Intent intent, IBinder resultTo, String resultWho,
                                             int requestCode, Bundle options, int flags, int part) {
        IntentSenderData data = getIntentSender(whoThread);
        if (data == null || data.intent == null) {
            return false;
        }
        Intent target = new Intent(data.intent);
        if (intent != null) {
            target.fillIn(intent, 0);
        }
        return startActivity(target, null, resultTo, options, resultWho, requestCode, data.creator, data.userId)
                == ActivityManager.START_SUCCESS;
    }

    @Override
    public void activityCreated(IBinder token, IBinder originalToken, int type) {
        synchronized (mTasks) {
            ActivityRecord record = mActivities.get(originalToken);
            if (record != null) {
                record.started = true;
                record.hostToken = token;
                mActivities.put(token, record);
            }
        }
    }

    @Override
    public void activityResumed(IBinder token) {
        synchronized (mTasks) {
            ActivityRecord record = mActivities.get(token);
            if (record != null) {
                mResumed = record;
                mTasks.remove(record.task);
                mTasks.add(record.task);
            }
        }
    }

    @Override
    public void activityFinish(IBinder token) {
        synchronized (mTasks) {
            ActivityRecord record = mActivities.get(token);
            if (record != null) {
                record.marked = true;
            }
        }
    }

    @Override
    public void activityDestroyed(IBinder token) {
        synchronized (mTasks) {
            ActivityRecord record = mActivities.remove(token);
            if (record != null) {
                mActivities.remove(record.token);
                if (record.hostToken != null) {
                    mActivities.remove(record.hostToken);
                }
                removeFromTask(record);
            }
        }
    }

    @Override
    public boolean finishActivityAffinity(IBinder token) {
        synchronized (mTasks) {
            ActivityRecord record = mActivities.get(token);
            if (record == null) {
                return false;
            }
            record.task.markAll();
            return true;
        }
    }

    private boolean hasActivityOf(String packageName, int userId) {
        synchronized (mTasks) {
            for (ActivityRecord record : mActivities.values()) {
                if (record.component.getPackageName().equals(packageName)
                        && (userId == android.os.UserHandle.USER_ALL || record.task.userId == userId)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean isActivityRunning(String packageName) {
        return hasActivityOf(packageName, android.os.UserHandle.USER_ALL);
    }

    @Override
    public boolean isActivityRunningAsUser(String packageName, int userId) {
        return hasActivityOf(packageName, userId);
    }

    @Override
    public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) {
        List<ActivityManager.RunningTaskInfo> list = new ArrayList<>();
        synchronized (mTasks) {
            for (int i = mTasks.size() - 1; i >= 0 && list.size() < maxNum; i--) {
                TaskRecord task = mTasks.get(i);
                ActivityRecord top = task.findTop(true);
                ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
                info.taskId = task.taskId;
                info.id = task.taskId;
                info.baseIntent = task.intent;
                info.baseActivity = task.intent.getComponent();
                info.topActivity = top != null ? top.component : info.baseActivity;
                info.numActivities = task.records.size();
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public List<AppTaskInfo> getTaskInfoList(String packageName) {
        List<AppTaskInfo> list = new ArrayList<>();
        synchronized (mTasks) {
            for (TaskRecord task : mTasks) {
                if (task.intent.getComponent() != null && packageName.equals(task.intent.getComponent().getPackageName())) {
                    AppTaskInfo info = task.toAppTaskInfo();
                    if (info != null) {
                        list.add(info);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public AppTaskInfo getTaskInfo(int taskId) {
        synchronized (mTasks) {
            for (TaskRecord task : mTasks) {
                if (task.taskId == taskId) {
                    return task.toAppTaskInfo();
                }
            }
        }
        return null;
    }

    @Override
    public void frontActivity(String packageName) {
        frontActivityAsUser(packageName, callingUserId());
    }

    @Override
    public void frontActivityAsUser(String packageName, int userId) {
        synchronized (mTasks) {
            for (int i = mTasks.size() - 1; i >= 0; i--) {
                TaskRecord task = mTasks.get(i);
                if (task.userId == userId && task.intent.getComponent() != null
                        && packageName.equals(task.intent.getComponent().getPackageName())) {
                    mTasks.remove(i);
                    mTasks.add(task);
                    return;
                }
            }
        }
    }

    @Override
    public String getCallingPackage(IBinder token) {
        synchronized (mTasks) {
            ActivityRecord record = mActivities.get(token);
            return record != null ? record.callingPackage : null;
        }
    }

    @Override
    public ComponentName getCallingActivity(IBinder token, String packageName) {
        synchronized (mTasks) {
            ActivityRecord record = mActivities.get(token);
            return record != null && record.resultTo != null ? record.resultTo.component : null;
        }
    }

    @Override
    public ActivityInfo getActivityInfoForToken(IBinder token) {
        ActivityRecord record;
        synchronized (mTasks) {
            record = mActivities.get(token);
        }
        return record != null ? pms().getActivityInfo(record.component, 0, record.task.userId) : null;
    }

    @Override
    public ComponentName getActivityClassForToken(IBinder token) {
        synchronized (mTasks) {
            ActivityRecord record = mActivities.get(token);
            return record != null ? record.component : null;
        }
    }

    @Override
    public String getPackageForToken(IBinder token) {
        ComponentName component = getActivityClassForToken(token);
        return component != null ? component.getPackageName() : null;
    }

    // ---- services ----

    private ServiceInfo resolveServiceInfo(Intent intent, int userId) {
        if (intent.getComponent() != null) {
            return pms().getServiceInfo(intent.getComponent(), 0, userId);
        }
        ResolveInfo info = pms().resolveService(intent, intent.getType(), 0, userId);
        return info != null ? info.serviceInfo : null;
    }

    private ServiceRecord findOrCreateService(ServiceInfo info, int userId) throws Exception {
        ComponentName component = new ComponentName(info.packageName, info.name);
        synchronized (mServices) {
            for (ServiceRecord record : mServices) {
                if (record.component.equals(component) && record.userId == userId) {
                    return record;
                }
            }
        }
        ProcessRecord process = startProcessIfNeeded(info.packageName, info.processName, userId);
        ServiceRecord record = new ServiceRecord(component, userId, process);
        synchronized (mServices) {
            mServices.add(record);
        }
        return record;
    }

    /** Stops the host stub services of one index (the plain and the foreground one) of a host package. */
    public void stopStubService(int index, String hostPackage) {
        Context context = HostContext.getContext();
        context.stopService(new Intent().setClassName(hostPackage, StubNames.getServiceName(index, 0, 0)));
        context.stopService(new Intent().setClassName(hostPackage, StubNames.getServiceName(index, 0, 1)));
    }

    /** Starts a guest service through the host stub service of its user; null if none answers. */
    public ComponentName startService(Context context, Intent intent, int userId) {
        ServiceInfo info = resolveServiceInfo(intent, userId);
        if (info == null) {
            return null;
        }
        try {
            ServiceRecord record = findOrCreateService(info, userId);
            record.started = true;
            context.startService(ServiceIntentFactory.startIntent(userId, info, intent, 0));
            return record.component;
        } catch (Exception e) {
            AppLogger.e("start service " + info.name + " failed", e);
            return null;
        }
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags,
                               ServiceBindOptions options) {
        return bindService(context, intent, connection, flags, options.userId);
    }

    /**
     * Binds a guest service through the host stub service of its user, starting the guest's
     * process first. False when no service answers or the process can't start.
     */
    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags, int userId) {
        ServiceInfo info = resolveServiceInfo(intent, userId);
        if (info == null) {
            return false;
        }
        try {
            ServiceRecord record = findOrCreateService(info, userId);
            Intent stub = ServiceIntentFactory.bindIntent(userId, info, intent, Binder.getCallingPid(),
                    UserIdUtils.getAppId(record.process.uid), null);
            if (!context.bindService(stub, connection, flags)) {
                return false;
            }
            synchronized (mServices) {
                record.connections.add(connection);
                mConnections.put(connection, record);
            }
            return true;
        } catch (Exception e) {
            AppLogger.e("bind service " + info.name + " failed", e);
            return false;
        }
    }

    public void unbindService(Context context, ServiceConnection connection) {
        ServiceRecord record;
        synchronized (mServices) {
            record = mConnections.remove(connection);
            if (record != null) {
                record.connections.remove(connection);
                if (record.connections.isEmpty() && !record.started) {
                    mServices.remove(record);
                }
            }
        }
        context.unbindService(connection);
    }

    @Override
    public List<RunningServiceInfoEx> getRunningServices(int maxNum) {
        List<RunningServiceInfoEx> list = new ArrayList<>();
        synchronized (mServices) {
            for (ServiceRecord record : mServices) {
                if (list.size() >= maxNum) {
                    break;
                }
                list.add(record.toInfo());
            }
        }
        return list;
    }

    @Override
    public List<RunningServiceInfoEx> getServices(String processName, int userId, int maxNum) {
        List<RunningServiceInfoEx> list = new ArrayList<>();
        synchronized (mServices) {
            for (ServiceRecord record : mServices) {
                if (list.size() >= maxNum) {
                    break;
                }
                if (record.userId == userId && TextUtils.equals(record.process.processName, processName)) {
                    list.add(record.toInfo());
                }
            }
        }
        return list;
    }

    // ---- broadcasts ----

    @Override
    public void sendBroadcast(Intent intent) {
        HostContext.getContext().sendBroadcast(intent);
        sendBroadcastToApp(intent);
    }

    @Override
    public void sendBroadcastToApp(Intent intent) {
        sendBroadcastToAppAsUser(intent, callingUserId());
    }

    @Override
    public void sendBroadcastToAppAsUser(Intent intent, int userId) {
        mReceivers.sendBroadcast(intent, userId);
    }

    /** The host's download-complete broadcast goes on to the guests of every user. */
    @Override
    public void handleDownloadCompleteIntent(Intent intent) {
        sendBroadcastToAppAsUser(intent, android.os.UserHandle.USER_ALL);
    }

    /** No ordered broadcast is held for guests here, so there is none to finish. */
    @Override
    public boolean broadcastFinish(IBinder token) {
        return false;
    }

    @Override
    public void registerReceiver(String callerPkg, String callerFeature, IIntentReceiver receiver, IntentFilter filter,
                                 int flags, int uid) {
        ProcessRecord record = mProcessList.getProcessByPid(Binder.getCallingPid());
        String processName = record != null ? record.processName : callerPkg;
        mReceivers.registerReceiver(callerPkg, processName, receiver, filter);
    }

    @Override
    public void unregisterReceiver(IIntentReceiver receiver) {
        mReceivers.unregisterReceiver(receiver);
    }

    // ---- intent senders ----

    @Override
    public void addOrUpdateIntentSender(IntentSenderData data, int userId) {
        synchronized (mIntentSenders) {
            mIntentSenders.put(data.token, data);
        }
    }

    @Override
    public void removeIntentSender(IBinder token) {
        synchronized (mIntentSenders) {
            mIntentSenders.remove(token);
        }
    }

    @Override
    public IntentSenderData getIntentSender(IBinder token) {
        synchronized (mIntentSenders) {
            return mIntentSenders.get(token);
        }
    }
}
