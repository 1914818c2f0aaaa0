/*
 * Defines a binder interface for a package-management service, together with its server half
 * (Stub), its client half (Proxy) and a fallback implementation (Default). A caller in another
 * process gets a Proxy from Stub.asInterface. Each Proxy method writes the interface token and its
 * arguments into a Parcel, sends them with one transaction code, then reads an exception status
 * and the result from the reply. If transact returns false and an object was registered through
 * Stub.setDefaultImpl, the call goes to that object instead. On the serving side, Stub.onTransact
 * switches on the code, checks the token, reads the arguments in the same order, calls the
 * abstract method and writes the reply. Stub, Proxy and Default each keep static counters that are
 * stepped modulo 128, and the parity of those counters picks branches, including some that throw.
 */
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
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method maps to exactly one case in Stub.onTransact and one transact call in Proxy. The two
 * sides must agree on the code and on the order of values in the parcel, so adding, removing or
 * reordering a parameter means editing the interface, the Stub case and the Proxy method together.
 */
public interface IPackageManager extends IInterface {

    /**
     * Dispatched as code 48. The request holds a presence marker and the component, then a marker
     * and the intent, then resolvedType. The reply is one int, and any nonzero value means true.
     */
    boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException;

    /**
     * Code 34. Arguments go out as permName, packageName, then userId. The int result is passed
     * through exactly as the serving side wrote it, and the Default implementation answers 0.
     */
    int checkPermission(String permName, String packageName, int userId) throws RemoteException;

    /**
     * Code 38: two package-name strings in declaration order. Proxy returns the reply int
     * unchanged.
     */
    int checkSignatures(String packageName1, String packageName2) throws RemoteException;

    /**
     * Code 35. The wire order is permName, uid, then packageName (string, int, string), unlike
     * checkPermission's string, string, int, so the two must not share marshalling code.
     */
    int checkUidPermission(String permName, int uid, String packageName) throws RemoteException;

    /**
     * Code 39: two uids written as ints in declaration order. The int answer is passed back
     * unchanged.
     */
    int checkUidSignatures(int uid1, int uid2) throws RemoteException;

    /**
     * Code 50. The observer crosses as its binder, or as a null binder when no observer is given,
     * and Stub rebuilds an IPackageDataObserver around it. The reply holds only the exception
     * status.
     */
    void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException;

    /**
     * Code 26. A null component goes out as marker 0 alone, and a null result comes back the same
     * way, so callers must handle a null ActivityInfo.
     */
    ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException;

    /**
     * Code 24: package name, then flags. The ApplicationInfo returns behind a presence marker, and
     * 0 means null.
     */
    ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException;

    /**
     * Code 25: package name, flags, then userId, all read by Stub in that order.
     */
    ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 41: component behind a presence marker, then userId. The reply is a single int.
     */
    int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException;

    /**
     * Code 8. The result crosses as a string array, and a null array survives the trip as null.
     */
    String[] getDangerousPermissions(String packageName) throws RemoteException;

    /**
     * Code 11: one string in, one string out.
     */
    String getHostPackageName(String packageName) throws RemoteException;

    /**
     * Code 49: flags only. The slice returns behind a presence marker.
     */
    ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException;

    /**
     * Code 51: flags only. The result is a parcelable VoiceInteractor behind a presence marker.
     */
    VoiceInteractor<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException;

    /**
     * Code 60: two ints in declaration order. The result is framed like
     * getInstalledPackageDetails.
     */
    VoiceInteractor<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) throws RemoteException;

    /**
     * Code 17. The request carries only the token, and the list comes back through writeStringList
     * and createStringArrayList.
     */
    List<String> getInstalledPackageNames() throws RemoteException;

    /**
     * Code 71: userId only. The result is framed like getInstalledPackageNames.
     */
    List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException;

    /**
     * Code 16: flags only. A slice of PackageInfo returns behind a presence marker.
     */
    ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException;

    /**
     * Code 62: flags, then userId.
     */
    ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException;

    /**
     * Code 55: package name in, installer name out as a plain string, possibly null.
     */
    String getInstallerPackageName(String packageName) throws RemoteException;

    /**
     * Code 57: component behind a marker, then flags. Unlike most component lookups, there is no
     * userId.
     */
    InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) throws RemoteException;

    /**
     * Code 4: package name in. A LaunchActivityInfo returns behind a presence marker.
     */
    LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException;

    /**
     * Code 67: package name, then userId.
     */
    LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) throws RemoteException;

    /**
     * Code 15: package name in. The Intent returns behind a presence marker.
     */
    Intent getLaunchIntentForPackage(String packageName) throws RemoteException;

    /**
     * Code 70: package name, then userId.
     */
    Intent getLaunchIntentForPackageAsUser(String packageName, int userId) throws RemoteException;

    /**
     * Code 43: uid in, name out as a string.
     */
    String getNameForUid(int uid) throws RemoteException;

    /**
     * Code 52: one string in, and a string list comes back through createStringArrayList.
     */
    List<String> getNamesForReferrer(String referrer) throws RemoteException;

    /**
     * Code 59: package name, then flags. A PackageDetailInfo returns behind a presence marker.
     */
    PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException;

    /**
     * Code 58: package name only. An EnvironmentInfo returns behind a presence marker.
     */
    EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException;

    /**
     * Code 18: package name, then flags.
     */
    PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException;

    /**
     * Code 19: package name, then flags. The activities come back as a parcelable VoiceInteractor.
     */
    VoiceInteractor<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException;

    /**
     * Code 63: a string followed by two ints in declaration order.
     */
    VoiceInteractor<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 23: package name, flags, then userId.
     */
    PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 22: package name, then flags.
     */
    VoiceInteractor<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException;

    /**
     * Code 66: a string and two ints in declaration order.
     */
    VoiceInteractor<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 21: package name, then flags.
     */
    VoiceInteractor<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException;

    /**
     * Code 65: a string and two ints in declaration order.
     */
    VoiceInteractor<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 20: package name, then flags.
     */
    VoiceInteractor<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException;

    /**
     * Code 64: a string and two ints in declaration order.
     */
    VoiceInteractor<ServiceInfo> getPackageInfoServicesAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 14. No arguments. The installer crosses as a binder, and Proxy wraps it with
     * IPackageInstaller.Stub.asInterface.
     */
    IPackageInstaller getPackageInstaller() throws RemoteException;

    /**
     * Code 13: package name and two ints. The reply is one int.
     */
    int getPackageUid(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 42: uid in, string array out. A null array stays null.
     */
    String[] getPackagesForUid(int uid) throws RemoteException;

    /**
     * Code 33: group name, then flags.
     */
    PermissionGroupInfo getPermissionGroupInfo(String groupName, int flags) throws RemoteException;

    /**
     * Code 29: permission name, then flags.
     */
    PermissionInfo getPermissionInfo(String permName, int flags) throws RemoteException;

    /**
     * Code 32: component behind a marker, then flags and userId.
     */
    ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException;

    /**
     * Code 30: laid out like getProviderInfo, with an ActivityInfo as the answer.
     */
    ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException;

    /**
     * Code 56: component behind a marker, flags, then userId. A ReceiverInfo returns behind a
     * presence marker.
     */
    ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) throws RemoteException;

    /**
     * Code 6: two strings, an int, then the boolean written as 1 or 0.
     */
    VoiceInteractor<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean flag) throws RemoteException;

    /**
     * Code 10: one string in, one string out.
     */
    String getReferrer(String packageName) throws RemoteException;

    /**
     * Code 12. The request carries only the interface token.
     */
    String getServerPackageName() throws RemoteException;

    /**
     * Code 31: component behind a marker, flags, then userId.
     */
    ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException;

    /**
     * Code 9: shared-user name in, int out.
     */
    int getUidForSharedUser(String sharedUserName) throws RemoteException;

    /**
     * Code 1: path, then the InstallConfig behind a presence marker, then the extra string.
     */
    ResultParcel installPackage(String path, InstallConfig config, String extra) throws RemoteException;

    /**
     * Code 68: a string, then userId. A ResultParcel returns behind a presence marker.
     */
    ResultParcel installPackageFromBaseApk(String packageName, int userId) throws RemoteException;

    /**
     * Code 53: three strings in declaration order.
     */
    ResultParcel installPackageFromConfig(String packageName, String config, String extra) throws RemoteException;

    /**
     * Code 54: package name in. The boolean answer returns as an int.
     */
    boolean isPackageInstallationInProgress(String packageName) throws RemoteException;

    /**
     * Code 3: package name in, boolean out as an int.
     */
    boolean isPackageInstalled(String packageName) throws RemoteException;

    /**
     * Code 61: package name, then userId.
     */
    boolean isPackageInstalledAsUser(String packageName, int userId) throws RemoteException;

    /**
     * Code 28: process name, uid, then flags.
     */
    ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException;

    /**
     * Code 27: intent behind a marker, resolvedType, flags, then userId. This layout is shared by
     * codes 45, 46 and 47.
     */
    ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 47. The layout matches queryIntentActivities.
     */
    ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId)
            throws RemoteException;

    /**
     * Code 46. The layout matches queryIntentActivities.
     */
    ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 45. The layout matches queryIntentActivities.
     */
    ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 5. Unlike resolveIntent, no resolvedType string is sent: only the intent behind a
     * marker, flags and userId.
     */
    ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException;

    /**
     * Code 44: authority string, flags, then userId. A ProviderInfo returns behind a presence
     * marker.
     */
    ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException;

    /**
     * Code 36: intent behind a marker, resolvedType, flags, then userId.
     */
    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 37: laid out like resolveIntent.
     */
    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 40. The component goes behind a marker, followed by newState, flags and userId. The
     * reply carries only the exception status.
     */
    void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) throws RemoteException;

    /**
     * Code 2: package name, then the flag as 1 or 0. The boolean answer returns as an int.
     */
    boolean uninstallPackage(String packageName, boolean flag) throws RemoteException;

    /**
     * Code 69: package name, the flag as an int, then userId.
     */
    boolean uninstallPackageAsUser(String packageName, boolean flag, int userId) throws RemoteException;

    /**
     * Code 72: two strings in declaration order.
     */
    ResultParcel uninstallPackageFromConfig(String packageName, String config) throws RemoteException;

    /**
     * Code 73: two strings, then userId.
     */
    ResultParcel uninstallPackageFromConfigAsUser(String packageName, String config, int userId) throws RemoteException;

    /**
     * Server half. A subclass supplies the interface methods and is handed out as a Binder.
     * Incoming calls arrive in onTransact, which decodes them. The static counters InputType and
     * ParcelableSpan are shared by every Stub method and by every instance.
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
         * Counter written as some sum modulo 128, so it stays within 0 to 127. Its parity is read
         * back by later Stub calls to choose branches, which means call order across threads
         * affects which branch runs.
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
         * Interface descriptor. The constructor attaches this object under it, and asInterface
         * looks local objects up by it. It must equal the token Proxy writes and the literal
         * onTransact enforces, or enforceInterface rejects the call.
         */
        private static final String NoCopySpan = "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
        public static final int PackageItemInfo = 34;
        public static final int PackageManager = 35;
        public static final int Paint = 49;
        public static final int Parcel_2 = 64;
        public static final int Parcelable = 65;
        /**
         * Second shared counter, starting at 1. Stub methods alternately read one counter and
         * write the other, so the two stay coupled.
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

        /**
         * Attaching under the descriptor lets queryLocalInterface, when called in the same
         * process, return this object directly, so asInterface skips the proxy.
         */
        public Stub() {
            attachInterface(this, NoCopySpan);
        }

        // InputType and ParcelableSpan are opaque counters; the divide-by-zero branches are part of the control flow.
        public static IPackageManager asInterface(IBinder binder) {
            // The expression below equals state + 0x69, because (a | b) * 2 - (a ^ b) always
            // equals a + b. With ParcelableSpan at 1: 1 | 105 is 105, doubled is 210, and 1 ^ 105
            // is 104, so next is 106. InputType becomes 106, the value is even, and the plain null
            // test runs.
            int state = ParcelableSpan;
            int next = ((state | 0x69) << 1) - (state ^ 0x69);
            InputType = next % 128;
            boolean binderMissing;
            if (next % 2 == 0) {
                binderMissing = binder == null;
            } else {
                int present;
                try {
                    // On an odd next, 57 / 0 throws ArithmeticException before present is
                    // assigned. The catch rethrows it, so that branch ends the call with the
                    // exception and never reaches the null test.
                    int trap = 57 / 0;
                    present = binder == null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                binderMissing = present == 0;
            }
            if (!binderMissing) {
                // A binder in this process returns the object attached under the descriptor. A
                // remote binder returns null here and gets wrapped in a Proxy below.
                IInterface queryLocalInterface = binder.queryLocalInterface(NoCopySpan);
                if (queryLocalInterface != null) {
                    int current = ParcelableSpan;
                    int step = current + 80 - 1;
                    InputType = step % 128;
                    int parity = step % 2;
                    // Trace with ParcelableSpan at 1: step is 80; step2 is (1 ^ 57) + ((1 & 57) <<
                    // 1) = 56 + 2 = 58; current then becomes 30, which is even, so the local
                    // manager is returned. An odd current throws NullPointerException instead.
                    if (queryLocalInterface instanceof IPackageManager) {
                        int step2 = (current ^ 0x39) + ((current & 0x39) << 1);
                        InputType = step2 % 128;
                        int parity2 = step2 % 2;
                        IPackageManager manager = (IPackageManager) queryLocalInterface;
                        current += 29;
                        InputType = current % 128;
                        if (current % 2 == 0) {
                            return manager;
                        }
                        throw null;
                    }
                }
                // Reached for a remote binder, and also for a local object that is not an
                // IPackageManager. Every later call on the returned Proxy goes through transact on
                // this binder.
                return new Proxy(binder);
            }
            // A null binder returns null, and the counter update here does not change that result.
            // Callers must check for null before use.
            state += 20;
            int last = state - 1;
            InputType = last % 128;
            int parity = last % 2;
            return null;
        }

        /**
         * Returns Proxy.sDefaultImpl, which stays null until setDefaultImpl stores an object. Both
         * counters move. With ParcelableSpan at 1, state is 90, so InputType becomes 90; next is
         * 90 + 47 = 137, so ParcelableSpan becomes 9. The sum (a & b) + (a | b) equals a + b.
         */
        public static IPackageManager getDefaultImpl() {
            int state = ParcelableSpan + 89;
            InputType = state % 128;
            int parity = state % 2;
            IPackageManager defaultImpl = Proxy.sDefaultImpl;
            int current = InputType;
            int next = (current & 0x2f) + (current | 0x2f);
            ParcelableSpan = next % 128;
            int parity2 = next % 2;
            return defaultImpl;
        }

        /**
         * Stores the fallback the Proxy uses when transact reports an unhandled code. Once an
         * object is registered, any further call throws IllegalStateException, even one passing
         * null. A null argument with nothing registered returns false and stores nothing.
         */
        public static boolean setDefaultImpl(IPackageManager impl) {
            int state = InputType + 62 - 1;
            ParcelableSpan = state % 128;
            boolean alreadySet;
            // With InputType at 0, state is 61, which is odd, so the direct null test below runs.
            // An even state instead reaches 67 / 0, and the catch rethrows the
            // ArithmeticException.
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
            if (alreadySet) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int step = ParcelableSpan + 60 - 1;
            int counter = step % 128;
            InputType = counter;
            int parity = step % 2;
            // The null check comes after the already-set check, so passing null a second time
            // still throws IllegalStateException rather than returning false.
            if (impl == null) {
                return false;
            }
            int step2 = (counter & 0x53) + (counter | 0x53);
            ParcelableSpan = step2 % 128;
            int parity2 = step2 % 2;
            // The assignment happens before the parity test below. On the branch that divides by
            // zero, the object stays registered even though the caller sees ArithmeticException
            // instead of true.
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

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException{
            // Locals declared here are assigned within a single case before use, and nothing
            // carries over between calls, because each call runs onTransact afresh.
            boolean _arg1;
            ApplicationInfo _result2;
            ApplicationInfo _result3;
            EnvironmentInfo _result5;
            LaunchActivityInfo _result7;
            ResolveInfo _result10;
            ParceledListSlice<ResolveInfo> _result14;
            Parcelable _result15;
            ResolveInfo _result16;
            ResolveInfo _result17;
            ProviderInfo _result18;
            InstallConfig _arg02;
            // Every case follows one order: enforce the token, read the arguments exactly as Proxy
            // wrote them, call the method, writeNoException, then write the result. Reading one
            // value out of order shifts every read after it.
            switch (code) {
                // The standard descriptor query. Answering with the same string the constructor
                // attached lets a remote caller learn which interface this binder serves.
                case INTERFACE_TRANSACTION:
                    parcel2.writeString("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    return true;
                case 1:
                    // enforceInterface throws SecurityException when the caller's token differs,
                    // before any argument is consumed.
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg03 = parcel.readString();
                    // Presence marker: Proxy writes 1 followed by the object, or 0 alone for null.
                    // Reading the marker first keeps the following readString aligned in both
                    // cases.
                    if (parcel.readInt() != 0) {
                        _arg02 = InstallConfig.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg02 = null;
                    }
                    // The third string is read only after the config has been parsed, which
                    // matches installPackage's write order of path, config, extra.
                    final ResultParcel _result20 = installPackage(_arg03, _arg02, parcel.readString());
                    // The exception status must precede the result, because the caller runs
                    // readException before reading any value.
                    parcel2.writeNoException();
                    if (_result20 != null) {
                        parcel2.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                        // object as a return value. The preceding int 1 is the marker Proxy tests.
                        _result20.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 2:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg04 = parcel.readString();
                    // A boolean crosses as an int, and any nonzero value reads as true. The
                    // counter write on this branch changes only InputType, not the argument.
                    if (parcel.readInt() != 0) {
                        int counter = ParcelableSpan + 99;
                        InputType = counter % 128;
                        _arg1 = true;
                    } else {
                        _arg1 = false;
                    }
                    final boolean _result21 = uninstallPackage(_arg04, _arg1);
                    parcel2.writeNoException();
                    // Booleans go back as 1 or 0, and Proxy treats any nonzero value as true.
                    parcel2.writeInt(_result21 ? 1 : 0);
                    return true;
                case 3:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    final boolean _result22 = isPackageInstalled(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(_result22 ? 1 : 0);
                    return true;
                case 4:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    final LaunchActivityInfo _result23 = getLaunchActivityInfoForPackage(parcel.readString());
                    parcel2.writeNoException();
                    if (_result23 != null) {
                        parcel2.writeInt(1);
                        _result23.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 5:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _arg05;
                    if (parcel.readInt() != 0) {
                        InputType = (ParcelableSpan + 85) % 128;
                        _arg05 = Intent.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg05 = null;
                    }
                    // Java evaluates arguments left to right, so flags is read before userId,
                    // matching resolveActivityAsUser's write order in Proxy.
                    _result10 = resolveActivityAsUser(_arg05, parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    if (_result10 != null) {
                        ParcelableSpan = (InputType + 13) % 128;
                        parcel2.writeInt(1);
                        _result10.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 6:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The fourth value is the boolean, read as an int compared against 0. The two
                    // strings and the int come first, in the order getReceiverInfos writes them.
                    _result15 = getReceiverInfos(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
                    parcel2.writeNoException();
                    if (_result15 != null) {
                        parcel2.writeInt(1);
                        _result15.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                // The outer switch covers codes 1 to 6 only. Every other code lands in the inner
                // switch, and a code with no case there, 7 or anything above 73, is passed to
                // super.onTransact.
                default:
                    switch (code) {
                        case 8:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            String[] result24 = getDangerousPermissions(parcel.readString());
                            parcel2.writeNoException();
                            // writeStringArray accepts null and encodes it so that
                            // createStringArray on the client returns null again.
                            parcel2.writeStringArray(result24);
                            return true;
                        case 9:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            int _result25 = getUidForSharedUser(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result25);
                            return true;
                        case 10:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            String _result26 = getReferrer(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeString(_result26);
                            return true;
                        case 11:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String _result27 = getHostPackageName(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeString(_result27);
                            return true;
                        case 12:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            String _result28 = getServerPackageName();
                            parcel2.writeNoException();
                            parcel2.writeString(_result28);
                            return true;
                        case 13:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            int result29 = getPackageUid(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(result29);
                            return true;
                        case 14:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            IInterface result30 = getPackageInstaller();
                            parcel2.writeNoException();
                            // Only the installer's binder crosses. A null installer writes a null
                            // binder, and Proxy rebuilds the interface with
                            // IPackageInstaller.Stub.asInterface.
                            parcel2.writeStrongBinder(result30 != null ? result30.asBinder() : null);
                            return true;
                        case 15:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final Intent _result31 = getLaunchIntentForPackage(parcel.readString());
                            parcel2.writeNoException();
                            if (_result31 != null) {
                                parcel2.writeInt(1);
                                _result31.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 16:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ParceledListSlice<PackageInfo> _result32 = getInstalledPackages(parcel.readInt());
                            parcel2.writeNoException();
                            if (_result32 != null) {
                                parcel2.writeInt(1);
                                _result32.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 17:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            List<String> result33 = getInstalledPackageNames();
                            parcel2.writeNoException();
                            // writeStringList accepts a null list and marks it so that
                            // createStringArrayList on the client yields null.
                            parcel2.writeStringList(result33);
                            return true;
                        case 18:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final PackageInfo _result34 = getPackageInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result34 != null) {
                                parcel2.writeInt(1);
                                _result34.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 19:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result35 = getPackageInfoActivities(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result35 != null) {
                                parcel2.writeInt(1);
                                result35.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 20:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result36 = getPackageInfoServices(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result36 != null) {
                                parcel2.writeInt(1);
                                result36.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 21:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result37 = getPackageInfoReceivers(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result37 != null) {
                                parcel2.writeInt(1);
                                result37.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 22:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result38 = getPackageInfoProviders(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result38 != null) {
                                InputType = (ParcelableSpan + 67) % 128;
                                parcel2.writeInt(1);
                                result38.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 23:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final PackageInfo _result39 = getPackageInfoAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result39 != null) {
                                parcel2.writeInt(1);
                                _result39.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 24:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _result3 = getApplicationInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result3 != null) {
                                parcel2.writeInt(1);
                                _result3.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 25:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _result2 = getApplicationInfoAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result2 != null) {
                                parcel2.writeInt(1);
                                _result2.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 26:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The marker is read inline. A zero marker yields a null component and
                            // consumes nothing more, so the next readInt is flags.
                            ComponentName _arg06 = parcel.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(parcel) : null;
                            ActivityInfo _result40 = getActivityInfo(_arg06, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result40 != null) {
                                parcel2.writeInt(1);
                                _result40.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 27:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg07;
                            if (parcel.readInt() != 0) {
                                // The counter write on this branch affects only ParcelableSpan;
                                // the intent is parsed the same way on either path.
                                ParcelableSpan = (InputType + 111) % 128;
                                _arg07 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg07 = null;
                            }
                            final ParceledListSlice<ResolveInfo> _result41 = queryIntentActivities(_arg07, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result41 != null) {
                                parcel2.writeInt(1);
                                _result41.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 28:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ParceledListSlice<ProviderInfo> _result42 = queryContentProviders(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result42 != null) {
                                ParcelableSpan = (InputType + 21) % 128;
                                parcel2.writeInt(1);
                                _result42.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 29:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final PermissionInfo _result36 = getPermissionInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result36 != null) {
                                parcel2.writeInt(1);
                                _result36.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 30:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg08 = parcel.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(parcel) : null;
                            final ActivityInfo _result37 = getReceiverInfo(_arg08, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result37 != null) {
                                parcel2.writeInt(1);
                                _result37.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 31:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg09;
                            if (parcel.readInt() != 0) {
                                InputType = (ParcelableSpan + 81) % 128;
                                _arg09 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg09 = null;
                            }
                            final ServiceInfo _result43 = getServiceInfo(_arg09, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result43 != null) {
                                // The same marker 1 is written on either parity; only InputType
                                // differs afterward. The ServiceInfo then follows the marker.
                                int counter = ParcelableSpan + 29;
                                InputType = counter % 128;
                                if (counter % 2 != 0) {
                                    parcel2.writeInt(1);
                                } else {
                                    parcel2.writeInt(1);
                                }
                                _result43.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 32:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg010 = parcel.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(parcel) : null;
                            _result18 = getProviderInfo(_arg010, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result18 == null) {
                                parcel2.writeInt(0);
                            } else {
                                parcel2.writeInt(1);
                                _result18.writeToParcel(parcel2, 1);
                            }
                            return true;
                        case 33:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final PermissionGroupInfo _result45 = getPermissionGroupInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result45 != null) {
                                int counter = InputType + 13;
                                ParcelableSpan = counter % 128;
                                if (counter % 2 == 0) {
                                    parcel2.writeInt(1);
                                    _result45.writeToParcel(parcel2, 0);
                                } else {
                                    parcel2.writeInt(1);
                                    _result45.writeToParcel(parcel2, 1);
                                }
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 34:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // Two strings then an int, matching the order checkPermission writes
                            // them.
                            int _result4_ = checkPermission(parcel.readString(), parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_);
                            return true;
                        case 35:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The order is string, int, string; swapping it with case 34's layout
                            // would misread both calls.
                            int _result4_2 = checkUidPermission(parcel.readString(), parcel.readInt(), parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_2);
                            return true;
                        case 36:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg011;
                            if (parcel.readInt() != 0) {
                                _arg011 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg011 = null;
                            }
                            _result16 = resolveIntent(_arg011, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result16 != null) {
                                parcel2.writeInt(1);
                                _result16.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 37:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg012;
                            if (parcel.readInt() != 0) {
                                _arg012 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg012 = null;
                            }
                            _result17 = resolveService(_arg012, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result17 != null) {
                                parcel2.writeInt(1);
                                _result17.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 38:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final int _result4_3 = checkSignatures(parcel.readString(), parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_3);
                            return true;
                        case 39:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final int _result4_4 = checkUidSignatures(parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_4);
                            return true;
                        case 40:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg013;
                            if (parcel.readInt() != 0) {
                                ParcelableSpan = (InputType + 73) % 128;
                                _arg013 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg013 = null;
                            }
                            // After the component come newState, flags and userId, in that order.
                            // The call returns nothing, so only the exception status is written.
                            setComponentEnabledSetting(_arg013, parcel.readInt(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            return true;
                        case 41:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg014;
                            if (parcel.readInt() != 0) {
                                ParcelableSpan = (InputType + 71) % 128;
                                _arg014 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg014 = null;
                            }
                            // The component comes first, then userId. The enabled state goes back
                            // as a bare int.
                            final int _result4_7 = getComponentEnabledSetting(_arg014, parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_7);
                            return true;
                        case 42:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String[] result46 = getPackagesForUid(parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeStringArray(result46);
                            return true;
                        case 43:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String _result47 = getNameForUid(parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeString(_result47);
                            return true;
                        case 44:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ProviderInfo _result48 = resolveContentProvider(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result48 != null) {
                                InputType = (ParcelableSpan + 9) % 128;
                                parcel2.writeInt(1);
                                _result48.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 45:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg020;
                            if (parcel.readInt() != 0) {
                                _arg020 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg020 = null;
                            }
                            _result14 = queryIntentServices(_arg020, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result14 != null) {
                                parcel2.writeInt(1);
                                _result14.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 46:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg015;
                            if (parcel.readInt() != 0) {
                                _arg015 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg015 = null;
                            }
                            ParceledListSlice<ResolveInfo> _result49 = queryIntentReceivers(_arg015, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result49 != null) {
                                parcel2.writeInt(1);
                                _result49.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                                InputType = (ParcelableSpan + 9) % 128;
                            }
                            return true;
                        case 47:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg016;
                            if (parcel.readInt() != 0) {
                                _arg016 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg016 = null;
                            }
                            final ParceledListSlice<ResolveInfo> _result50 = queryIntentContentProviders(_arg016, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result50 != null) {
                                parcel2.writeInt(1);
                                _result50.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 48:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg017;
                            if (parcel.readInt() != 0) {
                                InputType = (ParcelableSpan + 89) % 128;
                                _arg017 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg017 = null;
                            }
                            Intent _arg14;
                            if (parcel.readInt() != 0) {
                                InputType = (ParcelableSpan + 55) % 128;
                                _arg14 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg14 = null;
                            }
                            // Two markers are read in turn, component first and then intent,
                            // before the trailing resolvedType string.
                            final boolean result51 = activitySupportsIntent(_arg017, _arg14, parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(result51 ? 1 : 0);
                            return true;
                        case 49:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ParceledListSlice<ApplicationInfo> result52 = getInstalledApplications(parcel.readInt());
                            parcel2.writeNoException();
                            if (result52 != null) {
                                parcel2.writeInt(1);
                                result52.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 50:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // readStrongBinder may yield null, in which case asInterface returns
                            // null and the implementation receives a null observer.
                            clearApplicationUserData(parcel.readString(), IPackageDataObserver.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                            parcel2.writeNoException();
                            return true;
                        case 51:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final Parcelable _result52 = getInstalledPackageDetails(parcel.readInt());
                            parcel2.writeNoException();
                            if (_result52 != null) {
                                parcel2.writeInt(1);
                                _result52.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 52:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final List<String> result53 = getNamesForReferrer(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeStringList(result53);
                            return true;
                        case 53:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ResultParcel _result53 = installPackageFromConfig(parcel.readString(), parcel.readString(), parcel.readString());
                            parcel2.writeNoException();
                            if (_result53 != null) {
                                int counter = ParcelableSpan + 21;
                                InputType = counter % 128;
                                if (counter % 2 != 0) {
                                    parcel2.writeInt(1);
                                    _result53.writeToParcel(parcel2, 0);
                                } else {
                                    parcel2.writeInt(1);
                                    _result53.writeToParcel(parcel2, 1);
                                }
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 54:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final boolean result54 = isPackageInstallationInProgress(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(result54 ? 1 : 0);
                            return true;
                        case 55:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String _result56 = getInstallerPackageName(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeString(_result56);
                            return true;
                        case 56:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg018;
                            if (parcel.readInt() != 0) {
                                InputType = (ParcelableSpan + 125) % 128;
                                _arg018 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg018 = null;
                            }
                            final ReceiverInfo _result57 = getReceiverInfoFromComponent(_arg018, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result57 != null) {
                                ParcelableSpan = (InputType + 73) % 128;
                                parcel2.writeInt(1);
                                _result57.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                                ParcelableSpan = (InputType + 85) % 128;
                            }
                            return true;
                        case 57:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg019;
                            if (parcel.readInt() != 0) {
                                _arg019 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg019 = null;
                            }
                            final InstrumentationInfo _result58 = getInstrumentationInfo(_arg019, parcel.readInt());
                            parcel2.writeNoException();
                            if (_result58 != null) {
                                parcel2.writeInt(1);
                                _result58.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 58:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _result5 = getPackageEnvironmentInfo(parcel.readString());
                            parcel2.writeNoException();
                            if (_result5 != null) {
                                parcel2.writeInt(1);
                                _result5.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 59:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final PackageDetailInfo _result60 = getPackageDetailInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result60 != null) {
                                int counter = ParcelableSpan + 55;
                                InputType = counter % 128;
                                if (counter % 2 != 0) {
                                    parcel2.writeInt(1);
                                    _result60.writeToParcel(parcel2, 0);
                                } else {
                                    parcel2.writeInt(1);
                                    _result60.writeToParcel(parcel2, 1);
                                }
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 60:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final Parcelable _result61 = getInstalledPackageDetailsAsUser(parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result61 != null) {
                                InputType = (ParcelableSpan + 29) % 128;
                                parcel2.writeInt(1);
                                _result61.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 61:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final boolean result60 = isPackageInstalledAsUser(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(result60 ? 1 : 0);
                            return true;
                        case 62:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ParceledListSlice<PackageInfo> _result52_ = getInstalledPackagesAsUser(parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result52_ != null) {
                                InputType = (ParcelableSpan + 7) % 128;
                                parcel2.writeInt(1);
                                _result52_.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 63:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result62 = getPackageInfoActivitiesAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result62 != null) {
                                parcel2.writeInt(1);
                                result62.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 64:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result63 = getPackageInfoServicesAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result63 != null) {
                                parcel2.writeInt(1);
                                result63.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 65:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result64 = getPackageInfoReceiversAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result64 != null) {
                                parcel2.writeInt(1);
                                result64.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 66:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result65 = getPackageInfoProvidersAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result65 != null) {
                                parcel2.writeInt(1);
                                result65.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 67:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _result7 = getLaunchActivityInfoForPackageAsUser(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result7 != null) {
                                parcel2.writeInt(1);
                                _result7.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 68:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ResultParcel _result_ = installPackageFromBaseApk(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result_ != null) {
                                int counter = ParcelableSpan + 41;
                                InputType = counter % 128;
                                if (counter % 2 != 0) {
                                    parcel2.writeInt(1);
                                    _result_.writeToParcel(parcel2, 0);
                                } else {
                                    parcel2.writeInt(1);
                                    _result_.writeToParcel(parcel2, 1);
                                }
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 69:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String _arg021 = parcel.readString();
                            boolean _arg13 = false;
                            if (parcel.readInt() != 0) {
                                ParcelableSpan = (InputType + 17) % 128;
                                _arg13 = true;
                            }
                            // userId is read after the boolean int, matching
                            // uninstallPackageAsUser's write order. A zero int leaves the flag
                            // false.
                            final boolean _result69 = uninstallPackageAsUser(_arg021, _arg13, parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result69 ? 1 : 0);
                            return true;
                        case 70:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final Intent _result70 = getLaunchIntentForPackageAsUser(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result70 != null) {
                                parcel2.writeInt(1);
                                _result70.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            // This InputType update runs on both the present and the absent path,
                            // after the reply has been written.
                            InputType = (ParcelableSpan + 71) % 128;
                            return true;
                        case 71:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final List<String> _result71 = getInstalledPackageNamesAsUser(parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeStringList(_result71);
                            return true;
                        case 72:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ResultParcel _result72 = uninstallPackageFromConfig(parcel.readString(), parcel.readString());
                            parcel2.writeNoException();
                            if (_result72 != null) {
                                parcel2.writeInt(1);
                                _result72.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;

                        case 73:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ResultParcel _result73 = uninstallPackageFromConfigAsUser(parcel.readString(), parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result73 == null) {
                                parcel2.writeInt(0);
                            } else {
                                parcel2.writeInt(1);
                                _result73.writeToParcel(parcel2, 1);
                            }
                            return true;
                        default:
                            // Binder.onTransact handles standard codes and returns false for
                            // unknown ones. A remote caller's transact then returns false, which
                            // is what triggers the Proxy fallback.
                            return super.onTransact(code, parcel, parcel2, flags);
                    }
            }
        }

        @Override
        public IBinder asBinder() {
            // Returns this, so the Stub is its own transport. With InputType at 0 the counter is
            // 99, which is odd, and the method returns. An even counter runs 47 / 0 and throws
            // ArithmeticException first.
            int counter = InputType + 99;
            ParcelableSpan = counter % 128;
            if (counter % 2 == 0) {
                int fault = 47 / 0;
            }
            return this;
        }

        /**
         * Client half. Each method packs its arguments, sends one transaction through the remote
         * binder, and unpacks the reply. Its counters are separate from the Stub counters of the
         * same names.
         */
        public static class Proxy implements IPackageManager {

            // Step counters shared by the proxy calls; on some parities a call deliberately faults.
            private static int Application = 1;
            private static int TaskDescription;
            /**
             * The fallback read through Stub.getDefaultImpl whenever transact returns false. Only
             * Stub.setDefaultImpl writes it.
             */
            public static IPackageManager sDefaultImpl;

            /**
             * The remote binder every call is sent through. The constructor sets it, and asBinder
             * returns it.
             */
            private IBinder StateListAnimator;

            /**
             * asInterface creates one Proxy per remote binder. Nothing here checks the binder; the
             * first failing transact reports any problem.
             */
            public Proxy(IBinder remote) {
                this.StateListAnimator = remote;
            }

            @Override
            public IBinder asBinder() {
                // With Application at 1, the second sum is 78, which is even, so the binder is
                // returned; TaskDescription ends at 78. An odd sum throws NullPointerException
                // instead.
                int counter = Application;
                TaskDescription = (counter + 29) % 128;
                IBinder binder = StateListAnimator;
                TaskDescription = (counter + 77) % 128;
                if ((counter + 77) % 2 != 0) {
                    throw null;
                }
                return binder;
            }

            @Override
            public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException {
                // Both parcels come from the pool, and the finally returns them on every path,
                // including the early return through the fallback.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ApplicationInfo _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    _data.writeInt(flags);
                    // transact returns false only when the serving side did not handle code 24.
                    // With Application at 1 the counter is 36, which is even, so the null test
                    // runs. An odd counter fetches the default and then throws
                    // NullPointerException.
                    if (!StateListAnimator.transact(24, _data, _reply, 0)) {
                        int counter = Application + 35;
                        TaskDescription = counter % 128;
                        if (counter % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        // getDefaultImpl is called once to test and once to use, and each call
                        // moves Stub's counters. Between the two calls the returned object is the
                        // same unless another thread registers one.
                        if (Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().getApplicationInfo(packageName, flags);
                            // Application has not changed since the step above, so with it at 1
                            // the sum is 78, which is even, and the delegated result is returned.
                            int after = Application + 77;
                            TaskDescription = after % 128;
                            if (after % 2 != 0) {
                                throw null;
                            }
                            return _result;
                        }
                    }
                    // With no fallback, the reply is read as though the call went through.
                    // readException rethrows any exception the service wrote, then the marker
                    // chooses between a new ApplicationInfo and null.
                    _reply.readException();
                    ApplicationInfo info = null;
                    if (_reply.readInt() != 0) {
                        info = ApplicationInfo.CREATOR.createFromParcel(_reply);
                    }
                    ApplicationInfo _result2 = info;
                    return _result2;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException {
                // The counter is taken before any parcel work. With Application at 1 it is 54,
                // which is even, and the request is built. An odd value throws
                // NullPointerException right after the token is written, and the finally still
                // recycles both parcels.
                int counter = Application + 53;
                TaskDescription = counter % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ActivityInfo _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    // Marker 0 means a null component. Stub reads the marker and skips
                    // createFromParcel, so flags and userId stay aligned.
                    if (component == null) {
                        _data.writeInt(0);
                    } else {
                        _data.writeInt(1);
                        component.writeToParcel(_data, 0);
                    }
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    // Code 26 must match Stub's getActivityInfo case. On an unhandled call with no
                    // fallback, execution falls through to readException on the reply.
                    if (!StateListAnimator.transact(26, _data, _reply, 0)) {
                        TaskDescription = (Application + 89) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().getActivityInfo(component, flags, userId);
                            return _result;
                        }
                    }
                    _reply.readException();
                    ActivityInfo info = null;
                    // With Application at 1 this is 36, which is even, so the new ActivityInfo is
                    // returned. An odd value throws after the object has already been created.
                    if (_reply.readInt() != 0) {
                        int parity = Application + 35;
                        TaskDescription = parity % 128;
                        info = ActivityInfo.CREATOR.createFromParcel(_reply);
                        if (parity % 2 != 0) {
                            throw null;
                        }
                    }
                    ActivityInfo _result2 = info;
                    return _result2;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Each nullable argument gets its own marker, in the order Stub reads them:
                    // component, intent, then the type string.
                    if (component == null) {
                        _data.writeInt(0);
                    } else {
                        _data.writeInt(1);
                        component.writeToParcel(_data, 0);
                    }
                    if (intent == null) {
                        _data.writeInt(0);
                    } else {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    }
                    _data.writeString(resolvedType);
                    // Short-circuit evaluation means getDefaultImpl runs only after a failed
                    // transact, so a handled call never touches the fallback.
                    if (!StateListAnimator.transact(48, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Application = (TaskDescription + 11) % 128;
                        _result = Stub.getDefaultImpl().activitySupportsIntent(component, intent, resolvedType);
                        return _result;
                    }
                    _reply.readException();
                    // Zero reads as false and any other value as true. The counter write on the
                    // true branch does not change the returned value.
                    if (_reply.readInt() == 0) {
                        _result = false;
                    } else {
                        Application = (TaskDescription + 105) % 128;
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int checkPermission(String permName, String pkgName, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(permName);
                    _data.writeString(pkgName);
                    _data.writeInt(userId);
                    // Code 34. If the serving side handles it, the reply int is returned
                    // unchanged. If not, and a fallback exists, the fallback's int is used.
                    if (!StateListAnimator.transact(34, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Application = (TaskDescription + 29) % 128;
                        _result = Stub.getDefaultImpl().checkPermission(permName, pkgName, userId);
                        // This counter comes from TaskDescription, not from the Application value
                        // just written. With TaskDescription at 0 it is 57, which is odd, and the
                        // delegated result returns. An even value divides by zero after the
                        // fallback has already run.
                        int counter = TaskDescription + 57;
                        Application = counter % 128;
                        if (counter % 2 == 0) {
                            int fault = 65 / 0;
                        }
                        return _result;
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int checkUidPermission(String permName, int uid, String pkgName) throws RemoteException {
                Parcel _data;
                Parcel _reply;
                int _result;
                // Both branches build the same code-35 request. With TaskDescription at 0 the
                // counter is 65, which is odd, so the else branch runs.
                int counter = TaskDescription + 65;
                Application = counter % 128;
                if (counter % 2 == 0) {
                    _data = Parcel.obtain();
                    _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(permName);
                        _data.writeInt(uid);
                        _data.writeString(pkgName);
                        // An inverted test: a handled call, or an unhandled one with no fallback,
                        // reads and returns the reply int. Only an unhandled call with a
                        // registered fallback falls out of the if to delegate.
                        if (StateListAnimator.transact(35, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                            _reply.readException();
                            return _reply.readInt();
                        }
                        Application = (TaskDescription + 33) % 128;
                        _result = Stub.getDefaultImpl().checkUidPermission(permName, uid, pkgName);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } else {
                    _data = Parcel.obtain();
                    _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(permName);
                        _data.writeInt(uid);
                        _data.writeString(pkgName);
                        if (StateListAnimator.transact(35, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                            _reply.readException();
                            return _reply.readInt();
                        }
                        Application = (TaskDescription + 33) % 128;
                        _result = Stub.getDefaultImpl().checkUidPermission(permName, uid, pkgName);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
                // Reached only after delegation, because the reply paths return inside the try
                // blocks. The finally has already recycled both parcels by this point.
                Application = (TaskDescription + 89) % 128;
                return _result;
            }

            @Override
            public int checkSignatures(String pkgName1, String pkgName2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(pkgName1);
                    _data.writeString(pkgName2);
                    // Code 38. The counter write on the unhandled path runs whether or not a
                    // fallback exists.
                    if (!StateListAnimator.transact(38, _data, _reply, 0)) {
                        TaskDescription = (Application + 31) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().checkSignatures(pkgName1, pkgName2);
                            return _result;
                        }
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    // Runs after a reply read, including the case where transact failed with no
                    // fallback registered.
                    Application = (TaskDescription + 77) % 128;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeInt(uid1);
                    _data.writeInt(uid2);
                    // Code 39, with both uids written as ints in parameter order.
                    if (!StateListAnimator.transact(39, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        TaskDescription = (Application + 39) % 128;
                        _result = Stub.getDefaultImpl().checkUidSignatures(uid1, uid2);
                        return _result;
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    Application = (TaskDescription + 7) % 128;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void clearApplicationUserData(String pacakgeName, IPackageDataObserver observer, int userId) throws RemoteException {
                // With Application at 1 the counter is 24, which is even, and the call proceeds.
                // An odd counter throws NullPointerException after the package name is written,
                // and the finally recycles both parcels.
                int counter = Application + 23;
                TaskDescription = counter % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(pacakgeName);
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    IBinder iBinder = null;
                    // Only the observer's binder crosses the process boundary. Stub wraps it
                    // again, so callbacks from the service reach the caller through that binder.
                    if (observer != null) {
                        iBinder = observer.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    _data.writeInt(userId);
                    // The call returns nothing. On success only readException runs, which rethrows
                    // any exception the service recorded.
                    if (!StateListAnimator.transact(50, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Application = (TaskDescription + 9) % 128;
                        Stub.getDefaultImpl().clearApplicationUserData(pacakgeName, observer, userId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                try {
                    // With Application at 1, count is 114, which is even, so the request goes out
                    // as code 25, the case Stub dispatches to getApplicationInfoAsUser.
                    int count = Application + 113;
                    TaskDescription = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        boolean _status = count % 2 != 0
                                ? this.StateListAnimator.transact(96, _data, _reply, 1)
                                : this.StateListAnimator.transact(25, _data, _reply, 0);
                        // Fall back to the default implementation when the call was not handled
                        if (!_status && Stub.getDefaultImpl() != null) {
                            int count2 = TaskDescription + 73;
                            Application = count2 % 128;
                            return Stub.getDefaultImpl().getApplicationInfoAsUser(packageName, flags, userId);
                        }
                        _reply.readException();
                        // A zero marker returns null without touching createFromParcel. The
                        // finally recycles before the caller sees the result.
                        return _reply.readInt() != 0 ? ApplicationInfo.CREATOR.createFromParcel(_reply) : null;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    // rethrow$ throws the caught object unchanged, so a RemoteException or a
                    // runtime exception reaches the caller as itself, not wrapped.
                    throw rethrow$(thrown);
                }
            }

            @Override
            public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
                try {
                    int count = TaskDescription + 57;
                    Application = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The presence marker precedes the component. The counter write on this
                        // branch does not affect what is sent.
                        if (componentName != null) {
                            int count2 = TaskDescription + 27;
                            Application = count2 % 128;
                            _data.writeInt(1);
                            componentName.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeInt(userId);
                        boolean _status = this.StateListAnimator.transact(41, _data, _reply, 0);
                        if (!_status) {
                            // With TaskDescription at 0 this is 31, which is odd, so the fallback
                            // test runs. An even value fetches the default and throws
                            // NullPointerException.
                            int count3 = TaskDescription + 31;
                            Application = count3 % 128;
                            if (count3 % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().getComponentEnabledSetting(componentName, userId);
                            }
                        }
                        _reply.readException();
                        return _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String[] getDangerousPermissions(String str) throws RemoteException {
                try {
                    int count = Application + 11;
                    TaskDescription = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String[] result = null;
                    // Records whether the result came from the fallback. It decides both whether
                    // the reply is read and whether the counter check after recycling runs.
                    boolean fromDefaultImpl = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(str);
                        boolean _status = this.StateListAnimator.transact(8, _data, _reply, 0);
                        if (!_status) {
                            // With Application at 1 the sum is 74, which is even, so the plain
                            // null test runs. An odd sum reaches 64 / 0 before fromDefaultImpl is
                            // set, and the ArithmeticException passes out through the finally.
                            int count2 = Application + 73;
                            TaskDescription = count2 % 128;
                            if (count2 % 2 != 0) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                int i = 64 / 0;
                                fromDefaultImpl = defaultImpl != null;
                            } else {
                                fromDefaultImpl = Stub.getDefaultImpl() != null;
                            }
                            if (fromDefaultImpl) {
                                result = Stub.getDefaultImpl().getDangerousPermissions(str);
                            }
                        }
                        if (!fromDefaultImpl) {
                            _reply.readException();
                            // createStringArray returns null when the service wrote a null array,
                            // so callers must allow a null result.
                            result = _reply.createStringArray();
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    if (fromDefaultImpl) {
                        // This check runs only for a fallback result, after the parcels are back
                        // in the pool. With Application at 1 the sum is 22, which is even, and the
                        // result is returned.
                        int count3 = Application + 21;
                        TaskDescription = count3 % 128;
                        if (count3 % 2 != 0) {
                            throw null;
                        }
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String getHostPackageName(String hostPackageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String result = null;
                    boolean fromDefaultImpl = false;
                    // Decided before the delegated call and acted on only after both parcels have
                    // been recycled.
                    boolean failAfterRecycle = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(hostPackageName);
                        boolean _status = this.StateListAnimator.transact(11, _data, _reply, 0);
                        if (!_status) {
                            // With Application at 1 the sum is 118, which is even, so the plain
                            // null test runs. An odd sum divides by zero inside the try, and the
                            // finally still recycles.
                            int count = Application + 117;
                            TaskDescription = count % 128;
                            if (count % 2 != 0) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                int i = 96 / 0;
                                fromDefaultImpl = defaultImpl != null;
                            } else {
                                fromDefaultImpl = Stub.getDefaultImpl() != null;
                            }
                            if (fromDefaultImpl) {
                                // TaskDescription was just set to 118, so the sum is 183, which is
                                // odd. failAfterRecycle stays false, and the delegated string is
                                // returned.
                                int count2 = TaskDescription + 65;
                                Application = count2 % 128;
                                failAfterRecycle = count2 % 2 == 0;
                                result = Stub.getDefaultImpl().getHostPackageName(hostPackageName);
                            }
                        }
                        if (!fromDefaultImpl) {
                            _reply.readException();
                            result = _reply.readString();
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    if (fromDefaultImpl) {
                        if (failAfterRecycle) {
                            int i = 72 / 0;
                        }
                        return result;
                    }
                    // Reached on the reply path only. With Application at 1 the sum is 54, which
                    // is even, so the string is returned.
                    int count3 = Application + 53;
                    TaskDescription = count3 % 128;
                    if (count3 % 2 != 0) {
                        throw null;
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
                try {
                    // With TaskDescription at 0, Application becomes 21. The value only feeds
                    // later counter steps.
                    int count = TaskDescription + 21;
                    Application = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ParceledListSlice installedApplications = null;
                    boolean failBeforeRecycle = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        boolean _status = this.StateListAnimator.transact(49, _data, _reply, 0);
                        // Set only when a fallback produced the slice, which skips reading the
                        // reply.
                        boolean fromDefaultImpl = false;
                        if (!_status) {
                            int count2 = TaskDescription + 17;
                            Application = count2 % 128;
                            if (Stub.getDefaultImpl() != null) {
                                installedApplications = Stub.getDefaultImpl().getInstalledApplications(flags);
                                fromDefaultImpl = true;
                            }
                        }
                        if (!fromDefaultImpl) {
                            _reply.readException();
                            if (_reply.readInt() != 0) {
                                // With TaskDescription at 0 this is 103, which is odd, so the
                                // parsed slice is kept. An even value parses the slice, drops it,
                                // and sets the flag checked below.
                                int count3 = TaskDescription + 103;
                                Application = count3 % 128;
                                if (count3 % 2 != 0) {
                                    installedApplications = ParceledListSlice.CREATOR.createFromParcel(_reply);
                                } else {
                                    ParceledListSlice.CREATOR.createFromParcel(_reply);
                                    failBeforeRecycle = true;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    // This path leaves the parcels unrecycled
                    if (failBeforeRecycle) {
                        throw null;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return installedApplications;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
                try {
                    // Code 51. The counter step has no effect on the request.
                    int count = TaskDescription + 51;
                    Application = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        if (!this.StateListAnimator.transact(51, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getInstalledPackageDetails(flags);
                        }
                        _reply.readException();
                        // A zero marker returns null directly. The finally recycles before the
                        // null reaches the caller.
                        if (_reply.readInt() == 0) {
                            return null;
                        }
                        int count2 = Application + 69;
                        TaskDescription = count2 % 128;
                        return VoiceInteractor.CREATOR.createFromParcel(_reply);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<PackageDetailInfo> getInstalledPackageDetailsAsUser(int userId, int state)
                    throws RemoteException {
                try {
                    // With TaskDescription at 0, count is 9, which is odd, so the call goes out as
                    // code 60 with flags 0, the two-way mode whose reply is read below.
                    int count = TaskDescription + 9;
                    Application = count % 128;
                    VoiceInteractor result = null;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean fromDefaultImpl = false;
                    boolean failAfterRecycle = false;
                    boolean failBeforeRecycle = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(userId);
                        _data.writeInt(state);
                        boolean _status = count % 2 == 0
                                ? this.StateListAnimator.transact(0, _data, _reply, 1)
                                : this.StateListAnimator.transact(60, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            fromDefaultImpl = true;
                            // With TaskDescription at 0 this is 103, which is odd, so the
                            // fallback's result is kept.
                            int count2 = TaskDescription + 103;
                            Application = count2 % 128;
                            if (count2 % 2 != 0) {
                                result = Stub.getDefaultImpl().getInstalledPackageDetailsAsUser(userId, state);
                            } else {
                                Stub.getDefaultImpl().getInstalledPackageDetailsAsUser(userId, state);
                                failAfterRecycle = true;
                            }
                        } else {
                            _reply.readException();
                            // With TaskDescription at 0 the counter is 95, which is odd, so
                            // failBeforeRecycle stays false and the parcels are recycled before
                            // the return.
                            if (_reply.readInt() != 0) {
                                int count3 = TaskDescription + 95;
                                Application = count3 % 128;
                                result = VoiceInteractor.CREATOR.createFromParcel(_reply);
                                failBeforeRecycle = count3 % 2 == 0;
                            }
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    // This path leaves the parcels unrecycled
                    if (failBeforeRecycle) {
                        int i = 43 / 0;
                    }
                    _reply.recycle();
                    _data.recycle();
                    // For a fallback result the counter step below is skipped. The value is
                    // returned unless the even branch above set failAfterRecycle.
                    if (fromDefaultImpl) {
                        if (failAfterRecycle) {
                            throw null;
                        }
                        return result;
                    }
                    int count4 = Application + 23;
                    TaskDescription = count4 % 128;
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<String> getInstalledPackageNames() throws RemoteException {
                try {
                    // With TaskDescription at 0 the counter is 41, which is odd, so the request
                    // goes out as code 17, the case Stub maps to getInstalledPackageNames.
                    int count = TaskDescription + 41;
                    Application = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        boolean _status = count % 2 == 0
                                ? this.StateListAnimator.transact(118, _data, _reply, 0)
                                : this.StateListAnimator.transact(17, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            int count2 = Application + 3;
                            TaskDescription = count2 % 128;
                            return Stub.getDefaultImpl().getInstalledPackageNames();
                        }
                        _reply.readException();
                        // createStringArrayList returns null when the service wrote a null list,
                        // and a fresh ArrayList otherwise.
                        return _reply.createStringArrayList();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException {
                try {
                    // With TaskDescription at 0, counter is 83 and Application becomes 83. The
                    // transaction code is 71 whatever the parity of counter.
                    int counter = TaskDescription + 83;
                    Application = counter % 128;
                    int transactionCode = 71;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    List<String> result;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeInt(userId);
                        // Either way the result is assigned before the shared recycle below. The
                        // fallback path reads nothing from the reply.
                        if (!StateListAnimator.transact(transactionCode, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            counter = TaskDescription + 29;
                            Application = counter % 128;
                            result = IPackageManager.Stub.getDefaultImpl().getInstalledPackageNamesAsUser(userId);
                        } else {
                            reply.readException();
                            result = reply.createStringArrayList();
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
                try {
                    // With TaskDescription at 0 the counter is 81, and Application becomes 81. The
                    // value does not affect the code-16 request.
                    int counter = TaskDescription + 81;
                    Application = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<PackageInfo> result;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeInt(flags);
                        if (!StateListAnimator.transact(16, data, reply, 0)) {
                            counter = TaskDescription + 57;
                            Application = counter % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                ParceledListSlice<PackageInfo> installedPackages =
                                        IPackageManager.Stub.getDefaultImpl().getInstalledPackages(flags);
                                // The fallback path recycles before returning, because the recycle
                                // calls for the normal path sit outside the try.
                                reply.recycle();
                                data.recycle();
                                return installedPackages;
                            }
                        }
                        reply.readException();
                        // A zero marker gives null. Otherwise a ParceledListSlice is rebuilt from
                        // the remaining reply bytes.
                        result = reply.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(reply) : null;
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    counter = TaskDescription + 55;
                    Application = counter % 128;
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException {
                try {
                    int counter = TaskDescription + 13;
                    Application = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<PackageInfo> result = null;
                    boolean failing = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Code 62. A fallback result is returned at once, after recycling both
                        // parcels.
                        if (!StateListAnimator.transact(62, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            ParceledListSlice<PackageInfo> installedPackagesAsUser =
                                    IPackageManager.Stub.getDefaultImpl().getInstalledPackagesAsUser(flags, userId);
                            reply.recycle();
                            data.recycle();
                            return installedPackagesAsUser;
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            // With TaskDescription at 0, Application was set to 13, so this is
                            // 110, which is even, and failing stays false.
                            counter = Application + 97;
                            TaskDescription = counter % 128;
                            result = ParceledListSlice.CREATOR.createFromParcel(reply);
                            failing = counter % 2 != 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    // This path ends in an exception and leaves both parcels unrecycled.
                    if (failing) {
                        throw null;
                    }
                    reply.recycle();
                    data.recycle();
                    counter = TaskDescription + 61;
                    Application = counter % 128;
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String getInstallerPackageName(String packageName) throws RemoteException {
                try {
                    // With Application at 1 the counter is 126, and TaskDescription becomes 126.
                    // Nothing below depends on it except the fallback step.
                    int counter = Application + 125;
                    TaskDescription = counter % 128;
                    // Code 55 is used whatever the parity of counter.
                    int transactionCode = 55;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String result;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // The fallback receives the same packageName. Either branch assigns result
                        // before the shared recycle.
                        if (!StateListAnimator.transact(transactionCode, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            counter = TaskDescription + 95;
                            Application = counter % 128;
                            result = IPackageManager.Stub.getDefaultImpl().getInstallerPackageName(packageName);
                        } else {
                            reply.readException();
                            result = reply.readString();
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws RemoteException {
                try {
                    // With TaskDescription at 0 the counter is 109, which is odd, so the first
                    // block is skipped. An even counter writes the token and throws
                    // NullPointerException, and its catch recycles both parcels.
                    int counter = TaskDescription + 109;
                    Application = counter % 128;
                    if (counter % 2 == 0) {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            throw null;
                        } catch (Throwable e) {
                            reply.recycle();
                            data.recycle();
                            throw e;
                        }
                    }
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The marker precedes the component, and flags follow it. No userId is
                        // sent for this call.
                        if (className != null) {
                            counter = TaskDescription + 59;
                            Application = counter % 128;
                            data.writeInt(1);
                            className.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(flags);
                        // Code 57. The fallback path recycles and returns inside the try, and the
                        // catch covers throws from the fallback.
                        if (!StateListAnimator.transact(57, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            InstrumentationInfo instrumentationInfo =
                                    IPackageManager.Stub.getDefaultImpl().getInstrumentationInfo(className, flags);
                            reply.recycle();
                            data.recycle();
                            counter = Application + 13;
                            TaskDescription = counter % 128;
                            return instrumentationInfo;
                        }
                        reply.readException();
                        InstrumentationInfo info = reply.readInt() != 0
                                ? InstrumentationInfo.CREATOR.createFromParcel(reply) : null;
                        reply.recycle();
                        data.recycle();
                        // Reached after a normal reply read. The counter moves only after both
                        // parcels are already back in the pool.
                        counter = TaskDescription + 99;
                        Application = counter % 128;
                        return info;
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Returns the descriptor when TaskDescription + 27 is odd; at 0 the sum is 27. An even
             * sum throws NullPointerException. This is not an interface method, so it is reachable
             * only through a Proxy reference.
             */
            public String getInterfaceDescriptor() {
                int counter = TaskDescription + 27;
                Application = counter % 128;
                if (counter % 2 != 0) {
                    return "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
                }
                throw null;
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    LaunchActivityInfo info;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // Code 4. The counter step on the fallback path does not affect the
                        // returned object.
                        if (!StateListAnimator.transact(4, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            int counter = Application + 51;
                            TaskDescription = counter % 128;
                            LaunchActivityInfo launchActivityInfoForPackage =
                                    IPackageManager.Stub.getDefaultImpl().getLaunchActivityInfoForPackage(packageName);
                            reply.recycle();
                            data.recycle();
                            return launchActivityInfoForPackage;
                        }
                        reply.readException();
                        info = reply.readInt() != 0 ? LaunchActivityInfo.CREATOR.createFromParcel(reply) : null;
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    // With TaskDescription at 0 the counter is 19, which is odd, so the info is
                    // returned. An even value throws NullPointerException after the parcels are
                    // recycled.
                    int counter = TaskDescription + 19;
                    Application = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    LaunchActivityInfo info;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(userId);
                        if (!StateListAnimator.transact(67, data, reply, 0)) {
                            // With TaskDescription at 0 this is 15, which is odd, so the null test
                            // runs. An even value fetches the default and then divides by zero.
                            int counter = TaskDescription + 15;
                            Application = counter % 128;
                            if (counter % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                int unreachable = 60 / 0;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                LaunchActivityInfo launchActivityInfoForPackageAsUser = IPackageManager.Stub
                                        .getDefaultImpl().getLaunchActivityInfoForPackageAsUser(packageName, userId);
                                reply.recycle();
                                data.recycle();
                                return launchActivityInfoForPackageAsUser;
                            }
                        }
                        reply.readException();
                        // A nonzero marker means a LaunchActivityInfo follows. The counter write
                        // does not affect the parse.
                        if (reply.readInt() != 0) {
                            int counter = TaskDescription + 79;
                            Application = counter % 128;
                            info = LaunchActivityInfo.CREATOR.createFromParcel(reply);
                        } else {
                            info = null;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    // Runs on the reply path only, after both parcels are recycled.
                    int counter = TaskDescription + 11;
                    Application = counter % 128;
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Intent intent = null;
                    boolean failing = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        if (!StateListAnimator.transact(15, data, reply, 0)) {
                            // With TaskDescription at 0 this is 35, which is odd, so the null test
                            // runs. An even value throws NullPointerException before any fallback.
                            int counter = TaskDescription + 35;
                            Application = counter % 128;
                            if (counter % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                Intent launchIntentForPackage =
                                        IPackageManager.Stub.getDefaultImpl().getLaunchIntentForPackage(packageName);
                                reply.recycle();
                                data.recycle();
                                return launchIntentForPackage;
                            }
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            // With TaskDescription at 0 this is 93, which is odd, so failing stays
                            // false and the intent is returned after recycling.
                            int counter = TaskDescription + 93;
                            Application = counter % 128;
                            intent = Intent.CREATOR.createFromParcel(reply);
                            failing = counter % 2 == 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    // This path ends in an exception and leaves both parcels unrecycled.
                    if (failing) {
                        int unreachable = 96 / 0;
                    }
                    reply.recycle();
                    data.recycle();
                    int counter = Application + 17;
                    TaskDescription = counter % 128;
                    return intent;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) throws RemoteException {
                try {
                    // With TaskDescription at 0, step is 75 and parity is 1, so the request goes
                    // out as code 70 with flags 0, which Stub dispatches to
                    // getLaunchIntentForPackageAsUser.
                    int step = TaskDescription + 75;
                    Application = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(userId);
                        boolean handled = parity == 0
                                ? this.StateListAnimator.transact(37, data, reply, 1)
                                : this.StateListAnimator.transact(70, data, reply, 0);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            int next = Application + 31;
                            TaskDescription = next % 128;
                            int nextParity = next % 2;
                            return Stub.getDefaultImpl().getLaunchIntentForPackageAsUser(packageName, userId);
                        }
                        reply.readException();
                        // A zero marker returns null. A nonzero marker means an Intent follows in
                        // the reply.
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        int next = TaskDescription + 105;
                        Application = next % 128;
                        int nextParity = next % 2;
                        return Intent.CREATOR.createFromParcel(reply);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String getNameForUid(int uid) throws RemoteException {
                // With Application at 1, step is 102, and TaskDescription becomes 102. That value
                // feeds the final check below.
                int step = Application + 101;
                TaskDescription = step % 128;
                int parity = step % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String nameForUid;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeInt(uid);
                    // An inverted test: a handled call, or an unhandled one with no fallback,
                    // reads and returns the reply string.
                    if (this.StateListAnimator.transact(43, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    nameForUid = Stub.getDefaultImpl().getNameForUid(uid);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Reached only after delegation. With TaskDescription at 102 the sum is 207, which
                // is odd, so the name is returned; an even sum throws NullPointerException.
                int next = TaskDescription + 105;
                Application = next % 128;
                if (next % 2 != 0) {
                    return nameForUid;
                }
                throw null;
            }

            @Override
            public List<String> getNamesForReferrer(String packageName) throws RemoteException {
                try {
                    // With TaskDescription at 0, step is 111 and parity is 1, so the request goes
                    // out as code 52, the getNamesForReferrer case.
                    int step = TaskDescription + 111;
                    Application = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ArrayList<String> list;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        boolean handled = parity == 0
                                ? this.StateListAnimator.transact(18, data, reply, 1)
                                : this.StateListAnimator.transact(52, data, reply, 0);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getNamesForReferrer(packageName);
                        }
                        reply.readException();
                        list = reply.createStringArrayList();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // Application is 111 from the step above, so this is 126, which is even, and
                    // the list is returned. An odd value throws NullPointerException after
                    // recycling.
                    int next = Application + 15;
                    TaskDescription = next % 128;
                    if (next % 2 == 0) {
                        return list;
                    }
                    throw null;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        if (!this.StateListAnimator.transact(59, data, reply, 0)) {
                            // With TaskDescription at 0, step is 93, which is odd, so the null
                            // test runs. An even step throws NullPointerException.
                            int step = TaskDescription + 93;
                            Application = step % 128;
                            int parity = step % 2;
                            if (parity == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                PackageDetailInfo packageDetailInfo = Stub.getDefaultImpl().getPackageDetailInfo(packageName, flags);
                                int next = TaskDescription + 125;
                                Application = next % 128;
                                int nextParity = next % 2;
                                return packageDetailInfo;
                            }
                        }
                        reply.readException();
                        // A zero marker gives null. The finally recycles before either result
                        // leaves the method.
                        return reply.readInt() != 0 ? PackageDetailInfo.CREATOR.createFromParcel(reply) : null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    EnvironmentInfo environmentInfo = null;
                    boolean failAfterRead = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // Code 58. The fallback path recycles inside the try and returns the
                        // fallback's value.
                        if (!this.StateListAnimator.transact(58, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            int step = Application + 65;
                            TaskDescription = step % 128;
                            int parity = step % 2;
                            EnvironmentInfo packageEnvironmentInfo = Stub.getDefaultImpl().getPackageEnvironmentInfo(packageName);
                            reply.recycle();
                            data.recycle();
                            return packageEnvironmentInfo;
                        }
                        reply.readException();
                        // The marker is read before the counter step, so the step runs whether or
                        // not an object follows.
                        boolean present = reply.readInt() != 0;
                        // With Application at 1 this is 92, which is even, so failAfterRead stays
                        // false and the info is returned after recycling.
                        int step = Application + 91;
                        TaskDescription = step % 128;
                        if (present) {
                            environmentInfo = EnvironmentInfo.CREATOR.createFromParcel(reply);
                            failAfterRead = step % 2 != 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (failAfterRead) {
                        // This path leaves the parcels unrecycled before failing.
                        throw null;
                    }
                    reply.recycle();
                    data.recycle();
                    return environmentInfo;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException {
                try {
                    // With TaskDescription at 0, step is 47, which is odd, so the request goes out
                    // as code 18 with flags 0, the getPackageInfo case in Stub.
                    int step = TaskDescription + 47;
                    Application = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        boolean handled = step % 2 != 0
                                ? this.StateListAnimator.transact(18, data, reply, 0)
                                : this.StateListAnimator.transact(25, data, reply, 1);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            // Application is 47 from the step above, so next is 130, which is
                            // even, and the fallback's PackageInfo is returned. An odd value
                            // divides by zero after the call.
                            int next = Application + 83;
                            TaskDescription = next % 128;
                            int nextParity = next % 2;
                            PackageInfo packageInfo = Stub.getDefaultImpl().getPackageInfo(packageName, flags);
                            if (nextParity != 0) {
                                int fail = 89 / 0;
                            }
                            return packageInfo;
                        }
                        reply.readException();
                        // A zero marker returns null directly. The finally recycles both parcels
                        // before the value leaves.
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        int next = TaskDescription + 11;
                        Application = next % 128;
                        int nextParity = next % 2;
                        return PackageInfo.CREATOR.createFromParcel(reply);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException {
                try {
                    // Code 19. The counter step here does not change what is sent.
                    int step = TaskDescription + 41;
                    Application = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        // Only an unhandled call with a registered fallback delegates. Every other
                        // outcome reads the reply.
                        if (!this.StateListAnimator.transact(19, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getPackageInfoActivities(packageName, flags);
                        }
                        reply.readException();
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        // Two counter steps surround the parse, but neither guards it; the parsed
                        // object is always returned.
                        int next = Application + 29;
                        TaskDescription = next % 128;
                        int nextParity = next % 2;
                        VoiceInteractor<ActivityInfo> createFromParcel = VoiceInteractor.CREATOR.createFromParcel(reply);
                        int after = Application + 41;
                        TaskDescription = after % 128;
                        int afterParity = after % 2;
                        return createFromParcel;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int userId, int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(userId);
                        data.writeInt(flags);
                        // Code 63. The three values are written in parameter order, matching
                        // Stub's read order of string, int, int.
                        if (!this.StateListAnimator.transact(63, data, reply, 0)) {
                            // With Application at 1, step is 30, which is even, so the null test
                            // runs. An odd step fetches the default and divides by zero.
                            int step = Application + 29;
                            TaskDescription = step % 128;
                            int parity = step % 2;
                            if (parity != 0) {
                                Stub.getDefaultImpl();
                                int fail = 87 / 0;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().getPackageInfoActivitiesAsUser(packageName, userId, flags);
                            }
                        }
                        reply.readException();
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        int next = TaskDescription + 103;
                        Application = next % 128;
                        int nextParity = next % 2;
                        return VoiceInteractor.CREATOR.createFromParcel(reply);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    PackageInfo info = null;
                    boolean trap = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Code 23. A fallback result is assigned to info and returned after the
                        // shared recycle.
                        if (!StateListAnimator.transact(23, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            int savedCursor = TaskDescription + 103;
                            Application = savedCursor % 128;
                            info = IPackageManager.Stub.getDefaultImpl().getPackageInfoAsUser(packageName, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                // With Application at 1 this is 92, which is even, so trap stays
                                // false and the info is returned normally.
                                int savedCursor = Application + 91;
                                TaskDescription = savedCursor % 128;
                                trap = savedCursor % 2 != 0;
                                info = PackageInfo.CREATOR.createFromParcel(reply);
                            }
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (trap) {
                        // Fails without recycling the parcels
                        throw null;
                    }
                    reply.recycle();
                    data.recycle();
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException {
                try {
                    // With Application at 1, TaskDescription becomes 4. The request below does not
                    // depend on it.
                    int savedCursor = Application + 3;
                    TaskDescription = savedCursor % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        // Code 22. The fallback check sits inside the failed branch, so a handled
                        // call never reads sDefaultImpl.
                        if (!StateListAnimator.transact(22, data, reply, 0)) {
                            savedCursor = Application + 87;
                            TaskDescription = savedCursor % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().getPackageInfoProviders(packageName, flags);
                            }
                        }
                        reply.readException();
                        // A zero marker gives null. Otherwise a VoiceInteractor is rebuilt from
                        // the reply.
                        optional = reply.readInt() != 0 ? VoiceInteractor.CREATOR.createFromParcel(reply) : null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    // With TaskDescription at 0, savedCursor is 33 and Application becomes 33.
                    // Both parity branches send code 66 with flags 0.
                    int savedCursor = TaskDescription + 33;
                    Application = savedCursor % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional = null;
                    boolean fromDefault = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        boolean value;
                        if (savedCursor % 2 == 0) {
                            value = StateListAnimator.transact(66, data, reply, 0);
                        } else {
                            value = StateListAnimator.transact(66, data, reply, 0);
                        }
                        if (!value) {
                            savedCursor = Application + 79;
                            TaskDescription = savedCursor % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                optional = IPackageManager.Stub.getDefaultImpl()
                                        .getPackageInfoProvidersAsUser(packageName, flags, userId);
                                fromDefault = true;
                            }
                        }
                        // Only a result that did not come from the fallback is read from the
                        // reply.
                        if (!fromDefault) {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                // With TaskDescription at 0 this gives 91, and Application becomes
                                // 91. That value decides the final check below.
                                savedCursor = TaskDescription + 91;
                                Application = savedCursor % 128;
                                optional = VoiceInteractor.CREATOR.createFromParcel(reply);
                            }
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // Without a fallback, the check uses Application + 43: 91 + 43 = 134 when an
                    // object was read, or 33 + 43 = 76 when none was. Both are even, so the value
                    // is returned; an odd sum reaches throw null.
                    if (fromDefault) {
                        savedCursor = TaskDescription + 89;
                        Application = savedCursor % 128;
                        if (savedCursor % 2 != 0) {
                            return optional;
                        }
                    } else {
                        savedCursor = Application + 43;
                        TaskDescription = savedCursor % 128;
                        if (savedCursor % 2 == 0) {
                            return optional;
                        }
                    }
                    throw null;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        if (!StateListAnimator.transact(21, data, reply, 0)) {
                            // With Application at 1 this is 64, which is even, so the null test
                            // runs. An odd value fetches the default and throws
                            // NullPointerException.
                            int savedCursor = Application + 63;
                            TaskDescription = savedCursor % 128;
                            if (savedCursor % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().getPackageInfoReceivers(packageName, flags);
                            }
                        }
                        reply.readException();
                        optional = reply.readInt() != 0 ? VoiceInteractor.CREATOR.createFromParcel(reply) : null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // Reached on the reply path only. The counter step does not affect the
                    // returned value.
                    int savedCursor = Application + 35;
                    TaskDescription = savedCursor % 128;
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional = null;
                    boolean fromDefault = false;
                    // Starts at 0 and is changed only on the unhandled path, so the final check
                    // can trip only after delegation.
                    int savedCursor = 0;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!StateListAnimator.transact(65, data, reply, 0)) {
                            savedCursor = Application + 97;
                            TaskDescription = savedCursor % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                // With Application at 1 this is 96, which is even, so the
                                // fallback's result is returned after recycling.
                                savedCursor = Application + 95;
                                TaskDescription = savedCursor % 128;
                                optional = IPackageManager.Stub.getDefaultImpl()
                                        .getPackageInfoReceiversAsUser(packageName, flags, userId);
                                fromDefault = true;
                            }
                        }
                        if (!fromDefault) {
                            reply.readException();
                            optional = reply.readInt() != 0 ? VoiceInteractor.CREATOR.createFromParcel(reply) : null;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (fromDefault && savedCursor % 2 != 0) {
                        int i4 = 64 / 0;
                    }
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException {
                try {
                    int savedCursor = Application + 103;
                    TaskDescription = savedCursor % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        boolean parcelable;
                        // Both parities send code 20 with flags 0, so the parity here has no
                        // effect on the request.
                        if (savedCursor % 2 != 0) {
                            parcelable = StateListAnimator.transact(20, data, reply, 0);
                        } else {
                            parcelable = StateListAnimator.transact(20, data, reply, 0);
                        }
                        if (!parcelable) {
                            // The counters move on the unhandled path whether or not a fallback
                            // exists.
                            savedCursor = TaskDescription + 115;
                            Application = savedCursor % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                savedCursor = Application + 83;
                                TaskDescription = savedCursor % 128;
                                return IPackageManager.Stub.getDefaultImpl().getPackageInfoServices(packageName, flags);
                            }
                        }
                        reply.readException();
                        if (reply.readInt() == 0) {
                            optional = null;
                        } else {
                            savedCursor = Application + 95;
                            TaskDescription = savedCursor % 128;
                            optional = VoiceInteractor.CREATOR.createFromParcel(reply);
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ServiceInfo> getPackageInfoServicesAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional = null;
                    boolean created = false;
                    int savedCursor = 0;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Code 64. The fallback result skips the reply entirely, and created stays
                        // false.
                        if (!StateListAnimator.transact(64, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            optional = IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoServicesAsUser(packageName, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                // With Application at 1 this is 76, which is even, so no exception
                                // is thrown and the parcels are recycled before the return.
                                savedCursor = Application + 75;
                                TaskDescription = savedCursor % 128;
                                optional = VoiceInteractor.CREATOR.createFromParcel(reply);
                                created = true;
                            }
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (created) {
                        if (savedCursor % 2 != 0) {
                            // Fails without recycling the parcels
                            int i3 = 67 / 0;
                        }
                        savedCursor = Application + 11;
                        TaskDescription = savedCursor % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public IPackageInstaller getPackageInstaller() throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    IPackageInstaller installer;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (!StateListAnimator.transact(14, data, reply, 0)) {
                            // With TaskDescription at 0 this is 33, which is odd, so the null test
                            // runs. An even value fetches the default and throws
                            // NullPointerException.
                            int savedCursor = TaskDescription + 33;
                            Application = savedCursor % 128;
                            if (savedCursor % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().getPackageInstaller();
                            }
                        }
                        reply.readException();
                        // The reply carries a binder rather than a marker and object; asInterface
                        // turns a null binder into a null installer.
                        installer = IPackageInstaller.Stub.asInterface(reply.readStrongBinder());
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int savedCursor = Application + 59;
                    TaskDescription = savedCursor % 128;
                    return installer;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
                // With TaskDescription at 0, Application becomes 111. That value feeds the
                // delegate check below.
                int guard = TaskDescription + 111;
                Application = guard % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // the transaction code is fixed
                    if (this.StateListAnimator.transact(13, data, reply, 0)
                            || Stub.getDefaultImpl() == null) {
                        // An inverted test: a handled call, or an unhandled one with no fallback,
                        // reads and returns the reply int.
                        reply.readException();
                        int result = reply.readInt();
                        int readGuard = Application + 31;
                        TaskDescription = readGuard % 128;
                        return result;
                    }
                    // With Application at 111 the sum is 116, which is even, so the fallback's uid
                    // is returned. An odd sum divides by zero after the fallback has run.
                    int delegateGuard = Application + 5;
                    TaskDescription = delegateGuard % 128;
                    int result = Stub.getDefaultImpl().getPackageUid(packageName, flags, userId);
                    if (delegateGuard % 2 != 0) {
                        int unused = 80 / 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                // Code 42 follows. The counter step does not change the request.
                int guard = TaskDescription + 37;
                Application = guard % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String[] packages;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeInt(uid);
                    boolean _status = this.StateListAnimator.transact(42, data, reply, 0);
                    // The reply array is returned directly. createStringArray yields null for a
                    // null array written by the service.
                    if (_status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.createStringArray();
                    }
                    packages = Stub.getDefaultImpl().getPackagesForUid(uid);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Reached only after delegation, after the finally has recycled both parcels.
                int doneGuard = TaskDescription + 101;
                Application = doneGuard % 128;
                return packages;
            }

            @Override
            public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
                int guard = TaskDescription + 3;
                Application = guard % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PermissionGroupInfo _permissionGroupInfo = null;
                // Stays 0 when no object follows, so a null result passes the parity check below
                // and returns normally.
                int readGuard = 0;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(name);
                    data.writeInt(flags);
                    // the transaction code is fixed
                    if (!this.StateListAnimator.transact(33, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        // Code 33 was not handled. The fallback's value is returned after
                        // recycling both parcels.
                        int delegateGuard = TaskDescription + 73;
                        Application = delegateGuard % 128;
                        PermissionGroupInfo delegated = Stub.getDefaultImpl().getPermissionGroupInfo(name, flags);
                        reply.recycle();
                        data.recycle();
                        return delegated;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        // With TaskDescription at 0, Application was set to 3, so this is 48,
                        // which is even, and the info is returned after recycling.
                        readGuard = Application + 45;
                        TaskDescription = readGuard % 128;
                        _permissionGroupInfo = PermissionGroupInfo.CREATOR.createFromParcel(reply);
                    }
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
                // on this branch the parcels are left unrecycled
                if (readGuard % 2 != 0) {
                    throw null;
                }
                reply.recycle();
                data.recycle();
                return _permissionGroupInfo;
            }

            @Override
            public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(name);
                    data.writeInt(flags);
                    // Code 29. Delegation happens only when the call was not handled and a
                    // fallback exists.
                    boolean _status = this.StateListAnimator.transact(29, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        int delegateGuard = TaskDescription + 67;
                        Application = delegateGuard % 128;
                        return Stub.getDefaultImpl().getPermissionInfo(name, flags);
                    }
                    reply.readException();
                    // A zero marker gives null. The counter step after it runs in either case.
                    PermissionInfo _permissionInfo = reply.readInt() != 0 ? PermissionInfo.CREATOR.createFromParcel(reply) : null;
                    int readGuard = Application + 95;
                    TaskDescription = readGuard % 128;
                    return _permissionInfo;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The marker precedes the component. The counter write on this branch does not
                    // change the bytes written.
                    if (component != null) {
                        int writeGuard = TaskDescription + 95;
                        Application = writeGuard % 128;
                        data.writeInt(1);
                        component.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(flags);
                    data.writeInt(userId);
                    boolean _status = this.StateListAnimator.transact(32, data, reply, 0);
                    // The counter moves on every unhandled call, even when no fallback exists and
                    // the code falls through to the reply.
                    if (!_status) {
                        int delegateGuard = TaskDescription + 107;
                        Application = delegateGuard % 128;
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getProviderInfo(component, flags, userId);
                        }
                    }
                    reply.readException();
                    ProviderInfo _providerInfo = null;
                    if (reply.readInt() != 0) {
                        int readGuard = TaskDescription + 7;
                        Application = readGuard % 128;
                        _providerInfo = ProviderInfo.CREATOR.createFromParcel(reply);
                    }
                    // Trace: a null component leaves Application at 1, giving 92. A non-null
                    // component with TaskDescription at 0 sets Application to 95, giving 186. Both
                    // are even, so the info is returned; an odd sum throws NullPointerException
                    // and the finally recycles.
                    int doneGuard = Application + 91;
                    TaskDescription = doneGuard % 128;
                    if (doneGuard % 2 == 0) {
                        return _providerInfo;
                    }
                    throw null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo getReceiverInfo(ComponentName className, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ActivityInfo info = null;
                boolean delegated = false;
                // Stays 0 unless one of the two branches below sets it, so a call that reads no
                // object ends normally.
                int checkGuard = 0;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (className != null) {
                        data.writeInt(1);
                        className.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(flags);
                    data.writeInt(userId);
                    boolean _status = this.StateListAnimator.transact(30, data, reply, 0);
                    if (!_status) {
                        int failGuard = Application + 3;
                        TaskDescription = failGuard % 128;
                        if (Stub.getDefaultImpl() != null) {
                            // With Application at 1 this is 126, which is even, so the fallback's
                            // info is returned after the normal recycle.
                            checkGuard = Application + 125;
                            TaskDescription = checkGuard % 128;
                            info = Stub.getDefaultImpl().getReceiverInfo(className, flags, userId);
                            delegated = true;
                        }
                    }
                    if (!delegated) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            // With Application at 1 this is 78, which is even, so the parsed info
                            // is returned after recycling.
                            checkGuard = Application + 77;
                            TaskDescription = checkGuard % 128;
                            info = ActivityInfo.CREATOR.createFromParcel(reply);
                        }
                    }
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
                if (checkGuard % 2 != 0) {
                    // only the delegated branch recycles before failing
                    if (delegated) {
                        reply.recycle();
                        data.recycle();
                    }
                    throw null;
                }
                reply.recycle();
                data.recycle();
                return info;
            }

            @Override
            public ReceiverInfo getReceiverInfoFromComponent(ComponentName className, int flags, int userId) throws RemoteException {
                // With TaskDescription at 0, Application becomes 55. Later steps in this method
                // build on it.
                int guard = TaskDescription + 55;
                Application = guard % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (className == null) {
                        data.writeInt(0);
                    } else {
                        // Application is 55, so this is 158, and TaskDescription becomes 30. That
                        // value is used by the delegate step below.
                        int writeGuard = Application + 103;
                        TaskDescription = writeGuard % 128;
                        data.writeInt(1);
                        className.writeToParcel(data, 0);
                    }
                    data.writeInt(flags);
                    data.writeInt(userId);
                    boolean _status = this.StateListAnimator.transact(56, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        // With TaskDescription at 30 this is 37, which is odd, so the fallback's
                        // ReceiverInfo is returned. An even value throws NullPointerException, and
                        // the finally recycles.
                        int delegateGuard = TaskDescription + 7;
                        Application = delegateGuard % 128;
                        ReceiverInfo delegated = Stub.getDefaultImpl().getReceiverInfoFromComponent(className, flags, userId);
                        if (delegateGuard % 2 == 0) {
                            throw null;
                        }
                        return delegated;
                    }
                    reply.readException();
                    ReceiverInfo _receiverInfo = null;
                    if (reply.readInt() != 0) {
                        int readGuard = TaskDescription + 61;
                        Application = readGuard % 128;
                        _receiverInfo = ReceiverInfo.CREATOR.createFromParcel(reply);
                    }
                    return _receiverInfo;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public VoiceInteractor<ReceiverInfo> getReceiverInfos(String packageName, String className, int flags, boolean isInstant)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeString(className);
                    data.writeInt(flags);
                    // The boolean goes out as 1 or 0, as the fourth value after the two strings
                    // and the int.
                    data.writeInt(isInstant ? 1 : 0);
                    boolean _status = this.StateListAnimator.transact(6, data, reply, 0);
                    if (!_status) {
                        int failGuard = Application + 79;
                        TaskDescription = failGuard % 128;
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getReceiverInfos(packageName, className, flags, isInstant);
                        }
                    }
                    reply.readException();
                    // A zero marker returns null. The counter step on that path does not change
                    // the result.
                    if (reply.readInt() == 0) {
                        int emptyGuard = Application + 113;
                        TaskDescription = emptyGuard % 128;
                        return null;
                    }
                    int readGuard = TaskDescription + 111;
                    Application = readGuard % 128;
                    // The cast is unchecked: the element type is not carried in the parcel, so it
                    // is trusted to match.
                    return (VoiceInteractor<ReceiverInfo>) VoiceInteractor.CREATOR.createFromParcel(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getReferrer(String packageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        if (!this.StateListAnimator.transact(10, _data, _reply, 0)) {
                            // With Application at 1 this is 20, which is even, so the null test
                            // runs. An odd value fetches the default and throws
                            // NullPointerException.
                            int i = Application + 19;
                            TaskDescription = i % 128;
                            if (i % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().getReferrer(packageName);
                            }
                        }
                        _reply.readException();
                        String _result = _reply.readString();
                        int i2 = Application + 21;
                        TaskDescription = i2 % 128;
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException {
                try {
                    // With Application at 1, i is 30, which is even, so the full request runs. An
                    // odd i goes to the block after this one.
                    int i = Application + 29;
                    TaskDescription = i % 128;
                    if (i % 2 == 0) {
                        Parcel _data = Parcel.obtain();
                        Parcel _reply = Parcel.obtain();
                        ServiceInfo _result = null;
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            if (component == null) {
                                _data.writeInt(0);
                            } else {
                                _data.writeInt(1);
                                component.writeToParcel(_data, 0);
                            }
                            _data.writeInt(flags);
                            _data.writeInt(userId);
                            // Code 31. The fallback's result returns from inside the try, and the
                            // finally recycles.
                            if (!this.StateListAnimator.transact(31, _data, _reply, 0)
                                    && IPackageManager.Stub.getDefaultImpl() != null) {
                                int i2 = TaskDescription + 35;
                                Application = i2 % 128;
                                return IPackageManager.Stub.getDefaultImpl().getServiceInfo(component, flags, userId);
                            }
                            _reply.readException();
                            if (_reply.readInt() != 0) {
                                _result = ServiceInfo.CREATOR.createFromParcel(_reply);
                                int i2 = TaskDescription + 103;
                                Application = i2 % 128;
                            }
                            return _result;
                        } finally {
                            _reply.recycle();
                            _data.recycle();
                        }
                    }
                    // Reached only when i is odd. It writes the token, throws
                    // NullPointerException, and recycles both parcels in the finally.
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        throw null;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String getServerPackageName() throws RemoteException {
                try {
                    int r3 = Application + 3;
                    TaskDescription = r3 % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (!this.StateListAnimator.transact(12, _data, _reply, 0)) {
                            // With Application at 1 this is 80, which is even, so the null test
                            // runs. An odd value fetches the default and throws
                            // NullPointerException.
                            int i2 = Application + 79;
                            TaskDescription = i2 % 128;
                            if (i2 % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().getServerPackageName();
                            }
                        }
                        _reply.readException();
                        String _result = _reply.readString();
                        int i = TaskDescription + 87;
                        Application = i % 128;
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isPackageInstalled(String packageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // Code 3. On an unhandled call the counters move even when no fallback
                        // exists.
                        if (!this.StateListAnimator.transact(3, _data, _reply, 0)) {
                            int i = Application + 107;
                            TaskDescription = i % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                int i2 = Application + 61;
                                TaskDescription = i2 % 128;
                                return IPackageManager.Stub.getDefaultImpl().isPackageInstalled(packageName);
                            }
                        }
                        _reply.readException();
                        // Nonzero means installed. An unhandled call with no fallback also reaches
                        // this read.
                        return _reply.readInt() != 0;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int getUidForSharedUser(String sharedUserName) throws RemoteException {
                try {
                    int i = Application + 23;
                    TaskDescription = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(sharedUserName);
                        boolean transacted;
                        // Both parities send code 9 with flags 0, so the choice has no effect on
                        // the request.
                        if (i % 2 != 0) {
                            transacted = this.StateListAnimator.transact(9, _data, _reply, 0);
                        } else {
                            transacted = this.StateListAnimator.transact(9, _data, _reply, 0);
                        }
                        if (!transacted && IPackageManager.Stub.getDefaultImpl() != null) {
                            int _result = IPackageManager.Stub.getDefaultImpl().getUidForSharedUser(sharedUserName);
                            int i1 = TaskDescription + 71;
                            Application = i1 % 128;
                            return _result;
                        }
                        _reply.readException();
                        return _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ResultParcel installPackageFromConfig(String configName, String processName, String userName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(configName);
                        _data.writeString(processName);
                        _data.writeString(userName);
                        // Code 53. The three strings are sent in parameter order.
                        if (!this.StateListAnimator.transact(53, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            int i2 = Application + 61;
                            TaskDescription = i2 % 128;
                            return IPackageManager.Stub.getDefaultImpl().installPackageFromConfig(configName, processName, userName);
                        }
                        _reply.readException();
                        ResultParcel _result = _reply.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(_reply) : null;
                        // With TaskDescription at 0 this is 27, which is odd, so the result is
                        // returned. The even branch is covered by the comment inside it.
                        int i = TaskDescription + 27;
                        Application = i % 128;
                        if (i % 2 == 0) {
                            // always throws ArithmeticException
                            int trap = 67 / 0;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ResultParcel installPackageFromBaseApk(String baseApkName, int userId) throws RemoteException {
                try {
                    ResultParcel _result = null;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(baseApkName);
                        _data.writeInt(userId);
                        if (!this.StateListAnimator.transact(68, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            // With TaskDescription at 0 this is 117, which is odd, so the
                            // fallback's result is returned. On an even value the fallback runs
                            // its install first, and then the method throws NullPointerException.
                            int i2 = TaskDescription + 117;
                            Application = i2 % 128;
                            if (i2 % 2 != 0) {
                                return IPackageManager.Stub.getDefaultImpl().installPackageFromBaseApk(baseApkName, userId);
                            }
                            IPackageManager.Stub.getDefaultImpl().installPackageFromBaseApk(baseApkName, userId);
                            throw null;
                        }
                        _reply.readException();
                        // A zero marker leaves _result null. The counter step on that path does
                        // not change it.
                        if (_reply.readInt() != 0) {
                            _result = ResultParcel.CREATOR.createFromParcel(_reply);
                        } else {
                            int i = Application + 85;
                            TaskDescription = i % 128;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ResultParcel installPackage(String firstPackage, InstallConfig config, String installerPackageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(firstPackage);
                        // The config is the only nullable Parcelable here. Its marker sits between
                        // the two strings, where Stub reads it.
                        if (config == null) {
                            _data.writeInt(0);
                        } else {
                            _data.writeInt(1);
                            config.writeToParcel(_data, 0);
                            int i = TaskDescription + 95;
                            Application = i % 128;
                        }
                        _data.writeString(installerPackageName);
                        if (!this.StateListAnimator.transact(1, _data, _reply, 0)) {
                            // With TaskDescription at 0 this is 97, which is odd, so hasDefault
                            // comes from the plain null test.
                            int i = TaskDescription + 97;
                            Application = i % 128;
                            boolean hasDefault;
                            if (i % 2 != 0) {
                                hasDefault = IPackageManager.Stub.getDefaultImpl() != null;
                            } else {
                                IPackageManager defaultImpl = IPackageManager.Stub.getDefaultImpl();
                                // always throws ArithmeticException
                                int trap = 31 / 0;
                                hasDefault = defaultImpl != null;
                            }
                            if (hasDefault) {
                                // Application is 97 from the step above, so this is 106, which is
                                // even, and the fallback's result is returned. On an odd value the
                                // install still runs through the fallback before
                                // NullPointerException is thrown.
                                int i2 = Application + 9;
                                TaskDescription = i2 % 128;
                                if (i2 % 2 == 0) {
                                    return IPackageManager.Stub.getDefaultImpl().installPackage(firstPackage, config, installerPackageName);
                                }
                                IPackageManager.Stub.getDefaultImpl().installPackage(firstPackage, config, installerPackageName);
                                throw null;
                            }
                        }
                        _reply.readException();
                        ResultParcel _result = null;
                        // The marker decides between null and a new ResultParcel. The counter step
                        // on the present path does not affect the parse.
                        if (_reply.readInt() != 0) {
                            int i = TaskDescription + 113;
                            Application = i % 128;
                            _result = ResultParcel.CREATOR.createFromParcel(_reply);
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                try {
                    boolean z = false;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        if (!this.StateListAnimator.transact(54, _data, _reply, 0)) {
                            // With Application at 1 this is 70, which is even, so the null test
                            // runs. An odd value fetches the default and throws
                            // NullPointerException.
                            int i = Application + 69;
                            TaskDescription = i % 128;
                            if (i % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().isPackageInstallationInProgress(packageName);
                            }
                        }
                        _reply.readException();
                        // Stays false for a zero int. Any nonzero value sets it true.
                        if (_reply.readInt() != 0) {
                            int i1 = TaskDescription + 63;
                            Application = i1 % 128;
                            z = true;
                        }
                        return z;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<ProviderInfo> queryContentProviders(String str, int i, int i2) throws android.os.RemoteException {
                try {
                    // With Application at 1, i3 is 44, which is even, so the request goes out as
                    // code 28, the queryContentProviders case in Stub.
                    int i3 = Application + 43;
                    TaskDescription = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    ParceledListSlice slice;
                    boolean fault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        // The transaction code depends on the counter's parity.
                        boolean transacted = i3 % 2 != 0
                                ? StateListAnimator.transact(23, obtain, obtain2, 0)
                                : StateListAnimator.transact(28, obtain, obtain2, 0);
                        if (!transacted && IPackageManager.Stub.getDefaultImpl() != null) {
                            slice = IPackageManager.Stub.getDefaultImpl().queryContentProviders(str, i, i2);
                        } else {
                            obtain2.readException();
                            if (obtain2.readInt() == 0) {
                                slice = null;
                            } else {
                                // With Application at 1 this is 84, which is even, so fault stays
                                // false and the slice is returned after recycling.
                                int i4 = Application + 83;
                                TaskDescription = i4 % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(obtain2);
                                fault = i4 % 2 != 0;
                            }
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    if (fault) {
                        // Fails without recycling the parcels.
                        int i5 = 37 / 0;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    return slice;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String str, int i, int i2) throws android.os.RemoteException {
                try {
                    int i3 = Application + 29;
                    TaskDescription = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (intent != null) {
                            int i4 = Application + 29;
                            TaskDescription = i4 % 128;
                            // The present marker is written ahead of the intent on either parity.
                            if (i4 % 2 != 0) {
                                obtain.writeInt(1);
                            } else {
                                obtain.writeInt(1);
                            }
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        // Code 27. The counter moves on every unhandled call, even without a
                        // fallback.
                        if (!StateListAnimator.transact(27, obtain, obtain2, 0)) {
                            int i5 = Application + 117;
                            TaskDescription = i5 % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().queryIntentActivities(intent, str, i, i2);
                            }
                        }
                        obtain2.readException();
                        // A zero marker returns null. The finally recycles both parcels in either
                        // case.
                        if (obtain2.readInt() == 0) {
                            return null;
                        }
                        return ParceledListSlice.CREATOR.createFromParcel(obtain2);
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String str, int i, int i2) throws android.os.RemoteException {
                try {
                    // With Application at 1, i3 is 98, which is even, so the request is built. An
                    // odd value throws NullPointerException after the token is written, and the
                    // catch recycles.
                    int i3 = Application + 97;
                    TaskDescription = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    ParceledListSlice slice = null;
                    boolean fault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (i3 % 2 != 0) {
                            throw null;
                        }
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        if (!StateListAnimator.transact(47, obtain, parcel, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                            // TaskDescription is 98 from the step above, so this is 221, which is
                            // odd, and the fallback's slice is kept. An even value runs the
                            // fallback and then throws NullPointerException.
                            int i4 = TaskDescription + 123;
                            Application = i4 % 128;
                            if (i4 % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl().queryIntentContentProviders(intent, str, i, i2);
                                throw null;
                            }
                            slice = IPackageManager.Stub.getDefaultImpl().queryIntentContentProviders(intent, str, i, i2);
                        } else {
                            parcel.readException();
                            if (parcel.readInt() != 0) {
                                // With Application at 1 this is 26, which is even, so fault stays
                                // false.
                                int i4 = Application + 25;
                                TaskDescription = i4 % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(parcel);
                                fault = i4 % 2 != 0;
                            }
                        }
                    } catch (Throwable th) {
                        parcel.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    if (fault) {
                        // Fails without recycling the parcels.
                        throw null;
                    }
                    parcel.recycle();
                    obtain.recycle();
                    return slice;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String str, int i, int i2) throws android.os.RemoteException {
                try {
                    // With TaskDescription at 0, Application becomes 101. The request below is
                    // unaffected.
                    int i3 = TaskDescription + 101;
                    Application = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    ParceledListSlice slice;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        // Code 45. Delegation returns from inside the try, and the finally
                        // recycles.
                        if (!StateListAnimator.transact(45, obtain, obtain2, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                            int i4 = TaskDescription + 5;
                            Application = i4 % 128;
                            return IPackageManager.Stub.getDefaultImpl().queryIntentServices(intent, str, i, i2);
                        }
                        obtain2.readException();
                        slice = obtain2.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(obtain2) : null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    // Reached after a reply read. With TaskDescription at 0 this is 37, which is
                    // odd, so the slice is returned; an even value throws NullPointerException.
                    int i5 = TaskDescription + 37;
                    Application = i5 % 128;
                    if (i5 % 2 != 0) {
                        return slice;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String str, int i, int i2) throws android.os.RemoteException {
                try {
                    // With TaskDescription at 0 this is 45, which is odd, so the division below is
                    // skipped and the request is built.
                    int i3 = TaskDescription + 45;
                    Application = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    ParceledListSlice<ResolveInfo> slice;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (i3 % 2 == 0) {
                            int i4 = 88 / 0;
                        }
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        if (!StateListAnimator.transact(46, obtain, parcel, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                            // Application is 45, so this is 104, which is even, and the fallback's
                            // slice is kept for the return below.
                            int i5 = Application + 59;
                            TaskDescription = i5 % 128;
                            if (i5 % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl().queryIntentReceivers(intent, str, i, i2);
                                throw null;
                            }
                            slice = IPackageManager.Stub.getDefaultImpl().queryIntentReceivers(intent, str, i, i2);
                        } else {
                            // The reply path returns from inside the try, so the final counter
                            // check applies only to a fallback result.
                            parcel.readException();
                            if (parcel.readInt() == 0) {
                                return null;
                            }
                            return ParceledListSlice.CREATOR.createFromParcel(parcel);
                        }
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                    // TaskDescription is 104 from the fallback step, so this is 209, which is odd,
                    // and the slice is returned.
                    int i7 = TaskDescription + 105;
                    Application = i7 % 128;
                    if (i7 % 2 != 0) {
                        return slice;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isPackageInstalledAsUser(String str, int i) throws android.os.RemoteException {
                try {
                    int i3 = TaskDescription + 13;
                    Application = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        if (!StateListAnimator.transact(61, obtain, obtain2, 0)) {
                            // With TaskDescription at 0 this is 105, which is odd, so the null
                            // test runs. An even value fetches the default and throws
                            // NullPointerException.
                            int i4 = TaskDescription + 105;
                            Application = i4 % 128;
                            if (i4 % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().isPackageInstalledAsUser(str, i);
                            }
                        }
                        obtain2.readException();
                        // Nonzero means installed for that user. The finally recycles before the
                        // boolean leaves.
                        return obtain2.readInt() != 0;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ResolveInfo resolveActivityAsUser(Intent intent, int i, int i2) throws android.os.RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // There is no resolvedType argument: the marker and intent are followed
                        // directly by the two ints.
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        if (!StateListAnimator.transact(5, obtain, parcel, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                            // With Application at 1 this is 2, which is even, so the fallback's
                            // ResolveInfo is returned. An odd value divides by zero after the
                            // fallback has run.
                            int i3 = Application + 1;
                            TaskDescription = i3 % 128;
                            ResolveInfo resolveInfo = IPackageManager.Stub.getDefaultImpl().resolveActivityAsUser(intent, i, i2);
                            if (i3 % 2 != 0) {
                                int i4 = 32 / 0;
                            }
                            return resolveInfo;
                        }
                        parcel.readException();
                        // The counter steps on either path do not change what is returned.
                        if (parcel.readInt() != 0) {
                            int i5 = TaskDescription + 39;
                            Application = i5 % 128;
                            return ResolveInfo.CREATOR.createFromParcel(parcel);
                        }
                        int i7 = Application + 97;
                        TaskDescription = i7 % 128;
                        return null;
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean uninstallPackage(String packageName, boolean keepData) throws RemoteException {
                try {
                    // Flag 0 is a normal two-way call, whatever the parity of next.
                    int next = TaskDescription + 97;
                    Application = next % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // The boolean goes out as 1 or 0. Stub reads it back as any nonzero value
                        // meaning true.
                        data.writeInt(keepData ? 1 : 0);
                        boolean _status = this.StateListAnimator.transact(2, data, reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            // With TaskDescription at 0 this is 45, which is odd, so the division
                            // is skipped and the fallback's answer is returned.
                            int m = TaskDescription + 45;
                            Application = m % 128;
                            boolean uninstallPackage = Stub.getDefaultImpl().uninstallPackage(packageName, keepData);
                            if (m % 2 == 0) {
                                // Fails with ArithmeticException on even counter values
                                int trap = 84 / 0;
                            }
                            return uninstallPackage;
                        }
                        reply.readException();
                        // Nonzero means the uninstall reported success. The counter step on the
                        // true path does not change the result.
                        boolean result = reply.readInt() != 0;
                        if (result) {
                            int a = Application + 5;
                            TaskDescription = a % 128;
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override
            public boolean uninstallPackageAsUser(String packageName, boolean keepData, int userId) throws RemoteException {
                // With TaskDescription at 0, Application becomes 109. The final check uses
                // TaskDescription, not this value.
                int next = TaskDescription + 109;
                Application = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(keepData ? 1 : 0);
                    data.writeInt(userId);
                    // An inverted test: a handled call, or an unhandled one with no fallback,
                    // returns the reply flag directly.
                    if (this.StateListAnimator.transact(69, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    result = Stub.getDefaultImpl().uninstallPackageAsUser(packageName, keepData, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Reached only after delegation. With TaskDescription at 0 this is 121, which is
                // odd, so the answer is returned; an even value throws NullPointerException.
                int m = TaskDescription + 121;
                Application = m % 128;
                if (m % 2 != 0) {
                    return result;
                }
                throw null;
            }

            @Override
            public ResultParcel uninstallPackageFromConfig(String packageName, String config) throws RemoteException {
                try {
                    // With TaskDescription at 0, next is 51, which is odd, so the request goes out
                    // as code 72 with flags 0, the uninstallPackageFromConfig case.
                    int next = TaskDescription + 51;
                    Application = next % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ResultParcel _result = null;
                    boolean discarded = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeString(config);
                        boolean _status = next % 2 != 0
                                ? this.StateListAnimator.transact(72, data, reply, 0)
                                : this.StateListAnimator.transact(81, data, reply, 1);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            ResultParcel uninstallPackageFromConfig = Stub.getDefaultImpl().uninstallPackageFromConfig(packageName, config);
                            reply.recycle();
                            data.recycle();
                            return uninstallPackageFromConfig;
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            // With TaskDescription at 0 this is 113, which is odd, so the parsed
                            // ResultParcel is kept and returned.
                            int m = TaskDescription + 113;
                            Application = m % 128;
                            if (m % 2 != 0) {
                                _result = ResultParcel.CREATOR.createFromParcel(reply);
                                int a = Application + 83;
                                TaskDescription = a % 128;
                            } else {
                                ResultParcel.CREATOR.createFromParcel(reply);
                                discarded = true;
                            }
                        }
                    } catch (Throwable th) {
                        reply.recycle();
                        data.recycle();
                        throw th;
                    }
                    if (discarded) {
                        // The parcels are left unrecycled on this path
                        throw null;
                    }
                    reply.recycle();
                    data.recycle();
                    return _result;
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override
            public ProviderInfo resolveContentProvider(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The string is written first, then flags and userId, matching Stub's read
                        // order for code 44.
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // The counter moves on every unhandled call. Only a registered fallback
                        // ends the call early.
                        if (!this.StateListAnimator.transact(44, data, reply, 0)) {
                            int m = TaskDescription + 13;
                            Application = m % 128;
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().resolveContentProvider(packageName, flags, userId);
                            }
                        }
                        reply.readException();
                        ProviderInfo _result;
                        if (reply.readInt() != 0) {
                            int a = Application + 101;
                            TaskDescription = a % 128;
                            _result = ProviderInfo.CREATOR.createFromParcel(reply);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override
            public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ResolveInfo _result;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The marker precedes the intent. The counter step on the null branch does
                        // not change what is sent.
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                            int m = TaskDescription + 27;
                            Application = m % 128;
                        }
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Code 36. A fallback result returns from inside the try, after the
                        // finally has recycled.
                        if (!this.StateListAnimator.transact(36, data, reply, 0)) {
                            int m = TaskDescription + 33;
                            Application = m % 128;
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
                            }
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            _result = ResolveInfo.CREATOR.createFromParcel(reply);
                        } else {
                            _result = null;
                            int a = Application + 7;
                            TaskDescription = a % 128;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // Runs after the reply has been read and recycled, on both the present and
                    // absent paths.
                    int m = TaskDescription + 5;
                    Application = m % 128;
                    return _result;
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A null intent writes only the marker 0, so resolvedType is the next
                        // value Stub reads.
                        if (intent == null) {
                            data.writeInt(0);
                        } else {
                            int c = Application + 77;
                            TaskDescription = c % 128;
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        }
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!this.StateListAnimator.transact(37, data, reply, 0)) {
                            int c = Application + 9;
                            TaskDescription = c % 128;
                            if (Stub.getDefaultImpl() != null) {
                                // With Application at 1, TaskDescription was set to 10 just above,
                                // so this is 91, which is odd, and the fallback's answer is
                                // returned. An even value throws NullPointerException after the
                                // call.
                                int a = TaskDescription + 81;
                                Application = a % 128;
                                ResolveInfo resolveService = Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                                if (a % 2 == 0) {
                                    throw null;
                                }
                                return resolveService;
                            }
                        }
                        reply.readException();
                        return reply.readInt() != 0 ? ResolveInfo.CREATOR.createFromParcel(reply) : null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override
            public void setComponentEnabledSetting(ComponentName componentName, int newState, int flag, int userId) throws RemoteException {
                try {
                    // With TaskDescription at 0, next is 89, which is odd, so the division below
                    // is skipped.
                    int next = TaskDescription + 89;
                    Application = next % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (next % 2 == 0) {
                            // Fails with ArithmeticException on even counter values
                            int trap = 76 / 0;
                        }
                        if (componentName != null) {
                            data.writeInt(1);
                            componentName.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(newState);
                        data.writeInt(flag);
                        data.writeInt(userId);
                        if (!this.StateListAnimator.transact(40, data, reply, 0)) {
                            int m = TaskDescription + 87;
                            Application = m % 128;
                            if (Stub.getDefaultImpl() != null) {
                                // With TaskDescription at 0 this is 107, which is odd, so the
                                // fallback returns normally. The even case is covered by the
                                // comment inside the branch.
                                int a = TaskDescription + 107;
                                Application = a % 128;
                                Stub.getDefaultImpl().setComponentEnabledSetting(componentName, newState, flag, userId);
                                if (a % 2 == 0) {
                                    // Fails with ArithmeticException on even counter values
                                    int trap = 49 / 0;
                                }
                                return;
                            }
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override
            public ResultParcel uninstallPackageFromConfigAsUser(String vpkgName, String hpkgName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // Both strings go out in parameter order, followed by userId, the layout Stub
                    // reads for code 73.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(vpkgName);
                    data.writeString(hpkgName);
                    data.writeInt(userId);
                    // Fall back to the default implementation only when the transaction was not handled
                    if (!StateListAnimator.transact(73, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().uninstallPackageFromConfigAsUser(vpkgName, hpkgName, userId);
                    }
                    reply.readException();
                    ResultParcel _res = null;
                    // The marker decides whether a ResultParcel follows. A zero marker returns
                    // null.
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

            /** Throws t unchanged, checked or not; callers write "throw rethrow$(t)". */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
                throw (T) t;
            }
        }
    }

    /**
     * An implementation whose methods, whenever they return normally, yield null, false, 0 or
     * nothing. Some of them throw on one counter parity. Its counters are its own, separate from
     * Proxy's fields of the same names.
     */
    class Default implements IPackageManager {

        /**
         * Starts at 1 and is stepped modulo 128 by the methods below. Its parity decides which of
         * them return and which throw.
         */
        private static int Application = 1;
        private static int TaskDescription;

        @Override
        public IBinder asBinder() {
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

        @Override
        public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException {
            // With Application at 1, TaskDescription is set to 12 and then 42, which is even, so
            // null is returned. An even Application makes the second sum odd, and the method
            // throws NullPointerException.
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
            // Always returns false. The two counter steps only update TaskDescription.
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
            // With Application at 1 the second sum is 114, which is even, so null is returned. An
            // odd sum divides by zero first.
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
        public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
            // The only effect of this method is the counter update. No setting is stored.
            int i = TaskDescription + 33;
            Application = i % 128;
            int i2 = i % 2;
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
            // With Application at 1, TaskDescription becomes 112 and Application becomes 95. Null
            // is returned on both parities.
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
            // With Application at 1, the second sum is 62, which is even, so null is returned. An
            // even Application gives an odd sum and a NullPointerException.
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
            // With TaskDescription at 0, i is 121, which is odd, so null is returned and
            // TaskDescription becomes 34. An even i throws NullPointerException.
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
            // With TaskDescription at 0, the second sum is 13, which is odd, so null is returned.
            // An odd TaskDescription makes it even and throws NullPointerException.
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
            // With TaskDescription at 0, the second sum is 75, which is odd, so null is returned.
            // An odd TaskDescription throws instead.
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
            // Always returns null. The counters move from TaskDescription + 17 and then from the
            // new Application + 3.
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
            // With TaskDescription at 0, i2 is 63, which is odd, so Application ends at 81 and
            // null is returned. An odd TaskDescription throws NullPointerException.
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
            // Always returns null. With Application at 1, TaskDescription becomes 68 and
            // Application becomes 83.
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
            // With Application at 1, i is 60, which is even, so the division is skipped.
            // TaskDescription is 60, then Application becomes 89, which is odd, and null is
            // returned.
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
            // With Application at 1, TaskDescription becomes 36 and the next sum is 91, which is
            // odd, so null is returned.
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
            // When Application is odd, i2 is even and i + 53 is also even, so null is returned.
            // When Application is even, i2 is odd and the method throws. With Application at 1:
            // 28, then 54, so the result is null.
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
            // Returns null exactly when Application is odd. i is then even, and i % 128 + 103 is
            // odd. With Application at 1: 120, then 223, so Application becomes 95. An even
            // Application throws NullPointerException.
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
            // Always returns null. Both steps derive Application from the same starting
            // TaskDescription.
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
            // With TaskDescription at 0 the sum is 39, which is odd, so null is returned. An odd
            // TaskDescription divides by zero first.
            int i = TaskDescription + 39;
            Application = i % 128;
            if (i % 2 == 0) {
                int unused = 20 / 0;
            }
            return null;
        }

        @Override
        public String getServerPackageName() throws RemoteException {
            // Always returns null. Both steps derive TaskDescription from the same starting
            // Application.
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
            // With Application at 1, the second sum is 114, which is even, so null is returned. An
            // even Application throws NullPointerException.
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
            // Always returns 0. Only Application changes.
            int i = TaskDescription;
            int i2 = i + 45;
            Application = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 97;
            Application = i4 % 128;
            int i5 = i4 % 2;
            return 0;
        }

        @Override
        public int getUidForSharedUser(String sharedUserName) throws RemoteException {
            // Returns 0 when TaskDescription is even: i is odd and Application + 33 is even. With
            // TaskDescription at 0: i is 1, Application is 1, the sum is 34, and 0 is returned.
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
            // With Application at 1, i2 is 22, which is even, so null is returned. An even
            // Application throws NullPointerException.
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
            // With TaskDescription at 0, the second sum is 35, which is odd, so the division is
            // skipped. Both paths that return give null.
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
            // With TaskDescription at 0, i2 is 15, which is odd, so null is returned. An odd
            // TaskDescription throws NullPointerException.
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
            // With TaskDescription at 0 the sum is 107, which is odd, so null is returned. An even
            // sum throws NullPointerException.
            int i = TaskDescription + 107;
            Application = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ResultParcel installPackage(String uri, InstallConfig config, String sourceInfo) throws RemoteException {
            // With Application at 1, the second sum is 54, which is even, so the division is
            // skipped and null is returned.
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
            // With TaskDescription at 0, i2 is 9, which is odd, so null is returned and
            // Application ends at 119.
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
            // Returns false when Application is odd: i is even, so TaskDescription is even and the
            // sum with 95 is odd. With Application at 1: 116, then 211. An even Application
            // reaches 22 / 0.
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
            // Always returns false. The two steps chain through TaskDescription into Application.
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
            // i2 and TaskDescription + 113 have the same parity, since they differ by 66. So a
            // returned result always comes from an odd i2, which makes it false. With
            // TaskDescription at 0: i2 is 47, so the answer is false.
            int i = TaskDescription;
            int i2 = i + 47;
            Application = i2 % 128;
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
            // Always returns false. Only the counters change.
            int i = TaskDescription + 93;
            int i2 = Application = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 39;
            TaskDescription = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
    }
}
