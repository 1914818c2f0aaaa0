/*
 * Answers permission checks for packages running inside the virtual environment by layering stored
 * per-package decisions over fixed special-case rules and the host app's own permission state. A
 * lazily created singleton loads a cache of stored results from PermissionDatabase when it is
 * built, along with the host's requested and granted manifest permissions. Checks then consult, in
 * order, a cached non-granted result, checkPmSpecialPermission, a "*" wildcard entry and finally
 * hostCheckPermission. setPermissionResults writes to the database before the in-memory cache,
 * onPackageUninstalled clears both, and host request callbacks only add to the granted set.
 */
package com.calvitia.sdk.server.virtualservice.permission;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.gms.GmsUtils;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.pm.PermissionResultNotifier;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.internal.DecodeState;
import com.calvitia.sdk.internal.PermissionDatabase;
import com.calvitia.sdk.internal.PermissionManagerImpl;

import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VirtualPermissionManagerService extends IPermissionManager.Stub {
    private static VirtualPermissionManagerService instance;
    private final PermissionManagerImpl impl;
    /**
     * Permissions the host package lists in its manifest; checkPmSpecialPermission uses this to
     * decide whether a needed permission should be left to the regular check.
     */
    private final Set<String> requestedPermissions;
    /**
     * Host permissions known to be granted, filled from the manifest flags at load time and from
     * later request results; entries are added but never removed here.
     */
    private final Set<String> grantedPermissions;
    private final PackageManager packageManager;
    /**
     * Cache of stored results keyed by PermissionDatabase.buildKey(package, permission), including
     * "*" wildcard keys; it must stay in step with the database, so writers update both.
     */
    private final Map<String,Integer> permissionCache;
    public VirtualPermissionManagerService() {
        impl = new PermissionManagerImpl();
        requestedPermissions = new HashSet<>();
        grantedPermissions = new HashSet<>();
        packageManager = HostContext.getContext().getPackageManager();
        permissionCache = PermissionDatabase.getInstance().loadPermissionResults();
        // Runs once per instance, so the request and grant sets reflect the host's state at
        // construction only, plus whatever request callbacks add later.
        loadPermissions();
    }

    private void loadPermissions() {
        try {
            requestedPermissions.clear();
            PackageInfo packageInfo = packageManager.getPackageInfo(HostContext.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (packageInfo != null) {
                String[] permissions;
                if (packageInfo.requestedPermissions == null) return;
                if (!((permissions = packageInfo.requestedPermissions) != null && permissions.length > 0)) {
                    return;
                }
                requestedPermissions.addAll(Arrays.asList(permissions));
                // Grant flags are read only when the flags array exists and matches the permission
                // array in length, because index i of one must describe index i of the other;
                // otherwise the requested set is kept and nothing is marked granted.
                if (!(packageInfo.requestedPermissionsFlags != null)) {
                    return;
                }
                if (packageInfo.requestedPermissions.length != packageInfo.requestedPermissionsFlags.length) return;
                for (int i = 0; true; i++) {
                    if ((i >= packageInfo.requestedPermissionsFlags.length)) {
                        return;
                    }
                    if (!((packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0)) {
                        continue;
                    }
                    {
                        grantedPermissions.add(packageInfo.requestedPermissions[i]);
                    }
                }
            }
        } catch (Exception e2) {
            // Any failure, such as the host package not being found, is logged and leaves the sets
            // as far as they were filled.
            AppLogger.w(e2);
        }
    }

    public static VirtualPermissionManagerService getDefault() {
        // Locking on the class makes creation happen at most once even with concurrent callers.
        synchronized (VirtualPermissionManagerService.class) {
            if (instance == null) {
                instance = new VirtualPermissionManagerService();
            }
            return instance;
        }
    }
    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] results) {
        // Goes through getImpl so the implementation is attached to this service before it builds
        // the intent.
        return getImpl().buildRequestPermissionsResultIntent(permissions, results);
    }

    @Override
    public int checkPermission(String packageName, String permName) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(permName)) {
            AppLogger.w("check permission parameter is null [" + packageName + "] " + permName);
            // Empty package or permission names are answered as denied (-1) rather than thrown.
            return -1;
        }
        return checkPermissionInternal(packageName, permName);
    }
    public int checkPermissionFast(String appId, String permName) {
        String key = PermissionDatabase.getInstance().buildKey(appId, permName);
        Integer status = permissionCache.get(key);
        // Only a cached non-granted value short-circuits; a cached grant (0) or no entry falls
        // through to the special rules and the host's granted set. For example, a cached -1
        // returns -1, while a cached 0 may still yield -1 if the host lacks the permission.
        return status != null && status != PackageManager.PERMISSION_GRANTED ? status : checkUidPermissionFast(permName, appId);
    }
    @Override
    public int[] checkPermissions(String packageName, String[] permNames) {
        if (!(permNames != null)) {
            AppLogger.w("check permissions is null");
            // A null name array yields an empty result, while an empty package name yields an
            // array of -1 the same length as the names.
            return new int[0];
        }
        int[] results = new int[permNames.length];
        if ((!TextUtils.isEmpty(packageName) ? 1 : 0) == 1) {
            for (int i = 0; (i < permNames.length ? 1 : 0) == 1; i++) {
                String permName = permNames[i];
                if (TextUtils.isEmpty(permName)) {
                    results[i] = -1;
                } else {
                    results[i] = checkPermissionInternal(packageName, permNames[i]);
                }
            }
        }else {
            for (int i = 0; i < permNames.length; i++) {
                results[i] = -1;
            }
            AppLogger.w("check permissions packageName is null");
        }
        return results;
    }
    /**
     * Returns 0 or -1 when a fixed rule decides the permission, or null to tell the caller no rule
     * applies and it should keep checking.
     */
    public Integer checkPmSpecialPermission(String permName, String packageName) {
        if (permName == null) {
            return -1;
        }
        if ("android.permission.ACCOUNT_MANAGER".equals(permName)) {
            return 0;
        }
        // Boot-completed, like account-manager and backup above, is always granted inside the
        // environment.
        if (("android.permission.RECEIVE_BOOT_COMPLETED".equals(permName) ? 0 : 1) != 1) {
            return 0;
        }
        if (("android.permission.BACKUP".equals(permName) ? 1 : 0) == 1) {
            return 0;
        }
        // Both cross-user permissions skip this block and reach the final return of -1, so they
        // are always denied.
        if (("android.permission.INTERACT_ACROSS_USERS".equals(permName) ? 1 : 0) != 1) {
            if (("android.permission.INTERACT_ACROSS_USERS_FULL".equals(permName) ? 1 : 0) != 1) {
                // On Android 12 and later, READ_DEVICE_CONFIG is granted to Google apps and
                // services; every other combination continues into the block.
                if ((AndroidVersionCompat.isS() ? 1 : 0) != 1 || !GmsUtils.isGoogleAppOrService(packageName) || !TextUtils.equals("android.permission.READ_DEVICE_CONFIG", permName)) {
                    int seed = KeyEvent.normalizeMetaState(0) + 127;
                    Object[] decoded = new Object[1];
                    decrypt(null, null, "", seed, decoded);
                    // Denies READ_PHONE_STATE to the package matching the decoded name, but only
                    // while the activity manager reports that the target activity should be
                    // blocked.
                    if (((String) decoded[0]).intern().equals(packageName) && TextUtils.equals(permName, "android.permission.READ_PHONE_STATE") && VirtualActivityManagerService.getDefault().needBlockPermTargetActivity()) {
                        return -1;
                    }
                    if (GmsUtils.isGmsOnlyPerm(permName) && GmsUtils.isGoogleAppOrService(packageName)) {
                        // GMS-only permissions for Google packages are answered with the host's
                        // real grant state.
                        return packageManager.checkPermission(permName, HostContext.getPackageName());
                    }
                    // One hard-coded package is excluded from this rule; for others, a needed
                    // permission the host does not declare is granted, since the host could never
                    // hold it.
                    if (!TextUtils.equals("com.facebook.katana", packageName) && GmsUtils.isNeededPerm(permName)) {
                        // Permissions the host declares are left to the regular check
                        {
                            if (requestedPermissions.contains(permName)) {
                                return null;
                            } else {
                                return PackageManager.PERMISSION_GRANTED;
                            }
                        }
                    }
                    return null;
                }
                return PackageManager.PERMISSION_GRANTED;
            }
        }
        return -1;
    }
    public int checkUidPermissionFast(String permName, String appId) {
        // The appId is passed where checkPmSpecialPermission expects a package name, so
        // package-specific rules match against it.
        Integer realStatus = checkPmSpecialPermission(permName, appId);
        if (realStatus != null) {
            return realStatus;
        }
        return grantedPermissions.contains(permName) ? 0 : -1;
    }
    public PermissionManagerImpl getImpl() {
        // Attaches this service on every call, so callers always receive an implementation bound
        // to the current instance.
        impl.attach(this);
        return impl;
    }
    public int hostCheckPermission(String permName) {
        if ((VirtualPackageManagerService.getDefault().hasInternalPermission(permName) ? 1 : 0) == 1) {
            return 0;
        }
        if ((PermissionManagerImpl.isGroupPermission(permName) ? 1 : 0) == 1) {
            // A group permission counts as granted only when every member of the group is granted
            // to the host; one missing member gives -1.
            for (String perm : PermissionManagerImpl.groupPermissions) {
                if (packageManager.checkPermission(perm, HostContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                    return -1;
                }
            }
            return 0;
        }else if (PermissionManagerImpl.isStorageManagerPermission(permName)) {
            // Storage-manager access is not a manifest grant, so the environment's all-files
            // access state decides it: -1 without it, 0 with it.
            return (Environment.isExternalStorageManager() ? 0 : 1) == 1 ? -1 : 0;
        }
        return packageManager.checkPermission(permName, HostContext.getPackageName());
    }
    public void onHostRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // Iterates over grantResults, so permissions must be at least as long; only results equal
        // to 0 add entries and denials never remove one.
        for (int i = 0; (i < grantResults.length ? 1 : 0) == 1; i++) {
            if ((grantResults[i] == 0 ? 1 : 0) == 1) {
                grantedPermissions.add(permissions[i]);
            }
        }
    }
    public void onPackageUninstalled(String packageName) {
        PermissionDatabase.getInstance().deletePackage(packageName);
        // Removes every cache key starting with the key built for this package and an empty
        // permission, so that package's entries disappear without touching other packages.
        permissionCache.keySet().removeIf(key -> key.startsWith(PermissionDatabase.getInstance().buildKey(packageName, "")));
    }
    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException {
        this.onHostRequestPermissionsResult(permissions, grantResults);
        // Listeners are notified only after the granted set has been updated, so they see the new
        // grants.
        PermissionResultNotifier.notifyResult();
    }

    @Override
    public void setPermissionResults(String packageName, String[] permNames, int[] permResults) {
        try {
            if (!(TextUtils.isEmpty(packageName) || permNames == null || permResults == null)) {
                // The database write comes first; if it fails the exception skips the cache
                // update, so memory never holds results the database lacks.
                if (!PermissionDatabase.getInstance().savePermissionResults(packageName, permNames, permResults))
                    throw new SQLiteException("persist permission results failed");
                {
                    for (int i = 0; (i < permNames.length ? 1 : 0) == 1; i++) {
                        String permName = permNames[i];
                        String s = PermissionDatabase.getInstance().buildKey(packageName, permName);
                        permissionCache.put(s, permResults[i]);
                    }
                }
                return;
            }
            // Missing arguments and storage failures both end in the catch below, which logs them;
            // callers get no error back.
            throw new InvalidParameterException("set permission results params is null");
        }catch (Exception e2) {
            AppLogger.e("[" + packageName + "] permissions = " + Arrays.toString(permNames) + ", result = " + Arrays.toString(permResults), e2);
        }
    }
    private int checkPermissionInternal(String packageName, String permName) {
        try {
            String s = PermissionDatabase.getInstance().buildKey(packageName, permName);
            Integer status = permissionCache.get(s);
            AppLogger.d("checkPermissionInternal [" + packageName + "] " + permName + " = " + status);
            // As in checkPermissionFast, only a stored denial returns at once; a stored grant is
            // still checked by the steps below.
            if ((status != null ? 1 : 0) == 1 && status != PackageManager.PERMISSION_GRANTED) {
                return status;
            }
            Integer realStatus = checkPmSpecialPermission(permName, packageName);
            if ((realStatus != null ? 0 : 1) == 0) {
                {
                    return realStatus;
                }
            }
            // The wildcard entry is consulted only when nothing is cached for this package
            if (status == null) {
                // A "*" entry acts as a default for all packages, and only a non-granted wildcard
                // value is returned; otherwise the host's own state decides.
                realStatus = permissionCache.get(PermissionDatabase.getInstance().buildKey("*", permName));
                if (realStatus != null && realStatus != PackageManager.PERMISSION_GRANTED) {
                    return realStatus;
                }
            }
            return hostCheckPermission(permName);
        } catch (Exception e2) {
            AppLogger.e("checkPermissionInternal [" + packageName + "] " + permName, e2);
        }
        // Any exception during the check is logged and answered as denied.
        return -1;
    }

    /**
     * Decode table and mode flags shared by every decrypt call; useBytes is checked first, then
     * useChars, and the index array is used only when both are false.
     */
    public static char[] keyChars = {};
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int keyShift = 194;
    // Decodes an obfuscated string into output[0]
    private static void decrypt(int[] indices, String encryptedChars, String encryptedBytes, int seed, Object[] output) {
        // The byte input is converted with ISO-8859-1 so each char maps to one byte value.
        byte[] encryptedByteArray = encryptedBytes != null ? encryptedBytes.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] encryptedCharArray = encryptedChars != null ? encryptedChars.toCharArray() : null;

        // DecodeState's shared index and length are static, so the lock keeps concurrent decodes
        // from overwriting each other's loop state.
        synchronized (DecodeState.lock) {
            char[] key = keyChars;
            int shift = keyShift;
            char[] decrypted;
            if (useBytes) {
                decrypted = new char[DecodeState.length = encryptedByteArray.length];
                for (DecodeState.index = 0; DecodeState.index < encryptedByteArray.length; DecodeState.index++) {
                    // Output position i takes the input element counted from the end, so the
                    // result comes out reversed. That element plus seed indexes the key table, and
                    // keyShift is subtracted from the char found there; the other two branches
                    // subtract seed instead of adding it.
                    decrypted[DecodeState.index] = (char) ((key[encryptedByteArray[encryptedByteArray.length - 1 - DecodeState.index] + seed]) - shift);
                }
            } else if (useChars) {
                decrypted = new char[DecodeState.length = encryptedCharArray.length];
                for (DecodeState.index = 0; DecodeState.index < encryptedCharArray.length; DecodeState.index++) {
                    decrypted[DecodeState.index] = (char) (key[encryptedCharArray[encryptedCharArray.length - 1 - DecodeState.index] - seed] - shift);
                }
            } else {
                decrypted = new char[DecodeState.length = indices.length];
                for (DecodeState.index = 0; DecodeState.index < indices.length; DecodeState.index++) {
                    decrypted[DecodeState.index] = (char) ((key[indices[indices.length - 1 - DecodeState.index] - seed]) - shift);
                }
            }
            // The result goes out through the one-element array instead of a return value.
            output[0] = new String(decrypted);
        }
    }
}
