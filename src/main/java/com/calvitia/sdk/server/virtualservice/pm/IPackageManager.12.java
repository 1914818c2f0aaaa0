package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import java.util.List;

public interface IPackageManager extends IInterface {

    abstract class Stub extends Binder implements IPackageManager {

        /**
         * Client side of the interface: each call writes its arguments into a parcel and sends
         * them over the held binder under a fixed transaction code. The receiving side must read
         * them back in the same order.
         */
        public static class Proxy implements IPackageManager {
            private static int Application = 1;
            private static int TaskDescription;
            /**
             * Every call in this proxy is sent through this binder. It is dereferenced without a
             * null check, so it must be set before any call.
             */
            private IBinder StateListAnimator;

            @Override
            public ResultParcel uninstallPackageFromConfigAsUser(String vpkgName, String hpkgName, int userId) throws RemoteException {
                // Both parcels come from the shared pool and are returned to it in the finally
                // block on every path, including the early return and thrown exceptions.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The interface token must be written first. After it come vpkgName, hpkgName
                    // and userId in that order, matching what the handler for code 73 reads.
                    // Reordering or adding fields without changing both sides breaks
                    // unmarshalling.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(vpkgName);
                    data.writeString(hpkgName);
                    data.writeInt(userId);
                    // Fall back to the default implementation only when the transaction was not handled
                    if (!StateListAnimator.transact(73, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().uninstallPackageFromConfigAsUser(vpkgName, hpkgName, userId);
                    }
                    // An exception written by the remote side is rethrown here. This must run
                    // before the payload is read, because the exception header comes first in the
                    // reply.
                    reply.readException();
                    ResultParcel _res = null;
                    // A zero marker means the service wrote a null result, so nothing follows and
                    // null is returned. A nonzero marker means a ResultParcel follows.
                    int _result = reply.readInt();
                    if (_result != 0) {
                        _res = ResultParcel.CREATOR.createFromParcel(reply);
                    }
                    return _res;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

    /**
     * Fallback implementation in which every call does nothing. Queries return null, false or 0
     * and void methods return at once, so callers must accept null results from any method.
     */
    class Default implements IPackageManager {
        private static int Application = 1;
        private static int TaskDescription;

        @Override
        public IBinder asBinder() {
            // This instance has no binder behind it.
            return null;
        }

        @Override
        public VoiceInteractor<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
            return null;
        }

        @Override
        public VoiceInteractor<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public List<String> getInstalledPackageNames() throws RemoteException {
            return null;
        }

        @Override
        public List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException {
            return null;
        }

        @Override
        public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException {
            return false;
        }

        @Override
        public int checkPermission(String permName, String pkgName, int userId) throws RemoteException {
            return 0;
        }

        @Override
        public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
            return 0;
        }

        @Override
        public int checkUidPermission(String permName, int uid, String s1) throws RemoteException {
            return 0;
        }

        @Override
        public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
            return 0;
        }

        @Override
        public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {

        }

        @Override
        public ActivityInfo getActivityInfo(ComponentName className, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException {
            return null;
        }

        @Override
        public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
            // 0 is the same value as PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, so the
            // component's manifest setting applies.
            return 0;
        }

        @Override
        public String[] getDangerousPermissions(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public String getHostPackageName(String s) throws RemoteException {
            return null;
        }

        @Override
        public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
            return null;
        }

        @Override
        public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
            return null;
        }

        @Override
        public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public String getInstallerPackageName(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws RemoteException {
            return null;
        }

        @Override
        public LaunchActivityInfo getLaunchActivityInfoForPackage(String s) throws RemoteException {
            return null;
        }

        @Override
        public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String s, int userId) throws RemoteException {
            return null;
        }

        @Override
        public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) throws RemoteException {
            return null;
        }

        @Override
        public String getNameForUid(int uid) throws RemoteException {
            return null;
        }

        @Override
        public List<String> getNamesForReferrer(String referrer) throws RemoteException {
            return null;
        }

        @Override
        public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException {
            return null;
        }

        @Override
        public EnvironmentInfo getPackageEnvironmentInfo(String pkgName) throws RemoteException {
            return null;
        }

        @Override
        public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException {
            return null;
        }

        @Override
        public VoiceInteractor<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException {
            return null;
        }

        @Override
        public VoiceInteractor<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int userId, int flags) throws RemoteException {
            return null;
        }

        @Override
        public VoiceInteractor<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException {
            return null;
        }

        @Override
        public VoiceInteractor<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int userId, int flags) throws RemoteException {
            return null;
        }

        @Override
        public VoiceInteractor<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException {
            return null;
        }

        @Override
        public VoiceInteractor<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int userId, int flags) throws RemoteException {
            return null;
        }

        @Override
        public VoiceInteractor<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException {
            return null;
        }

        @Override
        public VoiceInteractor<ServiceInfo> getPackageInfoServicesAsUser(String packageName, int userId, int flags) throws RemoteException {
            return null;
        }
    }

}
