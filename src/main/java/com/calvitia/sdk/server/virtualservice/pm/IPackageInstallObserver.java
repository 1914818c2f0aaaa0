/*
 * Defines a binder callback that carries a package install result, a package name and an int
 * return code, from one process to another. Stub.asInterface returns the local object when the
 * binder is in the same process and otherwise wraps it in a Proxy. Proxy.packageInstalled writes
 * both arguments into a Parcel and sends transaction 1, and Stub.onTransact reads them back in the
 * same order and calls the implementation. Each class keeps its own pair of static counters that
 * every method rewrites, and their parity picks between branches.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPackageInstallObserver extends IInterface {
    /**
     * Proxy writes packageName before returnCode and onTransact reads them in that order, so both
     * sides must keep that order.
     */
    void packageInstalled(String packageName, int returnCode) throws RemoteException;

    abstract class Stub extends Binder implements IPackageInstallObserver {
        /**
         * Proxy writes this token into every call and onTransact checks it, so a call carrying any
         * other descriptor is rejected.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver";
        // Scrambling counters updated on every call; their parity selects the branch taken.
        private static int sStateA;
        /**
         * Proxy sends this code, and onTransact compares against it to recognise the call.
         */
        public static final int TRANSACTION_packageInstalled = 1;
        private static int sStateB = 1;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface return it, so
            // callers in the same process skip the Parcel round trip.
            attachInterface(this, "com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver");
        }

        public static IPackageInstallObserver asInterface(IBinder binder) {
            int i = sStateB;
            // (a&b)+(a|b) equals a+b, so with the starting sStateB of 1 this is 1 + 25 = 26, and
            // sStateA becomes 26. The forms (a^b)+((a&b)<<1) and ((a|b)<<1)-(a^b) used below are
            // plain sums in the same way.
            int i1 = (i & 0x19) + (i | 0x19);
            int i2 = i1 % 128;
            sStateA = i2;
            if (binder == null) {
                int i5 = (i2 ^ 0xb) + ((i2 & 0xb) << 1);
                sStateB = i5 % 128;
                if (i5 % 2 != 0) {
                    return null;
                }
                throw null;
            }
            // A non-null result means the binder is a Stub living in this process.
            IInterface iin = binder.queryLocalInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver");
            if (iin != null) {
                int i5 = sStateB;
                int i6 = (i5 ^ 0x49) + ((i5 & 0x49) << 1);
                sStateA = i6 % 128;
                if (iin instanceof IPackageInstallObserver) {
                    int i8 = (i5 & 0x1f) + (i5 | 0x1f);
                    sStateA = i8 % 128;
                    return (IPackageInstallObserver) iin;
                }
            }
            // The binder belongs to another process, so calls must be marshalled through a Proxy.
            Proxy proxy = new Proxy(binder);
            int i5 = sStateA + 25;
            sStateB = i5 % 128;
            if (i5 % 2 != 0) {
                return proxy;
            }
            int crash = 48 / 0;
            return proxy;
        }

        public static IPackageInstallObserver getDefaultImpl() {
            int i = sStateB;
            int i1 = ((i | 0x13) << 1) - (i ^ 0x13);
            sStateA = i1 % 128;
            // The fallback is held on Proxy and stays null until setDefaultImpl stores a non-null
            // observer.
            IPackageInstallObserver defaultImpl = Proxy.sDefaultImpl;
            int i3 = sStateA + 73;
            sStateB = i3 % 128;
            return defaultImpl;
        }

        public static boolean setDefaultImpl(IPackageInstallObserver impl) {
            int i = sStateA;
            int i2 = (i ^ 0x3f) + ((i & 0x3f) << 1);
            sStateB = i2 % 128;
            boolean alreadySet;
            if (i2 % 2 == 0) {
                IPackageInstallObserver current = Proxy.sDefaultImpl;
                int crash = 21 / 0;
                alreadySet = current != null;
            } else {
                alreadySet = Proxy.sDefaultImpl != null;
            }
            // Registration may happen only once; a second call with a fallback already stored
            // throws.
            if (alreadySet) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // A null impl returns without storing anything, so a later call can still register.
            if (impl == null) {
                int i5 = sStateB + 18 - 1;
                sStateA = i5 % 128;
                if (i5 % 2 == 0) {
                    return false;
                }
                throw null;
            }
            int i5 = sStateB + 114 - 1;
            sStateA = i5 % 128;
            // The field is static, so every Proxy instance shares this one fallback.
            Proxy.sDefaultImpl = impl;
            int i6 = sStateB + 123;
            sStateA = i6 % 128;
            if (i6 % 2 == 0) {
                return true;
            }
            throw null;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i2 = sStateB;
            int i3 = ((i2 | 0x17) << 1) - (i2 ^ 0x17);
            sStateA = i3 % 128;
            // With odd i3, code is compared against 0 instead of TRANSACTION_packageInstalled. For
            // example, sStateB 26 gives i3 = 26 + 23 = 49, which is odd.
            boolean notHandled = (i3 % 2 != 0) ? code != 0 : code != TRANSACTION_packageInstalled;
            if (notHandled) {
                // INTERFACE_TRANSACTION asks for the descriptor, so a caller can identify the
                // interface without knowing the class.
                if (code == IBinder.INTERFACE_TRANSACTION) {
                    reply.writeString("com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver");
                    int i6 = sStateA;
                    int i7 = (i6 ^ 0x47) + ((i6 & 0x47) << 1);
                    sStateB = i7 % 128;
                    if (i7 % 2 != 0) {
                        return true;
                    }
                    throw null;
                }
                int i6 = (i2 ^ 0x4f) + ((i2 & 0x4f) << 1);
                sStateA = i6 % 128;
                if (i6 % 2 == 0) {
                    // Other codes go to Binder's own handling of the platform's standard
                    // transactions.
                    return super.onTransact(code, data, reply, flags);
                }
                super.onTransact(code, data, reply, flags);
                throw null;
            }
            // The reads follow the Proxy's write order: token, then string, then int.
            data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver");
            packageInstalled(data.readString(), data.readInt());
            // The marker tells the Proxy's readException that no error occurred.
            reply.writeNoException();
            return true;
        }

        @Override
        public IBinder asBinder() {
            int i = sStateA + 118 - 1;
            int i1 = i % 128;
            sStateB = i1;
            if (i % 2 == 0) {
                int crash = 24 / 0;
            }
            int i2 = (i1 ^ 0x21) + ((i1 & 0x21) << 1);
            sStateA = i2 % 128;
            return this;
        }

        public static class Proxy implements IPackageInstallObserver {
            /**
             * These counters belong to Proxy and are separate from Stub's fields of the same
             * names.
             */
            private static int sStateA = 1;
            private static int sStateB;
            public static IPackageInstallObserver sDefaultImpl;
            /**
             * Every Proxy call goes out through this remote binder.
             */
            private IBinder mRemote;

            public Proxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                int i = sStateB + 57;
                sStateA = i % 128;
                IBinder binder = mRemote;
                if (i % 2 == 0) {
                    int crash = 82 / 0;
                }
                return binder;
            }

            public String getInterfaceDescriptor() {
                int i = sStateA;
                int i1 = i + 63;
                sStateB = i1 % 128;
                int i3 = i + 83;
                sStateB = i3 % 128;
                return "com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver";
            }

            @Override
            public void packageInstalled(String packageName, int returnCode) throws RemoteException {
                int i1 = sStateA + 87;
                sStateB = i1 % 128;
                // Odd i1 makes the call one-way. transact then returns without waiting, and reply
                // stays empty.
                int flags = (i1 % 2 != 0) ? IBinder.FLAG_ONEWAY : 0;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver");
                    data.writeString(packageName);
                    data.writeInt(returnCode);
                    boolean status = mRemote.transact(TRANSACTION_packageInstalled, data, reply, flags);
                    // A false result means the remote side did not handle the code. The registered
                    // fallback then gets the same arguments locally.
                    if (!status && Stub.getDefaultImpl() != null) {
                        int i2 = sStateB + 59;
                        sStateA = i2 % 128;
                        Stub.getDefaultImpl().packageInstalled(packageName, returnCode);
                        if (i2 % 2 == 0) {
                            int crash = 59 / 0;
                        }
                        return;
                    }
                    // This rethrows any exception the remote onTransact wrote. After
                    // writeNoException it returns normally.
                    reply.readException();
                    int i3 = sStateA + 39;
                    sStateB = i3 % 128;
                } finally {
                    // The finally block recycles both parcels on every exit, including the early
                    // fallback return and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Default is a no-op implementation whose asBinder has no binder to return. It can serve as
     * the observer passed to setDefaultImpl.
     */
    class Default implements IPackageInstallObserver {
        private static int sStateA;
        private static int sStateB = 1;

        @Override
        public IBinder asBinder() {
            int i = sStateA + 107;
            sStateB = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public void packageInstalled(String packageName, int returnCode) throws RemoteException {
            int i1 = sStateA + 91;
            sStateB = i1 % 128;
            if (i1 % 2 == 0) {
                int crash = 21 / 0;
            }
        }
    }
}
