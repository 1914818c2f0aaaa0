/*
 * Carries an Intent over Binder IPC to an `onReceive` callback that may live in another process.
 * `Stub` is the receiving side: `onTransact` checks the interface token, reads a presence flag and
 * the Intent, then calls `onReceive`. `Proxy` is the calling side: it writes the same token, flag
 * and Intent into a parcel and calls `transact` on the remote binder. `asInterface` picks between
 * the local object and a new `Proxy`. A fallback implementation can be stored once in
 * `Proxy.sDefaultImpl` and is used when the remote binder does not handle the call. Each class
 * keeps its own static counter pair, updated on most calls.
 */
package com.calvitia.sdk.server.customservice.broadcast;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBroadcastReceiver extends IInterface {
    /**
     * Receives the delivered Intent, which is null when the sender passed null.
     */
    void onReceive(Intent intent) throws RemoteException;

    public static abstract class Stub extends Binder implements IBroadcastReceiver {
        /**
         * Written by `Proxy`, checked by `enforceInterface`, and returned for
         * `INTERFACE_TRANSACTION`, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver";
        // Counters whose parity decides whether a call completes or deliberately fails.
        private static int sIndex = 0;
        private static int sState = 1;
        /**
         * Transaction code that `Proxy.onReceive` sends and `onTransact` dispatches on; the two
         * must agree.
         */
        public static final int TRANSACTION_onReceive = 1;

        @Override
        public IBinder asBinder() {
            // With the starting `sState` of 1, `sIndex` becomes 42 and `i` becomes 81, which is
            // odd, so the first call returns this.
            sIndex = (sState + 41) % 128;
            int i = sIndex + 39;
            sState = i % 128;
            if (i % 2 != 0) {
                return this;
            }
            throw null;
        }

        public Stub() {
            // Registering under `DESCRIPTOR` lets `queryLocalInterface` in the same process hand
            // back this object, which `asInterface` uses to avoid a `Proxy`.
            attachInterface(this, DESCRIPTOR);
        }

        public static IBroadcastReceiver asInterface(IBinder iBinder) {
            int i = sIndex + 49;
            sState = i % 128;
            if (i % 2 == 0) {
                int trap = 21 / 0;
            }
            // A null binder yields a null interface rather than a `Proxy`.
            if (iBinder == null) {
                return null;
            }
            // Non-null only when the binder lives in this process; a cross-process binder falls
            // through to a `Proxy`.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int i2 = sIndex;
                sState = (i2 + 7) % 128;
                if (queryLocalInterface instanceof IBroadcastReceiver) {
                    int i3 = i2 + 73;
                    sState = i3 % 128;
                    if (i3 % 2 == 0) {
                        int trap = 34 / 0;
                    }
                    return (IBroadcastReceiver) queryLocalInterface;
                }
            }
            Proxy proxy = new Proxy(iBinder);
            int i4 = sState + 59;
            sIndex = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return proxy;
        }

        /**
         * Returns the fallback from `Proxy.sDefaultImpl`, which stays null until `setDefaultImpl`
         * stores a non-null value.
         */
        public static IBroadcastReceiver getDefaultImpl() {
            int i = sIndex + 97;
            sState = i % 128;
            IBroadcastReceiver iBroadcastReceiver = Proxy.sDefaultImpl;
            if (i % 2 == 0) {
                int trap = 51 / 0;
            }
            return iBroadcastReceiver;
        }

        public static boolean setDefaultImpl(IBroadcastReceiver iBroadcastReceiver) {
            int i = sState + 9;
            sIndex = i % 128;
            if (i % 2 != 0) {
                int trap = 81 / 0;
            }
            // Only one non-null fallback can be stored; passing null returns false and leaves the
            // slot empty, so a later call may still set it.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i2 = sIndex;
            sState = (i2 + 111) % 128;
            if (iBroadcastReceiver != null) {
                sState = (i2 + 123) % 128;
                Proxy.sDefaultImpl = iBroadcastReceiver;
                return true;
            }
            int i3 = i2 + 107;
            sState = i3 % 128;
            if (i3 % 2 == 0) {
                int trap = 24 / 0;
            }
            return false;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = sIndex;
            sState = (i3 + 79) % 128;
            // Codes other than `onReceive` either answer the descriptor query or go to `Binder`'s
            // own handling.
            if (i != TRANSACTION_onReceive) {
                sState = (i3 + 21) % 128;
                // Lets a remote caller confirm which interface this binder implements.
                if (i == INTERFACE_TRANSACTION) {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                int i4 = i3 + 67;
                sState = i4 % 128;
                if (i4 % 2 != 0) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                super.onTransact(i, parcel, parcel2, i2);
                throw null;
            }
            // Must come first because `Proxy` writes the token before the flag; a parcel with a
            // different token is rejected here.
            parcel.enforceInterface(DESCRIPTOR);
            Intent intent;
            // Presence flag written by `Proxy`: 0 means a null Intent, any other value means an
            // Intent follows.
            if (parcel.readInt() == 0) {
                sState = (sIndex + 119) % 128;
                intent = null;
            } else {
                sState = (sIndex + 57) % 128;
                intent = Intent.CREATOR.createFromParcel(parcel);
            }
            onReceive(intent);
            // Gives the reply the status header that `Proxy`'s `readException` expects.
            parcel2.writeNoException();
            int i5 = sIndex + 57;
            sState = i5 % 128;
            if (i5 % 2 != 0) {
                return true;
            }
            throw null;
        }

        public static class Proxy implements IBroadcastReceiver {
            private static int sIndex = 0;
            private static int sState = 1;
            /**
             * Shared by every `Proxy` and set only through `Stub.setDefaultImpl`.
             */
            public static IBroadcastReceiver sDefaultImpl;
            /**
             * Binder of the receiving side; all calls go through its `transact`.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int i = sState + 1;
                sIndex = i % 128;
                if (i % 2 == 0) {
                    return this.mRemote;
                }
                throw null;
            }

            public String getInterfaceDescriptor() {
                int i = sIndex + 85;
                sState = i % 128;
                if (i % 2 != 0) {
                    return Stub.DESCRIPTOR;
                }
                throw null;
            }

            @Override
            public void onReceive(Intent intent) throws RemoteException {
                Parcel obtain;
                Parcel obtain2;
                int i = sIndex + 13;
                sState = i % 128;
                if (i % 2 == 0) {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                        throw null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                // One parcel is the request and the other the reply; both are recycled in finally,
                // so they return to the pool even when `transact` throws.
                obtain = Parcel.obtain();
                obtain2 = Parcel.obtain();
                boolean trapped = false;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Mirrors the flag read in `onTransact`, so a null Intent is sent as just the
                    // 0.
                    if (intent != null) {
                        obtain.writeInt(1);
                        intent.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Flags of 0 make the call wait for the reply; `transact` returns false when
                    // the remote side does not handle this code.
                    boolean handled = this.mRemote.transact(Stub.TRANSACTION_onReceive, obtain, obtain2, 0);
                    boolean useDefault = false;
                    // The fallback is tried only when the remote side did not handle the call and
                    // a fallback has been stored.
                    if (!handled) {
                        sState = (sIndex + 113) % 128;
                        useDefault = Stub.getDefaultImpl() != null;
                    }
                    if (useDefault) {
                        int i2 = sIndex + 97;
                        sState = i2 % 128;
                        Stub.getDefaultImpl().onReceive(intent);
                        trapped = i2 % 2 == 0;
                    } else {
                        // Rethrows an exception the remote side wrote into the reply; a reply from
                        // `writeNoException` passes silently.
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                if (trapped) {
                    throw null;
                }
            }
        }
    }

    /**
     * Fallback whose callback does nothing. From the starting counters, `asBinder` computes 101
     * and then 75, both odd, so it returns null; `onReceive` computes 1 + 119 = 120, which is
     * even, so it returns without acting.
     */
    class Default implements IBroadcastReceiver {
        private static int sIndex;
        private static int sState = 1;

        @Override
        public IBinder asBinder() {
            int i = sIndex;
            int i1 = i + 101;
            sState = i1 % 128;
            if (i1 % 2 != 0) {
                i += 75;
                sState = i % 128;
                if (i % 2 != 0) {
                    return null;
                }
                throw null;
            }
            throw null;
        }

        @Override
        public void onReceive(Intent intent) throws RemoteException {
            int i = sState + 119;
            sIndex = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }
    }
}
