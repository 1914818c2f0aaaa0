package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

/** Whether a guest component counts for a query: enabled for the user (or asked for anyway). */
public final class ComponentMatcher {

    private ComponentMatcher() {
    }

    public static boolean isEnabledAndMatch(ComponentInfo info, int flags, int userId) {
        if (info == null) {
            return false;
        }
        if ((flags & PackageManager.MATCH_DISABLED_COMPONENTS) != 0) {
            return true;
        }
        int state = ComponentStateStore.forUser(userId).getState(new ComponentName(info.packageName, info.name));
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
            return false;
        }
        if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return true;
        }
        return info.enabled && (info.applicationInfo == null || info.applicationInfo.enabled);
    }
}
