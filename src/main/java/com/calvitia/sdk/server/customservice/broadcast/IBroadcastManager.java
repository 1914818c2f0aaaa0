/*
 * Defines a Binder interface for registering receiver binders against action strings, removing
 * them and sending intents, with per-user variants that take a userId. Stub unpacks each incoming
 * transaction from a Parcel and calls the matching abstract method on the local implementation.
 * Proxy packs the same arguments in the same order and sends them through the remote binder's
 * transact. asInterface chooses between the two, and when a remote transact returns false, a
 * process-wide fallback installed through setDefaultImpl receives the call instead.
 */
package com.calvitia.sdk.server.customservice.broadcast;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBroadcastManager extends IInterface {
   void registerReceiver(String[] actions, IBinder receiver) throws RemoteException;

   void unregisterReceiver(IBinder receiver) throws RemoteException;

   void sendBroadcast(Intent intent, boolean isOrder) throws RemoteException;

   void registerReceiverAsUser(String[] actions, IBinder receiver, int userId) throws RemoteException;

   void sendBroadcastAsUser(Intent intent, boolean isOrder, int userId) throws RemoteException;

   /**
    * Subclass and implement the five methods to serve calls; the constructor attaches this object
    * under the descriptor, so asInterface on this same object returns it directly instead of
    * wrapping it in a Proxy.
    */
   public abstract static class Stub extends Binder implements IBroadcastManager {
      /**
       * The interface token; the same literal is repeated inline throughout and must match on both
       * sides, since enforceInterface rejects a Parcel whose token differs.
       */
      private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager";
      /**
       * Transaction codes; onTransact and the Proxy methods use the literal values 1 to 5 rather
       * than these constants, so renumbering one here alone would not change dispatch.
       */
      public static final int TRANSACTION_registerReceiver = 1;
      public static final int TRANSACTION_unregisterReceiver = 2;
      public static final int TRANSACTION_sendBroadcast = 3;
      public static final int TRANSACTION_registerReceiverAsUser = 4;
      public static final int TRANSACTION_sendBroadcastAsUser = 5;

      public Stub() {
         this.attachInterface(this, "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
      }

      /**
       * Returns null for a null binder. The instanceof check guards against a different interface
       * attached under the same descriptor; any other binder is wrapped in a new Proxy on every
       * call.
       */
      public static IBroadcastManager asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
            return (IBroadcastManager)(iin != null && iin instanceof IBroadcastManager ? (IBroadcastManager)iin : new Proxy(obj));
         }
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * Each case checks the token, reads arguments in exactly the order the Proxy wrote them,
       * invokes the implementation, then writes the success header that the Proxy's readException
       * consumes; unknown codes fall through to Binder's own handling.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch (code) {
            // IBinder.INTERFACE_TRANSACTION
            case 1598968902:
               // Answers a descriptor query before any token check, so callers can identify the
               // interface without sending one.
               reply.writeString("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               return true;
            case 1: {
               data.enforceInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               String[] _arg0 = data.createStringArray();
               IBinder _arg1 = data.readStrongBinder();
               this.registerReceiver(_arg0, _arg1);
               reply.writeNoException();
               return true;
            }
            case 2: {
               data.enforceInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               IBinder _arg0 = data.readStrongBinder();
               this.unregisterReceiver(_arg0);
               reply.writeNoException();
               return true;
            }
            case 3: {
               data.enforceInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               // A leading int marks presence: 0 means the caller passed null and nothing else was
               // written for it, non-zero means Intent fields follow. For example
               // sendBroadcast(null, true) arrives as 0 then 1, giving a null intent and isOrder
               // true.
               Intent _arg0 = null;
               if (data.readInt() != 0) {
                  _arg0 = (Intent)Intent.CREATOR.createFromParcel(data);
               }

               boolean _arg1 = false;
               if (data.readInt() != 0) {
                  _arg1 = true;
               }

               this.sendBroadcast(_arg0, _arg1);
               reply.writeNoException();
               return true;
            }
            case 4: {
               data.enforceInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               String[] _arg0 = data.createStringArray();
               IBinder _arg1 = data.readStrongBinder();
               int _arg2 = data.readInt();
               this.registerReceiverAsUser(_arg0, _arg1, _arg2);
               reply.writeNoException();
               return true;
            }
            case 5: {
               data.enforceInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               Intent _arg0 = null;
               if (data.readInt() != 0) {
                  _arg0 = (Intent)Intent.CREATOR.createFromParcel(data);
               }

               boolean _arg1 = false;
               if (data.readInt() != 0) {
                  _arg1 = true;
               }

               // userId is read last, after the intent and the order flag, matching the write
               // order in sendBroadcastAsUser.
               int _arg2 = data.readInt();
               this.sendBroadcastAsUser(_arg0, _arg1, _arg2);
               reply.writeNoException();
               return true;
            }
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Client side for a binder that does not resolve to a local implementation; it keeps no
       * state beyond the remote binder, and each call obtains two Parcels and recycles both in
       * finally, even when transact throws.
       */
      public static class Proxy implements IBroadcastManager {
         private IBinder remote;
         /**
          * Shared by every Proxy instance; set through setDefaultImpl and read in each method
          * through getDefaultImpl.
          */
         public static IBroadcastManager sDefaultImpl;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         public IBinder asBinder() {
            return this.remote;
         }

         public String getInterfaceDescriptor() {
            return "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager";
         }

         public void registerReceiver(String[] actions, IBinder pkgName) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               _data.writeStringArray(actions);
               _data.writeStrongBinder(pkgName);
               // Flag 0 makes this a blocking call that waits for the reply. If transact returns
               // true, or returns false with no fallback set, the reply is checked with
               // readException, which rethrows an exception the server recorded; only a false
               // return with a fallback set reaches the call below.
               if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  return;
               }

               // Transaction not handled remotely: fall back to the default implementation
               Stub.getDefaultImpl().registerReceiver(actions, pkgName);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         public void unregisterReceiver(IBinder pkgName) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               _data.writeStrongBinder(pkgName);
               if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  return;
               }

               // Reached only when transact returned false and a fallback is set, so the same
               // arguments are replayed locally.
               Stub.getDefaultImpl().unregisterReceiver(pkgName);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         public void sendBroadcast(Intent intent, boolean isOrder) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               // A null intent is sent as a single 0 so the Stub's presence check restores null
               // instead of reading Intent fields.
               if (intent != null) {
                  _data.writeInt(1);
                  intent.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }

               // Booleans travel as ints; the Stub treats any non-zero value as true.
               _data.writeInt(isOrder ? 1 : 0);
               if (this.remote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  return;
               }

               Stub.getDefaultImpl().sendBroadcast(intent, isOrder);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         public void registerReceiverAsUser(String[] actions, IBinder pkgName, int userId) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               _data.writeStringArray(actions);
               _data.writeStrongBinder(pkgName);
               // userId is written after the receiver binder, the order case 4 of onTransact reads
               // it in.
               _data.writeInt(userId);
               if (this.remote.transact(4, _data, _reply, 0) || null == Stub.getDefaultImpl()) {
                  _reply.readException();
                  return;
               }

               Stub.getDefaultImpl().registerReceiverAsUser(actions, pkgName, userId);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         public void sendBroadcastAsUser(Intent intent, boolean isOrder, int userId) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
               if (intent != null) {
                  _data.writeInt(1);
                  intent.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }

               _data.writeInt(isOrder ? 1 : 0);
               // Written after the order flag, so the Stub reads intent marker, intent, flag, then
               // userId.
               _data.writeInt(userId);
               if (this.remote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  return;
               }

               Stub.getDefaultImpl().sendBroadcastAsUser(intent, isOrder, userId);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }
      }

      /**
       * Returns null until setDefaultImpl has stored a fallback, which disables the fallback
       * branch in every Proxy method.
       */
      public static IBroadcastManager getDefaultImpl() {
         return Stub.Proxy.sDefaultImpl;
      }

      /**
       * Allows one fallback per process: a null argument returns false and leaves it unset, and
       * any call after one has succeeded throws IllegalStateException, even with null.
       */
      public static boolean setDefaultImpl(IBroadcastManager impl) {
         if (Stub.Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         } else if (impl != null) {
            Stub.Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * No-op implementation: every method returns without acting and asBinder gives null, so it can
    * be installed as the fallback or extended to override only some calls.
    */
   class Default implements IBroadcastManager {
      public void registerReceiver(String[] actions, IBinder pkgName) throws RemoteException {
      }

      public void unregisterReceiver(IBinder pkgName) throws RemoteException {
      }

      public void sendBroadcast(Intent intent, boolean isOrder) throws RemoteException {
      }

      public void registerReceiverAsUser(String[] actions, IBinder pkgName, int userId) throws RemoteException {
      }

      public void sendBroadcastAsUser(Intent intent, boolean isOrder, int userId) throws RemoteException {
      }

      public IBinder asBinder() {
         return null;
      }
   }
}
