package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the virtual activity manager. The Proxy below turns each call into a Parcel
 * and sends it under a fixed transaction code.
 */
public interface IActivityManager extends IInterface {

    /**
     * Holds the transaction constants and the client Proxy. getDefaultImpl is consulted only when
     * a transact call returns false.
     */
    public static abstract class Stub extends Binder implements IActivityManager {
        public static final int Activity = 4;
        public static final int IBinder = 60;

        /**
         * Client side of the binder. Every method writes the interface token first, then its
         * arguments in a fixed order that the receiving side must read back in the same order.
         */
        public static class Proxy implements IActivityManager {
            // Counters updated on the transaction paths; their parity selects branches below.
            private static int ActionBar = 1;
            private static int TaskDescription;
            /**
             * Remote binder that every call goes through. It is not null-checked, so a null here
             * fails at the first transact.
             */
            private IBinder Activity;

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isAppPid(int i) throws RemoteException {
                // Worked number: with ActionBar at its initial 1, i2 is 10, so TaskDescription
                // becomes 10 and the code sent is 2.
                int i2 = ActionBar + 9;
                TaskDescription = i2 % 128;
                // The transaction code depends on the counter parity.
                int code = i2 % 2 == 0 ? 2 : 3;
                // Two pooled parcels: obtain carries the request and obtain2 the reply. Both are
                // recycled in finally, on normal return and on a throw alike.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must match the descriptor the receiving side enforces, or the call
                    // is rejected there.
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    // transact returns false when the remote side does not handle the code. Only
                    // then is the default implementation tried; if there is none, the reply is
                    // still read.
                    if (!this.Activity.transact(code, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            int i3 = ActionBar + 5;
                            TaskDescription = i3 % 128;
                            if (i3 % 2 == 0) {
                                return Stub.getDefaultImpl().isAppPid(i);
                            }
                            Stub.getDefaultImpl().isAppPid(i);
                            throw null;
                        }
                    }
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result is read.
                    obtain2.readException();
                    // Booleans travel as ints, and any non-zero value counts as true.
                    if (obtain2.readInt() != 0) {
                        ActionBar = (TaskDescription + 119) % 128;
                        return true;
                    }
                    return false;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isAppInactive(String str, int i) throws RemoteException {
                boolean z;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The string goes first, then the int; swapping them would break the pairing
                    // with the reader.
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    if (!this.Activity.transact(26, obtain, obtain2, 0)) {
                        int i2 = ActionBar + 57;
                        TaskDescription = i2 % 128;
                        if (i2 % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().isAppInactive(str, i);
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                        TaskDescription = (ActionBar + 33) % 128;
                    } else {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isActivityRunningAsUser(String str, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    boolean z = false;
                    if (!this.Activity.transact(62, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        int i2 = ActionBar + 67;
                        TaskDescription = i2 % 128;
                        if (i2 % 2 == 0) {
                            return Stub.getDefaultImpl().isActivityRunningAsUser(str, i);
                        }
                        Stub.getDefaultImpl().isActivityRunningAsUser(str, i);
                        throw null;
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        int i3 = ActionBar + 41;
                        TaskDescription = i3 % 128;
                        if (i3 % 2 == 0) {
                            z = true;
                        }
                    } else {
                        TaskDescription = (ActionBar + 45) % 128;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isApplicationRunningAsUser(String str, boolean z, int i) throws RemoteException {
                boolean z2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    // The flag is sent as an int of 1 or 0, so it occupies one int slot between
                    // the string and the user id.
                    obtain.writeInt(z ? 1 : 0);
                    obtain.writeInt(i);
                    if (!this.Activity.transact(61, obtain, obtain2, 0)) {
                        int i2 = TaskDescription + 117;
                        ActionBar = i2 % 128;
                        if (i2 % 2 == 0) {
                            IActivityManager defaultImpl = Stub.getDefaultImpl();
                            // Always throws ArithmeticException.
                            int i3 = 4 / 0;
                            if (defaultImpl != null) {
                                return Stub.getDefaultImpl().isApplicationRunningAsUser(str, z, i);
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().isApplicationRunningAsUser(str, z, i);
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        ActionBar = (TaskDescription + 111) % 128;
                        z2 = true;
                    } else {
                        ActionBar = (TaskDescription + 83) % 128;
                        z2 = false;
                    }
                    return z2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isApplicationRunning(String str, boolean z) throws RemoteException {
                // Worked number: with TaskDescription still 0, i is 109, which is odd, so code 11
                // is sent and ActionBar becomes 109.
                int i = TaskDescription + 109;
                ActionBar = i % 128;
                // The transaction code depends on the counter parity.
                int code = i % 2 == 0 ? 69 : 11;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeInt(z ? 1 : 0);
                    if (!this.Activity.transact(code, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            ActionBar = (TaskDescription + 93) % 128;
                            boolean applicationRunning = Stub.getDefaultImpl().isApplicationRunning(str, z);
                            TaskDescription = (ActionBar + 29) % 128;
                            return applicationRunning;
                        }
                    }
                    obtain2.readException();
                    boolean z2 = obtain2.readInt() != 0;
                    return z2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public int getUidByPid(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The pid is the only argument, and the reply holds a single int after the
                    // exception header.
                    obtain.writeInt(i);
                    if (!this.Activity.transact(1, obtain, obtain2, 0)) {
                        TaskDescription = (ActionBar + 59) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            TaskDescription = (ActionBar + 91) % 128;
                            int uidByPid = Stub.getDefaultImpl().getUidByPid(i);
                            return uidByPid;
                        }
                    }
                    obtain2.readException();
                    // The uid is read as the one int that follows the exception header.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // A null intent is sent as a single 0 int with no intent body after it.
                    if (intent == null) {
                        obtain.writeInt(0);
                    } else {
                        int i = TaskDescription + 89;
                        ActionBar = i % 128;
                        if (i % 2 != 0) {
                            obtain.writeInt(1);
                        } else {
                            obtain.writeInt(0);
                        }
                        // The intent flattens itself into the request right after its marker int.
                        // Flags 0 means no special write flags.
                        intent.writeToParcel(obtain, 0);
                        ActionBar = (TaskDescription + 49) % 128;
                    }
                    if (!this.Activity.transact(27, obtain, obtain2, 0)) {
                        ActionBar = (TaskDescription + 25) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().handleDownloadCompleteIntent(intent);
                            return;
                        }
                    }
                    // There is no return value, so the reply is read only to surface a remote
                    // exception.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public int initProcess(String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    // Both strings go in argument order, and the reply is a single int.
                    obtain.writeString(str2);
                    if (!this.Activity.transact(30, obtain, obtain2, 0)) {
                        int i = TaskDescription + 3;
                        ActionBar = i % 128;
                        if (i % 2 == 0) {
                            IActivityManager defaultImpl = Stub.getDefaultImpl();
                            // Always throws ArithmeticException.
                            int i2 = 5 / 0;
                            if (defaultImpl != null) {
                                return Stub.getDefaultImpl().initProcess(str, str2);
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().initProcess(str, str2);
                        }
                    }
                    obtain2.readException();
                    // The result int is read only after readException, because the exception
                    // header comes first in the reply.
                    int i4 = obtain2.readInt();
                    ActionBar = (TaskDescription + 23) % 128;
                    return i4;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean isActivityRunning(String str) throws RemoteException {
                boolean z;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The name is the only argument, and the reply is one int treated as a
                    // boolean.
                    obtain.writeString(str);
                    if (!this.Activity.transact(14, obtain, obtain2, 0)) {
                        int i = TaskDescription + 63;
                        ActionBar = i % 128;
                        if (i % 2 == 0) {
                            IActivityManager defaultImpl = Stub.getDefaultImpl();
                            // Always throws ArithmeticException.
                            int i2 = 44 / 0;
                            if (defaultImpl != null) {
                                return Stub.getDefaultImpl().isActivityRunning(str);
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().isActivityRunning(str);
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        TaskDescription = (ActionBar + 123) % 128;
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
