/*
 * Defines a Binder IPC contract for creating, listing, checking and removing users identified by
 * int ids. On the serving side, Stub.onTransact reads each numbered transaction from a Parcel,
 * calls the matching abstract method and writes the result to the reply. On the calling side,
 * Proxy writes the arguments after the descriptor token and calls transact on the remote binder;
 * when transact returns false, it hands the call to a process-wide default implementation if one
 * is set. asInterface chooses between the in-process object and a new Proxy. Most methods also
 * update static counters mod 128, and in some of them the parity of a counter decides whether the
 * method returns or throws.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUserManager extends IInterface {
    int createUser(boolean isAdmin) throws RemoteException;

    int[] getUsers() throws RemoteException;

    boolean isValidUser(int userId) throws RemoteException;

    boolean removeUser(int userId) throws RemoteException;

    abstract class Stub extends Binder implements IUserManager {
        // Rolling counters whose parity decides which guarded branch runs.
        private static int sOpCounter = 1;
        /**
         * Partner of sOpCounter; each Stub method writes its new counter value into one counter or
         * the other.
         */
        private static int sOpCounterAlt;
        /**
         * onTransact switches on the literals 1 to 4, not on these constants, so a renumbering
         * here must be repeated in its case labels. Proxy.createUser sends TRANSACTION_createUser,
         * and the other three proxy methods send their named constants.
         */
        public static final int TRANSACTION_createUser = 1;
        public static final int TRANSACTION_getUsers = 3;
        public static final int TRANSACTION_isValidUser = 4;
        public static final int TRANSACTION_removeUser = 2;
        /**
         * Proxy uses this constant for writeInterfaceToken. The constructor, asInterface and
         * onTransact repeat the same string as a literal, so all of these copies must change
         * together.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IUserManager";

        public Stub() {
            // Registering this object under the descriptor makes queryLocalInterface on it return
            // this object itself, which lets asInterface skip the Proxy when caller and service
            // share a process.
            attachInterface(this, "com.calvitia.sdk.server.virtualservice.pm.IUserManager");
        }

        public static IUserManager asInterface(IBinder iBinder) {
            int i = sOpCounter;
            // (a|b)*2 - (a^b) equals a+b, so this is i+51; with the initial counter 1 it gives 52.
            int i2 = ((i | 51) << 1) - (i ^ 51);
            int alt = i2 % 128;
            sOpCounterAlt = alt;
            if (iBinder != null) {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.calvitia.sdk.server.virtualservice.pm.IUserManager");
                // queryLocalInterface returns non-null only for a binder attached in this process.
                // A remote binder, or a local interface of another type, falls through to the
                // Proxy.
                if (queryLocalInterface != null) {
                    int i3 = sOpCounter;
                    int i4 = (i3 ^ 29) + ((i3 & 29) << 1);
                    sOpCounterAlt = i4 % 128;
                    // i5 works out to i3+95. With sOpCounter at 1 this gives 96, which is even, so
                    // the local object is returned as is.
                    if (queryLocalInterface instanceof IUserManager) {
                        i3 += 96;
                        int i5 = i3 - 1;
                        sOpCounterAlt = i5 % 128;
                        IUserManager manager = (IUserManager) queryLocalInterface;
                        if (i5 % 2 == 0) {
                            return manager;
                        }
                        throw null;
                    }
                }
                // Every call on this Proxy goes through transact on the given binder.
                Proxy proxy = new Proxy(iBinder);
                int i6 = sOpCounterAlt;
                int i7 = (i6 ^ 59) + ((i6 & 59) << 1);
                sOpCounter = i7 % 128;
                return proxy;
            }
            // (alt&29)+(alt|29) equals alt+29. With alt at 52 the sum is 81, which is odd, so a
            // null binder yields null.
            int i8 = (alt & 29) + (alt | 29);
            sOpCounter = i8 % 128;
            if (i8 % 2 != 0) {
                return null;
            }
            throw null;
        }

        public static IUserManager getDefaultImpl() {
            // This computes sOpCounterAlt+57.
            int i = sOpCounterAlt + 58 - 1;
            sOpCounter = i % 128;
            // The fallback slot lives on Proxy, so every proxy and this getter share one instance.
            IUserManager impl = Proxy.sDefaultImpl;
            int i2 = sOpCounterAlt;
            int i3 = (i2 ^ 29) + ((i2 & 29) << 1);
            sOpCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return impl;
            }
            int trap = 41 / 0;
            return impl;
        }

        /**
         * The slot can be filled only once: a second call while it is set throws
         * IllegalStateException. A null argument returns false and leaves the slot empty, so a
         * later call can still fill it.
         */
        public static boolean setDefaultImpl(IUserManager impl) {
            int i = sOpCounter;
            int i2 = (i & 5) + (i | 5);
            sOpCounterAlt = i2 % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i3 = sOpCounter;
            int i4 = i3 + 34 - 1;
            sOpCounterAlt = i4 % 128;
            if (impl == null) {
                i3 += 108;
                sOpCounterAlt = (i3 - 1) % 128;
                return false;
            }
            i3 += 113;
            sOpCounterAlt = i3 % 128;
            Proxy.sDefaultImpl = impl;
            return true;
        }

        @Override
        public IBinder asBinder() {
            int i = sOpCounter;
            // Equals i+39 by the same or/xor identity used in asInterface.
            int i2 = ((i | 39) << 1) - (i ^ 39);
            sOpCounterAlt = i2 % 128;
            int i3 = i + 36 - 1;
            sOpCounterAlt = i3 % 128;
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i = sOpCounter;
            int i2 = i + 90 - 1;
            sOpCounterAlt = i2 % 128;
            // This reserved code is answered with the descriptor alone, before any interface token
            // is checked.
            if (code == 1598968902) {
                reply.writeString("com.calvitia.sdk.server.virtualservice.pm.IUserManager");
                return true;
            }
            i += 30;
            sOpCounterAlt = (i - 1) % 128;
            switch (code) {
                case 1: {
                    // This check pairs with the writeInterfaceToken call in Proxy and must run
                    // before any argument is read, so that the reads start after the token.
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IUserManager");
                    boolean isAdmin = false;
                    // The boolean travels as an int, and any nonzero value counts as true. This
                    // matches Proxy writing 1 or 0.
                    if (data.readInt() != 0) {
                        int i3 = sOpCounterAlt + 79;
                        int i4 = i3 % 128;
                        sOpCounter = i4;
                        int i5 = ((i4 | 23) << 1) - (i4 ^ 23);
                        sOpCounterAlt = i5 % 128;
                        isAdmin = true;
                    }
                    int createUser = createUser(isAdmin);
                    // Writing the no-exception header before the result keeps the Proxy's
                    // readException and readInt in step.
                    reply.writeNoException();
                    reply.writeInt(createUser);
                    int i6 = sOpCounterAlt + 85;
                    sOpCounter = i6 % 128;
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IUserManager");
                    // The boolean result is sent as 1 or 0, and Proxy.removeUser reads any nonzero
                    // value as true.
                    int removeUser = removeUser(data.readInt()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(removeUser);
                    int i3 = sOpCounter + 124 - 1;
                    sOpCounterAlt = i3 % 128;
                    if (i3 % 2 == 0) {
                        return true;
                    }
                    throw null;
                }
                case 3: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IUserManager");
                    int[] users = getUsers();
                    reply.writeNoException();
                    // Pairs with createIntArray in Proxy.getUsers; the array length is written
                    // ahead of the elements.
                    reply.writeIntArray(users);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IUserManager");
                    int isValidUser = isValidUser(data.readInt()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(isValidUser);
                    return true;
                }
                default:
                    // Any code outside 1 to 4, other than the reserved one above, goes to Binder's
                    // own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IUserManager {
            private static int sProxyCounter = 1;
            private static int sProxyCounterAlt;
            /**
             * Public and static, but meant to be filled through Stub.setDefaultImpl so that its
             * set-once rule holds.
             */
            public static IUserManager sDefaultImpl;
            /**
             * The remote binder that each transaction is sent through.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public String getInterfaceDescriptor() {
                int i = sProxyCounter + 85;
                sProxyCounterAlt = i % 128;
                int i2 = sProxyCounterAlt + 39;
                sProxyCounter = i2 % 128;
                // An odd counter sum returns the descriptor that Stub also enforces.
                if (i2 % 2 != 0) {
                    return Stub.DESCRIPTOR;
                }
                throw null;
            }

            @Override
            public IBinder asBinder() {
                int i = sProxyCounter;
                int i2 = i + 63;
                sProxyCounterAlt = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                IBinder binder = this.mRemote;
                i += 75;
                sProxyCounterAlt = i % 128;
                if (i % 2 == 0) {
                    return binder;
                }
                throw null;
            }

            @Override
            public int createUser(boolean isAdmin) throws RemoteException {
                int i = sProxyCounterAlt + 103;
                sProxyCounter = i % 128;
                // An even counter sends transaction code 0 instead of createUser.
                int code = i % 2 == 0 ? 0 : TRANSACTION_createUser;
                // One parcel carries the request and one the reply. Both are recycled in the
                // finally block, even on an exception or an early return to the default
                // implementation.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int createUser;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(isAdmin ? 1 : 0);
                    // A false result from transact means the remote side did not handle the code.
                    // Without a default implementation, execution goes on to read the reply
                    // anyway.
                    if (!this.mRemote.transact(code, obtain, obtain2, 0)) {
                        int i2 = sProxyCounterAlt + 53;
                        sProxyCounter = i2 % 128;
                        if (i2 % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().createUser(isAdmin);
                        }
                    }
                    // readException rethrows any exception that the server recorded with its reply
                    // header, before the result is read.
                    obtain2.readException();
                    createUser = obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i3 = sProxyCounterAlt + 109;
                sProxyCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    return createUser;
                }
                throw null;
            }

            @Override
            public int[] getUsers() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int[] users;
                // -1 when the remote call is used, otherwise the guard parity of the default call.
                int defaultCall = -1;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getUsers, obtain, obtain2, 0)) {
                        int i = sProxyCounter + 63;
                        sProxyCounterAlt = i % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int i2 = sProxyCounterAlt + 31;
                            sProxyCounter = i2 % 128;
                            defaultCall = i2 % 2;
                        }
                    }
                    // The fallback call runs inside the try block, so both parcels are still
                    // recycled after it returns or throws.
                    if (defaultCall >= 0) {
                        users = Stub.getDefaultImpl().getUsers();
                    } else {
                        obtain2.readException();
                        // createIntArray returns null when the server wrote a null array.
                        users = obtain2.createIntArray();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                if (defaultCall == 0) {
                    int trap = 31 / 0;
                }
                if (defaultCall >= 0) {
                    int i3 = sProxyCounter + 73;
                    sProxyCounterAlt = i3 % 128;
                    if (i3 % 2 != 0) {
                        throw null;
                    }
                }
                return users;
            }

            @Override
            public boolean isValidUser(int userId) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean valid;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(userId);
                    // Returning from inside the try block still runs the finally block, so the
                    // parcels are recycled on the fallback path too.
                    if (!this.mRemote.transact(TRANSACTION_isValidUser, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        int i = sProxyCounterAlt + 89;
                        sProxyCounter = i % 128;
                        return Stub.getDefaultImpl().isValidUser(userId);
                    }
                    obtain2.readException();
                    // Any nonzero reply int counts as valid, which matches the 1 or 0 written by
                    // onTransact.
                    valid = obtain2.readInt() != 0;
                    if (valid) {
                        int i2 = sProxyCounterAlt + 25;
                        sProxyCounter = i2 % 128;
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                return valid;
            }

            @Override
            public boolean removeUser(int userId) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                // Stays false unless the reply carries a nonzero int.
                boolean z = false;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(userId);
                    if (!this.mRemote.transact(TRANSACTION_removeUser, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        int i = sProxyCounter + 65;
                        sProxyCounterAlt = i % 128;
                        return Stub.getDefaultImpl().removeUser(userId);
                    }
                    obtain2.readException();
                    // Reads the 1 or 0 that onTransact writes for removeUser.
                    if (obtain2.readInt() != 0) {
                        z = true;
                        int i2 = sProxyCounter + 23;
                        sProxyCounterAlt = i2 % 128;
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                return z;
            }
        }
    }

    /**
     * Does no work on user data: its results are fixed or depend only on its own counters.
     * createUser yields 0, removeUser false, getUsers null and asBinder null, while isValidUser
     * follows counter parity. It can be passed to setDefaultImpl as a fallback.
     */
    class Default implements IUserManager {
        private static int sDefaultCounter = 1;
        private static int sDefaultCounterAlt;

        @Override
        public int createUser(boolean isAdmin) throws RemoteException {
            int i = sDefaultCounter;
            sDefaultCounterAlt = (i + 77) % 128;
            // With sDefaultCounter at 1 the sum is 38, which is even, so the method returns 0.
            int i2 = i + 37;
            sDefaultCounterAlt = i2 % 128;
            if (i2 % 2 == 0) {
                return 0;
            }
            throw null;
        }

        @Override
        public boolean removeUser(int userId) throws RemoteException {
            int i = sDefaultCounter + 11;
            sDefaultCounterAlt = i % 128;
            int i2 = sDefaultCounterAlt + 5;
            sDefaultCounter = i2 % 128;
            // Returns false for every userId.
            return false;
        }

        @Override
        public int[] getUsers() throws RemoteException {
            // With sDefaultCounterAlt at its initial 0 the sum is 45, which is odd, so the method
            // returns null.
            int i = sDefaultCounterAlt + 45;
            sDefaultCounter = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public boolean isValidUser(int userId) throws RemoteException {
            int i = sDefaultCounter + 11;
            sDefaultCounterAlt = i % 128;
            // The answer does not depend on userId. For example, with sDefaultCounter at 1 the sum
            // is 12, which is even, so the result is false.
            return i % 2 != 0;
        }

        @Override
        public IBinder asBinder() {
            int i = sDefaultCounter;
            int i2 = i + 17;
            sDefaultCounterAlt = i2 % 128;
            if (i2 % 2 != 0) {
                int trap = 35 / 0;
            }
            i += 21;
            sDefaultCounterAlt = i % 128;
            // The method returns null when the counter sum is even.
            if (i % 2 == 0) {
                return null;
            }
            int trap = 39 / 0;
            return null;
        }
    }
}
