/*
 * Answers domain verification queries in-process by building a DomainVerificationUserState through
 * a reflected constructor. Every host collected for the package is marked with state 1. It returns
 * null below Android S, when no hosts are found, or when anything throws, which is logged. A UUID
 * is kept per package and user pair, so repeated queries report the same identifier, and
 * getDefault shares a single instance.
 */
package com.calvitia.sdk.server.virtualservice.pm.verify.domain;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.util.ArrayMap;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdUtils;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class LiteDomainVerificationService extends IDomainVerificationManager.Stub {

    private static LiteDomainVerificationService sInstance;

    /**
     * Keyed by package and user id, for example "com.example.app_0" for user 0, guarded by
     * synchronizing on the map itself, and never cleared.
     */
    private final Map<String, UUID> mUuidByKey = new HashMap<>();

    private LiteDomainVerificationService() {

    }

    public static LiteDomainVerificationService getDefault() {
        synchronized (LiteDomainVerificationService.class) {
            if (sInstance == null) {
                sInstance = new LiteDomainVerificationService();
            }
        }
        return sInstance;
    }

    @Override
    public DomainVerificationUserState getDomainVerificationUserState(String selectPackage, int userId) {
        try {
            if (!AndroidVersionCompat.isS()) {
                return null;
            }
            Set<String> domains = DomainVerificationHelper.collectHosts(selectPackage, false, true);
            // A null host set means there is nothing to report, so no state object is built.
            if (domains == null) {
                return null;
            }
            Map<String, Integer> stateMap = new ArrayMap<>();
            for (String domain : domains) {
                // Every collected host gets the same value, 1; no distinction is made between
                // domains.
                stateMap.put(domain, 1);
            }
            // One stable identifier per package and user
            String key = selectPackage + "_" + userId;
            UUID uuid;
            // The lookup and insert run under one lock, so two concurrent first calls for the same
            // key cannot store different UUIDs.
            synchronized (mUuidByKey) {
                uuid = mUuidByKey.get(key);
                if ((uuid == null)) {
                    uuid = UUID.randomUUID();
                    mUuidByKey.put(key, uuid);
                }
            }
            // The arguments must match the reflected constructor's order: id, package, user
            // handle, boolean, state map. A mismatch throws, is caught below, and yields null.
            return (DomainVerificationUserState) RefHelper.newInstance(DomainVerificationUserState.class,
                    uuid,
                    selectPackage,
                    UserIdUtils.getUserHandle(userId),
                    Boolean.TRUE,
                    stateMap);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }
}
