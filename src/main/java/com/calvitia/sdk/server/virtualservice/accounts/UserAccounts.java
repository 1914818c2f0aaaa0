package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One virtual user's accounts: the account table (password, user data, auth tokens, visibility per
 * package, last authentication, previous name) kept in the user's accounts file, the tokens cached
 * for custom-token authenticators and the registered account listeners, both in memory. Callers
 * hold the object's lock while they read or change it.
 */
public class UserAccounts {
    public final int userId;
    final LinkedHashMap<Account, AccountRecord> accounts = new LinkedHashMap<>();
    /** Cached custom tokens by account, token type, caller package and signature digest. */
    final HashMap<String, CachedToken> tokenCache = new HashMap<>();
    /** Packages listening for account changes: the account types each one asked for (null: all). */
    final HashMap<String, Set<String>> listeners = new HashMap<>();
    private final File file;

    static class AccountRecord {
        Account account;
        String password;
        String previousName;
        long lastAuthenticatedTime;
        final Map<String, String> userData = new HashMap<>();
        final Map<String, String> authTokens = new HashMap<>();
        final Map<String, Integer> visibility = new HashMap<>();

        AccountRecord(Account account) {
            this.account = account;
        }
    }

    static class CachedToken {
        final Account account;
        final String token;
        final long expiryMillis;

        CachedToken(Account account, String token, long expiryMillis) {
            this.account = account;
            this.token = token;
            this.expiryMillis = expiryMillis;
        }
    }

    UserAccounts(int userId) {
        this.userId = userId;
        this.file = new File(HostContext.getContext().getFilesDir(), "calvitia/users/" + userId + "/accounts.json");
        load();
    }

    static String cacheKey(Account account, String tokenType, String callerPackage, byte[] digest) {
        StringBuilder key = new StringBuilder(account.type).append('/').append(account.name).append('/')
                .append(tokenType).append('/').append(callerPackage).append('/');
        if (digest != null) {
            for (byte b : digest) {
                key.append(String.format("%02x", b));
            }
        }
        return key.toString();
    }

    /** Drops the cached tokens of the account (all of them when token is null, else those equal to it). */
    void purgeCachedTokens(Account account, String token) {
        Iterator<CachedToken> it = tokenCache.values().iterator();
        while (it.hasNext()) {
            CachedToken cached = it.next();
            if ((account == null || cached.account.equals(account)) && (token == null || token.equals(cached.token))) {
                it.remove();
            }
        }
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            JSONArray array = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getJSONArray("accounts");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                AccountRecord record = new AccountRecord(new Account(item.getString("name"), item.getString("type")));
                record.password = item.optString("password", null);
                record.previousName = item.optString("previousName", null);
                record.lastAuthenticatedTime = item.optLong("lastAuthenticatedTime");
                readMap(item.optJSONObject("userData"), record.userData);
                readMap(item.optJSONObject("authTokens"), record.authTokens);
                JSONObject visibility = item.optJSONObject("visibility");
                if (visibility != null) {
                    for (Iterator<String> keys = visibility.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        record.visibility.put(key, visibility.getInt(key));
                    }
                }
                accounts.put(record.account, record);
            }
        } catch (Exception e) {
            AppLogger.e("read accounts of user " + userId + " failed", e);
        }
    }

    private static void readMap(JSONObject object, Map<String, String> into) throws Exception {
        if (object == null) {
            return;
        }
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, object.isNull(key) ? null : object.getString(key));
        }
    }

    /** Writes the account table back to the user's file. */
    void save() {
        try {
            JSONArray array = new JSONArray();
            for (AccountRecord record : accounts.values()) {
                JSONObject item = new JSONObject();
                item.put("name", record.account.name);
                item.put("type", record.account.type);
                item.putOpt("password", record.password);
                item.putOpt("previousName", record.previousName);
                item.put("lastAuthenticatedTime", record.lastAuthenticatedTime);
                item.put("userData", new JSONObject(record.userData));
                item.put("authTokens", new JSONObject(record.authTokens));
                item.put("visibility", new JSONObject(record.visibility));
                array.put(item);
            }
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new JSONObject().put("accounts", array).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            AppLogger.e("write accounts of user " + userId + " failed", e);
        }
    }

    /** The packages registered for changes of accounts of that type. */
    Set<String> listenersOf(String accountType) {
        Set<String> packages = new HashSet<>();
        for (Map.Entry<String, Set<String>> entry : listeners.entrySet()) {
            if (entry.getValue() == null || entry.getValue().contains(accountType)) {
                packages.add(entry.getKey());
            }
        }
        return packages;
    }
}
