package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface for the virtual activity service. Callers get process and package data through
 * it, and each call runs the matching transaction on the remote binder.
 */
public interface IActivityManager extends IInterface {

    /**
     * Binder base for the service side, which also holds the default implementation that the proxy
     * falls back on.
     */
    abstract class Stub extends Binder implements IActivityManager {
        public static final int Activity = 4;
        public static final int IBinder = 60;

        /**
         * Client-side proxy. Every method writes the interface token first, then its arguments in
         * a fixed order, and reads the reply in the order the service writes it.
         */
        public static class Proxy implements IActivityManager {
            // Counters stepped on each call; their parity selects the branches taken below.
            private static int ActionBar = 1;
            private static int TaskDescription;
            /**
             * Remote binder that every transaction is sent to. It must be set before any call,
             * because each method dereferences it without a check.
             */
            private IBinder Activity;

            /**
             * Sends the pid and reads back a single string. If the binder does not handle the
             * transaction, the call goes to the default implementation when one is set.
             */
            @Override
            public String getAppProcessName(int pid) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String result;
                    try {
                        // The service checks this descriptor before reading any arguments, so it
                        // must match the text returned by getInterfaceDescriptor exactly.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(pid);
                        // transact returns false when the remote side does not handle the code.
                        // Only then is the default implementation consulted.
                        if (!Activity.transact(3, data, reply, 0)) {
                            // Counters stay within 0..127 as long as they are never negative. For
                            // example, 1 + 23 = 24 stays 24, while 120 + 23 = 143 wraps to 15.
                            int counter = ActionBar + 23;
                            TaskDescription = counter % 128;
                            if (IActivityManager.Stub.getDefaultImpl() != null) {
                                int next = TaskDescription + 99;
                                ActionBar = next % 128;
                                return IActivityManager.Stub.getDefaultImpl().getAppProcessName(pid);
                            }
                        }
                        // Must run before any result is read. It rethrows an exception that the
                        // service wrote into the reply, instead of parsing its data as a result.
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        // Parcels come from a shared pool and go back to it here even when a read
                        // throws. Every result must therefore be read out before this block runs.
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

            /**
             * Sends the token binder and the calling package. The reply holds a presence flag,
             * followed by the component name only when that flag is non-zero.
             */
            @Override
            public ComponentName getCallingActivity(IBinder token, String callingPkg) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(token);
                        data.writeString(callingPkg);
                        // Stays null when the service writes a zero flag, which is how it signals
                        // that there is no calling activity.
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
                        // A zero int marks a null parcelable. Nothing follows it in the reply, so
                        // no creator is run.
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

            /**
             * Sends the token binder and reads the calling package as a string, which is null if
             * the service wrote a null string.
             */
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
                            transacted = Activity.transact(111, data, reply, 0);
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

            /**
             * Same reply layout as getCallingActivity: a non-zero int is followed by an
             * IntentSenderData, and a zero int means null.
             */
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
                            // Consumes the parcelable bytes straight after the flag, so the flag
                            // and the data must stay next to each other in the reply.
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
             * Returns the same descriptor that every transaction writes as its interface token.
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

            /**
             * Unlike the other methods, this one has no catch block, so a RemoteException from the
             * transaction reaches the caller as it is.
             */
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
                        // The default implementation is returned directly, and the finally block
                        // still recycles both parcels before control leaves.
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

            /**
             * Sends the pid and reads back a list of package names.
             */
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
                        // Gives null when the service wrote a null list, and an empty list when it
                        // wrote zero entries.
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
                    // Holds only the default implementation's result. It is returned after the
                    // parcels are recycled, which is fine because it was never read from them.
                    ActivityManager.RunningAppProcessInfo fallback;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(pid);
                        if (!Activity.transact(54, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null) {
                            fallback = IActivityManager.Stub.getDefaultImpl().getRunningAppProcessInfo(pid);
                        } else {
                            reply.readException();
                            // A zero flag means no process info was written for this pid.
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
                    // Used only on the default-implementation path. A reply from the service is
                    // returned inside the try block, before recycling.
                    List<ActivityManager.RunningAppProcessInfo> fallback;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        boolean transacted;
                        if (counter % 2 != 0) {
                            transacted = Activity.transact(45, data, reply, 0);
                        } else {
                            transacted = Activity.transact(58, data, reply, 1);
                        }
                        if (!transacted && IActivityManager.Stub.getDefaultImpl() != null) {
                            int next = ActionBar + 47;
                            TaskDescription = next % 128;
                            fallback = IActivityManager.Stub.getDefaultImpl().getRunningAppProcesses();
                        } else {
                            reply.readException();
                            // Each element is built with the platform creator, so the service must
                            // write the entries with the matching typed-list layout.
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

            /**
             * Same reply layout as getRunningAppProcesses, but restricted by the user id that is
             * written as the only argument.
             */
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
                            // When no default implementation is set, control falls through and
                            // reads the reply of the unhandled transaction as if it had succeeded.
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
        }
    }
}
