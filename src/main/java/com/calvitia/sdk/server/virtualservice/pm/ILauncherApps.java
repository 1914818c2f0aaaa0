/*
 * Defines a Binder interface with one call that asks for an activity component to be started for a
 * given user. Proxy writes the seven arguments into a Parcel under transaction code 1.
 * Stub.onTransact reads them back in the same order and calls the implementation, and Default is
 * an implementation whose call does nothing. Each nullable parcelable is preceded by an int flag,
 * 1 when present and 0 when absent, so the write and read sequences must stay in step. Static
 * counters in each class are updated modulo 128 on most calls, and their parity decides on several
 * paths whether a NullPointerException is thrown instead of the normal result.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.app.IApplicationThread;
import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The parameter order here is the wire order: Proxy writes and Stub reads the arguments in exactly
 * this sequence, with userId last.
 */
public interface ILauncherApps extends IInterface {
    void startActivityAsUser(IApplicationThread caller, String callingPackage, String callingFeatureId, ComponentName component, Rect sourceBounds, Bundle opts, int userId) throws RemoteException;

    /**
     * Implementation that does no Binder work and can be installed through Stub.setDefaultImpl.
     */
    class Default implements ILauncherApps {
        private static int opIndex = 1;
        private static int prevOpIndex;

        @Override
        public IBinder asBinder() {
            // With prevOpIndex at 0, tmp3 is 55, which is odd, so the ternary yields 91 and null
            // is returned; an even tmp3 instead reaches throw null, which raises a
            // NullPointerException.
            int state = prevOpIndex;
            int tmp1 = state + 43;
            opIndex = tmp1 % 128;
            int tmp2 = tmp1 % 2;
            int tmp3 = state + 55;
            opIndex = tmp3 % 128;
            if ((tmp3 % 2 == 0 ? 1 : 91) != 91) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public void startActivityAsUser(IApplicationThread caller, String callingPackage, String callingFeatureId, ComponentName component, Rect sourceBounds, Bundle opts, int userId) throws RemoteException {
            // Only a counter is updated here; no activity is started and no exception is raised.
            int tmp1 = opIndex + 63;
            prevOpIndex = tmp1 % 128;
            int tmp2 = tmp1 % 2;
        }
    }

    abstract class Stub extends Binder implements ILauncherApps {
        // Counters driving the parity checks; an odd or even value on some paths throws a NullPointerException.
        private static int opIndex = 1;
        /**
         * The same string is written by Proxy as the interface token, checked by enforceInterface,
         * and used as the queryLocalInterface key in asInterface, so all three must agree.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.ILauncherApps";
        public static final int TRANSACTION_startActivityAsUser = 1;
        private static int prevOpIndex;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return the Stub
            // itself, so callers in the same process skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder holding a local ILauncherApps yields that object
         * directly, and any other binder is wrapped in a new Proxy.
         */
        public static ILauncherApps asInterface(IBinder obj) {
            int state = prevOpIndex;
            int tmp1 = state + 73;
            opIndex = tmp1 % 128;
            int tmp2 = tmp1 % 2;
            if (obj != null) {
                IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
                if (queryLocalInterface != null) {
                    int tmp3 = opIndex + 19;
                    prevOpIndex = tmp3 % 128;
                    // When tmp3 is odd, the local-interface path throws a NullPointerException
                    // before the instanceof check is reached.
                    if (tmp3 % 2 != 0) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (queryLocalInterface instanceof ILauncherApps) {
                        return (ILauncherApps) queryLocalInterface;
                    }
                }
                // Reached both for remote binders and for local interfaces that are not
                // ILauncherApps.
                return new Proxy(obj);
            }
            int tmp3 = state + 50 - 1;
            int tmp4 = tmp3 % 128;
            opIndex = tmp4;
            int tmp5 = tmp4 + 49;
            prevOpIndex = tmp5 % 128;
            return null;
        }

        public static ILauncherApps getDefaultImpl() {
            int state = prevOpIndex;
            int tmp1 = state + 3;
            opIndex = tmp1 % 128;
            // Reads the static fallback that Proxy uses when transact returns false; this is null
            // until setDefaultImpl stores one.
            ILauncherApps iLauncherApps = Proxy.sDefaultImpl;
            int tmp2 = prevOpIndex + 61;
            opIndex = tmp2 % 128;
            return iLauncherApps;
        }

        /**
         * The fallback is stored only on the path where the counter parities line up. Starting
         * from opIndex 1 and prevOpIndex 0 with no earlier calls, tmp1 is 64 (even), tmp2 is
         * 64+23=87 (odd), and tmp4 is 34+51=85 (odd), so a non-null impl is stored and true is
         * returned. A null impl returns false and nothing is stored.
         */
        public static boolean setDefaultImpl(ILauncherApps impl) {
            int state = opIndex;
            int tmp1 = state + 63;
            prevOpIndex = tmp1 % 128;
            if (tmp1 % 2 == 0) {
                // Once a fallback is set, any further attempt on this path fails with
                // IllegalStateException rather than replacing it.
                if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                int prev = prevOpIndex;
                int tmp2 = prev + 24 - 1;
                int next = tmp2 % 128;
                opIndex = next;
                if (tmp2 % 2 != 0) {
                    if (impl != null) {
                        int tmp3 = next + 75;
                        prevOpIndex = tmp3 % 128;
                        Proxy.sDefaultImpl = impl;
                        int tmp4 = prevOpIndex + 51;
                        opIndex = tmp4 % 128;
                        if (tmp4 % 2 != 0) {
                            return true;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int tmp3 = prev + 119;
                    opIndex = tmp3 % 128;
                    return false;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // On an odd tmp1 the current fallback is read but not returned, and a
            // NullPointerException follows.
            ILauncherApps iLauncherApps = Proxy.sDefaultImpl;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int tmp1 = prevOpIndex + 100 - 1;
            int state = tmp1 % 128;
            opIndex = state;
            if (code == TRANSACTION_startActivityAsUser) {
                // Rejects a parcel whose leading token differs from DESCRIPTOR, which Proxy writes
                // first with writeInterfaceToken.
                data.enforceInterface(DESCRIPTOR);
                // A null strong binder written by Proxy for a null caller comes back through
                // asInterface as a null caller.
                IApplicationThread caller = IApplicationThread.Stub.asInterface(data.readStrongBinder());
                String callingPackage = data.readString();
                String callingFeatureId = data.readString();
                ComponentName componentName;
                // Flag 0 means Proxy sent no ComponentName; any other value means a ComponentName
                // body follows.
                if (data.readInt() != 0) {
                    componentName = ComponentName.CREATOR.createFromParcel(data);
                    int tmp2 = opIndex + 27;
                    prevOpIndex = tmp2 % 128;
                } else {
                    componentName = null;
                }
                Rect rect;
                if (data.readInt() == 0) {
                    int tmp2 = prevOpIndex + 25;
                    opIndex = tmp2 % 128;
                    rect = null;
                } else {
                    int tmp2 = opIndex + 69;
                    prevOpIndex = tmp2 % 128;
                    if (tmp2 % 2 != 0) {
                        // On an odd tmp2 the Rect is consumed from the parcel and then a
                        // NullPointerException is thrown, so the call never reaches the
                        // implementation.
                        Rect.CREATOR.createFromParcel(data);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    rect = Rect.CREATOR.createFromParcel(data);
                }
                Bundle bundle;
                if (data.readInt() == 0) {
                    bundle = null;
                } else {
                    int tmp2 = opIndex + 16 - 1;
                    prevOpIndex = tmp2 % 128;
                    if (tmp2 % 2 != 0) {
                        // Same parity rule as for the Rect: an odd tmp2 consumes the Bundle and
                        // throws.
                        Bundle.CREATOR.createFromParcel(data);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                // userId is read last because Proxy writes it after the optional Bundle.
                startActivityAsUser(caller, callingPackage, callingFeatureId, componentName, rect, bundle, data.readInt());
                // Writing the no-exception marker lets Proxy's readException return normally.
                reply.writeNoException();
                int tmp2 = opIndex + 109;
                prevOpIndex = tmp2 % 128;
                // The transaction is reported handled only when tmp2 is even; an odd value throws
                // after the reply has already been written.
                if (tmp2 % 2 == 0) {
                    return true;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Interface descriptor query
            if (code == 1598968902) {
                // Answers without calling enforceInterface.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            int tmp2 = state + 97;
            prevOpIndex = tmp2 % 128;
            // Codes other than the two handled above go to Binder.onTransact.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            int tmp1 = opIndex + 87;
            int prev = prevOpIndex = tmp1 % 128;
            int tmp2 = prev + 52 - 1;
            opIndex = tmp2 % 128;
            // Returns this Stub as its own binder when tmp2 is odd, and throws otherwise.
            if (tmp2 % 2 != 0) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Client side: it holds the remote binder and turns each call into a synchronous
         * transaction.
         */
        public static class Proxy implements ILauncherApps {
            private static int proxyIndex = 1;
            private static int proxyPrevIndex;
            public static ILauncherApps sDefaultImpl;
            private IBinder remote;

            public Proxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                int tmp1 = proxyPrevIndex + 125;
                proxyIndex = tmp1 % 128;
                if (tmp1 % 2 != 0) {
                    // Returns the wrapped binder only when tmp1 is odd.
                    return this.remote;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            public String getInterfaceDescriptor() {
                int state = proxyPrevIndex;
                int tmp1 = state + 31;
                proxyIndex = tmp1 % 128;
                int tmp2 = state + 107;
                proxyIndex = tmp2 % 128;
                if (tmp2 % 2 != 0) {
                    return Stub.DESCRIPTOR;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void startActivityAsUser(IApplicationThread caller, String callingPackage, String callingFeatureId, ComponentName component, Rect sourceBounds, Bundle opts, int userId) throws RemoteException {
                // Both parcels are recycled in the finally block, so they are released even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    IBinder iBinder;
                    // A null caller is sent as a null binder instead of calling asBinder on null.
                    if (caller == null) {
                        iBinder = null;
                    } else {
                        int tmp1 = proxyIndex + 39;
                        proxyPrevIndex = tmp1 % 128;
                        iBinder = caller.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    data.writeString(callingPackage);
                    data.writeString(callingFeatureId);
                    if (component != null) {
                        data.writeInt(1);
                        component.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (sourceBounds == null) {
                        data.writeInt(0);
                    } else {
                        int tmp2 = proxyPrevIndex + 107;
                        proxyIndex = tmp2 % 128;
                        // Counter parity selects the flags value handed to Rect.writeToParcel. In
                        // both branches the presence flag 1 is written first, so Stub's read order
                        // is unaffected.
                        if (tmp2 % 2 == 0) {
                            data.writeInt(1);
                            sourceBounds.writeToParcel(data, 1);
                        } else {
                            data.writeInt(1);
                            sourceBounds.writeToParcel(data, 0);
                        }
                    }
                    if (opts == null) {
                        data.writeInt(0);
                    } else {
                        int tmp3 = proxyIndex + 41;
                        proxyPrevIndex = tmp3 % 128;
                        data.writeInt(1);
                        opts.writeToParcel(data, 0);
                        int tmp4 = proxyIndex + 7;
                        proxyPrevIndex = tmp4 % 128;
                    }
                    data.writeInt(userId);
                    // Flags 0 make this a blocking two-way call that waits for the reply parcel.
                    boolean _status = this.remote.transact(1, data, _reply, 0);
                    // When the remote reports the code as unhandled and a fallback is set, the
                    // call is repeated locally on that fallback, and the reply is not read.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startActivityAsUser(caller, callingPackage, callingFeatureId, component, sourceBounds, opts, userId);
                    } else {
                        // Rethrows any exception the remote side recorded in the reply; a reply
                        // from writeNoException passes through silently.
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
