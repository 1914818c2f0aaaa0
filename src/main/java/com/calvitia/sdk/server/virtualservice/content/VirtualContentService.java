package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.ISyncStatusObserver;
import android.content.Intent;
import android.content.PeriodicSync;
import android.content.ServiceConnection;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.content.SyncResult;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdUtils;
import com.calvitia.sdk.server.virtualservice.accounts.VirtualAccountManagerService;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService;
import com.calvitia.sdk.server.virtualservice.pm.ServiceMetaData;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The container's content service, per virtual user: content observers and the changes notified to
 * them, the sync settings of each account and authority (SyncSettings), periodic syncs, and the sync
 * runs of the guests' sync adapters (the services answering android.content.SyncAdapter with their
 * sync-adapter XML), bound for the user through the activity-manager service.
 */
public class VirtualContentService extends IContentService.Stub {
    private static final String ACTION_SYNC_ADAPTER = "android.content.SyncAdapter";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static VirtualContentService sInstance;

    private final List<ObserverEntry> observers = new ArrayList<>();
    private final List<StatusListener> listeners = new ArrayList<>();
    private final Map<Integer, SyncSettings> settings = new HashMap<>();
    private final List<SyncRun> runs = new ArrayList<>();
    private final List<PeriodicTimer> timers = new ArrayList<>();
    private final Handler handler = HostContext.getMainHandler();
    private int nextRunId = 1;

    public static synchronized VirtualContentService getDefault() {
        if (sInstance == null) {
            sInstance = new VirtualContentService();
        }
        return sInstance;
    }

    protected VirtualContentService() {
        // Each user's periodic syncs run again from its stored settings.
        for (int userId : LiteUserManagerService.getDefault().getUsers()) {
            settingsOf(userId);
        }
    }

    private int callingUserId() {
        int userId = VirtualActivityManagerService.getDefault().getUserIdByPid(Binder.getCallingPid());
        return userId >= 0 ? userId : UserIdUtils.currentUserId();
    }

    /** The user a handle names: the caller's for the current user, else the handle (USER_ALL stays). */
    private int resolveUser(int userHandle) {
        return userHandle < 0 && userHandle != UserHandle.USER_ALL ? callingUserId() : userHandle;
    }

    private SyncSettings settingsOf(int userId) {
        synchronized (settings) {
            SyncSettings userSettings = settings.get(userId);
            if (userSettings == null) {
                userSettings = new SyncSettings(userId);
                settings.put(userId, userSettings);
                for (SyncSettings.Authority record : userSettings.authorities) {
                    for (PeriodicSync sync : record.periodicSyncs) {
                        schedulePeriodic(userId, sync);
                    }
                }
            }
            return userSettings;
        }
    }

    // ---- content observers ----

    private final class ObserverEntry implements IBinder.DeathRecipient {
        final Uri uri;
        final boolean notifyForDescendants;
        final IContentObserver observer;
        final int userId;

        ObserverEntry(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId) {
            this.uri = uri;
            this.notifyForDescendants = notifyForDescendants;
            this.observer = observer;
            this.userId = userId;
        }

        @Override
        public void binderDied() {
            unregisterContentObserver(observer);
        }
    }

    private static List<String> segments(Uri uri) {
        List<String> list = new ArrayList<>();
        list.add(uri.getAuthority());
        list.addAll(uri.getPathSegments());
        return list;
    }

    /** A change reaches the observers of its uri, of the uris below it, and of those above it that watch descendants. */
    private static boolean matches(ObserverEntry entry, Uri changed) {
        List<String> observed = segments(entry.uri);
        List<String> change = segments(changed);
        int common = Math.min(observed.size(), change.size());
        if (!observed.subList(0, common).equals(change.subList(0, common))) {
            return false;
        }
        return observed.size() >= change.size() || entry.notifyForDescendants;
    }

    private static boolean sameUser(int a, int b) {
        return a == b || a == UserHandle.USER_ALL || b == UserHandle.USER_ALL;
    }

    @Override
    public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer,
                                        int userHandle, int targetSdkVersion) {
        if (uri == null || observer == null) {
            throw new IllegalArgumentException("You must pass a valid uri and observer");
        }
        ObserverEntry entry = new ObserverEntry(uri, notifyForDescendants, observer, resolveUser(userHandle));
        try {
            observer.asBinder().linkToDeath(entry, 0);
        } catch (RemoteException e) {
            return;
        }
        synchronized (observers) {
            observers.add(entry);
        }
    }

    @Override
    public void unregisterContentObserver(IContentObserver observer) {
        if (observer == null) {
            throw new IllegalArgumentException("You must pass a valid observer");
        }
        synchronized (observers) {
            for (Iterator<ObserverEntry> it = observers.iterator(); it.hasNext(); ) {
                ObserverEntry entry = it.next();
                if (entry.observer.asBinder() == observer.asBinder()) {
                    it.remove();
                    entry.observer.asBinder().unlinkToDeath(entry, 0);
                }
            }
        }
    }

    @Override
    public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications,
                             boolean syncToNetwork, int userHandle, int targetSdkVersion) {
        int userId = resolveUser(userHandle);
        IBinder self = observer != null ? observer.asBinder() : null;
        List<ObserverEntry> targets = new ArrayList<>();
        synchronized (observers) {
            for (ObserverEntry entry : observers) {
                boolean isSelf = entry.observer.asBinder() == self;
                if (sameUser(entry.userId, userId) && (!isSelf || observerWantsSelfNotifications)
                        && matches(entry, uri)) {
                    targets.add(entry);
                }
            }
        }
        for (ObserverEntry entry : targets) {
            try {
                entry.observer.onChange(entry.observer.asBinder() == self, uri, userId);
            } catch (RemoteException e) {
                unregisterContentObserver(entry.observer);
            }
        }
        if (syncToNetwork && uri.getAuthority() != null) {
            Bundle extras = new Bundle();
            extras.putBoolean(ContentResolver.SYNC_EXTRAS_UPLOAD, true);
            scheduleSync(null, uri.getAuthority(), extras, userId);
        }
    }

    // ---- sync status listeners ----

    private final class StatusListener implements IBinder.DeathRecipient {
        final int mask;
        final ISyncStatusObserver callback;
        final int userId;

        StatusListener(int mask, ISyncStatusObserver callback, int userId) {
            this.mask = mask;
            this.callback = callback;
            this.userId = userId;
        }

        @Override
        public void binderDied() {
            removeStatusChangeListener(callback);
        }
    }

    @Override
    public void addStatusChangeListener(int mask, ISyncStatusObserver callback) {
        if (callback == null) {
            return;
        }
        StatusListener listener = new StatusListener(mask, callback, callingUserId());
        try {
            callback.asBinder().linkToDeath(listener, 0);
        } catch (RemoteException e) {
            return;
        }
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeStatusChangeListener(ISyncStatusObserver callback) {
        if (callback == null) {
            return;
        }
        synchronized (listeners) {
            for (Iterator<StatusListener> it = listeners.iterator(); it.hasNext(); ) {
                StatusListener listener = it.next();
                if (listener.callback.asBinder() == callback.asBinder()) {
                    it.remove();
                    listener.callback.asBinder().unlinkToDeath(listener, 0);
                }
            }
        }
    }

    /** Tells the user's listeners that watch this kind of change (ContentResolver.SYNC_OBSERVER_TYPE_*). */
    private void reportChange(int which, int userId) {
        List<StatusListener> targets = new ArrayList<>();
        synchronized (listeners) {
            for (StatusListener listener : listeners) {
                if ((listener.mask & which) != 0 && sameUser(listener.userId, userId)) {
                    targets.add(listener);
                }
            }
        }
        for (StatusListener listener : targets) {
            try {
                listener.callback.onStatusChanged(which);
            } catch (RemoteException e) {
                removeStatusChangeListener(listener.callback);
            }
        }
    }

    // ---- sync settings ----

    @Override
    public boolean getSyncAutomatically(Account account, String providerName) {
        return getSyncAutomaticallyAsUser(account, providerName, callingUserId());
    }

    @Override
    public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) {
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            SyncSettings.Authority record = userSettings.get(account, providerName, false);
            return record != null && record.enabled;
        }
    }

    @Override
    public void setSyncAutomatically(Account account, String providerName, boolean sync) {
        setSyncAutomaticallyAsUser(account, providerName, sync, callingUserId());
    }

    /** Turning it on asks for a sync of the account and authority, as the platform does. */
    @Override
    public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) {
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            SyncSettings.Authority record = userSettings.get(account, providerName, true);
            if (record.enabled == sync) {
                return;
            }
            record.enabled = sync;
            userSettings.save();
        }
        reportChange(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS, userId);
        if (sync) {
            scheduleSync(account, providerName, new Bundle(), userId);
        }
    }

    @Override
    public int getIsSyncable(Account account, String providerName) {
        return getIsSyncableAsUser(account, providerName, callingUserId());
    }

    @Override
    public int getIsSyncableAsUser(Account account, String providerName, int userId) {
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            SyncSettings.Authority record = userSettings.get(account, providerName, false);
            return record != null ? record.syncable : -1;
        }
    }

    @Override
    public void setIsSyncable(Account account, String providerName, int syncable) {
        int userId = callingUserId();
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            userSettings.get(account, providerName, true).syncable = syncable;
            userSettings.save();
        }
        reportChange(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS, userId);
    }

    @Override
    public boolean getMasterSyncAutomatically() {
        return getMasterSyncAutomaticallyAsUser(callingUserId());
    }

    @Override
    public boolean getMasterSyncAutomaticallyAsUser(int userId) {
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            return userSettings.masterSync;
        }
    }

    @Override
    public void setMasterSyncAutomatically(boolean flag) {
        setMasterSyncAutomaticallyAsUser(flag, callingUserId());
    }

    /** Turning it on asks for a sync of every authority that syncs automatically. */
    @Override
    public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) {
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            if (userSettings.masterSync == flag) {
                return;
            }
            userSettings.masterSync = flag;
            userSettings.save();
        }
        reportChange(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS, userId);
        if (flag) {
            scheduleSync(null, null, new Bundle(), userId);
        }
    }

    // ---- periodic syncs ----

    /** Asks for a sync of its account and authority once a period, for as long as it is set. */
    private final class PeriodicTimer implements Runnable {
        final int userId;
        final PeriodicSync sync;

        PeriodicTimer(int userId, PeriodicSync sync) {
            this.userId = userId;
            this.sync = sync;
        }

        @Override
        public void run() {
            scheduleSync(sync.account, sync.authority, new Bundle(sync.extras), userId);
            handler.postDelayed(this, sync.period * 1000L);
        }
    }

    private void schedulePeriodic(int userId, PeriodicSync sync) {
        PeriodicTimer timer = new PeriodicTimer(userId, sync);
        synchronized (timers) {
            timers.add(timer);
        }
        handler.postDelayed(timer, sync.period * 1000L);
    }

    private void cancelPeriodic(int userId, Account account, String authority, Bundle extras) {
        synchronized (timers) {
            for (Iterator<PeriodicTimer> it = timers.iterator(); it.hasNext(); ) {
                PeriodicTimer timer = it.next();
                if (timer.userId == userId && timer.sync.account.equals(account)
                        && timer.sync.authority.equals(authority)
                        && PeriodicSync.syncExtrasEquals(timer.sync.extras, extras)) {
                    it.remove();
                    handler.removeCallbacks(timer);
                }
            }
        }
    }

    @Override
    public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cn) {
        SyncSettings userSettings = settingsOf(callingUserId());
        List<PeriodicSync> list = new ArrayList<>();
        synchronized (userSettings) {
            SyncSettings.Authority record = userSettings.get(account, providerName, false);
            if (record != null) {
                for (PeriodicSync sync : record.periodicSyncs) {
                    list.add(new PeriodicSync(sync));
                }
            }
        }
        return list;
    }

    /**
     * A periodic sync with the same extras as one already set takes its place. A period under a
     * minute is rounded up to one, as the platform does.
     */
    @Override
    public void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) {
        int userId = callingUserId();
        Bundle copy = extras != null ? new Bundle(extras) : new Bundle();
        PeriodicSync sync = new PeriodicSync(account, providerName, copy, Math.max(pollFrequency, 60));
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            SyncSettings.Authority record = userSettings.get(account, providerName, true);
            record.periodicSyncs.removeIf(old -> PeriodicSync.syncExtrasEquals(old.extras, copy));
            record.periodicSyncs.add(sync);
            userSettings.save();
        }
        cancelPeriodic(userId, account, providerName, copy);
        schedulePeriodic(userId, sync);
        reportChange(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS, userId);
    }

    @Override
    public void removePeriodicSync(Account account, String providerName, Bundle extras) {
        int userId = callingUserId();
        Bundle match = extras != null ? extras : new Bundle();
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            SyncSettings.Authority record = userSettings.get(account, providerName, false);
            if (record == null || !record.periodicSyncs.removeIf(old -> PeriodicSync.syncExtrasEquals(old.extras, match))) {
                return;
            }
            userSettings.save();
        }
        cancelPeriodic(userId, account, providerName, match);
        reportChange(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS, userId);
    }

    // ---- sync adapters ----

    /** A sync adapter of a guest package and what its XML says of it. */
    private static final class AdapterInfo {
        final SyncAdapterType type;
        final ComponentName component;

        AdapterInfo(SyncAdapterType type, ComponentName component) {
            this.type = type;
            this.component = component;
        }
    }

    private List<AdapterInfo> getAdapters(int userId) {
        return ServiceMetaData.readAll(ACTION_SYNC_ADAPTER, userId, (info, parser) -> {
            String authority = parser.getAttributeValue(ANDROID_NS, "contentAuthority");
            String accountType = parser.getAttributeValue(ANDROID_NS, "accountType");
            if (!"sync-adapter".equals(parser.getName()) || authority == null || accountType == null) {
                return null;
            }
            SyncAdapterType type = new SyncAdapterType(authority, accountType,
                    parser.getAttributeBooleanValue(ANDROID_NS, "userVisible", true),
                    parser.getAttributeBooleanValue(ANDROID_NS, "supportsUploading", true),
                    parser.getAttributeBooleanValue(ANDROID_NS, "isAlwaysSyncable", false),
                    parser.getAttributeBooleanValue(ANDROID_NS, "allowParallelSyncs", false),
                    parser.getAttributeValue(ANDROID_NS, "settingsActivity"), info.packageName);
            return new AdapterInfo(type, new ComponentName(info.packageName, info.name));
        });
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypes() {
        return getSyncAdapterTypesAsUser(callingUserId());
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) {
        List<AdapterInfo> adapters = getAdapters(userId);
        SyncAdapterType[] types = new SyncAdapterType[adapters.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = adapters.get(i).type;
        }
        return types;
    }

    // ---- sync runs ----

    /** One sync of an account and authority: pending until its adapter is bound, active while it runs. */
    private final class SyncRun extends ISyncContext.Stub implements ServiceConnection {
        final int id;
        final int userId;
        final Account account;
        final String authority;
        final Bundle extras;
        long startTime;
        ISyncAdapter adapter;
        boolean bound;

        SyncRun(int id, int userId, Account account, String authority, Bundle extras) {
            this.id = id;
            this.userId = userId;
            this.account = account;
            this.authority = authority;
            this.extras = extras;
        }

        boolean matches(Account account, String authority, int userId) {
            return this.userId == userId && (account == null || account.equals(this.account))
                    && (authority == null || authority.equals(this.authority));
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ISyncAdapter syncAdapter = ISyncAdapter.Stub.asInterface(service);
            synchronized (runs) {
                if (!runs.contains(this)) {
                    return;
                }
                adapter = syncAdapter;
                startTime = System.currentTimeMillis();
            }
            setPending(this, false);
            reportChange(ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE | ContentResolver.SYNC_OBSERVER_TYPE_PENDING, userId);
            try {
                syncAdapter.startSync(this, authority, account, extras);
            } catch (RemoteException e) {
                endSync(this, false, "remote exception");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            endSync(this, false, "disconnected");
        }

        @Override
        public void sendHeartbeat() {
        }

        @Override
        public void onFinished(SyncResult result) {
            endSync(this, !result.hasError(), result.toString());
        }
    }

    /**
     * Runs a sync of the account (or of each of the user's accounts of an adapter's type when none is
     * named) for the authority (or for every adapter's authority when none is named). A sync runs only
     * for a syncable authority; where that is unknown it runs as an initialisation; otherwise, unless it
     * is manual or ignores the settings, only while the user's master switch and the authority's
     * automatic sync are on.
     */
    private void scheduleSync(Account account, String authority, Bundle extras, int userId) {
        for (AdapterInfo info : getAdapters(userId)) {
            if (authority != null && !authority.equals(info.type.authority)) {
                continue;
            }
            Account[] accounts;
            if (account != null) {
                accounts = account.type.equals(info.type.accountType) ? new Account[]{account} : new Account[0];
            } else {
                accounts = VirtualAccountManagerService.getDefault().getAccountsAsUser(info.type.accountType, userId, null);
            }
            for (Account target : accounts) {
                startSync(info, target, extras, userId);
            }
        }
    }

    private void startSync(AdapterInfo info, Account account, Bundle extras, int userId) {
        Bundle runExtras = new Bundle(extras);
        boolean ignoreSettings = extras.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL)
                || extras.getBoolean(ContentResolver.SYNC_EXTRAS_IGNORE_SETTINGS);
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            SyncSettings.Authority record = userSettings.get(account, info.type.authority, false);
            int syncable = record != null ? record.syncable : -1;
            if (syncable == 0) {
                return;
            }
            if (syncable < 0) {
                runExtras.putBoolean(ContentResolver.SYNC_EXTRAS_INITIALIZE, true);
            } else if (!ignoreSettings && !(userSettings.masterSync && record.enabled)) {
                return;
            }
        }
        SyncRun run;
        synchronized (runs) {
            for (SyncRun other : runs) {
                if (other.matches(account, info.type.authority, userId)) {
                    return;
                }
            }
            run = new SyncRun(nextRunId++, userId, account, info.type.authority, runExtras);
            runs.add(run);
        }
        setPending(run, true);
        reportChange(ContentResolver.SYNC_OBSERVER_TYPE_PENDING, userId);
        run.bound = VirtualActivityManagerService.getDefault().bindService(HostContext.getContext(),
                new Intent(ACTION_SYNC_ADAPTER).setComponent(info.component), run, Context.BIND_AUTO_CREATE, userId);
        if (!run.bound) {
            endSync(run, false, "bind failure");
        }
    }

    private void setPending(SyncRun run, boolean pending) {
        SyncSettings userSettings = settingsOf(run.userId);
        synchronized (userSettings) {
            userSettings.get(run.account, run.authority, true).status.pending = pending;
        }
    }

    /** Ends a run: its result goes into the authority's status (none for a cancelled run), and the adapter is let go. */
    private void endSync(SyncRun run, boolean succeeded, String failure) {
        synchronized (runs) {
            if (!runs.remove(run)) {
                return;
            }
        }
        SyncSettings userSettings = settingsOf(run.userId);
        synchronized (userSettings) {
            SyncStatusInfo status = userSettings.get(run.account, run.authority, true).status;
            status.pending = false;
            if (succeeded) {
                status.lastSuccessTime = System.currentTimeMillis();
            } else if (failure != null) {
                status.lastFailureTime = System.currentTimeMillis();
                status.lastFailureMesg = failure;
            }
            userSettings.save();
        }
        if (run.bound) {
            run.bound = false;
            VirtualActivityManagerService.getDefault().unbindService(HostContext.getContext(), run);
        }
        reportChange(ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE | ContentResolver.SYNC_OBSERVER_TYPE_PENDING, run.userId);
    }

    @Override
    public void requestSync(Account account, String authority, Bundle extras) {
        requestSyncAsUser(account, authority, extras, callingUserId());
    }

    @Override
    public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) {
        scheduleSync(account, authority, extras != null ? extras : new Bundle(), userId);
    }

    @Override
    public void sync(SyncRequest request) {
        syncAsUser(request, callingUserId());
    }

    /** A periodic request sets a periodic sync; any other runs once. */
    @Override
    public void syncAsUser(SyncRequest request, int userId) {
        Bundle extras = request.getBundle() != null ? request.getBundle() : new Bundle();
        if (request.isPeriodic()) {
            addPeriodicSync(request.getAccount(), request.getProvider(), extras, request.getSyncRunTime());
        } else {
            scheduleSync(request.getAccount(), request.getProvider(), extras, userId);
        }
    }

    @Override
    public void cancelSync(Account account, String authority, ComponentName cn) {
        cancelSyncAsUser(account, authority, cn, callingUserId());
    }

    @Override
    public void cancelSyncAsUser(Account account, String authority, ComponentName cn, int userId) {
        List<SyncRun> cancelled = new ArrayList<>();
        synchronized (runs) {
            for (SyncRun run : runs) {
                if (run.matches(account, authority, userId)) {
                    cancelled.add(run);
                }
            }
        }
        for (SyncRun run : cancelled) {
            if (run.adapter != null) {
                try {
                    run.adapter.cancelSync(run);
                } catch (RemoteException e) {
                    AppLogger.e("cancel the sync of " + run.authority + " failed", e);
                }
            }
            endSync(run, false, null);
        }
    }

    @Override
    public List getCurrentSyncs() {
        return getCurrentSyncsAsUser(callingUserId());
    }

    /** The user's running syncs, as VSyncInfo. */
    @Override
    public List getCurrentSyncsAsUser(int userId) {
        List<VSyncInfo> list = new ArrayList<>();
        synchronized (runs) {
            for (SyncRun run : runs) {
                if (run.userId == userId && run.adapter != null) {
                    list.add(new VSyncInfo(run.id, run.account, run.authority, run.startTime));
                }
            }
        }
        return list;
    }

    private boolean hasRun(Account account, String authority, int userId, boolean active) {
        synchronized (runs) {
            for (SyncRun run : runs) {
                if (run.matches(account, authority, userId) && (run.adapter != null) == active) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isSyncActive(Account account, String authority, ComponentName cn) {
        return hasRun(account, authority, callingUserId(), true);
    }

    @Override
    public boolean isSyncPending(Account account, String authority, ComponentName cn) {
        return isSyncPendingAsUser(account, authority, cn, callingUserId());
    }

    @Override
    public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cn, int userId) {
        return hasRun(account, authority, userId, false);
    }

    @Override
    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cn) {
        return getSyncStatusAsUser(account, authority, cn, callingUserId());
    }

    /** A copy of the authority's status; null for an account and authority that the user never touched. */
    @Override
    public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cn, int userId) {
        SyncSettings userSettings = settingsOf(userId);
        synchronized (userSettings) {
            SyncSettings.Authority record = userSettings.get(account, authority, false);
            return record != null ? new SyncStatusInfo(record.status) : null;
        }
    }
}
