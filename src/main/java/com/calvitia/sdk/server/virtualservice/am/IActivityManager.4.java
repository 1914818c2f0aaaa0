package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IActivityManager extends IInterface {

    /**
     * Abstract binder base for this interface. Inside Proxy the name Activity means the remote
     * binder field, not the int constant declared here.
     */
    public static abstract class Stub extends Binder implements IActivityManager {
        public static final int Activity = 4;
        public static final int IBinder = 60;

        /**
         * Client-side proxy that turns each call into one Parcel transaction on the remote binder.
         * Arguments are written in the exact order the service reads them, so adding or reordering
         * a write breaks every caller of that method.
         */
        public static class Proxy implements IActivityManager {
            // Call counters kept modulo 128; their parity picks a few branches below.
            private static int ActionBar = 1;
            private static int TaskDescription;
            /**
             * Remote binder that every method transacts on. It is shared by all calls made through
             * this proxy instance.
             */
            private IBinder Activity;

            @Override
            public int checkPermission(String permission, int pid, int uid, String callingPackage) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int result;
                    try {
                        // The service side checks this descriptor before reading any argument, so
                        // it must match the Stub's interface name exactly.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeString(permission);
                        _data.writeInt(pid);
                        _data.writeInt(uid);
                        _data.writeString(callingPackage);
                        // Flags 0 make this a blocking two-way call. A false result means the
                        // remote side did not handle this code, and the default implementation is
                        // tried instead.
                        boolean _status = Activity.transact(29, _data, _reply, 0);
                        if (!_status) {
                            int next = TaskDescription + 9;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            // With no default implementation registered, control falls through and
                            // the reply is read as if the call had succeeded.
                            if (Stub.getDefaultImpl() != null) {
                                result = Stub.getDefaultImpl().checkPermission(permission, pid, uid, callingPackage);
                                // Both parcels come from a shared pool and are recycled exactly
                                // once on every path, including this early return.
                                _reply.recycle();
                                _data.recycle();
                                return result;
                            }
                        }
                        // readException must come before any result read. It rethrows an exception
                        // the service wrote and consumes the reply header.
                        _reply.readException();
                        result = _reply.readInt();
                    } catch (Throwable th) {
                        // Recycle before rethrowing so a failed write or read does not leak pooled
                        // parcels.
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    // Counters stay in 0..127 and are shared by all proxies. For example, with
                    // ActionBar at 1, after is 40 and TaskDescription becomes 40.
                    int after = ActionBar + 39;
                    TaskDescription = after % 128;
                    int afterParity = after % 2;
                    return result;
                } catch (Throwable thrown) {
                    // Any throwable from the whole call, checked or not, is routed through
                    // rethrow$.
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
                    // Stays null when no observer is given. writeStrongBinder(null) sends a null
                    // binder, and the service then receives no observer.
                    IBinder observerBinder = null;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeString(packageName);
                        // The boolean is sent as an int, 1 for true and 0 for false.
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
                        // The observer goes after packageName and keepState and before userId. The
                        // service reads the fields in that order.
                        _data.writeStrongBinder(observerBinder);
                        _data.writeInt(userId);
                        if (!Activity.transact(41, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            boolean delegated = Stub.getDefaultImpl().clearApplicationUserData(packageName, keepState, observer, userId);
                            _reply.recycle();
                            _data.recycle();
                            return delegated;
                        }
                        _reply.readException();
                        // The service replies with an int where any nonzero value means the data
                        // was cleared.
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
                    // The decision to delegate is recorded here and acted on after the read block,
                    // so the reply is never read when transact reported failure.
                    boolean delegate = false;
                    boolean replied = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeStrongBinder(token);
                        // The token is the only argument, and a null token is written as a null
                        // binder.
                        if (!Activity.transact(43, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            delegate = true;
                        } else {
                            _reply.readException();
                            // A nonzero reply int means the affinity was finished.
                            replied = _reply.readInt() != 0;
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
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
                    // The default implementation is called while both parcels are still held. They
                    // are recycled afterwards on both the normal and the throwing path.
                    try {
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
                        // This call returns nothing, but the reply is still read so a remote
                        // exception surfaces here.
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
                    // Recycling lives in the finally block here, so it covers the early return,
                    // the delegated call and any throw. Adding recycle calls on those paths would
                    // recycle the parcels twice.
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
                        // the transaction code depends on the counter's parity
                        boolean _status = Activity.transact(parity == 0 ? 101 : 63, _data, _reply, 0);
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
                        // The activity token is passed as a strong binder. The service identifies
                        // the activity by that binder, not by any value inside it.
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
                        // The reply uses the usual nullable-parcelable layout: an int flag of 0
                        // means null, and any other value means a ComponentName follows.
                        if (_reply.readInt() != 0) {
                            int after = TaskDescription + 51;
                            ActionBar = after % 128;
                            int afterParity = after % 2;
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
                    // The counter update runs before the parcels are obtained, so it happens even
                    // if obtaining or writing fails.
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
                        // Same nullable layout as above: a flag of 0 yields null, otherwise an
                        // ActivityInfo is unparcelled from the rest of the reply.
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
                        // the transaction code depends on the counter's parity
                        boolean _status = Activity.transact(parity != 0 ? 95 : 28, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            result = Stub.getDefaultImpl().getAppPid(packageName, vUserId, providerName);
                            _reply.recycle();
                            _data.recycle();
                            return result;
                        }
                        _reply.readException();
                        // The pid is returned as received. The shown code does not check it for
                        // any range.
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
        }
    }
}
