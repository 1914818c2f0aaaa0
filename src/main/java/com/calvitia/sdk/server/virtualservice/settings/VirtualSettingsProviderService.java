/*
 * Stores string settings for a virtual environment in host SharedPreferences and serves them
 * through a binder stub. The constructor sets up three fixed domains, each backed by its own
 * private preferences file, and every get or put first checks that the domain is one of them. A
 * read returns the stored value or, when none is stored, the host's own secure, global or config
 * setting. Writing null deletes the stored key, so later reads fall back to the host again.
 */
package com.calvitia.sdk.server.virtualservice.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.provider.Settings;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.StaticMethodDef;
import com.calvitia.sdk.reflect.android.providers.Ref_Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VirtualSettingsProviderService extends ISettingsProviderService.Stub {

    /**
     * Lazily created shared instance; the public constructor still allows other instances, which
     * build their own maps over the same preference files.
     */
    private static VirtualSettingsProviderService instance = null;

    private final Set<String> domains = new HashSet<>();
    private final Map<String, SharedPreferences> preferences = new HashMap<>();

    public VirtualSettingsProviderService() {
        init();
    }


    /**
     * Called from the constructor; running it again changes nothing, because the set ignores
     * duplicates and each map entry is replaced by the same domain's file.
     */
    public void init() {
        domains.add("secure");
        domains.add("global");
        domains.add("config");
        for (String domain : domains) {
            // Each file is named after its domain, for example settings_provider_secure, so keys
            // of different domains never mix.
            preferences.put(domain, HostContext.getContext().getSharedPreferences("settings_provider_" + domain, Context.MODE_PRIVATE));
        }
    }


    public static VirtualSettingsProviderService getDefault() {
        synchronized (VirtualSettingsProviderService.class) {
            if (instance == null) {
                instance = new VirtualSettingsProviderService();
            }
        }
        return instance;
    }


    @Override
    public boolean isDomainExist(String domain) throws RemoteException {
        return domains.contains(domain);
    }

    @Override
    public String getSettingsString(String domain, String key) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        // Only the three domains from init pass this check; any other name fails before a lookup.
        if (!preferences.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        SharedPreferences target = preferences.get(domain);
        String value = target.getString(key, null);
        if (value == null) {
            // fall back to the host's real settings when no virtual value is stored
            if ("secure".equals(domain)) {
                value = Settings.Secure.getString(HostContext.getContext().getContentResolver(), key);
            } else if ("global".equals(domain)) {
                value = Settings.Global.getString(HostContext.getContext().getContentResolver(), key);
            } else if (AndroidVersionCompat.isR() && "config".equals(domain)) {
                final StaticMethodDef<String> method = Ref_Settings.Config.getString;
                if (method != null) {
                    value = method.invoke(HostContext.getContext().getContentResolver(), key);
                }
            }
        }
        return value;
    }

    @Override
    public void putSettingsString(String domain, String key, String value) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        if (!preferences.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        SharedPreferences target = preferences.get(domain);
        // A null value removes the key instead of storing null, so the next getSettingsString for
        // that key reads the host setting again.
        if (value == null) {
            target.edit().remove(key).apply();
        } else {
            target.edit().putString(key, value).apply();
        }
    }

    @Override
    public int setConfigStringsForPrefix(String prefix, Map<String, String> keyValues) {
        // Writes go straight to the config domain without domain or key checks, each under prefix
        // plus key, so prefix a/ with key b is stored as a/b; the returned count equals the number
        // of entries.
        SharedPreferences target = preferences.get("config");
        int successCount = 0;
        for (String key : keyValues.keySet()) {
            target.edit().putString(prefix + key, keyValues.get(key)).apply();
            //assume that we are successful
            successCount++;
        }
        return successCount;
    }
}
