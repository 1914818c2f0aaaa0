/*
 * Runs the SDK's server-side binder: a singleton that registers the built-in virtual service
 * binders into BinderRegistry on a background executor, then answers IServerInterface calls such
 * as getServiceBinder, getPid and isPrepared. Registration follows a fixed order: the built-in
 * services, then the content service on the main thread, then extra system names, then custom
 * classes from LiteConfig. After that, prepared is set, package receivers are registered and
 * binders implementing ServerPreparedCallback are notified. Service names and log text come from
 * two static decoders, decode and decryptString, which read tables set by initTables and hold the
 * DecodeState and DecryptState locks while working. binderCache lets each custom service class be
 * built once and reused.
 */
package com.calvitia.sdk.server;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.executor.ExecutorFactory;
import com.calvitia.sdk.internal.DecodeState;
import com.calvitia.sdk.internal.DecryptState;
import com.calvitia.sdk.internal.PackageChangeReceiver;
import com.calvitia.sdk.internal.UserIntents;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.IntParser;
import com.calvitia.sdk.server.customservice.broadcast.BinderBroadcastManagerService;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.customservice.device.DeviceManagerService;
import com.calvitia.sdk.server.virtualservice.accounts.VirtualAccountManagerService;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.content.LiteContentServiceOreo;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;
import com.calvitia.sdk.server.virtualservice.job.LiteJobSchedulerService;
import com.calvitia.sdk.server.virtualservice.location.VirtualLocationManagerService;
import com.calvitia.sdk.server.virtualservice.net.LiteConnectivityService;
import com.calvitia.sdk.server.virtualservice.notification.VirtualNotificationManagerService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.LiteLauncherAppsService;
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.server.virtualservice.pm.shortcut.VirtualShortcutManagerService;
import com.calvitia.sdk.server.virtualservice.pm.verify.domain.LiteDomainVerificationService;
import com.calvitia.sdk.server.virtualservice.security.LiteKeystoreService;
import com.calvitia.sdk.server.virtualservice.settings.VirtualSettingsProviderService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class ServerInterfaceStubImpl extends IServerInterface.Stub {

    /**
     * Static counters that many methods advance modulo 128. Some branches test their parity. They
     * carry no service state.
     */
    private static int sequence;
    /**
     * Character table that decryptString copies its slices from. It is set only by initTables.
     */
    public static char[] encodedChars;
    /**
     * seed, key and salt are XORed into every character decode produces. Because the XOR mixes a
     * long into the expression, only the low 16 bits survive the final char cast.
     */
    public static long seed;
    public static char key;
    public static int salt;
    /**
     * Maps a service class name to the binder built from it, so registering the same class again
     * reuses that binder. It is a ConcurrentHashMap because it is reached both from the executor
     * thread and from incoming binder calls to the deprecated registerService.
     */
    private static final Map<String, IBinder> binderCache;
    /**
     * Bound to the main looper so registerContentService runs on the main thread while the
     * executor thread waits for it.
     */
    private static final Handler mainHandler;
    /**
     * Runs registerAllServices off the thread that first touches the singleton, so constructing
     * the instance does not wait for registration.
     */
    private static final ExecutorService executor;
    private static int index;
    /**
     * Captured once at construction. getPid returns this value instead of querying again.
     */
    private final int pid = android.os.Process.myPid();
    /**
     * Switched to true only after every registration step in registerAllServices, before receivers
     * are registered and callbacks run. isPrepared reports it.
     */
    private boolean prepared = false;

    static {
        index = 1;
        // Runs before anything else in the class, so the tables that decode and decryptString read
        // are set before any string is built.
        initTables();
        binderCache = new ConcurrentHashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
        executor = ExecutorFactory.newExecutor(1);
        int i = sequence + 31;
        index = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
    }

    private ServerInterfaceStubImpl() {
        // Only queues registration and returns at once. Until that task reaches the end of
        // registerAllServices, isPrepared stays false and BinderRegistry may be incomplete.
        executor.execute(this::registerAllServices);
    }

    /**
     * Returns the part of a process name before a decoded separator. It returns an empty string
     * for null, for names without the decoded marker, and when the parse throws
     * NumberFormatException.
     */
    private String extractName(String className) {
        if (className == null) {
            int i = sequence + 23;
            int i1 = index = i % 128;
            int i2 = i1 + 41;
            sequence = i2 % 128;
            return "";
        }
        Object[] result = new Object[1];
        decode(ExpandableListView.getPackedPositionType(0L), "", "", "", (char) (View.getDefaultSize(0, 0) + 35353), result);
        // The first decoded string acts as a gate: only names containing it are cut. Its first
        // occurrence decides the cut point.
        if (className.contains(((String) result[0]).intern())) {
            int i = sequence + 123;
            index = i % 128;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] suffix = new Object[1];
                decode(TextUtils.indexOf("", '0', 0, 0) + 1, "", "", "", (char) (35353 - Long.signum(packedPositionForGroup)), suffix);
                // For example, if the separator is first found at offset 7, the result is the
                // first 7 characters of className.
                return className.substring(0, className.indexOf(((String) suffix[0]).intern()));
            } catch (NumberFormatException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Reads the numeric slot from a stub process name for stopStubService. It returns -1 when the
     * name lacks the decoded prefix or when IntParser throws NumberFormatException.
     */
    private int parseIndex(String className) {
        if (className != null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] prefix = new Object[1];
            decode(ViewConfiguration.getLongPressTimeout() >> 16, "", "", "", (char) (Long.signum(globalActionKeyTimeout) + 35352), prefix);
            if (className.contains(((String) prefix[0]).intern())) {
                int i = index + 107;
                sequence = i % 128;
                int parsed;
                try {
                    Object[] marker = new Object[1];
                    decode(ViewConfiguration.getLongPressTimeout() >> 16, "", "", "", (char) (35352 - (byte) KeyEvent.getModifierMetaStateMask()), marker);
                    // The parse starts six characters past where the decoded marker begins. For
                    // example, a marker found at offset 10 makes parsing start at offset 16 and
                    // run to the end of the name.
                    int start = className.indexOf(((String) marker[0]).intern()) + 6;
                    parsed = IntParser.parse(className.substring(start));
                } catch (NumberFormatException e) {
                    return -1;
                }
                int i1 = index + 95;
                sequence = i1 % 128;
                if (i1 % 2 == 0) {
                    return parsed;
                }
                throw new NullPointerException();
            }
            return -1;
        }
        int i = sequence;
        int i1 = i + 61;
        index = i1 % 128;
        if (i1 % 2 != 0) {
            i += 125;
            index = i % 128;
            if (i % 2 != 0) {
                return -1;
            }
        }
        throw new NullPointerException();
    }

    /**
     * Builds the whole service table in a fixed order, then publishes readiness. It runs once, on
     * the executor thread queued by the constructor. The order matters because
     * notifyServerPrepared only sees binders that are already in BinderRegistry.
     */
    private void registerAllServices() {
        long start = SystemClock.uptimeMillis();
        Object[] result = new Object[1];

        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        // Each service follows the same pattern: fetch its default instance, decode its registry
        // name into result[0], intern it, and register it. A single result array is reused, so
        // each name must be read before the next decode overwrites it.
        decryptString("", new int[]{}, false, result);
        registerService(((String) result[0]).intern(), packageManager);

        VirtualActivityManagerService activityManager = VirtualActivityManagerService.getDefault();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decode(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1, "", "", "", (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), result);
        registerService(((String) result[0]).intern(), activityManager);

        VirtualAccountManagerService accountManager = VirtualAccountManagerService.getDefault();
        decode(ExpandableListView.getPackedPositionType(0L) + 472991367, "", "", "", (char) TextUtils.getOffsetBefore("", 0), result);
        registerService(((String) result[0]).intern(), accountManager);

        // The content service is registered on the main thread
        ConditionVariable conditionVariable = new ConditionVariable();
        mainHandler.post(() -> registerContentService(conditionVariable));
        // Blocks the executor thread until registerContentService opens the condition, so later
        // registrations and the prepared flag never run ahead of the content service.
        conditionVariable.block();

        LiteJobSchedulerService jobScheduler = LiteJobSchedulerService.getDefault();
        decode(android.os.Process.getGidForName("") - 1302205398, "", "", "", (char) (58874 - (ViewConfiguration.getPressedStateDuration() >> 16)), result);
        registerService(((String) result[0]).intern(), jobScheduler);

        // The default job scheduler is fetched again and registered under a second decoded name,
        // so one service is reachable by two lookups.
        LiteJobSchedulerService jobScheduler2 = LiteJobSchedulerService.getDefault();
        decryptString(null, new int[]{}, true, result);
        registerService(((String) result[0]).intern(), jobScheduler2);

        VirtualNotificationManagerService notificationManager = VirtualNotificationManagerService.getDefault();
        decryptString("", new int[]{}, false, result);
        registerService(((String) result[0]).intern(), notificationManager);

        VirtualSettingsProviderService settingsProvider = VirtualSettingsProviderService.getDefault();
        decryptString("", new int[]{}, true, result);
        registerService(((String) result[0]).intern(), settingsProvider);

        VirtualShortcutManagerService shortcutManager = VirtualShortcutManagerService.getDefault();
        decode(Color.red(0), "", "", "", (char) (48 - AndroidCharacter.getMirror('0')), result);
        registerService(((String) result[0]).intern(), shortcutManager);

        VirtualLocationManagerService locationManager = VirtualLocationManagerService.getDefault();
        decode(View.combineMeasuredStates(0, 0), "", "", "", (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), result);
        registerService(((String) result[0]).intern(), locationManager);

        VirtualPermissionManagerService permissionManager = VirtualPermissionManagerService.getDefault();
        decode(TextUtils.getOffsetBefore("", 0) + 2071811882, "", "", "", (char) (ExpandableListView.getPackedPositionChild(0L) + 1), result);
        registerService(((String) result[0]).intern(), permissionManager);

        LiteConnectivityService connectivity = LiteConnectivityService.getDefault();
        decode(android.os.Process.getThreadPriority(0) + 20 >> 6, "", "", "", (char) KeyEvent.normalizeMetaState(0), result);
        registerService(((String) result[0]).intern(), connectivity);

        LiteDomainVerificationService domainVerification = LiteDomainVerificationService.getDefault();
        decryptString("", new int[]{}, false, result);
        registerService(((String) result[0]).intern(), domainVerification);

        LiteKeystoreService keystore = LiteKeystoreService.getDefault();
        decryptString(null, new int[]{}, true, result);
        registerService(((String) result[0]).intern(), keystore);

        LiteLauncherAppsService launcherApps = LiteLauncherAppsService.getDefault();
        decode(Color.argb(0, 0, 0, 0), "", "", "", (char) (ExpandableListView.getPackedPositionChild(0L) + 1), result);
        registerService(((String) result[0]).intern(), launcherApps);

        LiteUserManagerService userManager = LiteUserManagerService.getDefault();
        decryptString("", new int[]{}, true, result);
        registerService(((String) result[0]).intern(), userManager);

        DeviceManagerService deviceManager = DeviceManagerService.getDefault();
        decode(TextUtils.indexOf("", '0') + 1090147665, "", "", "", (char) ((android.os.Process.myTid() >> 22) + 422), result);
        registerService(((String) result[0]).intern(), deviceManager);

        ConfigurationManagerService configurationManager = ConfigurationManagerService.getDefault();
        decryptString("", new int[]{}, true, result);
        registerService(((String) result[0]).intern(), configurationManager);

        BinderBroadcastManagerService broadcastManager = BinderBroadcastManagerService.getDefault();
        decryptString("", new int[]{}, false, result);
        registerService(((String) result[0]).intern(), broadcastManager);

        // registerSystemServices registers the device, configuration, broadcast and permission
        // services a second time, under other names. Custom services load afterwards, so a custom
        // entry can take over a name that a built-in already used.
        registerSystemServices();
        loadCustomServices();

        // Set before the summary log and before receivers and callbacks run, so a
        // ServerPreparedCallback that queries isPrepared sees true.
        prepared = true;
        decryptString("", new int[]{}, false, result);
        String prefix = ((String) result[0]).intern();
        int myPid = android.os.Process.myPid();
        decode(KeyEvent.getDeadChar(0, 0), "", "", "", (char) (39972 - TextUtils.lastIndexOf("", '0')), result);
        String countLabel = ((String) result[0]).intern();
        // The summary log carries this process id, the number of binders now in BinderRegistry and
        // the milliseconds since registration began, measured on the uptime clock.
        int size = BinderRegistry.getBinders().size();
        decryptString("", new int[]{}, false, result);
        String timeLabel = ((String) result[0]).intern();
        long elapsed = SystemClock.uptimeMillis() - start;
        decryptString("", new int[]{}, true, result);
        AppLogger.d(prefix + myPid + countLabel + size + timeLabel + elapsed + ((String) result[0]).intern());
        // Receivers are registered only after all services exist, so broadcasts they forward can
        // rely on the user manager being registered.
        registerPackageReceivers();
        notifyServerPrepared();
        int i = sequence + 121;
        index = i % 128;
        if (i % 2 == 0) {
            int i1 = 87 / 0;
        }
    }

    /**
     * Runs on the main thread via mainHandler. It registers the content service that matches the
     * platform level and then releases the executor thread waiting in registerAllServices.
     */
    private void registerContentService(ConditionVariable conditionVariable) {
        int i = sequence + 79;
        index = i % 128;
        // Below Android Pie the Oreo variant is registered. From Pie on, VirtualContentService is
        // registered. Both branches feed decode with the same base shift, so the variant is chosen
        // by platform level, not by name.
        if (!AndroidVersionCompat.isPie()) {
            LiteContentServiceOreo oreo = LiteContentServiceOreo.getDefault();
            Object[] result = new Object[1];
            decode(-1659418965 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", "", "", (char) (-1 - android.os.Process.getGidForName("")), result);
            registerService(((String) result[0]).intern(), oreo);
        } else {
            int i1 = index + 93;
            sequence = i1 % 128;
            VirtualContentService service;
            Object[] result = new Object[1];
            if (i1 % 2 != 0) {
                service = VirtualContentService.getDefault();
                decode(-1659418965 - Color.argb(1, 0, 0, 1), "", "", "", (char) View.resolveSize(0, 1), result);
            } else {
                service = VirtualContentService.getDefault();
                decode(-1659418965 - Color.argb(0, 0, 0, 0), "", "", "", (char) View.resolveSize(0, 0), result);
            }
            registerService(((String) result[0]).intern(), service);
        }
        // Reached only after registerService returns, so the waiting thread resumes with the
        // content binder already in BinderRegistry.
        conditionVariable.open();
    }

    /**
     * Loads each custom service named in LiteConfig, where the entry key is the registry name and
     * the value is a class name, and registers the binder it yields. A failure in one entry is
     * logged with its key, and the loop moves on to the next.
     */
    private void loadCustomServices() {
        Iterator<Map.Entry<String, String>> iterator = LiteConfig.get().getCustomServiceClassNames().entrySet().iterator();
        while (iterator.hasNext()) {
            int i = index + 47;
            sequence = i % 128;
            Map.Entry<String, String> next = iterator.next();
            try {
                String value = next.getValue();
                // A cached binder skips all reflection. Only a non-null binder is ever cached, so
                // a class that failed before is tried again.
                IBinder binder = binderCache.get(value);
                if (binder == null) {
                    int i1 = index + 15;
                    sequence = i1 % 128;
                    try {
                        // First attempt: a declared static no-argument method, whose name is
                        // decoded, on the class itself. It is invoked with a null receiver, and
                        // any failure is swallowed so the next attempt can run.
                        Class<?> clazz = Class.forName(value);
                        Object[] result = new Object[1];
                        decryptString("", new int[]{}, true, result);
                        Method method = clazz.getDeclaredMethod(((String) result[0]).intern());
                        method.setAccessible(true);
                        binder = (IBinder) method.invoke(null);
                    } catch (Exception ignored) {
                    }
                    if (binder == null) {
                        try {
                            Object[] suffix = new Object[1];
                            decode(ExpandableListView.getPackedPositionGroup(0L), "", "", "", (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), suffix);
                            // Second attempt: the same decoded method, looked up on a class whose
                            // name is the configured name plus a decoded suffix.
                            Class<?> clazz2 = Class.forName(value + ((String) suffix[0]).intern());
                            Object[] methodName = new Object[1];
                            decryptString("", new int[]{}, true, methodName);
                            binder = (IBinder) clazz2.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null);
                        } catch (Exception ignored) {
                        }
                    }
                    // Last attempt: the class's declared no-argument constructor, made accessible
                    // so a private constructor also works. Both parity branches do the same thing.
                    if (binder == null) {
                        int i2 = index + 77;
                        sequence = i2 % 128;
                        boolean b = i2 % 2 != 0;
                        try {
                            if (!b) {
                                Constructor<?> constructor = Class.forName(value).getDeclaredConstructor();
                                constructor.setAccessible(true);
                                binder = (IBinder) constructor.newInstance();
                            } else {
                                Constructor<?> constructor = Class.forName(value).getDeclaredConstructor();
                                constructor.setAccessible(true);
                                binder = (IBinder) constructor.newInstance();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    if (binder != null) {
                        binderCache.put(value, binder);
                    }
                }
                // A binder that is still null reaches registerService, which returns without
                // registering, so an entry that fails all three attempts is skipped without
                // logging an error.
                registerService(next.getKey(), binder);
            } catch (Exception e) {
                Object[] prefix = new Object[1];
                decode((ViewConfiguration.getScrollBarSize() >> 8) - 1797165297, "", "", "", (char) (ViewConfiguration.getScrollBarSize() >> 8), prefix);
                String message = ((String) prefix[0]).intern();
                String name = next.getKey();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] suffix = new Object[1];
                decode(-577685598 - (ViewConfiguration.getEdgeSlop() >> 16), "", "", "", (char) (Long.signum(globalActionKeyTimeout) + 51481), suffix);
                AppLogger.e(message + name + ((String) suffix[0]).intern(), e);
            }
        }
    }

    /**
     * Returns the one shared instance. The nested holder class builds it on first use, and the
     * JVM's class-initialization guarantees make that construction happen once even under
     * concurrent first calls.
     */
    public static ServerInterfaceStubImpl get() {
        int i = sequence + 1;
        index = i % 128;
        ServerInterfaceStubImpl get = InstanceHolder.getInstance();
        int i2 = sequence + 113;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return get;
        }
        throw new NullPointerException();
    }

    public static class InstanceHolder {
        private static int counter;
        private static final ServerInterfaceStubImpl instance;
        private static int index;

        static {
            index = 1;
            // Running the constructor here queues registerAllServices the first time the holder
            // class is initialized.
            instance = new ServerInterfaceStubImpl();
            int i = counter + 93;
            index = i % 128;
        }

        private InstanceHolder() {
        }

        /**
         * Reads the instance that the holder's static initializer created. Both branches yield the
         * same object.
         */
        public static ServerInterfaceStubImpl getInstance() {
            int i = counter + 31;
            index = i % 128;
            if (!(i % 2 == 0)) {
                return instance;
            }
            ServerInterfaceStubImpl instance1 = instance;
            int i1 = 12 / 0;
            return instance1;
        }
    }

    /**
     * Registers a binder event callback keyed by the pid from Binder.getCallingPid, which is the
     * remote caller during an incoming transaction and this process for a local call.
     */
    @Override
    public void addBinderEventCallback(IBinderEventCallback eventCallback) throws RemoteException {
        int i = index + 117;
        sequence = i % 128;
        if (i % 2 == 0) {
            EventDispatcher.addCallback(Binder.getCallingPid(), eventCallback);
            return;
        }
        EventDispatcher.addCallback(Binder.getCallingPid(), eventCallback);
        throw new NullPointerException();
    }

    /**
     * Fills the tables that decode and decryptString read. The static initializer calls it before
     * the cache, handler and executor exist. Calling it again resets the same four fields.
     */
    public static void initTables() {
        encodedChars = new char[]{};
        seed = 9144393372395112507L;
        key = '\0';
        salt = 0;
    }

    /**
     * Returns the pid recorded when the singleton was built, which is the server process's own id.
     */
    @Override
    public int getPid() {
        int i = sequence + 113;
        int i1 = index = i % 128;
        int i2 = i1 + 43;
        sequence = i2 % 128;
        return pid;
    }

    /**
     * Always returns true. A caller that gets any answer back knows the server process is still
     * reachable.
     */
    @Override
    public boolean isAlive() {
        int i = sequence + 15;
        int i1 = index = i % 128;
        int i2 = i1 + 103;
        sequence = i2 % 128;
        return true;
    }

    /**
     * Reports whether registerAllServices has finished its registrations. Until the queued task
     * gets that far, the value stays false.
     */
    @Override
    public boolean isPrepared() {
        int i = index;
        int i1 = i + 117;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            boolean z = prepared;
            i += 69;
            sequence = i % 128;
            return z;
        }
        throw new NullPointerException();
    }

    /**
     * Looks the name up in BinderRegistry, which is filled by registerService. Names registered
     * twice, such as the job scheduler's two names, each resolve independently.
     */
    @Override
    public IBinder getServiceBinder(String name) {
        int i = index + 121;
        sequence = i % 128;
        boolean z = i % 2 != 0;
        IBinder binder = BinderRegistry.getBinder(name);
        if (z) {
            int i1 = 68 / 0;
        }
        return binder;
    }

    /**
     * Stops and kills the running processes that share the host app's uid and whose names contain
     * a decoded marker. It logs each process before acting on it. Any failure outside the
     * per-process stop is logged as a warning and ends the scan.
     */
    public void killAllAppProcess() {
        try {
            // The host uid is the filter: only processes under the same uid as the host
            // application are considered.
            int uid = HostContext.getContext().getApplicationInfo().uid;
            Context context = HostContext.getContext();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] result = new Object[1];
            decode((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, "", "", "", (char) Gravity.getAbsoluteGravity(0, 0), result);
            // The system service is fetched by a decoded name and cast to ActivityManager, so a
            // name that resolves to another service would throw and be caught below.
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) context.getSystemService(((String) result[0]).intern()))
                    .getRunningAppProcesses().iterator();
            int i = index + 99;
            sequence = i % 128;
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                if (processInfo.uid != uid) {
                    continue;
                }
                int i1 = sequence + 53;
                index = i1 % 128;
                String processName = processInfo.processName;
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] marker = new Object[1];
                decode(ViewConfiguration.getMaximumDrawingCacheSize() >> 24, "", "", "", (char) (35353 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), marker);
                // Only processes whose names carry the decoded marker are treated as stub
                // processes. Other processes under the same uid are left running.
                if (processName.contains(((String) marker[0]).intern())) {
                    Object[] prefix = new Object[1];
                    decryptString("", new int[]{}, true, prefix);
                    AppLogger.e(((String) prefix[0]).intern() + processInfo.processName);
                    try {
                        // The stub service is told to stop before the process dies, using the slot
                        // from parseIndex and the prefix from extractName. Because errors here are
                        // caught and logged, the kill below still runs when stopping fails.
                        VirtualActivityManagerService.getDefault().stopStubService(parseIndex(processInfo.processName), extractName(processInfo.processName));
                    } catch (Exception e) {
                        AppLogger.e(e);
                    }
                    // killProcess acts only on the listed pid. The loop continues with the next
                    // process afterwards.
                    android.os.Process.killProcess(processInfo.pid);
                }
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        int i = index + 47;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Stores a binder under a name in BinderRegistry and logs the pair. A null binder returns
     * early without storing or logging, and loadCustomServices relies on this to skip entries that
     * could not be built.
     */
    public void registerService(String name, IBinder binder) {
        int i = sequence + 121;
        int i1 = i % 128;
        index = i1;
        if (i % 2 != 0) {
            if (binder == null) {
                i1 += 85;
                sequence = i1 % 128;
                return;
            }
            // The store happens before the debug log, so the binder is findable even if building
            // the log text fails.
            BinderRegistry.putBinder(name, binder);
            Object[] result = new Object[1];
            decryptString("", new int[]{}, true, result);
            String tag = ((String) result[0]).intern();
            Object[] separator = new Object[1];
            decryptString("", new int[]{}, false, separator);
            AppLogger.d(tag + name + ((String) separator[0]).intern() + binder);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Calls onServerPrepared on every registered binder that implements ServerPreparedCallback. If
     * reading the registry fails, it logs and returns. A callback that throws is logged, and the
     * remaining binders are still notified.
     */
    private void notifyServerPrepared() {
        int i = sequence + 121;
        index = i % 128;
        Iterator<Map.Entry<String, IBinder>> iterator;
        try {
            iterator = BinderRegistry.getBinders().entrySet().iterator();
        } catch (Exception e) {
            AppLogger.e(e);
            return;
        }
        if (i % 2 == 0) {
            int i1 = 97 / 0;
        }
        try {
            while (iterator.hasNext()) {
                int i1 = sequence + 67;
                index = i1 % 128;
                Map.Entry<String, IBinder> entry = iterator.next();
                try {
                    IBinder value = entry.getValue();
                    // Binders that do not implement the callback interface are skipped.
                    if (!(value instanceof ServerPreparedCallback)) {
                        continue;
                    }
                    int i2 = index + 1;
                    sequence = i2 % 128;
                    ((ServerPreparedCallback) value).onServerPrepared();
                } catch (Exception e) {
                    // Catching per entry keeps one failing callback from stopping later ones.
                    AppLogger.e(e);
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Older form of registration by class name. It reuses binderCache, so the same class yields
     * one binder across calls. Unlike loadCustomServices, it uses public lookups and lets a
     * missing class or a constructor failure reach the outer catch, which logs the name.
     */
    @Override
    @Deprecated
    public void registerService(String name, String serviceClass) {
        int i = index + 97;
        sequence = i % 128;
        try {
            // A cache hit skips reflection entirely.
            IBinder binder = binderCache.get(serviceClass);
            if (binder == null) {
                int i1 = index + 47;
                sequence = i1 % 128;
                Class<?> clazz = Class.forName(serviceClass);
                try {
                    Object[] result = new Object[1];
                    decryptString("", new int[]{}, true, result);
                    String methodName = ((String) result[0]).intern();
                    // getMethod finds only public methods but includes inherited ones. The decoded
                    // method is invoked statically.
                    Method method = clazz.getMethod(methodName);
                    binder = (IBinder) method.invoke(null);
                    int i2 = sequence + 119;
                    index = i2 % 128;
                } catch (Exception e) {
                    // If the method lookup or call fails, the public no-argument constructor is
                    // used instead. If that also fails, the exception goes to the outer catch, and
                    // nothing is registered.
                    Constructor<?> constructor = clazz.getConstructor();
                    constructor.setAccessible(true);
                    binder = (IBinder) constructor.newInstance();
                }
                int i2 = index + 43;
                sequence = i2 % 128;
                // Only a non-null binder is cached, so a null result from the static method is not
                // remembered.
                if (binder != null) {
                    binderCache.put(serviceClass, binder);
                }
            }
            // A null binder reaching here is dropped by registerService without being stored.
            registerService(name, binder);
        } catch (Exception e) {
            // The failure log includes the service name, wrapped in decoded prefix and suffix
            // text.
            Object[] result = new Object[1];
            decryptString("", new int[]{}, true, result);
            String prefix = ((String) result[0]).intern();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] suffix = new Object[1];
            decode(Long.signum(elapsedRealtimeNanos) - 577685599, "", "", "", (char) (51483 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), suffix);
            AppLogger.e(prefix + name + ((String) suffix[0]).intern(), e);
        }
    }

    // Decodes an obfuscated string and stores it in output[0]
    private static void decode(int shift, String input, String carrySeed, String stateSeed, char mask, Object[] output) {
        // The three strings supply the input characters, a carry seed and a state seed. The state
        // seed must give at least four characters and the carry seed at least three, because the
        // loop indexes both modulo 4 and carry[2] is adjusted up front. mask is XORed into
        // state[0] and shift is added to carry[2] before the loop starts.
        char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
        char[] carryChars = carrySeed != null ? carrySeed.toCharArray() : null;
        char[] inputChars = input != null ? input.toCharArray() : null;
        String decoded;
        // The position and the last keystream value live in static DecodeState fields, so the lock
        // keeps concurrent decodes from overwriting each other's position.
        synchronized (DecodeState.lock) {
            // The seeds are cloned so the loop's updates to state and carry never reach the
            // caller's strings.
            char[] state = stateChars.clone();
            char[] carry = carryChars.clone();
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) shift;
            int length = inputChars.length;
            char[] out = new char[length];
            DecodeState.position = 0;
            while (DecodeState.position < length) {
                int position = DecodeState.position;
                int next = (position + 2) % 4;
                int last = (position + 3) % 4;
                // Each step mixes state[position % 4] and carry[(position + 2) % 4] with the
                // multiplier 32718. The remainder modulo 65535 becomes the new keystream value and
                // replaces state[(position + 3) % 4]. The quotient becomes the next carry.
                char current = DecodeState.current = (char) ((state[position % 4] * 32718 + carry[next]) % 65535);
                carry[last] = (char) ((state[last] * 32718 + carry[next]) / 65535);
                state[last] = current;
                position = DecodeState.position;
                // The output character is the input character XORed with that keystream value and
                // then with seed, salt and key. Casting to int and then to char keeps the low 16
                // bits.
                out[position] = (char) (int) (inputChars[position] ^ state[last] ^ seed ^ salt ^ key);
                DecodeState.position = position + 1;
            }
            decoded = new String(out);
        }
        output[0] = decoded;
    }

    /**
     * Registers two receivers: a PackageChangeReceiver for one decoded action and data scheme, and
     * a forwarding receiver. Each registration has its own try, so a failure in the first still
     * lets the second be attempted.
     */
    private void registerPackageReceivers() {
        try {
            // The filter gets exactly one action and one data scheme, both decoded. An intent
            // without that scheme does not match.
            PackageChangeReceiver receiver = new PackageChangeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] result = new Object[1];
            decode(1979462899 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "", "", "", (char) (TextUtils.getCapsMode("", 0, 0) + 65397), result);
            intentFilter.addAction(((String) result[0]).intern());
            Object[] scheme = new Object[1];
            decryptString("", new int[]{}, false, scheme);
            intentFilter.addDataScheme(((String) scheme[0]).intern());
            // Registered on the host context, so it lives as long as the host process and is never
            // unregistered here.
            HostContext.getContext().registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        try {
            Object[] result = new Object[1];
            decryptString("", new int[]{}, false, result);
            String action = ((String) result[0]).intern();
            // The forwarding receiver listens for the single decoded action.
            IntentFilter filter = new IntentFilter(action);
            // This branch needs API 26 or later. The flags value 4 is
            // Context.RECEIVER_NOT_EXPORTED. Below API 26 no forwarding receiver is registered.
            if (Build.VERSION.SDK_INT >= 26) {
                HostContext.getContext().registerReceiver(new BroadcastReceiver() {
                    private int counter;
                    private int step = 1;

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            if ("".equals(intent.getAction())) {
                                // Forward the broadcast to every virtual user
                                intent.setPackage(null);
                                // Clearing the package and the component removes any explicit
                                // target, so each copy is matched as an implicit broadcast.
                                intent.setComponent(null);
                                // User ids come from the user manager service registered earlier
                                // in registerAllServices. UserIntents.forUser builds a separate
                                // copy for each id before it is sent from the host context.
                                int[] userIds = LiteUserManagerService.getDefault().getUsers();
                                int v3 = 0;
                                while (v3 < userIds.length) {
                                    int i = step + 61;
                                    counter = i % 128;
                                    if (i % 2 != 0) {
                                        Intent intentCopy = UserIntents.forUser(intent, userIds[v3]);
                                        HostContext.getContext().sendBroadcast(intentCopy);
                                        v3 += 38;
                                        continue;
                                    }
                                    Intent intentCopy = UserIntents.forUser(intent, userIds[v3]);
                                    HostContext.getContext().sendBroadcast(intentCopy);
                                    v3++;
                                }
                            }
                        } catch (Exception e) {
                            AppLogger.e(e);
                        }
                        int i = step + 119;
                        counter = i % 128;
                        if (i % 2 != 0) {
                            int i1 = 32 / 0;
                        }
                    }
                }, filter, 4);
                int i = index + 59;
                sequence = i % 128;
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        int i = sequence + 49;
        index = i % 128;
        if (i % 2 == 0) {
            int i1 = 98 / 0;
        }
    }

    /**
     * Registers the device, configuration, broadcast and permission service defaults under a
     * second set of decoded names. The first failure is logged and skips the remaining
     * registrations.
     */
    @Deprecated
    private void registerSystemServices() {
        int i = sequence + 13;
        index = i % 128;
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] result = new Object[1];
            decode(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "", "", "", (char) (65496 - Long.signum(globalActionKeyTimeout)), result);
            // Each decoded name goes into the shared result array and is interned before the next
            // decode overwrites it.
            registerService(((String) result[0]).intern(), DeviceManagerService.getDefault());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            decode(Long.signum(zoomControlsTimeout) - 1, "", "", "", (char) (Color.red(0) + 60901), result);
            registerService(((String) result[0]).intern(), ConfigurationManagerService.getDefault());
            decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1331312658, "", "", "", (char) TextUtils.getOffsetBefore("", 0), result);
            registerService(((String) result[0]).intern(), BinderBroadcastManagerService.getDefault());
            decryptString("", new int[]{}, false, result);
            registerService(((String) result[0]).intern(), VirtualPermissionManagerService.getDefault());
        } catch (Exception e) {
            AppLogger.e(e);
            return;
        }
        int i1 = index + 93;
        sequence = i1 % 128;
    }

    // Rebuilds a string from the encoded character table and stores it in output[0]
    private static void decryptString(String bitMask, int[] table, boolean reverse, Object[] output) {
        // table holds four ints: start and length select the slice of encodedChars to copy, offset
        // is subtracted from each character, and shift sets the rotation. A non-null bitMask is
        // turned into bytes and supplies one bit per character for the chained step. The steps run
        // in a fixed order: chain, rotate, reverse, subtract.
        try {
            byte[] bits = bitMask != null ? bitMask.getBytes("") : null;
            String decrypted;
            // The loop position is a static DecryptState field, so the lock serializes callers.
            synchronized (DecryptState.lock) {
                int start = table[0];
                int length = table[1];
                int offset = table[2];
                int shift = table[3];

                char[] src = encodedChars;
                char[] out = new char[length];
                System.arraycopy(src, start, out, 0, length);

                // Undo the bit-chained encoding
                if (bits != null) {
                    char prev = 0;
                    char[] revOut = new char[length];
                    for (DecryptState.position = 0; DecryptState.position < length; DecryptState.position++) {
                        if (bits[DecryptState.position] == 1) {
                            // Each output character doubles the stored one, adds the bit, and
                            // subtracts the previous output. For example, stored values 3 and 4
                            // with bits 1 and 0 give 7, then 8 minus 7, which is 1.
                            revOut[DecryptState.position] = (char) (((out[DecryptState.position] << 1) + 1) - prev);
                        } else {
                            revOut[DecryptState.position] = (char) ((out[DecryptState.position] << 1) - prev);
                        }
                        prev = revOut[DecryptState.position];
                    }
                    out = revOut;
                }

                // Rotate left by shift
                if (shift > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(out, 0, temp, 0, length);
                    // With length 5 and shift 2, the input abcde becomes cdeab: the first two
                    // characters move to the end.
                    System.arraycopy(temp, 0, out, length - shift, shift);
                    System.arraycopy(temp, shift, out, 0, length - shift);
                }

                // Reverse the order
                if (reverse) {
                    char[] rev = new char[length];
                    for (DecryptState.position = 0; DecryptState.position < length; DecryptState.position++) {
                        rev[DecryptState.position] = out[length - DecryptState.position - 1];
                    }
                    out = rev;
                }

                // Subtract the offset
                if (offset > 0) {
                    for (DecryptState.position = 0; DecryptState.position < length; DecryptState.position++) {
                        // The subtraction uses table[2], which is the same value as offset.
                        out[DecryptState.position] -= table[2];
                    }
                }

                decrypted = new String(out);
            }
            output[0] = decrypted;
        } catch (Throwable thrown) {
            // Any failure, including checked encoding errors, is rethrown unchanged through
            // sneakyThrow, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type lets a caller write throw sneakyThrow(t) and satisfy the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
