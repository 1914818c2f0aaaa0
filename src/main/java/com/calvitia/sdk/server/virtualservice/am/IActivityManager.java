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
import android.os.RemoteException;
import java.util.List;

/**
 * Every method declares RemoteException, because a caller may hold a Proxy and reach the
 * implementation in another process.
 */
public interface IActivityManager extends IInterface {

    void onApplicationBinded(String packageName) throws RemoteException;

    int startActivity(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPackage, int userId) throws RemoteException;

    int bindOrInitProcess(String packageName, String processName, String stubProcessName, int userId) throws RemoteException;

    int initProcess(String packageName, String processName) throws RemoteException;

    boolean bindProcess(String packageName, String processName, String stubProcessName) throws RemoteException;

    void restartAppProcess(String packageName, String processName) throws RemoteException;

    boolean finishActivityAffinity(IBinder token) throws RemoteException;

    void killApplication(String packageName) throws RemoteException;

    boolean isActivityRunning(String packageName) throws RemoteException;

    boolean isApplicationRunning(String packageName, boolean checkProcess) throws RemoteException;

    void forceStopPackage(String packageName, int userId) throws RemoteException;

    int startActivityFromHistory(Intent intent) throws RemoteException;

    List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) throws RemoteException;

    List<RunningServiceInfoEx> getRunningServices(int maxNum) throws RemoteException;

    void activityResumed(IBinder token) throws RemoteException;

    void activityFinish(IBinder token) throws RemoteException;

    void activityDestroyed(IBinder token) throws RemoteException;

    void activityCreated(IBinder token, IBinder originalToken, int type) throws RemoteException;

    int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String callingPackage, int userId) throws RemoteException;

    boolean isActivityRunningAsUser(String packageName, int userId) throws RemoteException;

    boolean isAppPid(int pid) throws RemoteException;

    String getCallingPackage(IBinder token) throws RemoteException;

    ComponentName getCallingActivity(IBinder token, String packageName) throws RemoteException;

    List<String> getRunningPackageNames() throws RemoteException;

    List<String> getRunningPackageNamesAsUser(int userId) throws RemoteException;

    void killApplicationAsUser(String packageName, int userId) throws RemoteException;

    void killProcess(String processName) throws RemoteException;

    List<String> getRunningProcessNames() throws RemoteException;

    ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException;

    int checkPermission(String permission, int pid, int uid, String packageName) throws RemoteException;

    boolean isApplicationRunningAsUser(String packageName, boolean checkProcess, int userId) throws RemoteException;

    int getAppPid(String packageName, int userId, String processName) throws RemoteException;

    int getUidByPid(int pid) throws RemoteException;

    void killProcessAsUser(String processName, int userId) throws RemoteException;

    boolean isAppInactive(String packageName, int userId) throws RemoteException;

    void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException;

    List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException;

    String getAppProcessName(int pid) throws RemoteException;

    List<String> getProcessPkgList(int pid) throws RemoteException;

    void sendBroadcast(Intent intent) throws RemoteException;

    void sendBroadcastToApp(Intent intent) throws RemoteException;

    void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException;

    void handleDownloadCompleteIntent(Intent intent) throws RemoteException;

    boolean broadcastFinish(IBinder token) throws RemoteException;

    AppTaskInfo getTaskInfo(int taskId) throws RemoteException;

    void addOrUpdateIntentSender(IntentSenderData intentSenderData, int userId) throws RemoteException;

    void removeIntentSender(IBinder token) throws RemoteException;

    IntentSenderData getIntentSender(IBinder token) throws RemoteException;

    boolean startActivityIntentSender(IBinder whoThread, Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flags, int part) throws RemoteException;

    void registerReceiver(String callerPkg, String callerFeature, IIntentReceiver receiver, IntentFilter filter, int flags, int uid) throws RemoteException;

    void unregisterReceiver(IIntentReceiver receiver) throws RemoteException;

    ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException;

    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException;

    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) throws RemoteException;

    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException;

    int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException;

    void frontActivity(String pkgName) throws RemoteException;

    void frontActivityAsUser(String pkgName, int userId) throws RemoteException;

    List<RunningServiceInfoEx> getServices(String processName, int userId, int maxNum) throws RemoteException;

    boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) throws RemoteException;

    IBinder acquireProviderClient(int uid, ProviderInfo providerInfo) throws RemoteException;

    ComponentName getActivityClassForToken(IBinder token) throws RemoteException;

    String getPackageForToken(IBinder token) throws RemoteException;

    boolean clearApplicationUserData(String pkgName, boolean runKills, IPackageDataObserver observer, int user) throws RemoteException;

    /**
     * Abstract: a subclass supplies the IActivityManager methods. This class adds the binder
     * registration and the static helpers for lookup and for the process-wide default
     * implementation.
     */
    abstract class Stub extends Binder implements IActivityManager {
        /**
         * These constants take the values 1 through 64 with no gaps or repeats. A new constant
         * needs an unused value to keep them distinct.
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
         * Starts at 1 while PersistableBundle starts at 0. The first-call results of
         * getDefaultImpl and setDefaultImpl follow from this seed.
         */
        private static int UserHandle = 1;
        public static final int VoiceInteractor = 13;

        public Stub() {
            // Registering under the descriptor is what lets asInterface, running in this process,
            // hand back this object directly instead of a Proxy.
            attachInterface(this, Parcelable);
        }

        /**
         * Returns null for a null binder. In the process that created the Stub,
         * queryLocalInterface finds the object registered by the constructor, and that object is
         * returned unwrapped. Any other binder, or a local object that is not an IActivityManager,
         * gets a new Proxy around obj.
         */
        public static IActivityManager asInterface(IBinder obj) {
            // The % 128 keeps both counters in 0..127. From the starting UserHandle of 1, the
            // first call here sets PersistableBundle to 14. In this method they never change which
            // object is returned.
            int count = UserHandle + 13;
            PersistableBundle = count % 128;
            if (obj == null) {
                UserHandle = (PersistableBundle + 83) % 128;
                UserHandle = (PersistableBundle + 101) % 128;
                return null;
            }
            IInterface iin = obj.queryLocalInterface(Parcelable);
            if (iin != null) {
                UserHandle = (PersistableBundle + 105) % 128;
                if (iin instanceof IActivityManager) {
                    PersistableBundle = (UserHandle + 5) % 128;
                    return (IActivityManager) iin;
                }
            }
            return new Proxy(obj);
        }

        public static IActivityManager getDefaultImpl() {
            int count = UserHandle + 41;
            PersistableBundle = count % 128;
            // The outcome depends only on the parity of UserHandle + 41, not on whether a default
            // has been set. With UserHandle at its starting 1 the sum is 42, so the stored default
            // is returned, which is null if none was set.
            if (count % 2 == 0) {
                return Proxy.sDefaultImpl;
            }
            // An odd count ends in a NullPointerException
            throw null;
        }

        /**
         * Returns true only when a non-null impl is stored. Once stored, the default cannot be
         * replaced through this method.
         */
        public static boolean setDefaultImpl(IActivityManager impl) {
            UserHandle = (PersistableBundle + 17) % 128;
            // This check comes before impl is examined. Once a default is stored, every later call
            // throws, even one passing null or the same impl.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int current = UserHandle;
            PersistableBundle = (current + 5) % 128;
            // A null impl is never stored. Whether the call returns false or throws depends only
            // on the parity of PersistableBundle + 125.
            if (impl == null) {
                int next = PersistableBundle + 125;
                UserHandle = next % 128;
                if (next % 2 != 0) {
                    return false;
                }
                // An even count ends in a NullPointerException
                throw null;
            }
            // This uses UserHandle as read before the null check, not the value just written to
            // PersistableBundle two lines up.
            PersistableBundle = (current + 47) % 128;
            Proxy.sDefaultImpl = impl;
            return true;
        }
    }
}
