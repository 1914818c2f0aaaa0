package com.calvitia.sdk.internal;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.PackageRecord;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The installed guest packages as the server keeps them across restarts: one JSON file per
 * package (name, appId, referrer and its PackageSettingEx) under the host's files folder.
 */
public final class PackageRecordStore {
    private static volatile PackageRecordStore instance;

    private PackageRecordStore() {
    }

    public static PackageRecordStore getInstance() {
        if (instance == null) {
            synchronized (PackageRecordStore.class) {
                if (instance == null) {
                    instance = new PackageRecordStore();
                }
            }
        }
        return instance;
    }

    private File dir() {
        File dir = new File(HostContext.getContext().getFilesDir(), "calvitia/packages");
        dir.mkdirs();
        return dir;
    }

    private File fileOf(String packageName) {
        return new File(dir(), packageName + ".json");
    }

    /** Every stored record, without its parsed package (the install engine loads that). */
    public synchronized ArrayList<PackageRecord> loadRecords() {
        ArrayList<PackageRecord> records = new ArrayList<>();
        File[] files = dir().listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            return records;
        }
        for (File file : files) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                PackageRecord record = new PackageRecord(json.getString("packageName"), json.getInt("appId"),
                        json.optString("key", json.getString("packageName")), json.optString("referrer", null));
                PackageSettingEx setting = new PackageSettingEx();
                setting.readFromJSONObject(json.optJSONObject("setting"));
                record.packageSetting = setting;
                records.add(record);
            } catch (Exception e) {
                AppLogger.e("package record " + file + " unreadable: " + e);
            }
        }
        return records;
    }

    public synchronized void saveRecord(PackageRecord record) {
        try {
            JSONObject json = new JSONObject();
            json.put("packageName", record.packageName);
            json.put("appId", record.appId);
            json.put("key", record.key);
            json.putOpt("referrer", record.referrer);
            PackageSettingEx setting = record.getPackageSetting();
            if (setting != null) {
                json.put("setting", setting.toJSONObject());
            }
            try (FileOutputStream out = new FileOutputStream(fileOf(record.packageName))) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            AppLogger.e("package record " + record.packageName + " not saved: " + e);
        }
    }

    public synchronized void removeRecord(String packageName) {
        fileOf(packageName).delete();
    }

    /** Whether a stored package still runs under this appId (shared users share one). */
    public synchronized boolean isAppIdInUse(int appId) {
        for (PackageRecord record : loadRecords()) {
            if (record.appId == appId) {
                return true;
            }
        }
        return false;
    }
}
