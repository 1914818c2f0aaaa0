/*
 * Defines a Binder contract for nine accessibility operations: setting rotation, running a global
 * action, finding the focused node, getting and setting service info, listing windows on one or
 * all displays, fetching the active window's root, and registering an event listener. Proxy is the
 * caller's side: it packs each call into a Parcel, sends it through the wrapped IBinder under a
 * fixed transaction code, and unpacks the reply. Stub is the serving side: onTransact decodes the
 * arguments, calls the implementing subclass and writes the result back in the layout the proxy
 * reads. If transact returns false, the proxy falls back to one process-wide default
 * implementation, which Stub.setDefaultImpl stores once. Default returns null, false or nothing
 * from every method, and each nested class keeps static counters that many of its methods read and
 * rewrite.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.List;

public interface ILiteAccessibilityServiceConnection extends IInterface {
    /**
     * Base class for the serving side. A subclass supplies the nine methods, and the inherited
     * onTransact routes incoming requests to them.
     */
    abstract class Stub extends Binder implements ILiteAccessibilityServiceConnection {
        /**
         * Interface token. Every request writes it first, and onTransact checks it with
         * enforceInterface before reading any argument, so both sides must carry the identical
         * string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection";
        /**
         * The codes 1 to 9 name each method on the wire. Proxy passes literal numbers rather than
         * these constants, so changing a value here also needs the matching transact call and
         * onTransact case changed.
         */
        public static final int TRANSACTION_findFocus = 3;
        public static final int TRANSACTION_getRootInActiveWindow = 8;
        public static final int TRANSACTION_getServiceInfo = 4;
        public static final int TRANSACTION_getWindows = 6;
        public static final int TRANSACTION_getWindowsOnAllDisplays = 7;
        public static final int TRANSACTION_performGlobalAction = 2;
        public static final int TRANSACTION_setAccessibilityEventListener = 9;
        public static final int TRANSACTION_setRotation = 1;
        public static final int TRANSACTION_setServiceInfo = 5;
        // Parity counters that steer the control flow; some states deliberately fault.
        private static int dialogInternalController = 0;
        /**
         * The counters are static, so every Stub instance and the static helpers asInterface,
         * getDefaultImpl and setDefaultImpl all share them. Each write reduces its value mod 128,
         * which keeps it in 0..127 while the operands are non-negative.
         */
        private static int extractProgressController = 1;

        /**
         * Caller-side implementation. It wraps a binder, usually a remote one, and turns each
         * interface call into a single transact round trip.
         */
        public static class Proxy implements ILiteAccessibilityServiceConnection {
            // Parity counters that steer the control flow; some states deliberately fault.
            private static int transactController;
            /**
             * Shared by all Proxy instances, like the other static counters, so calls on separate
             * proxies still advance the same values.
             */
            private static int replyController = 1;
            /**
             * Fallback that every Proxy method uses when transact returns false.
             * Stub.setDefaultImpl writes it once, and Stub.getDefaultImpl reads it. It is null
             * until then, and the calls then go on to parse the reply.
             */
            public static ILiteAccessibilityServiceConnection sDefaultImpl;
            /**
             * The binder that every request goes through. It is set only in the constructor.
             */
            private IBinder mRemote;

            public Proxy(IBinder binder) {
                // asInterface returns null for a null binder and never calls this, so along that
                // path mRemote is non-null.
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder, not the proxy itself. With transactController at its
                // starting 0, counter is 109, which is odd, so the return is reached.
                int counter = transactController + 109;
                replyController = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return this.mRemote;
            }

            @Override
            public AccessibilityNodeInfo findFocus(int accessibilityFocusType) throws RemoteException {
                AccessibilityNodeInfo result;
                // Both parcels come from the platform pool. The finally block returns them on
                // every exit, including the early return to the default implementation and an
                // exception from readException.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token goes first, then the focus type, in the order that case 3 of
                    // onTransact reads them.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(accessibilityFocusType);
                    // transact returns false when the receiving side does not handle the code.
                    // Only then is the default implementation consulted. If none is set, execution
                    // falls through to reading the reply.
                    if (!this.mRemote.transact(3, _data, _reply, 0)) {
                        int counter = transactController + 93;
                        replyController = counter % 128;
                        ILiteAccessibilityServiceConnection defaultImpl = ILiteAccessibilityServiceConnection.Stub.getDefaultImpl();
                        if (counter % 2 == 0) {
                            int trap = 19 / 0;
                        }
                        if (defaultImpl != null) {
                            return ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().findFocus(accessibilityFocusType);
                        }
                    }
                    // Throws if the server recorded an exception. Otherwise it consumes the marker
                    // that writeNoException wrote, so the int that follows is the presence flag.
                    _reply.readException();
                    // The flag is 1 when case 3 wrote a node after it and 0 when the server's
                    // result was null. A 0 therefore yields null here without reading further.
                    if (_reply.readInt() != 0) {
                        result = AccessibilityNodeInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int counter = transactController + 37;
                replyController = counter % 128;
                return result;
            }

            /**
             * Returns the same token that is sent with every call. With replyController at its
             * starting 1, counter is 126, which is even, so no throw happens and
             * transactController becomes (1 + 45) % 128 = 46.
             */
            public String getInterfaceDescriptor() {
                int base = replyController;
                int counter = base + 125;
                transactController = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                transactController = (base + 45) % 128;
                return Stub.DESCRIPTOR;
            }

            @Override
            public AccessibilityNodeInfo getRootInActiveWindow() throws RemoteException {
                AccessibilityNodeInfo result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(8, _data, _reply, 0)) {
                        int counter = transactController + 117;
                        replyController = counter % 128;
                        if (counter % 2 == 0) {
                            ILiteAccessibilityServiceConnection.Stub.getDefaultImpl();
                            throw null;
                        }
                        // If no default implementation is registered, the reply is parsed as
                        // usual, even though transact reported the code as unhandled.
                        if (ILiteAccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                            result = ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().getRootInActiveWindow();
                            counter = transactController + 43;
                            replyController = counter % 128;
                            return result;
                        }
                    }
                    _reply.readException();
                    // A flag of 0 means the server found no root and wrote nothing more, so the
                    // result is null.
                    if (_reply.readInt() != 0) {
                        result = AccessibilityNodeInfo.CREATOR.createFromParcel(_reply);
                        int counter = transactController + 69;
                        replyController = counter % 128;
                    } else {
                        result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public AccessibilityServiceInfo getServiceInfo() throws RemoteException {
                AccessibilityServiceInfo result;
                int counter = transactController + 111;
                replyController = counter % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status;
                    if (counter % 2 != 0) {
                        _status = this.mRemote.transact(4, _data, _reply, 0);
                    } else {
                        _status = this.mRemote.transact(3, _data, _reply, 0);
                    }
                    // The default implementation is used only when transact returns false and a
                    // default exists. Otherwise the reply is read.
                    if (!_status && ILiteAccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                        return ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().getServiceInfo();
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        // The object is built from the reply before the finally block recycles
                        // _reply, so the returned info does not depend on that parcel.
                        result = AccessibilityServiceInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                counter = transactController + 107;
                replyController = counter % 128;
                return result;
            }

            @Override
            public List<AccessibilityWindowInfo> getWindows() throws RemoteException {
                List<AccessibilityWindowInfo> _result;
                int counter = transactController + 101;
                replyController = counter % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status;
                    if (counter % 2 == 0) {
                        _status = this.mRemote.transact(71, _data, _reply, 1);
                    } else {
                        _status = this.mRemote.transact(6, _data, _reply, 0);
                    }
                    if (!_status && ILiteAccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                        counter = replyController + 111;
                        transactController = counter % 128;
                        if (counter % 2 != 0) {
                            ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().getWindows();
                            throw null;
                        }
                        _result = ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().getWindows();
                        counter = transactController + 17;
                        replyController = counter % 128;
                        if (counter % 2 == 0) {
                            int trap = 31 / 0;
                        }
                        return _result;
                    }
                    _reply.readException();
                    // A null list written by the server arrives as a negative count, which
                    // createTypedArrayList turns back into null. An empty list stays empty.
                    _result = _reply.createTypedArrayList(AccessibilityWindowInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<AccessibilityWindowInfo> getWindowsOnAllDisplays() throws RemoteException {
                List<AccessibilityWindowInfo> _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The && evaluates the default implementation only after transact has returned
                    // false, so a handled call never touches the fallback.
                    if (!this.mRemote.transact(7, _data, _reply, 0)
                            && ILiteAccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                        int counter = replyController + 85;
                        transactController = counter % 128;
                        return ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().getWindowsOnAllDisplays();
                    }
                    _reply.readException();
                    _result = _reply.createTypedArrayList(AccessibilityWindowInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int counter = transactController + 103;
                replyController = counter % 128;
                return _result;
            }

            @Override
            public boolean performGlobalAction(int action) throws RemoteException {
                // _result starts true, and the code below clears it, for example when the reply
                // int is 0.
                boolean _result = true;
                int counter = transactController + 93;
                replyController = counter % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(action);
                    boolean _status;
                    if (counter % 2 == 0) {
                        _status = this.mRemote.transact(4, _data, _reply, 1);
                    } else {
                        _status = this.mRemote.transact(2, _data, _reply, 0);
                    }
                    if (!_status && ILiteAccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                        counter = replyController + 95;
                        transactController = counter % 128;
                        boolean defaultResult = ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().performGlobalAction(action);
                        counter = replyController + 95;
                        transactController = counter % 128;
                        if (counter % 2 != 0) {
                            throw null;
                        }
                        return defaultResult;
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        counter = transactController + 39;
                        replyController = counter % 128;
                        if (counter % 2 == 0) {
                            _result = false;
                        }
                    } else {
                        // A reply int of 0, which the server writes for a false result, always
                        // gives false.
                        _result = false;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                counter = transactController + 79;
                replyController = counter % 128;
                return _result;
            }

            @Override
            public void setAccessibilityEventListener(ILiteAccessibilityEventListener listener) throws RemoteException {
                int counter = replyController + 37;
                transactController = counter % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder iBinder;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (counter % 2 != 0) {
                        int trap = 55 / 0;
                    }
                    // A null listener is sent as a null binder rather than skipped, so the server
                    // still receives the slot and passes the result of asInterface on that null
                    // binder to its implementation.
                    if (listener != null) {
                        counter = transactController + 15;
                        replyController = counter % 128;
                        if (counter % 2 == 0) {
                            listener.asBinder();
                            throw null;
                        }
                        iBinder = listener.asBinder();
                    } else {
                        counter = transactController + 47;
                        replyController = counter % 128;
                        iBinder = null;
                    }
                    // writeStrongBinder carries the listener's binder object itself, not a copy of
                    // its data.
                    _data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(9, _data, _reply, 0)) {
                        counter = replyController + 95;
                        transactController = counter % 128;
                        ILiteAccessibilityServiceConnection defaultImpl = ILiteAccessibilityServiceConnection.Stub.getDefaultImpl();
                        if (counter % 2 != 0) {
                            int trap = 18 / 0;
                        }
                        if (defaultImpl != null) {
                            ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().setAccessibilityEventListener(listener);
                            return;
                        }
                    }
                    // The reply has no payload, so readException only passes on a remote
                    // exception. A normal reply just returns.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                counter = transactController + 69;
                replyController = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public boolean setRotation(int rotation) throws RemoteException {
                // Starts true and becomes false only when the reply int is 0, so any non-zero
                // reply reads as success.
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(rotation);
                    if (!this.mRemote.transact(1, _data, _reply, 0)) {
                        int counter = replyController + 91;
                        transactController = counter % 128;
                        if (counter % 2 != 0) {
                            ILiteAccessibilityServiceConnection.Stub.getDefaultImpl();
                            throw null;
                        }
                        if (ILiteAccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                            counter = replyController + 65;
                            transactController = counter % 128;
                            return ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().setRotation(rotation);
                        }
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        int counter = transactController + 33;
                        replyController = counter % 128;
                    } else {
                        _result = false;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setServiceInfo(AccessibilityServiceInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (info != null) {
                        int counter = replyController + 77;
                        transactController = counter % 128;
                        _data.writeInt(1);
                        // Flags 0 is passed, so the object writes itself with no special write
                        // flags.
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Only after transact has returned false and a default exists is the call
                    // handed to the default implementation. After that no reply is read, because
                    // the early return skips readException.
                    if (!this.mRemote.transact(5, _data, _reply, 0)
                            && ILiteAccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                        int counter = replyController + 49;
                        transactController = counter % 128;
                        ILiteAccessibilityServiceConnection.Stub.getDefaultImpl().setServiceInfo(info);
                        if (counter % 2 != 0) {
                            throw null;
                        }
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * attachInterface records this object under DESCRIPTOR. A queryLocalInterface call in the
         * same process then returns it, and asInterface skips building a Proxy.
         */
        public Stub() {
            this.attachInterface(this, Stub.DESCRIPTOR);
        }

        /**
         * With dialogInternalController at its starting 0, counter is 115, which is odd, so the
         * first call goes on past the check. A null binder gives null, a local binder gives the
         * implementing object itself with no parceling, and any other binder gets a new Proxy on
         * each call.
         */
        public static ILiteAccessibilityServiceConnection asInterface(IBinder obj) {
            int counter = dialogInternalController + 115;
            extractProgressController = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check also handles a null from queryLocalInterface, which a remote
            // binder's proxy gives, and sends that case on to a new Proxy.
            if (iin instanceof ILiteAccessibilityServiceConnection) {
                dialogInternalController = (extractProgressController + 95) % 128;
                return (ILiteAccessibilityServiceConnection) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Returns Proxy.sDefaultImpl as it stands. The value is null until setDefaultImpl has
         * stored a non-null implementation.
         */
        public static ILiteAccessibilityServiceConnection getDefaultImpl() {
            int counter = dialogInternalController + 9;
            extractProgressController = counter % 128;
            ILiteAccessibilityServiceConnection impl = Proxy.sDefaultImpl;
            if (counter % 2 == 0) {
                int trap = 31 / 0;
            }
            return impl;
        }

        /**
         * The slot can be filled only once. If an implementation is already stored, the call
         * throws IllegalStateException. A null argument stores nothing and returns false, which
         * leaves the slot open for a later call.
         */
        public static boolean setDefaultImpl(ILiteAccessibilityServiceConnection impl) {
            extractProgressController = (dialogInternalController + 39) % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int counter = (dialogInternalController + 33) % 128;
            extractProgressController = counter;
            if (impl != null) {
                dialogInternalController = (counter + 37) % 128;
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
            int counter = dialogInternalController + 101;
            extractProgressController = counter % 128;
            // This code is answered with just the descriptor and without enforceInterface, so a
            // caller can learn the interface name without sending a token.
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            counter = extractProgressController + 13;
            dialogInternalController = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // Stays null unless case 5 reads a non-zero presence flag, so setServiceInfo gets null
            // for a null info sent by the proxy.
            AccessibilityServiceInfo _arg0 = null;
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = setRotation(data.readInt());
                    reply.writeNoException();
                    // The boolean is sent as 1 or 0, and Proxy.setRotation reads any non-zero
                    // value as true.
                    reply.writeInt(_result ? 1 : 0);
                    counter = dialogInternalController + 55;
                    extractProgressController = counter % 128;
                    if (counter % 2 == 0) {
                        int trap = 62 / 0;
                    }
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result2 = performGlobalAction(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    AccessibilityNodeInfo _result3 = findFocus(data.readInt());
                    reply.writeNoException();
                    // The presence flag goes ahead of the node so that the proxy can tell a null
                    // result apart without parsing further.
                    if (_result3 != null) {
                        reply.writeInt(1);
                        _result3.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    AccessibilityServiceInfo _result4 = getServiceInfo();
                    reply.writeNoException();
                    if (_result4 == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result4.writeToParcel(reply, 1);
                    }
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        counter = extractProgressController + 91;
                        dialogInternalController = counter % 128;
                        // The info is read from the data parcel right after the flag, matching the
                        // proxy's writeInt(1) followed by writeToParcel.
                        _arg0 = AccessibilityServiceInfo.CREATOR.createFromParcel(data);
                    }
                    setServiceInfo(_arg0);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    List<AccessibilityWindowInfo> _result5 = getWindows();
                    reply.writeNoException();
                    // writeTypedList handles a null list as well. The proxy rebuilds the list with
                    // createTypedArrayList.
                    reply.writeTypedList(_result5);
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    List<AccessibilityWindowInfo> _result6 = getWindowsOnAllDisplays();
                    reply.writeNoException();
                    reply.writeTypedList(_result6);
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    AccessibilityNodeInfo _result7 = getRootInActiveWindow();
                    reply.writeNoException();
                    if (_result7 != null) {
                        reply.writeInt(1);
                        _result7.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        counter = dialogInternalController + 47;
                        extractProgressController = counter % 128;
                    }
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    // The binder is turned back into a listener before the call, so the subclass
                    // receives an interface object, or whatever asInterface returns for a null
                    // binder.
                    setAccessibilityEventListener(ILiteAccessibilityEventListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's own handling. That returns false for codes it
                    // does not know, which is what leads a calling proxy to its default
                    // implementation.
                    return super.onTransact(code, data, reply, flag);
            }
        }

        @Override
        public IBinder asBinder() {
            int counter = extractProgressController + 107;
            dialogInternalController = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            extractProgressController = (dialogInternalController + 51) % 128;
            return this;
        }
    }

    /**
     * Implementation that does nothing, shaped for setDefaultImpl. Query methods return null, the
     * boolean methods return false, and the setters change only its counters.
     */
    public static class Default implements ILiteAccessibilityServiceConnection {
        // Parity counters that steer the control flow; some states deliberately fault.
        private static int layoutProgressController = 1;
        private static int logProgressController;

        @Override
        public IBinder asBinder() {
            layoutProgressController = (logProgressController + 119) % 128;
            int counter = layoutProgressController + 101;
            logProgressController = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return null;
        }

        @Override
        public AccessibilityNodeInfo findFocus(int accessibilityFocusType) throws RemoteException {
            int base = logProgressController;
            layoutProgressController = (base + 117) % 128;
            layoutProgressController = (base + 31) % 128;
            return null;
        }

        @Override
        public AccessibilityNodeInfo getRootInActiveWindow() throws RemoteException {
            int counter = layoutProgressController + 3;
            logProgressController = counter % 128;
            if (counter % 2 != 0) {
                int trap = 26 / 0;
            }
            return null;
        }

        @Override
        public AccessibilityServiceInfo getServiceInfo() throws RemoteException {
            int base = layoutProgressController;
            logProgressController = (base + 75) % 128;
            int counter = base + 5;
            logProgressController = counter % 128;
            if (counter % 2 != 0) {
                int trap = 38 / 0;
            }
            return null;
        }

        @Override
        public List<AccessibilityWindowInfo> getWindows() throws RemoteException {
            int base = layoutProgressController;
            logProgressController = (base + 97) % 128;
            int counter = base + 41;
            logProgressController = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return null;
        }

        @Override
        public List<AccessibilityWindowInfo> getWindowsOnAllDisplays() throws RemoteException {
            layoutProgressController = (logProgressController + 45) % 128;
            logProgressController = (layoutProgressController + 5) % 128;
            return null;
        }

        @Override
        public boolean performGlobalAction(int action) throws RemoteException {
            logProgressController = (layoutProgressController + 19) % 128;
            layoutProgressController = (logProgressController + 85) % 128;
            return false;
        }

        @Override
        public void setAccessibilityEventListener(ILiteAccessibilityEventListener listener) throws RemoteException {
            int counter = logProgressController + 101;
            layoutProgressController = counter % 128;
            if (counter % 2 == 0) {
                int trap = 75 / 0;
            }
        }

        @Override
        public boolean setRotation(int rotation) throws RemoteException {
            int base = logProgressController;
            layoutProgressController = (base + 103) % 128;
            layoutProgressController = (base + 35) % 128;
            return false;
        }

        @Override
        public void setServiceInfo(AccessibilityServiceInfo info) throws RemoteException {
            logProgressController = (layoutProgressController + 103) % 128;
        }
    }

    /**
     * Sent as code 3 with the focus type as its one int argument. Returns null when the server
     * reports no node.
     */
    AccessibilityNodeInfo findFocus(int i) throws RemoteException;

    /**
     * Code 8 with no arguments. A null result crosses the binder as a 0 flag.
     */
    AccessibilityNodeInfo getRootInActiveWindow() throws RemoteException;

    AccessibilityServiceInfo getServiceInfo() throws RemoteException;

    /**
     * Code 6. The result is rebuilt element by element from a typed list, so the caller gets its
     * own list.
     */
    List<AccessibilityWindowInfo> getWindows() throws RemoteException;

    List<AccessibilityWindowInfo> getWindowsOnAllDisplays() throws RemoteException;

    /**
     * Code 2. The boolean travels as an int, where 0 means false.
     */
    boolean performGlobalAction(int i) throws RemoteException;

    /**
     * Code 9. The listener crosses as a strong binder, not as data.
     */
    void setAccessibilityEventListener(ILiteAccessibilityEventListener iLiteAccessibilityEventListener) throws RemoteException;

    boolean setRotation(int i) throws RemoteException;

    /**
     * Code 5. A null argument is allowed and arrives on the serving side as null.
     */
    void setServiceInfo(AccessibilityServiceInfo accessibilityServiceInfo) throws RemoteException;
}
