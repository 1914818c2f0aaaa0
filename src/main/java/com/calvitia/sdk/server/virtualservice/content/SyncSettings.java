package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.PeriodicSync;
import android.content.SyncStatusInfo;
import android.os.Bundle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The sync settings of one virtual user, kept in files/calvitia/users/<userId>/sync.json: the
 * master switch, and per account and authority whether it syncs automatically, whether it is
 * syncable (-1 while unknown), its periodic syncs and the time of its last success and failure.
 */
final class SyncSettings {
    static final class Authority {
        final Account account;
        final String authority;
        boolean enabled;
        int syncable = -1;
        final List<PeriodicSync> periodicSyncs = new ArrayList<>();
        final SyncStatusInfo status;

        Authority(int id, Account account, String authority) {
            this.account = account;
            this.authority = authority;
            this.status = new SyncStatusInfo(id);
        }
    }

    final int userId;
    boolean masterSync = true;
    final List<Authority> authorities = new ArrayList<>();
    private final File file;

    SyncSettings(int userId) {
        this.userId = userId;
        this.file = new File(HostContext.getContext().getFilesDir(), "calvitia/users/" + userId + "/sync.json");
        load();
    }

    /** The record of an account and authority; made when create is set, else null if there is none. */
    Authority get(Account account, String authority, boolean create) {
        for (Authority record : authorities) {
            if (record.account.equals(account) && record.authority.equals(authority)) {
                return record;
            }
        }
        if (!create) {
            return null;
        }
        Authority record = new Authority(authorities.size() + 1, account, authority);
        authorities.add(record);
        return record;
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            masterSync = root.optBoolean("masterSync", true);
            JSONArray array = root.getJSONArray("authorities");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Authority record = get(new Account(item.getString("name"), item.getString("type")),
                        item.getString("authority"), true);
                record.enabled = item.optBoolean("enabled");
                record.syncable = item.optInt("syncable", -1);
                record.status.lastSuccessTime = item.optLong("lastSuccess");
                record.status.lastFailureTime = item.optLong("lastFailure");
                JSONArray periodic = item.optJSONArray("periodic");
                for (int j = 0; periodic != null && j < periodic.length(); j++) {
                    JSONObject sync = periodic.getJSONObject(j);
                    record.periodicSyncs.add(new PeriodicSync(record.account, record.authority,
                            readExtras(sync.getJSONArray("extras")), sync.getLong("period")));
                }
            }
        } catch (Exception e) {
            AppLogger.e("read the sync settings of user " + userId + " failed", e);
        }
    }

    void save() {
        try {
            JSONArray array = new JSONArray();
            for (Authority record : authorities) {
                JSONArray periodic = new JSONArray();
                for (PeriodicSync sync : record.periodicSyncs) {
                    periodic.put(new JSONObject().put("period", sync.period).put("extras", writeExtras(sync.extras)));
                }
                array.put(new JSONObject().put("name", record.account.name).put("type", record.account.type)
                        .put("authority", record.authority).put("enabled", record.enabled)
                        .put("syncable", record.syncable).put("lastSuccess", record.status.lastSuccessTime)
                        .put("lastFailure", record.status.lastFailureTime).put("periodic", periodic));
            }
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new JSONObject().put("masterSync", masterSync).put("authorities", array).toString()
                        .getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            AppLogger.e("write the sync settings of user " + userId + " failed", e);
        }
    }

    /** A periodic sync's extras as [key, kind, value] rows; values of other kinds are not kept. */
    private static JSONArray writeExtras(Bundle extras) throws Exception {
        JSONArray rows = new JSONArray();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            String kind = value instanceof String ? "s" : value instanceof Integer ? "i" : value instanceof Long ? "l"
                    : value instanceof Boolean ? "b" : null;
            if (kind != null) {
                rows.put(new JSONArray().put(key).put(kind).put(value));
            }
        }
        return rows;
    }

    private static Bundle readExtras(JSONArray rows) throws Exception {
        Bundle extras = new Bundle();
        for (int i = 0; i < rows.length(); i++) {
            JSONArray row = rows.getJSONArray(i);
            String key = row.getString(0);
            switch (row.getString(1)) {
                case "s":
                    extras.putString(key, row.getString(2));
                    break;
                case "i":
                    extras.putInt(key, row.getInt(2));
                    break;
                case "l":
                    extras.putLong(key, row.getLong(2));
                    break;
                default:
                    extras.putBoolean(key, row.getBoolean(2));
                    break;
            }
        }
        return extras;
    }
}
