package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.os.Bundle;
import android.util.SparseArray;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.internal.DataManager;
import com.calvitia.sdk.internal.PackageRecordStore;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.ResultParcelException;
import com.calvitia.sdk.model.UnInstallConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The container's install engine: it parses a guest APK, copies it into the container, gives the
 * package its appId and settings, keeps the record in PackageRecordStore, and tells its callback
 * (the package manager service) what was installed or removed.
 */
public class PackageInstallManager {
    /** PackageManager.INSTALL_ALLOW_DOWNGRADE in the session's install flags. */
    private static final int INSTALL_ALLOW_DOWNGRADE = 128;

    public interface Callback {
        void onEvent(Bundle data);

        void onPackageInstalled(PackageRecord record, NewInstallConfig config, boolean replaced, int userId, boolean ok);

        void onInstallFailed(Throwable throwable, NewInstallConfig config, int userId, boolean failed);

        void onPackageUninstalled(String packageName, int userId, boolean removed, int appId);
    }

    private final AppIdRegistry appIds = new AppIdRegistry();
    private final Set<String> installing = Collections.synchronizedSet(new HashSet<>());
    private final java.util.Map<String, PackageRecord> records = new java.util.HashMap<>();
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private static File appRoot() {
        return new File(HostContext.getContext().getFilesDir(), "calvitia/app");
    }

    private static File dataDir(String packageName, int userId) {
        return new File(HostContext.getContext().getFilesDir(), "calvitia/data/user/" + userId + "/" + packageName);
    }

    /** Makes the folders the engine keeps the APKs in. */
    public void prepare() {
        appRoot().mkdirs();
    }

    /** Writes back every record the engine holds. */
    public void commit() {
        synchronized (records) {
            for (PackageRecord record : records.values()) {
                PackageRecordStore.getInstance().saveRecord(record);
            }
        }
    }

    public boolean isInstalling(String packageName) {
        return installing.contains(packageName);
    }

    /** Parses the stored APK of a record again; null when its APK is gone or unreadable. */
    public PackageRecord loadPackage(PackageRecord record) {
        PackageSettingEx setting = record.getPackageSetting();
        EnvironmentInfo env = setting != null ? setting.getEnvironmentInfo() : null;
        if (env == null || env.dataAppDir == null) {
            return null;
        }
        File apk = new File(env.dataAppDir, "base.apk");
        if (!apk.exists()) {
            return null;
        }
        try {
            PackageParser.Package pkg = parse(apk);
            setting.appId = record.appId;
            appIds.register(setting);
            attach(pkg, setting, apk, 0);
            record.pkg = pkg;
            record.legacySetting = setting;
            synchronized (records) {
                records.put(record.packageName, record);
            }
            return record;
        } catch (Exception e) {
            AppLogger.e("load package " + record.packageName + " failed: " + e);
            return null;
        }
    }

    private static PackageParser.Package parse(File apk) throws PackageParser.PackageParserException {
        return new PackageParser().parsePackage(apk, 0);
    }

    private static void attach(PackageParser.Package pkg, PackageSettingEx setting, File apk, int userId) {
        pkg.mExtras = setting;
        String path = apk.getAbsolutePath();
        pkg.applicationInfo.sourceDir = path;
        pkg.applicationInfo.publicSourceDir = path;
        pkg.applicationInfo.uid = setting.appId;
        pkg.applicationInfo.dataDir = dataDir(pkg.packageName, userId).getAbsolutePath();
    }

    /** Installs the APK at path for the config's user, replacing an older version of the package. */
    public ResultParcel installPackage(String path, NewInstallConfig config, String referrer) {
        int userId = config != null ? config.getUserId() : 0;
        String packageName = null;
        try {
            File source = new File(path);
            if (!source.isFile()) {
                throw new ResultParcelException(new ResultParcel(PackageManager.INSTALL_FAILED_INVALID_URI,
                        "no APK at " + path));
            }
            PackageParser.Package parsed;
            try {
                parsed = parse(source);
            } catch (PackageParser.PackageParserException e) {
                throw new ResultParcelException(new ResultParcel(PackageManager.INSTALL_FAILED_INVALID_APK,
                        "parse " + path + " failed: " + e.getMessage()));
            }
            packageName = parsed.packageName;
            installing.add(packageName);
            PackageRecord existing;
            synchronized (records) {
                existing = records.get(packageName);
            }
            int flags = config != null && config.getSessionParams() != null ? config.getSessionParams().installFlags : 0;
            if (existing != null && existing.pkg != null && parsed.getLongVersionCode() < existing.pkg.getLongVersionCode()
                    && (flags & INSTALL_ALLOW_DOWNGRADE) == 0) {
                throw new ResultParcelException(new ResultParcel(PackageManager.INSTALL_FAILED_VERSION_DOWNGRADE,
                        packageName + " " + parsed.getLongVersionCode() + " is older than the installed "
                                + existing.pkg.getLongVersionCode()));
            }
            File appDir = new File(appRoot(), packageName);
            appDir.mkdirs();
            File apk = new File(appDir, "base.apk");
            Files.copy(source.toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
            PackageParser.Package pkg = parse(apk);

            long now = System.currentTimeMillis();
            PackageSettingEx setting = existing != null ? existing.getPackageSetting() : null;
            if (setting == null) {
                setting = new PackageSettingEx();
                setting.name = packageName;
                setting.firstInstallTime = now;
                appIds.assignUid(setting);
            }
            setting.lastUpdateTime = now;
            setting.timeStamp = now;
            setting.versionCode = pkg.mVersionCode;
            setting.installerPackage = config != null ? config.getInstallerPackageName() : null;
            EnvironmentInfo env = new EnvironmentInfo();
            env.dataAppDir = appDir.getAbsolutePath();
            env.dataDir = dataDir(packageName, userId).getAbsolutePath();
            setting.setEnvironment(env);
            setting.setUserState(userId, false, false, true);
            attach(pkg, setting, apk, userId);
            new File(env.dataDir).mkdirs();

            PackageRecord record = new PackageRecord(pkg, setting.appId, referrer);
            synchronized (records) {
                records.put(packageName, record);
            }
            PackageRecordStore.getInstance().saveRecord(record);
            if (callback != null) {
                callback.onPackageInstalled(record, config, existing != null, userId, true);
            }
            Bundle data = new Bundle();
            data.putString("package_name", packageName);
            return new ResultParcel(ResultParcel.CODE_SUCCEED, "installed " + packageName, data);
        } catch (ResultParcelException e) {
            if (callback != null) {
                callback.onInstallFailed(e, config, userId, true);
            }
            return e.getResult();
        } catch (IOException | LoaderManager | PackageParser.PackageParserException e) {
            if (callback != null) {
                callback.onInstallFailed(e, config, userId, true);
            }
            return new ResultParcel(PackageManager.INSTALL_FAILED_INTERNAL_ERROR, String.valueOf(e.getMessage()));
        } finally {
            if (packageName != null) {
                installing.remove(packageName);
            }
        }
    }

    /** Makes an installed package visible to one more user. */
    public ResultParcel installExistingPackage(String packageName, PackageRecord record, int userId) {
        if (record == null || record.getPackageSetting() == null) {
            return new ResultParcel(PackageManager.INSTALL_FAILED_INVALID_APK, packageName + " is not installed");
        }
        record.getPackageSetting().setUserState(userId, false, false, true);
        PackageRecordStore.getInstance().saveRecord(record);
        if (callback != null) {
            callback.onPackageInstalled(record, null, false, userId, true);
        }
        return new ResultParcel(ResultParcel.CODE_SUCCEED, "installed " + packageName + " for user " + userId);
    }

    /**
     * Removes the package for one user; once no user has it any more (or the host's own user
     * removes it), its files and record go too.
     */
    public ResultParcel uninstallPackage(String packageName, PackageRecord record, UnInstallConfig config, int userId) {
        if (record == null) {
            return new ResultParcel(PackageManager.DELETE_FAILED_INTERNAL_ERROR, packageName + " is not installed");
        }
        PackageSettingEx setting = record.getPackageSetting();
        boolean removed = userId == 0;
        if (!removed && setting != null) {
            setting.setInstalled(false, userId);
            removed = true;
            SparseArray<Set<Integer>> users = DataManager.getInstance().getUserStore().getUserIds();
            for (int i = 0; i < users.size(); i++) {
                for (int user : users.valueAt(i)) {
                    if (user != userId && setting.isInstalled(user)) {
                        removed = false;
                    }
                }
            }
        }
        if (removed) {
            synchronized (records) {
                records.remove(packageName);
            }
            PackageRecordStore.getInstance().removeRecord(packageName);
            appIds.removeByName(packageName);
            deleteRecursively(new File(appRoot(), packageName));
        } else {
            PackageRecordStore.getInstance().saveRecord(record);
        }
        deleteRecursively(dataDir(packageName, userId));
        if (callback != null) {
            callback.onPackageUninstalled(packageName, userId, removed, record.appId);
        }
        return new ResultParcel(ResultParcel.CODE_SUCCEED, "uninstalled " + packageName);
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
