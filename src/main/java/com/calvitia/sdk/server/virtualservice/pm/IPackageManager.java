package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import java.util.List;

/**
 * Package-manager calls for the apps installed in this SDK, made across a Binder. Get an instance
 * through Stub.asInterface. Every method may throw RemoteException when the other side is
 * unreachable.
 */
public interface IPackageManager extends IInterface {
    /**
     * Reports whether the given component would accept this intent, with resolvedType as the
     * intent's MIME type.
     */
    boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException;

    int checkPermission(String permName, String packageName, int userId) throws RemoteException;

    int checkSignatures(String packageName1, String packageName2) throws RemoteException;

    int checkUidPermission(String permName, int uid, String packageName) throws RemoteException;

    int checkUidSignatures(int uid1, int uid2) throws RemoteException;

    /**
     * The observer is passed along with the request to clear the package's data for that user.
     */
    void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException;

    ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException;

    ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException;

    /**
     * Methods ending in AsUser take an explicit userId. The forms without it take none.
     */
    ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException;

    String[] getDangerousPermissions(String packageName) throws RemoteException;

    String getHostPackageName(String packageName) throws RemoteException;

    ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException;

    VoiceInteractor<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException;

    VoiceInteractor<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) throws RemoteException;

    List<String> getInstalledPackageNames() throws RemoteException;

    List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException;

    ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException;

    ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException;

    String getInstallerPackageName(String packageName) throws RemoteException;

    InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) throws RemoteException;

    LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException;

    LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) throws RemoteException;

    Intent getLaunchIntentForPackage(String packageName) throws RemoteException;

    Intent getLaunchIntentForPackageAsUser(String packageName, int userId) throws RemoteException;

    String getNameForUid(int uid) throws RemoteException;

    List<String> getNamesForReferrer(String referrer) throws RemoteException;

    PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException;

    EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException;

    PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException;

    VoiceInteractor<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException;

    VoiceInteractor<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int flags, int userId) throws RemoteException;

    PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    VoiceInteractor<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException;

    VoiceInteractor<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int flags, int userId) throws RemoteException;

    VoiceInteractor<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException;

    VoiceInteractor<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int flags, int userId) throws RemoteException;

    VoiceInteractor<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException;

    VoiceInteractor<ServiceInfo> getPackageInfoServicesAsUser(String packageName, int flags, int userId) throws RemoteException;

    IPackageInstaller getPackageInstaller() throws RemoteException;

    int getPackageUid(String packageName, int flags, int userId) throws RemoteException;

    String[] getPackagesForUid(int uid) throws RemoteException;

    PermissionGroupInfo getPermissionGroupInfo(String groupName, int flags) throws RemoteException;

    PermissionInfo getPermissionInfo(String permName, int flags) throws RemoteException;

    ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException;

    ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException;

    ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) throws RemoteException;

    VoiceInteractor<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean flag) throws RemoteException;

    String getReferrer(String packageName) throws RemoteException;

    String getServerPackageName() throws RemoteException;

    ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException;

    int getUidForSharedUser(String sharedUserName) throws RemoteException;

    /**
     * Results are returned as a ResultParcel, not as an exception, for install and uninstall calls
     * that return one.
     */
    ResultParcel installPackage(String path, InstallConfig config, String extra) throws RemoteException;

    ResultParcel installPackageFromBaseApk(String packageName, int userId) throws RemoteException;

    ResultParcel installPackageFromConfig(String packageName, String config, String extra) throws RemoteException;

    /**
     * Lets callers avoid starting a second install of a package whose install has not finished.
     */
    boolean isPackageInstallationInProgress(String packageName) throws RemoteException;

    boolean isPackageInstalled(String packageName) throws RemoteException;

    boolean isPackageInstalledAsUser(String packageName, int userId) throws RemoteException;

    ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId)
            throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException;

    ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException;

    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) throws RemoteException;

    /**
     * Returns only a boolean. The ...FromConfig forms return a ResultParcel instead.
     */
    boolean uninstallPackage(String packageName, boolean flag) throws RemoteException;

    boolean uninstallPackageAsUser(String packageName, boolean flag, int userId) throws RemoteException;

    ResultParcel uninstallPackageFromConfig(String packageName, String config) throws RemoteException;

    ResultParcel uninstallPackageFromConfigAsUser(String packageName, String config, int userId) throws RemoteException;

    /**
     * Server-side base for the interface. Subclasses supply every method, and the static helpers
     * here pick between the local object and a Proxy.
     */
    public static abstract class Stub extends Binder implements IPackageManager {
        public static final int ActionBar = 1;
        public static final int Activity = 4;
        public static final int Application_3 = 2;
        public static final int ApplicationInfo_2 = 30;
        public static final int AssetManager = 32;
        public static final int AssistContent = 13;
        public static final int BaseBundle = 57;
        public static final int Bitmap = 43;
        public static final int BroadcastReceiver = 19;
        public static final int Bundle = 61;
        public static final int Callback = 54;
        public static final int Canvas = 45;
        public static final int ClipData = 17;
        public static final int ColorStateList = 36;
        public static final int ComponentCallbacks = 18;
        public static final int ComponentCallbacks2 = 21;
        public static final int ComponentName_2 = 20;
        public static final int Configuration = 33;
        public static final int ContentResolver = 26;
        public static final int Context = 23;
        public static final int ContextWrapper = 25;
        public static final int Creator = 66;
        public static final int Cursor = 38;
        public static final int CursorFactory = 46;
        public static final int DatabaseErrorHandler = 41;
        public static final int Dialog = 10;
        public static final int DialogInterface = 24;
        public static final int Drawable = 56;
        public static final int Editable = 67;
        public static final int Environment = 58;
        public static final int Factory = 71;
        public static final int Fragment_2 = 8;
        public static final int FragmentManager = 9;
        public static final int GetChars = 69;
        public static final int Handler = 60;
        public static final int IBinder = 59;
        public static final int InputFilter = 72;
        /**
         * Shared mutable counter, starting at 0. Every static call below rewrites it or
         * ParcelableSpan, so the branch parity a call sees depends on earlier calls, on any
         * thread.
         */
        private static int InputType;
        public static final int Intent_2 = 22;
        public static final int IntentFilter = 29;
        public static final int IntentSender = 27;
        public static final int Layout = 73;
        public static final int LoaderManager = 11;
        public static final int LocaleList = 62;
        public static final int Looper = 63;
        public static final int Matrix = 47;
        public static final int MediaController = 53;
        public static final int Mode = 51;
        /**
         * The interface name used both by attachInterface and by queryLocalInterface. Any change
         * here must match on both sides, or the local lookup will fail.
         */
        private static final String NoCopySpan = "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
        public static final int PackageItemInfo = 34;
        public static final int PackageManager = 35;
        public static final int Paint = 49;
        public static final int Parcel_2 = 64;
        public static final int Parcelable = 65;
        /**
         * Starts at 1, so the first asInterface computes 106. Every update is taken modulo 128,
         * and the values added are all positive, so both counters stay in 0 to 127.
         */
        private static int ParcelableSpan = 1;
        public static final int PendingIntent_2 = 6;
        public static final int PersistableBundle = 68;
        public static final int PictureInPictureParams = 14;
        public static final int Point = 48;
        public static final int Rect = 50;
        public static final int Resources = 40;
        public static final int SQLiteClosable = 42;
        public static final int SQLiteDatabase = 44;
        public static final int ServiceConnection = 31;
        public static final int SharedElementCallback = 16;
        public static final int SharedPreferences = 28;
        public static final int StateListAnimator_3 = 5;
        public static final int TaskDescription_3 = 3;
        public static final int TaskStackBuilder_2 = 15;
        public static final int Theme = 37;
        public static final int TypedArray = 39;
        public static final int Typeface = 52;
        public static final int Uri_2 = 55;
        public static final int UserHandle = 70;
        public static final int VoiceInteractor_2 = 12;

        public Stub() {
            // Registers this object under the interface name, so asInterface in the same process
            // gets it back directly instead of wrapping it in a Proxy.
            attachInterface(this, NoCopySpan);
        }

        // InputType and ParcelableSpan are opaque counters; the divide-by-zero branches are part of the control flow.
        public static IPackageManager asInterface(IBinder binder) {
            int state = ParcelableSpan;
            // This equals state + 0x69, because (a | b) * 2 - (a ^ b) is a + b. With the starting
            // value 1 it gives 106, which is even, so the first call in a process takes the plain
            // null check.
            int next = ((state | 0x69) << 1) - (state ^ 0x69);
            InputType = next % 128;
            boolean binderMissing;
            // Parity of the shared counter picks between two ways of computing the same null test.
            if (next % 2 == 0) {
                binderMissing = binder == null;
            } else {
                int present;
                try {
                    int trap = 57 / 0;
                    present = binder == null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                binderMissing = present == 0;
            }
            if (!binderMissing) {
                // A binder created in this process by a Stub answers with itself, because the
                // constructor attached it under the same name. A binder from another process
                // answers null.
                IInterface queryLocalInterface = binder.queryLocalInterface(NoCopySpan);
                if (queryLocalInterface != null) {
                    int current = ParcelableSpan;
                    int step = current + 80 - 1;
                    InputType = step % 128;
                    int parity = step % 2;
                    if (queryLocalInterface instanceof IPackageManager) {
                        // (a ^ b) + ((a & b) << 1) is another form of a + b, so this is current +
                        // 0x39.
                        int step2 = (current ^ 0x39) + ((current & 0x39) << 1);
                        InputType = step2 % 128;
                        int parity2 = step2 % 2;
                        IPackageManager manager = (IPackageManager) queryLocalInterface;
                        current += 29;
                        InputType = current % 128;
                        // The local object is returned only on an even counter.
                        if (current % 2 == 0) {
                            return manager;
                        }
                        throw null;
                    }
                }
                // Reached when the binder holds no local object, or holds one that is not an
                // IPackageManager. Calls then go through Proxy.
                return new Proxy(binder);
            }
            state += 20;
            int last = state - 1;
            InputType = last % 128;
            int parity = last % 2;
            // A null binder gives null, not a Proxy, so callers must check the result.
            return null;
        }

        public static IPackageManager getDefaultImpl() {
            int state = ParcelableSpan + 89;
            InputType = state % 128;
            int parity = state % 2;
            // Null until setDefaultImpl has stored a non-null implementation.
            IPackageManager defaultImpl = Proxy.sDefaultImpl;
            int current = InputType;
            // (a & b) + (a | b) always equals a + b, so this is current + 0x2f. The same identity
            // gives counter + 0x53 and current + 0x27 in setDefaultImpl.
            int next = (current & 0x2f) + (current | 0x2f);
            ParcelableSpan = next % 128;
            int parity2 = next % 2;
            return defaultImpl;
        }

        public static boolean setDefaultImpl(IPackageManager impl) {
            // InputType + 61. The parity of this value picks how the already-set test below is
            // computed.
            int state = InputType + 62 - 1;
            ParcelableSpan = state % 128;
            boolean alreadySet;
            if (state % 2 == 0) {
                IPackageManager current = Proxy.sDefaultImpl;
                int marker;
                try {
                    int trap = 67 / 0;
                    marker = current == null ? 6 : 78;
                } catch (Throwable e) {
                    throw e;
                }
                alreadySet = marker != 6;
            } else {
                alreadySet = Proxy.sDefaultImpl != null;
            }
            // Only one default implementation is ever accepted. A second call throws even if it
            // passes the same object or null.
            if (alreadySet) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int step = ParcelableSpan + 60 - 1;
            int counter = step % 128;
            InputType = counter;
            int parity = step % 2;
            // Null is rejected only after the already-set check, and it is never stored, so null
            // cannot clear an earlier default.
            if (impl == null) {
                return false;
            }
            int step2 = (counter & 0x53) + (counter | 0x53);
            ParcelableSpan = step2 % 128;
            int parity2 = step2 % 2;
            // Written once per process. getDefaultImpl reads the field without locking.
            Proxy.sDefaultImpl = impl;
            int current = ParcelableSpan;
            int step3 = (current & 0x27) + (current | 0x27);
            InputType = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    int trap = 42 / 0;
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
    }
}
