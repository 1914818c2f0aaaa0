/*
 * Defines a Binder IPC contract for three connectivity operations: requesting a network, listening
 * for a network and releasing a request, in the standard Android AIDL shape. A caller wraps an
 * IBinder through Stub.asInterface, which hands back a same-process implementation directly or
 * else a Proxy. The Proxy writes the arguments into a Parcel, sends a numbered transaction and
 * reads the reply, while Stub.onTransact reads the same layout in the same order and dispatches to
 * the abstract methods. When the remote side does not handle a transaction, the Proxy falls back
 * to a process-wide implementation registered through setDefaultImpl. Static counters updated
 * modulo 128 in each nested class decide several branches, so some outcomes depend on how many
 * calls came before.
 */
package com.calvitia.sdk.server.virtualservice.net;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

public interface IConnectivityManager extends IInterface {
    /**
     * Sent as transaction 2 with four values and no int argument, so the Proxy writer and the Stub
     * reader must keep exactly this order.
     */
    NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, String str) throws RemoteException;

    boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException;

    /**
     * Sent as transaction 1; the int is written between the binder and the string, and onTransact
     * reads it back at that same position.
     */
    NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, int i, String str) throws RemoteException;

    /**
     * Implementation with no Binder behind it; each method only updates this class's two static
     * counters and returns null, false or throws, depending on their parity.
     */
    class Default implements IConnectivityManager {

        private static int stateIndex;

        private static int taskIndex = 1;

        @Override
        public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, int i, String str) throws RemoteException {
            // With the initial stateIndex of 0, taskIndex becomes 19, and 19 is odd, so a first
            // call returns null.
            int r2 = stateIndex;
            taskIndex = (r2 + 23) % 128;
            taskIndex = (r2 + 19) % 128;
            if ((r2 + 19) % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, String str) throws RemoteException {
            int r2 = taskIndex;
            // On a first call taskIndex is 1, so stateIndex becomes 90, i is 149, and the odd
            // value makes it return null.
            stateIndex = (r2 + 89) % 128;
            int i = stateIndex + 59;
            taskIndex = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
            // With taskIndex at 1, i is 80, which is even, so this returns false.
            int i = taskIndex + 79;
            stateIndex = i % 128;
            return i % 2 != 0;
        }

        @Override
        public IBinder asBinder() {
            // Returns null, so this object has no Binder to hand to another process.
            int r2 = stateIndex;
            taskIndex = (r2 + 49) % 128;
            int i = taskIndex + 83;
            stateIndex = i % 128;
            return null;
        }
    }

    abstract class Stub extends Binder implements IConnectivityManager {
        /**
         * Written first into each request parcel, checked by enforceInterface on receipt, and used
         * as the key for queryLocalInterface, so it must be identical on both sides.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager";
        /**
         * These codes must match the literal 1, 2 and 3 that the Proxy methods pass to transact.
         */
        public static final int TRANSACTION_listenForNetwork = 2;
        public static final int TRANSACTION_releaseNetworkRequest = 3;
        public static final int TRANSACTION_requestNetwork = 1;

        // Counters that feed the branch checks throughout this class.
        private static int pendingIndex = 1;

        /**
         * Separate from the fields of the same name in Default and Proxy; each nested class keeps
         * its own static counters.
         */
        private static int taskIndex = 0;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it and asInterface can skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when one is registered under DESCRIPTOR
         * with the right type, and otherwise a new Proxy around the binder. With the initial
         * taskIndex of 0, r2 is 39, which is odd, so the first check passes and pendingIndex
         * becomes 39.
         */
        public static IConnectivityManager asInterface(IBinder iBinder) {
            int r2 = taskIndex + 39;
            pendingIndex = r2 % 128;
            if (r2 % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            if (iBinder == null) {
                return null;
            }
            // Non-null only in the process where attachInterface ran with this descriptor; a
            // binder from another process gives null here.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int r1 = pendingIndex;
                taskIndex = (r1 + 43) % 128;
                if (queryLocalInterface instanceof IConnectivityManager) {
                    // Continuing the first-call trace: r1 is 39, i is 142, which is even, then i2
                    // is 134, also even, so the cast object is returned.
                    int i = r1 + 103;
                    taskIndex = i % 128;
                    IConnectivityManager manager = (IConnectivityManager) queryLocalInterface;
                    if (i % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    int i2 = r1 + 95;
                    taskIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    return manager;
                }
            }
            // Reached when there is no local object or it is not an IConnectivityManager; every
            // call through the result then goes over IPC.
            Proxy proxy = new Proxy(iBinder);
            // With pendingIndex at 39, r23 is 62, which is even, so the proxy is returned.
            int r23 = pendingIndex + 23;
            taskIndex = r23 % 128;
            if (r23 % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return proxy;
        }

        public static IConnectivityManager getDefaultImpl() {
            int i = pendingIndex + 95;
            taskIndex = i % 128;
            // The fallback is held in Proxy's static field, so Proxy methods can reach it without
            // a Stub instance.
            IConnectivityManager sDefaultImpl = Proxy.sDefaultImpl;
            int i2 = taskIndex + 45;
            pendingIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return sDefaultImpl;
            }
            throw null;
        }

        /**
         * Accepts only one non-null registration: a second one throws IllegalStateException, while
         * null returns false and stores nothing. With the initial taskIndex of 0, i is 43 and
         * passes the parity check.
         */
        public static boolean setDefaultImpl(IConnectivityManager impl) {
            int i = taskIndex + 43;
            pendingIndex = i % 128;
            if (i % 2 != 0) {
                if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                if (impl == null) {
                    pendingIndex = (taskIndex + 43) % 128;
                    return false;
                }
                taskIndex = (pendingIndex + 109) % 128;
                Proxy.sDefaultImpl = impl;
                return true;
            }
            throw null;
        }

        /**
         * Dispatches code 1 to requestNetwork, 2 to listenForNetwork and 3 to
         * releaseNetworkRequest, answers INTERFACE_TRANSACTION with the descriptor, and passes
         * every other code to Binder. Each handled code checks the interface token before it reads
         * any argument.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            NetworkRequest networkRequest = null;
            Messenger messenger = null;
            int r2 = taskIndex;
            pendingIndex = (r2 + 39) % 128;
            if (i != 1) {
                int r3 = (r2 + 53) % 128;
                pendingIndex = r3;
                if (i != 2) {
                    int r4 = (r3 + 55) % 128;
                    taskIndex = r4;
                    if (i == 3) {
                        parcel.enforceInterface(DESCRIPTOR);
                        // A leading int of 0 stands for a null object; any other value means the
                        // Parcelable follows. This mirrors how the Proxy writes nullable
                        // arguments.
                        if (parcel.readInt() != 0) {
                            int i4 = pendingIndex + 121;
                            taskIndex = i4 % 128;
                            if (i4 % 2 != 0) {
                                NetworkRequest.CREATOR.createFromParcel(parcel);
                                throw null;
                            }
                            networkRequest = NetworkRequest.CREATOR.createFromParcel(parcel);
                        }
                        boolean releaseNetworkRequest = releaseNetworkRequest(networkRequest);
                        // The no-exception header has to come before the result, because the Proxy
                        // calls readException before it reads the flag.
                        parcel2.writeNoException();
                        parcel2.writeInt(releaseNetworkRequest ? 1 : 0);
                        return true;
                    }
                    pendingIndex = (r4 + 73) % 128;
                    // INTERFACE_TRANSACTION is Binder's built-in query for the descriptor, so it
                    // is answered here instead of being passed to super.
                    if (i != INTERFACE_TRANSACTION) {
                        int i3 = r4 + 1;
                        pendingIndex = i3 % 128;
                        boolean onTransact = super.onTransact(i, parcel, parcel2, i2);
                        if (i3 % 2 == 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                        return onTransact;
                    }
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                // Reads the flag and capabilities, the flag and messenger, then the binder and the
                // string, in the order Proxy.listenForNetwork writes them.
                parcel.enforceInterface(DESCRIPTOR);
                NetworkCapabilities networkCapabilities = null;
                if (parcel.readInt() != 0) {
                    networkCapabilities = NetworkCapabilities.CREATOR.createFromParcel(parcel);
                    pendingIndex = (taskIndex + 33) % 128;
                }
                if (parcel.readInt() != 0) {
                    int i5 = pendingIndex + 13;
                    taskIndex = i5 % 128;
                    messenger = Messenger.CREATOR.createFromParcel(parcel);
                    if (i5 % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                }
                NetworkRequest listenForNetwork = listenForNetwork(networkCapabilities, messenger, parcel.readStrongBinder(), parcel.readString());
                parcel2.writeNoException();
                // A null result goes out as 0; otherwise 1 is followed by the request, written
                // with flag 1, the return-value write flag.
                if (listenForNetwork != null) {
                    taskIndex = (pendingIndex + 117) % 128;
                    parcel2.writeInt(1);
                    listenForNetwork.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                    pendingIndex = (taskIndex + 37) % 128;
                }
                return true;
            }
            // Same layout as code 2 except for the extra int before the string, matching
            // Proxy.requestNetwork.
            parcel.enforceInterface(DESCRIPTOR);
            NetworkCapabilities networkCapabilities = null;
            if (parcel.readInt() != 0) {
                networkCapabilities = NetworkCapabilities.CREATOR.createFromParcel(parcel);
                pendingIndex = (taskIndex + 113) % 128;
            }
            if (parcel.readInt() != 0) {
                pendingIndex = (taskIndex + 83) % 128;
                messenger = Messenger.CREATOR.createFromParcel(parcel);
                pendingIndex = (taskIndex + 17) % 128;
            }
            // Java evaluates arguments left to right, so readStrongBinder, readInt and readString
            // consume the parcel in the order it was written; reordering them would misread it.
            NetworkRequest requestNetwork = requestNetwork(networkCapabilities, messenger, parcel.readStrongBinder(), parcel.readInt(), parcel.readString());
            parcel2.writeNoException();
            if (requestNetwork != null) {
                parcel2.writeInt(1);
                requestNetwork.writeToParcel(parcel2, 1);
                taskIndex = (pendingIndex + 71) % 128;
            } else {
                parcel2.writeInt(0);
            }
            taskIndex = (pendingIndex + 3) % 128;
            return true;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so asBinder returns this once the parity check on
            // pendingIndex passes.
            int i = pendingIndex + 7;
            taskIndex = i % 128;
            if (i % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            pendingIndex = (taskIndex + 99) % 128;
            return this;
        }

        public static class Proxy implements IConnectivityManager {
            private static int actionIndex = 1;
            /**
             * Process-wide fallback set through Stub.setDefaultImpl and read through
             * Stub.getDefaultImpl when a transaction goes unhandled.
             */
            public static IConnectivityManager sDefaultImpl;

            private static int taskIndex = 0;
            /**
             * The binder given at construction; every transaction from this Proxy is sent through
             * it.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int i = actionIndex + 63;
                taskIndex = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                int r2 = actionIndex + 95;
                taskIndex = r2 % 128;
                if (r2 % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return Stub.DESCRIPTOR;
            }

            @Override
            public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, int i, String str) throws RemoteException {
                NetworkRequest networkRequest;
                // Both parcels come from the shared pool, and the finally block recycles them on
                // every path, including exceptions and early returns.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token has to be first so that enforceInterface on the receiving side
                    // finds it before any argument.
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkCapabilities == null) {
                        obtain.writeInt(0);
                    } else {
                        int i2 = actionIndex + 123;
                        taskIndex = i2 % 128;
                        obtain.writeInt(1);
                        networkCapabilities.writeToParcel(obtain, 0);
                        actionIndex = (taskIndex + 99) % 128;
                    }
                    if (messenger != null) {
                        obtain.writeInt(1);
                        messenger.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // The binder is written even when it is null, and the receiving side reads it
                    // back at the same position.
                    obtain.writeStrongBinder(iBinder);
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    // A true result from transact means the call was handled. Only a false result
                    // while a default is registered sends the call to the fallback; otherwise
                    // readException rethrows any remote exception, then the flag decides whether a
                    // NetworkRequest follows.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            networkRequest = NetworkRequest.CREATOR.createFromParcel(obtain2);
                        } else {
                            networkRequest = null;
                            actionIndex = (taskIndex + 75) % 128;
                        }
                        return networkRequest;
                    }
                    int i6 = taskIndex + 105;
                    actionIndex = i6 % 128;
                    if (i6 % 2 != 0) {
                        return Stub.getDefaultImpl().requestNetwork(networkCapabilities, messenger, iBinder, i, str);
                    }
                    Stub.getDefaultImpl().requestNetwork(networkCapabilities, messenger, iBinder, i, str);
                    throw null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, String str) throws RemoteException {
                NetworkRequest networkRequest;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkCapabilities == null) {
                        obtain.writeInt(0);
                    } else {
                        obtain.writeInt(1);
                        networkCapabilities.writeToParcel(obtain, 0);
                    }
                    if (messenger == null) {
                        obtain.writeInt(0);
                    } else {
                        int i = actionIndex + 79;
                        taskIndex = i % 128;
                        obtain.writeInt(1);
                        // The write flag given to the messenger is 1 or 0, depending on the parity
                        // of actionIndex + 79.
                        messenger.writeToParcel(obtain, i % 2 != 0 ? 1 : 0);
                    }
                    obtain.writeStrongBinder(iBinder);
                    obtain.writeString(str);
                    // Unhandled transactions go to the registered default, which gets the original
                    // arguments rather than the parcel.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        NetworkRequest listenForNetwork = Stub.getDefaultImpl().listenForNetwork(networkCapabilities, messenger, iBinder, str);
                        actionIndex = (taskIndex + 121) % 128;
                        return listenForNetwork;
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        networkRequest = null;
                    } else {
                        taskIndex = (actionIndex + 19) % 128;
                        networkRequest = NetworkRequest.CREATOR.createFromParcel(obtain2);
                    }
                    // Whether the parsed request is returned depends on the parity of actionIndex
                    // + 85.
                    int i5 = actionIndex + 85;
                    taskIndex = i5 % 128;
                    if (i5 % 2 == 0) {
                        return networkRequest;
                    }
                    throw null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
                // Marshals a single nullable request as transaction 3 and reads a boolean reply
                // encoded as an int.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkRequest == null) {
                        obtain.writeInt(0);
                    } else {
                        int i = actionIndex + 113;
                        taskIndex = i % 128;
                        obtain.writeInt(1);
                        networkRequest.writeToParcel(obtain, 0);
                    }
                    // The fallback runs only when transact returns false and a default is
                    // registered; otherwise the reply parcel is read.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0)) {
                        int i2 = actionIndex + 63;
                        taskIndex = i2 % 128;
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().releaseNetworkRequest(networkRequest);
                        }
                    }
                    obtain2.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 that onTransact writes
                    // for code 3.
                    boolean z = obtain2.readInt() != 0;
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
