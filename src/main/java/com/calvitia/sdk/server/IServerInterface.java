/*
 * Defines the binder contract between a client and a server process: register a pair of package
 * names, ask whether the server is alive or prepared, read its process id, add an event callback
 * and fetch a binder for a package. Stub runs on the server side: asInterface returns the local
 * object when the binder lives in this process and wraps it in Proxy otherwise, and onTransact
 * decodes each incoming code, calls the matching abstract method and writes the result. Proxy runs
 * on the client side and packs arguments in the same order onTransact reads them. When the remote
 * side reports a code as unhandled, Proxy falls back to a default implementation registered once
 * through Stub. Default is a do-nothing implementation suited to that fallback, and Stub, Proxy
 * and Default each step their own pair of static counters as they run.
 */
package com.calvitia.sdk.server;

public interface IServerInterface extends android.os.IInterface {
    /**
     * The two strings travel in this order and onTransact reads them back in the same order, so
     * swapping the parameters changes which package the server sees in which role.
     */
    void registerService(java.lang.String srcPkgName, java.lang.String realPkgName) throws android.os.RemoteException;

    boolean isAlive() throws android.os.RemoteException;

    boolean isPrepared() throws android.os.RemoteException;

    void addBinderEventCallback(com.calvitia.sdk.event.IBinderEventCallback callback) throws android.os.RemoteException;

    int getPid() throws android.os.RemoteException;

    /**
     * The proxy reads the result with readStrongBinder, so a null binder written by the server
     * arrives here as null.
     */
    android.os.IBinder getServiceBinder(java.lang.String pkgName) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements com.calvitia.sdk.server.IServerInterface {
        /**
         * Interface token that every Proxy call writes and every onTransact case checks with
         * enforceInterface; it is also the key asInterface passes to queryLocalInterface, so both
         * sides must use exactly this string.
         */
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.IServerInterface";

        // Counters stepped on every call; some parities end in a deliberate exception.
        private static int sIndex = 1;

        /**
         * Paired with sIndex; the methods below alternate which of the two they read and write,
         * and each write is reduced with % 128, so both stay in 0..127.
         */
        private static int sOffset;

        /**
         * FIRST_CALL_TRANSACTION is 1, so these codes run from 1 to 6 and match the literal cases
         * in onTransact; for example isAlive is 1 + 0 = 1 and isPrepared is 1 + 5 = 6, and
         * renumbering one here without changing the switch would send calls to the wrong method.
         */
        public static final int TRANSACTION_isAlive = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public static final int TRANSACTION_getPid = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        public static final int TRANSACTION_addBinderEventCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        public static final int TRANSACTION_getServiceBinder = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        public static final int TRANSACTION_registerService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

        public static final int TRANSACTION_isPrepared = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);

        /**
         * Attaching itself under DESCRIPTOR makes queryLocalInterface on this binder return this
         * object, which is how asInterface lets same-process callers skip parcel marshalling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null, and a binder whose local interface is this type is returned
         * as is. Any other binder, including a local one registered under another type, is wrapped
         * in a new Proxy.
         */
        public static com.calvitia.sdk.server.IServerInterface asInterface(android.os.IBinder obj) {
            int i = sOffset + 11;
            int i1 = i % 128;
            sIndex = i1;
            if (obj != null) {
                android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null) {
                    int i2 = sOffset + 45;
                    sIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                    // A local interface found under DESCRIPTOR but of another class is not cast;
                    // control drops to the Proxy wrapping below.
                    if (iin instanceof com.calvitia.sdk.server.IServerInterface) {
                        return (com.calvitia.sdk.server.IServerInterface) iin;
                    }
                }
                com.calvitia.sdk.server.IServerInterface.Stub.Proxy proxy = new com.calvitia.sdk.server.IServerInterface.Stub.Proxy(obj);
                int i3 = sIndex + 7;
                sOffset = i3 % 128;
                return proxy;
            }
            i1 += 125;
            sOffset = i1 % 128;
            return null;
        }

        /**
         * Reads the static fallback held on Proxy, which stays null until setDefaultImpl stores
         * one.
         */
        public static com.calvitia.sdk.server.IServerInterface getDefaultImpl() {
            int i = sOffset + 79;
            sIndex = i % 128;
            com.calvitia.sdk.server.IServerInterface impl = Proxy.sDefaultImpl;
            if (i % 2 == 0) {
                int trap = 27 / 0;
            }
            int i1 = sIndex + 23;
            sOffset = i1 % 128;
            if (i1 % 2 != 0) {
                int trap = 95 / 0;
            }
            return impl;
        }

        /**
         * Once past the counter check, a non-null impl is stored only if none is stored yet. A
         * stored fallback makes the call raise IllegalStateException, and a null argument returns
         * false without storing anything.
         */
        public static boolean setDefaultImpl(com.calvitia.sdk.server.IServerInterface impl) {
            int i = sOffset + 11;
            sIndex = i % 128;
            if (i % 2 != 0) {
                if (Proxy.sDefaultImpl != null) {
                    throw new java.lang.IllegalStateException("setDefaultImpl() called twice");
                }
                if (impl != null) {
                    int i1 = sOffset + 29;
                    sIndex = i1 % 128;
                    Proxy.sDefaultImpl = impl;
                    int i2 = sIndex + 7;
                    sOffset = i2 % 128;
                    return true;
                }
                return false;
            }
            throw null;
        }

        @Override
        public android.os.IBinder asBinder() {
            int i = sOffset;
            int i1 = i + 57;
            sIndex = i1 % 128;
            if (i1 % 2 == 0) {
                int trap = 94 / 0;
            }
            i += 75;
            sIndex = i % 128;
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            int i = sIndex;
            int i1 = i + 75;
            sOffset = i1 % 128;
            if (code == android.os.IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            i += 9;
            sOffset = i % 128;
            switch (code) {
                case 1:
                    // enforceInterface throws SecurityException when the caller's token is not
                    // DESCRIPTOR, so each case checks it before reading any argument.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _isAlive = isAlive();
                    // writeNoException has to come before the value, because the proxy calls
                    // readException before it reads the result.
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false, and the proxy treats
                    // any nonzero value as true.
                    reply.writeInt(_isAlive ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    int _getPid = getPid();
                    reply.writeNoException();
                    reply.writeInt(_getPid);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder and is turned back into an
                    // IBinderEventCallback by that interface's own Stub before the implementation
                    // gets it.
                    addBinderEventCallback(com.calvitia.sdk.event.IBinderEventCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    int i4 = sIndex + 5;
                    sOffset = i4 % 128;
                    if (i4 % 2 != 0) {
                        int trap = 12 / 0;
                    }
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _result = getServiceBinder(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    // srcPkgName is read first and realPkgName second, matching the order in which
                    // Proxy.registerService writes them.
                    registerService(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _isPrepared = isPrepared();
                    reply.writeNoException();
                    reply.writeInt(_isPrepared ? 1 : 0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements com.calvitia.sdk.server.IServerInterface {
            private static int sCounter;

            private static int sStep = 1;

            /**
             * Process-wide fallback used when transact returns false; it is written only through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static com.calvitia.sdk.server.IServerInterface sDefaultImpl;

            /**
             * The binder for the server's Stub; every transact goes through it.
             */
            private android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                int i = sStep + 39;
                sCounter = i % 128;
                int i1 = sCounter;
                android.os.IBinder iBinder = this.mRemote;
                int i2 = i1 + 111;
                sStep = i2 % 128;
                return iBinder;
            }

            /**
             * Reports the same token the proxy writes at the start of each request.
             */
            public java.lang.String getInterfaceDescriptor() {
                int i = sCounter + 19;
                int i1 = i % 128;
                sStep = i1;
                if (i % 2 != 0) {
                    i1 += 107;
                    sCounter = i1 % 128;
                    return Stub.DESCRIPTOR;
                }
                throw null;
            }

            @Override
            public void registerService(java.lang.String srcPkgName, java.lang.String realPkgName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(srcPkgName);
                    _data.writeString(realPkgName);
                    // A false status means the remote side did not handle this code. The call is
                    // then forwarded to the default implementation if one is set; otherwise
                    // execution continues to readException.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_registerService, _data, _reply, 0);
                    if (!_status) {
                        int i = sCounter + 121;
                        sStep = i % 128;
                        if (com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl() != null) {
                            int i1 = sStep + 7;
                            sCounter = i1 % 128;
                            com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl().registerService(srcPkgName, realPkgName);
                            return;
                        }
                    }
                    // Rethrows any exception the server wrote into the reply instead of
                    // writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAlive() throws android.os.RemoteException {
                int i = sStep + 31;
                sCounter = i % 128;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_isAlive, _data, _reply, 0);
                    if (!_status && com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl() != null) {
                        // When forwarding, the reply parcel is never read, but finally still
                        // recycles it.
                        return com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl().isAlive();
                    }
                    _reply.readException();
                    // Mirrors onTransact's 1/0 encoding: any nonzero int reads as true.
                    boolean _result = _reply.readInt() != 0;
                    if (!_result) {
                        int i1 = sStep + 41;
                        sCounter = i1 % 128;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isPrepared() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_isPrepared, _data, _reply, 0);
                    if (!_status && com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl() != null) {
                        int i = sStep + 91;
                        sCounter = i % 128;
                        boolean isPrepared = com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl().isPrepared();
                        if (i % 2 != 0) {
                            int trap = 29 / 0;
                        }
                        return isPrepared;
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        int i1 = sCounter + 69;
                        sStep = i1 % 128;
                        return true;
                    }
                    return false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addBinderEventCallback(com.calvitia.sdk.event.IBinderEventCallback cb) throws android.os.RemoteException {
                int i = sStep + 63;
                sCounter = i % 128;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null callback is sent as a null binder rather than being rejected on the
                    // client side.
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_addBinderEventCallback, _data, _reply, 0);
                    if (!_status) {
                        int i1 = sStep + 109;
                        sCounter = i1 % 128;
                        if (i1 % 2 != 0) {
                            com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl();
                            throw null;
                        }
                        if (com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl() != null) {
                            com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl().addBinderEventCallback(cb);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public android.os.IBinder getServiceBinder(java.lang.String pkgName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.IBinder _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(pkgName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getServiceBinder, _data, _reply, 0);
                    if (!_status) {
                        int i = sStep + 95;
                        sCounter = i % 128;
                        if (i % 2 != 0) {
                            com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl();
                            int trap = 77 / 0;
                        }
                        if (com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl() != null) {
                            return com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl().getServiceBinder(pkgName);
                        }
                    }
                    _reply.readException();
                    // The binder is taken out of the reply inside try, because finally recycles
                    // the parcel and it can't be read after that.
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i2 = sStep + 59;
                sCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                return _result;
            }

            @Override
            public int getPid() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getPid, _data, _reply, 0);
                    if (!_status) {
                        int i = sCounter + 93;
                        sStep = i % 128;
                        if (com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl() != null) {
                            int i1 = sStep + 79;
                            sCounter = i1 % 128;
                            if (i1 % 2 == 0) {
                                return com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl().getPid();
                            }
                            com.calvitia.sdk.server.IServerInterface.Stub.getDefaultImpl().getPid();
                            throw null;
                        }
                    }
                    _reply.readException();
                    // The value is exactly the int the server's getPid case wrote after
                    // writeNoException.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Fallback with no remote side. The void methods only step counters, and the value-returning
     * methods, whenever they return, give false, 0 or null.
     */
    public static class Default implements com.calvitia.sdk.server.IServerInterface {
        private static int sCount = 1;

        private static int sState;

        @Override
        public void registerService(java.lang.String srcPkgName, java.lang.String realPkgName) throws android.os.RemoteException {
            int i = sCount + 71;
            sState = i % 128;
        }

        @Override
        public boolean isAlive() throws android.os.RemoteException {
            int i = sCount;
            int i1 = i + 89;
            sState = i1 % 128;
            int i2 = i + 85;
            sState = i2 % 128;
            if (i2 % 2 == 0) {
                return false;
            }
            throw null;
        }

        @Override
        public boolean isPrepared() throws android.os.RemoteException {
            int i = sState + 115;
            int i1 = i % 128;
            sCount = i1;
            // z is true only for even i, but adding 15 to i's remainder flips the parity, so the
            // return below is reached only when i is odd and z is false. For example, sState 0
            // gives i = 115, so z is false and i1 = 115 + 15 = 130, which is even, and the method
            // returns false.
            boolean z = i % 2 == 0;
            i1 += 15;
            sState = i1 % 128;
            if (i1 % 2 == 0) {
                return z;
            }
            throw null;
        }

        @Override
        public void addBinderEventCallback(com.calvitia.sdk.event.IBinderEventCallback cb) throws android.os.RemoteException {
            int i = sCount + 57;
            sState = i % 128;
        }

        @Override
        public int getPid() throws android.os.RemoteException {
            int i = sCount + 71;
            int i1 = i % 128;
            sState = i1;
            int i2 = i1 + 43;
            sCount = i2 % 128;
            if (i2 % 2 != 0) {
                return 0;
            }
            throw null;
        }

        @Override
        public android.os.IBinder getServiceBinder(java.lang.String pkgName) throws android.os.RemoteException {
            int i = sState + 77;
            int i1 = i % 128;
            sCount = i1;
            int i2 = i1 + 73;
            sState = i2 % 128;
            if (i2 % 2 == 0) {
                return null;
            }
            int trap = 30 / 0;
            return null;
        }

        @Override
        public android.os.IBinder asBinder() {
            int i = sState + 17;
            sCount = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }
    }
}
