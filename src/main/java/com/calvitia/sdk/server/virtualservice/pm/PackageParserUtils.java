package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.pkg.FrameworkPackageUserState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns a parsed guest package and its components into the info objects that guest apps get,
 * for one virtual user: the framework's generators do the work, the user's install state
 * (PackageUserStateEx) decides whether the user sees the package at all, and the component lists
 * leave out disabled components unless the flags ask for them.
 */
public final class PackageParserUtils {

    private PackageParserUtils() {
    }

    /** Whether a package in this state is visible to a query with these flags. */
    private static boolean isVisible(PackageUserStateEx state, int flags) {
        return state == null || state.installed || (flags & PackageManager.MATCH_UNINSTALLED_PACKAGES) != 0;
    }

    private static void applyState(ApplicationInfo info, PackageUserStateEx state) {
        if (info != null && state != null && state.notLaunched) {
            info.flags |= ApplicationInfo.FLAG_STOPPED;
        }
    }

    public static PackageInfo generatePackageInfo(PackageParser.Package p, int flags, int[] gids, int userId) {
        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
        PackageUserStateEx state = setting != null ? setting.readUserState(userId) : null;
        if (!isVisible(state, flags)) {
            return null;
        }
        long firstInstall = setting != null ? setting.firstInstallTime : 0;
        long lastUpdate = setting != null ? setting.lastUpdateTime : 0;
        PackageInfo info = PackageParser.generatePackageInfo(p, gids, flags, firstInstall, lastUpdate,
                Collections.emptySet(), FrameworkPackageUserState.DEFAULT, userId);
        if (info != null) {
            applyState(info.applicationInfo, state);
        }
        return info;
    }

    public static ApplicationInfo generateApplicationInfo(PackageParser.Package p, int flags) {
        return generateApplicationInfo(p, flags, 0);
    }

    public static ApplicationInfo generateApplicationInfo(PackageParser.Package p, int flags, int userId) {
        if (p == null) {
            return null;
        }
        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
        PackageUserStateEx state = setting != null ? setting.readUserState(userId) : null;
        if (!isVisible(state, flags)) {
            return null;
        }
        ApplicationInfo info = PackageParser.generateApplicationInfo(p, flags, FrameworkPackageUserState.DEFAULT, userId);
        applyState(info, state);
        return info;
    }

    public static ActivityInfo generateActivityInfo(PackageParser.Activity a, int flags, PackageUserStateEx state,
                                                    int userId, ApplicationInfo appInfo) {
        if (a == null || !isVisible(state, flags)) {
            return null;
        }
        ActivityInfo info = PackageParser.generateActivityInfo(a, flags, FrameworkPackageUserState.DEFAULT, userId);
        if (info != null && appInfo != null) {
            info.applicationInfo = appInfo;
        }
        return info;
    }

    public static ServiceInfo generateServiceInfo(PackageParser.Service s, int flags, PackageUserStateEx state,
                                                  int userId, ApplicationInfo appInfo) {
        if (s == null || !isVisible(state, flags)) {
            return null;
        }
        ServiceInfo info = PackageParser.generateServiceInfo(s, flags, FrameworkPackageUserState.DEFAULT, userId);
        if (info != null && appInfo != null) {
            info.applicationInfo = appInfo;
        }
        return info;
    }

    public static ProviderInfo generateProviderInfo(PackageParser.Provider p, int flags, PackageUserStateEx state,
                                                    int userId, ApplicationInfo appInfo) {
        if (p == null || !isVisible(state, flags)) {
            return null;
        }
        ProviderInfo info = PackageParser.generateProviderInfo(p, flags, FrameworkPackageUserState.DEFAULT, userId);
        if (info != null && appInfo != null) {
            info.applicationInfo = appInfo;
        }
        return info;
    }

    public static InstrumentationInfo generateInstrumentationInfo(PackageParser.Instrumentation i, int flags) {
        return PackageParser.generateInstrumentationInfo(i, flags);
    }

    public static PermissionInfo generatePermissionInfo(PackageParser.Permission p, int flags) {
        return PackageParser.generatePermissionInfo(p, flags);
    }

    public static PermissionGroupInfo generatePermissionGroupInfo(PackageParser.PermissionGroup p, int flags) {
        return PackageParser.generatePermissionGroupInfo(p, flags);
    }

    private static PackageUserStateEx stateOf(PackageParser.Package p, int userId) {
        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
        return setting != null ? setting.readUserState(userId) : null;
    }

    public static VoiceInteractor<ActivityInfo> getActivityInfos(PackageParser.Package p, int flags, int userId) {
        return activityInfos(p, p != null ? p.activities : null, flags, userId);
    }

    public static VoiceInteractor<ActivityInfo> getReceiverInfos(PackageParser.Package p, int flags, int userId) {
        return activityInfos(p, p != null ? p.receivers : null, flags, userId);
    }

    private static VoiceInteractor<ActivityInfo> activityInfos(PackageParser.Package p, List<PackageParser.Activity> list,
                                                               int flags, int userId) {
        if (p == null) {
            return null;
        }
        PackageUserStateEx state = stateOf(p, userId);
        List<ActivityInfo> infos = new ArrayList<>();
        for (PackageParser.Activity a : list) {
            // The parser's hidden app-details activity is the platform's, not the guest's.
            if (PackageManager.APP_DETAILS_ACTIVITY_CLASS_NAME.equals(a.className)
                    || !ComponentMatcher.isEnabledAndMatch(a.info, flags, userId)) {
                continue;
            }
            ActivityInfo info = generateActivityInfo(a, flags, state, userId, null);
            if (info != null) {
                infos.add(info);
            }
        }
        return new VoiceInteractor<>(infos);
    }

    public static VoiceInteractor<ServiceInfo> getServiceInfos(PackageParser.Package p, int flags, int userId) {
        if (p == null) {
            return null;
        }
        PackageUserStateEx state = stateOf(p, userId);
        List<ServiceInfo> infos = new ArrayList<>();
        for (PackageParser.Service s : p.services) {
            if (!ComponentMatcher.isEnabledAndMatch(s.info, flags, userId)) {
                continue;
            }
            ServiceInfo info = generateServiceInfo(s, flags, state, userId, null);
            if (info != null) {
                infos.add(info);
            }
        }
        return new VoiceInteractor<>(infos);
    }

    public static VoiceInteractor<ProviderInfo> getProviderInfos(PackageParser.Package p, int flags, int userId) {
        if (p == null) {
            return null;
        }
        PackageUserStateEx state = stateOf(p, userId);
        List<ProviderInfo> infos = new ArrayList<>();
        for (PackageParser.Provider provider : p.providers) {
            if (!ComponentMatcher.isEnabledAndMatch(provider.info, flags, userId)) {
                continue;
            }
            ProviderInfo info = generateProviderInfo(provider, flags, state, userId, null);
            if (info != null) {
                infos.add(info);
            }
        }
        return new VoiceInteractor<>(infos);
    }

    /**
     * From S on, a class loader is built from the library infos when there are any: they are
     * dropped so that the library files just set on the ApplicationInfo are the ones used.
     */
    public static void updateSharedLibraryInfos(ApplicationInfo info, String[] sharedLibraryFiles) {
        info.sharedLibraryFiles = sharedLibraryFiles;
        info.sharedLibraryInfos = null;
    }
}
