/*
 * Binder interface with a single call that returns a package's domain verification state for a
 * user. Stub decodes incoming transactions and dispatches to the implementation, Proxy encodes
 * calls for a remote binder, and Default answers null. The request carries the package name as a
 * string, then the user id as an int. The reply carries an exception header, then an int flag, and
 * the parcelable only when the flag is 1.
 */
package com.calvitia.sdk.server.virtualservice.pm.verify.domain;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IDomainVerificationManager extends IInterface {
	
	DomainVerificationUserState getDomainVerificationUserState(String selectPackage, int userId) throws RemoteException;

	abstract class Stub extends Binder implements IDomainVerificationManager {
		
		private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager";
		
		/**
		 * Proxy writes this code and onTransact matches on it, so both sides must keep the same
		 * value.
		 */
		public static final int TRANSACTION_getDomainVerificationUserState = 1;
		
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}
		
		/**
		 * A binder from the same process yields the local object directly, so no parceling takes
		 * place; any other binder is wrapped in a Proxy.
		 */
		public static IDomainVerificationManager asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IDomainVerificationManager))) {
				return ((IDomainVerificationManager) iin);
			}
			return new Proxy(obj);
		}
		
		public static IDomainVerificationManager getDefaultImpl() {
			return Proxy.sDefaultImpl;
		}
		
		/**
		 * Can be set once only. Once an implementation is stored, any further call throws, even
		 * one passing null. A null argument leaves it unset and returns false.
		 */
		public static boolean setDefaultImpl(IDomainVerificationManager impl) {
			if ((Proxy.sDefaultImpl != null)) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			if ((impl != null)) {
				Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_getDomainVerificationUserState: {
					// Rejects a parcel whose interface token differs from DESCRIPTOR, and the
					// reads below must follow the order Proxy writes: string, then int.
					data.enforceInterface(DESCRIPTOR);
					java.lang.String _arg0;
					_arg0 = data.readString();
					int _arg1;
					_arg1 = data.readInt();
					DomainVerificationUserState _result = this.getDomainVerificationUserState(_arg0, _arg1);
					reply.writeNoException();
					// The leading flag lets a null result cross the binder: 0 means null, and 1
					// means a parcelable follows.
					if ((_result != null)) {
						reply.writeInt(1);
						_result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					} else {
						reply.writeInt(0);
					}
					return true;
				}
			}
			// Unknown codes fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
		public static class Proxy implements IDomainVerificationManager {
			
			private IBinder mRemote;
			
			public Proxy(IBinder remote) {
				mRemote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return mRemote;
			}
			
			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}
			
			@Override
			public DomainVerificationUserState getDomainVerificationUserState(String selectPackage, int userId) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				DomainVerificationUserState _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(selectPackage);
					_data.writeInt(userId);
					// A false status means the remote did not handle the code; the default
					// implementation answers only if one was set, and otherwise the reply is still
					// read.
					boolean _status = mRemote.transact(Stub.TRANSACTION_getDomainVerificationUserState, _data, _reply, 0);
					if (!_status && Stub.getDefaultImpl() != null) {
						return Stub.getDefaultImpl().getDomainVerificationUserState(selectPackage, userId);
					}
					// Rethrows any exception the remote side wrote into the reply header before
					// the flag is read.
					_reply.readException();
					if ((0 != _reply.readInt())) {
						_result = DomainVerificationUserState.CREATOR.createFromParcel(_reply);
					} else {
						_result = null;
					}
				} finally {
					// Both parcels are recycled in finally, so they go back to the pool even on an
					// exception or the early fallback return.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			public static IDomainVerificationManager sDefaultImpl;
		}
	}
	
	class Default implements IDomainVerificationManager {
		
		@Override
		public IBinder asBinder() {
			return null;
		}
		
		@Override
		public DomainVerificationUserState getDomainVerificationUserState(String selectPackage, int userId) throws RemoteException {
			return null;
		}
	}
}
