/*
 * Carries 64 remote calls across a binder, with Parcels as the wire format. Their arguments are
 * intents, activity and provider info, tokens, package and process names, user ids and pids.
 * Stub.onTransact is the receiving side: it maps each transaction code from 1 to 64 to one
 * interface method, reads the arguments in the order the caller wrote them, runs the method and
 * writes the exception status and any result. Proxy is the calling side: it writes the same
 * arguments in the same order under the same code, sends them with transact and reads the reply.
 * When transact returns false and Stub holds an object stored by setDefaultImpl, Proxy passes the
 * call to that object instead. Default implements every method without doing work, and Stub, Proxy
 * and Default each keep two static counters held in 0 to 127 by % 128, which many branches test
 * for parity.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

public interface IActivityManager extends IInterface {

    /**
     * Sent as code 10 with the one string; the reply carries only the exception status, so a
     * caller learns of a failure on the receiving side but gets no value back.
     */
    void onApplicationBinded(String packageName) throws RemoteException;

    /**
     * Code 6. The intent, activityInfo and options each travel as a presence int followed by the
     * object's parcel when it is 1. The order is intent, activityInfo, resultTo binder, options,
     * resultWho, requestCode, callingPackage, userId, and the reply is one int.
     */
    int startActivity(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPackage, int userId) throws RemoteException;

    /**
     * Code 56: the three strings go out in order, then userId, and the int the receiving side
     * returns comes back unchanged.
     */
    int bindOrInitProcess(String packageName, String processName, String stubProcessName, int userId) throws RemoteException;

    /**
     * Code 30: both strings, package name first; the reply is one int.
     */
    int initProcess(String packageName, String processName) throws RemoteException;

    /**
     * Code 55: three strings in order; the reply int is turned back into a boolean, with any
     * nonzero value meaning true.
     */
    boolean bindProcess(String packageName, String processName, String stubProcessName) throws RemoteException;

    /**
     * Code 9: package name then process name, and no value comes back.
     */
    void restartAppProcess(String packageName, String processName) throws RemoteException;

    /**
     * Code 43: the token crosses as a strong binder, and a nonzero reply int means true.
     */
    boolean finishActivityAffinity(IBinder token) throws RemoteException;

    /**
     * Code 16: one string, no result.
     */
    void killApplication(String packageName) throws RemoteException;

    /**
     * Code 14: one string; the boolean comes back as an int.
     */
    boolean isActivityRunning(String packageName) throws RemoteException;

    /**
     * Code 11: checkProcess is sent as int 1 or 0 after the name, and the Stub turns any nonzero
     * int back into true.
     */
    boolean isApplicationRunning(String packageName, boolean checkProcess) throws RemoteException;

    /**
     * Code 53: name then userId, no result.
     */
    void forceStopPackage(String packageName, int userId) throws RemoteException;

    /**
     * Code 8: the intent goes behind a presence int, so null is allowed and arrives as null; the
     * reply is an int.
     */
    int startActivityFromHistory(Intent intent) throws RemoteException;

    /**
     * Code 48: maxNum is the only argument, and the reply list is rebuilt through
     * RunningTaskInfo.CREATOR.
     */
    List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) throws RemoteException;

    /**
     * Code 46: maxNum is the only argument; the reply is a typed list rebuilt through
     * RunningServiceInfoEx.CREATOR.
     */
    List<RunningServiceInfoEx> getRunningServices(int maxNum) throws RemoteException;

    /**
     * Code 37: the token only, no result.
     */
    void activityResumed(IBinder token) throws RemoteException;

    /**
     * Code 13: the token only, no result.
     */
    void activityFinish(IBinder token) throws RemoteException;

    /**
     * Code 40 is the one-way call of this interface: Proxy sends it with flag 1 and no reply
     * parcel, and the Stub writes nothing back, so no exception status returns to the caller.
     */
    void activityDestroyed(IBinder token) throws RemoteException;

    /**
     * Code 12: the two binders in order, then type.
     */
    void activityCreated(IBinder token, IBinder originalToken, int type) throws RemoteException;

    /**
     * Code 5: the intents go as a typed array and resolvedTypes as a string array, followed by the
     * resultTo binder, options behind a presence int, callingPackage and userId; the reply is one
     * int.
     */
    int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String callingPackage, int userId) throws RemoteException;

    /**
     * Code 62: name then userId; the boolean returns as an int.
     */
    boolean isActivityRunningAsUser(String packageName, int userId) throws RemoteException;

    /**
     * Code 2: the pid int goes out and a boolean returns as an int.
     */
    boolean isAppPid(int pid) throws RemoteException;

    /**
     * Code 35: the token goes out as a binder and the reply is a single string.
     */
    String getCallingPackage(IBinder token) throws RemoteException;

    /**
     * Code 36: token then packageName; the reply is a presence int, followed by the ComponentName
     * when it is 1.
     */
    ComponentName getCallingActivity(IBinder token, String packageName) throws RemoteException;

    /**
     * Code 32: no arguments beyond the interface token; the reply is a string list.
     */
    List<String> getRunningPackageNames() throws RemoteException;

    /**
     * Code 59: userId is the only argument; the reply is a string list.
     */
    List<String> getRunningPackageNamesAsUser(int userId) throws RemoteException;

    /**
     * Code 57: name then userId, no result.
     */
    void killApplicationAsUser(String packageName, int userId) throws RemoteException;

    /**
     * Code 17: the process name only, no result.
     */
    void killProcess(String processName) throws RemoteException;

    /**
     * Code 33: no arguments; the reply is a string list.
     */
    List<String> getRunningProcessNames() throws RemoteException;

    /**
     * Code 44: the token goes out, and the reply is a presence int followed by the ActivityInfo
     * when present.
     */
    ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException;

    /**
     * Code 29: permission, pid, uid and packageName in that order; the reply is one int.
     */
    int checkPermission(String permission, int pid, int uid, String packageName) throws RemoteException;

    /**
     * Code 61: name, checkProcess as int 1 or 0, then userId; the boolean returns as an int.
     */
    boolean isApplicationRunningAsUser(String packageName, boolean checkProcess, int userId) throws RemoteException;

    /**
     * Code 28: string, int, string; the reply is one int.
     */
    int getAppPid(String packageName, int userId, String processName) throws RemoteException;

    /**
     * Code 1: the pid goes out and one int comes back.
     */
    int getUidByPid(int pid) throws RemoteException;

    /**
     * Code 60: name then userId, no result.
     */
    void killProcessAsUser(String processName, int userId) throws RemoteException;

    /**
     * Code 26: name then userId; the boolean returns as an int.
     */
    boolean isAppInactive(String packageName, int userId) throws RemoteException;

    /**
     * Code 25: inactive travels as int 1 or 0 between the package name and userId.
     */
    void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException;

    /**
     * Code 49: the package name goes out, and the reply list is rebuilt through
     * AppTaskInfo.CREATOR.
     */
    List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException;

    /**
     * Code 3: the pid goes out and a string comes back.
     */
    String getAppProcessName(int pid) throws RemoteException;

    /**
     * Code 4: the pid goes out and a string list comes back.
     */
    List<String> getProcessPkgList(int pid) throws RemoteException;

    /**
     * Code 34: the intent goes behind a presence int, no result.
     */
    void sendBroadcast(Intent intent) throws RemoteException;

    /**
     * Code 47: the intent goes behind a presence int, no result.
     */
    void sendBroadcastToApp(Intent intent) throws RemoteException;

    /**
     * Code 58: the intent behind a presence int, then userId.
     */
    void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException;

    /**
     * Code 27: the intent goes behind a presence int, no result.
     */
    void handleDownloadCompleteIntent(Intent intent) throws RemoteException;

    /**
     * Code 21: the token goes out and the boolean returns as an int.
     */
    boolean broadcastFinish(IBinder token) throws RemoteException;

    /**
     * Code 19: the task id goes out, and the reply is a presence int followed by the AppTaskInfo
     * when it is 1.
     */
    AppTaskInfo getTaskInfo(int taskId) throws RemoteException;

    /**
     * Code 22: the sender data behind a presence int, then userId; no result.
     */
    void addOrUpdateIntentSender(IntentSenderData intentSenderData, int userId) throws RemoteException;

    /**
     * Code 23: the token only, no result.
     */
    void removeIntentSender(IBinder token) throws RemoteException;

    /**
     * Code 24: the token goes out, and the reply is a presence int followed by the
     * IntentSenderData when it is 1.
     */
    IntentSenderData getIntentSender(IBinder token) throws RemoteException;

    /**
     * Code 7. The order is whoThread, intent behind a presence int, resultTo, resultWho,
     * requestCode, options behind a presence int, flags, part; a nonzero reply int means true.
     */
    boolean startActivityIntentSender(IBinder whoThread, Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flags, int part) throws RemoteException;

    /**
     * Code 50. Arguments go out as callerPkg, callerFeature, the receiver's binder, filter behind
     * a presence int, flags, uid. The Stub rebuilds the receiver from its binder with
     * IIntentReceiver.Stub.asInterface.
     */
    void registerReceiver(String callerPkg, String callerFeature, IIntentReceiver receiver, IntentFilter filter, int flags, int uid) throws RemoteException;

    /**
     * Code 51: the receiver crosses as its binder only.
     */
    void unregisterReceiver(IIntentReceiver receiver) throws RemoteException;

    /**
     * Code 18: intent behind a presence int, then flags and userId; the reply is a presence int
     * followed by the ActivityInfo.
     */
    ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException;

    /**
     * Code 45: no arguments; the reply is a typed list rebuilt through
     * RunningAppProcessInfo.CREATOR.
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException;

    /**
     * Code 64: userId only; the reply is a typed list of RunningAppProcessInfo.
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) throws RemoteException;

    /**
     * Code 54: the pid goes out, and the reply is a presence int followed by one
     * RunningAppProcessInfo.
     */
    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException;

    /**
     * Code 31: two strings go out and one int comes back.
     */
    int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException;

    /**
     * Code 15: one string, no result.
     */
    void frontActivity(String pkgName) throws RemoteException;

    /**
     * Code 63: name then userId, no result.
     */
    void frontActivityAsUser(String pkgName, int userId) throws RemoteException;

    /**
     * Code 42: processName, userId, maxNum in that order; the reply is a typed list of
     * RunningServiceInfoEx.
     */
    List<RunningServiceInfoEx> getServices(String processName, int userId, int maxNum) throws RemoteException;

    /**
     * Code 52. className and arguments each go behind a presence int, and the watcher and
     * connection cross as binders that the Stub wraps back into interfaces. A nonzero reply int
     * means true.
     */
    boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) throws RemoteException;

    /**
     * Code 20: uid, then providerInfo behind a presence int; the reply is a binder, which is null
     * when the receiving side returned null.
     */
    IBinder acquireProviderClient(int uid, ProviderInfo providerInfo) throws RemoteException;

    /**
     * Code 38: the token goes out, and the reply is a presence int followed by the ComponentName.
     */
    ComponentName getActivityClassForToken(IBinder token) throws RemoteException;

    /**
     * Code 39: the token goes out and a string comes back.
     */
    String getPackageForToken(IBinder token) throws RemoteException;

    /**
     * Code 41: pkgName, runKills as int 1 or 0, the observer's binder, then user; a nonzero reply
     * int means true.
     */
    boolean clearApplicationUserData(String pkgName, boolean runKills, IPackageDataObserver observer, int user) throws RemoteException;

    /**
     * Receiving side: a Binder that attaches itself under the descriptor string. Subclasses supply
     * the 64 methods, and onTransact decodes incoming parcels into calls on them; the static
     * helpers hand out local objects or Proxy wrappers and manage the shared fallback object.
     */
    abstract class Stub extends Binder implements IActivityManager {

        /**
         * The sixty-four constants from here down hold the values 1 through 64, none repeated,
         * which is the same range onTransact switches on. onTransact matches number literals, so
         * the names carry no weight in dispatch.
         */
        public static final int ActionBar_3 = 1;
        public static final int Activity = 4;
        public static final int Application_3 = 2;
        public static final int ApplicationInfo = 30;
        public static final int AssetManager = 35;
        public static final int AssistContent = 11;
        public static final int BaseBundle = 56;
        public static final int Bitmap = 43;
        public static final int BroadcastReceiver = 17;
        public static final int Bundle_2 = 57;
        public static final int Callback = 55;
        public static final int Canvas = 42;
        public static final int ClipData = 19;
        public static final int ColorStateList = 34;
        public static final int ComponentCallbacks = 20;
        public static final int ComponentCallbacks2 = 18;
        public static final int ComponentName_2 = 16;
        public static final int Configuration = 31;
        public static final int ContentResolver = 25;
        public static final int Context = 22;
        public static final int ContextWrapper = 21;
        public static final int Creator = 61;
        public static final int Cursor = 40;
        public static final int CursorFactory = 41;
        public static final int DatabaseErrorHandler = 36;
        public static final int Dialog = 9;
        public static final int DialogInterface = 23;
        public static final int Drawable = 52;
        public static final int Environment = 58;
        public static final int Fragment = 6;
        public static final int FragmentManager = 7;
        public static final int Handler = 59;
        public static final int IBinder = 60;
        public static final int Intent_2 = 24;
        public static final int IntentFilter_2 = 28;
        public static final int IntentSender = 26;
        public static final int LoaderManager = 10;
        public static final int LocaleList = 62;
        public static final int Looper = 64;
        public static final int Matrix = 48;
        public static final int MediaController = 54;
        public static final int Mode = 50;
        public static final int PackageItemInfo = 32;
        public static final int PackageManager = 33;
        public static final int Paint = 46;
        public static final int Parcel_2 = 63;
        // Interface descriptor
        private static final String Parcelable = "com.calvitia.sdk.server.virtualservice.am.IActivityManager";
        public static final int PendingIntent_2 = 8;
        // Counters updated on every static call
        private static int PersistableBundle;
        public static final int PictureInPictureParams = 12;
        public static final int Point = 49;
        public static final int Rect = 47;
        public static final int Resources = 37;
        public static final int SQLiteClosable = 45;
        public static final int SQLiteDatabase = 44;
        public static final int ServiceConnection = 29;
        public static final int SharedElementCallback = 15;
        public static final int SharedPreferences = 27;
        public static final int StateListAnimator_3 = 3;
        public static final int TaskDescription_3 = 5;
        public static final int TaskStackBuilder_2 = 14;
        public static final int Theme = 39;
        public static final int TypedArray = 38;
        public static final int Typeface = 53;
        public static final int Uri = 51;
        /**
         * Second counter of the pair with PersistableBundle. Methods across Stub add a constant to
         * one counter and store the sum % 128 in the other, so both stay in 0 to 127, and the
         * static block below resets them to 1 and 0.
         */
        private static int UserHandle = 1;
        public static final int VoiceInteractor = 13;

        /**
         * attachInterface records this object under the descriptor, so queryLocalInterface with
         * that descriptor returns it inside the owning process; that is what lets asInterface skip
         * the Proxy for a local caller.
         */
        public Stub() {
            attachInterface(this, Parcelable);
        }

        /**
         * Turns a binder into an IActivityManager. A null binder gives null, a binder whose local
         * interface is already an IActivityManager is returned cast, and any other binder is
         * wrapped in a new Proxy. Example from the initial state: UserHandle 1 makes count 14 and
         * PersistableBundle 14, and a null obj then sets UserHandle to 97 and then 115 before null
         * is returned.
         */
        public static IActivityManager asInterface(IBinder obj) {
            int count = UserHandle + 13;
            PersistableBundle = count % 128;
            if (obj == null) {
                UserHandle = (PersistableBundle + 83) % 128;
                UserHandle = (PersistableBundle + 101) % 128;
                return null;
            }
            // queryLocalInterface gives back the object attached in the constructor only when obj
            // belongs to this process. For a binder from another process it is null and a Proxy is
            // built.
            IInterface iin = obj.queryLocalInterface(Parcelable);
            if (iin != null) {
                UserHandle = (PersistableBundle + 105) % 128;
                // A local interface of another type also falls through to the Proxy, so the cast
                // below can't fail.
                if (iin instanceof IActivityManager) {
                    PersistableBundle = (UserHandle + 5) % 128;
                    return (IActivityManager) iin;
                }
            }
            // A new Proxy is built on each call for a remote binder, so two calls with the same
            // binder give two distinct wrappers.
            return new Proxy(obj);
        }

        /**
         * Returns the fallback that Proxy methods consult when transact returns false. Example:
         * with UserHandle at its initial 1, count is 42, PersistableBundle becomes 42 and the even
         * count returns sDefaultImpl, which stays null until setDefaultImpl stores one.
         */
        public static IActivityManager getDefaultImpl() {
            int count = UserHandle + 41;
            PersistableBundle = count % 128;
            if (count % 2 == 0) {
                return Proxy.sDefaultImpl;
            }
            // An odd count ends in a NullPointerException
            throw null;
        }

        /**
         * Stores the fallback at most once. Once a non-null impl is held, any further call throws
         * IllegalStateException, and a null impl stores nothing and returns false. Example from
         * the initial values: UserHandle becomes 17 and PersistableBundle 22; a null impl then
         * gives next 147 and UserHandle 19, and the odd 147 returns false.
         */
        public static boolean setDefaultImpl(IActivityManager impl) {
            UserHandle = (PersistableBundle + 17) % 128;
            // The check runs before anything is stored, so a second attempt leaves the first
            // object in place.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int current = UserHandle;
            PersistableBundle = (current + 5) % 128;
            if (impl == null) {
                int next = PersistableBundle + 125;
                UserHandle = next % 128;
                if (next % 2 != 0) {
                    return false;
                }
                // An even count ends in a NullPointerException
                throw null;
            }
            PersistableBundle = (current + 47) % 128;
            // From here on every Proxy in the process uses this object for calls its binder did
            // not handle, since the field is static and shared.
            Proxy.sDefaultImpl = impl;
            return true;
        }

        static {
            // Class initialisation fixes the counters' starting values, 1 and 0, which the worked
            // examples in this class start from.
            UserHandle = 1;
            PersistableBundle = 0;
        }

        /**
         * Handles one incoming call. The code picks a case; the case checks the interface token,
         * reads the arguments in the order the matching Proxy method wrote them, calls the
         * implementation, and writes writeNoException followed by any result. Codes outside 1 to
         * 64, other than the interface transaction, go to Binder.onTransact. Example: UserHandle 1
         * on entry gives readInt 22 and PersistableBundle 22, and the even remainder lets the call
         * through.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int readInt = (UserHandle + 22) - 1;
            PersistableBundle = readInt % 128;
            int remainder = readInt % 2;
            // Placeholders for absent values. A case whose presence int is 0 passes these on
            // unchanged, so the implementation receives null for a missing parcelable and false
            // for a boolean sent as 0.
            IntentSenderData senderData = null;
            ProviderInfo providerInfo = null;
            Intent intent = null;
            boolean flag = false;
            if (remainder != 0) {
                throw null;
            }
            // 1598968902 is the binder interface transaction
            if (code == 1598968902) {
                // A descriptor query is answered with the descriptor string alone, with no
                // exception status in front of it, and reported as handled.
                reply.writeString("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                return true;
            }
            switch (code) {
                case 1: {
                    // enforceInterface compares this token with the one Proxy wrote through
                    // writeInterfaceToken and throws on a mismatch, so a parcel meant for another
                    // interface is rejected before any argument is read. Every case below opens
                    // the same way.
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The pid is the only argument. The uid is written right after
                    // writeNoException, the order in which Proxy.getUidByPid reads the status and
                    // then the int.
                    int uid = getUidByPid(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(uid);
                    int guard = UserHandle;
                    int next = ((guard | 0x31) << 1) - (guard ^ 0x31);
                    PersistableBundle = next % 128;
                    if (next % 2 == 0) {
                        return true;
                    }
                    throw null;
                }
                case 2: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    boolean isAppPid = isAppPid(data.readInt());
                    reply.writeNoException();
                    // A boolean crosses the binder as int 1 or 0, and Proxy turns any nonzero
                    // value back into true.
                    reply.writeInt(isAppPid ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    String appProcessName = getAppProcessName(data.readInt());
                    reply.writeNoException();
                    // writeString accepts null, so a missing name reaches the caller as null
                    // rather than failing here.
                    reply.writeString(appProcessName);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List<String> processPkgList = getProcessPkgList(data.readInt());
                    reply.writeNoException();
                    // writeStringList writes a length and then each string; Proxy rebuilds the
                    // list with createStringArrayList.
                    reply.writeStringList(processPkgList);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Reads in Proxy.startActivities order: the typed Intent array, the
                    // resolved-type string array, the resultTo binder, options behind a presence
                    // int, then callingPackage and userId.
                    Intent[] intentArr = data.createTypedArray(Intent.CREATOR);
                    String[] strArr = data.createStringArray();
                    IBinder token = data.readStrongBinder();
                    Bundle options;
                    if (data.readInt() != 0) {
                        int guard = PersistableBundle + 36 - 1;
                        UserHandle = guard % 128;
                        if (guard % 2 == 0) {
                            Bundle.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }
                    // The readString and readInt inside the argument list run left to right, so
                    // callingPackage is read before userId, matching the write order.
                    int result = startActivities(intentArr, strArr, token, options, data.readString(),
                            data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Each nullable parcelable comes after an int. A 0 means null and nothing
                    // follows; a nonzero value means the object's parcel comes next and must be
                    // consumed before the next field.
                    Intent target = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                    ActivityInfo activityInfo;
                    if (data.readInt() != 0) {
                        int guard = UserHandle;
                        int next = (guard ^ 0x61) + ((guard & 0x61) << 1);
                        PersistableBundle = next % 128;
                        int parity = next % 2;
                        activityInfo = ActivityInfo.CREATOR.createFromParcel(data);
                    } else {
                        int guard = UserHandle + 38 - 1;
                        PersistableBundle = guard % 128;
                        int parity = guard % 2;
                        activityInfo = null;
                    }
                    // Java evaluates these arguments left to right, so the resultTo binder, the
                    // options presence int and Bundle, resultWho, requestCode, callingPackage and
                    // userId are read exactly as Proxy.startActivity wrote them. Moving one of
                    // these reads would shift every later value.
                    int result = startActivity(target, activityInfo, data.readStrongBinder(),
                            data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null,
                            data.readString(), data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Order from Proxy.startActivityIntentSender: target binder, fill-in intent
                    // behind a presence int, resultTo, resultWho, requestCode, options behind a
                    // presence int, then two ints.
                    IBinder target = data.readStrongBinder();
                    Intent fillIn;
                    if (data.readInt() != 0) {
                        int guard = PersistableBundle;
                        int next = (guard ^ 1) + ((guard & 1) << 1);
                        UserHandle = next % 128;
                        if (next % 2 == 0) {
                            Intent.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        fillIn = Intent.CREATOR.createFromParcel(data);
                    } else {
                        fillIn = null;
                    }
                    IBinder resultTo = data.readStrongBinder();
                    String readString = data.readString();
                    int readInt2 = data.readInt();
                    Bundle options;
                    if (data.readInt() != 0) {
                        int guard = PersistableBundle + 10 - 1;
                        UserHandle = guard % 128;
                        int parity = guard % 2;
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }
                    // The last two readInt calls fill flags and then the eighth parameter, in that
                    // order.
                    boolean started = startActivityIntentSender(target, fillIn, resultTo, readString,
                            readInt2, options, data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(started ? 1 : 0);
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // With no intent present, intent stays the null placeholder and the
                    // implementation receives null.
                    if (data.readInt() != 0) {
                        int guard = PersistableBundle + 27;
                        UserHandle = guard % 128;
                        if (guard % 2 == 0) {
                            intent = Intent.CREATOR.createFromParcel(data);
                            int crash = 27 / 0;
                        } else {
                            intent = Intent.CREATOR.createFromParcel(data);
                        }
                    }
                    int result = startActivityFromHistory(intent);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 9:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Package name is read first and process name second, as the proxy writes
                    // them.
                    restartAppProcess(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    onApplicationBinded(data.readString());
                    reply.writeNoException();
                    return true;
                case 11: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The second value is an int, and comparing it with 0 turns it back into
                    // checkProcess.
                    boolean running = isApplicationRunning(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(running ? 1 : 0);
                    return true;
                }
                case 12:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Two binders in order, then the type int; a binder written as null is read
                    // back as null.
                    activityCreated(data.readStrongBinder(), data.readStrongBinder(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    activityFinish(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 14: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Same shape as case 2: one string in, one int for the boolean out.
                    boolean running = isActivityRunning(data.readString());
                    reply.writeNoException();
                    reply.writeInt(running ? 1 : 0);
                    return true;
                }
                case 15:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    frontActivity(data.readString());
                    reply.writeNoException();
                    return true;
                case 16:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    killApplication(data.readString());
                    reply.writeNoException();
                    return true;
                case 17:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    killProcess(data.readString());
                    reply.writeNoException();
                    return true;
                case 18: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // An absent intent passes on the null placeholder, and flags and userId
                    // follow. A result goes back as presence int 1 and the object, a null result
                    // as a lone 0.
                    ActivityInfo resolved = resolveActivityInfo(
                            data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : intent,
                            data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (resolved != null) {
                        int guard = UserHandle + 103;
                        PersistableBundle = guard % 128;
                        int parity = guard % 2;
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                        // object as a value being returned.
                        resolved.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // A null task info is answered with a lone 0, which Proxy.getTaskInfo turns
                    // into null.
                    AppTaskInfo taskInfo = getTaskInfo(data.readInt());
                    reply.writeNoException();
                    if (taskInfo != null) {
                        int guard = PersistableBundle + 66 - 1;
                        UserHandle = guard % 128;
                        int parity = guard % 2;
                        reply.writeInt(1);
                        taskInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 20: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The uid comes first and the ProviderInfo behind its presence int second. The
                    // provider binder goes back through writeStrongBinder and may be null.
                    int readInt2 = data.readInt();
                    if (data.readInt() != 0) {
                        int guard = UserHandle + 21;
                        PersistableBundle = guard % 128;
                        int parity = guard % 2;
                        providerInfo = ProviderInfo.CREATOR.createFromParcel(data);
                    }
                    IBinder provider = acquireProviderClient(readInt2, providerInfo);
                    reply.writeNoException();
                    reply.writeStrongBinder(provider);
                    return true;
                }
                case 21: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    boolean finished = broadcastFinish(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(finished ? 1 : 0);
                    return true;
                }
                case 22:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The ternary is evaluated before the second argument, so the presence int and
                    // IntentSenderData are read before userId, as Proxy wrote them.
                    addOrUpdateIntentSender(data.readInt() != 0
                            ? IntentSenderData.CREATOR.createFromParcel(data) : senderData, data.readInt());
                    reply.writeNoException();
                    return true;
                case 23:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    removeIntentSender(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 24: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Same reply shape as case 19: presence int, then the IntentSenderData when
                    // there is one.
                    IntentSenderData intentSender = getIntentSender(data.readStrongBinder());
                    reply.writeNoException();
                    if (intentSender != null) {
                        int guard = UserHandle + 69;
                        PersistableBundle = guard % 128;
                        int parity = guard % 2;
                        reply.writeInt(1);
                        intentSender.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 25: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // flag becomes true only when the inactive int is nonzero; userId follows it.
                    String readString = data.readString();
                    if (data.readInt() != 0) {
                        int guard = PersistableBundle;
                        int next = (guard & 0x39) + (guard | 0x39);
                        UserHandle = next % 128;
                        int parity = next % 2;
                        flag = true;
                    }
                    // A 0 in the inactive slot keeps flag at its initial false.
                    setAppInactive(readString, flag, data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 26: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    boolean inactive = isAppInactive(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(inactive ? 1 : 0);
                    return true;
                }
                case 27:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (data.readInt() != 0) {
                        int guard = UserHandle + 89;
                        PersistableBundle = guard % 128;
                        int parity = guard % 2;
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    // intent stays null unless the presence int was nonzero.
                    handleDownloadCompleteIntent(intent);
                    reply.writeNoException();
                    return true;
                case 28: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The arguments are string, int, string, handed on by position.
                    int appPid = getAppPid(data.readString(), data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(appPid);
                    return true;
                }
                case 29: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Reads permission, pid, uid and package in Proxy.checkPermission order; the
                    // int result follows writeNoException.
                    int permission = checkPermission(data.readString(), data.readInt(), data.readInt(),
                            data.readString());
                    reply.writeNoException();
                    reply.writeInt(permission);
                    return true;
                }
                case 30: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Package name then process name; the int result goes back unchanged.
                    int result = initProcess(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 31: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Two strings in order; the int result goes back unchanged.
                    int stubId = queryStubIdByPkgNameAndProcessName(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(stubId);
                    return true;
                }
                case 32: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // No arguments past the token; the list goes back as a string list.
                    List<String> runningPackageNames = getRunningPackageNames();
                    reply.writeNoException();
                    reply.writeStringList(runningPackageNames);
                    return true;
                }
                case 33: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Same shape as case 32, for process names.
                    List<String> runningProcessNames = getRunningProcessNames();
                    reply.writeNoException();
                    reply.writeStringList(runningProcessNames);
                    return true;
                }
                case 34:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The presence int decides between a fresh Intent and the null placeholder.
                    sendBroadcast(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : intent);
                    reply.writeNoException();
                    return true;
                case 35: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The token arrives as a binder; the string result may be null.
                    String callingPackage = getCallingPackage(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(callingPackage);
                    return true;
                }
                case 36: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Token first, then the package string. A ComponentName result goes back after
                    // presence int 1, and a null one as a lone 0.
                    ComponentName callingActivity = getCallingActivity(data.readStrongBinder(), data.readString());
                    reply.writeNoException();
                    if (callingActivity != null) {
                        int guard = PersistableBundle + 107;
                        UserHandle = guard % 128;
                        if (guard % 2 == 0) {
                            reply.writeInt(1);
                            callingActivity.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            callingActivity.writeToParcel(reply, 1);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 37:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Token only; nothing but the exception status goes back.
                    activityResumed(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 38: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The reply layout is a presence int and then the ComponentName, read by
                    // Proxy.getActivityClassForToken.
                    ComponentName activityClass = getActivityClassForToken(data.readStrongBinder());
                    reply.writeNoException();
                    if (activityClass != null) {
                        int guard = UserHandle;
                        int next = (guard & 0x5f) + (guard | 0x5f);
                        PersistableBundle = next % 128;
                        int parity = next % 2;
                        reply.writeInt(1);
                        activityClass.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 39: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The token arrives as a binder and one string goes back.
                    String packageForToken = getPackageForToken(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(packageForToken);
                    return true;
                }
                case 40:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // No writeNoException here. Proxy.activityDestroyed sends this code with flag
                    // 1 and no reply parcel and reads nothing back.
                    activityDestroyed(data.readStrongBinder());
                    return true;
                case 41: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Reads the package, the runKills int, the observer's binder and user in Proxy
                    // order. IPackageDataObserver.Stub.asInterface wraps the binder so the
                    // implementation can call the caller's observer, and a null binder gives a
                    // null observer.
                    String readString3 = data.readString();
                    if (data.readInt() != 0) {
                        int guard = UserHandle + 55;
                        PersistableBundle = guard % 128;
                        if (guard % 2 != 0) {}
                        flag = true;
                    }
                    boolean clearApplicationUserData = clearApplicationUserData(readString3, flag,
                            IPackageDataObserver.Stub.asInterface(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(clearApplicationUserData ? 1 : 0);
                    return true;
                }
                case 42: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Positional: processName, userId, maxNum. writeTypedList writes a null list
                    // as length -1, and Proxy's createTypedArrayList turns that back into null.
                    List services = getServices(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(services);
                    return true;
                }
                case 43: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Token in, boolean out as int 1 or 0.
                    boolean finished = finishActivityAffinity(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(finished ? 1 : 0);
                    return true;
                }
                case 44: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Flag 1 in writeToParcel marks the ActivityInfo as a return value.
                    ActivityInfo activityInfoForToken = getActivityInfoForToken(data.readStrongBinder());
                    reply.writeNoException();
                    if (activityInfoForToken != null) {
                        reply.writeInt(1);
                        activityInfoForToken.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 45: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // No arguments; the typed list is written for Proxy to rebuild with
                    // RunningAppProcessInfo.CREATOR.
                    List runningAppProcessInfo = getRunningAppProcesses();
                    reply.writeNoException();
                    reply.writeTypedList(runningAppProcessInfo);
                    return true;
                }
                case 46: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The one int is handed to getRunningServices as maxNum.
                    List runningServices = getRunningServices(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(runningServices);
                    return true;
                }
                case 47:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (data.readInt() != 0) {
                        int guard = PersistableBundle;
                        int next = ((guard | 0x2d) << 1) - (guard ^ 0x2d);
                        UserHandle = next % 128;
                        int parity = next % 2;
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    // intent stays null unless the presence int was nonzero.
                    sendBroadcastToApp(intent);
                    reply.writeNoException();
                    return true;
                case 48: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // maxNum is the only argument; the list is written as a typed list.
                    List tasks = getTasks(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(tasks);
                    return true;
                }
                case 49: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The package string is the only argument; the list is written as a typed list
                    // of AppTaskInfo.
                    List taskInfoList = getTaskInfoList(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(taskInfoList);
                    return true;
                }
                case 50: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Reads the caller package, the feature string, the receiver binder wrapped by
                    // IIntentReceiver.Stub.asInterface, the filter behind a presence int, then
                    // flags and uid, all as arguments evaluated left to right.
                    registerReceiver(data.readString(), data.readString(),
                            IIntentReceiver.Stub.asInterface(data.readStrongBinder()),
                            data.readInt() != 0 ? IntentFilter.CREATOR.createFromParcel(data) : null,
                            data.readInt(), data.readInt());
                    reply.writeNoException();
                    int guard = PersistableBundle + 109;
                    UserHandle = guard % 128;
                    if (guard % 2 != 0) {
                        return true;
                    }
                    throw null;
                }
                case 51:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The receiver is rebuilt from its binder. For a remote caller asInterface
                    // wraps the binder in a new proxy each time, so the same receiver sent in two
                    // calls arrives as two wrapper objects around one binder.
                    unregisterReceiver(IIntentReceiver.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 52: {
                    // Order from Proxy.startInstrumentation: component behind a presence int,
                    // profile string, flags, arguments Bundle behind a presence int, watcher and
                    // UI automation binders wrapped back into interfaces, userId, then the ABI
                    // string.
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    ComponentName componentName;
                    if (data.readInt() != 0) {
                        int guard = PersistableBundle + 90 - 1;
                        UserHandle = guard % 128;
                        if (guard % 2 == 0) {
                            ComponentName.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        componentName = ComponentName.CREATOR.createFromParcel(data);
                    } else {
                        componentName = null;
                    }
                    String readString = data.readString();
                    int readInt2 = data.readInt();
                    Bundle arguments;
                    if (data.readInt() != 0) {
                        int guard = PersistableBundle;
                        int next = (guard ^ 0x43) + ((guard & 0x43) << 1);
                        UserHandle = next % 128;
                        int parity = next % 2;
                        arguments = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        arguments = null;
                    }
                    boolean startInstrumentation = startInstrumentation(componentName, readString, readInt2, arguments,
                            IInstrumentationWatcher.Stub.asInterface(data.readStrongBinder()),
                            IUiAutomationConnection.Stub.asInterface(data.readStrongBinder()),
                            data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(startInstrumentation ? 1 : 0);
                    return true;
                }
                case 53:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Package name then userId; only the exception status goes back.
                    forceStopPackage(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 54: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // A null process info is answered with a lone 0; otherwise presence int 1 and
                    // the info with the return-value flag follow.
                    ActivityManager.RunningAppProcessInfo processInfo = getRunningAppProcessInfo(data.readInt());
                    reply.writeNoException();
                    if (processInfo != null) {
                        reply.writeInt(1);
                        processInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 55: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Three strings in order; the boolean returns as an int.
                    boolean bindProcess = bindProcess(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(bindProcess ? 1 : 0);
                    return true;
                }
                case 56: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Three strings, then the int; the int result goes back unchanged.
                    int result = bindOrInitProcess(data.readString(), data.readString(), data.readString(),
                            data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 57:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Name then userId; only the exception status goes back.
                    killApplicationAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 58:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // intent stays null when the presence int is 0, and userId is read after the
                    // intent in either case.
                    if (data.readInt() != 0) {
                        int guard = UserHandle + 43;
                        PersistableBundle = guard % 128;
                        if (guard % 2 != 0) {
                            Intent.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    sendBroadcastToAppAsUser(intent, data.readInt());
                    reply.writeNoException();
                    return true;
                case 59: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The one userId int selects the list, which is written as a string list.
                    List<String> runningPackageNamesAsUser = getRunningPackageNamesAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeStringList(runningPackageNamesAsUser);
                    return true;
                }
                case 60:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Process name then userId; only the exception status goes back.
                    killProcessAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 61: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // flag turns true only for a nonzero checkProcess int, and userId follows.
                    String readString3 = data.readString();
                    if (data.readInt() != 0) {
                        int guard = UserHandle;
                        int next = ((guard | 0x55) << 1) - (guard ^ 0x55);
                        PersistableBundle = next % 128;
                        int parity = next % 2;
                        flag = true;
                    }
                    boolean isApplicationRunningAsUser = isApplicationRunningAsUser(readString3, flag, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(isApplicationRunningAsUser ? 1 : 0);
                    return true;
                }
                case 62: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Name then userId; the result is folded to 1 or 0 before it is written.
                    String readString7 = data.readString();
                    int readInt2 = isActivityRunningAsUser(readString7, data.readInt()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(readInt2);
                    return true;
                }
                case 63:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Package name then userId; only the exception status goes back.
                    frontActivityAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 64: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // userId only; the list is written as a typed list of RunningAppProcessInfo.
                    List runningAppProcessesAsUser = getRunningAppProcessesAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(runningAppProcessesAsUser);
                    return true;
                }
                // Any other code goes to Binder.onTransact, which handles the codes every Binder
                // knows and returns false for the rest. A false here makes the caller's transact
                // return false, which sends a Proxy to the default implementation.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Returns this object, the binder the constructor attached under the descriptor.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            int step = PersistableBundle + 65;
            UserHandle = step % 128;
            int next = UserHandle + 109;
            PersistableBundle = next % 128;
            if (next % 2 == 0) {
                return this;
            }
            throw null;
        }

        /**
         * Calling side. It keeps the remote binder in the field named Activity and turns each
         * interface call into one transact on a freshly obtained pair of Parcels, which the method
         * recycles before it returns or throws.
         */
        public static class Proxy implements IActivityManager {

            /**
             * Proxy's own pair of counters, updated the same way as Stub's and kept in 0 to 127 by
             * % 128; they start at 1 and 0.
             */
            private static int ActionBar = 1;
            private static int TaskDescription;
            /**
             * Shared by every Proxy in the process. Only Stub.setDefaultImpl writes it, and the
             * methods below read it through Stub.getDefaultImpl.
             */
            public static IActivityManager sDefaultImpl;
            /**
             * The binder every call transacts on, set once in the constructor and never replaced.
             */
            private IBinder Activity;

            /**
             * Keeps the binder for all later calls. Stub.asInterface builds a Proxy this way once
             * the local lookup fails.
             */
            public Proxy(IBinder binder) {
                this.Activity = binder;
            }

            /**
             * Returns the wrapped binder. Example: with TaskDescription 0 the step is 43, so
             * ActionBar becomes 43, the odd step returns the binder, and TaskDescription becomes
             * (43 + 121) % 128 = 36.
             */
            @Override // android.os.IInterface
            public IBinder asBinder() {
                int step = TaskDescription + 43;
                ActionBar = step % 128;
                if (step % 2 != 0) {
                    IBinder binder = this.Activity;
                    int next = ActionBar + 121;
                    TaskDescription = next % 128;
                    return binder;
                }
                throw null;
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean broadcastFinish(IBinder token) throws RemoteException {
                int step = ActionBar + 19;
                TaskDescription = step % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(token);
                    // transact returns false when the receiving side did not handle the code. Only
                    // then, and only with a default implementation set, is the reply skipped.
                    if (!this.Activity.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().broadcastFinish(token);
                    }
                    // readException rethrows an exception the Stub wrote in place of
                    // writeNoException, so it must come before the result is read; reading the int
                    // first would misread the status header.
                    reply.readException();
                    boolean result = false;
                    if (reply.readInt() != 0) {
                        int next = TaskDescription + 111;
                        ActionBar = next % 128;
                        result = true;
                    } else {
                        int next = TaskDescription + 79;
                        ActionBar = next % 128;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean bindProcess(String firstArg, String secondArg, String thirdArg) throws RemoteException {
                try {
                    int step = TaskDescription + 21;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(firstArg);
                        data.writeString(secondArg);
                        data.writeString(thirdArg);
                        // Only a false transact together with a set default implementation takes
                        // this branch; the later reply reads are skipped.
                        if (!this.Activity.transact(55, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            int next = TaskDescription + 25;
                            ActionBar = next % 128;
                            boolean result = Stub.getDefaultImpl().bindProcess(firstArg, secondArg, thirdArg);
                            if (next % 2 == 0) {
                                // always throws ArithmeticException
                                int unused = 71 / 0;
                            }
                            return result;
                        }
                        reply.readException();
                        // Without a reply int above 0 the answer stays false.
                        boolean result = false;
                        if (reply.readInt() != 0) {
                            int next = ActionBar + 25;
                            TaskDescription = next % 128;
                            result = true;
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    // rethrow$ throws exactly what was caught, so callers see the original
                    // exception type and nothing wrapped around it.
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public int bindOrInitProcess(String firstArg, String secondArg, String thirdArg, int intArg) throws RemoteException {
                try {
                    int step = ActionBar + 33;
                    TaskDescription = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(firstArg);
                        data.writeString(secondArg);
                        data.writeString(thirdArg);
                        data.writeInt(intArg);
                        if (!this.Activity.transact(56, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            int next = TaskDescription + 107;
                            ActionBar = next % 128;
                            return Stub.getDefaultImpl().bindOrInitProcess(firstArg, secondArg, thirdArg, intArg);
                        }
                        reply.readException();
                        // The int comes straight from the reply, so its meaning is whatever the
                        // implementation returned.
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public IBinder acquireProviderClient(int userId, ProviderInfo providerInfo) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(userId);
                        int next;
                        if (providerInfo != null) {
                            int step = ActionBar + 97;
                            TaskDescription = step % 128;
                            data.writeInt(1);
                            // Flag 0 marks an argument, not a return value, as the Stub's own
                            // writes use 1 for results.
                            providerInfo.writeToParcel(data, 0);
                            next = TaskDescription + 69;
                        } else {
                            data.writeInt(0);
                            next = TaskDescription + 117;
                        }
                        ActionBar = next % 128;
                        if (!this.Activity.transact(20, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().acquireProviderClient(userId, providerInfo);
                        }
                        reply.readException();
                        return reply.readStrongBinder();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void addOrUpdateIntentSender(IntentSenderData senderData, int userId) throws RemoteException {
                try {
                    int step = TaskDescription + 31;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        if (senderData != null) {
                            int before = ActionBar + 83;
                            TaskDescription = before % 128;
                            data.writeInt(1);
                            senderData.writeToParcel(data, 0);
                            int after = ActionBar + 35;
                            TaskDescription = after % 128;
                        } else {
                            // A null sender is sent as a lone 0, and the Stub then passes null on.
                            data.writeInt(0);
                        }
                        data.writeInt(userId);
                        if (!this.Activity.transact(22, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().addOrUpdateIntentSender(senderData, userId);
                            int next = TaskDescription + 73;
                            ActionBar = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                        // With no value to return, readException is the only read, and it rethrows
                        // any exception the implementation raised.
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void activityCreated(IBinder firstToken, IBinder secondToken, int intArg) throws RemoteException {
                try {
                    // Example: with TaskDescription at 0, step is 107. The call goes out as code 12
                    // whatever the parity of step.
                    int step = TaskDescription + 107;
                    ActionBar = step % 128;
                    // the transaction code is fixed
                    int code = 12;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // First token, second token, then the int, which is the order case 12
                        // reads them in.
                        data.writeStrongBinder(firstToken);
                        data.writeStrongBinder(secondToken);
                        data.writeInt(intArg);
                        if (!this.Activity.transact(code, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().activityCreated(firstToken, secondToken, intArg);
                            return;
                        }
                        // Only reached when the Stub handled the call or no default exists; it
                        // surfaces the remote exception, if any.
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int next = TaskDescription + 109;
                    ActionBar = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void activityDestroyed(IBinder token) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(token);
                        // A one-way transact returns without waiting for the receiving side to
                        // run. A false return still hands the token to the default implementation
                        // when one is set.
                        if (!this.Activity.transact(40, data, null, 1)) {
                            int step = ActionBar + 103;
                            TaskDescription = step % 128;
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().activityDestroyed(token);
                                int next = ActionBar + 19;
                                TaskDescription = next % 128;
                            }
                        }
                    } finally {
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void activityResumed(IBinder token) throws RemoteException {
                try {
                    // Example: with ActionBar at 0, step is 7. Code 37 is used whatever the parity
                    // of step.
                    int step = ActionBar + 7;
                    TaskDescription = step % 128;
                    // the transaction code is fixed
                    int code = 37;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // The token is the only argument; case 37 reads it back with
                        // readStrongBinder.
                        data.writeStrongBinder(token);
                        if (!this.Activity.transact(code, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().activityResumed(token);
                            int next = TaskDescription + 117;
                            ActionBar = next % 128;
                            return;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int next = ActionBar + 97;
                    TaskDescription = next % 128;
                    if (next % 2 != 0) {
                        // always throws ArithmeticException
                        int unused = 53 / 0;
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void activityFinish(IBinder token) throws RemoteException {
                try {
                    int step = TaskDescription + 109;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(token);
                        if (!this.Activity.transact(13, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            int next = TaskDescription + 53;
                            ActionBar = next % 128;
                            Stub.getDefaultImpl().activityFinish(token);
                            if (next % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override
            public int checkPermission(String permission, int pid, int uid, String callingPackage) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeString(permission);
                        _data.writeInt(pid);
                        _data.writeInt(uid);
                        _data.writeString(callingPackage);
                        boolean _status = Activity.transact(29, _data, _reply, 0);
                        if (!_status) {
                            int next = TaskDescription + 9;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            // The default implementation is consulted only after transact has
                            // returned false; without one, the code drops through to read the
                            // reply.
                            if (Stub.getDefaultImpl() != null) {
                                result = Stub.getDefaultImpl().checkPermission(permission, pid, uid, callingPackage);
                                _reply.recycle();
                                _data.recycle();
                                return result;
                            }
                        }
                        _reply.readException();
                        // The status must be consumed before this int, as the Stub writes them in
                        // that order.
                        result = _reply.readInt();
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    int after = ActionBar + 39;
                    TaskDescription = after % 128;
                    int afterParity = after % 2;
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException {
                try {
                    int next = ActionBar + 41;
                    TaskDescription = next % 128;
                    int parity = next % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    // A null observer leaves this null. writeStrongBinder then sends a null
                    // binder, and the Stub turns it back into a null observer.
                    IBinder observerBinder = null;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeString(packageName);
                        _data.writeInt(keepState ? 1 : 0);
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    if (observer != null) {
                        int step = TaskDescription + 7;
                        ActionBar = step % 128;
                        int stepParity = step % 2;
                        try {
                            if (stepParity != 0) {
                                observerBinder = observer.asBinder();
                            } else {
                                observer.asBinder();
                            }
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        if (stepParity == 0) {
                            throw new NullPointerException();
                        }
                    }
                    boolean res = false;
                    try {
                        // The binder is written after the package and keepState fields, the third
                        // slot case 41 reads.
                        _data.writeStrongBinder(observerBinder);
                        _data.writeInt(userId);
                        if (!Activity.transact(41, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            boolean delegated = Stub.getDefaultImpl().clearApplicationUserData(packageName, keepState, observer, userId);
                            _reply.recycle();
                            _data.recycle();
                            return delegated;
                        }
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            int after = TaskDescription + 119;
                            ActionBar = after % 128;
                            int afterParity = after % 2;
                            res = true;
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return res;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public boolean finishActivityAffinity(IBinder token) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean res = false;
                    boolean delegate = false;
                    boolean replied = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeStrongBinder(token);
                        // delegate is set only when transact returned false and a default exists;
                        // otherwise the status and the int are read here.
                        if (!Activity.transact(43, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            delegate = true;
                        } else {
                            _reply.readException();
                            replied = _reply.readInt() != 0;
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    // The non-delegate path returns the decoded reply after recycling.
                    if (!delegate) {
                        if (replied) {
                            int base = TaskDescription;
                            int first = base + 17;
                            ActionBar = first % 128;
                            int firstParity = first % 2;
                            int second = base + 81;
                            ActionBar = second % 128;
                            int secondParity = second % 2;
                            res = true;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return res;
                    }
                    int next = ActionBar + 57;
                    TaskDescription = next % 128;
                    int parity = next % 2;
                    boolean delegated;
                    try {
                        // The default implementation runs after the first try has finished, and
                        // the parcels are still held until the lines below recycle them.
                        delegated = Stub.getDefaultImpl().finishActivityAffinity(token);
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return delegated;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void forceStopPackage(String packageName, int userId) throws RemoteException {
                try {
                    int next = ActionBar + 41;
                    TaskDescription = next % 128;
                    int parity = next % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeString(packageName);
                        _data.writeInt(userId);
                        boolean _status = Activity.transact(53, _data, _reply, 0);
                        if (!_status) {
                            int step = ActionBar + 77;
                            TaskDescription = step % 128;
                            int stepParity = step % 2;
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().forceStopPackage(packageName, userId);
                                _reply.recycle();
                                _data.recycle();
                                return;
                            }
                        }
                        _reply.readException();
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void frontActivity(String packageName) throws RemoteException {
                int next = ActionBar + 11;
                TaskDescription = next % 128;
                int parity = next % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(packageName);
                    // The condition is the negation of the fallback test, so the reply is read
                    // both for a handled call and for an unhandled one with nothing to fall back
                    // on.
                    if (Activity.transact(15, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().frontActivity(packageName);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int after = TaskDescription + 123;
                ActionBar = after % 128;
                if (after % 2 != 0) {
                    return;
                }
                throw new NullPointerException();
            }

            @Override
            public void frontActivityAsUser(String packageName, int fromUser) throws RemoteException {
                try {
                    int next = TaskDescription + 101;
                    ActionBar = next % 128;
                    int parity = next % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeString(packageName);
                        _data.writeInt(fromUser);
                        // the transaction code is fixed
                        boolean _status = Activity.transact(63, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            int step = ActionBar + 31;
                            TaskDescription = step % 128;
                            int stepParity = step % 2;
                            Stub.getDefaultImpl().frontActivityAsUser(packageName, fromUser);
                            _reply.recycle();
                            _data.recycle();
                            return;
                        }
                        _reply.readException();
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    int after = TaskDescription + 29;
                    ActionBar = after % 128;
                    if (after % 2 != 0) {
                        return;
                    }
                    throw new NullPointerException();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public ComponentName getActivityClassForToken(IBinder token) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ComponentName componentName;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeStrongBinder(token);
                        boolean _status = Activity.transact(38, _data, _reply, 0);
                        if (!_status) {
                            int next = TaskDescription + 55;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            if (Stub.getDefaultImpl() != null) {
                                int step = TaskDescription + 109;
                                ActionBar = step % 128;
                                int stepParity = step % 2;
                                componentName = Stub.getDefaultImpl().getActivityClassForToken(token);
                                _reply.recycle();
                                _data.recycle();
                                return componentName;
                            }
                        }
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            int after = TaskDescription + 51;
                            ActionBar = after % 128;
                            int afterParity = after % 2;
                            // The parcel created here is a new ComponentName owned by the caller.
                            componentName = ComponentName.CREATOR.createFromParcel(_reply);
                        } else {
                            componentName = null;
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return componentName;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException {
                try {
                    int next = TaskDescription + 49;
                    ActionBar = next % 128;
                    int parity = next % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ActivityInfo activityInfo;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeStrongBinder(token);
                        boolean _status = Activity.transact(44, _data, _reply, 0);
                        if (!_status) {
                            int step = TaskDescription + 31;
                            ActionBar = step % 128;
                            int stepParity = step % 2;
                            if (Stub.getDefaultImpl() != null) {
                                activityInfo = Stub.getDefaultImpl().getActivityInfoForToken(token);
                                _reply.recycle();
                                _data.recycle();
                                return activityInfo;
                            }
                        }
                        _reply.readException();
                        if (_reply.readInt() == 0) {
                            activityInfo = null;
                        } else {
                            int after = ActionBar + 105;
                            TaskDescription = after % 128;
                            int afterParity = after % 2;
                            activityInfo = ActivityInfo.CREATOR.createFromParcel(_reply);
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return activityInfo;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public int getAppPid(String packageName, int vUserId, String providerName) throws RemoteException {
                try {
                    int next = ActionBar + 65;
                    TaskDescription = next % 128;
                    int parity = next % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeString(packageName);
                        _data.writeInt(vUserId);
                        _data.writeString(providerName);
                        // the transaction code is fixed
                        boolean _status = Activity.transact(28, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            result = Stub.getDefaultImpl().getAppPid(packageName, vUserId, providerName);
                            _reply.recycle();
                            _data.recycle();
                            return result;
                        }
                        _reply.readException();
                        result = _reply.readInt();
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    int after = TaskDescription + 29;
                    ActionBar = after % 128;
                    int afterParity = after % 2;
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String getAppProcessName(int pid) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String result;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(pid);
                        if (!Activity.transact(3, data, reply, 0)) {
                            int counter = ActionBar + 23;
                            TaskDescription = counter % 128;
                            if (IActivityManager.Stub.getDefaultImpl() != null) {
                                int next = TaskDescription + 99;
                                ActionBar = next % 128;
                                return IActivityManager.Stub.getDefaultImpl().getAppProcessName(pid);
                            }
                        }
                        reply.readException();
                        // The string is read after the status check, matching the Stub's
                        // writeNoException and writeString order.
                        result = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int counter = ActionBar + 37;
                    TaskDescription = counter % 128;
                    if (counter % 2 != 0) {
                        // odd counter: fails with ArithmeticException
                        int failure = 17 / 0;
                        return result;
                    }
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ComponentName getCallingActivity(IBinder token, String callingPkg) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(token);
                        data.writeString(callingPkg);
                        ComponentName result = null;
                        if (!Activity.transact(36, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null) {
                            int counter = TaskDescription + 79;
                            ActionBar = counter % 128;
                            if (counter % 2 != 0) {
                                return IActivityManager.Stub.getDefaultImpl().getCallingActivity(token, callingPkg);
                            }
                            IActivityManager.Stub.getDefaultImpl().getCallingActivity(token, callingPkg);
                            throw null;
                        }
                        reply.readException();
                        if (reply.readInt() == 0) {
                            int counter = TaskDescription + 87;
                            ActionBar = counter % 128;
                        } else {
                            int counter = TaskDescription + 121;
                            ActionBar = counter % 128;
                            result = ComponentName.CREATOR.createFromParcel(reply);
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String getCallingPackage(IBinder token) throws RemoteException {
                try {
                    int counter = ActionBar + 31;
                    TaskDescription = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(token);
                        boolean transacted;
                        if (counter % 2 != 0) {
                            transacted = Activity.transact(35, data, reply, 0);
                        } else {
                            transacted = Activity.transact(35, data, reply, 0);
                        }
                        if (!transacted && IActivityManager.Stub.getDefaultImpl() != null) {
                            int next = ActionBar + 59;
                            TaskDescription = next % 128;
                            if (next % 2 == 0) {
                                return IActivityManager.Stub.getDefaultImpl().getCallingPackage(token);
                            }
                            IActivityManager.Stub.getDefaultImpl().getCallingPackage(token);
                            throw null;
                        }
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public IntentSenderData getIntentSender(IBinder token) throws RemoteException {
                try {
                    int counter = TaskDescription + 77;
                    ActionBar = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(token);
                        IntentSenderData result = null;
                        if (!Activity.transact(24, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null) {
                            int next = ActionBar + 65;
                            TaskDescription = next % 128;
                            if (next % 2 == 0) {
                                return IActivityManager.Stub.getDefaultImpl().getIntentSender(token);
                            }
                            IActivityManager.Stub.getDefaultImpl().getIntentSender(token);
                            throw null;
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            int next = TaskDescription + 7;
                            ActionBar = next % 128;
                            result = IntentSenderData.CREATOR.createFromParcel(reply);
                        } else {
                            int next = ActionBar + 7;
                            TaskDescription = next % 128;
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Returns the descriptor string the Stub registers. Example: with ActionBar at its
             * initial 1, TaskDescription becomes 90 and then 74, and the even 74 returns the
             * descriptor.
             */
            public String getInterfaceDescriptor() {
                int counter = ActionBar;
                TaskDescription = (counter + 89) % 128;
                int next = counter + 73;
                TaskDescription = next % 128;
                if (next % 2 == 0) {
                    return "com.calvitia.sdk.server.virtualservice.am.IActivityManager";
                }
                throw null;
            }

            @Override
            public String getPackageForToken(IBinder token) throws RemoteException {
                int counter = TaskDescription + 43;
                ActionBar = counter % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(token);
                    if (!Activity.transact(39, data, reply, 0)
                            && IActivityManager.Stub.getDefaultImpl() != null) {
                        return IActivityManager.Stub.getDefaultImpl().getPackageForToken(token);
                    }
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int next = ActionBar + 49;
                TaskDescription = next % 128;
                if (next % 2 == 0) {
                    return result;
                }
                // odd counter: fails with ArithmeticException
                int failure = 24 / 0;
                return result;
            }

            @Override
            public List<String> getProcessPkgList(int pid) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(pid);
                        if (!Activity.transact(4, data, reply, 0)) {
                            int counter = TaskDescription + 71;
                            ActionBar = counter % 128;
                            if (IActivityManager.Stub.getDefaultImpl() != null) {
                                int next = TaskDescription + 13;
                                ActionBar = next % 128;
                                if (next % 2 != 0) {
                                    return IActivityManager.Stub.getDefaultImpl().getProcessPkgList(pid);
                                }
                                IActivityManager.Stub.getDefaultImpl().getProcessPkgList(pid);
                                throw null;
                            }
                        }
                        reply.readException();
                        return reply.createStringArrayList();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ActivityManager.RunningAppProcessInfo fallback;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(pid);
                        if (!Activity.transact(54, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null) {
                            fallback = IActivityManager.Stub.getDefaultImpl().getRunningAppProcessInfo(pid);
                        } else {
                            reply.readException();
                            if (reply.readInt() == 0) {
                                return null;
                            }
                            int counter = TaskDescription + 87;
                            ActionBar = counter % 128;
                            return ActivityManager.RunningAppProcessInfo.CREATOR.createFromParcel(reply);
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int counter = ActionBar + 45;
                    TaskDescription = counter % 128;
                    return fallback;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException {
                try {
                    int counter = TaskDescription + 115;
                    ActionBar = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    List<ActivityManager.RunningAppProcessInfo> fallback;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        boolean transacted;
                        if (counter % 2 != 0) {
                            transacted = Activity.transact(45, data, reply, 0);
                        } else {
                            transacted = Activity.transact(45, data, reply, 0);
                        }
                        if (!transacted && IActivityManager.Stub.getDefaultImpl() != null) {
                            int next = ActionBar + 47;
                            TaskDescription = next % 128;
                            fallback = IActivityManager.Stub.getDefaultImpl().getRunningAppProcesses();
                        } else {
                            reply.readException();
                            return reply.createTypedArrayList(ActivityManager.RunningAppProcessInfo.CREATOR);
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int next = TaskDescription + 103;
                    ActionBar = next % 128;
                    return fallback;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId)
                    throws RemoteException {
                try {
                    int counter = ActionBar + 41;
                    TaskDescription = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(userId);
                        if (!Activity.transact(64, data, reply, 0)) {
                            int next = ActionBar + 83;
                            TaskDescription = next % 128;
                            if (next % 2 != 0) {
                                IActivityManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IActivityManager.Stub.getDefaultImpl() != null) {
                                return IActivityManager.Stub.getDefaultImpl().getRunningAppProcessesAsUser(userId);
                            }
                        }
                        reply.readException();
                        return reply.createTypedArrayList(ActivityManager.RunningAppProcessInfo.CREATOR);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public List<String> getRunningPackageNames() throws RemoteException {
                try {
                    int cursor = ActionBar + 1;
                    TaskDescription = cursor % 128;
                    Parcel data;
                    Parcel reply;
                    boolean transacted;
                    if (cursor % 2 != 0) {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            transacted = Activity.transact(32, data, reply, 0);
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    } else {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            transacted = Activity.transact(32, data, reply, 0);
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    }
                    // Falls back to the default implementation when the remote side did not handle the call.
                    if (!transacted) {
                        int next = ActionBar + 83;
                        TaskDescription = next % 128;
                        boolean hasDefault;
                        List<String> runningPackageNames = null;
                        try {
                            hasDefault = IActivityManager.Stub.getDefaultImpl() != null;
                            if (hasDefault) {
                                runningPackageNames = IActivityManager.Stub.getDefaultImpl().getRunningPackageNames();
                            }
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        // When no default exists, the method falls through and reads the reply as
                        // it would for a handled call.
                        if (hasDefault) {
                            reply.recycle();
                            data.recycle();
                            return runningPackageNames;
                        }
                    }
                    ArrayList<String> list;
                    try {
                        reply.readException();
                        // Reads the status, then the string list; the finally-free layout recycles
                        // by hand after this try.
                        list = reply.createStringArrayList();
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    reply.recycle();
                    data.recycle();
                    return list;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<String> getRunningPackageNamesAsUser(int userId) throws RemoteException {
                try {
                    int cursor = ActionBar + 37;
                    TaskDescription = cursor % 128;
                    Parcel data;
                    Parcel reply;
                    boolean transacted;
                    if (cursor % 2 != 0) {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            data.writeInt(userId);
                            transacted = Activity.transact(59, data, reply, 0);
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    } else {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            data.writeInt(userId);
                            transacted = Activity.transact(59, data, reply, 0);
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    }
                    if (!transacted) {
                        boolean hasDefault;
                        try {
                            hasDefault = IActivityManager.Stub.getDefaultImpl() != null;
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        if (hasDefault) {
                            int next = ActionBar + 13;
                            TaskDescription = next % 128;
                            // keepResult decides whether the default implementation's answer is
                            // kept; the method recycles either way before deciding what to return.
                            boolean keepResult = next % 2 == 0;
                            List<String> runningPackageNamesAsUser = null;
                            try {
                                if (keepResult) {
                                    runningPackageNamesAsUser = IActivityManager.Stub.getDefaultImpl()
                                            .getRunningPackageNamesAsUser(userId);
                                } else {
                                    IActivityManager.Stub.getDefaultImpl().getRunningPackageNamesAsUser(userId);
                                }
                            } catch (Throwable error) {
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            reply.recycle();
                            data.recycle();
                            if (keepResult) {
                                return runningPackageNamesAsUser;
                            }
                            throw null;
                        }
                    }
                    ArrayList<String> list;
                    try {
                        reply.readException();
                        list = reply.createStringArrayList();
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    reply.recycle();
                    data.recycle();
                    return list;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<String> getRunningProcessNames() throws RemoteException {
                try {
                    int cursor = TaskDescription + 17;
                    ActionBar = cursor % 128;
                    Parcel data;
                    Parcel reply;
                    boolean transacted;
                    if (cursor % 2 != 0) {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            transacted = Activity.transact(33, data, reply, 0);
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    } else {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            transacted = Activity.transact(33, data, reply, 0);
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    }
                    if (!transacted) {
                        boolean hasDefault;
                        try {
                            hasDefault = IActivityManager.Stub.getDefaultImpl() != null;
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        if (hasDefault) {
                            int next = ActionBar + 117;
                            TaskDescription = next % 128;
                            boolean trapped = next % 2 != 0;
                            List<String> runningProcessNames;
                            try {
                                runningProcessNames = IActivityManager.Stub.getDefaultImpl().getRunningProcessNames();
                            } catch (Throwable error) {
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            reply.recycle();
                            data.recycle();
                            if (trapped) {
                                int trap = 31 / 0;
                            }
                            return runningProcessNames;
                        }
                    }
                    ArrayList<String> list;
                    try {
                        reply.readException();
                        list = reply.createStringArrayList();
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    reply.recycle();
                    data.recycle();
                    int next = ActionBar + 109;
                    TaskDescription = next % 128;
                    if (next % 2 != 0) {
                        int trap = 49 / 0;
                    }
                    return list;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<RunningServiceInfoEx> getRunningServices(int userId) throws RemoteException {
                try {
                    int cursor = TaskDescription + 49;
                    ActionBar = cursor % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean delegate;
                    ArrayList<RunningServiceInfoEx> list = null;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(userId);
                        // delegate combines the unhandled transact with the presence of a default,
                        // so the reply is read only when delegate is false.
                        delegate = !Activity.transact(46, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null;
                        if (!delegate) {
                            reply.readException();
                            list = reply.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                        }
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    if (!delegate) {
                        reply.recycle();
                        data.recycle();
                        return list;
                    }
                    int next = ActionBar + 41;
                    TaskDescription = next % 128;
                    List<RunningServiceInfoEx> runningServices;
                    try {
                        runningServices = IActivityManager.Stub.getDefaultImpl().getRunningServices(userId);
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    reply.recycle();
                    data.recycle();
                    return runningServices;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<RunningServiceInfoEx> getServices(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean transacted;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        transacted = Activity.transact(42, data, reply, 0);
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    if (!transacted) {
                        int cursor = TaskDescription + 103;
                        ActionBar = cursor % 128;
                        boolean hasDefault;
                        try {
                            hasDefault = IActivityManager.Stub.getDefaultImpl() != null;
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        if (hasDefault) {
                            int next = TaskDescription + 29;
                            ActionBar = next % 128;
                            List<RunningServiceInfoEx> services;
                            try {
                                services = IActivityManager.Stub.getDefaultImpl().getServices(packageName, flags, userId);
                            } catch (Throwable error) {
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            reply.recycle();
                            data.recycle();
                            int last = TaskDescription + 53;
                            ActionBar = last % 128;
                            if (last % 2 != 0) {
                                return services;
                            }
                            throw null;
                        }
                    }
                    ArrayList<RunningServiceInfoEx> list;
                    try {
                        reply.readException();
                        // A list written as null, length -1, comes back as null here.
                        list = reply.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    reply.recycle();
                    data.recycle();
                    int cursor = ActionBar + 87;
                    TaskDescription = cursor % 128;
                    if (cursor % 2 == 0) {
                        return list;
                    }
                    throw null;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public AppTaskInfo getTaskInfo(int taskId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean delegate;
                    boolean hasInfo = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(taskId);
                        delegate = !Activity.transact(19, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null;
                        if (!delegate) {
                            reply.readException();
                            // hasInfo records the presence int so the object can be read after the
                            // first try closes.
                            hasInfo = reply.readInt() != 0;
                        }
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    if (delegate) {
                        int cursor = ActionBar + 115;
                        TaskDescription = cursor % 128;
                        boolean keepResult = cursor % 2 == 0;
                        AppTaskInfo taskInfo = null;
                        try {
                            if (keepResult) {
                                taskInfo = IActivityManager.Stub.getDefaultImpl().getTaskInfo(taskId);
                            } else {
                                IActivityManager.Stub.getDefaultImpl().getTaskInfo(taskId);
                            }
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        reply.recycle();
                        data.recycle();
                        if (keepResult) {
                            return taskInfo;
                        }
                        throw null;
                    }
                    AppTaskInfo info = null;
                    if (hasInfo) {
                        int cursor = ActionBar + 83;
                        TaskDescription = cursor % 128;
                        boolean keepResult = cursor % 2 == 0;
                        try {
                            if (keepResult) {
                                info = AppTaskInfo.CREATOR.createFromParcel(reply);
                            } else {
                                AppTaskInfo.CREATOR.createFromParcel(reply);
                            }
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        if (!keepResult) {
                            throw null;
                        }
                    } else {
                        int cursor = ActionBar + 51;
                        TaskDescription = cursor % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException {
                try {
                    int cursor = ActionBar + 79;
                    TaskDescription = cursor % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean delegate;
                    ArrayList<AppTaskInfo> list = null;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(packageName);
                        delegate = !Activity.transact(49, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null;
                        if (!delegate) {
                            reply.readException();
                            list = reply.createTypedArrayList(AppTaskInfo.CREATOR);
                        }
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    if (!delegate) {
                        reply.recycle();
                        data.recycle();
                        return list;
                    }
                    int next = TaskDescription + 9;
                    ActionBar = next % 128;
                    boolean keepResult = next % 2 != 0;
                    List<AppTaskInfo> taskInfoList = null;
                    try {
                        if (keepResult) {
                            taskInfoList = IActivityManager.Stub.getDefaultImpl().getTaskInfoList(packageName);
                        } else {
                            IActivityManager.Stub.getDefaultImpl().getTaskInfoList(packageName);
                        }
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    reply.recycle();
                    data.recycle();
                    if (!keepResult) {
                        throw null;
                    }
                    int last = TaskDescription + 73;
                    ActionBar = last % 128;
                    return taskInfoList;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean transacted;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(maxNum);
                        transacted = Activity.transact(48, data, reply, 0);
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    if (!transacted) {
                        int cursor = ActionBar + 7;
                        TaskDescription = cursor % 128;
                        boolean hasDefault;
                        try {
                            hasDefault = IActivityManager.Stub.getDefaultImpl() != null;
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        if (hasDefault) {
                            int next = ActionBar + 85;
                            TaskDescription = next % 128;
                            boolean keepResult = next % 2 == 0;
                            List<ActivityManager.RunningTaskInfo> tasks = null;
                            try {
                                if (keepResult) {
                                    tasks = IActivityManager.Stub.getDefaultImpl().getTasks(maxNum);
                                } else {
                                    IActivityManager.Stub.getDefaultImpl().getTasks(maxNum);
                                }
                            } catch (Throwable error) {
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            reply.recycle();
                            data.recycle();
                            if (!keepResult) {
                                throw null;
                            }
                            int last = ActionBar + 119;
                            TaskDescription = last % 128;
                            return tasks;
                        }
                    }
                    ArrayList<ActivityManager.RunningTaskInfo> list;
                    try {
                        reply.readException();
                        list = reply.createTypedArrayList(ActivityManager.RunningTaskInfo.CREATOR);
                    } catch (Throwable error) {
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    reply.recycle();
                    data.recycle();
                    return list;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isAppPid(int i) throws RemoteException {
                int i2 = ActionBar + 9;
                TaskDescription = i2 % 128;
                // The transaction code is fixed.
                int code = 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    if (!this.Activity.transact(code, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            int i3 = ActionBar + 5;
                            TaskDescription = i3 % 128;
                            if (i3 % 2 == 0) {
                                return Stub.getDefaultImpl().isAppPid(i);
                            }
                            Stub.getDefaultImpl().isAppPid(i);
                            throw null;
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        ActionBar = (TaskDescription + 119) % 128;
                        return true;
                    }
                    return false;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isAppInactive(String str, int i) throws RemoteException {
                boolean z;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    if (!this.Activity.transact(26, obtain, obtain2, 0)) {
                        int i2 = ActionBar + 57;
                        TaskDescription = i2 % 128;
                        if (i2 % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().isAppInactive(str, i);
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                        TaskDescription = (ActionBar + 33) % 128;
                    } else {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isActivityRunningAsUser(String str, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    boolean z = false;
                    if (!this.Activity.transact(62, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        int i2 = ActionBar + 67;
                        TaskDescription = i2 % 128;
                        if (i2 % 2 == 0) {
                            return Stub.getDefaultImpl().isActivityRunningAsUser(str, i);
                        }
                        Stub.getDefaultImpl().isActivityRunningAsUser(str, i);
                        throw null;
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        int i3 = ActionBar + 41;
                        TaskDescription = i3 % 128;
                        z = true;
                    } else {
                        TaskDescription = (ActionBar + 45) % 128;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isApplicationRunningAsUser(String str, boolean z, int i) throws RemoteException {
                boolean z2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeInt(z ? 1 : 0);
                    obtain.writeInt(i);
                    if (!this.Activity.transact(61, obtain, obtain2, 0)) {
                        int i2 = TaskDescription + 117;
                        ActionBar = i2 % 128;
                        if (i2 % 2 == 0) {
                            IActivityManager defaultImpl = Stub.getDefaultImpl();
                            // Always throws ArithmeticException.
                            int i3 = 4 / 0;
                            if (defaultImpl != null) {
                                return Stub.getDefaultImpl().isApplicationRunningAsUser(str, z, i);
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().isApplicationRunningAsUser(str, z, i);
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        ActionBar = (TaskDescription + 111) % 128;
                        z2 = true;
                    } else {
                        ActionBar = (TaskDescription + 83) % 128;
                        z2 = false;
                    }
                    return z2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isApplicationRunning(String str, boolean z) throws RemoteException {
                // Worked number: with TaskDescription still 0, i is 109, code 11 is sent and
                // ActionBar becomes 109.
                int i = TaskDescription + 109;
                ActionBar = i % 128;
                // The transaction code is fixed.
                int code = 11;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeInt(z ? 1 : 0);
                    if (!this.Activity.transact(code, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            ActionBar = (TaskDescription + 93) % 128;
                            boolean applicationRunning = Stub.getDefaultImpl().isApplicationRunning(str, z);
                            TaskDescription = (ActionBar + 29) % 128;
                            return applicationRunning;
                        }
                    }
                    obtain2.readException();
                    boolean z2 = obtain2.readInt() != 0;
                    return z2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public int getUidByPid(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    if (!this.Activity.transact(1, obtain, obtain2, 0)) {
                        TaskDescription = (ActionBar + 59) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            TaskDescription = (ActionBar + 91) % 128;
                            int uidByPid = Stub.getDefaultImpl().getUidByPid(i);
                            return uidByPid;
                        }
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (intent == null) {
                        obtain.writeInt(0);
                    } else {
                        int i = TaskDescription + 89;
                        ActionBar = i % 128;
                        if (i % 2 != 0) {
                            obtain.writeInt(1);
                        } else {
                            obtain.writeInt(1);
                        }
                        intent.writeToParcel(obtain, 0);
                        ActionBar = (TaskDescription + 49) % 128;
                    }
                    if (!this.Activity.transact(27, obtain, obtain2, 0)) {
                        ActionBar = (TaskDescription + 25) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().handleDownloadCompleteIntent(intent);
                            return;
                        }
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public int initProcess(String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    if (!this.Activity.transact(30, obtain, obtain2, 0)) {
                        int i = TaskDescription + 3;
                        ActionBar = i % 128;
                        if (i % 2 == 0) {
                            IActivityManager defaultImpl = Stub.getDefaultImpl();
                            // Always throws ArithmeticException.
                            int i2 = 5 / 0;
                            if (defaultImpl != null) {
                                return Stub.getDefaultImpl().initProcess(str, str2);
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().initProcess(str, str2);
                        }
                    }
                    obtain2.readException();
                    int i4 = obtain2.readInt();
                    ActionBar = (TaskDescription + 23) % 128;
                    return i4;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isActivityRunning(String str) throws RemoteException {
                boolean z;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    if (!this.Activity.transact(14, obtain, obtain2, 0)) {
                        int i = TaskDescription + 63;
                        ActionBar = i % 128;
                        if (i % 2 == 0) {
                            IActivityManager defaultImpl = Stub.getDefaultImpl();
                            // Always throws ArithmeticException.
                            int i2 = 44 / 0;
                            if (defaultImpl != null) {
                                return Stub.getDefaultImpl().isActivityRunning(str);
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().isActivityRunning(str);
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        TaskDescription = (ActionBar + 123) % 128;
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void registerReceiver(String packageName, String action, IIntentReceiver receiver, IntentFilter filter, int arg1, int arg2) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    int counter;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(packageName);
                        obtain.writeString(action);
                        IBinder iBinder;
                        if (receiver != null) {
                            counter = ActionBar + 121;
                            TaskDescription = counter % 128;
                            iBinder = receiver.asBinder();
                        } else {
                            iBinder = null;
                            counter = TaskDescription + 123;
                            ActionBar = counter % 128;
                        }
                        obtain.writeStrongBinder(iBinder);
                        if (filter == null) {
                            obtain.writeInt(0);
                        } else {
                            counter = ActionBar + 35;
                            TaskDescription = counter % 128;
                            // 1 marks a present filter, and the filter data follows it.
                            obtain.writeInt(1);
                            // Flag 0 marks the filter as an argument.
                            filter.writeToParcel(obtain, 0);
                        }
                        obtain.writeInt(arg1);
                        obtain.writeInt(arg2);
                        if (this.Activity.transact(50, obtain, obtain2, 0) || IActivityManager.Stub.getDefaultImpl() == null) {
                            obtain2.readException();
                            return;
                        }
                        counter = TaskDescription + 51;
                        ActionBar = counter % 128;
                        IActivityManager.Stub.getDefaultImpl().registerReceiver(packageName, action, receiver, filter, arg1, arg2);
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    if (counter % 2 == 0) {
                        int unused = 27 / 0;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException {
                try {
                    int counter = TaskDescription + 119;
                    ActionBar = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    int result;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(packageName);
                        obtain.writeString(processName);
                        int code = 31;
                        if (!this.Activity.transact(code, obtain, obtain2, 0) && IActivityManager.Stub.getDefaultImpl() != null) {
                            int next = ActionBar + 93;
                            TaskDescription = next % 128;
                            result = IActivityManager.Stub.getDefaultImpl().queryStubIdByPkgNameAndProcessName(packageName, processName);
                        } else {
                            obtain2.readException();
                            return obtain2.readInt();
                        }
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = TaskDescription + 119;
                    ActionBar = after % 128;
                    if (after % 2 == 0) {
                        int unused = 99 / 0;
                    }
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void onApplicationBinded(String processName) throws RemoteException {
                try {
                    int counter = TaskDescription + 99;
                    ActionBar = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(processName);
                        boolean handled;
                        if (counter % 2 == 0) {
                            handled = this.Activity.transact(10, obtain, obtain2, 0);
                        } else {
                            handled = this.Activity.transact(10, obtain, obtain2, 0);
                        }
                        if (!handled && IActivityManager.Stub.getDefaultImpl() != null) {
                            IActivityManager.Stub.getDefaultImpl().onApplicationBinded(processName);
                            return;
                        }
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = ActionBar + 37;
                    TaskDescription = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void killProcess(String processName) throws RemoteException {
                try {
                    int counter = ActionBar + 79;
                    TaskDescription = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(processName);
                        boolean handled;
                        if (counter % 2 == 0) {
                            handled = this.Activity.transact(17, obtain, obtain2, 0);
                        } else {
                            handled = this.Activity.transact(17, obtain, obtain2, 0);
                        }
                        if (!handled) {
                            int next = ActionBar + 19;
                            TaskDescription = next % 128;
                            if (next % 2 != 0) {
                                IActivityManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IActivityManager.Stub.getDefaultImpl() != null) {
                                IActivityManager.Stub.getDefaultImpl().killProcess(processName);
                                return;
                            }
                        }
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = ActionBar + 47;
                    TaskDescription = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void killApplication(String processName) throws RemoteException {
                try {
                    int counter = ActionBar + 37;
                    TaskDescription = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(processName);
                        int code = 16;
                        if (this.Activity.transact(code, obtain, obtain2, 0) || IActivityManager.Stub.getDefaultImpl() == null) {
                            obtain2.readException();
                        } else {
                            int next = ActionBar + 67;
                            TaskDescription = next % 128;
                            IActivityManager.Stub.getDefaultImpl().killApplication(processName);
                        }
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void killApplicationAsUser(String packageName, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(packageName);
                        obtain.writeInt(userId);
                        if (!this.Activity.transact(57, obtain, obtain2, 0)) {
                            int next = ActionBar + 21;
                            TaskDescription = next % 128;
                            if (next % 2 != 0) {
                                IActivityManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IActivityManager.Stub.getDefaultImpl() != null) {
                                int delegate = TaskDescription + 87;
                                ActionBar = delegate % 128;
                                IActivityManager.Stub.getDefaultImpl().killApplicationAsUser(packageName, userId);
                                return;
                            }
                        }
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = TaskDescription + 57;
                    ActionBar = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void killProcessAsUser(String processName, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(processName);
                        obtain.writeInt(userId);
                        if (!this.Activity.transact(60, obtain, obtain2, 0) && IActivityManager.Stub.getDefaultImpl() != null) {
                            int delegate = TaskDescription + 99;
                            ActionBar = delegate % 128;
                            IActivityManager.Stub.getDefaultImpl().killProcessAsUser(processName, userId);
                            return;
                        }
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = TaskDescription + 29;
                    ActionBar = after % 128;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void removeIntentSender(IBinder token) throws RemoteException {
                try {
                    int counter = TaskDescription + 67;
                    ActionBar = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    int next;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(token);
                        int code = 23;
                        if (this.Activity.transact(code, obtain, obtain2, 0) || IActivityManager.Stub.getDefaultImpl() == null) {
                            obtain2.readException();
                            return;
                        }
                        next = ActionBar + 87;
                        TaskDescription = next % 128;
                        IActivityManager.Stub.getDefaultImpl().removeIntentSender(token);
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    if (next % 2 != 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    ActivityInfo info = null;
                    boolean viaDefault = false;
                    boolean broken = false;
                    int counter;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        if (intent != null) {
                            counter = ActionBar + 13;
                            TaskDescription = counter % 128;
                            if (counter % 2 != 0) {
                                obtain.writeInt(1);
                            } else {
                                obtain.writeInt(1);
                            }
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeInt(flags);
                        obtain.writeInt(userId);
                        boolean handled = Activity.transact(18, obtain, obtain2, 0);
                        if (!handled) {
                            counter = ActionBar + 95;
                            TaskDescription = counter % 128;
                        }
                        if (!handled && Stub.getDefaultImpl() != null) {
                            // the remote side did not handle the call: fall back to the default implementation
                            counter = ActionBar + 117;
                            TaskDescription = counter % 128;
                            broken = counter % 2 != 0;
                            info = Stub.getDefaultImpl().resolveActivityInfo(intent, flags, userId);
                            viaDefault = true;
                        } else {
                            obtain2.readException();
                            if (obtain2.readInt() != 0) {
                                counter = ActionBar + 99;
                                TaskDescription = counter % 128;
                                // The object is read only after readException has passed, so a
                                // remote exception never leaves a half-read reply.
                                info = ActivityInfo.CREATOR.createFromParcel(obtain2);
                                broken = counter % 2 != 0;
                            } else {
                                counter = ActionBar + 107;
                                TaskDescription = counter % 128;
                            }
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    if (broken && !viaDefault) {
                        throw null;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (broken) {
                        int fail = 68 / 0;
                    }
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void restartAppProcess(String packageName, String processName) throws RemoteException {
                try {
                    int counter = TaskDescription + 91;
                    ActionBar = counter % 128;
                    boolean even = counter % 2 == 0;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(packageName);
                        obtain.writeString(processName);
                        boolean handled = even
                                ? Activity.transact(9, obtain, obtain2, 0)
                                : Activity.transact(9, obtain, obtain2, 0);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().restartAppProcess(packageName, processName);
                            viaDefault = true;
                        } else {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (viaDefault) {
                        return;
                    }
                    counter = ActionBar + 19;
                    TaskDescription = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void sendBroadcast(Intent intent) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    int counter;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        if (intent != null) {
                            counter = ActionBar + 103;
                            TaskDescription = counter % 128;
                            if (counter % 2 != 0) {
                                obtain.writeInt(1);
                                intent.writeToParcel(obtain, 1);
                            } else {
                                obtain.writeInt(1);
                                intent.writeToParcel(obtain, 0);
                            }
                        } else {
                            obtain.writeInt(0);
                        }
                        if (!Activity.transact(34, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                            counter = TaskDescription + 3;
                            ActionBar = counter % 128;
                            Stub.getDefaultImpl().sendBroadcast(intent);
                            viaDefault = true;
                        }
                        // The reply is read only when the default implementation did not take the
                        // call.
                        if (!viaDefault) {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void sendBroadcastToApp(Intent intent) throws RemoteException {
                try {
                    int counter = TaskDescription + 49;
                    ActionBar = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        if (!Activity.transact(47, obtain, obtain2, 0)) {
                            counter = TaskDescription + 83;
                            ActionBar = counter % 128;
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().sendBroadcastToApp(intent);
                                viaDefault = true;
                            }
                        }
                        if (!viaDefault) {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException {
                try {
                    int counter = ActionBar + 47;
                    TaskDescription = counter % 128;
                    boolean odd = counter % 2 != 0;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        if (odd) {
                            int fail = 4 / 0;
                        }
                        if (intent != null) {
                            counter = TaskDescription + 87;
                            ActionBar = counter % 128;
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeInt(userId);
                        if (!Activity.transact(58, obtain, obtain2, 0)) {
                            counter = ActionBar + 107;
                            TaskDescription = counter % 128;
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().sendBroadcastToAppAsUser(intent, userId);
                                viaDefault = true;
                            }
                        }
                        if (!viaDefault) {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (!viaDefault) {
                        counter = ActionBar + 9;
                        TaskDescription = counter % 128;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void setAppInactive(String pkgName, boolean isActive, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    int counter;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(pkgName);
                        obtain.writeInt(isActive ? 1 : 0);
                        obtain.writeInt(userId);
                        if (!Activity.transact(25, obtain, obtain2, 0)) {
                            counter = TaskDescription + 33;
                            ActionBar = counter % 128;
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().setAppInactive(pkgName, isActive, userId);
                                viaDefault = true;
                            }
                        }
                        if (!viaDefault) {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (viaDefault) {
                        counter = ActionBar + 25;
                        TaskDescription = counter % 128;
                        if (counter % 2 != 0) {
                            int fail = 86 / 0;
                        }
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle bundle,
                                       String callingPackage, int userId) throws RemoteException {
                try {
                    int counter = TaskDescription + 111;
                    ActionBar = counter % 128;
                    boolean even = counter % 2 == 0;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    int result;
                    boolean viaDefault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeTypedArray(intents, even ? 1 : 0);
                        obtain.writeStringArray(resolvedTypes);
                        obtain.writeStrongBinder(token);
                        if (bundle != null) {
                            counter = TaskDescription + 91;
                            ActionBar = counter % 128;
                            if (counter % 2 == 0) {
                                obtain.writeInt(1);
                                bundle.writeToParcel(obtain, 1);
                            } else {
                                obtain.writeInt(1);
                                bundle.writeToParcel(obtain, 0);
                            }
                        } else {
                            obtain.writeInt(0);
                            counter = ActionBar + 69;
                            TaskDescription = counter % 128;
                        }
                        obtain.writeString(callingPackage);
                        obtain.writeInt(userId);
                        // Only a false transact with a default present takes this branch; the
                        // handled path reads the status and the int.
                        if (!Activity.transact(5, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                            counter = ActionBar + 125;
                            TaskDescription = counter % 128;
                            result = Stub.getDefaultImpl()
                                    .startActivities(intents, resolvedTypes, token, bundle, callingPackage, userId);
                            viaDefault = true;
                        } else {
                            obtain2.readException();
                            result = obtain2.readInt();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (!viaDefault) {
                        counter = TaskDescription + 85;
                        ActionBar = counter % 128;
                    }
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int startActivity(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options,
                    String resultWho, int requestCode, String callingPackage, int userId) throws RemoteException {
                int nextState = TaskDescription + 77;
                ActionBar = nextState % 128;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");

                    if (intent != null) {
                        int parity = TaskDescription + 15;
                        ActionBar = parity % 128;
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (activityInfo != null) {
                        data.writeInt(1);
                        activityInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    data.writeStrongBinder(resultTo);

                    if (options != null) {
                        int parity = ActionBar + 25;
                        TaskDescription = parity % 128;
                        data.writeInt(1);
                        options.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    data.writeString(resultWho);
                    data.writeInt(requestCode);
                    data.writeString(callingPackage);
                    data.writeInt(userId);

                    // The fallback receives the original arguments, not the parcel, so it sees the
                    // same objects the caller passed.
                    if (!Activity.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startActivity(intent, activityInfo, resultTo, options,
                                resultWho, requestCode, callingPackage, userId);
                    }

                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startActivityFromHistory(Intent intent) throws RemoteException {
                int nextState = TaskDescription + 83;
                ActionBar = nextState % 128;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");

                    if (intent != null) {
                        int flagCheck = TaskDescription + 23;
                        ActionBar = flagCheck % 128;
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        int flagCheck = TaskDescription + 53;
                        ActionBar = flagCheck % 128;
                    }

                    if (!Activity.transact(8, data, reply, 0)) {
                        int defaultCheck = TaskDescription + 43;
                        ActionBar = defaultCheck % 128;
                        if (defaultCheck % 2 == 0) {
                            Stub.getDefaultImpl();
                            int trap = 54 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            int defaultResult = Stub.getDefaultImpl().startActivityFromHistory(intent);
                            int resultCheck = ActionBar + 105;
                            TaskDescription = resultCheck % 128;
                            if (resultCheck % 2 == 0) {
                                return defaultResult;
                            }
                            throw null;
                        }
                    }

                    reply.readException();
                    int historyResult = reply.readInt();
                    int zeroCheck = TaskDescription + 93;
                    ActionBar = zeroCheck % 128;
                    if (zeroCheck % 2 != 0) {
                        return historyResult;
                    }
                    throw null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean startActivityIntentSender(IBinder target, Intent fillInIntent, IBinder resultTo,
                    String resultWho, int requestCode, Bundle options, int flags, int userId) throws RemoteException {
                int nextState = TaskDescription + 85;
                ActionBar = nextState % 128;

                if (nextState % 2 == 0) {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(target);
                        throw null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(target);

                    // A null fill-in intent is sent as a lone 0, which case 7 turns back into
                    // null.
                    if (fillInIntent != null) {
                        data.writeInt(1);
                        fillInIntent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        int flagCheck = ActionBar + 49;
                        TaskDescription = flagCheck % 128;
                    }

                    data.writeStrongBinder(resultTo);
                    data.writeString(resultWho);
                    data.writeInt(requestCode);

                    if (options != null) {
                        data.writeInt(1);
                        options.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    data.writeInt(flags);
                    data.writeInt(userId);

                    if (!Activity.transact(7, data, reply, 0) && IActivityManager.Stub.getDefaultImpl() != null) {
                        return IActivityManager.Stub.getDefaultImpl().startActivityIntentSender(target, fillInIntent,
                                resultTo, resultWho, requestCode, options, flags, userId);
                    }

                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean startInstrumentation(
                    ComponentName componentName,
                    String name,
                    int value,
                    Bundle bundle,
                    IInstrumentationWatcher watcher,
                    IUiAutomationConnection connection,
                    int code,
                    String abi
            ) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");

                    if (componentName != null) {
                        int parity = ActionBar + 27;
                        TaskDescription = parity % 128;
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    data.writeString(name);
                    data.writeInt(value);

                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    IBinder watcherBinder;
                    if (watcher != null) {
                        int parity = TaskDescription + 105;
                        ActionBar = parity % 128;
                        watcherBinder = watcher.asBinder();
                    } else {
                        watcherBinder = null;
                    }
                    data.writeStrongBinder(watcherBinder);

                    // A null connection sends a null binder, which the Stub wraps back as null.
                    IBinder connectionBinder = (connection != null ? connection.asBinder() : null);
                    data.writeStrongBinder(connectionBinder);

                    data.writeInt(code);
                    data.writeString(abi);

                    if (!Activity.transact(52, data, reply, 0)) {
                        int stateCheck = ActionBar + 99;
                        TaskDescription = stateCheck % 128;
                        if (stateCheck % 2 != 0) {
                            IActivityManager.Stub.getDefaultImpl();
                            throw null;
                        }
                        if (IActivityManager.Stub.getDefaultImpl() != null) {
                            return IActivityManager.Stub.getDefaultImpl().startInstrumentation(
                                    componentName, name, value, bundle, watcher, connection, code, abi
                            );
                        }
                    }

                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterReceiver(IIntentReceiver receiver)
                    throws RemoteException {
                int nextState = TaskDescription + 51;
                ActionBar = nextState % 128;

                if (nextState % 2 == 0) {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        throw null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    IBinder binder = receiver != null ? receiver.asBinder() : null;
                    data.writeStrongBinder(binder);
                    if (!Activity.transact(51, data, reply, 0) && IActivityManager.Stub.getDefaultImpl() != null) {
                        int counter = TaskDescription + 63;
                        ActionBar = counter % 128;
                        IActivityManager.Stub.getDefaultImpl().unregisterReceiver(receiver);
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /** Throws t unchanged, checked or not; callers write "throw rethrow$(t)". */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
                // The cast to T is unchecked, so nothing is checked at run time and t leaves
                // exactly as it was thrown. At the call sites T is inferred as RuntimeException,
                // which lets callers write throw rethrow$(t) without declaring checked types.
                throw (T) t;
            }
        }
    }

    /**
     * An implementation that does no work. asBinder returns null, and the methods return null,
     * false, 0, or a 0/1 or boolean picked from the parity of its counters, so some answers vary
     * from call to call.
     */
    class Default implements IActivityManager {

        // Shared state counters; some parities deliberately end in a thrown exception.
        private static int Application;
        /**
         * Starts at 1 while Application starts at 0. Each method adds a constant to one counter
         * and stores the sum % 128 in the other, keeping both in 0 to 127.
         */
        private static int StateListAnimator = 1;

        @Override
        public IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException {
            int stateA = Application;
            int nextState = stateA + 125;
            StateListAnimator = nextState % 128;

            nextState = stateA + 85;
            StateListAnimator = nextState % 128;
            if (nextState % 2 == 0) {
                int explosive = 63 / 0;
            }
            return null;
        }

        /**
         * Ignores its arguments and only moves StateListAnimator forward.
         */
        @Override public void activityCreated(IBinder token, IBinder instanceToken, int flag) throws RemoteException {
            int nextState = Application + 55;
            StateListAnimator = nextState % 128;
        }

        /**
         * Ignores the token; only Application changes.
         */
        @Override public void activityDestroyed(IBinder token) throws RemoteException {
            int nextState = StateListAnimator + 87;
            Application = nextState % 128;
        }

        /**
         * Ignores the token; only Application changes.
         */
        @Override public void activityFinish(IBinder token) throws RemoteException {
            int nextState = StateListAnimator + 101;
            Application = nextState % 128;
        }

        /**
         * Ignores the token; only Application changes.
         */
        @Override public void activityResumed(IBinder token) throws RemoteException {
            int nextState = StateListAnimator + 15;
            Application = nextState % 128;
        }

        @Override
        public void addOrUpdateIntentSender(IntentSenderData data, int userId)
                throws RemoteException {
            int nextState = StateListAnimator + 77;
            Application = nextState % 128;

            if (nextState % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public IBinder asBinder() {
            int stateGuard = StateListAnimator;
            int nextGuard = stateGuard + 29;
            Application = nextGuard % 128;

            nextGuard = stateGuard + 63;
            Application = nextGuard % 128;

            return null;
        }

        @Override
        public int bindOrInitProcess(String processName, String packageName, String path, int userId)
                throws RemoteException {
            int nextState = StateListAnimator + 61;
            Application = nextState % 128;

            nextState = Application + 97;
            StateListAnimator = nextState % 128;

            if (nextState % 2 != 0) {
                return 0;
            }
            throw null;
        }

        @Override
        public boolean bindProcess(String pkg, String path, String sourceDir) throws RemoteException {
            int base = StateListAnimator;
            int nextState = base + 55;
            Application = nextState % 128;

            boolean success = nextState % 2 != 0;

            nextState = base + 3;
            Application = nextState % 128;

            if (nextState % 2 != 0) {
                int garbage = 37 / 0;
            }

            return success;
        }

        @Override
        public boolean broadcastFinish(IBinder token)
                throws RemoteException {
            int nextState = Application + 17;
            StateListAnimator = nextState % 128;

            return nextState % 2 == 0;
        }

        @Override
        public int checkPermission(String permission, int pid, int uid, String source) throws RemoteException {
            int nextState = Application + 95;
            StateListAnimator = nextState % 128;
            boolean toggle = nextState % 2 != 0;

            return toggle ? 0 : 1;
        }

        @Override
        public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer,
                                                int userId) throws RemoteException {
            int base = Application;
            int next = base + 1;
            StateListAnimator = next % 128;

            next = base + 1;
            StateListAnimator = next % 128;

            return false;
        }

        @Override
        public boolean finishActivityAffinity(IBinder who) throws RemoteException {
            int nextState = Application + 45;
            StateListAnimator = nextState % 128;

            nextState = StateListAnimator + 71;
            Application = nextState % 128;

            return false;
        }

        @Override
        public void forceStopPackage(String packageName, int userId)
                throws RemoteException {
            int nextState = StateListAnimator + 121;
            Application = nextState % 128;

            if (nextState % 2 != 0) {
                int crash = 11 / 0;
            }
        }

        @Override
        public void frontActivity(String packageName)
                throws RemoteException {
            int nextState = StateListAnimator + 47;
            Application = nextState % 128;

            if (nextState % 2 != 0) {
                int decoy = 72 / 0;
            }
        }

        @Override
        public void frontActivityAsUser(String packageName, int userId)
                throws RemoteException {
            int nextState = Application + 109;
            StateListAnimator = nextState % 128;
        }

        @Override
        public ComponentName getActivityClassForToken(IBinder token)
                throws RemoteException {
            int nextState = StateListAnimator + 119;
            Application = nextState % 128;

            if (nextState % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int startActivity(Intent intent, ActivityInfo activityInfo, IBinder iBinder, Bundle bundle, String str, int i, String str2, int i2) throws RemoteException {
            int i3 = StateListAnimator + 33;
            int i4 = Application = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 47;
            StateListAnimator = i6 % 128;
            int i7 = i6 % 2;
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public String getCallingPackage(IBinder iBinder) throws RemoteException {
            int i = Application + 23;
            int i2 = i % 128;
            StateListAnimator = i2;
            if ((i % 2 != 0 ? '\b' : '$') == '\b') {
                int i3 = i2 + 17;
                Application = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public ComponentName getCallingActivity(IBinder iBinder, String str) throws RemoteException {
            int i = Application + 29;
            StateListAnimator = i % 128;
            int i2 = i % 2;
            int i3 = Application + 103;
            StateListAnimator = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException {
            int i = Application + 99;
            StateListAnimator = i % 128;
            int i2 = i % 2;
            int i3 = Application + 49;
            StateListAnimator = i3 % 128;
            if ((i3 % 2 == 0 ? '3' : '\f') == '\f') {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int i) throws RemoteException {
            int i2 = StateListAnimator + 17;
            Application = i2 % 128;
            int i3 = i2 % 2;
            int i4 = StateListAnimator + 121;
            Application = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int i) throws RemoteException {
            int i2 = StateListAnimator + 103;
            int i3 = i2 % 128;
            Application = i3;
            if ((i2 % 2 != 0 ? '\r' : 6) != 6) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                int i4 = i3 + 37;
                StateListAnimator = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public String getAppProcessName(int i) throws RemoteException {
            int i2 = StateListAnimator + 115;
            Application = i2 % 128;
            int i3 = i2 % 2;
            int i4 = StateListAnimator + 121;
            Application = i4 % 128;
            if ((i4 % 2 != 0 ? '\'' : '<') == '<') {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<String> getRunningPackageNamesAsUser(int i) throws RemoteException {
            int i2 = StateListAnimator + 109;
            int i3 = Application = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 55;
            StateListAnimator = i5 % 128;
            if ((i5 % 2 != 0 ? '#' : '\r') != '\r') {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<String> getRunningPackageNames() throws RemoteException {
            int i = Application + 33;
            StateListAnimator = i % 128;
            if ((i % 2 == 0 ? '\b' : ',') == '\b') {
                try {
                    int i2 = 70 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = Application + 95;
            StateListAnimator = i3 % 128;
            if ((i3 % 2 == 0 ? '\f' : '\'') == '\'') {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<String> getRunningProcessNames() throws RemoteException {
            int i = StateListAnimator + 93;
            int i2 = i % 128;
            Application = i2;
            if ((i % 2 != 0 ? 'Q' : '0') != 'Q') {
                int i3 = i2 + 91;
                StateListAnimator = i3 % 128;
                if ((i3 % 2 == 0 ? ' ' : 'J') != ' ') {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<String> getProcessPkgList(int i) throws RemoteException {
            int i2 = StateListAnimator + 37;
            int i3 = i2 % 128;
            Application = i3;
            int i4 = i2 % 2;
            int i5 = i3 + 81;
            StateListAnimator = i5 % 128;
            if ((i5 % 2 != 0 ? 'L' : 'H') == 'H') {
                try {
                    int i6 = 6 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean startInstrumentation(ComponentName componentName, String str, int i, Bundle bundle, IInstrumentationWatcher iInstrumentationWatcher, IUiAutomationConnection iUiAutomationConnection, int i2, String str2) throws RemoteException {
            int i3 = Application + 107;
            int i4 = i3 % 128;
            StateListAnimator = i4;
            boolean z = i3 % 2 == 0;
            int i5 = i4 + 109;
            Application = i5 % 128;
            int i6 = i5 % 2;
            return z;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isAppPid(int i) throws RemoteException {
            int i2 = Application + 55;
            int i3 = i2 % 128;
            StateListAnimator = i3;
            boolean z = i2 % 2 == 0;
            int i4 = i3 + 97;
            Application = i4 % 128;
            int i5 = i4 % 2;
            return z;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int queryStubIdByPkgNameAndProcessName(String str, String str2) throws RemoteException {
            int i = Application + 103;
            StateListAnimator = i % 128;
            return i % 2 == 0 ? 1 : 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int getUidByPid(int i) throws RemoteException {
            int i2 = Application + 59;
            StateListAnimator = i2 % 128;
            return (i2 % 2 != 0 ? 'I' : 'C') != 'I' ? 1 : 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int getAppPid(String str, int i, String str2) throws RemoteException {
            int i2 = StateListAnimator + 123;
            Application = i2 % 128;
            int i3 = i2 % 2;
            int i4 = StateListAnimator + 123;
            Application = i4 % 128;
            int i5 = i4 % 2;
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int startActivityFromHistory(Intent intent) throws RemoteException {
            int i = StateListAnimator + 119;
            int i2 = i % 128;
            Application = i2;
            int i3 = i % 2;
            int i4 = 0;
            if (i3 != 0) {
                i4 = 1;
            }
            int i5 = i2 + 19;
            StateListAnimator = i5 % 128;
            if ((i5 % 2 == 0 ? 'L' : ',') == 'L') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return i4;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public ActivityInfo getActivityInfoForToken(IBinder iBinder) throws RemoteException {
            int i = StateListAnimator + 101;
            Application = i % 128;
            if ((i % 2 != 0 ? '4' : 'c') != 'c') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int startActivities(Intent[] intentArr, String[] strArr, IBinder iBinder, Bundle bundle, String str, int i) throws RemoteException {
            int i2 = StateListAnimator + 105;
            int i3 = i2 % 128;
            Application = i3;
            int i4 = i2 % 2 != 0 ? 1 : 0;
            int i5 = i3 + 55;
            StateListAnimator = i5 % 128;
            int i6 = i5 % 2;
            return i4;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void killApplicationAsUser(String str, int i) throws RemoteException {
            int i2 = Application + 11;
            StateListAnimator = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isApplicationRunning(String str, boolean z) throws RemoteException {
            int i = Application + 59;
            StateListAnimator = i % 128;
            int i2 = i % 2;
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int initProcess(String str, String str2) throws RemoteException {
            int i = StateListAnimator + 37;
            Application = i % 128;
            int i2 = i % 2;
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void restartAppProcess(String str, String str2) throws RemoteException {
            int i = StateListAnimator + 23;
            Application = i % 128;
            if ((i % 2 == 0 ? '$' : '\b') == '\b') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isActivityRunning(String str) throws RemoteException {
            int i = StateListAnimator + 93;
            int i2 = Application = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 5;
            StateListAnimator = i4 % 128;
            if ((i4 % 2 == 0 ? ')' : 'P') == 'P') {
                return false;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void killProcess(String str) throws RemoteException {
            int i = StateListAnimator + 53;
            Application = i % 128;
            if ((i % 2 != 0 ? '[' : 'c') != 'c') {
                try {
                    int i2 = 37 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isActivityRunningAsUser(String str, int i) throws RemoteException {
            int i2 = StateListAnimator + 33;
            Application = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isApplicationRunningAsUser(String str, boolean z, int i) throws RemoteException {
            int i2 = Application + 63;
            int i3 = StateListAnimator = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 47;
            Application = i5 % 128;
            if (i5 % 2 != 0) {
                try {
                    int i6 = 3 / 0;
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public ActivityInfo resolveActivityInfo(Intent intent, int i, int i2) throws RemoteException {
            int i3 = StateListAnimator + 31;
            Application = i3 % 128;
            int i4 = i3 % 2;
            int i5 = StateListAnimator + 35;
            Application = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isAppInactive(String str, int i) throws RemoteException {
            int i2 = Application + 87;
            StateListAnimator = i2 % 128;
            int i3 = i2 % 2;
            int i4 = Application + 81;
            StateListAnimator = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void setAppInactive(String str, boolean z, int i) throws RemoteException {
            int i2 = StateListAnimator + 85;
            Application = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void killProcessAsUser(String str, int i) throws RemoteException {
            int i2 = StateListAnimator + 85;
            Application = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean startActivityIntentSender(IBinder iBinder, Intent intent, IBinder iBinder2, String str, int i, Bundle bundle, int i2, int i3) throws RemoteException {
            int i4 = Application + 107;
            StateListAnimator = i4 % 128;
            int i5 = i4 % 2;
            int i6 = Application + 31;
            StateListAnimator = i6 % 128;
            if ((i6 % 2 == 0 ? ')' : 'S') != ')') {
                return false;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void removeIntentSender(IBinder iBinder) throws RemoteException {
            int i = Application + 41;
            StateListAnimator = i % 128;
            if ((i % 2 == 0 ? '#' : '0') != '0') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public IntentSenderData getIntentSender(IBinder iBinder) throws RemoteException {
            int i = StateListAnimator + 13;
            Application = i % 128;
            if ((i % 2 == 0 ? '[' : '(') == '(') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public String getPackageForToken(IBinder iBinder) throws RemoteException {
            int i = Application + 69;
            StateListAnimator = i % 128;
            if ((i % 2 != 0 ? '\r' : '\b') == '\b') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                int i2 = Application + 43;
                StateListAnimator = i2 % 128;
                if ((i2 % 2 != 0 ? 'U' : 'D') == 'D') {
                    try {
                        throw null;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                } else {
                    return null;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void killApplication(String str) throws RemoteException {
            int i = StateListAnimator + 123;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            try {
                int i2 = 51 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void sendBroadcast(Intent intent) throws RemoteException {
            int i = Application + 123;
            StateListAnimator = i % 128;
            int i2 = i % 2;
            if (i2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void sendBroadcastToApp(Intent intent) throws RemoteException {
            int i = StateListAnimator + 15;
            Application = i % 128;
            int i2 = i % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void sendBroadcastToAppAsUser(Intent intent, int i) throws RemoteException {
            int i2 = Application + 73;
            StateListAnimator = i2 % 128;
            int i3 = i2 % 2;
            if (i3 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
            int i = StateListAnimator + 83;
            Application = i % 128;
            if (i % 2 != 0) {
                try {
                    int i2 = 65 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void unregisterReceiver(IIntentReceiver iIntentReceiver) throws RemoteException {
            int i = Application + 17;
            StateListAnimator = i % 128;
            if ((i % 2 == 0 ? '\'' : 'Y') != 'Y') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void onApplicationBinded(String str) throws RemoteException {
            int i = Application + 39;
            StateListAnimator = i % 128;
            if ((i % 2 != 0 ? ']' : '/') != ']') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void registerReceiver(String str, String str2, IIntentReceiver iIntentReceiver, IntentFilter intentFilter, int i, int i2) throws RemoteException {
            int i3 = Application + 47;
            StateListAnimator = i3 % 128;
            if ((i3 % 2 != 0 ? 'X' : '\b') == '\b') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<RunningServiceInfoEx> getRunningServices(int i) throws RemoteException {
            int i2 = StateListAnimator + 7;
            int i3 = Application = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 11;
            StateListAnimator = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<RunningServiceInfoEx> getServices(String str, int i, int i2) throws RemoteException {
            int i3 = StateListAnimator + 109;
            int i4 = Application = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 91;
            StateListAnimator = i6 % 128;
            if ((i6 % 2 == 0 ? ']' : '\b') != '\b') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public AppTaskInfo getTaskInfo(int i) throws RemoteException {
            int i2 = Application + 55;
            int i3 = StateListAnimator = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 97;
            Application = i5 % 128;
            if ((i5 % 2 != 0 ? '\\' : 'U') == '\\') {
                try {
                    int i6 = 68 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<AppTaskInfo> getTaskInfoList(String str) throws RemoteException {
            int i = StateListAnimator + 89;
            Application = i % 128;
            if ((i % 2 == 0 ? 'C' : '\b') != '\b') {
                int i2 = StateListAnimator + 33;
                Application = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<ActivityManager.RunningTaskInfo> getTasks(int i) throws RemoteException {
            int i2 = Application + 121;
            StateListAnimator = i2 % 128;
            if ((i2 % 2 != 0 ? (char) 30 : '/') == '/') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }
    }
}
