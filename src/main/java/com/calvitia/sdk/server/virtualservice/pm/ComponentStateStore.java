/*
 * Stores each user's component enabled states in a private SharedPreferences file for that user
 * id. Each key is the package name and class name joined by "@". forUser creates one UserState per
 * user id on first use and caches it in a static SparseArray under the class lock, so later calls
 * for that user get the same instance. A component with no stored value reads as the default
 * enabled state.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.calvitia.sdk.context.HostContext;

import java.util.Map;

/**
 * Per-user component enabled states, kept in SharedPreferences.
 */
public class ComponentStateStore {

    /**
     * Wraps one user's preferences file. The constructor is private, so instances come only from
     * forUser.
     */
    public static class UserState {
        private final SharedPreferences prefs;

        private UserState(int userId) {
            Context context = HostContext.getContext();
            this.prefs = context.getSharedPreferences("user_component_state_" + userId, Context.MODE_PRIVATE);
        }

        private String keyFor(ComponentName cn) {
            return cn.getPackageName() + "@" + cn.getClassName();
        }

        public int getState(ComponentName cn) {
            return prefs.getInt(keyFor(cn), PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
        }

        public void setState(ComponentName cn, int state) {
            prefs.edit().putInt(keyFor(cn), state).apply();
        }

        public void clearPackage(String packageName) {
            Map<String, ?> all = prefs.getAll();
            if (all == null) return;
            for (String key : all.keySet()) {
                // The separator is part of the prefix, so package "com.a" matches "com.a@X" but
                // not "com.ab@X".
                if (key.startsWith(packageName + "@")) {
                    prefs.edit().remove(key).apply();
                }
            }
        }

        public void clear() {
            prefs.edit().clear().apply();
        }
    }

    private static SparseArray<UserState> sStates = new SparseArray<>();

    public static synchronized UserState forUser(int userId) {
        UserState s = sStates.get(userId);
        if (s == null) {
            s = new UserState(userId);
            sStates.put(userId, s);
        }
        return s;
    }
}
