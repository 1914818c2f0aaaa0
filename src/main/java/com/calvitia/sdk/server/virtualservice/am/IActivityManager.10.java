package com.calvitia.sdk.server.virtualservice.am;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** @noinspection all*/
public interface IActivityManager extends IInterface {
    /** @noinspection TryFinallyCanBeTryWithResources*/
    public static abstract class Stub extends Binder implements IActivityManager {
        public static final int Activity = 4;
        public static final int IBinder = 60;

        /**
         * Client side of the interface. Each call writes its arguments into a Parcel in a fixed
         * order and sends it through the held binder. The receiving side must read the fields back
         * in that same order.
         */
        public static class Proxy implements IActivityManager {
            // Shared state counters; some parities deliberately end in a thrown exception.
            private static int ActionBar = 1;
            private static int TaskDescription;

            /**
             * Every call from this proxy goes out through transact on this binder.
             */
            private IBinder Activity;

            @Override
            public int startActivity(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options,
                    String resultWho, int requestCode, String callingPackage, int userId) throws RemoteException {
                int nextState = TaskDescription + 77;
                ActionBar = nextState % 128;

                // Both parcels come from the shared pool and are returned in the finally block,
                // even when a write or the transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must equal the descriptor the receiving stub checks, or the call
                    // is rejected before any argument is read.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");

                    // A nullable parcelable goes out as a presence int: 1 followed by its body, or
                    // 0 on its own. The reader has to test the same flag at the same position.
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

                    // A null binder is allowed here and arrives as null on the other side.
                    data.writeStrongBinder(resultTo);

                    if (options != null) {
                        int parity = ActionBar + 25;
                        TaskDescription = parity % 128;
                        data.writeInt(1);
                        options.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // These fields are read back strictly by position. Reordering them, or
                    // inserting one, shifts every later value on the receiving side.
                    data.writeString(resultWho);
                    data.writeInt(requestCode);
                    data.writeString(callingPackage);
                    data.writeInt(userId);

                    // Code 6 must match the code the server dispatches to this method. transact
                    // returns false when the remote does not handle the code; in that case a
                    // registered default implementation answers instead. With no default
                    // registered, execution continues to reading the reply.
                    if (!Activity.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startActivity(intent, activityInfo, resultTo, options,
                                resultWho, requestCode, callingPackage, userId);
                    }

                    // The reply starts with an exception header. readException rethrows a failure
                    // recorded by the server, so it must run before the result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // A recycled Parcel must not be touched again, so nothing may read either
                    // parcel after this point.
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
                    // Same token rule as the other calls; the interface name must match the stub's
                    // descriptor exactly.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");

                    // Presence flag 1 or 0, then the intent body only when it is present.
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

                    // Code 8 must match the server's code for this method.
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

                    // Any exception recorded by the server is rethrown here, before the int result
                    // is read.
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
                    // The target binder is the first argument after the token; the server reads it
                    // first.
                    data.writeStrongBinder(target);

                    // Presence flag 1 or 0, then the fill-in intent body only when it is present.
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

                    // flags and userId come last, after the optional bundle, matching the reader's
                    // order.
                    data.writeInt(flags);
                    data.writeInt(userId);

                    // Code 7 must match the server's code for this method; the default
                    // implementation is used only when transact reports the code unhandled.
                    if (!Activity.transact(7, data, reply, 0) && IActivityManager.Stub.getDefaultImpl() != null) {
                        return IActivityManager.Stub.getDefaultImpl().startActivityIntentSender(target, fillInIntent,
                                resultTo, resultWho, requestCode, options, flags, userId);
                    }

                    reply.readException();
                    // The boolean travels as an int. Any nonzero value counts as true.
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

                    // The component name uses the same 1/0 presence flag as the other parcelables.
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

                    // An AIDL interface is sent as its binder. A null watcher becomes a null
                    // binder, not a missing field.
                    IBinder watcherBinder;
                    if (watcher != null) {
                        int parity = TaskDescription + 105;
                        ActionBar = parity % 128;
                        watcherBinder = watcher.asBinder();
                    } else {
                        watcherBinder = null;
                    }
                    data.writeStrongBinder(watcherBinder);

                    // The UI automation connection follows the same rule: its binder, or null.
                    IBinder connectionBinder = (connection != null ? connection.asBinder() : null);
                    data.writeStrongBinder(connectionBinder);

                    // code and abi close the message; the server reads them after both binders.
                    data.writeInt(code);
                    data.writeString(abi);

                    // Code 52 must match the server's code for this method.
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

                    // The server's exception, if any, is rethrown before the boolean result is
                    // read.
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
                    // The receiver goes out as its binder; a null receiver sends a null binder.
                    IBinder binder = receiver != null ? receiver.asBinder() : null;
                    data.writeStrongBinder(binder);
                    // Code 51 must match the server's code for this method.
                    if (!Activity.transact(51, data, reply, 0) && IActivityManager.Stub.getDefaultImpl() != null) {
                        int counter = TaskDescription + 63;
                        ActionBar = counter % 128;
                        IActivityManager.Stub.getDefaultImpl().unregisterReceiver(receiver);
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        return;
                    }

                    // The method returns nothing, but the reply is still checked so failures on
                    // the server side surface to the caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Local implementation with no remote peer behind it. Several methods return fixed values such
     * as null or false, and callers must accept those.
     */
    class Default implements IActivityManager {
        // Shared state counters; some parities deliberately end in a thrown exception.
        private static int Application;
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
            // No provider client is returned here, so callers must handle null.
            return null;
        }

        @Override public void activityCreated(IBinder token, IBinder instanceToken, int flag) throws RemoteException {
            int nextState = Application + 55;
            StateListAnimator = nextState % 128;
        }

        @Override public void activityDestroyed(IBinder token) throws RemoteException {
            int nextState = StateListAnimator + 87;
            Application = nextState % 128;
        }

        @Override public void activityFinish(IBinder token) throws RemoteException {
            int nextState = StateListAnimator + 101;
            Application = nextState % 128;
        }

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

            // There is no binder behind this object, so passing asBinder() to another process
            // sends null.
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

            // Always reports that the user data was not cleared.
            return false;
        }

        @Override
        public boolean finishActivityAffinity(IBinder who) throws RemoteException {
            int nextState = Application + 45;
            StateListAnimator = nextState % 128;

            nextState = StateListAnimator + 71;
            Application = nextState % 128;

            // Always reports that the affinity was not finished.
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
    }
}
