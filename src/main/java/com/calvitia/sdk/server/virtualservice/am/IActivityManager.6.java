package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Client-side Binder contract for the virtual activity manager service. Each call writes its
 * arguments into a Parcel, sends one transaction, and reads the results back in the same order the
 * service writes them.
 */
public interface IActivityManager extends IInterface {

    /**
     * Binder-side base of the contract. Proxy, nested inside it, is the caller-side half that
     * marshals each call.
     */
    abstract class Stub extends Binder implements IActivityManager {
        /**
         * Inside Proxy, the instance field also named Activity hides this int constant. So the
         * Activity.transact calls in Proxy always go to the IBinder field, never to this number.
         */
        public static final int Activity = 4;
        /**
         * Where a type is expected, the name IBinder still means android.os.IBinder. That is why
         * Proxy can declare an IBinder field even though a static field of the same name exists
         * here.
         */
        public static final int IBinder = 60;

        /**
         * Forwards each IActivityManager call over the binder held in Activity. If the remote side
         * reports the transaction as unhandled and a default implementation is registered, it
         * answers from that implementation instead.
         */
        public static class Proxy implements IActivityManager {
            /**
             * ActionBar and TaskDescription are static, so every Proxy instance shares them, and
             * they are updated without locking. Every store is taken mod 128. Because they start
             * at 1 and 0, they always stay within 0..127.
             */
            private static int ActionBar = 1;
            private static int TaskDescription;
            /**
             * Target of every transact call in this class. It is dereferenced without a null
             * check, so it must be set before any method runs.
             */
            private IBinder Activity;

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
                            // This token must match the descriptor the receiving side checks
                            // before it unmarshals anything. A different string makes the service
                            // reject the call.
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            transacted = Activity.transact(59, data, reply, 1);
                        } catch (Throwable error) {
                            // Both parcels are recycled before the error propagates, so a failing
                            // transact still returns them to the pool. A recycled Parcel must not
                            // be touched again, which is why each exit path recycles exactly once
                            // and only after its last read.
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
                            // If no default implementation is registered, the code falls through
                            // and reads the reply as if the call had been handled.
                            hasDefault = IActivityManager.Stub.getDefaultImpl() != null;
                            if (hasDefault) {
                                runningPackageNames = IActivityManager.Stub.getDefaultImpl().getRunningPackageNames();
                            }
                        } catch (Throwable error) {
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        // The early return happens only when a default implementation answered. In
                        // that case the reply parcel is never read.
                        if (hasDefault) {
                            reply.recycle();
                            data.recycle();
                            return runningPackageNames;
                        }
                    }
                    ArrayList<String> list;
                    try {
                        // Any exception the service wrote is rethrown here before the payload is
                        // read. Reading the list first would misread an exception header as list
                        // data.
                        reply.readException();
                        // This returns null, not an empty list, when the service wrote a null
                        // list. Callers must handle both.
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
                    // Every Throwable from the body, including a RemoteException from transact,
                    // passes through rethrow$, and whatever it returns is thrown.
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
                            // The userId follows the interface token. The service must read it in
                            // this same position, so the order of the writes is part of the
                            // contract.
                            data.writeInt(userId);
                            transacted = Activity.transact(12, data, reply, 1);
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
                    // This is reached when the transaction was handled, or when it was not handled
                    // but no default implementation exists. In both cases the result comes from
                    // the reply.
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
                    // This method advances TaskDescription into ActionBar, while the two before it
                    // advance ActionBar into TaskDescription. The shared pair therefore depends on
                    // the order in which methods are called.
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
                            transacted = Activity.transact(18, data, reply, 1);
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
                        // Short-circuit: getDefaultImpl is consulted only when transact returns
                        // false. delegate is true only if the call was unhandled and a default
                        // exists. Otherwise the reply is read here, inside the same try, so a read
                        // failure also recycles both parcels.
                        delegate = !Activity.transact(46, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null;
                        if (!delegate) {
                            reply.readException();
                            // Each element is rebuilt by RunningServiceInfoEx.CREATOR. The service
                            // must write the same type with writeTypedList, or the elements will
                            // not line up.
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
                        // A null packageName is carried as Parcel's null-string marker, not as an
                        // empty string. Arguments must be written in exactly this order:
                        // packageName, flags, userId.
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Unlike the methods above, the code and flag here do not depend on the
                        // counters. Every call sends code 42 as a normal two-way transaction.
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
                        // Same short-circuit as in getRunningServices. The presence flag is read
                        // in the same try, so an exception written by the service is raised before
                        // any task data is touched.
                        delegate = !Activity.transact(19, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null;
                        if (!delegate) {
                            reply.readException();
                            // The reply carries a leading int. Zero means the service returned
                            // null, and nonzero means an AppTaskInfo follows. The marker has to be
                            // consumed before the parcelable can be read.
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
                    // This stays null when the presence flag was zero, so a task the service does
                    // not know about yields null rather than an exception.
                    AppTaskInfo info = null;
                    if (hasInfo) {
                        int cursor = ActionBar + 83;
                        TaskDescription = cursor % 128;
                        boolean keepResult = cursor % 2 == 0;
                        try {
                            if (keepResult) {
                                // AppTaskInfo.CREATOR reads from the current position of the
                                // reply, which sits just after the presence int read earlier.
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
                        // A null packageName is sent as a null string marker. How null is treated
                        // is up to the service.
                        data.writeString(packageName);
                        delegate = !Activity.transact(49, data, reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null;
                        if (!delegate) {
                            reply.readException();
                            // A null list written by the service comes back as null here.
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
                        // maxNum is passed through unchanged. Any clamping of zero or negative
                        // values is left to the service.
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
                        // The elements use the framework's RunningTaskInfo.CREATOR, so the service
                        // must write them with the matching typed-list format.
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
        }
    }
}
