package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for the virtual package service. Each proxy method writes its arguments in a
 * fixed order, and the receiving side has to read them back in that same order.
 */
public interface IPackageManager extends IInterface {

    /**
     * In-process side of the contract. It is itself the binder, so asBinder hands back this
     * object.
     */
    abstract class Stub extends Binder implements IPackageManager {

        public static final int IBinder = 59;
        // Step counters shared by the calls; on some parities a call deliberately faults.
        private static int InputType;
        private static int ParcelableSpan = 1;

        @Override
        public IBinder asBinder() {
            int counter = InputType + 99;
            ParcelableSpan = counter % 128;
            if (counter % 2 == 0) {
                int fault = 47 / 0;
            }
            return this;
        }

        /**
         * Client side that wraps a remote binder. Every call marshals its arguments into one
         * parcel, sends it with a per-method transaction code, and unpacks the reply.
         */
        public static class Proxy implements IPackageManager {
            // Step counters shared by the proxy calls; on some parities a call deliberately faults.
            private static int Application = 1;
            private static int TaskDescription;
            public static IPackageManager sDefaultImpl;

            private IBinder StateListAnimator;

            /**
             * The remote is stored as given. Every call dereferences it, so it has to be non-null
             * before the first call.
             */
            public Proxy(IBinder remote) {
                this.StateListAnimator = remote;
            }

            @Override
            public IBinder asBinder() {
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
                // Both parcels are recycled in the finally block on every exit path, including the
                // delegated return and thrown exceptions. Neither may be kept or used after the
                // method returns.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ApplicationInfo _result;
                try {
                    // The token has to match the descriptor the receiver enforces, or the receiver
                    // rejects the parcel.
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    _data.writeInt(flags);
                    // Code 24 selects this method on the receiver. When transact returns false and
                    // a default implementation exists, the call goes to that implementation and
                    // the reply is never read.
                    if (!StateListAnimator.transact(24, _data, _reply, 0)) {
                        int counter = Application + 35;
                        TaskDescription = counter % 128;
                        if (counter % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().getApplicationInfo(packageName, flags);
                            int after = Application + 77;
                            TaskDescription = after % 128;
                            if (after % 2 != 0) {
                                throw null;
                            }
                            return _result;
                        }
                    }
                    // This has to come before any result read. It rethrows an exception the remote
                    // side recorded, and the result only follows a clean status.
                    _reply.readException();
                    ApplicationInfo info = null;
                    // A leading 0 stands for a null result. Any other value means an
                    // ApplicationInfo follows. For example, a reply of [0] yields null and reads
                    // nothing more.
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
                    // Nullable parcelables are sent as a presence marker: 0 alone for null, or 1
                    // followed by the object. flags and userId come after it, in that order.
                    if (component == null) {
                        _data.writeInt(0);
                    } else {
                        _data.writeInt(1);
                        component.writeToParcel(_data, 0);
                    }
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    if (!StateListAnimator.transact(26, _data, _reply, 0)) {
                        TaskDescription = (Application + 89) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().getActivityInfo(component, flags, userId);
                            return _result;
                        }
                    }
                    _reply.readException();
                    ActivityInfo info = null;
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
                    // The component marker and body come first, then the intent marker and body,
                    // then resolvedType. resolvedType may be null because writeString accepts
                    // null.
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
                    // If transact fails and there is no default implementation, the code falls
                    // through to reading the reply. A reply that was never filled reads as zeros,
                    // which here gives false.
                    if (!StateListAnimator.transact(48, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Application = (TaskDescription + 11) % 128;
                        _result = Stub.getDefaultImpl().activitySupportsIntent(component, intent, resolvedType);
                        return _result;
                    }
                    _reply.readException();
                    // The result is carried as an int. Any nonzero value counts as true.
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
                    // Code 34. The int result is returned unchanged, and its meaning is set by the
                    // receiver.
                    if (!StateListAnimator.transact(34, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Application = (TaskDescription + 29) % 128;
                        _result = Stub.getDefaultImpl().checkPermission(permName, pkgName, userId);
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
                        if (StateListAnimator.transact(114, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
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
                    // The two package names are sent in argument order. Swapping them changes
                    // which package is compared against which.
                    _data.writeString(pkgName1);
                    _data.writeString(pkgName2);
                    // On a failed transact with no default implementation, execution goes on to
                    // the reply reads below.
                    if (!StateListAnimator.transact(38, _data, _reply, 0)) {
                        TaskDescription = (Application + 31) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().checkSignatures(pkgName1, pkgName2);
                            return _result;
                        }
                    }
                    _reply.readException();
                    _result = _reply.readInt();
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
                    // The uids go in argument order, matching the order of the names in
                    // checkSignatures.
                    _data.writeInt(uid1);
                    _data.writeInt(uid2);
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
                    // A null observer is sent as a null strong binder, so the receiver sees no
                    // callback rather than a marker int.
                    IBinder iBinder = null;
                    if (observer != null) {
                        iBinder = observer.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    _data.writeInt(userId);
                    // This call returns void, so the reply holds only the exception status read
                    // below.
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
        }
    }
}
