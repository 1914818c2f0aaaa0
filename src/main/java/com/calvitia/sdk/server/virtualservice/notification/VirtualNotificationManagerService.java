/*
 * Acts as the notification manager for apps hosted by this SDK's virtual services: it tracks which
 * host notification id and tag stand for each app notification, keeps per-package channel and
 * group ids and per-user enable switches, and binds the apps' notification listener services. An
 * app's id and tag are rewritten by dealNotificationId and dealNotificationTag, stored with
 * addNotificationWithOrigin, and mapped back later by getOrgNotificationId and
 * getOrgNotificationTag. Listener work runs on a background handler thread: a startup message and
 * every change to the secure enabled-listeners setting re-run updateListenerState, which reloads
 * candidate listeners and binds them once onListenerConnected has supplied a ranking update.
 * Records, channel data and disabled packages each lock their own collection, while listener state
 * is guarded by lock.
 */
package com.calvitia.sdk.server.virtualservice.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.service.notification.INotificationListener;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostNotificationManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.notification.ChannelMatcher;
import com.calvitia.sdk.proxy.NotificationServiceStub;
import com.calvitia.sdk.proxy.ServiceBindOptions;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VoiceInteractor;
import com.calvitia.sdk.utils.SystemVersionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VirtualNotificationManagerService extends INotificationManager.Stub{
    /**
     * Lazily created single instance; creation is synchronized on the class so concurrent first
     * calls build only one service.
     */
    private static VirtualNotificationManagerService gDefault;

    /**
     * Entries have the form pkg + "@" + userId, for example "com.example.a@0"; a package counts as
     * enabled unless its key is present.
     */
    private final List<String> disabledPackages = new ArrayList<>();
    /**
     * Keyed by the host-side notification tag, which may be null; each list holds the records
     * sharing that tag, without duplicates as judged by NotificationRecord.equals.
     */
    private final HashMap<String, List<NotificationRecord>> notificationsByKey = new HashMap<>();
    /**
     * Monitor for enabled, enabledListeners, connections, boundListeners and rankingUpdate,
     * including from ListenerConnection callbacks.
     */
    private Object lock = new Object();

    /**
     * Ranking update received from the host listener; binding stays off while it is null, and each
     * newly connected app listener is sent this same object.
     */
    private Object rankingUpdate;

    /**
     * True only when the secure setting lists this host's NotificationServiceStub component;
     * refreshed by updateListenerState.
     */
    private boolean enabled = false;

    /**
     * Per-package channel and group ids; an entry is dropped once both of its sets become empty
     * after a delete.
     */
    private final HashMap<String, PackageChannels> packageChannels = new HashMap<>();

    /**
     * Listener components eligible for binding, rebuilt from scratch by loadEnabledListeners.
     */
    private List<ComponentName> enabledListeners = new ArrayList<>();
    /**
     * Live ListenerConnection objects, added on connect and removed on disconnect or binding
     * death.
     */
    private List<ListenerConnection> connections = new ArrayList<>();
    /**
     * Components with a bind in progress or in effect, used by bindEnabledListeners to avoid
     * binding the same component twice.
     */
    private List<ComponentName> boundListeners = new ArrayList<>();
    private NotificationManager notificationManager;

    private Handler handler;

    /**
     * Returns the shared instance, building it on first call; building it also starts the handler
     * thread and registers the settings observer.
     */
    public static VirtualNotificationManagerService getDefault(){
        synchronized (VirtualNotificationManagerService.class){
            if(gDefault == null){
                gDefault = new VirtualNotificationManagerService();
            }
        }
        return gDefault;
    }

    /**
     * One notification as seen by the host: id and tag are the host-side values, originId and
     * orgTag the values the app used.
     */
    public static class NotificationRecord {
        public int id;
        public Integer originId;
        public String pkg;
        public String orgTag;
        public String tag;
        public int userId;

        public NotificationRecord(int id, Integer orgiId, String pkg, String orgTag, String tag, int userId){
            this.id = id;
            this.originId = orgiId;
            this.pkg = pkg;
            this.orgTag = orgTag;
            this.tag = tag;
            this.userId = userId;
        }

        /**
         * Compares id, pkg, tag and userId but not originId or orgTag, so a probe built with null
         * origin fields, as in getOrgNotificationId, still finds the stored record.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj instanceof NotificationRecord){
                NotificationRecord record = (NotificationRecord) obj;
                return record.id == id && TextUtils.equals(record.pkg, pkg) && TextUtils.equals(tag, record.tag) && record.userId == userId;
            }
            return super.equals(obj);
        }
    }


    /**
     * Order matters: the host NotificationManager is fetched first, then the settings observer is
     * registered, and the handler exists before the delayed message is sent.
     */
    public VirtualNotificationManagerService(){
        notificationManager = (NotificationManager) HostContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        registerSettingsObserver();
        HandlerThread handlerThread = new HandlerThread("lite-notification-thread");
        handlerThread.start();
        // Message 1 is the only code handled; it reloads enabled state and listeners on this
        // thread, away from binder and observer threads.
        handler = new Handler(handlerThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1)
                {
                    VirtualNotificationManagerService.refreshListenerState(VirtualNotificationManagerService.this);
                }
            }
        };
        // First listener refresh runs one second after construction.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Same as addNotificationWithOrigin but with null originId and orgTag, so
     * getOrgNotificationTag returns null for these records and getOrgNotificationId cannot return
     * an origin id for them.
     */
    @Override
    @Deprecated
    public void addNotification(int id, String pkg, String tag, int userId) throws RemoteException {
        NotificationRecord record = new NotificationRecord(id, null, pkg, null, tag, userId);
        synchronized (notificationsByKey){
            List<NotificationRecord> records = notificationsByKey.get(tag);
            if(records == null){
                records = new ArrayList<>();
                notificationsByKey.put(tag, records);
            }
            // contains uses the overridden equals, so adding the same id, pkg, tag and userId
            // again leaves the first record unchanged.
            if (!records.contains(record))
            {
                records.add(record);
            }
        }
    }

    /**
     * Files the record under its host tag; the origin values are kept so the reverse lookups can
     * recover what the app passed in.
     */
    @Override
    public void addNotificationWithOrigin(int id, int orgId, String pkg, String orgTag, String tag, int userId) throws RemoteException {
        NotificationRecord record = new NotificationRecord(id, orgId, pkg, orgTag, tag, userId);
        synchronized (notificationsByKey){
            List<NotificationRecord> records = notificationsByKey.get(tag);
            if(records == null){
                records = new ArrayList<>();
                notificationsByKey.put(tag, records);
            }
            if (!records.contains(record))
            {
                records.add(record);
            }
        }
    }

    /**
     * Looks up the pkg@userId key under the disabledPackages monitor; unknown packages report
     * true.
     */
    @Override
    public boolean areNotificationsEnabledForPackage(String pkg, int userId) throws RemoteException {
        synchronized (disabledPackages) {
            return !disabledPackages.contains(pkg + "@" + userId);
        }
    }

    /**
     * Collects and removes matching records while holding the map lock, then cancels them on the
     * host NotificationManager after releasing it; empty lists stay in the map.
     */
    @Override
    public void cancelAllNotifications(String pkg, int userId) throws RemoteException {
        List<NotificationRecord> cancelTasks = new ArrayList();
        synchronized (notificationsByKey){
            for (List<NotificationRecord> records : notificationsByKey.values())
            if (records != null)
            {
                // Walk backwards so removals do not skip entries
                for (int i = records.size() - 1; i >= 0; --i)
                {
                    NotificationRecord record = (NotificationRecord)records.get(i);
                    if (record.userId == userId && TextUtils.equals(record.pkg, pkg))
                    {
                        cancelTasks.add(record);
                        records.remove(i);
                    }
                }
            }
        }
        // Cancels by the stored host tag and id, the same pair the host notification was posted
        // with.
        for (NotificationRecord taskRecord : cancelTasks){
            notificationManager.cancel(taskRecord.tag, taskRecord.id);
        }
    }

    /**
     * Rejects null or empty input with a log line; otherwise creates the package entry if needed
     * and merges the given group ids into its set, so repeated ids collapse.
     */
    @Override
    public void createNotificationChannelGroups(String pkg, List groups) throws RemoteException {
        if(groups == null || pkg == null || groups.isEmpty()){
            AppLogger.e("create failed, list is null or pkg is null");
            return;
        }
        PackageChannels packageChannel = getOrCreatePackage(pkg);
        if(packageChannel == null){
            AppLogger.e("create failed");
            return;
        }
        synchronized (packageChannels){
            packageChannel.groupIds.addAll(groups);
        }
    }

    /**
     * Same flow as group creation, merging channel ids into the package's channel set.
     */
    @Override
    public void createNotificationChannels(String pkg, List channels) throws RemoteException {
        if(channels == null || pkg == null || channels.isEmpty()){
            AppLogger.e("create failed, list is null or pkg is null");
            return;
        }
        PackageChannels packageChannel = getOrCreatePackage(pkg);
        if(packageChannel == null){
            AppLogger.e("create failed");
            return;
        }
        synchronized (packageChannels){
            packageChannel.channelIds.addAll(channels);
        }
    }

    /**
     * Host-package ids pass through; others become the hash of originId + "_" + pkg, so id 5 from
     * two different packages yields two different strings to hash. tag and userId do not affect
     * the result.
     */
    @Override
    public int dealNotificationId(int originId, String pkg, String tag, int userId) throws RemoteException {
        if (TextUtils.equals(HostContext.getPackageName(), pkg))
        {
            return originId;
        }
        return (originId + "_" + pkg).hashCode();
    }

    /**
     * Maps an app tag to a host tag that includes package and user, so equal tags from different
     * apps or users stay apart.
     */
    @Override
    public String dealNotificationTag(int originId, String pkg, String tag, int userId) throws RemoteException {
        if (TextUtils.equals(HostContext.getPackageName(), pkg))
        {
            return tag;
        }
        // Tags that already carry the prefix are passed through unchanged
        if ((tag != null) && (tag.startsWith("_my_tag_pf@")))
        {
            return tag;
        }
        if (tag != null)
        {
            return "_my_tag_pf@" + pkg + ":" + tag + "@" + userId;
        }
        return null;
    }


    /**
     * Returns whether the channel id was present; the package entry is looked up first and then
     * edited under the map lock.
     */
    @Override
    public boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException {
        PackageChannels packageChannels = findPackage(pkg);
        if(packageChannels == null) return false;
        synchronized (this.packageChannels){
            boolean contains = packageChannels.channelIds.contains(channelId);
            if(contains)
            packageChannels.channelIds.remove(channelId);
            // Once both sets are empty the package is removed, so later reads return null rather
            // than an empty list.
            if(packageChannels.channelIds.isEmpty() && packageChannels.groupIds.isEmpty()){
                this.packageChannels.remove(pkg);
            }
            return contains;
        }
    }

    @Override
    public boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException {
        PackageChannels packageChannels = findPackage(pkg);
        if(packageChannels == null) return false;
        synchronized (this.packageChannels){
            boolean contains = packageChannels.groupIds.contains(groupId);
            if(contains)
                packageChannels.groupIds.remove(groupId);
            if(packageChannels.channelIds.isEmpty() && packageChannels.groupIds.isEmpty()){
                this.packageChannels.remove(pkg);
            }
            return contains;
        }
    }

    /**
     * Copies connectedBinder from each connection; a connection whose listener arrived before any
     * ranking update keeps a null binder, so the list can contain nulls.
     */
    @Override
    public List<IBinder> getAllListeners() throws RemoteException {
        List<IBinder> binders = new ArrayList<>();
        synchronized (lock){
            for(ListenerConnection connection : connections){
                binders.add(connection.connectedBinder);
            }
        }
        return binders;
    }

    /**
     * Returns the enabled components flattened and joined with ":", or an empty string while
     * enabled is false; two components give "a/.X:b/.Y".
     */
    @Override
    public String getAvaliableNotificationListeners() throws RemoteException {
        synchronized (lock){
            if(!enabled) return "";
            StringBuilder builder = new StringBuilder();
            for(ComponentName componentName : enabledListeners){
                if(builder.length() != 0){
                    builder.append(":");
                }
                builder.append(componentName.flattenToString());
            }
            return builder.toString();
        }
    }

    /**
     * Returns null for an unknown package; otherwise a copy of the group ids wrapped in
     * VoiceInteractor, so later edits do not change the returned list.
     */
    @Override
    public VoiceInteractor getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
        PackageChannels packageChannels = findPackage(pkg);
        if(packageChannels == null) return null;
        List<String> strings = new ArrayList<>();
        synchronized (this.packageChannels){
            strings.addAll(packageChannels.groupIds);
            return new VoiceInteractor<>(strings);
        }
    }

    @Override
    public VoiceInteractor getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
        PackageChannels packageChannels = findPackage(pkg);
        if(packageChannels == null) return null;
        List<String> strings = new ArrayList<>();
        synchronized (this.packageChannels){
            strings.addAll(packageChannels.channelIds);
            return new VoiceInteractor<>(strings);
        }
    }

    /**
     * Finds the record by host id, pkg, tag and userId within the list for that tag and returns
     * the id the app originally used.
     */
    @Override
    public int getOrgNotificationId(int originId, String pkg, String tag, int userId) throws RemoteException {
        NotificationRecord temp = new NotificationRecord(originId, null, pkg, null, tag, userId);
        synchronized (notificationsByKey){
            List<NotificationRecord> records = notificationsByKey.get(tag);
            if(records != null){
                for(NotificationRecord record : records){
                    if(record.equals(temp))
                        return record.originId;
                }
            }
        }
        // Reached when no record matches, including when the tag has no list at all.
        throw new NullPointerException("Notification not founded id:" + originId + " tag:" + pkg);
    }

    /**
     * Same lookup as getOrgNotificationId but returns the original tag, and returns null instead
     * of throwing when nothing matches.
     */
    @Override
    public String getOrgNotificationTag(int originId, String pkg, String tag, int userId) throws RemoteException {
        NotificationRecord temp = new NotificationRecord(originId, null, pkg, null, tag, userId);
        synchronized (notificationsByKey){
            List<NotificationRecord> records = notificationsByKey.get(tag);
            if(records != null){
                for(NotificationRecord record : records){
                    if(record.equals(temp))
                        return record.orgTag;
                }
            }
        }
        return null;
    }

    /**
     * False while listening is disabled or for a null component; otherwise checks membership in
     * enabledListeners.
     */
    @Override
    public boolean isNotificationListenerAccessGranted(ComponentName listener) throws RemoteException {
        synchronized (lock) {
            if (!enabled || listener == null) {
                return false;
            }
            return enabledListeners.contains(listener);
        }
    }

    /**
     * Called by the host listener; stores the ranking update and immediately tries to bind app
     * listeners, since bindEnabledListeners refuses to run without it.
     */
    @Override
    public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
        synchronized (lock) {
            rankingUpdate = update;
            bindEnabledListeners();
        }
    }

    /**
     * Removes host notification channels that ChannelMatcher attributes to the package, then logs
     * what was removed; errors are logged, not thrown.
     */
    public void onPackageUninstalled(String pkg){
        try {
            List<String> needRemoveChannels = new ArrayList<>();
            // Channels exist only from API 26, so on older releases nothing is deleted and the log
            // shows an empty list.
            if (SystemVersionUtils.isOreo26())
            {
                List<NotificationChannel> channels = HostNotificationManager.get().getNotificationChannels();
                if (channels != null)
                {
                    for (NotificationChannel channel : channels) {
                        String id = channel.getId();
                        if (ChannelMatcher.isPackageChannel(pkg, id)) {
                            needRemoveChannels.add(id);
                        }
                    }
                }
                for (String channelId : needRemoveChannels)
                {
                    HostNotificationManager.get().deleteNotificationChannel(channelId);
                }
            }
            StringBuilder tempLog = new StringBuilder();
            tempLog.append("NotificationManager onPackageUninstalled [").append(pkg).append("] delete notification channels = ");
            // Long lists are logged by their size only
            if (needRemoveChannels.size() > 10)
            {
                tempLog.append(needRemoveChannels.size());
            } else {
                tempLog.append(needRemoveChannels);
            }
            AppLogger.d(tempLog.toString());
        }catch (Exception e){
            AppLogger.e(e);
        }
    }

    /**
     * Callers hold lock; adding does not check for duplicates, and removing drops one matching
     * entry.
     */
    public void setNotificationListenerStatusLocked(ComponentName componentName, boolean enable){
        if (enable) {
            enabledListeners.add(componentName);
        } else {
            enabledListeners.remove(componentName);
        }
    }

    /**
     * Adds the pkg@userId key to disable and removes it to enable; the contains checks keep the
     * list free of duplicates.
     */
    @Override
    public void setNotificationsEnabledForPackage(String pkg, int userId, boolean enable) throws RemoteException {
        String key = pkg + "@" + userId;
        synchronized (disabledPackages) {
        if (!enable)
        {
            if (!disabledPackages.contains(key))
            {
                disabledPackages.add(key);
            }
        } else {
            if (disabledPackages.contains(key))
            {
                disabledPackages.remove(key);
            }
        }
        }
    }

    /**
     * Must run under lock; clears the list, then queries the virtual package manager for
     * notification listener services.
     */
    private void loadEnabledListeners(){
        enabledListeners.clear();
        Intent intent = new Intent("android.service.notification.NotificationListenerService");
        List<ResolveInfo> infoList = VirtualPackageManagerService.getDefault().queryIntentServicesInternal(intent, null, 4, 0);
        if (infoList == null) {
            return;
        }
        for (ResolveInfo info : infoList)
        {
            ServiceInfo serviceInfo = info.serviceInfo;
            if (serviceInfo == null)
            {
                continue;
            }
            // Services that do not require the listener bind permission are skipped.
            if (!"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE".equals(serviceInfo.permission))
            {
                continue;
            }
            // Only services from this one package are enabled; for any other service the call
            // removes it from the freshly cleared list, so it ends up absent.
            boolean systemService = "com.google.android.projection.gearhead".equals(info.serviceInfo.packageName);
            setNotificationListenerStatusLocked(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), systemService);
        }
    }


    /**
     * Reads the setting first, then reloads and binds under lock; runs on the handler thread.
     */
    private void updateListenerState() {
        enabled = isListenerServiceEnabled();
        synchronized (lock) {
            loadEnabledListeners();
            bindEnabledListeners();
        }
    }

    /**
     * Reads the secure enabled-listeners setting; an empty value or any error counts as disabled.
     */
    private boolean isListenerServiceEnabled() {
        try
        {
            String string = Settings.Secure.getString(HostContext.getContext().getContentResolver(), "enabled_notification_listeners");
            if (TextUtils.isEmpty(string))
            {
                return false;
            }
            ComponentName localComponentName = new ComponentName(HostContext.getPackageName(), NotificationServiceStub.class.getName());
            // The setting is a ":"-separated list of flattened components, so this checks for an
            // exact entry for this host's stub.
            return Arrays.asList(string.split(":")).contains(localComponentName.flattenToString());
        }
        catch (Throwable localThrowable)
        {
            localThrowable.printStackTrace();
            return false;
        }
    }

    /**
     * Runs under lock; returns early unless listening is enabled and a ranking update exists.
     */
    private void bindEnabledListeners() {
        if (!enabled) {
            return;
        }
        // Without a ranking update there is nothing to send new listeners in onServiceConnected.
        if (rankingUpdate == null) {
            return;
        }
        for (ComponentName componentName : enabledListeners) {
            if (componentName == null) {
                continue;
            }
            // A component counts as handled if it is marked bound or already has a connection
            // object.
            boolean hasConnection = boundListeners.contains(componentName);
            if (!hasConnection) {
                for (ListenerConnection connection : connections)
                {
                    if (connection == null)
                    {
                        continue;
                    }
                    if (componentName.equals(connection.component))
                    {
                        hasConnection = true;
                        break;
                    }
                }
            }
            if (hasConnection)
            {
                continue;
            }
            try
            {
                // Binds through the virtual activity manager with user id 0 in the extra, then
                // marks the component bound; a failed bind leaves it unmarked so a later refresh
                // can retry.
                VirtualActivityManagerService.getDefault().bindService(HostContext.getContext(), new Intent().setComponent(componentName).putExtra("_calvitia_user_id_", 0), new ListenerConnection(componentName), Context.BIND_AUTO_CREATE, ServiceBindOptions.defaultOptions());
                boundListeners.add(componentName);
            }
            catch (Throwable localThrowable)
            {
                boundListeners.remove(componentName);
                localThrowable.printStackTrace();
            }
        }
    }


    /**
     * Watches the enabled-listeners secure setting; the observer has no handler and posts message
     * 1 so the refresh runs on the service's own thread.
     */
    private void registerSettingsObserver() {
        HostContext.getContext().getContentResolver().registerContentObserver(Settings.Secure.getUriFor("enabled_notification_listeners"), false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange)
            {
                super.onChange(selfChange);
                VirtualNotificationManagerService.getHandler(VirtualNotificationManagerService.this).obtainMessage(1).sendToTarget();
            }
        });
    }

    /**
     * Inner class, so each connection shares the outer service's lock and lists.
     */
    public class ListenerConnection implements ServiceConnection {
        public IBinder connectedBinder = null;
        public ComponentName component;

        public ListenerConnection(ComponentName component){
            this.component = component;
        }

        /**
         * Registers the connection, then sends the stored ranking update to the app listener and
         * records its binder; failures are only printed.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized(lock){
                try
                {
                    INotificationListener listener = INotificationListener.Stub.asInterface(service);
                    connections.add(this);
                    // If no ranking update exists yet, the connection is kept but connectedBinder
                    // stays null.
                    if (listener != null && rankingUpdate != null)
                    {
                        connectedBinder = listener.asBinder();
                        listener.onListenerConnected((NotificationRankingUpdate)rankingUpdate);
                    }
                }
                catch (Throwable localThrowable)
                {
                    localThrowable.printStackTrace();
                }
            }
        }

        /**
         * Frees the component for rebinding and drops the connection, then reloads
         * enabledListeners without binding again.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (lock){
                boundListeners.remove(component);
                connections.remove(this);
                // Only loadEnabledListeners runs here; binding waits for the next
                // updateListenerState or onListenerConnected.
                VirtualNotificationManagerService.refreshListeners(VirtualNotificationManagerService.this);
            }
        }

        /**
         * Removes the component from boundListeners, unbinds, then re-adds it so
         * bindEnabledListeners skips it while a retry is pending.
         */
        @Override
        public void onBindingDied(ComponentName name) {
            synchronized (lock){
                boundListeners.remove(component);
                try{
                    // The dead binding is unbound whether or not a binder was ever received.
                    VirtualActivityManagerService.getDefault().unbindService(HostContext.getContext(), this);
                }catch (Throwable e){
                    e.printStackTrace();
                }
                // Schedule a new binding after a short delay
                if(!boundListeners.contains(component)){
                    boundListeners.add(component);
                    VirtualNotificationManagerService.getHandler(VirtualNotificationManagerService.this).postDelayed(this::rebind, 3500);
                }
                connections.remove(this);
                VirtualNotificationManagerService.refreshListeners(VirtualNotificationManagerService.this);
            }
        }


        /**
         * Makes a fresh ListenerConnection for the same component; unlike bindEnabledListeners,
         * the intent has no user-id extra, and a failed bind unmarks the component under lock.
         */
        private void rebind(){
            try {
                VirtualActivityManagerService.getDefault().bindService(HostContext.getContext(), new Intent().setComponent(component), new ListenerConnection(component), Context.BIND_AUTO_CREATE,
                        ServiceBindOptions.defaultOptions() );
            } catch (Throwable e) {
                synchronized (lock) {
                    boundListeners.remove(component);
                }
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns the existing entry or stores and returns a new empty one, all under the map lock, so
     * it never returns null.
     */
    private PackageChannels getOrCreatePackage(String pkg){
        synchronized (this.packageChannels){
            PackageChannels packageChannels = this.packageChannels.get(pkg);
            if(packageChannels == null){
                packageChannels = new PackageChannels();
                this.packageChannels.put(pkg, packageChannels);
            }
            return packageChannels;
        }
    }

    /**
     * Returns null for packages with no channels or groups recorded.
     */
    private PackageChannels findPackage(String pkg){
        synchronized (this.packageChannels){
            return this.packageChannels.get(pkg);
        }
    }

    /**
     * Channel and group ids for one package; callers read and change the sets only while holding
     * the packageChannels map lock.
     */
    public static class PackageChannels{
        public Set<String> groupIds = new HashSet<>();
        public Set<String> channelIds = new HashSet<>();
    }


    /**
     * Same text as the prefix literal in dealNotificationTag.
     */
    private static final String TAG_PREFIX = "_my_tag_pf@";

    /**
     * Static accessors give outside code the live fields, not copies; connections and
     * boundListeners should only be touched while holding the object from getLock.
     */
    public static List getConnections(VirtualNotificationManagerService service) {
        return service.connections;
    }

    public static Object getLock(VirtualNotificationManagerService service) {
        return service.lock;
    }

    public static Handler getHandler(VirtualNotificationManagerService service) {
        return service.handler;
    }

    public static Object getRankingUpdate(VirtualNotificationManagerService service) {
        return service.rankingUpdate;
    }

    /**
     * Only reloads the enabled listener list; it neither rereads the setting nor binds.
     */
    public static void refreshListeners(VirtualNotificationManagerService service) {
        service.loadEnabledListeners();
    }

    /**
     * Full refresh used by message 1: rereads the setting, reloads listeners and binds them.
     */
    public static void refreshListenerState(VirtualNotificationManagerService service) {
        service.updateListenerState();
    }

    public static List getBoundListeners(VirtualNotificationManagerService service) {
        return service.boundListeners;
    }

}
