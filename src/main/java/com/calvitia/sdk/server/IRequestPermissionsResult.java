/*
 * Carries a permission-request result (request id, permission names, grant codes) across a Binder
 * connection and returns a boolean answer. Stub is the receiving side: onTransact unpacks
 * transaction code 1 and passes it to the implementer's onResult. asInterface gives callers either
 * the local object or a Proxy that packs the same fields in the same order. Proxy falls back to a
 * process-wide implementation, installed once through setDefaultImpl, when the remote side leaves
 * the call unhandled. Static counters, kept modulo 128, are updated on most calls, and their
 * parity picks some branches.
 */
package com.calvitia.sdk.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRequestPermissionsResult extends IInterface {
    /**
     * A RemoteException reaches the caller on the proxy side when the Binder call itself fails.
     */
    boolean onResult(int requestId, String[] permissions, int[] grantResults) throws RemoteException;

    public static abstract class Stub extends Binder implements IRequestPermissionsResult {
        /**
         * Proxy writes this string as the interface token and onTransact checks it with
         * enforceInterface, so both sides must use the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IRequestPermissionsResult";
        /**
         * Matches the literal 1 that onTransact and Proxy.onResult use for onResult.
         */
        public static final int TRANSACTION_onResult = 1;
        private static int sStateCounter;
        private static int sTaskCounter = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // can hand it straight back to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            int i = sTaskCounter + 45;
            sStateCounter = i % 128;
            if (i % 2 != 0) {
                int unused = 17 / 0;
            }
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int task = sTaskCounter;
            int i = task + 19;
            sStateCounter = i % 128;
            // Any code other than 1 is either the descriptor query or is passed on to Binder's own
            // handling.
            if (code != 1) {
                // IBinder.INTERFACE_TRANSACTION
                if (code == 1598968902) {
                    // Answers the interface-descriptor query so that a client can check which
                    // interface this binder serves.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                task += 9;
                sStateCounter = task % 128;
                // Binder's base handling covers other system codes and returns false for unknown
                // ones, which Proxy treats as unhandled.
                boolean handled = super.onTransact(code, data, reply, flags);
                int i2 = sTaskCounter + 95;
                sStateCounter = i2 % 128;
                return handled;
            }
            // The token is checked before any argument is read, and the reads that follow must
            // keep Proxy's write order exactly.
            data.enforceInterface(DESCRIPTOR);
            // Arguments are read as int, then string array, then int array; a null array written
            // by the sender comes back as null.
            boolean _result = onResult(data.readInt(), data.createStringArray(), data.createIntArray());
            // The no-exception header is consumed by readException in Proxy before it reads the
            // boolean, written as 1 for true and 0 for false.
            reply.writeNoException();
            reply.writeInt(_result ? 1 : 0);
            return true;
        }

        public static IRequestPermissionsResult asInterface(IBinder obj) {
            int i = sStateCounter + 47;
            int task = i % 128;
            sTaskCounter = task;
            if (obj == null) {
                task += 39;
                sStateCounter = task % 128;
                if (task % 2 == 0) {
                    return null;
                }
                throw null;
            }
            // A binder in the same process returns its own Stub, so its calls skip packing into
            // parcels; any other binder is wrapped in a new Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRequestPermissionsResult) {
                int i2 = sTaskCounter + 7;
                sStateCounter = i2 % 128;
                return (IRequestPermissionsResult) iin;
            }
            return new Proxy(obj);
        }

        public static IRequestPermissionsResult getDefaultImpl() {
            int i = sStateCounter + 27;
            sTaskCounter = i % 128;
            if (i % 2 != 0) {
                IRequestPermissionsResult impl = Proxy.sDefaultImpl;
                int i2 = sTaskCounter + 97;
                sStateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    return impl;
                }
                int unused = 26 / 0;
                return impl;
            }
            throw null;
        }

        public static boolean setDefaultImpl(IRequestPermissionsResult impl) {
            int i = sTaskCounter + 67;
            sStateCounter = i % 128;
            // A second install after one has succeeded throws; passing null returns false and
            // leaves the slot empty, so a later call can still install one.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                int i2 = sTaskCounter + 77;
                sStateCounter = i2 % 128;
                Proxy.sDefaultImpl = impl;
                int i3 = sStateCounter + 55;
                sTaskCounter = i3 % 128;
                return true;
            }
            return false;
        }

        public static class Proxy implements IRequestPermissionsResult {
            private static int sProxyCounterA = 1;
            private static int sProxyCounterB;
            /**
             * Shared by every Proxy instance and by Stub's static accessors.
             */
            public static IRequestPermissionsResult sDefaultImpl;
            /**
             * Every call from this proxy goes out over this binder.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                int i = sProxyCounterA + 33;
                sProxyCounterB = i % 128;
                if (i % 2 == 0) {
                    return this.mRemote;
                }
                throw null;
            }

            public String getInterfaceDescriptor() {
                int i = sProxyCounterB + 99;
                sProxyCounterA = i % 128;
                int i2 = i % 2;
                int i3 = sProxyCounterA + 11;
                sProxyCounterB = i3 % 128;
                int i4 = i3 % 2;
                return Stub.DESCRIPTOR;
            }

            @Override // com.calvitia.sdk.server.IRequestPermissionsResult
            public boolean onResult(int requestId, String[] permissions, int[] grantResults) throws RemoteException {
                // Both parcels come from Parcel's pool and go back to it in the finally block on
                // every path, including the early return through the fallback.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    // Write order is token, requestId, permissions, grantResults, which mirrors
                    // the reads in onTransact.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(requestId);
                    _data.writeStringArray(permissions);
                    _data.writeIntArray(grantResults);
                    if (!this.mRemote.transact(1, _data, _reply, 0)) {
                        int i = sProxyCounterB + 73;
                        sProxyCounterA = i % 128;
                        if (i % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        // When the remote side did not handle code 1 and a fallback is installed,
                        // the fallback answers with the same arguments and no reply is read.
                        if (Stub.getDefaultImpl() != null) {
                            int i2 = sProxyCounterA + 81;
                            sProxyCounterB = i2 % 128;
                            return Stub.getDefaultImpl().onResult(requestId, permissions, grantResults);
                        }
                    }
                    // Any exception the remote side reported is rethrown here; after that a reply
                    // int of 0 gives false and any other value gives true.
                    _reply.readException();
                    _result = _reply.readInt() != 0 ? true : _result;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Local implementation with no binder behind it: asBinder returns null.
     */
    public static class Default implements IRequestPermissionsResult {
        private static int sDefaultCounterA = 1;
        private static int sDefaultCounterB;

        @Override // com.calvitia.sdk.server.IRequestPermissionsResult
        public boolean onResult(int requestId, String[] permissions, int[] grantResults) throws RemoteException {
            int i = sDefaultCounterA + 15;
            sDefaultCounterB = i % 128;
            int i2 = i % 2;
            int i3 = sDefaultCounterB + 73;
            sDefaultCounterA = i3 % 128;
            if (i3 % 2 != 0) {
                return false;
            }
            throw null;
        }

        @Override
        public IBinder asBinder() {
            int i = sDefaultCounterB;
            sDefaultCounterA = (i + 107) % 128;
            int i2 = i + 41;
            sDefaultCounterA = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
    }
}
