/*
 * Keeps the table of packages installed inside the host and answers package-manager calls from it.
 * Records come from PackageRecordStore when the service is built, through scanPackages, and later
 * through the PackageInstallManager callback; putPackage registers a record and its activities,
 * services, receivers, providers, permissions and permission groups in the resolvers and lookup
 * maps, and removePackage drops the record and unregisters those components. Queries read
 * mPackages under its own lock, accept a record only while its APK file still exists, and build
 * per-user framework info objects through PackageParserUtils. Install and uninstall calls go to
 * the installer, whose callback registers results, sends PACKAGE_* broadcasts, cleans up related
 * services and dispatches events to subscribers.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.compat.PermissionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.HostEnvironment;
import com.calvitia.sdk.context.PackageDataDirs;
import com.calvitia.sdk.context.PackageDataDirsFactory;
import com.calvitia.sdk.context.UserActionCompat;
import com.calvitia.sdk.gms.GmsUtils;
import com.calvitia.sdk.internal.BackgroundExecutor;
import android.os.UserHandle;
import com.calvitia.sdk.internal.ComponentInfoFixer;
import com.calvitia.sdk.internal.HostPackageHelper;
import com.calvitia.sdk.internal.PackageRecordStore;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.ResultParcelException;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.proxy.UserIdUtils;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ApplicationInfo;
import com.calvitia.sdk.server.EventDispatcher;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.job.LiteJobSchedulerService;
import com.calvitia.sdk.server.virtualservice.notification.VirtualNotificationManagerService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import com.calvitia.sdk.server.virtualservice.pm.installer.VirtualPackageInstallerService;
import com.calvitia.sdk.server.virtualservice.security.LiteKeystoreService;
import com.calvitia.sdk.utils.BundleUtils;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class VirtualPackageManagerService extends IPackageManager.Stub {
    private static int sOpSeed = 1;
    private static int sOpIndex;
    private static VirtualPackageManagerService sInstance;
    /**
     * Tag for AppLogger.dt in chooseBestActivity; activitySupportsIntent also passes it as the
     * logTag argument of IntentFilter.match.
     */
    public final String TAG;
    /**
     * Package name to the dangerous permissions filtered by PermissionCompat from that package's
     * requested permissions; filled in addPackageComponents and read by getDangerousPermissions,
     * which gives null for a package never registered.
     */
    private final Map<String, String[]> mDangerousPermissions;
    /**
     * Package name to its PackageRecord, and the monitor most methods lock on. A LinkedHashMap, so
     * listings such as getInstalledPackages follow the order in which packages were first put
     * during the scan or later installs; putting a name again keeps its original position.
     */
    private final Map<String, PackageRecord> mPackages;
    /**
     * App id to package name, written by putPackage. When several packages share one app id, the
     * one put last is what getNameForUid returns.
     */
    private final Map<Integer, String> mNames;
    /**
     * Shared-user key from PackageRecord.getSharedUserKey to app id, written by putPackage and
     * read by getUidForSharedUser, which also tries the normalized form of the name.
     */
    private final Map<String, Integer> mSharedUids;
    /**
     * Does the real install, uninstall, load and commit work; its callback, set in the
     * constructor, is how install and uninstall results flow back into this service.
     */
    private final PackageInstallManager mInstaller;
    /**
     * Activity resolver: its ActionBar map goes from ComponentName to PackageParser.Activity, its
     * two-argument Activity method registers an activity and its other Activity overloads answer
     * intent queries, and TaskDescription unregisters.
     */
    public final Activity mActivityResolver;
    /**
     * Receiver resolver, the same type as mActivityResolver but holding the packages' receivers;
     * getReceiverInfo and queryIntentReceiversInternal read it.
     */
    public final Activity mReceiverResolver;
    /**
     * Service resolver; its services map serves lookups by ComponentName and
     * queryIntent/queryIntentForPackage serve intent matching.
     */
    public final ServiceIntentResolver mServiceResolver;
    /**
     * Provider resolver: ActionBar registers a provider and also names the ComponentName lookup
     * map, TaskDescription unregisters or queries across all packages, and StateListAnimator
     * queries one package's providers.
     */
    public final PendingIntent mProviderResolver;
    /**
     * Permission name to parsed permission from every registered package; a later package
     * declaring the same name replaces the earlier entry, and removing either package deletes the
     * name.
     */
    private final ArrayMap<String, PackageParser.Permission> mPermissions;
    /**
     * Permission group keyed by the group's className, as addPackageComponents and
     * removePackageComponents use it.
     */
    private final ArrayMap<String, PackageParser.PermissionGroup> mPermissionGroups;
    /**
     * Authority to provider. A provider listing several authorities separated by ";" gets one
     * entry per authority, and the first provider registered for an authority keeps it.
     */
    private final ArrayMap<String, PackageParser.Provider> mProviders;
    /**
     * Resources cached per package name by getPackageResources; putPackage and removePackage drop
     * the entry so a reinstalled package doesn't reuse stale resources.
     */
    private final Map<String, Resources> mResources;
    /**
     * Helper for questions about packages installed on the host itself; getHostHelper attaches
     * this service to it before handing it out.
     */
    private final HostPackageHelper mSettingsLock;
    /**
     * Apps whose static shared library was not available yet, keyed by library name with the
     * version appended; updateStaticLibraryDependents drains an entry once that library is put.
     */
    private final Map<String, List<ApplicationInfo>> mStaticLibraryUsers;
    /**
     * The host's own PackageManager, used for gids in the constructor and for building Resources
     * in getPackageResources.
     */
    private final PackageManager mHostPackageManager;
    /**
     * Gids of the host package, handed to PackageParserUtils.generatePackageInfo for every virtual
     * package; it stays null when the host lookup fails.
     */
    private int[] mTransformationGids;

    /**
     * Builds every map and resolver first, because scanPackages at the end calls putPackage, which
     * fills them. The installer callback is set before the scan so the installer has its listener
     * from the start.
     */
    public VirtualPackageManagerService() {
        TAG = "IPackageManager";
        mDangerousPermissions = new HashMap<>();
        mPackages = new LinkedHashMap<>();
        mNames = new LinkedHashMap<>();
        mSharedUids = new LinkedHashMap<>();
        mInstaller = new PackageInstallManager();
        mActivityResolver = new Activity();
        mReceiverResolver = new Activity();
        mServiceResolver = new ServiceIntentResolver();
        mProviderResolver = new PendingIntent();
        mPermissions = new ArrayMap<>();
        mPermissionGroups = new ArrayMap<>();
        mProviders = new ArrayMap<>();
        mResources = new HashMap<>();
        mSettingsLock = new HostPackageHelper();
        mStaticLibraryUsers = new HashMap<>();
        // Taken from HostContext at construction, so the service must not be built before the host
        // context is available.
        mHostPackageManager = HostContext.getContext().getPackageManager();
        // A NameNotFoundException is only logged, leaving mTransformationGids null for all later
        // generatePackageInfo calls.
        try {
            mTransformationGids = mHostPackageManager.getPackageGids(HostContext.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.w(e);
        }
        // Receives install, failure and uninstall results from mInstaller and turns them into
        // registry changes, system broadcasts, cleanup in other virtual services and subscriber
        // events. The events are sent through EventDispatcher only when
        // ConfigurationManagerService reports the event id as subscribed.
        mInstaller.setCallback(new PackageInstallManager.Callback() {
            private static int sInnerIndex;
            private static int sInnerSeed = 1;

            // Forwards an installer event bundle as-is to EventDispatcher under event id 1011, but
            // only while that id is subscribed.
            @Override
            public void onEvent(Bundle data) {
                if ((ConfigurationManagerService.getDefault().isEventSubscribed(1011) ? 0 : 1) == 0) {
                    int i = sInnerSeed + 9;
                    sInnerIndex = i % 128;
                    if ((i % 2 != 0 ? 65 : 93) != 65) {
                        EventDispatcher.dispatchEvent(1011, data);
                    } else {
                        EventDispatcher.dispatchEvent(14974, data);
                    }
                }
                int i = sInnerIndex + 45;
                sInnerSeed = i % 128;
                int i1 = i % 2;
            }

            // ok decides only whether the record is registered; the PACKAGE_ADDED broadcast and
            // the 1000 event go out after that either way. opt is reported as is_override and adds
            // a PACKAGE_REPLACED broadcast.
            @Override
            public void onPackageInstalled(PackageRecord record, NewInstallConfig config, boolean opt, int userId,
                    boolean ok) {
                if (ok) {
                    // Goes through the static putPackageRecord because putPackage is private to
                    // the outer class.
                    VirtualPackageManagerService.putPackageRecord(VirtualPackageManagerService.this, record);
                }
                // The action string is passed through UserActionCompat.toUserAction with the user
                // id, and the data URI is package:<name>, as receivers of package broadcasts
                // expect.
                Intent intent = new Intent(UserActionCompat.toUserAction("android.intent.action.PACKAGE_ADDED",
                        userId));
                intent.setData(Uri.parse("package:" + record.packageName));
                HostContext.getContext().sendBroadcast(intent);
                if (opt) {
                    Intent callIntent = new Intent(UserActionCompat.toUserAction(
                            "android.intent.action.PACKAGE_REPLACED", userId));
                    callIntent.setData(Uri.parse("package:" + record.packageName));
                    HostContext.getContext().sendBroadcast(callIntent);
                }
                // Event 1000 bundle: package_name, referrer, is_override and user_id, plus
                // installer_package_name and the config extras when a config was given.
                if (ConfigurationManagerService.getDefault().isEventSubscribed(1000)) {
                    Bundle data = new Bundle();
                    data.putString("package_name", record.packageName);
                    data.putString("referrer", record.referrer);
                    data.putBoolean("is_override", opt);
                    data.putInt("user_id", userId);
                    if ((config != null ? 36 : 20) == 36) {
                        int i1 = sInnerSeed + 67;
                        sInnerIndex = i1 % 128;
                        int i2 = i1 % 2;
                        // An empty or null installer name is left out of the bundle rather than
                        // sent as an empty string.
                        if ((!TextUtils.isEmpty(config.getInstallerPackageName()) ? 37 : 63) != 63) {
                            data.putString("installer_package_name", config.getInstallerPackageName());
                        }
                        // The config's string extras become bundle entries with putAll, so an
                        // extra with the same key as a standard field overwrites it.
                        Bundle extrasBundle = BundleUtils.stringMapToBundle(config.getExtras());
                        if (extrasBundle != null) {
                            int i3 = sInnerSeed + 115;
                            sInnerIndex = i3 % 128;
                            int i4 = i3 % 2 != 0 ? 39 : 71;
                            data.putAll(extrasBundle);
                            if (i4 != 71) {
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        }
                    }
                    EventDispatcher.dispatchEvent(1000, data);
                }
            }

            // A null throwable means nothing to report, so the method returns without sending
            // anything. Otherwise event 1001 carries message and user_id, the code and data of a
            // ResultParcelException's result, and the config extras.
            @Override
            public void onInstallFailed(Throwable throwable, NewInstallConfig config, int userId, boolean failed) {
                int i1 = sInnerSeed + 123;
                sInnerIndex = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 0;
                if (i2 != 0) {
                    try {
                        int i4 = 20 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (throwable == null) {
                        return;
                    }
                } else if (throwable == null) {
                    return;
                }
                if (ConfigurationManagerService.getDefault().isEventSubscribed(1001)) {
                    Bundle data = new Bundle();
                    data.putString("message", throwable.getMessage());
                    data.putInt("user_id", userId);
                    // Only a ResultParcelException carries a ResultParcel; other throwables
                    // contribute only their message.
                    if (throwable instanceof ResultParcelException) {
                        ResultParcel result = ((ResultParcelException) throwable).getResult();
                        if (result != null) {
                            int i4 = sInnerSeed + 1;
                            sInnerIndex = i4 % 128;
                            if (i4 % 2 != 0) {
                                data.putInt("code", result.getCode());
                                result.getData();
                                try {
                                    throw null;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            data.putInt("code", result.getCode());
                            // Result data is merged after code, so a data key named code would
                            // replace the numeric code.
                            Bundle resultData = result.getData();
                            if (resultData != null) {
                                int i5 = sInnerSeed + 117;
                                sInnerIndex = i5 % 128;
                                int i6 = i5 % 2;
                                data.putAll(resultData);
                            }
                        }
                    }
                    if (config != null) {
                        int i4 = sInnerIndex + 123;
                        sInnerSeed = i4 % 128;
                        if ((i4 % 2 == 0 ? 1 : i3) != 0) {
                            BundleUtils.stringMapToBundle(config.getExtras());
                            try {
                                throw null;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        Bundle extrasBundle = BundleUtils.stringMapToBundle(config.getExtras());
                        if ((extrasBundle != null ? 39 : 99) != 99) {
                            data.putAll(extrasBundle);
                        }
                    }
                    EventDispatcher.dispatchEvent(1001, data);
                }
            }

            // removed tells whether the package record itself went away rather than only this
            // user's install; it decides the registry, permission, job and keystore cleanup below,
            // while the broadcasts, notification cleanup and per-user job cancel happen either
            // way.
            @Override
            public void onPackageUninstalled(String packageName, int userId, boolean removed, int appId) {
                int i2 = sInnerIndex + 87;
                int i3 = i2 % 128;
                sInnerSeed = i3;
                if (i2 % 2 != 0) {
                    // Drops the package from mPackages and the resolvers before any broadcast, so
                    // receivers that query back no longer see it.
                    if ((removed ? 68 : 46) == 68) {
                        i3 += 117;
                        sInnerIndex = i3 % 128;
                        int i4 = i3 % 2;
                        VirtualPackageManagerService.this.removePackage(packageName);
                    }
                    // Both PACKAGE_REMOVED and PACKAGE_FULLY_REMOVED are sent for the user, each
                    // with a package:<name> data URI.
                    Intent intent = new Intent(UserActionCompat.toUserAction("android.intent.action.PACKAGE_REMOVED",
                            userId));
                    intent.setData(Uri.parse("package:" + packageName));
                    HostContext.getContext().sendBroadcast(intent);
                    Intent intent2 = new Intent(UserActionCompat.toUserAction(
                            "android.intent.action.PACKAGE_FULLY_REMOVED", userId));
                    intent2.setData(Uri.parse("package:" + packageName));
                    HostContext.getContext().sendBroadcast(intent2);
                    // Notifications posted by the package are cleared by name.
                    VirtualNotificationManagerService.getDefault().onPackageUninstalled(packageName);
                    // Jobs under the bare app id and the keystore mappings for it are cleared only
                    // once PackageRecordStore says no stored record still uses that app id, so
                    // packages sharing it keep theirs.
                    if (removed && !PackageRecordStore.getInstance().isAppIdInUse(appId)) {
                        LiteJobSchedulerService.getDefault().cancelAll(appId);
                        LiteKeystoreService.getDefault().deleteKeystoreMappingWithUid(appId);
                    }
                    if ((removed ? 1 : 0) != 0) {
                        int i4 = sInnerSeed + 49;
                        sInnerIndex = i4 % 128;
                        int i5 = i4 % 2;
                        VirtualPermissionManagerService.getDefault().onPackageUninstalled(packageName);
                    }
                    // Cancels jobs under the per-user uid, for example user 10 with app id 5 gives
                    // UserIdUtils.makeUid(10, 5), even when other users still have the package.
                    LiteJobSchedulerService.getDefault().cancelAll(UserIdUtils.makeUid(userId, appId));
                    // Event 1002 carries only package_name and user_id.
                    if (ConfigurationManagerService.getDefault().isEventSubscribed(1002)) {
                        Bundle data = new Bundle();
                        data.putString("package_name", packageName);
                        data.putInt("user_id", userId);
                        EventDispatcher.dispatchEvent(1002, data);
                    }
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        // Runs last so every field above is ready; the whole disk scan happens inside the
        // constructor and so inside the first getDefault call.
        scanPackages();
    }

    /**
     * Static bridge that lets the anonymous installer callback reach the private putPackage of a
     * given service.
     */
    public static void putPackageRecord(VirtualPackageManagerService service, PackageRecord record) {
        int i = sOpSeed;
        int i1 = (i ^ 9) + ((i & 9) << 1);
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        service.putPackage(record);
        int i3 = sOpIndex + 112 - 1;
        sOpSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Looks for leftover files whose names start with "oat_tmp_" in the host's data temp
     * directory, commits the installer, and deletes the found files on BackgroundExecutor so
     * startup does not wait on disk deletes. Failures are logged and end the method without
     * deleting.
     */
    private void cleanTempOatFiles() {
        int i = sOpSeed + 2 - 1;
        sOpIndex = i % 128;
        int i1 = i % 2 != 0 ? 99 : 46;
        File[] files = null;
        Exception e;
        l1: {
            l2: {
                try {
                    if (i1 != 99) {
                        // listFiles gives null when the directory is missing or unreadable; that
                        // case returns after the commit below.
                        files = HostEnvironment.getDataTempDir().listFiles((file, s) -> isOatTempFile(file, s));
                        break l2;
                    }
                    HostEnvironment.getDataTempDir().listFiles((file, s) -> isOatTempFile(file, s));
                } catch (Exception e1) {
                    try {
                        AppLogger.w(e1);
                        break l1;
                    } catch (Exception e2) {
                        e = e2;
                        AppLogger.w(e);
                        return;
                    }
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i2 = sOpSeed + 111;
            sOpIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        try {
            // The installer commit happens here and again in scanPackages right after this method
            // returns.
            mInstaller.commit();
            if ((files != null ? 41 : 86) != 41) {
                return;
            }
        } catch (Exception e1) {
            e = e1;
            AppLogger.w(e);
            return;
        }
        int i2 = sOpIndex;
        int i3 = (i2 & 0x7b) + (i2 | 0x7b);
        int i4 = i3 % 128;
        sOpSeed = i4;
        int i5 = i3 % 2;
        try {
            // An empty listing returns without posting a background task.
            if ((files.length > 0 ? 31 : 57) != 31) {
                return;
            }
        } catch (Exception e1) {
            e = e1;
            AppLogger.w(e);
            return;
        }
        int i6 = (i4 ^ 0x43) + ((i4 & 0x43) << 1);
        sOpIndex = i6 % 128;
        int i7 = i6 % 2;
        try {
            File[] files1 = files;
            // A local copy is captured because the lambda can only use an effectively final
            // variable.
            BackgroundExecutor.get().execute(() -> deleteFiles(files1));
        } catch (Exception e1) {
            e = e1;
            AppLogger.w(e);
            return;
        }
        int i8 = sOpSeed + 84 - 1;
        sOpIndex = i8 % 128;
        int i9 = i8 % 2;
    }

    /**
     * Deletes the given files with FileUtils.deleteQuietly, so one file that can't be removed
     * doesn't stop the loop; it runs on BackgroundExecutor when posted by cleanTempOatFiles.
     */
    private static void deleteFiles(File[] files) {
        int i = sOpIndex + 63;
        sOpSeed = i % 128;
        int length;
        int i1;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            length = files.length;
            i1 = 0;
        } else {
            length = files.length;
            i1 = 1;
        }
        while ((i1 < length ? 1 : 0) != 0) {
            int i2 = sOpIndex;
            int i3 = (i2 ^ 0x63) + ((i2 & 0x63) << 1);
            sOpSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 87 : 8) != 87) {
                FileUtils.deleteQuietly(files[i1]);
                i1 = (i1 & 1) + (i1 | 1);
                continue;
            }
            FileUtils.deleteQuietly(files[i1]);
            i1 -= 59;
            int i4 = i1 - 1;
            i1 = ((i4 | 0x48) << 1) - (i4 ^ 0x48);
        }
    }

    /**
     * Loads every stored PackageRecord, lets mInstaller rebuild its parsed package and registers
     * the result. The installer is prepared before loading and committed afterwards, with
     * temp-file cleanup in between, and the log reports how many records were stored against how
     * many made it into mPackages.
     */
    private void scanPackages() {
        int i = sOpIndex;
        int i1 = ((i | 0x6f) << 1) - (i ^ 0x6f);
        sOpSeed = i1 % 128;
        long uptimeMillis;
        ArrayList list;
        Iterator iterator;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            mInstaller.prepare();
            uptimeMillis = SystemClock.uptimeMillis();
            // Records whose loadPackage result is null are skipped by putPackage, and records
            // whose APK is gone are not registered, so the logged cache size can be smaller than
            // the record count.
            list = PackageRecordStore.getInstance().loadRecords();
            iterator = list.iterator();
            try {
                int i2 = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            mInstaller.prepare();
            uptimeMillis = SystemClock.uptimeMillis();
            list = PackageRecordStore.getInstance().loadRecords();
            iterator = list.iterator();
        }
        while ((iterator.hasNext() ? 60 : 78) != 78) {
            int i2 = sOpSeed + 81;
            sOpIndex = i2 % 128;
            int i3 = i2 % 2;
            PackageRecord record = (PackageRecord) iterator.next();
            putPackage(mInstaller.loadPackage(record));
            int i4 = sOpIndex + 73;
            sOpSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        // Called after all packages are loaded so leftover temp files from earlier runs are
        // cleared.
        cleanTempOatFiles();
        mInstaller.commit();
        AppLogger.d("scan packages count = " + list.size() + ", cost " + (SystemClock.uptimeMillis() - uptimeMillis)
                + "ms, cache = " + mPackages.size());
    }

    /**
     * Lazily creates the single instance under the class lock; the first caller pays for the full
     * package scan done by the constructor.
     */
    public static VirtualPackageManagerService getDefault() {
        synchronized (VirtualPackageManagerService.class) {
            if (sInstance == null) {
                sInstance = new VirtualPackageManagerService();
            }
        }
        return sInstance;
    }

    /**
     * Returns the parsed package without checking that its APK file exists, unlike getPackage;
     * putPackage uses it to find the previous version's components to remove.
     */
    public PackageParser.Package getParsedPackage(String packageName) {
        synchronized (mPackages) {
            PackageRecord record = mPackages.get(packageName);
            if (record != null) {
                PackageParser.Package p = record.pkg;
                if (p != null && p.applicationInfo != null) {
                    return p;
                }
            }
            return null;
        }
    }

    /**
     * True when the registered activity for the component has an intent filter that matches the
     * intent's action, scheme, data and categories with format as the MIME type.
     * IntentFilter.match gives a negative code for no match, so a result of zero or more counts.
     * An unknown component gives false.
     */
    @Override
    public boolean activitySupportsIntent(ComponentName component, Intent intent, String format) {
        synchronized (mPackages) {
            PackageParser.Activity activity = mActivityResolver.ActionBar.get(component);
            if (activity == null) {
                return false;
            }
            int i;
            // The two step expressions add 40 and then take 39 away, so the index moves on by one
            // filter per pass.
            for (int i1 = 0; i1 < activity.intents.size(); i1 = ((i | 0x28) << 1) - (i ^ 0x28)) {
                if (activity.intents.get(i1)
                        .match(intent.getAction(), format, intent.getScheme(), intent.getData(),
                                intent.getCategories(), TAG) >= 0) {
                    return true;
                }
                i = (i1 ^ 0xffffffd9) + ((i1 & ~0x26) << 1);
            }
            return false;
        }
    }

    /**
     * Passes the second argument first to VirtualPermissionManagerService.checkPermission and
     * returns its result; the int argument is not used.
     */
    @Override
    public int checkPermission(String str, String str2, int i) {
        int i1 = sOpSeed + 115;
        sOpIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 93 : 69) == 69) {
            return VirtualPermissionManagerService.getDefault().checkPermission(str2, str);
        }
        VirtualPermissionManagerService.getDefault().checkPermission(str2, str);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares the signing certificates of two registered packages and returns PackageManager's
     * SIGNATURE_* codes from compareSignatures. Both packages must be valid and carry extras.
     */
    @Override
    public int checkSignatures(String str, String str2) {
        synchronized (mPackages) {
            PackageParser.Package p = getPackage(str);
            PackageParser.Package p1 = getPackage(str2);
            if (p != null && p.mExtras != null && p1 != null && p1.mExtras != null) {
                // The signatures come from mSigningDetails (the framework this builds on has no
                // mSignatures, which Android 8 and older used).
                return compareSignatures(p.mSigningDetails.signatures, p1.mSigningDetails.signatures);
            }
            // -4 is PackageManager.SIGNATURE_UNKNOWN_PACKAGE, given when either name is not
            // registered, its APK is gone, or it has no extras.
            return -4;
        }
    }

    /**
     * The uid argument is ignored: the permission is checked by the two names only, with the last
     * argument passed first.
     */
    @Override
    public int checkUidPermission(String str, int i, String str2) throws RemoteException {
        int i1 = sOpIndex;
        int i2 = (i1 ^ 0x65) + ((i1 & 0x65) << 1);
        sOpSeed = i2 % 128;
        int checkPermission;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            checkPermission = VirtualPermissionManagerService.getDefault().checkPermission(str2, str);
            try {
                int i3 = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            checkPermission = VirtualPermissionManagerService.getDefault().checkPermission(str2, str);
        }
        return checkPermission;
    }

    /**
     * Compares signatures by uid, using the first package name registered for each uid. Results
     * use PackageManager codes: 0 is SIGNATURE_MATCH, -3 SIGNATURE_NO_MATCH and -4
     * SIGNATURE_UNKNOWN_PACKAGE.
     */
    @Override
    public int checkUidSignatures(int i, int i1) {
        int i2 = 0;
        int i3 = 1;
        // Identical uids match without any package lookup, so a uid with no packages still matches
        // itself.
        if (i == i1) {
            int i4 = sOpIndex;
            int i5 = (i4 & 0x3b) + (i4 | 0x3b);
            int i6 = i5 % 128;
            sOpSeed = i6;
            int i7 = i5 % 2;
            int i8 = (i6 ^ 0x6b) + ((i6 & 0x6b) << 1);
            sOpIndex = i8 % 128;
            if ((i8 % 2 != 0 ? 1 : 0) != 1) {
                return 0;
            }
            try {
                int i9 = 12 / 0;
                return 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = 57;
        if ((i == 7800 ? 28 : 13) != 13) {
            int i5 = sOpSeed;
            int i6 = (i5 & 0x39) + (i5 | 0x39);
            int i7 = i6 % 128;
            sOpIndex = i7;
            int i8 = i6 % 2;
            if ((i1 == 7800 ? 24 : 17) != 17) {
                i7 += 74;
                int i9 = i7 - 1;
                sOpSeed = i9 % 128;
                if ((i9 % 2 == 0 ? 0 : i3) != 0) {
                    return 0;
                }
                try {
                    int i10 = 86 / 0;
                    return 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // Packages are compared only when neither uid is 7800; if exactly one of them is, the
        // method ends with -3.
        if (i != 7800 && i1 != 7800) {
            // getPackagesForUid gives an empty array rather than null when nothing matches, so the
            // length checks below decide the unknown case.
            String[] packagesForUid = getPackagesForUid(i);
            String[] packagesForUid1 = getPackagesForUid(i1);
            if ((packagesForUid != null ? 0 : 1) == 0) {
                int i5 = sOpIndex;
                int i6 = (i5 & 0x21) + (i5 | 0x21);
                sOpSeed = i6 % 128;
                if (i6 % 2 == 0) {
                    int length = packagesForUid.length;
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (packagesForUid.length != 0) {
                    if ((packagesForUid1 == null ? 96 : i4) != 96) {
                        i5 += 80;
                        int i7 = i5 - 1;
                        sOpSeed = i7 % 128;
                        int i8 = i7 % 2;
                        if (packagesForUid1.length != 0) {
                            // Only the first package per uid is compared: uids holding [a, b] and
                            // [c] give checkSignatures(a, c).
                            int checkSignatures = checkSignatures(packagesForUid[0], packagesForUid1[0]);
                            int i9 = sOpSeed + 119;
                            sOpIndex = i9 % 128;
                            if (i9 % 2 == 0) {
                                return checkSignatures;
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    int i7 = sOpSeed;
                    int i8 = (i7 ^ 0x73) + ((i7 & 0x73) << 1);
                    sOpIndex = i8 % 128;
                    if ((i8 % 2 != 0 ? 1 : i2) == 0) {
                        return -4;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i7 = (i5 ^ 0x5b) + ((i5 & 0x5b) << 1);
                sOpSeed = i7 % 128;
                int i8 = i7 % 2;
            }
            int i5 = sOpSeed + 89;
            sOpIndex = i5 % 128;
            if ((i5 % 2 != 0 ? 1 : i2) != 1) {
                return -4;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i5 = sOpIndex + 86 - 1;
        sOpSeed = i5 % 128;
        int i6 = i5 % 2;
        return -3;
    }

    /**
     * Same as the three-argument overload with no observer to notify.
     */
    public void clearApplicationUserData(String str, int i) {
        int i1 = sOpIndex + 101;
        sOpSeed = i1 % 128;
        int i2 = i1 % 2 == 0 ? 32 : 23;
        clearApplicationUserData(str, null, i);
        if (i2 == 32) {
            try {
                int i3 = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Installs every registered package into user i through mInstaller.installExistingPackage; the
     * results are not checked.
     */
    public void copyAppToUser(int i) {
        int i1 = sOpIndex + 7;
        sOpSeed = i1 % 128;
        int i2 = i1 % 2;
        Iterator<PackageRecord> it = mPackages.values().iterator();
        int i3 = sOpSeed;
        int i4 = (i3 & 0x13) + (i3 | 0x13);
        sOpIndex = i4 % 128;
        int i5 = i4 % 2;
        while ((it.hasNext() ? 24 : 7) != 7) {
            int i6 = sOpSeed;
            int i7 = ((i6 | 0x29) << 1) - (i6 ^ 0x29);
            sOpIndex = i7 % 128;
            int i8 = i7 % 2;
            PackageRecord next = it.next();
            mInstaller.installExistingPackage(next.packageName, next, i);
            int i9 = sOpSeed + 80 - 1;
            sOpIndex = i9 % 128;
            int i10 = i9 % 2;
        }
        int i6 = sOpSeed;
        int i7 = ((i6 | 0x53) << 1) - (i6 ^ 0x53);
        sOpIndex = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * Adjusts a parsed package's ApplicationInfo in place before registration: default process
     * name, enabled flag, uid set to the bare app id, fixed class name, the host's primary CPU
     * ABI, and the shared library file list extended with paths of installed static libraries.
     * Static libraries not yet available are remembered in mStaticLibraryUsers so
     * updateStaticLibraryDependents can add their paths later.
     */
    public void fixApplicationInfo(PackageParser.Package packageR) {
        int i = sOpSeed;
        int i1 = (i & 0x2f) + (i | 0x2f);
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        ApplicationInfo applicationInfo;
        PackageSettingEx packageSettingEx;
        l1: {
            if (i2 != 0) {
                applicationInfo = packageR.applicationInfo;
                packageSettingEx = (PackageSettingEx) packageR.mExtras;
                boolean empty = TextUtils.isEmpty(applicationInfo.processName);
                int i4;
                try {
                    int i5 = 94 / 0;
                    i4 = empty ? 54 : 73;
                } catch (Throwable e) {
                    throw e;
                }
                if (i4 == 73) {
                    break l1;
                }
            } else {
                applicationInfo = packageR.applicationInfo;
                packageSettingEx = (PackageSettingEx) packageR.mExtras;
                if (!TextUtils.isEmpty(applicationInfo.processName)) {
                    break l1;
                }
            }
            // An empty or null process name becomes the package name, matching what
            // addPackageComponents does for components.
            applicationInfo.processName = applicationInfo.packageName;
            int i4 = sOpIndex + 109;
            sOpSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        // Marked enabled whatever the manifest says.
        applicationInfo.enabled = true;
        // The uid is the bare app id with no user part; per-user uids are built with
        // UserIdUtils.makeUid where needed, as in getPackageUid.
        applicationInfo.uid = packageSettingEx.appId;
        applicationInfo.name = ComponentInfoFixer.fixClassName(applicationInfo.packageName, applicationInfo.name);
        // Copies primaryCpuAbi from the host's ApplicationInfo through reflection, so the app's
        // native code is looked up with the host process's ABI.
        FieldDef<String> fieldDef = Ref_ApplicationInfo.primaryCpuAbi;
        fieldDef.set(applicationInfo, fieldDef.get(HostContext.getContext().getApplicationInfo()));
        String[] strArr = applicationInfo.sharedLibraryFiles;
        if ((strArr == null ? 3 : 80) != 80) {
            int i4 = sOpSeed + 93;
            sOpIndex = i4 % 128;
            if ((i4 % 2 != 0 ? 99 : 94) != 94) {
                strArr = new String[1];
            } else {
                strArr = new String[0];
            }
        }
        // Wrapped in an ArrayList because Arrays.asList gives a fixed-size list that cannot take
        // the added paths.
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(strArr));
        ArrayList<String> usesStaticLibraries = packageR.usesStaticLibraries;
        // Libraries are resolved only when the names and versions lists are both present and of
        // equal length, so index i4 pairs each name with its version.
        if ((usesStaticLibraries != null ? 81 : 91) == 81 && packageR.usesStaticLibrariesVersions != null
                && (usesStaticLibraries.size() == packageR.usesStaticLibrariesVersions.length ? 0 : 1) != 1) {
            for (int i4 = 0; (i4 < packageR.usesStaticLibraries.size() ? 1 : 0) == 1; i4++) {
                String str = packageR.usesStaticLibraries.get(i4);
                long j = packageR.usesStaticLibrariesVersions[i4];
                String libraryPath = getStaticLibraryPath(str, j);
                int i5;
                if ((libraryPath != null ? 18 : 58) != 18) {
                    // Remember the user so its library files are updated once the library is installed.
                    List<ApplicationInfo> list = mStaticLibraryUsers.get(str + j);
                    if (list == null) {
                        list = new ArrayList<>();
                        mStaticLibraryUsers.put(str + j, list);
                        int i6 = sOpIndex;
                        int i7 = (i6 & 0x49) + (i6 | 0x49);
                        sOpSeed = i7 % 128;
                        int i8 = i7 % 2;
                    }
                    list.add(applicationInfo);
                    int i6 = sOpIndex;
                    i5 = (i6 & 0x55) + (i6 | 0x55);
                    sOpSeed = i5 % 128;
                } else {
                    // A found library contributes the absolute path of its APK file inside the
                    // virtual data app directory.
                    arrayList.add(libraryPath);
                    int i6 = sOpSeed;
                    i5 = ((i6 | 0xf) << 1) - (i6 ^ 0xf);
                    sOpIndex = i5 % 128;
                }
                int i6 = i5 % 2;
            }
        }
        applicationInfo.sharedLibraryFiles = arrayList.toArray(new String[0]);
        // The SharedLibraryInfo list is refreshed only when AndroidVersionCompat.isS() holds and
        // the SDK is 26 or higher, so older releases get the file list alone.
        if ((!AndroidVersionCompat.isS() ? 1 : i3) == 0 && Build.VERSION.SDK_INT >= 26) {
            int i4 = sOpSeed;
            int i5 = (i4 ^ 0x1d) + ((i4 & 0x1d) << 1);
            sOpIndex = i5 % 128;
            int i6 = i5 % 2;
            PackageParserUtils.updateSharedLibraryInfos(applicationInfo, applicationInfo.sharedLibraryFiles);
            int i7 = sOpSeed;
            int i8 = (i7 & 0x4d) + (i7 | 0x4d);
            sOpIndex = i8 % 128;
            int i9 = i8 % 2;
        }
    }

    /**
     * Builds the ActivityInfo for a registered activity of a valid package, using the user's
     * stored state, then lets ComponentInfoFixer adjust it. Null comes back when the package or
     * the component is unknown.
     */
    @Override
    public ActivityInfo getActivityInfo(ComponentName component, int i, int i2) {
        int i3 = sOpSeed + 5;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        // Direct-boot match bits are added first so components are found whatever their
        // direct-boot awareness.
        int flags = updateDirectBootFlags(i);
        PackageParser.Package p = getPackage(component.getPackageName());
        if ((p != null ? 0 : 1) == 0) {
            int i5 = sOpIndex;
            int i6 = (i5 & 0x2d) + (i5 | 0x2d);
            sOpSeed = i6 % 128;
            int i7 = i6 % 2;
            PackageSettingEx packageSettingEx = (PackageSettingEx) p.mExtras;
            PackageParser.Activity activity = mActivityResolver.ActionBar.get(component);
            if ((activity != null ? 66 : 99) == 66) {
                int i8 = sOpSeed + 41;
                sOpIndex = i8 % 128;
                if ((i8 % 2 != 0 ? 35 : 23) == 23) {
                    ActivityInfo info = PackageParserUtils.generateActivityInfo(activity, flags,
                            packageSettingEx.readUserState(i2), i2, null);
                    ComponentInfoFixer.fixComponentInfo(info);
                    int i9 = sOpSeed + 26 - 1;
                    sOpIndex = i9 % 128;
                    int i10 = i9 % 2;
                    return info;
                }
                ComponentInfoFixer.fixComponentInfo(PackageParserUtils.generateActivityInfo(activity, flags,
                        packageSettingEx.readUserState(i2), i2, null));
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return null;
    }

    /**
     * Delegates to getApplicationInfoAsUser; gid is passed on unchanged.
     */
    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int gid) {
        int i1 = sOpIndex + 15;
        sOpSeed = i1 % 128;
        return getApplicationInfoAsUser(packageName, gid, (i1 % 2 == 0 ? 11 : 73) != 73 ? 1 : 0);
    }

    /**
     * Generates the ApplicationInfo of a valid package for a user, passing gid as the second
     * argument of PackageParserUtils.generateApplicationInfo. Exceptions are logged with the
     * package name and give null, as does an unknown package.
     */
    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int gid, int i2) {
        int i = sOpSeed;
        int i3 = (i & 0x5f) + (i | 0x5f);
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        l1: {
            ApplicationInfo info;
            l2: {
                Exception e;
                l3: {
                    try {
                        PackageParser.Package p = getPackage(packageName);
                        if ((p != null ? 0 : 1) == 1) {
                            break l1;
                        }
                        info = PackageParserUtils.generateApplicationInfo(p, gid, i2);
                        if ((info != null ? 57 : 36) == 36) {
                            break l2;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l3;
                    }
                    int i5 = sOpIndex + 6 - 1;
                    sOpSeed = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        // Packages that GmsUtils.isGmsCoreApp accepts get the FLAG_SYSTEM bit
                        // (value 1) of flags rewritten before return; other packages come back as
                        // generated.
                        if ((GmsUtils.isGmsCoreApp(packageName) ? 0 : 1) != 0) {
                            break l2;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l3;
                    }
                    int i7 = sOpIndex + 35;
                    sOpSeed = i7 % 128;
                    int i8 = i7 % 2;
                    try {
                        int i9;
                        if ((i8 == 0 ? 0 : 1) != 1) {
                            int flags = info.flags;
                            i9 = (flags | 1) & ~(flags & 1);
                        } else {
                            int flags = info.flags;
                            i9 = flags & 1 | flags ^ 1;
                        }
                        info.flags = i9;
                        break l2;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                AppLogger.e("getApplicationInfoAsUser [" + packageName + "] error -> " + e.getMessage());
                break l1;
            }
            int i5 = sOpIndex;
            int i6 = (i5 ^ 0x21) + ((i5 & 0x21) << 1);
            sOpSeed = i6 % 128;
            int i7 = i6 % 2;
            return info;
        }
        int i5 = sOpSeed;
        int i6 = ((i5 | 0x4f) << 1) - (i5 ^ 0x4f);
        sOpIndex = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int i7 = 61 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null component gives 0, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT; otherwise the
     * state stored for that component in user i's ComponentStateStore.
     */
    @Override
    public int getComponentEnabledSetting(ComponentName component, int i) throws RemoteException {
        if (component == null) {
            return 0;
        }
        synchronized (mPackages) {
            return ComponentStateStore.forUser(i).getState(component);
        }
    }

    /**
     * Returns the array stored for the package, or null if none was ever registered.
     */
    @Override
    public String[] getDangerousPermissions(String str) {
        synchronized (mDangerousPermissions) {
            return mDangerousPermissions.get(str);
        }
    }

    /**
     * Gives the package's referrer, which getReferrer replaces with the host package name when
     * none is stored.
     */
    @Override
    public String getHostPackageName(String str) {
        int i = sOpIndex;
        int i1 = (i ^ 0x49) + ((i & 0x49) << 1);
        sOpSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            String referrer = getReferrer(str);
            int i2 = sOpSeed;
            int i3 = (i2 & 0x75) + (i2 | 0x75);
            sOpIndex = i3 % 128;
            int i4 = i3 % 2;
            return referrer;
        }
        getReferrer(str);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Application infos for every registered record under the current user, not filtered by
     * whether the package is installed for that user; records that produce null are skipped.
     */
    @Override
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int i) {
        int userId = UserIdUtils.currentUserId();
        long uptimeMillis = SystemClock.uptimeMillis();
        List<ApplicationInfo> arrayList = new ArrayList<>();
        Collection<PackageRecord> collection;
        synchronized (mPackages) {
            // The values are copied under the lock and processed outside it, so info generation
            // doesn't block other lookups and installs during the loop are not seen.
            collection = new ArrayList<>(mPackages.values());
        }
        for (PackageRecord record : collection) {
            ApplicationInfo info = PackageParserUtils.generateApplicationInfo(record.pkg, i, userId);
            if (info != null) {
                arrayList.add(info);
            }
        }
        AppLogger.d("getInstalledApplications count = " + arrayList.size() + ", "
                + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
        return ParceledListSliceCompat.create(arrayList);
    }

    /**
     * Details for all users, built by getInstalledPackageDetailsAsUser with UserHandle.USER_ALL.
     */
    @Override
    public VoiceInteractor<PackageDetailInfo> getInstalledPackageDetails(int i) {
        int i1 = sOpIndex;
        int i2 = (i1 & 0x2f) + (i1 | 0x2f);
        sOpSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 54 : 19) != 54) {
            return getInstalledPackageDetailsAsUser(i, android.os.UserHandle.USER_ALL);
        }
        getInstalledPackageDetailsAsUser(i, android.os.UserHandle.USER_ALL);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps the internal list in a VoiceInteractor for return across the interface.
     */
    @Override
    public VoiceInteractor<PackageDetailInfo> getInstalledPackageDetailsAsUser(int i, int i2) {
        VoiceInteractor<PackageDetailInfo> parcelableList = new VoiceInteractor<>(getInstalledPackageDetailsInternal(i, i2));
        int i3 = sOpIndex;
        int i4 = (i3 & 0x75) + (i3 | 0x75);
        sOpSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 11 : 23) != 11) {
            return parcelableList;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Produces one PackageDetailInfo per package and user where it is installed. For USER_ALL the
     * users come from LiteUserManagerService, otherwise only i2 is checked.
     */
    public List<PackageDetailInfo> getInstalledPackageDetailsInternal(int i, int i2) {
        List<PackageDetailInfo> arrayList = new ArrayList<>();
        Collection<PackageRecord> collection;
        synchronized (mPackages) {
            collection = new ArrayList<>(mPackages.values());
        }
        int[] users;
        if (i2 == android.os.UserHandle.USER_ALL) {
            users = LiteUserManagerService.getDefault().getUsers();
        } else {
            users = new int[]{i2};
        }
        for (PackageRecord record : collection) {
            Object obj = record.pkg.mExtras;
            // A package without extras has no per-user state; it is listed once as user 0, and
            // only when the request is for all users or for user 0.
            if (obj == null) {
                if (i2 != android.os.UserHandle.USER_ALL && i2 != 0) {
                    continue;
                }
                PackageDetailInfo info = generatePackageDetailInfo(record, i, 0);
                if (info == null) {
                    continue;
                }
                arrayList.add(info);
                continue;
            }
            PackageSettingEx packageSettingEx = (PackageSettingEx) obj;
            int length = users.length;
            // Example: a package installed for users 0 and 10 with USER_ALL yields two entries,
            // one with userId 0 and one with userId 10.
            for (int i3 = 0; i3 < length; i3++) {
                int userId = users[i3];
                if (packageSettingEx.isInstalled(userId)) {
                    PackageDetailInfo info = generatePackageDetailInfo(record, i, userId);
                    if (info != null) {
                        arrayList.add(info);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Package names for the current user from UserIdUtils.currentUserId.
     */
    @Override
    public List<String> getInstalledPackageNames() {
        int i = sOpSeed + 90 - 1;
        sOpIndex = i % 128;
        int i1 = i % 2;
        List<String> installedPackageNamesAsUser = getInstalledPackageNamesAsUser(
                UserIdUtils.currentUserId());
        int i2 = sOpSeed + 117;
        sOpIndex = i2 % 128;
        int i3 = i2 % 2;
        return installedPackageNamesAsUser;
    }

    /**
     * A record without a package setting counts as installed for user 0 only; others need
     * isInstalled for user i. Unlike getPackage, no APK file check is made.
     */
    @Override
    public List<String> getInstalledPackageNamesAsUser(int i) {
        List<String> arrayList = new ArrayList<>();
        synchronized (mPackages) {
            for (PackageRecord record : new ArrayList<>(mPackages.values())) {
                PackageSettingEx packageSettingEx = record.getPackageSetting();
                if (packageSettingEx == null && i == 0) {
                    arrayList.add(record.packageName);
                    continue;
                }
                if (packageSettingEx != null && packageSettingEx.isInstalled(i)) {
                    arrayList.add(record.packageName);
                }
            }
            return arrayList;
        }
    }

    /**
     * Delegates to getInstalledPackagesAsUser with i passed on as the flags.
     */
    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int i) {
        int i1 = sOpIndex;
        int i2 = ((i1 | 0x49) << 1) - (i1 ^ 0x49);
        sOpSeed = i2 % 128;
        return (i2 % 2 == 0 ? 1 : 0) != 0 ? getInstalledPackagesAsUser(i, 1) : getInstalledPackagesAsUser(i, 0);
    }

    /**
     * Wraps getInstalledPackagesInternal's list in a ParceledListSlice.
     */
    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int i, int i2) {
        int i1 = sOpIndex;
        int i3 = ((i1 | 0x51) << 1) - (i1 ^ 0x51);
        sOpSeed = i3 % 128;
        int i4 = i3 % 2;
        ParceledListSlice<PackageInfo> slice = ParceledListSliceCompat.create(getInstalledPackagesInternal(i, i2));
        int i5 = sOpSeed + 75;
        sOpIndex = i5 % 128;
        int i6 = i5 % 2;
        return slice;
    }

    /**
     * Builds a PackageInfo for each record for user i2; generation errors are logged and those
     * records are left out. The snapshot is taken under the lock and processed outside it.
     */
    public List<PackageInfo> getInstalledPackagesInternal(int i, int i2) {
        long uptimeMillis = SystemClock.uptimeMillis();
        List<PackageInfo> arrayList = new ArrayList<>();
        Collection<PackageRecord> collection;
        synchronized (mPackages) {
            collection = new ArrayList<>(mPackages.values());
        }
        for (PackageRecord record : collection) {
            PackageInfo info = generatePackageInfo(record.pkg, i, i2);
            if (info != null) {
                arrayList.add(info);
            }
        }
        AppLogger.d("getInstalledPackagesInternal count = " + arrayList.size() + ", "
                + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
        return arrayList;
    }

    /**
     * Returns the installer recorded for the package only if that installer is itself registered
     * here; an installer living only on the host, an empty name or an unknown package gives null.
     */
    @Override
    public String getInstallerPackageName(String str) {
        int i = sOpIndex;
        int i1 = (i ^ 0x3b) + ((i & 0x3b) << 1);
        sOpSeed = i1 % 128;
        int i2 = i1 % 2;
        PackageSettingEx packageSetting = getPackageSetting(str);
        int i3 = 0;
        if ((packageSetting != null ? 1 : 0) != 0) {
            int i4 = sOpIndex + 105;
            sOpSeed = i4 % 128;
            int i5 = i4 % 2;
            String str2 = packageSetting.installerPackage;
            if ((!TextUtils.isEmpty(str2) ? 15 : 32) != 32) {
                int i6 = sOpSeed;
                int i7 = (i6 ^ 0x43) + ((i6 & 0x43) << 1);
                sOpIndex = i7 % 128;
                if ((i7 % 2 != 0 ? 0 : 1) == 0) {
                    getPackage(str2);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if ((getPackage(str2) != null ? 1 : 0) != 0) {
                    int i8 = sOpSeed;
                    int i9 = (i8 ^ 0x6d) + ((i8 & 0x6d) << 1);
                    sOpIndex = i9 % 128;
                    if ((i9 % 2 == 0 ? 1 : i3) == 1) {
                        return str2;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        int i4 = sOpSeed + 97;
        sOpIndex = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    /**
     * Finds the package's instrumentation whose class name equals the component's class name and
     * builds its InstrumentationInfo with flags i. A null component, an unknown package, no
     * instrumentation list or no matching class gives null.
     */
    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName component, int i) throws RemoteException {
        int i1 = sOpSeed;
        int i2 = i1 + 3;
        sOpIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        if ((i3 != 0 ? 0 : 1) != 0) {
            int i5 = 17;
            if ((component != null ? 17 : 81) != 81) {
                i1 += 6;
                int i6 = i1 - 1;
                sOpIndex = i6 % 128;
                PackageParser.Package p;
                if (i6 % 2 != 0) {
                    p = getPackage(component.getPackageName());
                    int i7;
                    try {
                        int i8 = 15 / 0;
                        i7 = p == null ? 77 : i5;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i7 == 77) {
                        return null;
                    }
                } else {
                    p = getPackage(component.getPackageName());
                    if ((p != null ? 1 : 0) == 0) {
                        return null;
                    }
                }
                ArrayList<PackageParser.Instrumentation> arrayList = p.instrumentation;
                if ((arrayList != null ? 0 : 1) != 1) {
                    int i7 = sOpIndex + 22 - 1;
                    sOpSeed = i7 % 128;
                    if ((i7 % 2 == 0 ? 89 : 20) == 20) {
                        Iterator<PackageParser.Instrumentation> it = arrayList.iterator();
                        while (true) {
                            if ((it.hasNext() ? 96 : 37) != 96) {
                                return null;
                            }
                            int i8 = sOpIndex;
                            int i9 = (i8 & 0x29) + (i8 | 0x29);
                            sOpSeed = i9 % 128;
                            int i10 = i9 % 2;
                            PackageParser.Instrumentation next = it.next();
                            if ((component.getClassName().equals(next.className) ? 0 : 1) != 0) {
                                continue;
                            }
                            int i11 = sOpSeed + 34 - 1;
                            sOpIndex = i11 % 128;
                            if ((i11 % 2 == 0 ? 1 : i4) != 0) {
                                return PackageParserUtils.generateInstrumentationInfo(next, i);
                            }
                            PackageParserUtils.generateInstrumentationInfo(next, i);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    arrayList.iterator();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Launch info for user 0.
     */
    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String str) {
        int i = sOpIndex + 60 - 1;
        sOpSeed = i % 128;
        int i1 = i % 2;
        LaunchActivityInfo launchActivityInfoForPackageAsUser = getLaunchActivityInfoForPackageAsUser(str, 0);
        int i2 = sOpSeed;
        int i3 = ((i2 | 0x3b) << 1) - (i2 ^ 0x3b);
        sOpIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 79 : 3) != 79) {
            return launchActivityInfoForPackageAsUser;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Picks the activity an app shows for its info page, falling back to its launcher activity.
     * The first MAIN activity in the INFO category is used; if none is found the query is repeated
     * with LAUNCHER. The result pairs that ActivityInfo with an explicit intent, or is null when
     * neither query finds anything.
     */
    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String str, int i) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.INFO");
        // Restricting the intent to the package makes queryIntentActivitiesInternal search only
        // that package's activities.
        intent.setPackage(str);
        List<ResolveInfo> queryIntentActivities = queryIntentActivities(intent, 0, i);
        l1: {
            if ((queryIntentActivities != null ? 1 : 0) != 0) {
                int i1 = sOpIndex;
                int i2 = (i1 ^ 0x6f) + ((i1 & 0x6f) << 1);
                sOpSeed = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                    if ((queryIntentActivities.size() <= 0 ? 1 : 0) == 0) {
                        break l1;
                    }
                } else {
                    int size = queryIntentActivities.size();
                    int i3;
                    try {
                        int i4 = 81 / 0;
                        i3 = size <= 0 ? 42 : 4;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i3 != 42) {
                        break l1;
                    }
                }
            }
            // No INFO activity found, fall back to the launcher activity.
            intent.removeCategory("android.intent.category.INFO");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setPackage(str);
            queryIntentActivities = queryIntentActivities(intent, 0, i);
        }
        l2: {
            if ((queryIntentActivities != null ? 1 : 0) == 1) {
                int i1 = sOpIndex;
                int i2 = (i1 ^ 0x55) + ((i1 & 0x55) << 1);
                sOpSeed = i2 % 128;
                l3: {
                    if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                        if (queryIntentActivities.size() > 0) {
                            break l3;
                        }
                    } else {
                        int size = queryIntentActivities.size();
                        try {
                            int i3 = 57 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (size > 0) {
                            break l3;
                        }
                    }
                    int i3 = sOpSeed;
                    int i4 = (i3 ^ 0x69) + ((i3 & 0x69) << 1);
                    sOpIndex = i4 % 128;
                    int i5 = i4 % 2;
                    break l2;
                }
                // Only the first match is used; no ranking between several candidates takes place.
                ActivityInfo activityInfo = queryIntentActivities.get(0).activityInfo;
                Intent intent2 = new Intent(intent);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, set because the intent may be
                // started from outside an activity. The copy keeps the original action and
                // category and adds the explicit class.
                intent2.setFlags(268435456);
                intent2.setClassName(activityInfo.packageName, activityInfo.name);
                return new LaunchActivityInfo(activityInfo, intent2);
            }
        }
        int i1 = sOpSeed;
        int i2 = (i1 ^ 0x75) + ((i1 & 0x75) << 1);
        sOpIndex = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Launch intent for user 0.
     */
    @Override
    public Intent getLaunchIntentForPackage(String str) {
        int i = sOpSeed + 91;
        sOpIndex = i % 128;
        int i1 = i % 2;
        Intent launchIntentForPackageAsUser = getLaunchIntentForPackageAsUser(str, 0);
        int i2 = sOpIndex;
        int i3 = ((i2 | 0xb) << 1) - (i2 ^ 0xb);
        sOpSeed = i3 % 128;
        int i4 = i3 % 2;
        return launchIntentForPackageAsUser;
    }

    /**
     * Returns the intent inside the LaunchActivityInfo, or null when the package has no INFO or
     * LAUNCHER activity.
     */
    @Override
    public Intent getLaunchIntentForPackageAsUser(String str, int i) {
        int i1 = sOpIndex + 45;
        sOpSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if ((i2 == 0 ? 0 : 1) == 1) {
            LaunchActivityInfo launchActivityInfoForPackageAsUser = getLaunchActivityInfoForPackageAsUser(str, i);
            if ((launchActivityInfoForPackageAsUser != null ? 0 : 1) != 0) {
                int i4 = sOpSeed + 55;
                sOpIndex = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
            int i4 = sOpSeed + 29;
            sOpIndex = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i3) == 0) {
                return launchActivityInfoForPackageAsUser.intent;
            }
            Intent intent = launchActivityInfoForPackageAsUser.intent;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getLaunchActivityInfoForPackageAsUser(str, i);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Strips the user part so any user's uid of an app maps to the same name; unknown app ids give
     * null.
     */
    @Override
    public String getNameForUid(int i) {
        int appId = UserIdUtils.getAppId(i);
        synchronized (mNames) {
            return mNames.get(appId);
        }
    }

    /**
     * Names of packages whose stored referrer equals str. A null str makes equals throw on the
     * first record, which the catch logs, leaving an empty list.
     */
    @Override
    public List<String> getNamesForReferrer(String str) {
        List<String> arrayList = new ArrayList<>();
        try {
            synchronized (mPackages) {
                for (PackageRecord record : mPackages.values()) {
                    if (str.equals(record.referrer)) {
                        arrayList.add(record.packageName);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return arrayList;
    }

    /**
     * Gives the parsed package only for a record that isValidRecord accepts, so a package whose
     * APK file was deleted reads as not installed.
     */
    public PackageParser.Package getPackage(String str) {
        synchronized (mPackages) {
            PackageRecord record = mPackages.get(str);
            if (isValidRecord(record)) {
                return record.pkg;
            }
            return null;
        }
    }

    /**
     * Details for the current user; a missing or invalid record gives null from
     * generatePackageDetailInfo.
     */
    @Override
    public PackageDetailInfo getPackageDetailInfo(String str, int i) {
        int i1 = sOpIndex + 116 - 1;
        sOpSeed = i1 % 128;
        int i2 = i1 % 2;
        PackageDetailInfo info = generatePackageDetailInfo(getValidPackageRecord(str), i,
                UserIdUtils.currentUserId());
        int i3 = sOpSeed + 67;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return info;
    }

    /**
     * Environment info from the package setting, or null when the package is unknown or its extras
     * are not a PackageSettingEx.
     */
    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String str) {
        int i = sOpSeed;
        int i1 = (i & 0x39) + (i | 0x39);
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        PackageSettingEx packageSetting = getPackageSetting(str);
        if ((packageSetting != null ? 35 : 53) != 35) {
            int i3 = sOpSeed;
            int i4 = ((i3 | 0xd) << 1) - (i3 ^ 0xd);
            sOpIndex = i4 % 128;
            if ((i4 % 2 != 0 ? 45 : 14) == 14) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = sOpSeed + 87;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2 != 0 ? 42 : 79;
        EnvironmentInfo info = packageSetting.getEnvironmentInfo();
        if (i4 != 79) {
            try {
                int i5 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return info;
    }

    /**
     * PackageInfo for user 0.
     */
    @Override
    public PackageInfo getPackageInfo(String str, int i) {
        int i1 = sOpSeed;
        int i2 = ((i1 | 0x5d) << 1) - (i1 ^ 0x5d);
        sOpIndex = i2 % 128;
        int i3 = i2 % 2;
        PackageInfo packageInfoAsUser = getPackageInfoAsUser(str, i, 0);
        int i4 = sOpIndex + 2 - 1;
        sOpSeed = i4 % 128;
        int i5 = i4 % 2;
        return packageInfoAsUser;
    }

    /**
     * Activity infos for the current user.
     */
    @Override
    public VoiceInteractor<ActivityInfo> getPackageInfoActivities(String str, int i) {
        int i1 = sOpIndex + 49;
        sOpSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 79 : 90) == 90) {
            return getPackageInfoActivitiesAsUser(str, i, UserIdUtils.currentUserId());
        }
        getPackageInfoActivitiesAsUser(str, i, UserIdUtils.currentUserId());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the package from getPackage, which may be null, straight to
     * PackageParserUtils.getActivityInfos.
     */
    @Override
    public VoiceInteractor<ActivityInfo> getPackageInfoActivitiesAsUser(String str, int i, int i2) {
        int i1 = sOpSeed + 65;
        sOpIndex = i1 % 128;
        int i3 = i1 % 2;
        VoiceInteractor<ActivityInfo> activityInfos = PackageParserUtils.getActivityInfos(getPackage(str), i, i2);
        int i4 = sOpSeed;
        int i5 = (i4 & 0x5b) + (i4 | 0x5b);
        sOpIndex = i5 % 128;
        int i6 = i5 % 2;
        return activityInfos;
    }

    /**
     * Null when the package is unknown or not installed for user i2; otherwise generatePackageInfo
     * with i as flags. The extras are cast without a null check, so a valid package is expected to
     * carry a PackageSettingEx.
     */
    @Override
    public PackageInfo getPackageInfoAsUser(String str, int i, int i2) {
        int i1 = sOpSeed + 15;
        sOpIndex = i1 % 128;
        int i3 = i1 % 2;
        SystemClock.uptimeMillis();
        PackageParser.Package p = getPackage(str);
        if ((p != null ? 1 : 0) != 0) {
            int i4 = sOpSeed + 75;
            sOpIndex = i4 % 128;
            int i5 = i4 % 2;
            if ((!((PackageSettingEx) p.mExtras).isInstalled(i2) ? 86 : 70) != 70) {
                int i6 = sOpSeed;
                int i7 = i6 + 21;
                sOpIndex = i7 % 128;
                int i8 = i7 % 2;
                int i9 = i6 + 12 - 1;
                sOpIndex = i9 % 128;
                int i10 = i9 % 2;
                return null;
            }
            return generatePackageInfo(p, i, i2);
        }
        int i4 = sOpIndex + 42 - 1;
        sOpSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 51 : 38) == 38) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Provider infos for the current user.
     */
    @Override
    public VoiceInteractor<ProviderInfo> getPackageInfoProviders(String str, int i) {
        int i1 = sOpSeed + 75;
        sOpIndex = i1 % 128;
        VoiceInteractor<ProviderInfo> packageInfoProvidersAsUser;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            packageInfoProvidersAsUser = getPackageInfoProvidersAsUser(str, i, UserIdUtils.currentUserId());
            try {
                int i2 = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            packageInfoProvidersAsUser = getPackageInfoProvidersAsUser(str, i, UserIdUtils.currentUserId());
        }
        return packageInfoProvidersAsUser;
    }

    /**
     * Delegates to PackageParserUtils.getProviderInfos with the package from getPackage.
     */
    @Override
    public VoiceInteractor<ProviderInfo> getPackageInfoProvidersAsUser(String str, int i, int i2) {
        int i1 = sOpSeed;
        int i3 = ((i1 | 0x7d) << 1) - (i1 ^ 0x7d);
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 0;
        VoiceInteractor<ProviderInfo> providerInfos;
        if ((i4 != 0 ? 1 : 0) != 1) {
            providerInfos = PackageParserUtils.getProviderInfos(getPackage(str), i, i2);
        } else {
            providerInfos = PackageParserUtils.getProviderInfos(getPackage(str), i, i2);
            try {
                int i6 = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i6 = sOpSeed;
        int i7 = ((i6 | 0x71) << 1) - (i6 ^ 0x71);
        sOpIndex = i7 % 128;
        if ((i7 % 2 != 0 ? 1 : i5) != 1) {
            return providerInfos;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Receiver infos for the current user.
     */
    @Override
    public VoiceInteractor<ActivityInfo> getPackageInfoReceivers(String str, int i) {
        int i1 = sOpSeed + 125;
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        VoiceInteractor<ActivityInfo> packageInfoReceiversAsUser = getPackageInfoReceiversAsUser(str, i,
                UserIdUtils.currentUserId());
        int i3 = sOpSeed;
        int i4 = (i3 & 0x45) + (i3 | 0x45);
        sOpIndex = i4 % 128;
        int i5 = i4 % 2;
        return packageInfoReceiversAsUser;
    }

    /**
     * Delegates to PackageParserUtils.getReceiverInfos with the package from getPackage.
     */
    @Override
    public VoiceInteractor<ActivityInfo> getPackageInfoReceiversAsUser(String str, int i, int i2) {
        int i1 = sOpIndex;
        int i3 = ((i1 | 0x35) << 1) - (i1 ^ 0x35);
        sOpSeed = i3 % 128;
        VoiceInteractor<ActivityInfo> receiverInfos;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            receiverInfos = PackageParserUtils.getReceiverInfos(getPackage(str), i, i2);
        } else {
            receiverInfos = PackageParserUtils.getReceiverInfos(getPackage(str), i, i2);
            try {
                int i4 = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = sOpIndex;
        int i5 = (i4 ^ 0x69) + ((i4 & 0x69) << 1);
        sOpSeed = i5 % 128;
        int i6 = i5 % 2;
        return receiverInfos;
    }

    /**
     * Service infos for the current user.
     */
    @Override
    public VoiceInteractor<ServiceInfo> getPackageInfoServices(String str, int i) {
        int i1 = sOpIndex + 28 - 1;
        sOpSeed = i1 % 128;
        int i2 = i1 % 2;
        VoiceInteractor<ServiceInfo> packageInfoServicesAsUser = getPackageInfoServicesAsUser(str, i,
                UserIdUtils.currentUserId());
        int i3 = sOpSeed + 40 - 1;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return packageInfoServicesAsUser;
    }

    /**
     * Delegates to PackageParserUtils.getServiceInfos with the package from getPackage.
     */
    @Override
    public VoiceInteractor<ServiceInfo> getPackageInfoServicesAsUser(String str, int i, int i2) {
        int i1 = sOpSeed;
        int i3 = (i1 & 0x41) + (i1 | 0x41);
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        VoiceInteractor<ServiceInfo> serviceInfos = PackageParserUtils.getServiceInfos(getPackage(str), i, i2);
        int i5 = sOpIndex + 93;
        sOpSeed = i5 % 128;
        if ((i5 % 2 == 0 ? 66 : 30) != 66) {
            return serviceInfos;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The installer binder is the VirtualPackageInstallerService singleton.
     */
    @Override
    public IPackageInstaller getPackageInstaller() throws RemoteException {
        int i = sOpIndex + 49;
        sOpSeed = i % 128;
        if ((i % 2 == 0 ? 6 : 34) != 6) {
            VirtualPackageInstallerService virtualPackageInstallerService = VirtualPackageInstallerService.getDefault();
            int i1 = sOpSeed;
            int i2 = (i1 & 0x3b) + (i1 | 0x3b);
            sOpIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) == 1) {
                return virtualPackageInstallerService;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        VirtualPackageInstallerService.getDefault();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the package's Resources, building them once through the host PackageManager from the
     * ApplicationInfo for user i and caching them in mResources. Null comes back, with any
     * exception logged, when the package is unknown or the host gives nothing; null results are
     * not cached, so later calls try again.
     */
    public Resources getPackageResources(String str, int i) {
        int i1 = sOpIndex + 71;
        sOpSeed = i1 % 128;
        int i2 = i1 % 2;
        Resources resources;
        Exception e;
        try {
            resources = mResources.get(str);
            if (resources != null) {
                return resources;
            }
        } catch (Exception e1) {
            e = e1;
            AppLogger.e(e);
            return null;
        }
        int i3 = sOpSeed;
        int i4 = ((i3 | 0x15) << 1) - (i3 ^ 0x15);
        sOpIndex = i4 % 128;
        int i5 = i4 % 2;
        int i6;
        ApplicationInfo applicationInfo;
        try {
            i6 = 0;
            if ((i5 != 0 ? 1 : 0) != 0) {
                applicationInfo = getApplicationInfoAsUser(str, 1, i);
                if ((applicationInfo != null ? 1 : 0) == 0) {
                    return resources;
                }
            } else {
                applicationInfo = getApplicationInfoAsUser(str, 0, i);
                if ((applicationInfo != null ? 1 : 0) == 0) {
                    return resources;
                }
            }
        } catch (Exception e1) {
            e = e1;
            AppLogger.e(e);
            return null;
        }
        int i7 = sOpSeed + 63;
        sOpIndex = i7 % 128;
        int i8 = i7 % 2;
        try {
            // The host PackageManager loads resources from the virtual package's ApplicationInfo,
            // so its sourceDir must point at a readable APK.
            resources = mHostPackageManager.getResourcesForApplication(applicationInfo);
            if ((resources != null ? 1 : i6) != 1) {
                return resources;
            }
        } catch (Exception e1) {
            e = e1;
            AppLogger.e(e);
            return null;
        }
        int i9 = sOpIndex + 92 - 1;
        sOpSeed = i9 % 128;
        int i10 = i9 % 2;
        try {
            // The cache key is the package name only, so the same Resources are returned for every
            // user.
            mResources.put(str, resources);
        } catch (Exception e1) {
            e = e1;
            AppLogger.e(e);
            return null;
        }
        int i11 = sOpIndex;
        int i12 = (i11 & 0x37) + (i11 | 0x37);
        sOpSeed = i12 % 128;
        int i13 = i12 % 2;
        return resources;
    }

    /**
     * Gives the PackageSettingEx stored as the parsed package's extras, or null for an unknown
     * package or extras of another type.
     */
    public PackageSettingEx getPackageSetting(String str) {
        int i = sOpSeed;
        int i1 = (i & 0x21) + (i | 0x21);
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        PackageParser.Package p = getPackage(str);
        if ((p != null ? 74 : 81) == 74) {
            int i3 = sOpIndex + 115;
            sOpSeed = i3 % 128;
            int i4 = i3 % 2;
            Object obj = p.mExtras;
            boolean z = obj instanceof PackageSettingEx;
            int i5 = 0;
            if ((z ? 1 : 0) == 1) {
                int i6 = sOpIndex;
                int i7 = (i6 ^ 0xb) + ((i6 & 0xb) << 1);
                int i8 = sOpSeed = i7 % 128;
                int i9 = i7 % 2;
                PackageSettingEx packageSettingEx = (PackageSettingEx) obj;
                int i10 = i8 + 113;
                sOpIndex = i10 % 128;
                if ((i10 % 2 == 0 ? 1 : i5) != 0) {
                    return packageSettingEx;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return null;
    }

    /**
     * Uid of the package for user i2, built from the app id; -1 when the package is unknown. The
     * flags argument i is not used.
     */
    @Override
    public int getPackageUid(String str, int i, int i2) {
        int i1 = sOpIndex;
        int i3 = ((i1 | 0x6d) << 1) - (i1 ^ 0x6d);
        sOpSeed = i3 % 128;
        int i4 = i3 % 2;
        PackageParser.Package p = getPackage(str);
        if ((p != null ? 46 : 57) != 46) {
            int i5 = sOpSeed;
            int i6 = (i5 ^ 0x1b) + ((i5 & 0x1b) << 1);
            sOpIndex = i6 % 128;
            int i7 = i6 % 2;
            return -1;
        }
        int i5 = sOpIndex;
        int i6 = (i5 & 0x73) + (i5 | 0x73);
        sOpSeed = i6 % 128;
        int i7 = i6 % 2;
        // Example: app id 5 for user 10 gives UserIdUtils.makeUid(10, 5).
        int uid = UserIdUtils.makeUid(i2, ((PackageSettingEx) p.mExtras).appId);
        int i9 = sOpIndex;
        int i10 = (i9 & 0x75) + (i9 | 0x75);
        sOpSeed = i10 % 128;
        if ((i10 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i11 = 66 / 0;
                return uid;
            } catch (Throwable e) {
                throw e;
            }
        }
        return uid;
    }

    /**
     * Names of all registered packages whose app id matches the uid's app id; never null, an empty
     * array when nothing matches. Records are not validated here, so a package whose APK file is
     * missing is still listed.
     */
    @Override
    public String[] getPackagesForUid(int i) {
        int appId = UserIdUtils.getAppId(i);
        synchronized (mPackages) {
            List<String> arrayList = new ArrayList<>();
            for (PackageRecord record : mPackages.values()) {
                // An app id of 7801 matches every record, so that uid gets every registered
                // package name.
                if (record.appId != appId && appId != 7801) {
                    continue;
                }
                arrayList.add(record.packageName);
            }
            if (arrayList.isEmpty()) {
                return new String[0];
            }
            return arrayList.toArray(new String[0]);
        }
    }

    /**
     * Builds the group info from the group registered under that key, or null when no package
     * declares it.
     */
    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String str, int i) {
        synchronized (mPackages) {
            PackageParser.PermissionGroup permissionGroup = mPermissionGroups.get(str);
            if (permissionGroup != null) {
                return PackageParserUtils.generatePermissionGroupInfo(permissionGroup, i);
            }
            return null;
        }
    }

    /**
     * Builds the permission info from the permission registered under that name, or null when no
     * package declares it.
     */
    @Override
    public PermissionInfo getPermissionInfo(String str, int i) throws RemoteException {
        synchronized (mPackages) {
            PackageParser.Permission permission = mPermissions.get(str);
            if (permission != null) {
                return PackageParserUtils.generatePermissionInfo(permission, i);
            }
            return null;
        }
    }

    /**
     * Provider info for a component of a valid package, but only if ComponentMatcher accepts it as
     * enabled and matching the flags for user i2; otherwise null.
     */
    @Override
    public ProviderInfo getProviderInfo(ComponentName component, int i, int i2) {
        int flags = updateDirectBootFlags(i);
        synchronized (mPackages) {
            PackageParser.Provider provider = mProviderResolver.ActionBar.get(component);
            PackageParser.Package p = getPackage(component.getPackageName());
            if (p != null) {
                PackageSettingEx packageSettingEx = (PackageSettingEx) p.mExtras;
                if (provider != null && ComponentMatcher.isEnabledAndMatch(provider.info, flags, i2)) {
                    return PackageParserUtils.generateProviderInfo(provider, flags,
                            packageSettingEx.readUserState(i2), i2, null);
                }
            }
            return null;
        }
    }

    /**
     * Receiver counterpart of getActivityInfo: builds the ActivityInfo of a registered receiver
     * with the user's state and runs it through ComponentInfoFixer; null when the package or
     * receiver is unknown.
     */
    @Override
    public ActivityInfo getReceiverInfo(ComponentName component, int i, int i2) {
        int i1 = sOpIndex;
        int i3 = ((i1 | 0x4d) << 1) - (i1 ^ 0x4d);
        sOpSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 62 : 37) != 62) {
            int flags = updateDirectBootFlags(i);
            PackageParser.Package p = getPackage(component.getPackageName());
            int i5 = 0;
            if ((p != null ? 0 : 1) != 1) {
                int i6 = sOpIndex;
                int i7 = (i6 & 0x67) + (i6 | 0x67);
                sOpSeed = i7 % 128;
                int i8 = i7 % 2;
                PackageSettingEx packageSettingEx = (PackageSettingEx) p.mExtras;
                PackageParser.Activity activity = mReceiverResolver.ActionBar.get(component);
                if ((activity == null ? 1 : i5) == 0) {
                    int i9 = sOpIndex;
                    int i10 = (i9 & 0x75) + (i9 | 0x75);
                    sOpSeed = i10 % 128;
                    int i11 = i10 % 2;
                    ActivityInfo info = PackageParserUtils.generateActivityInfo(activity, flags,
                            packageSettingEx.readUserState(i2), i2, null);
                    ComponentInfoFixer.fixComponentInfo(info);
                    int i12 = sOpIndex + 72 - 1;
                    sOpSeed = i12 % 128;
                    int i13 = i12 % 2;
                    return info;
                }
            }
            int i6 = sOpSeed + 55;
            sOpIndex = i6 % 128;
            int i7 = i6 % 2;
            return null;
        }
        updateDirectBootFlags(i);
        getPackage(component.getPackageName());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Searches the package's receivers for the component and returns its info with a copy of its
     * intent filters if it is enabled for user i2, checked with flags 0. A null component or
     * unknown package gives null, and exceptions are logged; the flags argument i is not used.
     */
    @Override
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int i, int i2) throws RemoteException {
        int i1 = sOpSeed;
        int i3 = 1;
        int i4 = (i1 ^ 0x5b) + ((i1 & 0x5b) << 1);
        int i5 = i4 % 128;
        sOpIndex = i5;
        int i6 = i4 % 2;
        int i7 = 0;
        l1: {
            if ((i6 != 0 ? 1 : 0) != 1) {
                if ((component != null ? 0 : 1) == 1) {
                    break l1;
                }
            } else {
                int i8;
                try {
                    int i9 = 88 / 0;
                    i8 = component != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (i8 != 1) {
                    break l1;
                }
            }
            int i8 = (i5 & 0x3b) + (i5 | 0x3b);
            sOpSeed = i8 % 128;
            int i9 = i8 % 2;
            Exception e;
            l2: {
                Iterator<PackageParser.Activity> it;
                try {
                    PackageParser.Package p = getPackage(component.getPackageName());
                    if ((p != null ? 1 : 0) != 1) {
                        break l1;
                    }
                    PackageSettingEx packageSettingEx = (PackageSettingEx) p.mExtras;
                    it = p.receivers.iterator();
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                int i10 = sOpIndex;
                int i11 = (i10 ^ 0x13) + ((i10 & 0x13) << 1);
                sOpSeed = i11 % 128;
                int i12 = i11 % 2;
                while (true) {
                    try {
                        if ((it.hasNext() ? 63 : 24) == 24) {
                            break l1;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    int i13 = sOpIndex;
                    int i14 = ((i13 | 0x1f) << 1) - (i13 ^ 0x1f);
                    sOpSeed = i14 % 128;
                    int i15 = i14 % 2;
                    ReceiverInfo receiverInfo;
                    l4: {
                        try {
                            if (i15 != 0) {
                                PackageParser.Activity next = it.next();
                                // A receiver disabled for the user is passed over, so an enabled
                                // duplicate with the same component later in the list could still
                                // be returned.
                                if ((component.equals(next.getComponentName()) ? 0 : 1) != 0
                                        || !ComponentMatcher.isEnabledAndMatch(next.info, 0, i2)) {
                                    continue;
                                }
                                // The filters are copied so the caller's list is independent of
                                // the parsed package's list.
                                ArrayList<IntentFilter> arrayList = new ArrayList<>(next.intents);
                                receiverInfo = new ReceiverInfo(next.info, arrayList);
                                break l4;
                            }
                            component.equals(it.next().getComponentName());
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        try {
                            try {
                                throw null;
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i16 = sOpSeed;
                    int i17 = ((i16 | 0x23) << 1) - (i16 ^ 0x23);
                    sOpIndex = i17 % 128;
                    if ((i17 % 2 != 0 ? 0 : i3) != 0) {
                        return receiverInfo;
                    }
                    try {
                        throw null;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            AppLogger.e(e);
        }
        int i8 = sOpSeed;
        int i9 = (i8 ^ 0x69) + ((i8 & 0x69) << 1);
        sOpIndex = i9 % 128;
        if ((i9 % 2 != 0 ? 1 : i7) != 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lists a package's receivers enabled for user i together with copies of their intent filters.
     * When z is false only receivers whose process name equals str2 are returned; an unknown
     * package gives an empty result.
     */
    @Override
    public VoiceInteractor<ReceiverInfo> getReceiverInfos(String str, String str2, int i, boolean z) {
        List<ReceiverInfo> arrayList = new ArrayList<>();
        synchronized (mPackages) {
            PackageParser.Package p = getPackage(str);
            if (p == null) {
                return new VoiceInteractor<>(Collections.emptyList());
            }
            PackageSettingEx packageSettingEx = (PackageSettingEx) p.mExtras;
            for (PackageParser.Activity activity : p.receivers) {
                if (!ComponentMatcher.isEnabledAndMatch(activity.info, 0, i)
                        || !z && !activity.info.processName.equals(str2)) {
                    continue;
                }
                List<IntentFilter> arrayList2 = new ArrayList<>();
                arrayList2.addAll(activity.intents);
                arrayList.add(new ReceiverInfo(activity.info, arrayList2));
            }
        }
        return new VoiceInteractor<>(arrayList);
    }

    /**
     * Stored referrer of the package; when the package is unknown or has none, the host package
     * name is used, so the result is never null.
     */
    @Override
    public String getReferrer(String str) {
        synchronized (mPackages) {
            PackageRecord record = mPackages.get(str);
            String str2;
            if (record != null) {
                str2 = record.referrer;
                if (str2 != null) {
                    return str2;
                }
            }
            str2 = HostContext.getPackageName();
            return str2;
        }
    }

    /**
     * The host package name from HostContext.
     */
    @Override
    public String getServerPackageName() throws RemoteException {
        int i = sOpIndex;
        int i1 = (i ^ 0x35) + ((i & 0x35) << 1);
        sOpSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) == 1) {
            return HostContext.getPackageName();
        }
        HostContext.getPackageName();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Service info for a component of a valid package, if ComponentMatcher accepts it as enabled
     * and matching the flags for user i2; otherwise null.
     */
    @Override
    public ServiceInfo getServiceInfo(ComponentName component, int i, int i2) {
        int flags = updateDirectBootFlags(i);
        synchronized (mPackages) {
            PackageParser.Service service = mServiceResolver.services.get(component);
            PackageParser.Package p = getPackage(component.getPackageName());
            if (p != null) {
                PackageSettingEx packageSettingEx = (PackageSettingEx) p.mExtras;
                if (service != null && ComponentMatcher.isEnabledAndMatch(service.info, flags, i2)) {
                    return PackageParserUtils.generateServiceInfo(service, flags, packageSettingEx.readUserState(i2),
                            i2, null);
                }
            }
            return null;
        }
    }

    /**
     * Uid of a shared user for the current user. The name is tried as given and then in the form
     * PackageRecord.normalizeSharedUserName produces; a null or unknown name gives -1.
     */
    @Override
    public int getUidForSharedUser(String str) {
        if (str != null) {
            synchronized (mSharedUids) {
                Integer num = mSharedUids.get(str);
                if (num == null) {
                    num = mSharedUids.get(PackageRecord.normalizeSharedUserName(str));
                }
                if (num != null) {
                    return UserIdUtils.makeUid(UserIdUtils.currentUserId(), num.intValue());
                }
            }
        }
        return -1;
    }

    /**
     * The static libraries the package declares, or null when the package is unknown or declares
     * none.
     */
    public List<String> getUsesStaticLibraries(String str) {
        int i = sOpSeed;
        int i1 = (i & 0xf) + (i | 0xf);
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        PackageParser.Package p = getPackage(str);
        if ((p != null ? 0 : 1) != 1) {
            int i3 = sOpIndex;
            int i4 = ((i3 | 0x11) << 1) - (i3 ^ 0x11);
            sOpSeed = i4 % 128;
            int i5 = i4 % 2;
            ArrayList<String> usesStaticLibraries = p.usesStaticLibraries;
            int i6 = sOpIndex + 102 - 1;
            sOpSeed = i6 % 128;
            if ((i6 % 2 == 0 ? 1 : 0) != 1) {
                return usesStaticLibraries;
            }
            try {
                int i7 = 32 / 0;
                return usesStaticLibraries;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * True when any registered package declares a permission with this name. The map is read
     * without holding the mPackages lock that writers hold.
     */
    public boolean hasInternalPermission(String str) {
        int i = sOpIndex;
        int i1 = (i ^ 0x6f) + ((i & 0x6f) << 1);
        sOpSeed = i1 % 128;
        boolean containsKey;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            containsKey = mPermissions.containsKey(str);
            try {
                int i2 = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            containsKey = mPermissions.containsKey(str);
        }
        return containsKey;
    }

    /**
     * Forwards to installPackageFromConfig, which turns the InstallConfig into a NewInstallConfig.
     */
    @Override
    public ResultParcel installPackage(String path, InstallConfig config, String referr) {
        int i = sOpIndex;
        int i1 = (i & 0x5f) + (i | 0x5f);
        sOpSeed = i1 % 128;
        int i2 = i1 % 2;
        ResultParcel installPackageFromConfig = installPackageFromConfig(path, config, referr);
        int i3 = sOpSeed + 74 - 1;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return installPackageFromConfig;
    }

    /**
     * apkPath is used as a package name: the existing record under that name is handed to
     * installExistingPackage for the user.
     */
    @Override
    public ResultParcel installPackageFromBaseApk(String apkPath, int userId) {
        int i1 = sOpSeed + 42 - 1;
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        PackageRecord record = getPackageRecord(apkPath);
        ResultParcel parcel = mInstaller.installExistingPackage(apkPath, record, userId);
        int i3 = sOpSeed;
        int i4 = (i3 ^ 0x41) + ((i3 & 0x41) << 1);
        sOpIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 0) {
            try {
                int i5 = 16 / 0;
                return parcel;
            } catch (Throwable e) {
                throw e;
            }
        }
        return parcel;
    }

    /**
     * Parses the JSON string into an InstallConfig. An empty string or bad JSON leaves the config
     * null, with parse errors logged, and the install goes ahead with defaults.
     */
    @Override
    public ResultParcel installPackageFromConfig(String apkPath, String config, String referr) {
        int i = sOpSeed;
        int i1 = ((i | 0x13) << 1) - (i ^ 0x13);
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        InstallConfig installConfig = null;
        l1: {
            try {
                if (TextUtils.isEmpty(config)) {
                    break l1;
                }
                JSONObject jsonObject = new JSONObject(config);
                installConfig = new InstallConfig.Builder().build();
                installConfig.readFromJSONObject(jsonObject);
            } catch (Exception e) {
                AppLogger.w(e);
                break l1;
            }
            int i3 = sOpIndex;
            int i4 = ((i3 | 0x1f) << 1) - (i3 ^ 0x1f);
            sOpSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        ResultParcel parcel = installPackageFromConfig(apkPath, installConfig, referr);
        int i3 = sOpSeed + 27;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return parcel;
    }

    /**
     * Asks the host helper whether the package is installed on the host itself.
     */
    public boolean isHostInstalled(String str) {
        int i = sOpSeed + 11;
        sOpIndex = i % 128;
        if ((i % 2 != 0 ? 63 : 7) != 63) {
            boolean z = getHostHelper().isInstalled(str);
            int i1 = sOpIndex;
            int i2 = (i1 & 0x37) + (i1 | 0x37);
            sOpSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                return z;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getHostHelper().isInstalled(str);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * True while mInstaller reports an install running for that package.
     */
    @Override
    public boolean isPackageInstallationInProgress(String str) {
        int i = sOpIndex + 50 - 1;
        sOpSeed = i % 128;
        boolean z;
        if ((i % 2 == 0 ? 7 : 91) != 7) {
            z = mInstaller.isInstalling(str);
        } else {
            z = mInstaller.isInstalling(str);
            try {
                int i1 = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = sOpIndex;
        int i2 = (i1 ^ 0x3f) + ((i1 & 0x3f) << 1);
        sOpSeed = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /**
     * Delegates to isPackageInstalledAsUser for a fixed user id.
     */
    @Override
    public boolean isPackageInstalled(String packageName) {
        int i = sOpSeed;
        int i1 = (i ^ 0x31) + ((i & 0x31) << 1);
        sOpIndex = i1 % 128;
        return (i1 % 2 != 0 ? 36 : 43) != 36 ? isPackageInstalledAsUser(packageName, 0)
                : isPackageInstalledAsUser(packageName, 1);
    }

    /**
     * True only for a valid record with a package setting whose state for user gid is installed
     * and not hidden; any missing piece gives false.
     */
    @Override
    public boolean isPackageInstalledAsUser(String packageName, int gid) {
        int i1 = sOpIndex;
        boolean z = true;
        int i2 = ((i1 | 0x21) << 1) - (i1 ^ 0x21);
        sOpSeed = i2 % 128;
        int i3 = i2 % 2;
        PackageRecord record = getValidPackageRecord(packageName);
        if ((record != null ? 80 : 5) != 5) {
            int i4 = sOpIndex;
            int i5 = (i4 & 0x1f) + (i4 | 0x1f);
            sOpSeed = i5 % 128;
            int i6 = i5 % 2;
            if ((record.getPackageSetting() != null ? 1 : 0) == 1) {
                int i7 = sOpSeed;
                int i8 = (i7 ^ 0x1f) + ((i7 & 0x1f) << 1);
                sOpIndex = i8 % 128;
                int i9 = i8 % 2;
                PackageUserStateEx userState = record.getPackageSetting().readUserState(gid);
                if ((userState.installed ? 4 : 14) == 4) {
                    int i10 = sOpIndex;
                    int i11 = ((i10 | 0x4f) << 1) - (i10 ^ 0x4f);
                    int i12 = i11 % 128;
                    sOpSeed = i12;
                    int i13 = i11 % 2;
                    if ((!userState.hidden ? 0 : 1) == 0) {
                        int i14 = ((i12 | 0x6b) << 1) - (i12 ^ 0x6b);
                        sOpIndex = i14 % 128;
                        int i15 = i14 % 2;
                        return z;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * The second argument reaches queryIntentReceiversInternal as its flags and the third as its
     * user id. The type is resolved from the host's ContentResolver; a null list is replaced by an
     * empty one.
     */
    public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, int userId, int gid) {
        int i2 = sOpIndex + 43;
        sOpSeed = i2 % 128;
        int i3 = i2 % 2;
        List<ResolveInfo> list = queryIntentReceiversInternal(intent,
                intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), userId, gid, false);
        int i4 = 0;
        if ((list == null ? 0 : 1) != 0) {
            int i5 = sOpSeed;
            int i6 = ((i5 | 0x27) << 1) - (i5 ^ 0x27);
            sOpIndex = i6 % 128;
            if ((i6 % 2 == 0 ? 1 : i4) == 1) {
                return list;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i5 = sOpIndex;
        int i6 = (i5 ^ 0x49) + ((i5 & 0x49) << 1);
        sOpSeed = i6 % 128;
        int i7 = i6 % 2;
        List<ResolveInfo> emptyList = Collections.emptyList();
        int i8 = sOpIndex;
        int i9 = ((i8 | 0x2b) << 1) - (i8 ^ 0x2b);
        sOpSeed = i9 % 128;
        int i10 = i9 % 2;
        return emptyList;
    }

    /**
     * Lists providers for the current user, sorted by initOrder from high to low. With a null
     * processName every enabled provider that has an authority is listed; otherwise only those
     * running in that process with the same app id as uid.
     */
    @Override
    public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int gid) {
        int userId = UserIdUtils.currentUserId();
        int flags = updateDirectBootFlags(gid);
        ArrayList<ProviderInfo> arrayList = new ArrayList<>();
        synchronized (mPackages) {
            // The values come from the authority map, so a provider with several authorities can
            // appear once per authority.
            Collection<PackageParser.Provider> values = mProviders.values();
            ApplicationInfo applicationInfo = null;
            for (PackageParser.Provider provider : values) {
                PackageSettingEx packageSettingEx = (PackageSettingEx) provider.owner.mExtras;
                if (packageSettingEx != null) {
                    ProviderInfo providerInfo = provider.info;
                    // A provider without an authority is never listed, whatever the process
                    // filter.
                    if (providerInfo.authority != null && (processName == null
                            || providerInfo.processName.equals(processName)
                            && UserIdUtils.isSameUid(UserIdUtils.getAppId(provider.info.applicationInfo.uid),
                            UserIdUtils.getAppId(uid)))
                            && ComponentMatcher.isEnabledAndMatch(provider.info, flags, userId)) {
                        // The ApplicationInfo is generated from the owning package and reused while
                        // the matches come from that same package.
                        if (applicationInfo == null
                                || !provider.owner.packageName.equals(applicationInfo.packageName)) {
                            applicationInfo = PackageParserUtils.generateApplicationInfo(provider.owner, flags);
                        }
                        ProviderInfo info = PackageParserUtils.generateProviderInfo(provider, flags,
                                packageSettingEx.readUserState(userId), userId, applicationInfo);
                        if (info != null) {
                            arrayList.add(info);
                        }
                    }
                }
            }
        }
        // Example: initOrder values 1, 5 and 3 come out as 5, 3, 1.
        if (!arrayList.isEmpty()) {
            Collections.sort(arrayList, (providerInfo1, providerInfo2) -> compareInitOrder(providerInfo1,
                    providerInfo2));
        }
        return ParceledListSliceCompat.create(arrayList);
    }

    /**
     * Resolves the MIME type from the host's ContentResolver before matching, for callers that
     * have only the intent.
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, int i, int i2) {
        int i1 = sOpIndex;
        int i3 = ((i1 | 0x4f) << 1) - (i1 ^ 0x4f);
        sOpSeed = i3 % 128;
        int i4 = i3 % 2;
        List<ResolveInfo> queryIntentActivitiesInternal = queryIntentActivitiesInternal(intent,
                intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), i, i2);
        int i5 = sOpSeed + 91;
        sOpIndex = i5 % 128;
        int i6 = i5 % 2;
        return queryIntentActivitiesInternal;
    }

    /**
     * Resolves activity matches for an intent. An explicit component gives at most one entry;
     * otherwise the intent's package decides whether all registered activities or only that
     * package's are matched. An unknown package gives an empty list.
     */
    public List<ResolveInfo> queryIntentActivitiesInternal(Intent intent, String resolvedType, int flags, int userId) {
        int i2 = sOpSeed + 105;
        sOpIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        if ((i3 != 0 ? 1 : 0) != 1) {
            String packageName = intent.getPackage();
            ComponentName component = intent.getComponent();
            if (component == null && (intent.getSelector() != null ? 1 : 0) != 0) {
                int i5 = sOpIndex;
                int i6 = ((i5 | 0x2b) << 1) - (i5 ^ 0x2b);
                sOpSeed = i6 % 128;
                if ((i6 % 2 != 0 ? 1 : i4) != 1) {
                    intent.getSelector().getComponent();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // With no component, the selector intent, when present, replaces the intent for
                // everything that follows; the package name was read from the original intent
                // before the swap.
                intent = intent.getSelector();
                component = intent.getComponent();
            }
            Intent intent1 = intent;
            // Flags get the direct-boot match bits here, so callers can pass raw flags.
            int matchFlags = updateDirectBootFlags(flags);
            if (component != null) {
                List<ResolveInfo> arrayList = new ArrayList<>(1);
                // getActivityInfo applies the bits again, which leaves the value unchanged.
                ActivityInfo activityInfo = getActivityInfo(component, matchFlags, userId);
                if (activityInfo != null) {
                    ResolveInfo resolveInfo = new ResolveInfo();
                    resolveInfo.activityInfo = activityInfo;
                    arrayList.add(resolveInfo);
                }
                int i6 = sOpIndex;
                int i7 = ((i6 | 0x25) << 1) - (i6 ^ 0x25);
                sOpSeed = i7 % 128;
                int i8 = i7 % 2;
                return arrayList;
            }
            if (packageName == null) {
                int i6 = sOpSeed + 124 - 1;
                sOpIndex = i6 % 128;
                int i7 = i6 % 2;
                synchronized (mPackages) {
                    return mActivityResolver.Activity(intent1, resolvedType, matchFlags, userId);
                }
            }
            PackageParser.Package p = getPackage(packageName);
            if (p != null) {
                int i6 = sOpSeed;
                int i7 = ((i6 | 0x2d) << 1) - (i6 ^ 0x2d);
                sOpIndex = i7 % 128;
                if ((i7 % 2 != 0 ? 38 : 49) == 49) {
                    synchronized (mPackages) {
                        return mActivityResolver.Activity(intent1, resolvedType, matchFlags, p.activities,
                                userId);
                    }
                }
                synchronized (mPackages) {
                    mActivityResolver.Activity(intent1, resolvedType, matchFlags, p.activities, userId);
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // A package name that names no valid package gives an empty list rather than a search
            // of all packages.
            List<ResolveInfo> emptyList = Collections.emptyList();
            int i6 = sOpSeed;
            int i7 = (i6 & 0x4d) + (i6 | 0x4d);
            sOpIndex = i7 % 128;
            int i8 = i7 % 2;
            return emptyList;
        }
        intent.getPackage();
        intent.getComponent();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps the provider matches in a slice; a null list becomes an empty slice.
     */
    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags,
            int userId) {
        int i2 = sOpIndex;
        int i3 = (i2 & 0x1f) + (i2 | 0x1f);
        sOpSeed = i3 % 128;
        int i4 = i3 % 2;
        List<ResolveInfo> list = queryIntentContentProvidersInternal(intent, resolvedType, flags, userId);
        if ((list != null ? 44 : 57) != 44) {
            ParceledListSlice<ResolveInfo> slice = ParceledListSliceCompat.create(Collections.emptyList());
            int i5 = sOpIndex + 61;
            sOpSeed = i5 % 128;
            int i6 = i5 % 2;
            return slice;
        }
        int i5 = sOpIndex;
        int i6 = ((i5 | 0x6b) << 1) - (i5 ^ 0x6b);
        sOpSeed = i6 % 128;
        int i7 = i6 % 2 == 0 ? 77 : 87;
        ParceledListSlice<ResolveInfo> slice = ParceledListSliceCompat.create(list);
        if (i7 != 87) {
            try {
                int i8 = 3 / 0;
                return slice;
            } catch (Throwable e) {
                throw e;
            }
        }
        return slice;
    }

    /**
     * Receiver matches wrapped in a slice; resolvedType is used as given.
     */
    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags,
            int userId) {
        int i2 = sOpIndex + 52 - 1;
        sOpSeed = i2 % 128;
        int i3 = i2 % 2;
        ParceledListSlice<ResolveInfo> slice = ParceledListSliceCompat.create(
                queryIntentReceiversInternal(intent, resolvedType, flags, userId, false));
        int i4 = sOpIndex;
        int i5 = (i4 ^ 0x3b) + ((i4 & 0x3b) << 1);
        sOpSeed = i5 % 128;
        if ((i5 % 2 == 0 ? 70 : 81) == 81) {
            return slice;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Service matches wrapped in a slice; a null list becomes an empty slice.
     */
    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags,
            int userId) {
        int i2 = sOpIndex;
        int i3 = 57;
        int i4 = ((i2 | 0x39) << 1) - (i2 ^ 0x39);
        sOpSeed = i4 % 128;
        int i5 = i4 % 2;
        List<ResolveInfo> list = queryIntentServicesInternal(intent, resolvedType, flags, userId);
        int i6 = 0;
        if ((list != null ? 40 : 24) != 40) {
            ParceledListSlice<ResolveInfo> slice = ParceledListSliceCompat.create(Collections.emptyList());
            int i7 = sOpIndex;
            int i8 = ((i7 | 0x3b) << 1) - (i7 ^ 0x3b);
            sOpSeed = i8 % 128;
            if ((i8 % 2 == 0 ? 1 : i6) != 1) {
                return slice;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i7 = sOpSeed;
        int i8 = (i7 & 0x6d) + (i7 | 0x6d);
        sOpIndex = i8 % 128;
        if ((i8 % 2 != 0 ? 52 : 61) == 61) {
            ParceledListSlice<ResolveInfo> slice = ParceledListSliceCompat.create(list);
            int i9 = sOpIndex;
            int i10 = (i9 & 0x61) + (i9 | 0x61);
            sOpSeed = i10 % 128;
            if ((i10 % 2 != 0 ? 43 : i3) != 43) {
                try {
                    int i11 = 50 / 0;
                    return slice;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return slice;
        }
        ParceledListSliceCompat.create(list);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The second argument reaches queryIntentServicesInternal as flags and the third as the user
     * id; the type is resolved from the host's ContentResolver and a null list becomes an empty
     * one.
     */
    public List<ResolveInfo> queryIntentServicesAsUser(Intent intent, int userId, int gid) {
        int i2 = sOpSeed;
        int i3 = (i2 & 0x55) + (i2 | 0x55);
        sOpIndex = i3 % 128;
        List<ResolveInfo> list;
        int i4;
        if ((i3 % 2 != 0 ? 41 : 33) != 41) {
            list = queryIntentServicesInternal(intent,
                    intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), userId, gid);
            if ((list == null ? 81 : 64) == 64) {
                i4 = sOpIndex + 114 - 1;
                sOpSeed = i4 % 128;
                int i5 = i4 % 2;
                return list;
            }
        } else {
            list = queryIntentServicesInternal(intent,
                    intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), userId, gid);
            int i5;
            try {
                int i6 = 83 / 0;
                i5 = list == null ? 25 : 94;
            } catch (Throwable e) {
                throw e;
            }
            if (i5 != 25) {
                i4 = sOpIndex + 114 - 1;
                sOpSeed = i4 % 128;
                int i6 = i4 % 2;
                return list;
            }
        }
        List<ResolveInfo> emptyList = Collections.emptyList();
        int i5 = sOpSeed;
        int i6 = (i5 & 0x41) + (i5 | 0x41);
        sOpIndex = i6 % 128;
        int i7 = i6 % 2;
        return emptyList;
    }

    /**
     * Service counterpart of queryIntentActivitiesInternal: selector swap, explicit component
     * lookup through getServiceInfo, then matching over all services or over the named package's
     * services. An unknown package gives an empty list.
     */
    public List<ResolveInfo> queryIntentServicesInternal(Intent intent, String resolvedType, int flags, int userId) {
        int matchFlags = updateDirectBootFlags(flags);
        ComponentName component = intent.getComponent();
        if (component == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            component = intent.getComponent();
        }
        Intent intent1 = intent;
        if (component != null) {
            List<ResolveInfo> arrayList = new ArrayList<>(1);
            ServiceInfo serviceInfo = getServiceInfo(component, matchFlags, userId);
            if (serviceInfo != null) {
                ResolveInfo resolveInfo = new ResolveInfo();
                resolveInfo.serviceInfo = serviceInfo;
                arrayList.add(resolveInfo);
            }
            return arrayList;
        }
        synchronized (mPackages) {
            String packageName = intent1.getPackage();
            if (packageName == null) {
                return mServiceResolver.queryIntent(intent1, resolvedType, matchFlags, userId);
            }
            PackageParser.Package p = getPackage(packageName);
            if (p != null) {
                return mServiceResolver.queryIntentForPackage(intent1, resolvedType, matchFlags, p.services, userId);
            }
            return Collections.emptyList();
        }
    }

    /**
     * Uninstalls every registered package for the user with no config. The loop iterates
     * mPackages' live values while the installer callback may remove entries when a record goes
     * away entirely.
     */
    public void removeAppWithUser(int userId) {
        int i1 = sOpIndex + 19;
        sOpSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 40 : 92) == 92) {
            Iterator<PackageRecord> it = mPackages.values().iterator();
            while (true) {
                if ((it.hasNext() ? 1 : 0) != 1) {
                    int i2 = sOpIndex + 63;
                    sOpSeed = i2 % 128;
                    if ((i2 % 2 == 0 ? 86 : 12) != 86) {
                        return;
                    }
                    try {
                        int i3 = 38 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i2 = sOpSeed;
                int i3 = (i2 ^ 0x17) + ((i2 & 0x17) << 1);
                sOpIndex = i3 % 128;
                if ((i3 % 2 != 0 ? 73 : 13) != 73) {
                    PackageRecord next = it.next();
                    mInstaller.uninstallPackage(next.packageName, next, null, userId);
                    continue;
                }
                PackageRecord next = it.next();
                mInstaller.uninstallPackage(next.packageName, next, null, userId);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        mPackages.values().iterator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unregisters the package's components and drops its record and cached Resources. mNames and
     * mSharedUids entries are left in place, and a record without a parsed package stays in
     * mPackages.
     */
    public void removePackage(String packageName) {
        synchronized (mPackages) {
            PackageRecord record = mPackages.get(packageName);
            if (record != null) {
                PackageParser.Package p = record.pkg;
                if (p != null) {
                    removePackageComponents(p);
                    mPackages.remove(packageName);
                    mResources.remove(packageName);
                }
            }
            return;
        }
    }

    /**
     * Resolves the type from the host's ContentResolver and picks one activity through
     * resolveIntent.
     */
    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        int i2 = sOpSeed;
        int i3 = (i2 & 0x4f) + (i2 | 0x4f);
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        ResolveInfo resolveIntent = resolveIntent(intent,
                intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, userId);
        int i5 = sOpIndex;
        int i6 = (i5 ^ 0x2f) + ((i5 & 0x2f) << 1);
        sOpSeed = i6 % 128;
        if ((i6 % 2 == 0 ? 37 : 66) != 37) {
            return resolveIntent;
        }
        try {
            int i7 = 38 / 0;
            return resolveIntent;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Finds the provider registered for an authority and returns its info for the user if its
     * owning package is still valid and the provider is enabled for that user, after
     * ComponentInfoFixer adjusts it; otherwise null.
     */
    @Override
    public ProviderInfo resolveContentProvider(String name, int flags, int userId) {
        int matchFlags = updateDirectBootFlags(flags);
        // Only the authority map is consulted, so an authority already held by another provider
        // resolves to that first provider.
        PackageParser.Provider provider = getProviderByAuthority(name);
        if ((provider != null ? 29 : 28) != 28) {
            int i3 = sOpIndex;
            int i4 = ((i3 | 0x55) << 1) - (i3 ^ 0x55);
            sOpSeed = i4 % 128;
            int i5 = i4 % 2;
            PackageParser.Package p = getPackage(provider.owner.packageName);
            if ((p != null ? 66 : 31) != 31) {
                int i6 = sOpIndex;
                int i7 = (i6 & 0x5f) + (i6 | 0x5f);
                sOpSeed = i7 % 128;
                int i8 = i7 % 2;
                ProviderInfo info = PackageParserUtils.generateProviderInfo(provider, matchFlags,
                        ((PackageSettingEx) p.mExtras).readUserState(userId), userId, null);
                if ((info != null ? 0 : 1) == 0) {
                    int i9 = sOpSeed;
                    int i10 = ((i9 | 9) << 1) - (i9 ^ 9);
                    sOpIndex = i10 % 128;
                    int i11 = i10 % 2;
                    if ((ComponentMatcher.isEnabledAndMatch(provider.info, matchFlags, userId) ? 88 : 96) == 88) {
                        int i12 = sOpSeed + 121;
                        sOpIndex = i12 % 128;
                        int i13 = i12 % 2;
                        ComponentInfoFixer.fixComponentInfo(info);
                        int i14 = sOpSeed;
                        int i15 = (i14 ^ 0x53) + ((i14 & 0x53) << 1);
                        sOpIndex = i15 % 128;
                        int i16 = i15 % 2;
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Queries all matching activities and lets chooseBestActivity pick one. The flags are updated
     * before the query; updating them again inside the query leaves them unchanged because both
     * direct-boot bits are then set.
     */
    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        int i2 = sOpSeed;
        int i3 = (i2 & 0x65) + (i2 | 0x65);
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        int matchFlags = updateDirectBootFlags(flags);
        ResolveInfo resolveInfo = chooseBestActivity(intent, resolvedType, matchFlags,
                queryIntentActivitiesInternal(intent, resolvedType, matchFlags, userId), userId);
        int i6 = sOpIndex + 29;
        sOpSeed = i6 % 128;
        int i7 = i6 % 2;
        return resolveInfo;
    }

    /**
     * Returns the first service match or null when there is none; no ranking between several
     * services takes place.
     */
    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        int i2 = sOpSeed + 102 - 1;
        sOpIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 58) == 58) {
            List<ResolveInfo> list = queryIntentServicesInternal(intent, resolvedType, updateDirectBootFlags(flags),
                    userId);
            if ((list != null ? 47 : 71) != 71 && (list.size() >= 1 ? 72 : 4) != 4) {
                int i3 = sOpIndex;
                int i4 = (i3 ^ 0x15) + ((i3 & 0x15) << 1);
                sOpSeed = i4 % 128;
                if (i4 % 2 == 0) {}
                return list.get(0);
            }
            int i3 = sOpSeed + 5;
            sOpIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        queryIntentServicesInternal(intent, resolvedType, updateDirectBootFlags(flags), userId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Service info resolved by the host helper rather than from virtual packages.
     */
    public ServiceInfo resolveServiceInfo(Intent intent, int flags) {
        int i1 = sOpIndex;
        int i2 = (i1 & 0x27) + (i1 | 0x27);
        sOpSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return getHostHelper().resolveServiceInfo(intent, flags);
        }
        getHostHelper().resolveServiceInfo(intent, flags);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the new state for the component in user i3's ComponentStateStore; a null component is
     * ignored and the flags argument i2 is not used.
     */
    @Override
    public void setComponentEnabledSetting(ComponentName component, int i, int i2, int i3) throws RemoteException {
        if (component == null) {
            return;
        }
        synchronized (mPackages) {
            ComponentStateStore.forUser(i3).setState(component, i);
            return;
        }
    }

    /**
     * Uninstalls for user 0 with no config and reports only success; full is not used.
     */
    @Override
    @Deprecated
    public boolean uninstallPackage(String path, boolean full) {
        int i = sOpSeed;
        int i1 = (i & 0x27) + (i | 0x27);
        sOpIndex = i1 % 128;
        if (i1 % 2 != 0) {}
        boolean isSucceed = uninstallPackageFromConfigAsUser(path, (UnInstallConfig) null, 0).isSucceed();
        int i2 = sOpSeed + 99;
        sOpIndex = i2 % 128;
        int i3 = i2 % 2;
        return isSucceed;
    }

    /**
     * Uninstalls for the given user with no config; full is not used.
     */
    @Override
    @Deprecated
    public boolean uninstallPackageAsUser(String path, boolean full, int userId) {
        int i1 = sOpIndex + 111;
        sOpSeed = i1 % 128;
        int i2 = i1 % 2;
        boolean isSucceed = uninstallPackageFromConfigAsUser(path, (UnInstallConfig) null, userId).isSucceed();
        int i3 = sOpIndex;
        int i4 = (i3 & 0x47) + (i3 | 0x47);
        sOpSeed = i4 % 128;
        int i5 = i4 % 2;
        return isSucceed;
    }

    /**
     * Parses the JSON string into an UnInstallConfig; an empty string leaves it null and parse
     * errors are logged, after which the uninstall runs for user 0.
     */
    @Override
    public ResultParcel uninstallPackageFromConfig(String packageName, String config) throws RemoteException {
        int i = sOpSeed;
        int i1 = 1;
        int i2 = ((i | 0x77) << 1) - (i ^ 0x77);
        sOpIndex = i2 % 128;
        int i3 = i2 % 2 != 0 ? 85 : 99;
        UnInstallConfig unInstallConfig = null;
        l1: {
            l2: {
                Exception e;
                l3: {
                    try {
                        if (i3 != 85) {
                            if (!TextUtils.isEmpty(config)) {
                                JSONObject jSONObject = new JSONObject(config);
                                unInstallConfig = new UnInstallConfig.Builder().build();
                                unInstallConfig.readFromJSONObject(jSONObject);
                                break l2;
                            }
                            unInstallConfig = null;
                            break l1;
                        }
                        TextUtils.isEmpty(config);
                    } catch (Exception e1) {
                        e = e1;
                        break l3;
                    }
                    try {
                        try {
                            throw null;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                AppLogger.w(e);
                break l1;
            }
            int i4 = sOpIndex + 80 - 1;
            sOpSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        ResultParcel parcel = uninstallPackageFromConfig(packageName, unInstallConfig);
        int i4 = sOpIndex + 23;
        sOpSeed = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : i1) == 0) {
            return parcel;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same parsing as uninstallPackageFromConfig, then uninstalls for the given user with whatever
     * config resulted, null included.
     */
    @Override
    public ResultParcel uninstallPackageFromConfigAsUser(String packageName, String config, int userId)
            throws RemoteException {
        int i1 = sOpIndex + 39;
        sOpSeed = i1 % 128;
        int i2 = i1 % 2 == 0 ? 28 : 24;
        int i3 = 1;
        UnInstallConfig unInstallConfig = null;
        l1: {
            Exception e;
            l2: {
                l3: {
                    boolean empty;
                    try {
                        if (i2 == 24) {
                            if (!TextUtils.isEmpty(config)) {
                                break l3;
                            }
                            break l1;
                        }
                        empty = TextUtils.isEmpty(config);
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    try {
                        try {
                            int i4 = 62 / 0;
                            if (empty) {
                                break l1;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                try {
                    JSONObject jSONObject = new JSONObject(config);
                    unInstallConfig = new UnInstallConfig.Builder().build();
                    unInstallConfig.readFromJSONObject(jSONObject);
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                int i4 = sOpIndex;
                int i5 = (i4 ^ 0x7b) + ((i4 & 0x7b) << 1);
                sOpSeed = i5 % 128;
                int i6 = i5 % 2;
                break l1;
            }
            AppLogger.w(e);
        }
        ResultParcel parcel = uninstallPackageFromConfigAsUser(packageName, unInstallConfig, userId);
        int i4 = sOpIndex + 126 - 1;
        sOpSeed = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : i3) != 0) {
            try {
                int i5 = 73 / 0;
                return parcel;
            } catch (Throwable e) {
                throw e;
            }
        }
        return parcel;
    }

    // Adds the newly available static library to the apps that were waiting for it.
    private void updateStaticLibraryDependents(PackageParser.Package packageR) {
        // Runs when a package is put. If the package is a static shared library, the apps recorded
        // in mStaticLibraryUsers under its name and version get the library's path appended and,
        // on Android S and later with SDK 26 or higher, their SharedLibraryInfo list refreshed.
        // The entry is removed, so dependents are updated once.
        int i = sOpSeed + 77;
        sOpIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i1 = 27 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (packageR == null) {
                return;
            }
        } else if ((packageR != null ? 55 : 95) != 55) {
            return;
        }
        String staticSharedLibName = packageR.staticSharedLibName;
        if (staticSharedLibName != null) {
            long staticSharedLibVersion = packageR.staticSharedLibVersion;
            // The key must be built exactly as in fixApplicationInfo: library name followed by the
            // version number.
            List<ApplicationInfo> list = mStaticLibraryUsers.remove(staticSharedLibName + staticSharedLibVersion);
            if (list != null) {
                if (list.size() == 0) {
                    int i1 = sOpSeed;
                    int i2 = (i1 & 0x45) + (i1 | 0x45);
                    sOpIndex = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    Iterator<ApplicationInfo> it = list.iterator();
                    while ((it.hasNext() ? 1 : 0) != 0) {
                        int i1 = sOpIndex;
                        int i2 = (i1 ^ 0x5f) + ((i1 & 0x5f) << 1);
                        sOpSeed = i2 % 128;
                        int i3 = i2 % 2;
                        ApplicationInfo next = it.next();
                        String[] strArr = next.sharedLibraryFiles;
                        if (strArr == null) {
                            strArr = new String[0];
                        }
                        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(strArr));
                        // If the library's APK file is not found, the app keeps its existing list
                        // and is no longer waiting.
                        String libraryPath = getStaticLibraryPath(staticSharedLibName, staticSharedLibVersion);
                        if ((libraryPath != null ? 0 : 1) != 1) {
                            arrayList.add(libraryPath);
                            int i4 = sOpSeed;
                            int i5 = (i4 ^ 0x57) + ((i4 & 0x57) << 1);
                            sOpIndex = i5 % 128;
                            int i6 = i5 % 2;
                        }
                        // The stored ApplicationInfo objects are the dependents' own, so the
                        // change shows in their registered packages immediately.
                        next.sharedLibraryFiles = arrayList.toArray(new String[0]);
                        if ((AndroidVersionCompat.isS() ? 0 : 1) != 0) {
                            continue;
                        }
                        int i4 = sOpSeed;
                        int i5 = ((i4 | 9) << 1) - (i4 ^ 9);
                        sOpIndex = i5 % 128;
                        int i6 = i5 % 2;
                        if ((Build.VERSION.SDK_INT >= 26 ? 38 : 91) != 91) {
                            int i7 = sOpSeed + 18 - 1;
                            sOpIndex = i7 % 128;
                            if (i7 % 2 != 0) {
                                PackageParserUtils.updateSharedLibraryInfos(next, next.sharedLibraryFiles);
                                try {
                                    int i8 = 17 / 0;
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            PackageParserUtils.updateSharedLibraryInfos(next, next.sharedLibraryFiles);
                        }
                    }
                }
            }
            return;
        }
    }

    /**
     * Deletes the package's data, device-encrypted data, external data and external cache
     * directories for user i, located through its referrer, then tells the observer the removal
     * completed. The observer receives true without a check of the deletes, and a RemoteException
     * from it is only logged.
     */
    @Override
    public void clearApplicationUserData(String str, IPackageDataObserver iPackageDataObserver, int i) {
        int i1 = sOpSeed + 108 - 1;
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        l1: {
            Exception e;
            l2: {
                try {
                    // The data directories depend on the referrer, so the package's stored
                    // referrer must be read before the deletes.
                    PackageDataDirs dataDirs = PackageDataDirsFactory.create(getDefault().getReferrer(str), i);
                    FileUtils.forceDeleteQuietly(dataDirs.getDataDir(str));
                    FileUtils.forceDeleteQuietly(dataDirs.getDeDataDir(str));
                    FileUtils.forceDeleteQuietly(dataDirs.getExternalDataDir(str));
                    FileUtils.forceDeleteQuietly(dataDirs.getExternalCacheDir(str));
                    if ((iPackageDataObserver != null ? 0 : 1) != 0) {
                        break l1;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                int i3 = sOpSeed + 106 - 1;
                sOpIndex = i3 % 128;
                int i4 = i3 % 2;
                try {
                    try {
                        iPackageDataObserver.onRemoveCompleted(str, true);
                        break l1;
                    } catch (RemoteException e1) {
                        AppLogger.e(e1);
                        break l1;
                    }
                } catch (Exception e1) {
                    e = e1;
                }
            }
            AppLogger.e(e);
        }
        int i3 = sOpIndex;
        int i4 = ((i3 | 0x73) << 1) - (i3 ^ 0x73);
        sOpSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Hands an already built NewInstallConfig straight to the installer.
     */
    public ResultParcel installPackage(String str, NewInstallConfig newInstallConfig, String str2) {
        int i = sOpSeed + 71;
        sOpIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return mInstaller.installPackage(str, newInstallConfig, str2);
        }
        mInstaller.installPackage(str, newInstallConfig, str2);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Activity matches wrapped in a slice; a null list becomes an empty slice.
     */
    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags,
            int userId) {
        int i2 = sOpIndex;
        int i3 = (i2 & 0x25) + (i2 | 0x25);
        sOpSeed = i3 % 128;
        int i4 = i3 % 2;
        List<ResolveInfo> list = queryIntentActivitiesInternal(intent, resolvedType, flags, userId);
        if ((list != null ? 43 : 11) != 11) {
            int i5 = sOpIndex;
            int i6 = ((i5 | 0x13) << 1) - (i5 ^ 0x13);
            sOpSeed = i6 % 128;
            int i7 = i6 % 2;
            ParceledListSlice<ResolveInfo> slice = ParceledListSliceCompat.create(list);
            int i8 = sOpIndex + 77;
            sOpSeed = i8 % 128;
            if ((i8 % 2 == 0 ? 59 : 94) == 94) {
                return slice;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ParceledListSlice<ResolveInfo> slice = ParceledListSliceCompat.create(Collections.emptyList());
        int i5 = sOpIndex;
        int i6 = ((i5 | 0x33) << 1) - (i5 ^ 0x33);
        sOpSeed = i6 % 128;
        int i7 = i6 % 2;
        return slice;
    }

    /**
     * Attaches this service to the helper every time before returning it.
     */
    private HostPackageHelper getHostHelper() {
        int i = sOpSeed;
        int i1 = (i & 0x25) + (i | 0x25);
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        mSettingsLock.attach(this);
        HostPackageHelper helper = mSettingsLock;
        int i3 = sOpIndex;
        int i4 = (i3 ^ 0x29) + ((i3 & 0x29) << 1);
        sOpSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 29 : 40) != 29) {
            return helper;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers the parsed package's components with the resolvers and its permissions, permission
     * groups and dangerous permissions in the maps. Components without a process name get the
     * package name first. Called from putPackage under the mPackages lock.
     */
    private void addPackageComponents(PackageParser.Package packageR) {
        int size = packageR.activities.size();
        int i = 0;
        int i1;
        // The step expressions work out to adding 93 and then taking 92 away, so the index moves
        // on by one activity.
        for (int i2 = 0; i2 < size; i2 = ((i1 | 0xffffffa4) << 1) - (i1 ^ 0xffffffa4)) {
            PackageParser.Activity activity = packageR.activities.get(i2);
            ActivityInfo activityInfo = activity.info;
            if (activityInfo.processName == null) {
                activityInfo.processName = activityInfo.packageName;
            }
            mActivityResolver.Activity(activity, "activity");
            i1 = (i2 ^ 0x5d) + ((i2 & 0x5d) << 1);
        }
        int size1 = packageR.services.size();
        for (int i2 = 0; i2 < size1; i2++) {
            PackageParser.Service service = packageR.services.get(i2);
            ServiceInfo serviceInfo = service.info;
            if (serviceInfo.processName == null) {
                serviceInfo.processName = serviceInfo.packageName;
            }
            mServiceResolver.addService(service);
        }
        int size2 = packageR.receivers.size();
        int i2;
        // The index gets 43 added, is lowered by one, and then loses 41, a net step of one
        // receiver.
        for (int i3 = 0; i3 < size2; i3 = ((i2 & ~0x28) << 1) + (i2 ^ 0xffffffd7)) {
            PackageParser.Activity activity = packageR.receivers.get(i3);
            ActivityInfo activityInfo = activity.info;
            if (activityInfo.processName == null) {
                activityInfo.processName = activityInfo.packageName;
            }
            mReceiverResolver.Activity(activity, "receiver");
            i3 += 43;
            i2 = i3 - 1;
        }
        int size3 = packageR.providers.size();
        for (int i3 = 0; i3 < size3; i3++) {
            PackageParser.Provider provider = packageR.providers.get(i3);
            ProviderInfo providerInfo = provider.info;
            if (providerInfo.processName == null) {
                providerInfo.processName = providerInfo.packageName;
            }
            // The provider is handed to the resolver before and after its authorities are
            // recorded.
            mProviderResolver.ActionBar(provider);
            // An authority string such as "a.b;c.d" gives two keys.
            String[] split = provider.info.authority.split(";");
            synchronized (mProviders) {
                int length = split.length;
                for (int i4 = 0; i4 < length; i4 = ((i4 & 1) << 1) + (i4 ^ 1)) {
                    String str = split[i4];
                    // An authority already held keeps its first provider; a second package
                    // claiming it is not reachable by authority.
                    if (!mProviders.containsKey(str)) {
                        mProviders.put(str, provider);
                    }
                }
            }
            mProviderResolver.ActionBar(provider);
        }
        int size4 = packageR.permissions.size();
        int i3;
        // Permission names are keyed directly, so a later package declaring the same name replaces
        // the earlier entry.
        for (int i4 = 0; i4 < size4; i4 = ((i3 | 0x17) << 1) - (i3 ^ 0x17)) {
            PackageParser.Permission permission = packageR.permissions.get(i4);
            mPermissions.put(permission.info.name, permission);
            i3 = ((i4 | 0xffffffea) << 1) - (i4 ^ 0xffffffea);
        }
        int size5 = packageR.permissionGroups.size();
        for (; i < size5; i = ((i & 1) << 1) + (i ^ 1)) {
            PackageParser.PermissionGroup permissionGroup = packageR.permissionGroups.get(i);
            mPermissionGroups.put(permissionGroup.className, permissionGroup);
        }
        // The dangerous-permission list is recomputed from the requested permissions on each put.
        synchronized (mDangerousPermissions) {
            mDangerousPermissions.put(packageR.packageName,
                    PermissionCompat.filterDangerousPermissions(packageR.requestedPermissions));
            return;
        }
    }

    /**
     * Registers a loaded or freshly installed record. The previous components under the same name
     * are removed first so an update doesn't leave stale resolver entries. Registration needs a
     * parsed package with an ApplicationInfo whose APK file exists; exceptions are logged with the
     * package name.
     */
    private void putPackage(PackageRecord record) {
        if (record == null) {
            return;
        }
        // Runs outside the mPackages lock, before this call takes it.
        removePackageComponents(getParsedPackage(record.packageName));
        synchronized (mPackages) {
            try {
                PackageParser.Package p = record.pkg;
                ApplicationInfo applicationInfo;
                if (p != null && (applicationInfo = p.applicationInfo) != null) {
                    String sourceDir = applicationInfo.sourceDir;
                    // A missing APK file means nothing is registered, yet the earlier components
                    // are already gone while the earlier record stays in mPackages.
                    if (!TextUtils.isEmpty(sourceDir) && new File(sourceDir).exists()) {
                        addPackageComponents(p);
                        fixApplicationInfo(p);
                        mPackages.put(p.packageName, record);
                        PackageSettingEx packageSettingEx = (PackageSettingEx) p.mExtras;
                        // Cast without a type check, so a registered package is expected to carry
                        // a PackageSettingEx as extras.
                        mNames.put(packageSettingEx.appId, p.packageName);
                        mSharedUids.put(PackageRecord.getSharedUserKey(p), packageSettingEx.appId);
                        // Drops cached Resources so getPackageResources rebuilds them from the new
                        // APK.
                        mResources.remove(p.packageName);
                        // Run last, after this package is in mPackages, so getStaticLibraryPath
                        // can find it when filling in dependents.
                        updateStaticLibraryDependents(record.pkg);
                        AppLogger.d("put package [" + record.packageName + "] ");
                    }
                } else {
                    AppLogger.e("put package [" + record.packageName + "], package or applicationInfo is null");
                }
            } catch (Exception e) {
                AppLogger.w("put package [" + record.packageName + "]", e);
            }
        }
    }

    /**
     * Converts the public InstallConfig into a NewInstallConfig and installs. A null config
     * installs with a null NewInstallConfig; if building throws, the error is logged and the
     * install still runs with a null config.
     */
    public ResultParcel installPackageFromConfig(String path, InstallConfig config, String referr) {
        int i = sOpSeed + 93;
        sOpIndex = i % 128;
        int i1 = i % 2;
        NewInstallConfig newInstallConfig = null;
        if (config != null) {
            Exception e;
            l1: {
                NewInstallConfig.Builder builder;
                SessionParams sessionParams;
                l2: {
                    try {
                        builder = new NewInstallConfig.Builder();
                        builder.setIgnorePackageList(config.isIgnorePackageList());
                        // The session parameters start from new SessionParams(1); installFlags are
                        // set to 128 when downgrades are allowed.
                        sessionParams = new SessionParams(1);
                        if ((config.isAllowDowngrade() ? 21 : 1) == 1) {
                            break l2;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    int i2 = sOpSeed;
                    int i3 = (i2 & 0x37) + (i2 | 0x37);
                    sOpIndex = i3 % 128;
                    if ((i3 % 2 != 0 ? 10 : 9) != 9) {
                        try {
                            sessionParams.installFlags = 21451;
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                    } else {
                        try {
                            sessionParams.installFlags = 128;
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                try {
                    builder.setSessionParams(sessionParams);
                    builder.setMutableDataAppDir(config.isMutableDataAppDir());
                    builder.setExtras(config.getExtras());
                    builder.setUserId(config.getUserId());
                    builder.setDisableDex2Oat(config.isDisableDex2Oat());
                    builder.setEnableMoveFileMode(config.isEnableMoveFileMode());
                    builder.setDisableExtractNativeLibs(config.isDisableExtractNativeLibs());
                    builder.setLazyDex2Oat(config.isLazyDex2Oat());
                    newInstallConfig = builder.build();
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                int i2 = sOpIndex + 49;
                sOpSeed = i2 % 128;
                int i3 = i2 % 2;
                return mInstaller.installPackage(path, newInstallConfig, referr);
            }
            AppLogger.w(e);
        }
        return mInstaller.installPackage(path, newInstallConfig, referr);
    }

    /**
     * Uninstalls the package for the user and, when successful, also uninstalls each static
     * library the package used unless the config asks to keep dependencies; a null config counts
     * as not keeping them. The returned result is the main package's; the libraries' results are
     * ignored.
     */
    public ResultParcel uninstallPackageFromConfigAsUser(String packageName, UnInstallConfig config, int userId) {
        int i1 = sOpIndex + 104 - 1;
        sOpSeed = i1 % 128;
        int i2 = i1 % 2;
        // Read before the uninstall because the package's data is gone afterwards.
        List<String> usesStaticLibraries = getUsesStaticLibraries(packageName);
        ResultParcel parcel = mInstaller.uninstallPackage(packageName, getPackageRecord(packageName), config, userId);
        int i3;
        l1: {
            if (config != null) {
                int i4 = sOpIndex;
                int i5 = (i4 & 0x2f) + (i4 | 0x2f);
                sOpSeed = i5 % 128;
                int i6 = i5 % 2;
                if (config.isKeepDependencies()) {
                    i3 = 0;
                    break l1;
                }
                int i7 = sOpIndex;
                int i8 = (i7 ^ 1) + ((i7 & 1) << 1);
                sOpSeed = i8 % 128;
                int i9 = i8 % 2;
            }
            int i4 = sOpIndex;
            int i5 = (i4 ^ 0x79) + ((i4 & 0x79) << 1);
            sOpSeed = i5 % 128;
            int i6 = i5 % 2;
            i3 = 1;
        }
        if ((parcel.isSucceed() ? 1 : 0) != 0) {
            int i4 = sOpIndex;
            int i5 = (i4 ^ 0x31) + ((i4 & 0x31) << 1);
            sOpSeed = i5 % 128;
            if (i5 % 2 == 0) {
                int i6;
                try {
                    int i7 = 39 / 0;
                    i6 = i3 != 0 ? 37 : 82;
                } catch (Throwable e) {
                    throw e;
                }
                if (i6 != 37) {
                    return parcel;
                }
            } else if (i3 == 0) {
                return parcel;
            }
            i4 += 47;
            int i6 = i4 % 128;
            sOpSeed = i6;
            if ((i4 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((usesStaticLibraries != null ? 1 : 0) == 1) {
                i6 += 45;
                sOpIndex = i6 % 128;
                if ((i6 % 2 != 0 ? 84 : 55) != 55) {
                    usesStaticLibraries.iterator();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Also remove the static libraries this package depended on.
                Iterator<String> it = usesStaticLibraries.iterator();
                int i7 = sOpSeed;
                int i8 = (i7 ^ 9) + ((i7 & 9) << 1);
                sOpIndex = i8 % 128;
                int i9 = i8 % 2;
                while (it.hasNext()) {
                    int i10 = sOpIndex + 53;
                    sOpSeed = i10 % 128;
                    if ((i10 % 2 == 0 ? 18 : 98) != 18) {
                        String next = it.next();
                        mInstaller.uninstallPackage(next, getPackageRecord(next), config, userId);
                        continue;
                    }
                    String next = it.next();
                    mInstaller.uninstallPackage(next, getPackageRecord(next), config, userId);
                    try {
                        int i11 = 48 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        return parcel;
    }

    /**
     * Uninstalls for user 0.
     */
    public ResultParcel uninstallPackageFromConfig(String path, UnInstallConfig config) {
        int i = sOpIndex + 92 - 1;
        sOpSeed = i % 128;
        int i1 = i % 2;
        ResultParcel parcel = uninstallPackageFromConfigAsUser(path, config, 0);
        int i2 = sOpSeed;
        int i3 = ((i2 | 0x75) << 1) - (i2 ^ 0x75);
        sOpIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return parcel;
        }
        try {
            int i4 = 41 / 0;
            return parcel;
        } catch (Throwable e) {
            throw e;
        }
    }

    // On Android N and later, also match direct-boot aware and unaware components.
    private int updateDirectBootFlags(int i) {
        // Below SDK 24 the flags are returned unchanged.
        int i1 = sOpIndex + 4 - 1;
        sOpSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 32 : 6) != 6 ? (Build.VERSION.SDK_INT < 71 ? 0 : 1) == 0
                : (Build.VERSION.SDK_INT < 24 ? 0 : 1) != 1) {
            int i2 = sOpIndex + 15;
            sOpSeed = i2 % 128;
            int i3 = i2 % 2;
            return i;
        }
        // 0xc0000 is MATCH_DIRECT_BOOT_AWARE (0x80000) with MATCH_DIRECT_BOOT_UNAWARE (0x40000).
        // Flags carrying either bit are kept; otherwise both are added, for example 0x80 becomes
        // 0xc0080.
        int i2 = i & 0xc0000;
        if (i2 != 0) {
            int i3 = sOpIndex + 37;
            sOpSeed = i3 % 128;
            int i4 = i3 % 2;
        } else {
            i = i ^ 0xc0000 | i2;
        }
        int i3 = sOpIndex;
        int i4 = (i3 ^ 0x2f) + ((i3 & 0x2f) << 1);
        sOpSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return i;
        }
        try {
            int i5 = 59 / 0;
            return i;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Picks one activity from the matches: null for a null or empty list, the single entry when
     * there is one, and otherwise the first entry unless the top two tie on priority, preferred
     * order and isDefault, in which case findPreferredActivity is asked first.
     */
    private ResolveInfo chooseBestActivity(Intent intent, String resolvedType, int flags, List<ResolveInfo> query,
            int userId) {
        int i2 = sOpIndex;
        int i3 = (i2 & 0x25) + (i2 | 0x25);
        sOpSeed = i3 % 128;
        int i4 = i3 % 2;
        if (query != null) {
            int size = query.size();
            if (size == 1) {
                int i5 = sOpSeed + 7;
                sOpIndex = i5 % 128;
                if (i5 % 2 != 0) {}
                return query.get(0);
            }
            if (size > 1) {
                boolean z;
                // Intent flag 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION; when present the top two
                // candidates are logged and the flag is passed on as logResolution.
                if (((intent.getFlags() & 8) != 0 ? 0 : 1) != 1) {
                    int i5 = sOpSeed + 36 - 1;
                    sOpIndex = i5 % 128;
                    int i6 = i5 % 2;
                    z = true;
                } else {
                    z = false;
                }
                ResolveInfo resolveInfo = query.get(0);
                ResolveInfo resolveInfo1 = query.get(1);
                if (z) {
                    AppLogger.dt(TAG,
                            resolveInfo.activityInfo.name + "=" + resolveInfo.priority + " vs "
                                    + resolveInfo1.activityInfo.name + "=" + resolveInfo1.priority);
                    int i5 = sOpSeed;
                    int i6 = ((i5 | 0x7b) << 1) - (i5 ^ 0x7b);
                    sOpIndex = i6 % 128;
                    int i7 = i6 % 2;
                }
                int priority = resolveInfo.priority;
                l1: {
                    if ((priority == resolveInfo1.priority ? 84 : 37) != 37) {
                        int i5 = sOpIndex;
                        int i6 = (i5 ^ 0x53) + ((i5 & 0x53) << 1);
                        sOpSeed = i6 % 128;
                        if ((i6 % 2 == 0 ? 1 : 0) != 1) {
                            if ((resolveInfo.preferredOrder == resolveInfo1.preferredOrder ? 39 : 60) == 60) {
                                break l1;
                            }
                        } else {
                            int preferredOrder = resolveInfo.preferredOrder;
                            int preferredOrder1 = resolveInfo1.preferredOrder;
                            int i7;
                            try {
                                int i8 = 34 / 0;
                                i7 = preferredOrder == preferredOrder1 ? 1 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (i7 != 1) {
                                break l1;
                            }
                        }
                        if (resolveInfo.isDefault == resolveInfo1.isDefault) {
                            // When findPreferredActivity gives null, the first match is returned.
                            ResolveInfo preferred = findPreferredActivity(intent, resolvedType, flags, query,
                                    priority, true, false, z, userId);
                            if ((preferred != null ? 1 : 0) != 1) {
                                ResolveInfo first = query.get(0);
                                int i7 = sOpSeed + 101;
                                sOpIndex = i7 % 128;
                                int i8 = i7 % 2;
                                return first;
                            }
                            int i7 = sOpIndex;
                            int i8 = (i7 & 0x59) + (i7 | 0x59);
                            sOpSeed = i8 % 128;
                            int i9 = i8 % 2;
                            return preferred;
                        }
                    }
                }
                ResolveInfo first = query.get(0);
                int i5 = sOpSeed + 18 - 1;
                sOpIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    return first;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return null;
    }

    /**
     * Name filter for cleanTempOatFiles: true for names that start with "oat_tmp_".
     */
    private static boolean isOatTempFile(File file, String s) {
        int i = sOpSeed + 36 - 1;
        sOpIndex = i % 128;
        if ((i % 2 != 0 ? 70 : 76) == 76) {
            boolean startsWith = s.startsWith("oat_tmp_");
            int i1 = sOpIndex + 18 - 1;
            sOpSeed = i1 % 128;
            int i2 = i1 % 2;
            return startsWith;
        }
        s.startsWith("oat_tmp_");
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Finds the APK file of an installed static library. The library is looked up as a package
     * named str, its staticSharedLibVersion must equal j, and the APK must exist in the package's
     * data app directory; otherwise null.
     */
    private String getStaticLibraryPath(String str, long j) {
        int i = sOpSeed;
        int i1 = ((i | 0x75) << 1) - (i ^ 0x75);
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        PackageRecord record = getPackageRecord(str);
        int i3 = 0;
        if ((record != null ? 0 : 1) != 1) {
            PackageParser.Package p = record.pkg;
            if ((p != null ? 1 : 0) != 0) {
                int i4 = sOpSeed + 104 - 1;
                sOpIndex = i4 % 128;
                int i5 = i4 % 2;
                if ((p.staticSharedLibVersion == j ? 1 : 0) != 0) {
                    PackageSettingEx packageSettingEx = record.getPackageSetting();
                    if ((packageSettingEx != null ? 1 : 0) != 0) {
                        int i6 = sOpSeed;
                        int i7 = (i6 & 0x1d) + (i6 | 0x1d);
                        sOpIndex = i7 % 128;
                        if ((i7 % 2 != 0 ? 0 : 1) != 1) {
                            packageSettingEx.getEnvironmentInfo();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        if (packageSettingEx.getEnvironmentInfo() != null) {
                            // The path is built by HostEnvironment from the stored dataAppDir, so
                            // a package without environment info is never found.
                            File dataAppPackageFile = HostEnvironment.getDataAppPackageFile(
                                    new File(packageSettingEx.getEnvironmentInfo().dataAppDir));
                            if ((dataAppPackageFile.exists() ? 1 : i3) == 1) {
                                int i8 = sOpSeed;
                                int i9 = (i8 & 0x3f) + (i8 | 0x3f);
                                sOpIndex = i9 % 128;
                                int i10 = i9 % 2;
                                String absolutePath = dataAppPackageFile.getAbsolutePath();
                                int i11 = sOpIndex + 41;
                                sOpSeed = i11 % 128;
                                if ((i11 % 2 == 0 ? 52 : 5) == 5) {
                                    return absolutePath;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the record under the lock and validates it outside; an invalid or missing record gives
     * null.
     */
    public PackageRecord getValidPackageRecord(String str) {
        PackageRecord record;
        synchronized (mPackages) {
            record = mPackages.get(str);
        }
        if (isValidRecord(record)) {
            return record;
        }
        return null;
    }

    /**
     * Builds the detail entry for one record and user from its PackageInfo, referrer and, when
     * present, its ABIs and install times; null when the record, its package or its PackageInfo is
     * missing.
     */
    private PackageDetailInfo generatePackageDetailInfo(PackageRecord record, int i, int userId) {
        int i1 = sOpSeed;
        int i2 = (i1 ^ 0x7d) + ((i1 & 0x7d) << 1);
        sOpIndex = i2 % 128;
        int i3 = i2 % 2;
        if ((record != null ? 44 : 7) == 44) {
            int i4 = ((i1 | 0x17) << 1) - (i1 ^ 0x17);
            int i5 = i4 % 128;
            sOpIndex = i5;
            int i6 = i4 % 2;
            PackageParser.Package p = record.pkg;
            if ((p != null ? 27 : 20) != 20) {
                int i7 = ((i5 | 0x51) << 1) - (i5 ^ 0x51);
                sOpSeed = i7 % 128;
                if ((i7 % 2 == 0 ? 0 : 1) != 1) {
                    generatePackageInfo(p, i, userId);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                PackageInfo packageInfo = generatePackageInfo(p, i, userId);
                if (packageInfo != null) {
                    PackageDetailInfo detailInfo = new PackageDetailInfo();
                    detailInfo.packageName = record.packageName;
                    detailInfo.packageInfo = packageInfo;
                    detailInfo.referrer = record.referrer;
                    detailInfo.userId = userId;
                    // Reads the record's packageSetting field directly; without one the ABI and
                    // time fields keep their defaults.
                    PackageSettingEx packageSettingEx = record.packageSetting;
                    if ((packageSettingEx != null ? 88 : 59) != 59) {
                        int i8 = sOpSeed;
                        int i9 = i8 + 30 - 1;
                        sOpIndex = i9 % 128;
                        int i10 = i9 % 2;
                        detailInfo.primaryCpuAbiString = packageSettingEx.primaryCpuAbiString;
                        detailInfo.secondaryCpuAbiString = packageSettingEx.secondaryCpuAbiString;
                        detailInfo.firstInstallTime = packageSettingEx.firstInstallTime;
                        detailInfo.lastUpdateTime = packageSettingEx.lastUpdateTime;
                        int i11 = i8 + 114 - 1;
                        sOpIndex = i11 % 128;
                        int i12 = i11 % 2;
                    }
                    return detailInfo;
                }
            }
        }
        int i4 = sOpIndex;
        int i5 = ((i4 | 0x2f) << 1) - (i4 ^ 0x2f);
        sOpSeed = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    /**
     * Raw record lookup without the APK file check done by getValidPackageRecord.
     */
    public PackageRecord getPackageRecord(String str) {
        synchronized (mPackages) {
            return mPackages.get(str);
        }
    }

    /**
     * Unregisters a parsed package's activities, services, receivers, providers and authorities,
     * permissions and permission groups; a null package does nothing. Used by putPackage and
     * removePackage.
     */
    private void removePackageComponents(PackageParser.Package packageR) {
        if (packageR == null) {
            return;
        }
        int size = packageR.activities.size();
        int i = 0;
        for (int i1 = 0; i1 < size; i1 = ((i1 & 1) << 1) + (i1 ^ 1)) {
            PackageParser.Activity activity = packageR.activities.get(i1);
            mActivityResolver.TaskDescription(activity, "activity");
        }
        int size1 = packageR.services.size();
        int i1;
        // Adding the two step expressions gives a net step of one service.
        for (int i2 = 0; i2 < size1; i2 = (i1 & 0xd) + (i1 | 0xd)) {
            PackageParser.Service service = packageR.services.get(i2);
            mServiceResolver.removeService(service);
            i1 = (i2 & ~0xb) + (i2 | 0xfffffff4);
        }
        int size2 = packageR.receivers.size();
        int i2;
        for (int i3 = 0; i3 < size2; i3 = ((i2 | 0xfffffff5) << 1) - (i2 ^ 0xfffffff5)) {
            PackageParser.Activity activity = packageR.receivers.get(i3);
            mReceiverResolver.TaskDescription(activity, "receiver");
            i3 += 13;
            i2 = i3 - 1;
        }
        // The provider index moves by -112, -1 and +114, a net step of one.
        int size3 = packageR.providers.size();
        int i3 = 0;
        while (i3 < size3) {
            PackageParser.Provider provider = packageR.providers.get(i3);
            mProviderResolver.TaskDescription(provider);
            // An authority listed for the provider is removed only while this provider holds that
            // key.
            String[] split = provider.info.authority.split(";");
            synchronized (mProviders) {
                int length = split.length;
                for (int i4 = 0; i4 < length; i4 = ((i4 | 1) << 1) - (i4 ^ 1)) {
                    String str = split[i4];
                    if (mProviders.get(str) == provider) {
                        mProviders.remove(str);
                    }
                }
                i3 -= 112;
                int i4 = i3 - 1;
                i3 = ((i4 & 0x72) << 1) + (i4 ^ 0x72);
            }
        }
        // Permissions are removed by name even if another package declared the same name later.
        int size4 = packageR.permissions.size();
        for (int i4 = 0; i4 < size4; i4 = ((i4 & 1) << 1) + (i4 ^ 1)) {
            PackageParser.Permission permission = packageR.permissions.get(i4);
            mPermissions.remove(permission.info.name);
        }
        int size5 = packageR.permissionGroups.size();
        int i4;
        for (; i < size5; i = (i4 ^ 0xffffffaa) + ((i4 & ~0x55) << 1)) {
            PackageParser.PermissionGroup permissionGroup = packageR.permissionGroups.get(i);
            mPermissionGroups.remove(permissionGroup.className);
            i4 = ((i | 0x57) << 1) - (i ^ 0x57);
        }
    }

    /**
     * A record is valid only if it has a parsed package with an ApplicationInfo whose sourceDir
     * names an existing file; this file check runs on every getPackage call.
     */
    private boolean isValidRecord(PackageRecord record) {
        int i = sOpSeed;
        int i1 = i + 9;
        sOpIndex = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if ((record != null ? 26 : 98) != 98) {
            int i4 = (i ^ 5) + ((i & 5) << 1);
            sOpIndex = i4 % 128;
            int i5 = i4 % 2;
            PackageParser.Package p = record.pkg;
            if ((p != null ? 63 : 8) == 63) {
                int i6 = (i ^ 0x17) + ((i & 0x17) << 1);
                sOpIndex = i6 % 128;
                ApplicationInfo applicationInfo;
                if ((i6 % 2 != 0 ? 1 : 0) != 0) {
                    applicationInfo = p.applicationInfo;
                    int i7;
                    try {
                        int i8 = 58 / 0;
                        i7 = applicationInfo != null ? 0 : 20;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i7 == 20) {
                        return false;
                    }
                } else {
                    applicationInfo = p.applicationInfo;
                    if ((applicationInfo != null ? 0 : 1) == 1) {
                        return false;
                    }
                }
                String sourceDir = applicationInfo.sourceDir;
                if (!TextUtils.isEmpty(sourceDir) && (new File(sourceDir).exists() ? 85 : 31) != 31) {
                    int i7 = sOpIndex + 15;
                    int i8 = sOpSeed = i7 % 128;
                    int i9 = i7 % 2;
                    int i10 = i8 + 119;
                    sOpIndex = i10 % 128;
                    if ((i10 % 2 == 0 ? 1 : i3) == 1) {
                        return true;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Authority lookup under the mProviders lock; null when no provider holds it.
     */
    private PackageParser.Provider getProviderByAuthority(String str) {
        synchronized (mProviders) {
            return mProviders.get(str);
        }
    }

    /**
     * Receiver counterpart of queryIntentServicesInternal: selector swap, explicit component
     * through getReceiverInfo, then matching over all receivers or the named package's. forWrite
     * is not used.
     */
    private List<ResolveInfo> queryIntentReceiversInternal(Intent intent, String resolvedType, int flags, int userId,
            boolean forWrite) {
        int matchFlags = updateDirectBootFlags(flags);
        ComponentName component = intent.getComponent();
        if (component == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            component = intent.getComponent();
        }
        Intent intent1 = intent;
        if (component != null) {
            List<ResolveInfo> arrayList = new ArrayList<>(1);
            ActivityInfo receiverInfo = getReceiverInfo(component, matchFlags, userId);
            if (receiverInfo != null) {
                ResolveInfo resolveInfo = new ResolveInfo();
                resolveInfo.activityInfo = receiverInfo;
                arrayList.add(resolveInfo);
            }
            return arrayList;
        }
        synchronized (mPackages) {
            String packageName = intent1.getPackage();
            if (packageName == null) {
                return mReceiverResolver.Activity(intent1, resolvedType, matchFlags, userId);
            }
            PackageParser.Package p = getPackage(packageName);
            if (p != null) {
                return mReceiverResolver.Activity(intent1, resolvedType, matchFlags, p.receivers,
                        userId);
            }
            return Collections.emptyList();
        }
    }

    /**
     * Builds the PackageInfo with direct-boot match bits and the host gids; an exception from
     * PackageParserUtils is logged and gives null.
     */
    private PackageInfo generatePackageInfo(PackageParser.Package packageR, int i, int i2) {
        int i1 = sOpIndex;
        int i3 = (i1 & 0x59) + (i1 | 0x59);
        sOpSeed = i3 % 128;
        int i4 = i3 % 2 == 0 ? 20 : 50;
        Exception e;
        try {
            if (i4 != 20) {
                return PackageParserUtils.generatePackageInfo(packageR, updateDirectBootFlags(i), mTransformationGids,
                        i2);
            }
            PackageParserUtils.generatePackageInfo(packageR, updateDirectBootFlags(i), mTransformationGids, i2);
        } catch (Exception e1) {
            e = e1;
            AppLogger.e(e);
            return null;
        }
        try {
            try {
                throw null;
            } catch (Exception e1) {
                e = e1;
            }
        } catch (Throwable e1) {
            throw e1;
        }
        AppLogger.e(e);
        return null;
    }

    /**
     * Provider counterpart of the other intent queries: selector swap, explicit component through
     * getProviderInfo, otherwise matching over all providers or only the named package's; an
     * unknown package gives an empty list.
     */
    private List<ResolveInfo> queryIntentContentProvidersInternal(Intent intent, String resolvedType, int flags,
            int userId) {
        int matchFlags = updateDirectBootFlags(flags);
        ComponentName component = intent.getComponent();
        if (component == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            component = intent.getComponent();
        }
        Intent intent1 = intent;
        if (component != null) {
            List<ResolveInfo> arrayList = new ArrayList<>(1);
            ProviderInfo providerInfo = getProviderInfo(component, matchFlags, userId);
            if (providerInfo != null) {
                ResolveInfo resolveInfo = new ResolveInfo();
                resolveInfo.providerInfo = providerInfo;
                arrayList.add(resolveInfo);
            }
            return arrayList;
        }
        synchronized (mPackages) {
            String packageName = intent1.getPackage();
            if (packageName == null) {
                return mProviderResolver.TaskDescription(intent1, resolvedType, matchFlags, userId);
            }
            PackageParser.Package p = getPackage(packageName);
            if (p != null) {
                return mProviderResolver.StateListAnimator(intent1, resolvedType, matchFlags, p.providers,
                        userId);
            }
            return Collections.emptyList();
        }
    }

    /**
     * Compares the second provider's initOrder to the first's, so sorting puts higher initOrder
     * first.
     */
    private static int compareInitOrder(ProviderInfo providerInfo, ProviderInfo providerInfo2) {
        int i = sOpIndex + 25;
        sOpSeed = i % 128;
        int i1 = i % 2 == 0 ? 70 : 89;
        int initOrder = providerInfo2.initOrder;
        int initOrder1 = providerInfo.initOrder;
        if (i1 != 70) {
            return Integer.compare(initOrder, initOrder1);
        }
        Integer.compare(initOrder, initOrder1);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares two signature arrays with PackageManager's SIGNATURE_* codes: 1 when neither is
     * signed, -1 when only the first is missing, -2 when only the second is missing, and -3 for a
     * mismatch.
     */
    public static int compareSignatures(Signature[] signatureArr, Signature[] signatureArr2) {
        int i = 0;
        if ((signatureArr == null ? 53 : 9) != 9) {
            int result;
            if ((signatureArr2 == null ? 1 : 0) != 1) {
                result = -1;
            } else {
                int i2 = sOpSeed + 112 - 1;
                sOpIndex = i2 % 128;
                int i3 = i2 % 2;
                result = 1;
            }
            int i2 = sOpIndex + 120 - 1;
            sOpSeed = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i) != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if ((signatureArr2 == null ? 38 : 91) != 91) {
            int i1 = sOpSeed;
            int i2 = (i1 ^ 0x3d) + ((i1 & 0x3d) << 1);
            sOpIndex = i2 % 128;
            int i3 = i2 % 2;
            return -2;
        }
        int i1 = signatureArr.length != signatureArr2.length ? 4 : 49;
        int i2 = 81;
        if (i1 != 4) {
            // A single signature on each side is compared with equals: 0 for a match, -3
            // otherwise.
            if (signatureArr.length == 1) {
                return !signatureArr[0].equals(signatureArr2[0]) ? -3 : i;
            }
            // Several signatures are compared as sets, so order and repeated entries don't matter.
            Set<Signature> set = new LinkedHashSet<>();
            int length = signatureArr.length;
            int i3 = sOpIndex + 12 - 1;
            sOpSeed = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            while ((i5 < length ? 1 : 0) != 0) {
                int i6 = sOpIndex + 68 - 1;
                sOpSeed = i6 % 128;
                if (i6 % 2 == 0) {
                    set.add(signatureArr[i5]);
                    i5 += 37;
                    continue;
                }
                set.add(signatureArr[i5]);
                int i7 = ((i5 | 0x1d) << 1) - (i5 ^ 0x1d);
                i5 = (i7 ^ 0xffffffe4) + ((i7 & ~0x1b) << 1);
            }
            Set<Signature> set1 = new LinkedHashSet<>();
            int length1 = signatureArr2.length;
            int i6 = 0;
            while ((i6 < length1 ? 81 : 15) == 81) {
                set1.add(signatureArr2[i6]);
                i6 = ((i6 & 1) << 1) + (i6 ^ 1);
                int i7 = sOpIndex + 13;
                sOpSeed = i7 % 128;
                int i8 = i7 % 2;
            }
            if ((set.equals(set1) ? 1 : 0) != 0) {
                int i7 = sOpSeed;
                int i8 = ((i7 | 0x3f) << 1) - (i7 ^ 0x3f);
                int i9 = i8 % 128;
                sOpIndex = i9;
                int i10 = (i8 % 2 != 0 ? 72 : 17) == 72 ? 1 : i;
                i9 += 23;
                sOpSeed = i9 % 128;
                int i11 = i9 % 2;
                return i10;
            }
            // Sets with different contents give -3, PackageManager.SIGNATURE_NO_MATCH.
            int i7 = sOpIndex;
            int i8 = ((i7 | 5) << 1) - (i7 ^ 5);
            sOpSeed = i8 % 128;
            int i9 = i8 % 2;
            return -3;
        }
        int i3 = sOpSeed;
        int i4 = (i3 & 0x47) + (i3 | 0x47);
        sOpIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 12 : i2) != 12) {
            return 70;
        }
        return -3;
    }

    private ResolveInfo findPreferredActivity(Intent intent, String resolvedType, int flags, List<ResolveInfo> query,
            int priority, boolean debug, boolean defaultOnly, boolean logResolution, int userId) {
        int i3 = sOpIndex + 43;
        sOpSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
