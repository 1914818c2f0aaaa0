package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.ResultParcel;

/**
 * Binder interface for the virtual package manager. Each method is one transaction whose argument
 * order must match what the receiving side reads.
 */
public interface IPackageManager extends IInterface {

    /**
     * Receiving base for IPackageManager calls. getDefaultImpl supplies a local fallback when a
     * transaction is not handled.
     */
    public abstract class Stub extends Binder implements IPackageManager {

        /**
         * Client side that writes each call into a Parcel and sends it through the remote binder.
         */
        public static class Proxy implements IPackageManager {
            // Rotating counters mixed into the control flow; their parity selects some branches
            private static int sCounterA = 1;

            private static int sCounterB;
            /**
             * Binder that every call is sent through by transact.
             */
            private IBinder remote;

            @Override
            public boolean uninstallPackage(String packageName, boolean keepData) throws RemoteException {
                try {
                    // With sCounterB at 0, next is 97, so sCounterA becomes 97 and the odd value
                    // sends flag 0, a normal two-way call. An even value sends 1,
                    // IBinder.FLAG_ONEWAY.
                    int next = sCounterB + 97;
                    sCounterA = next % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The descriptor string must equal the one the receiving stub checks, or
                        // the call is rejected there.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // Booleans travel as an int, 1 for true and 0 for false. The receiver
                        // treats any nonzero value as true.
                        data.writeInt(keepData ? 1 : 0);
                        boolean _status = this.remote.transact(2, data, reply, next % 2 != 0 ? 0 : 1);
                        // transact returns false when the remote side did not handle the code.
                        // Only then, and only if a default implementation is set, is the call
                        // answered locally.
                        if (!_status && Stub.getDefaultImpl() != null) {
                            int m = sCounterB + 45;
                            sCounterA = m % 128;
                            boolean uninstallPackage = Stub.getDefaultImpl().uninstallPackage(packageName, keepData);
                            if (m % 2 == 0) {
                                // Fails with ArithmeticException on even counter values
                                int trap = 84 / 0;
                            }
                            return uninstallPackage;
                        }
                        // A remote exception is rethrown here before any result is read, so the
                        // result int is only read after a clean reply.
                        reply.readException();
                        boolean result = reply.readInt() != 0;
                        if (result) {
                            int a = sCounterA + 5;
                            sCounterB = a % 128;
                        }
                        return result;
                    } finally {
                        // Both parcels are returned to the pool on every exit, including the early
                        // fallback return and exceptions.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override
            public boolean uninstallPackageAsUser(String packageName, boolean keepData, int userId) throws RemoteException {
                int next = sCounterB + 109;
                sCounterA = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(keepData ? 1 : 0);
                    data.writeInt(userId);
                    // The reply is read when the transaction succeeded or when no fallback exists.
                    // Only a failed transaction with a default implementation set goes to the
                    // fallback.
                    if (this.remote.transact(69, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    result = Stub.getDefaultImpl().uninstallPackageAsUser(packageName, keepData, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int m = sCounterB + 121;
                sCounterA = m % 128;
                if (m % 2 != 0) {
                    return result;
                }
                throw null;
            }

            @Override
            public ResultParcel uninstallPackageFromConfig(String packageName, String config) throws RemoteException {
                try {
                    int next = sCounterB + 51;
                    sCounterA = next % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ResultParcel _result = null;
                    boolean discarded = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeString(config);
                        // With sCounterB at 0, next is 51, which is odd, so code 72 is sent
                        // two-way. An even value sends code 81 with flag 1.
                        boolean _status = next % 2 != 0
                                ? this.remote.transact(72, data, reply, 0)
                                : this.remote.transact(81, data, reply, 1);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            ResultParcel uninstallPackageFromConfig = Stub.getDefaultImpl().uninstallPackageFromConfig(packageName, config);
                            // The parcels are released here because this return skips the
                            // recycling below.
                            reply.recycle();
                            data.recycle();
                            return uninstallPackageFromConfig;
                        }
                        reply.readException();
                        // A nonzero int marks that a ResultParcel follows. Zero leaves the result
                        // null.
                        if (reply.readInt() != 0) {
                            int m = sCounterB + 113;
                            sCounterA = m % 128;
                            // On an odd m the parsed parcel becomes the result. Otherwise it is
                            // read only to consume the reply and then discarded.
                            if (m % 2 != 0) {
                                _result = ResultParcel.CREATOR.createFromParcel(reply);
                                int a = sCounterA + 83;
                                sCounterB = a % 128;
                            } else {
                                ResultParcel.CREATOR.createFromParcel(reply);
                                discarded = true;
                            }
                        }
                    } catch (Throwable th) {
                        // The parcels are released before the exception propagates, since the
                        // normal recycling below is skipped.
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
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Code 44 selects resolveContentProvider on the receiving side.
                        if (!this.remote.transact(44, data, reply, 0)) {
                            int m = sCounterB + 13;
                            sCounterA = m % 128;
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().resolveContentProvider(packageName, flags, userId);
                            }
                        }
                        reply.readException();
                        ProviderInfo _result;
                        // A zero marker means no provider matched, and null is returned.
                        if (reply.readInt() != 0) {
                            int a = sCounterA + 101;
                            sCounterB = a % 128;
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
                        // A leading 1 or 0 tells the receiver whether an Intent follows, so a null
                        // intent sends no Intent data.
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                            int m = sCounterB + 27;
                            sCounterA = m % 128;
                        }
                        // flags and userId are passed unchanged. They must follow resolvedType in
                        // this order to match the receiver.
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Code 36 selects resolveIntent. Code 37 selects resolveService, which
                        // uses the same argument layout.
                        if (!this.remote.transact(36, data, reply, 0)) {
                            int m = sCounterB + 33;
                            sCounterA = m % 128;
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
                            }
                        }
                        reply.readException();
                        // A zero marker means no match, and null is returned.
                        if (reply.readInt() != 0) {
                            _result = ResolveInfo.CREATOR.createFromParcel(reply);
                        } else {
                            _result = null;
                            int a = sCounterA + 7;
                            sCounterB = a % 128;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int m = sCounterB + 5;
                    sCounterA = m % 128;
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
                        // A null intent is sent as the 0 marker alone, and the receiver reads no
                        // Intent after it.
                        if (intent == null) {
                            data.writeInt(0);
                        } else {
                            int c = sCounterA + 77;
                            sCounterB = c % 128;
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        }
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!this.remote.transact(37, data, reply, 0)) {
                            int c = sCounterA + 9;
                            sCounterB = c % 128;
                            if (Stub.getDefaultImpl() != null) {
                                int a = sCounterB + 81;
                                sCounterA = a % 128;
                                ResolveInfo resolveService = Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                                if (a % 2 == 0) {
                                    throw null;
                                }
                                return resolveService;
                            }
                        }
                        reply.readException();
                        // A null return means the reply marker was 0 and no service matched.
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
                    int next = sCounterB + 89;
                    sCounterA = next % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (next % 2 == 0) {
                            // Fails with ArithmeticException on even counter values
                            int trap = 76 / 0;
                        }
                        // The 1 or 0 marker lets a null componentName be sent, and the receiver
                        // decides from it whether to read a ComponentName.
                        if (componentName != null) {
                            data.writeInt(1);
                            componentName.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(newState);
                        data.writeInt(flag);
                        data.writeInt(userId);
                        // Code 40 selects setComponentEnabledSetting. The reply carries no value,
                        // only a possible exception.
                        if (!this.remote.transact(40, data, reply, 0)) {
                            int m = sCounterB + 87;
                            sCounterA = m % 128;
                            if (Stub.getDefaultImpl() != null) {
                                int a = sCounterB + 107;
                                sCounterA = a % 128;
                                Stub.getDefaultImpl().setComponentEnabledSetting(componentName, newState, flag, userId);
                                if (a % 2 == 0) {
                                    // Fails with ArithmeticException on even counter values
                                    int trap = 49 / 0;
                                }
                                return;
                            }
                        }
                        // This call has no return value, so checking the reply for a remote
                        // exception is the only result handled.
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }
        }

        public static final int REQUEST_CODE = 59;
    }
}
