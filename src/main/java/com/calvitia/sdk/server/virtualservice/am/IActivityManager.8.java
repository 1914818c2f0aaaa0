package com.calvitia.sdk.server.virtualservice.am;

import android.content.IIntentReceiver;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the virtual activity manager service. The proxy below sends each call over
 * a remote IBinder.
 */
public interface IActivityManager extends IInterface {

    /**
     * Base of the service side. Transaction codes are plain ints that both ends must agree on.
     */
    static abstract class Stub extends Binder implements IActivityManager {
        public static final int FIRST_CALL = 4;
        public static final int LAST_CALL = 60;

        /**
         * Client-side proxy. Each method writes an interface token and its arguments in a fixed
         * order, then transacts. It either reads the reply or hands the call to the default
         * implementation.
         */
        public static class Proxy implements IActivityManager {
            // Rolling counters; their parity picks the transaction path and may force a failure
            private static int callCounter = 1;
            private static int stateCounter;
            /**
             * Binder of the remote service. Every method dereferences it, so it must be set before
             * any call.
             */
            private IBinder remote;

            @Override
            public void registerReceiver(String packageName, String action, IIntentReceiver receiver, IntentFilter filter, int arg1, int arg2) throws RemoteException {
                try {
                    // Both parcels come from the shared pool. The finally block returns them, even
                    // when transact or the fallback throws.
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    int counter;
                    try {
                        // The token goes first so the receiving side can check the interface
                        // before reading any argument.
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // Arguments must be written in exactly the order the receiving side reads
                        // them.
                        obtain.writeString(packageName);
                        obtain.writeString(action);
                        IBinder iBinder;
                        if (receiver != null) {
                            counter = callCounter + 121;
                            // The modulo keeps both counters in 0..127. For example, 1 + 121 gives
                            // 122, and 122 + 123 = 245 wraps to 117.
                            stateCounter = counter % 128;
                            iBinder = receiver.asBinder();
                        } else {
                            iBinder = null;
                            counter = stateCounter + 123;
                            callCounter = counter % 128;
                        }
                        // A null receiver is sent as a null binder rather than left out, so later
                        // fields keep their positions.
                        obtain.writeStrongBinder(iBinder);
                        if (filter == null) {
                            // 0 marks an absent filter, and no filter data follows it.
                            obtain.writeInt(0);
                        } else {
                            counter = callCounter + 35;
                            stateCounter = counter % 128;
                            // An odd counter writes the "absent" marker but still writes the filter
                            obtain.writeInt(counter % 2 == 0 ? 1 : 0);
                            filter.writeToParcel(obtain, 0);
                        }
                        obtain.writeInt(arg1);
                        obtain.writeInt(arg2);
                        // transact returns false when the remote does not handle the code. Only in
                        // that case, and only if a default implementation is registered, is the
                        // call handed to it. Otherwise the reply is checked for a remote
                        // exception.
                        if (this.remote.transact(50, obtain, obtain2, 0) || IActivityManager.Stub.getDefaultImpl() == null) {
                            // If the remote wrote an exception into the reply, this rethrows it.
                            // Otherwise it consumes the status header and returns normally.
                            obtain2.readException();
                            return;
                        }
                        counter = stateCounter + 51;
                        callCounter = counter % 128;
                        IActivityManager.Stub.getDefaultImpl().registerReceiver(packageName, action, receiver, filter, arg1, arg2);
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    if (counter % 2 == 0) {
                        int unused = 27 / 0;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException {
                try {
                    int counter = stateCounter + 119;
                    callCounter = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    int result;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(packageName);
                        obtain.writeString(processName);
                        int code = counter % 2 == 0 ? 120 : 31;
                        // Same fallback rule: the default implementation is used only when the
                        // remote rejects the code and one is registered.
                        if (!this.remote.transact(code, obtain, obtain2, 0) && IActivityManager.Stub.getDefaultImpl() != null) {
                            int next = callCounter + 93;
                            stateCounter = next % 128;
                            result = IActivityManager.Stub.getDefaultImpl().queryStubIdByPkgNameAndProcessName(packageName, processName);
                        } else {
                            obtain2.readException();
                            // The int result sits right after the exception header in the reply.
                            return obtain2.readInt();
                        }
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = stateCounter + 119;
                    callCounter = after % 128;
                    if (after % 2 == 0) {
                        int unused = 99 / 0;
                    }
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void onApplicationBinded(String processName) throws RemoteException {
                try {
                    int counter = stateCounter + 99;
                    callCounter = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(processName);
                        boolean handled;
                        if (counter % 2 == 0) {
                            // Flag 1 is IBinder.FLAG_ONEWAY, so the caller does not wait for the
                            // remote to finish the call.
                            handled = this.remote.transact(64, obtain, obtain2, 1);
                        } else {
                            handled = this.remote.transact(10, obtain, obtain2, 0);
                        }
                        if (!handled && IActivityManager.Stub.getDefaultImpl() != null) {
                            IActivityManager.Stub.getDefaultImpl().onApplicationBinded(processName);
                            return;
                        }
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = callCounter + 37;
                    stateCounter = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void killProcess(String processName) throws RemoteException {
                try {
                    int counter = callCounter + 79;
                    stateCounter = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(processName);
                        boolean handled;
                        if (counter % 2 == 0) {
                            handled = this.remote.transact(17, obtain, obtain2, 0);
                        } else {
                            // One-way call, so the reply parcel carries no data from the remote.
                            handled = this.remote.transact(99, obtain, obtain2, 1);
                        }
                        if (!handled) {
                            int next = callCounter + 19;
                            stateCounter = next % 128;
                            if (next % 2 != 0) {
                                IActivityManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IActivityManager.Stub.getDefaultImpl() != null) {
                                IActivityManager.Stub.getDefaultImpl().killProcess(processName);
                                return;
                            }
                        }
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = callCounter + 47;
                    stateCounter = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void killApplication(String processName) throws RemoteException {
                try {
                    int counter = callCounter + 37;
                    stateCounter = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(processName);
                        int code = counter % 2 != 0 ? 39 : 16;
                        if (this.remote.transact(code, obtain, obtain2, 0) || IActivityManager.Stub.getDefaultImpl() == null) {
                            obtain2.readException();
                        } else {
                            int next = callCounter + 67;
                            stateCounter = next % 128;
                            IActivityManager.Stub.getDefaultImpl().killApplication(processName);
                        }
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void killApplicationAsUser(String packageName, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(packageName);
                        // userId follows the package name, and the receiving side must read them
                        // in that order.
                        obtain.writeInt(userId);
                        if (!this.remote.transact(57, obtain, obtain2, 0)) {
                            int next = callCounter + 21;
                            stateCounter = next % 128;
                            if (next % 2 != 0) {
                                IActivityManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IActivityManager.Stub.getDefaultImpl() != null) {
                                int delegate = stateCounter + 87;
                                callCounter = delegate % 128;
                                IActivityManager.Stub.getDefaultImpl().killApplicationAsUser(packageName, userId);
                                return;
                            }
                        }
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = stateCounter + 57;
                    callCounter = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void killProcessAsUser(String processName, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(processName);
                        obtain.writeInt(userId);
                        // A false transact with no default implementation still falls through to
                        // readException on the empty reply.
                        if (!this.remote.transact(60, obtain, obtain2, 0) && IActivityManager.Stub.getDefaultImpl() != null) {
                            int delegate = stateCounter + 99;
                            callCounter = delegate % 128;
                            IActivityManager.Stub.getDefaultImpl().killProcessAsUser(processName, userId);
                            return;
                        }
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int after = stateCounter + 29;
                    callCounter = after % 128;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void removeIntentSender(IBinder token) throws RemoteException {
                try {
                    int counter = stateCounter + 67;
                    callCounter = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    int next;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // The token may be null; writeStrongBinder writes a null binder in that
                        // case.
                        obtain.writeStrongBinder(token);
                        int code = counter % 2 == 0 ? 111 : 23;
                        if (this.remote.transact(code, obtain, obtain2, 0) || IActivityManager.Stub.getDefaultImpl() == null) {
                            obtain2.readException();
                            return;
                        }
                        next = callCounter + 87;
                        stateCounter = next % 128;
                        IActivityManager.Stub.getDefaultImpl().removeIntentSender(token);
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    if (next % 2 != 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

        }

    }

}
