package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Proxy side of the remote package manager: lookups for package UIDs, package names,
// permissions, providers and receivers.
public interface IPackageManager extends IInterface
{

    abstract class Stub extends Binder implements IPackageManager {
        /**
         * Proxy sends each call as a Parcel over the held binder. When transact returns false and
         * a default implementation is registered, the call is handed to that implementation
         * instead.
         */
        public static class Proxy implements IPackageManager {
            // counters that steer the branches taken by the calls below
            private static int Application = 1;
            /**
             * Both counters are static, so all proxy instances share them. Each update adds a
             * positive constant to a value in 0..127 and reduces it modulo 128, so the counters
             * stay in 0..127 and the sums never overflow.
             */
            private static int TaskDescription;
            /**
             * Every call dereferences this binder, so it has to be set before any method runs.
             */
            private IBinder StateListAnimator;

            @Override
            public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
                // With TaskDescription 0, guard is 111, Application becomes 111, and the odd guard
                // selects code 13. With TaskDescription 1, guard is 112 and code 106 is used.
                int guard = TaskDescription + 111;
                Application = guard % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token goes first because the receiving side checks it before
                    // it reads any arguments.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Arguments must be written in the same order the receiving side reads them.
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // the transaction code depends on the parity of the counter
                    if (this.StateListAnimator.transact(guard % 2 == 0 ? 106 : 13, data, reply, 0)
                            || Stub.getDefaultImpl() == null) {
                        // readException rethrows an exception reported by the remote side. It must
                        // come before the result is read, or the error header would be taken as
                        // the result.
                        reply.readException();
                        int result = reply.readInt();
                        int readGuard = Application + 31;
                        TaskDescription = readGuard % 128;
                        return result;
                    }
                    int delegateGuard = Application + 5;
                    TaskDescription = delegateGuard % 128;
                    int result = Stub.getDefaultImpl().getPackageUid(packageName, flags, userId);
                    if (delegateGuard % 2 != 0) {
                        int unused = 80 / 0;
                    }
                    return result;
                } finally {
                    // The finally block recycles both parcels on every path, including the
                    // delegated one and any thrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                int guard = TaskDescription + 37;
                Application = guard % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String[] packages;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeInt(uid);
                    // This call always uses code 42, whatever the counters hold.
                    boolean _status = this.StateListAnimator.transact(42, data, reply, 0);
                    if (_status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // createStringArray gives null when the remote side wrote a null array.
                        return reply.createStringArray();
                    }
                    packages = Stub.getDefaultImpl().getPackagesForUid(uid);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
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
                int readGuard = 0;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(name);
                    data.writeInt(flags);
                    // the transaction code depends on the parity of the counter
                    if (!this.StateListAnimator.transact(guard % 2 == 0 ? 14 : 33, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        int delegateGuard = TaskDescription + 73;
                        Application = delegateGuard % 128;
                        PermissionGroupInfo delegated = Stub.getDefaultImpl().getPermissionGroupInfo(name, flags);
                        // There is no finally block here, so the delegated path recycles the
                        // parcels itself before returning.
                        reply.recycle();
                        data.recycle();
                        return delegated;
                    }
                    reply.readException();
                    // A nonzero int marks that a PermissionGroupInfo follows. Zero means the
                    // result is null.
                    if (reply.readInt() != 0) {
                        readGuard = Application + 45;
                        TaskDescription = readGuard % 128;
                        _permissionGroupInfo = PermissionGroupInfo.CREATOR.createFromParcel(reply);
                    }
                } catch (Throwable th) {
                    // Any exception recycles both parcels and is then rethrown unchanged.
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
                    boolean _status = this.StateListAnimator.transact(29, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        int delegateGuard = TaskDescription + 67;
                        Application = delegateGuard % 128;
                        return Stub.getDefaultImpl().getPermissionInfo(name, flags);
                    }
                    reply.readException();
                    // The same presence flag applies here: zero gives null, anything else is
                    // followed by a PermissionInfo.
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
                    // A null ComponentName is sent as a single 0. A non-null one is sent as 1
                    // followed by its parcel form, and the receiver reads the flag to know which
                    // it got.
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
                    // The default implementation is looked up only after transact fails. If it is
                    // absent, the reply is read as usual.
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
                // Set once the default implementation has answered, so the reply parcel is not
                // read for a transaction that did not go through.
                boolean delegated = false;
                int checkGuard = 0;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Same null-marker layout as in getProviderInfo: 0 for null, or 1 followed by
                    // the component.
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
                            checkGuard = Application + 125;
                            TaskDescription = checkGuard % 128;
                            info = Stub.getDefaultImpl().getReceiverInfo(className, flags, userId);
                            delegated = true;
                        }
                    }
                    if (!delegated) {
                        reply.readException();
                        // Zero means no receiver, and info stays null.
                        if (reply.readInt() != 0) {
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
                int guard = TaskDescription + 55;
                Application = guard % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Null is written as 0. Otherwise 1 is written, followed by the component.
                    if (className == null) {
                        data.writeInt(0);
                    } else {
                        int writeGuard = Application + 103;
                        TaskDescription = writeGuard % 128;
                        data.writeInt(1);
                        className.writeToParcel(data, 0);
                    }
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // This method always uses code 56.
                    boolean _status = this.StateListAnimator.transact(56, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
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
                    // A nonzero flag means a ReceiverInfo follows in the reply. Zero returns null.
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
                    // The boolean goes over the wire as an int, 1 for true and 0 for false.
                    data.writeInt(isInstant ? 1 : 0);
                    // This method always uses code 6.
                    boolean _status = this.StateListAnimator.transact(6, data, reply, 0);
                    if (!_status) {
                        int failGuard = Application + 79;
                        TaskDescription = failGuard % 128;
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getReceiverInfos(packageName, className, flags, isInstant);
                        }
                    }
                    reply.readException();
                    // A zero presence flag means the remote side returned null, so nothing more is
                    // read.
                    if (reply.readInt() == 0) {
                        int emptyGuard = Application + 113;
                        TaskDescription = emptyGuard % 128;
                        return null;
                    }
                    int readGuard = TaskDescription + 111;
                    Application = readGuard % 128;
                    // The CREATOR result is cast to the declared element type without a check.
                    return (VoiceInteractor<ReceiverInfo>) VoiceInteractor.CREATOR.createFromParcel(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
