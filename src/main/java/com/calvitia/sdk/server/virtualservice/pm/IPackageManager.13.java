package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IInterface;
import android.os.RemoteException;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;

/**
 * Binder interface to the package manager service. Every method declares RemoteException, so
 * callers must handle a failed or dead remote end on each call.
 */
public interface IPackageManager extends IInterface {

    /**
     * Fallback implementation with no remote behind it. Each method only updates the two static
     * counters and then either returns a fixed default (null, false or 0) or, on the other parity
     * branch, does not return normally. It never reads its arguments.
     */
    class Default implements IPackageManager {

        // Counters that only drive control-flow obfuscation
        private static int Application = 1;
        /**
         * Starts at 0 while Application starts at 1. Every write is taken % 128, so after any call
         * both fields stay in 0..127. They are static and shared by all methods and instances, so
         * which branch a method takes depends on every earlier call.
         */
        private static int TaskDescription;

        @Override
        public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException {
            // With fresh counters, Application is 1. The sum 1 + 11 = 12 sets TaskDescription to
            // 12, then 1 + 41 = 42 sets it to 42. 42 is even, so the first call returns null.
            int i = Application;
            int i2 = i + 11;
            TaskDescription = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 41;
            TaskDescription = i4 % 128;
            if (i4 % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public boolean uninstallPackage(String packageName, boolean keepData) throws RemoteException {
            // Returns false for any package and either keepData value. Only the counters change.
            int i = Application;
            int i2 = i + 79;
            TaskDescription = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 65;
            TaskDescription = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }

        @Override
        public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException {
            int i = Application;
            int i2 = i + 43;
            TaskDescription = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 113;
            TaskDescription = i4 % 128;
            if (i4 % 2 != 0) {
                int unused = 53 / 0;
                return null;
            }
            return null;
        }

        @Override
        public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
            // Does not change any component state. The only effect is advancing Application: from
            // 0 the sum is 33, so Application becomes 33.
            int i = TaskDescription + 33;
            Application = i % 128;
            int i2 = i % 2;
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
            int i = Application + 111;
            int i2 = TaskDescription = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 111;
            Application = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override
        public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
            int i = Application;
            int i2 = i + 39;
            TaskDescription = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 61;
            TaskDescription = i4 % 128;
            if (i4 % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException {
            // With fresh counters, TaskDescription is 0 and i is 121. That is odd, so the method
            // returns null and sets TaskDescription to (121 + 41) % 128 = 34.
            int i = TaskDescription + 121;
            int i2 = i % 128;
            Application = i2;
            if (i % 2 != 0) {
                i2 += 41;
                TaskDescription = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
            throw null;
        }

        @Override
        public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException {
            int i = TaskDescription;
            int i2 = i + 37;
            Application = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 13;
            Application = i4 % 128;
            if (i4 % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int i = TaskDescription;
            int i2 = i + 41;
            Application = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 75;
            Application = i4 % 128;
            if (i4 % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            // Reaches the return for every counter value. The parity results are computed and then
            // discarded.
            int i = TaskDescription + 17;
            int i2 = Application = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 3;
            TaskDescription = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int i = TaskDescription;
            int i2 = i + 63;
            Application = i2 % 128;
            if (i2 % 2 != 0) {
                i += 81;
                Application = i % 128;
                int i3 = i % 2;
                return null;
            }
            throw null;
        }

        @Override
        public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int i = Application + 67;
            int i2 = TaskDescription = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 15;
            Application = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override
        public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int i = Application + 59;
            int i2 = i % 128;
            TaskDescription = i2;
            if (i % 2 != 0) {
                int unused = 86 / 0;
            }
            i2 += 29;
            Application = i2 % 128;
            if (i2 % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException {
            int i = Application + 35;
            int i2 = TaskDescription = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 55;
            Application = i4 % 128;
            if (i4 % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException {
            int i = Application;
            int i2 = i + 27;
            TaskDescription = i2 % 128;
            if (i2 % 2 == 0) {
                i += 53;
                TaskDescription = i % 128;
                if (i % 2 == 0) {
                    return null;
                }
                throw null;
            }
            throw null;
        }

        @Override
        public ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) throws RemoteException {
            int i = Application + 119;
            int i2 = i % 128;
            TaskDescription = i2;
            if (i % 2 == 0) {
                i2 += 103;
                Application = i2 % 128;
                if (i2 % 2 != 0) {
                    return null;
                }
                throw null;
            }
            throw null;
        }

        @Override
        public VoiceInteractor<ReceiverInfo> getReceiverInfos(String packageName, String name, int versionCode, boolean isTieToUser) throws RemoteException {
            int i = TaskDescription;
            int i2 = i + 9;
            Application = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 45;
            Application = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override
        public String getReferrer(String packageName) throws RemoteException {
            int i = TaskDescription + 39;
            Application = i % 128;
            if (i % 2 == 0) {
                int unused = 20 / 0;
            }
            return null;
        }

        @Override
        public String getServerPackageName() throws RemoteException {
            // The server package name is null here. Code building component names from it must not
            // assume a value.
            int i = Application;
            int i2 = i + 11;
            TaskDescription = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 19;
            TaskDescription = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override
        public String[] getPackagesForUid(int uid) throws RemoteException {
            int i = Application;
            int i2 = i + 83;
            TaskDescription = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 113;
            TaskDescription = i4 % 128;
            if (i4 % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public int getPackageUid(String packageName, int userId, int flags) throws RemoteException {
            int i = TaskDescription;
            int i2 = i + 45;
            Application = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 97;
            Application = i4 % 128;
            int i5 = i4 % 2;
            // Always 0 here, whatever package, user or flags are passed, so 0 cannot tell a real
            // uid apart from this default.
            return 0;
        }

        @Override
        public int getUidForSharedUser(String sharedUserName) throws RemoteException {
            // With fresh counters, i is 1, so Application becomes 1. Then 1 + 33 = 34, which is
            // even, so the method returns 0.
            int i = TaskDescription + 1;
            int i2 = Application = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 33;
            TaskDescription = i4 % 128;
            if (i4 % 2 == 0) {
                return 0;
            }
            throw null;
        }

        @Override
        public IPackageInstaller getPackageInstaller() throws RemoteException {
            int i = Application;
            int i2 = i + 21;
            TaskDescription = i2 % 128;
            if (i2 % 2 == 0) {
                i += 55;
                TaskDescription = i % 128;
                int i3 = i % 2;
                return null;
            }
            throw null;
        }

        @Override
        public ResultParcel installPackageFromBaseApk(String sourceApkPath, int flags) throws RemoteException {
            int i = TaskDescription;
            int i2 = i + 121;
            Application = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 35;
            Application = i4 % 128;
            if (i4 % 2 == 0) {
                int unused = 3 / 0;
                return null;
            }
            return null;
        }

        @Override
        public ResultParcel uninstallPackageFromConfig(String packageName, String uninstallConfigPath) throws RemoteException {
            int i = TaskDescription;
            int i2 = i + 15;
            Application = i2 % 128;
            if (i2 % 2 != 0) {
                i += 87;
                Application = i % 128;
                int i3 = i % 2;
                return null;
            }
            throw null;
        }

        @Override
        public ResultParcel uninstallPackageFromConfigAsUser(String packageName, String uninstallConfigPath, int userId) throws RemoteException {
            int i = TaskDescription + 107;
            Application = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }

        /**
         * Returns null on both parity paths. A caller receives no ResultParcel describing the
         * install outcome and must treat null as "no result."
         */
        @Override
        public ResultParcel installPackage(String uri, InstallConfig config, String sourceInfo) throws RemoteException {
            int i = Application;
            int i2 = i + 123;
            TaskDescription = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 53;
            TaskDescription = i4 % 128;
            if (i4 % 2 != 0) {
                int unused = 41 / 0;
                return null;
            }
            return null;
        }

        @Override
        public ResultParcel installPackageFromConfig(String configPath, String version, String uri) throws RemoteException {
            int i = TaskDescription;
            int i2 = i + 9;
            Application = i2 % 128;
            if (i2 % 2 != 0) {
                i += 119;
                Application = i % 128;
                int i3 = i % 2;
                return null;
            }
            throw null;
        }

        @Override
        public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
            int i = Application + 115;
            int i2 = TaskDescription = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 95;
            Application = i4 % 128;
            if (i4 % 2 != 0) {
                return false;
            }
            int unused = 22 / 0;
            return false;
        }

        @Override
        public boolean isPackageInstalled(String packageName) throws RemoteException {
            int i = Application + 59;
            int i2 = TaskDescription = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 65;
            Application = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }

        @Override
        public boolean isPackageInstalledAsUser(String packageName, int userId) throws RemoteException {
            // The result does not depend on the package or user. With TaskDescription at 0, 0 + 47
            // = 47 is odd, so result is false. Then 0 + 113 = 113 is odd as well, so that false is
            // returned.
            int i = TaskDescription;
            int i2 = i + 47;
            Application = i2 % 128;
            // true only when TaskDescription + 47 is even, that is, when TaskDescription is odd.
            boolean result = i2 % 2 == 0;
            i += 113;
            Application = i % 128;
            if (i % 2 != 0) {
                return result;
            }
            throw null;
        }

        @Override
        public boolean uninstallPackageAsUser(String packageName, boolean keepData, int userId) throws RemoteException {
            int i = TaskDescription + 93;
            int i2 = Application = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 39;
            TaskDescription = i4 % 128;
            int i5 = i4 % 2;
            // Returns false for every input. Callers cannot tell this from a refused uninstall.
            return false;
        }
    }
}
