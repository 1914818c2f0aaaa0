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
import java.util.List;

/**
 * Binder interface of the virtual activity manager service. Stub is the receiving side. Each
 * transaction code maps to one method, and its arguments are read from the parcel in the exact
 * order the calling side wrote them.
 */
public interface IActivityManager extends IInterface {

    /**
     * Implementations subclass Stub and supply the interface methods. onTransact only unmarshals
     * arguments, calls the method and marshals the result. Codes 1 to 64 form the wire protocol,
     * so renumbering a case or reordering its reads breaks every caller built against the current
     * layout.
     */
    abstract class Stub extends Binder implements IActivityManager {
        private static int sGuardA;
        private static int sGuardB;

        public static final int CODE_OFFSET = 60;

        static {
            sGuardA = 1;
            sGuardB = 0;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int readInt = (sGuardA + 22) - 1;
            sGuardB = readInt % 128;
            int remainder = readInt % 2;
            // These stay null or false unless a case assigns them, and each case returns before
            // another case can run. Cases that fall back to them when a presence flag is 0
            // therefore pass null or false. intent is assigned only in cases 8, 27, 47 and 58, so
            // the fallback in cases 18 and 34 is always null.
            IntentSenderData senderData = null;
            ProviderInfo providerInfo = null;
            Intent intent = null;
            boolean flag = false;
            if (remainder != 0) {
                throw null;
            }
            // 1598968902 is the binder interface transaction
            if (code == 1598968902) {
                // Reports the interface descriptor. It must match the string passed to each
                // enforceInterface call below, or the two sides disagree about which interface
                // this binder serves.
                reply.writeString("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                return true;
            }
            switch (code) {
                case 1: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    int uid = getUidByPid(data.readInt());
                    // In every case, writeNoException goes before the result, because the calling
                    // side reads the exception header first and only then the payload. If the
                    // method throws, this line is never reached and no result is written.
                    reply.writeNoException();
                    reply.writeInt(uid);
                    int guard = sGuardA;
                    int next = ((guard | 0x31) << 1) - (guard ^ 0x31);
                    sGuardB = next % 128;
                    if (next % 2 == 0) {
                        return true;
                    }
                    throw null;
                }
                case 2: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    boolean isAppPid = isAppPid(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(isAppPid ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    String appProcessName = getAppProcessName(data.readInt());
                    reply.writeNoException();
                    reply.writeString(appProcessName);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List<String> processPkgList = getProcessPkgList(data.readInt());
                    reply.writeNoException();
                    reply.writeStringList(processPkgList);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Wire order is a typed Intent array, a string array, a token binder and an
                    // optional Bundle. A string and an int follow, read while the argument list is
                    // evaluated. Java evaluates arguments left to right, so a call's parameter
                    // order is part of the protocol.
                    Intent[] intentArr = data.createTypedArray(Intent.CREATOR);
                    String[] strArr = data.createStringArray();
                    IBinder token = data.readStrongBinder();
                    Bundle options;
                    if (data.readInt() != 0) {
                        int guard = sGuardB + 36 - 1;
                        sGuardA = guard % 128;
                        if (guard % 2 == 0) {
                            Bundle.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }
                    int result = startActivities(intentArr, strArr, token, options, data.readString(),
                            data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // A nullable parcelable travels as an int flag, followed by the object only
                    // when the flag is nonzero. A zero flag yields null, and nothing more is read
                    // for that argument.
                    Intent target = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                    ActivityInfo activityInfo;
                    if (data.readInt() != 0) {
                        int guard = sGuardA;
                        int next = (guard ^ 0x61) + ((guard & 0x61) << 1);
                        sGuardB = next % 128;
                        int parity = next % 2;
                        activityInfo = ActivityInfo.CREATOR.createFromParcel(data);
                    } else {
                        int guard = sGuardA + 38 - 1;
                        sGuardB = guard % 128;
                        int parity = guard % 2;
                        activityInfo = null;
                    }
                    // The remaining fields are read in parameter order: token binder, optional
                    // Bundle, string, int, string, int. Moving a parameter of startActivity
                    // without changing the sender shifts every later read.
                    int result = startActivity(target, activityInfo, data.readStrongBinder(),
                            data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null,
                            data.readString(), data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Layout is the target binder, an optional fill-in Intent, the result-to
                    // binder, a string, an int and an optional options Bundle. Two more ints are
                    // read inside the call.
                    IBinder target = data.readStrongBinder();
                    Intent fillIn;
                    if (data.readInt() != 0) {
                        int guard = sGuardB;
                        int next = (guard ^ 1) + ((guard & 1) << 1);
                        sGuardA = next % 128;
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
                        int guard = sGuardB + 10 - 1;
                        sGuardA = guard % 128;
                        int parity = guard % 2;
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }
                    boolean started = startActivityIntentSender(target, fillIn, resultTo, readString,
                            readInt2, options, data.readInt(), data.readInt());
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false, here and in every
                    // other boolean reply.
                    reply.writeInt(started ? 1 : 0);
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // With flag 0, intent keeps its null default and startActivityFromHistory
                    // receives null.
                    if (data.readInt() != 0) {
                        int guard = sGuardB + 27;
                        sGuardA = guard % 128;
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
                    restartAppProcess(data.readString(), data.readString());
                    reply.writeNoException();
                    // Cases with no result still write the exception header, so the caller can
                    // tell success from a thrown exception.
                    return true;
                case 10:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    onApplicationBinded(data.readString());
                    reply.writeNoException();
                    return true;
                case 11: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The second argument is a boolean sent as an int, and any nonzero value means
                    // true.
                    boolean running = isApplicationRunning(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(running ? 1 : 0);
                    return true;
                }
                case 12:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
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
                    // Reads an optional Intent, then two ints. The result goes back as a presence
                    // flag and, when it is non-null, the ActivityInfo itself.
                    ActivityInfo resolved = resolveActivityInfo(
                            data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : intent,
                            data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (resolved != null) {
                        int guard = sGuardA + 103;
                        sGuardB = guard % 128;
                        int parity = guard % 2;
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                        // object as a return value.
                        resolved.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The int is the only argument. A null result writes just the 0 flag, so the
                    // caller must check the flag before reading an AppTaskInfo.
                    AppTaskInfo taskInfo = getTaskInfo(data.readInt());
                    reply.writeNoException();
                    if (taskInfo != null) {
                        int guard = sGuardB + 66 - 1;
                        sGuardA = guard % 128;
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
                    // This int is read before the optional ProviderInfo. With flag 0, providerInfo
                    // keeps its null default.
                    int readInt2 = data.readInt();
                    if (data.readInt() != 0) {
                        int guard = sGuardA + 21;
                        sGuardB = guard % 128;
                        int parity = guard % 2;
                        providerInfo = ProviderInfo.CREATOR.createFromParcel(data);
                    }
                    IBinder provider = acquireProviderClient(readInt2, providerInfo);
                    reply.writeNoException();
                    // A null binder is written as null, so the caller receives null when no
                    // provider client is returned.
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
                    // With flag 0 the sender data is null. The trailing int is read after the
                    // optional object either way.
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
                    // Same nullable reply layout as the other parcelable results: 0 for null,
                    // otherwise 1 followed by the object.
                    IntentSenderData intentSender = getIntentSender(data.readStrongBinder());
                    reply.writeNoException();
                    if (intentSender != null) {
                        int guard = sGuardA + 69;
                        sGuardB = guard % 128;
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
                    String readString = data.readString();
                    if (data.readInt() != 0) {
                        int guard = sGuardB;
                        int next = (guard & 0x39) + (guard | 0x39);
                        sGuardA = next % 128;
                        int parity = next % 2;
                        flag = true;
                    }
                    // flag stays false unless the wire int was nonzero. The trailing int is read
                    // after it.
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
                        int guard = sGuardA + 89;
                        sGuardB = guard % 128;
                        int parity = guard % 2;
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    // intent is null when the presence flag was 0.
                    handleDownloadCompleteIntent(intent);
                    reply.writeNoException();
                    return true;
                case 28: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Arguments are read as string, int, string, in parameter order.
                    int appPid = getAppPid(data.readString(), data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(appPid);
                    return true;
                }
                case 29: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Arguments are read as string, int, int, string. The int result is passed
                    // back unchanged.
                    int permission = checkPermission(data.readString(), data.readInt(), data.readInt(),
                            data.readString());
                    reply.writeNoException();
                    reply.writeInt(permission);
                    return true;
                }
                case 30: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    int result = initProcess(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 31: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    int stubId = queryStubIdByPkgNameAndProcessName(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(stubId);
                    return true;
                }
                case 32: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List<String> runningPackageNames = getRunningPackageNames();
                    reply.writeNoException();
                    reply.writeStringList(runningPackageNames);
                    return true;
                }
                case 33: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List<String> runningProcessNames = getRunningProcessNames();
                    reply.writeNoException();
                    reply.writeStringList(runningProcessNames);
                    return true;
                }
                case 34:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // With flag 0 this passes intent, which is still null here.
                    sendBroadcast(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : intent);
                    reply.writeNoException();
                    return true;
                case 35: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    String callingPackage = getCallingPackage(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(callingPackage);
                    return true;
                }
                case 36: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    ComponentName callingActivity = getCallingActivity(data.readStrongBinder(), data.readString());
                    reply.writeNoException();
                    if (callingActivity != null) {
                        int guard = sGuardB + 107;
                        sGuardA = guard % 128;
                        if (guard % 2 == 0) {
                            reply.writeInt(0);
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
                    activityResumed(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 38: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The token identifies the activity. A null ComponentName writes only the 0
                    // flag.
                    ComponentName activityClass = getActivityClassForToken(data.readStrongBinder());
                    reply.writeNoException();
                    if (activityClass != null) {
                        int guard = sGuardA;
                        int next = (guard & 0x5f) + (guard | 0x5f);
                        sGuardB = next % 128;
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
                    String packageForToken = getPackageForToken(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(packageForToken);
                    return true;
                }
                case 40:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    activityDestroyed(data.readStrongBinder());
                    // This case writes nothing to reply, not even the exception header, so the
                    // caller must not read a status from it.
                    return true;
                case 41: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    String readString3 = data.readString();
                    if (data.readInt() != 0) {
                        int guard = sGuardA + 55;
                        sGuardB = guard % 128;
                        if (guard % 2 != 0) {}
                        flag = true;
                    }
                    // The observer arrives as a raw binder and is wrapped with asInterface. The
                    // trailing int is read after the binder.
                    boolean clearApplicationUserData = clearApplicationUserData(readString3, flag,
                            IPackageDataObserver.Stub.asInterface(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(clearApplicationUserData ? 1 : 0);
                    return true;
                }
                case 42: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List services = getServices(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    // writeTypedList writes the element count and then each element, or -1 for a
                    // null list. The caller must read it back as a typed list with the matching
                    // creator.
                    reply.writeTypedList(services);
                    return true;
                }
                case 43: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    boolean finished = finishActivityAffinity(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(finished ? 1 : 0);
                    return true;
                }
                case 44: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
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
                    List runningAppProcessInfo = getRunningAppProcesses();
                    reply.writeNoException();
                    reply.writeTypedList(runningAppProcessInfo);
                    return true;
                }
                case 46: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List runningServices = getRunningServices(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(runningServices);
                    return true;
                }
                case 47:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (data.readInt() != 0) {
                        int guard = sGuardB;
                        int next = ((guard | 0x2d) << 1) - (guard ^ 0x2d);
                        sGuardA = next % 128;
                        int parity = next % 2;
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    // intent is null when the presence flag was 0.
                    sendBroadcastToApp(intent);
                    reply.writeNoException();
                    return true;
                case 48: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List tasks = getTasks(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(tasks);
                    return true;
                }
                case 49: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List taskInfoList = getTaskInfoList(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(taskInfoList);
                    return true;
                }
                case 50: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Reads two strings, the receiver binder, an optional IntentFilter and two
                    // ints. Nothing follows the exception header in the reply.
                    registerReceiver(data.readString(), data.readString(),
                            IIntentReceiver.Stub.asInterface(data.readStrongBinder()),
                            data.readInt() != 0 ? IntentFilter.CREATOR.createFromParcel(data) : null,
                            data.readInt(), data.readInt());
                    reply.writeNoException();
                    int guard = sGuardB + 109;
                    sGuardA = guard % 128;
                    if (guard % 2 != 0) {
                        return true;
                    }
                    throw null;
                }
                case 51:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The receiver arrives as a raw binder. It is wrapped with asInterface before
                    // unregistering.
                    unregisterReceiver(IIntentReceiver.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 52: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    ComponentName componentName;
                    if (data.readInt() != 0) {
                        int guard = sGuardB + 90 - 1;
                        sGuardA = guard % 128;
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
                        int guard = sGuardB;
                        int next = (guard ^ 0x43) + ((guard & 0x43) << 1);
                        sGuardA = next % 128;
                        int parity = next % 2;
                        arguments = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        arguments = null;
                    }
                    // Wire order is an optional ComponentName, a string, an int and an optional
                    // Bundle. The instrumentation watcher binder and the UI automation binder come
                    // next, then an int and a string.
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
                    forceStopPackage(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 54: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // A null result writes only the 0 flag. Otherwise the flag is 1 and the
                    // process info follows.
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
                    // The three strings are read in parameter order. The boolean result goes back
                    // as 1 or 0.
                    boolean bindProcess = bindProcess(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(bindProcess ? 1 : 0);
                    return true;
                }
                case 56: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Reads three strings, then an int. The int result is written back unchanged.
                    int result = bindOrInitProcess(data.readString(), data.readString(), data.readString(),
                            data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 57:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    killApplicationAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 58:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (data.readInt() != 0) {
                        int guard = sGuardA + 43;
                        sGuardB = guard % 128;
                        if (guard % 2 != 0) {
                            Intent.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    // The int is read after the optional Intent, so it is still in place when no
                    // Intent was sent.
                    sendBroadcastToAppAsUser(intent, data.readInt());
                    reply.writeNoException();
                    return true;
                case 59: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List<String> runningPackageNamesAsUser = getRunningPackageNamesAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeStringList(runningPackageNamesAsUser);
                    return true;
                }
                case 60:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    killProcessAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 61: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    String readString3 = data.readString();
                    if (data.readInt() != 0) {
                        int guard = sGuardA;
                        int next = ((guard | 0x55) << 1) - (guard ^ 0x55);
                        sGuardB = next % 128;
                        int parity = next % 2;
                        flag = true;
                    }
                    // Same boolean decoding as case 41: false unless the flag int was nonzero.
                    boolean isApplicationRunningAsUser = isApplicationRunningAsUser(readString3, flag, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(isApplicationRunningAsUser ? 1 : 0);
                    return true;
                }
                case 62: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    String readString7 = data.readString();
                    // This holds the boolean result as 1 or 0. It is not a value read from the
                    // parcel.
                    int readInt2 = isActivityRunningAsUser(readString7, data.readInt()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(readInt2);
                    return true;
                }
                case 63:
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    frontActivityAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 64: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    List runningAppProcessesAsUser = getRunningAppProcessesAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(runningAppProcessesAsUser);
                    return true;
                }
                default:
                    // Binder.onTransact handles the standard system codes and returns false for
                    // any code not listed above.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
