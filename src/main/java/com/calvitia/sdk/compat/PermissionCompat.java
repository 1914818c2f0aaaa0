package com.calvitia.sdk.compat;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;

import com.calvitia.sdk.context.HostContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The host's side of the runtime permissions that a guest app asks for. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    private static boolean isDangerous(PackageManager pm, String permission) {
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The dangerous (runtime) permissions among those given; never null. */
    public static String[] filterDangerousPermissions(Collection<String> permissions) {
        List<String> list = new ArrayList<>();
        if (permissions != null) {
            PackageManager pm = HostContext.getContext().getPackageManager();
            for (String permission : permissions) {
                if (isDangerous(pm, permission)) {
                    list.add(permission);
                }
            }
        }
        return list.toArray(new String[0]);
    }

    /** Whether the host holds every one of the permissions. */
    public static boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (HostContext.getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The host can ask for them only from Android 6 on, and only for those its manifest declares. */
    public static boolean canRequestPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            String[] declared = HostContext.getContext().getPackageManager().getPackageInfo(
                    HostContext.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (declared == null) {
                return false;
            }
            for (String permission : permissions) {
                boolean found = false;
                for (String d : declared) {
                    if (d.equals(permission)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults == null) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
