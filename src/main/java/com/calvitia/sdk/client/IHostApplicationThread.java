package com.calvitia.sdk.client;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The host main process's thread as the server sees it: the server asks it to call a content
 * provider (a stub process's) that the server's own process cannot reach.
 */
public interface IHostApplicationThread extends IInterface {

    Bundle callContentProvider(String uri, String method, String arg, Bundle extras) throws RemoteException;

    abstract class Stub extends Binder implements IHostApplicationThread {
        private static final String DESCRIPTOR = "com.calvitia.sdk.client.IHostApplicationThread";
        static final int TRANSACTION_callContentProvider = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IHostApplicationThread asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IHostApplicationThread) {
                return (IHostApplicationThread) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_callContentProvider) {
                data.enforceInterface(DESCRIPTOR);
                Bundle result = callContentProvider(data.readString(), data.readString(), data.readString(),
                        data.readBundle(getClass().getClassLoader()));
                reply.writeNoException();
                reply.writeBundle(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IHostApplicationThread {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle callContentProvider(String uri, String method, String arg, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(uri);
                    data.writeString(method);
                    data.writeString(arg);
                    data.writeBundle(extras);
                    remote.transact(TRANSACTION_callContentProvider, data, reply, 0);
                    reply.readException();
                    return reply.readBundle(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
