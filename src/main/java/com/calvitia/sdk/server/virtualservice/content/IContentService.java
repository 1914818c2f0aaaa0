/*
 * Defines a Binder interface for content-observer registration, change notification and
 * sync-adapter control, with a Stub that unpacks incoming transactions and a Proxy that packs
 * outgoing calls. A caller turns an IBinder into an IContentService through Stub.asInterface,
 * which yields the local object when the binder belongs to this process and a Proxy otherwise.
 * Each Proxy method writes the interface token and its arguments into a Parcel, sends them under a
 * numeric code, and reads back an exception header and any result, while Stub.onTransact reads the
 * same fields in the same order and calls the matching method of the concrete subclass. When the
 * remote side leaves a code unhandled, a Proxy hands the call to a process-wide default
 * implementation registered through setDefaultImpl, and Default supplies one that stores nothing.
 * Static counters in Stub, Proxy and Default are updated on most paths, and their parity chooses
 * between branches.
 */
package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The methods appear in the same order as their transaction codes in Stub, from
 * unregisterContentObserver at 1 to requestSyncAsUser at 34. Both onTransact and Proxy rely on
 * that numbering.
 */
public interface IContentService extends IInterface {

    /**
     * The observer crosses the process boundary as its binder, so the server side receives a
     * wrapper that calls back into the caller's process.
     */
    void unregisterContentObserver(IContentObserver observer) throws RemoteException;

    /**
     * On the wire the order is an optional Uri, notifyForDescendants as 1 or 0, the observer
     * binder, then userHandle and targetSdkVersion as plain ints.
     */
    void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) throws RemoteException;

    /**
     * The wire order differs from registerContentObserver: here the observer binder comes straight
     * after the Uri and before the two boolean ints.
     */
    void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle, int targetSdkVersion) throws RemoteException;

    /**
     * Account and extras are nullable and each is preceded by its own presence int. The authority
     * string sits between them.
     */
    void requestSync(Account account, String authority, Bundle extras) throws RemoteException;

    void sync(SyncRequest request) throws RemoteException;

    /**
     * The AsUser variants carry the same fields as their plain counterparts, with the user id
     * appended as the last int.
     */
    void syncAsUser(SyncRequest request, int userId) throws RemoteException;

    /**
     * The ComponentName is optional, and a null one is sent as a single 0.
     */
    void cancelSync(Account account, String authority, ComponentName cn) throws RemoteException;

    void cancelSyncAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException;

    boolean getSyncAutomatically(Account account, String providerName) throws RemoteException;

    boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException;

    void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException;

    void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException;

    /**
     * The list comes back through writeTypedList and createTypedArrayList, so its elements must be
     * PeriodicSync objects that the CREATOR can rebuild.
     */
    List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cn) throws RemoteException;

    /**
     * pollFrequency is the only long in the interface and is written last.
     */
    void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException;

    void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException;

    /**
     * The int result is passed through unchanged, so any range rule belongs to the implementation.
     */
    int getIsSyncable(Account account, String providerName) throws RemoteException;

    int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException;

    void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException;

    void setMasterSyncAutomatically(boolean flag) throws RemoteException;

    void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException;

    boolean getMasterSyncAutomatically() throws RemoteException;

    boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException;

    /**
     * The raw List is carried with Parcel.writeList and readArrayList, so its elements must be
     * values that Parcel can write generically.
     */
    List getCurrentSyncs() throws RemoteException;

    List getCurrentSyncsAsUser(int userId) throws RemoteException;

    /**
     * Arrays travel with writeTypedArray and createTypedArray, so a null array on the server
     * arrives as null at the caller.
     */
    SyncAdapterType[] getSyncAdapterTypes() throws RemoteException;

    SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException;

    boolean isSyncActive(Account account, String authority, ComponentName cn) throws RemoteException;

    /**
     * A null SyncStatusInfo is sent as a single 0 int, and the Proxy rebuilds it as null.
     */
    SyncStatusInfo getSyncStatus(Account account, String authority,
            ComponentName cn) throws RemoteException;

    SyncStatusInfo getSyncStatusAsUser(Account account, String authority,
            ComponentName cn, int userId) throws RemoteException;

    boolean isSyncPending(Account account, String authority, ComponentName cn) throws RemoteException;

    boolean isSyncPendingAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException;

    /**
     * The mask is sent as an int ahead of the callback binder, and nothing in this interface
     * inspects it.
     */
    void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException;

    void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException;

    void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) throws RemoteException;

    /**
     * This is the server-side base. A subclass implements the interface methods, and Binder
     * delivers each incoming parcel to onTransact, which decodes the parcel and calls those
     * methods on this same object.
     */
    abstract class Stub extends Binder implements IContentService {

        /**
         * onTransact's case labels and the Proxy's transact calls use these numbers as literals
         * rather than through the constants. Renumbering one place without the others would route
         * requests to a different method.
         */
        public static final int TRANSACTION_unregisterContentObserver = 1;
        public static final int TRANSACTION_registerContentObserver = 2;
        public static final int TRANSACTION_notifyChange = 3;
        public static final int TRANSACTION_requestSync = 4;
        public static final int TRANSACTION_sync = 5;
        public static final int TRANSACTION_syncAsUser = 6;
        public static final int TRANSACTION_cancelSync = 7;
        public static final int TRANSACTION_cancelSyncAsUser = 8;
        public static final int TRANSACTION_getSyncAutomatically = 9;
        public static final int TRANSACTION_getSyncAutomaticallyAsUser = 10;
        public static final int TRANSACTION_setSyncAutomatically = 11;
        public static final int TRANSACTION_setSyncAutomaticallyAsUser = 12;
        public static final int TRANSACTION_getPeriodicSyncs = 13;
        public static final int TRANSACTION_addPeriodicSync = 14;
        public static final int TRANSACTION_removePeriodicSync = 15;
        public static final int TRANSACTION_getIsSyncable = 16;
        public static final int TRANSACTION_getIsSyncableAsUser = 17;
        public static final int TRANSACTION_setIsSyncable = 18;
        public static final int TRANSACTION_setMasterSyncAutomatically = 19;
        public static final int TRANSACTION_setMasterSyncAutomaticallyAsUser = 20;
        public static final int TRANSACTION_getMasterSyncAutomatically = 21;
        public static final int TRANSACTION_getMasterSyncAutomaticallyAsUser = 22;
        public static final int TRANSACTION_getCurrentSyncs = 23;
        public static final int TRANSACTION_getCurrentSyncsAsUser = 24;
        public static final int TRANSACTION_getSyncAdapterTypes = 25;
        public static final int TRANSACTION_getSyncAdapterTypesAsUser = 26;
        public static final int TRANSACTION_isSyncActive = 27;
        public static final int TRANSACTION_getSyncStatus = 28;
        public static final int TRANSACTION_getSyncStatusAsUser = 29;
        public static final int TRANSACTION_isSyncPending = 30;
        public static final int TRANSACTION_isSyncPendingAsUser = 31;
        public static final int TRANSACTION_addStatusChangeListener = 32;
        public static final int TRANSACTION_removeStatusChangeListener = 33;
        public static final int TRANSACTION_requestSyncAsUser = 34;

        /**
         * This string is written as the interface token on every outgoing parcel and checked by
         * enforceInterface on every incoming one, so both ends must hold the identical string. It
         * is also the answer to the interface query in onTransact.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.content.IContentService";
        // Branch counters; their parity decides some paths, a few of which end in a deliberate exception.
        private static int sStubState = 1;
        /**
         * This is the second Stub counter and starts at 0. Most Stub methods write it from
         * sStubState or the reverse, and getDefaultImpl and setDefaultImpl read it as well.
         */
        private static int sStubAux;

        public Stub() {
            // attachInterface records this object under DESCRIPTOR, so queryLocalInterface on this
            // binder returns the object itself. That is what lets asInterface skip marshalling for
            // in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The result is the local object when the binder lives in this process, a new Proxy
         * wrapping it when it is remote, and null for a null binder. Which branch runs first
         * depends on the parity of the counters.
         */
        public static IContentService asInterface(IBinder obj) {
            int s = sStubState;
            // (s ^ 63) + ((s & 63) << 1) equals s + 63, because the xor gives the sum without
            // carries and the shifted and adds the carries back. From the initial sStubState of 1
            // this yields 64, which is even, so the main branch runs.
            int t = (s ^ 63) + ((s & 63) << 1);
            sStubAux = t % 128;
            if (t % 2 == 0) {
                if (obj != null) {
                    // queryLocalInterface returns the object attached under DESCRIPTOR when the
                    // binder is a Stub in this process. Local calls then go straight to the object
                    // without any parcel.
                    IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                    // An object attached under the same descriptor that is not an IContentService
                    // falls through to the Proxy path.
                    if (iin != null && iin instanceof IContentService) {
                        IContentService service = (IContentService) iin;
                        int c = sStubAux;
                        // (c & 87) + (c | 87) also equals c + 87. With sStubAux at 64 this gives
                        // 151, so sStubState becomes 151 % 128 = 23.
                        c = (c & 87) + (c | 87);
                        sStubState = c % 128;
                        return service;
                    }
                    // Every remote binder gets a fresh Proxy on each call, and nothing is cached.
                    // Two calls therefore return distinct wrappers around the same remote.
                    Proxy proxy = new Proxy(obj);
                    int c = sStubAux;
                    // ((c | 123) << 1) - (c ^ 123) equals c + 123. Starting from 64 it gives 187,
                    // and sStubState becomes 59.
                    c = ((c | 123) << 1) - (c ^ 123);
                    sStubState = c % 128;
                    return proxy;
                }
                // This point is reached only for a null binder. Here u = s + 95, which is 96 from
                // the initial state, and w = 96 + 91 = 187, which is odd, so the method returns
                // null and leaves sStubState at 59.
                int u = (s ^ 95) + ((s & 95) << 1);
                int v = u % 128;
                sStubAux = v;
                int w = (v ^ 91) + ((v & 91) << 1);
                sStubState = w % 128;
                if (w % 2 != 0) {
                    return null;
                }
                throw null;
            }
            throw null;
        }

        /**
         * The method returns whatever fallback sits in Proxy.sDefaultImpl, which is null until
         * setDefaultImpl has stored one. The two counter updates change sStubState but never the
         * returned value.
         */
        public static IContentService getDefaultImpl() {
            int i = sStubAux;
            // (i & 51) + (i | 51) is simply i + 51, and the later ((i | 55) << 1) - (i ^ 55) is i
            // + 55.
            i = (i & 51) + (i | 51);
            sStubState = i % 128;
            IContentService iContentService = Proxy.sDefaultImpl;
            i = sStubAux;
            i = ((i | 55) << 1) - (i ^ 55);
            sStubState = i % 128;
            return iContentService;
        }

        /**
         * The method stores impl as the process-wide fallback at most once and returns false for a
         * null impl without storing anything. Traced from fresh counters with sStubAux at 0: i =
         * 41 is odd, then 41 + 95 = 136 is even so the null check runs, and after the store 94 +
         * 103 = 197 is odd, so it returns true.
         */
        public static boolean setDefaultImpl(IContentService impl) {
            int i = sStubAux + 41;
            sStubState = i % 128;
            if (i % 2 != 0) {
                // The first stored fallback wins. A later call with any argument throws
                // IllegalStateException instead of replacing it.
                if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                int state = sStubState;
                i = (state & 95) + (state | 95);
                sStubAux = i % 128;
                if (i % 2 == 0) {
                    if (impl == null) {
                        return false;
                    }
                } else {
                    int zero = 88 / 0;
                    if (impl == null) {
                        return false;
                    }
                }

                // ((state | 53) << 1) - (state ^ 53) is state + 53. From state 41 it gives 94,
                // which feeds the parity check after the store.
                i = ((state | 53) << 1) - (state ^ 53);
                sStubAux = i % 128;
                // From this point every Proxy in the process, whichever instance it is, falls back
                // to impl whenever its remote returns false from transact.
                Proxy.sDefaultImpl = impl;
                i = sStubAux;
                i = (i ^ 103) + ((i & 103) << 1);
                sStubState = i % 128;
                if (i % 2 != 0) {
                    return true;
                }
                throw null;
            }
            throw null;
        }

        /**
         * Each case checks the interface token, reads the arguments in the order the matching
         * Proxy method wrote them, and calls the subclass. It then writes an empty exception
         * header followed by any result. Returning true tells Binder the code was handled, and
         * unknown codes go to Binder.onTransact, whose false result is what sends a Proxy to its
         * default implementation.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i = sStubState;
            // The expression equals sStubState + 55. From the initial 1 it is 56, which is even,
            // so the dispatch below runs.
            i = ((i | 55) << 1) - (i ^ 55);
            sStubAux = i % 128;
            if (i % 2 == 0) {
                // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION. Answering it with
                // DESCRIPTOR lets a client learn this binder's interface name, and no token is
                // read for this code.
                if (code == 1598968902) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                } else {
                    switch (code) {
                        case 1: {
                            // enforceInterface reads the token that writeInterfaceToken put first
                            // and throws SecurityException when it differs from DESCRIPTOR.
                            // Arguments are therefore never read from a parcel meant for another
                            // interface.
                            data.enforceInterface(DESCRIPTOR);
                            // The observer arrives as a raw binder and is wrapped back into an
                            // IContentObserver, so the subclass can call it across processes.
                            IContentObserver _arg0 = IContentObserver.Stub.asInterface(data.readStrongBinder());
                            this.unregisterContentObserver(_arg0);
                            // writeNoException puts in the header that the Proxy's readException
                            // consumes before any result. The header is written only after the
                            // subclass returns, so a call that throws never reaches this line.
                            reply.writeNoException();
                            return true;
                        }
                        case 2: {
                            data.enforceInterface(DESCRIPTOR);
                            // Nullable Parcelables are framed by a presence int. A 0 means null
                            // with nothing following; any other value means the object's fields
                            // follow and are read by its CREATOR.
                            Uri _arg0 = (data.readInt() != 0) ? Uri.CREATOR.createFromParcel(data) : null;
                            // Booleans travel as ints, and any non-zero value reads as true.
                            boolean _arg1 = data.readInt() != 0;
                            IContentObserver _arg2 = IContentObserver.Stub.asInterface(data.readStrongBinder());
                            // userHandle and then targetSdkVersion are read last, in the order
                            // registerContentObserver in the Proxy writes them.
                            int _arg3 = data.readInt();
                            int _arg4 = data.readInt();
                            this.registerContentObserver(_arg0, _arg1, _arg2, _arg3, _arg4);
                            reply.writeNoException();
                            return true;
                        }
                        case 3: {
                            data.enforceInterface(DESCRIPTOR);
                            // The wire order for notifyChange is an optional Uri, the observer
                            // binder, two boolean ints, then userHandle and targetSdkVersion.
                            Uri _arg0 = null;
                            if (data.readInt() != 0) {
                                int j = sStubState;
                                j = ((j | 123) << 1) - (j ^ 123);
                                sStubAux = j % 128;
                                _arg0 = Uri.CREATOR.createFromParcel(data);
                            }

                            // In this layout the observer is read before the flags, the reverse of
                            // case 2.
                            IContentObserver _arg1 = IContentObserver.Stub.asInterface(data.readStrongBinder());
                            boolean _arg2 = data.readInt() != 0;
                            boolean _arg3 = false;
                            if (data.readInt() != 0) {
                                int j = sStubAux;
                                j = ((j | 81) << 1) - (j ^ 81);
                                sStubState = j % 128;
                                _arg3 = j % 2 != 0;
                            }
                            // The two trailing ints are read after both flag ints have been
                            // consumed, whatever those flags held.
                            int _arg4 = data.readInt();
                            int _arg5 = data.readInt();
                            this.notifyChange(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                            reply.writeNoException();
                            return true;
                        }
                        case 4: {
                            data.enforceInterface(DESCRIPTOR);
                            // Account and extras each have their own presence int, with authority
                            // as a plain string between them. When the Proxy wrote a null string,
                            // readString gives back null.
                            Account _arg0;
                            if (data.readInt() != 0)
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            else
                                _arg0 = null;

                            String _arg1 = data.readString();
                            Bundle _arg2 = null;
                            if (data.readInt() != 0) {
                                int j = sStubState;
                                j = ((j | 69) << 1) - (j ^ 69);
                                sStubAux = j % 128;
                                _arg2 = Bundle.CREATOR.createFromParcel(data);
                            }

                            this.requestSync(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            return true;
                        }
                        case 5: {
                            data.enforceInterface(DESCRIPTOR);
                            // A single nullable SyncRequest is the only argument.
                            SyncRequest _arg0;
                            if (data.readInt() != 0) {
                                int j = sStubState + 99;
                                sStubAux = j % 128;
                                if (j % 2 != 0) {
                                    _arg0 = SyncRequest.CREATOR.createFromParcel(data);
                                    throw null;
                                }
                                _arg0 = SyncRequest.CREATOR.createFromParcel(data);
                            } else {
                                _arg0 = null;
                            }

                            this.sync(_arg0);
                            reply.writeNoException();
                            return true;
                        }
                        case 6: {
                            data.enforceInterface(DESCRIPTOR);
                            // userId is read after the optional SyncRequest, so the request's
                            // presence int and fields must be consumed first.
                            SyncRequest _arg0;
                            if (data.readInt() != 0)
                                _arg0 = SyncRequest.CREATOR.createFromParcel(data);
                            else
                                _arg0 = null;

                            int _arg1 = data.readInt();
                            this.syncAsUser(_arg0, _arg1);
                            reply.writeNoException();
                            return true;
                        }
                        case 7: {
                            data.enforceInterface(DESCRIPTOR);
                            // The argument order is Account, authority string, then ComponentName,
                            // and each object has its own presence int.
                            Account _arg0;
                            if (data.readInt() != 0)
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            else
                                _arg0 = null;

                            String _arg1 = data.readString();
                            ComponentName _arg2;
                            if (data.readInt() != 0) {
                                int j = sStubAux;
                                j = (j ^ 43) + ((j & 43) << 1);
                                sStubState = j % 128;
                                if (j % 2 == 0) {
                                    _arg2 = ComponentName.CREATOR.createFromParcel(data);
                                    int zero = 51 / 0;
                                } else {
                                    _arg2 = ComponentName.CREATOR.createFromParcel(data);
                                }
                            } else {
                                _arg2 = null;
                            }

                            this.cancelSync(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            return true;
                        }
                        case 8: {
                            data.enforceInterface(DESCRIPTOR);
                            // The layout matches case 7 with userId appended after the
                            // ComponentName.
                            Account _arg0;
                            if (data.readInt() != 0) {
                                int j = sStubState;
                                j = ((j | 85) << 1) - (j ^ 85);
                                sStubAux = j % 128;
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else {
                                _arg0 = null;
                            }

                            String _arg1 = data.readString();
                            ComponentName _arg2;
                            if (data.readInt() != 0) {
                                _arg2 = ComponentName.CREATOR.createFromParcel(data);
                            } else {
                                _arg2 = null;
                            }

                            int _arg3 = data.readInt();
                            this.cancelSyncAsUser(_arg0, _arg1, _arg2, _arg3);
                            reply.writeNoException();
                            return true;
                        }
                        case 9: {
                            data.enforceInterface(DESCRIPTOR);
                            // The reply carries the boolean as 1 or 0 after the exception header,
                            // and the Proxy reads it back in that order.
                            Account _arg0;
                            if (data.readInt() != 0) {
                                int j = sStubState;
                                j = (j & 125) + (j | 125);
                                sStubAux = j % 128;
                                if (j % 2 != 0) {
                                    _arg0 = Account.CREATOR.createFromParcel(data);
                                    throw null;
                                }
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else {
                                _arg0 = null;
                            }

                            String _arg1 = data.readString();
                            boolean _result = this.getSyncAutomatically(_arg0, _arg1);
                            reply.writeNoException();
                            // A true result becomes 1 and a false result becomes 0.
                            reply.writeInt((_result ? 1 : 0));
                            return true;
                        }
                        case 10: {
                            data.enforceInterface(DESCRIPTOR);
                            // The layout is an optional Account, then the provider name, then the
                            // user id int.
                            Account _arg0;
                            if (data.readInt() != 0)
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            else
                                _arg0 = null;

                            String _arg1 = data.readString();
                            int _arg2 = data.readInt();
                            boolean _result = this.getSyncAutomaticallyAsUser(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            reply.writeInt((_result ? 1 : 0));
                            return true;
                        }
                        case 11: {
                            data.enforceInterface(DESCRIPTOR);
                            // The boolean sync is read after the provider name as the third field,
                            // and any non-zero int turns it on.
                            Account _arg0 = null;
                            if (data.readInt() != 0) {
                                int j = sStubAux;
                                j = (j ^ 89) + ((j & 89) << 1);
                                sStubState = j % 128;
                                if (j % 2 == 0) {
                                    _arg0 = Account.CREATOR.createFromParcel(data);
                                    throw null;
                                }
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            }

                            String _arg1 = data.readString();
                            boolean _arg2 = data.readInt() != 0;
                            this.setSyncAutomatically(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            return true;
                        }
                        case 12: {
                            data.enforceInterface(DESCRIPTOR);
                            // The layout matches case 11 with userId appended after the sync flag.
                            Account _arg0 = null;
                            if (data.readInt() != 0) {
                                int j = sStubAux;
                                j = ((j | 39) << 1) - (j ^ 39);
                                sStubState = j % 128;
                                if (j % 2 == 0) {
                                    _arg0 = Account.CREATOR.createFromParcel(data);
                                    throw null;
                                }
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            }

                            String _arg1 = data.readString();
                            boolean _arg2 = data.readInt() != 0;
                            int _arg3 = data.readInt();
                            this.setSyncAutomaticallyAsUser(_arg0, _arg1, _arg2, _arg3);
                            reply.writeNoException();
                            return true;
                        }
                        case 13: {
                            data.enforceInterface(DESCRIPTOR);
                            // The Account and ComponentName framings are each read only when their
                            // presence ints are non-zero.
                            Account _arg0 = null;
                            if (data.readInt() != 0)
                                _arg0 = Account.CREATOR.createFromParcel(data);

                            String _arg1 = data.readString();
                            ComponentName _arg2 = null;
                            if (data.readInt() != 0) {
                                int j = sStubState;
                                j = ((j | 99) << 1) - (j ^ 99);
                                sStubAux = j % 128;
                                if (j % 2 != 0) {
                                    _arg2 = ComponentName.CREATOR.createFromParcel(data);
                                    throw null;
                                }
                                _arg2 = ComponentName.CREATOR.createFromParcel(data);
                            }
                            List<PeriodicSync> _result = this.getPeriodicSyncs(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            // writeTypedList writes a length and then each PeriodicSync through
                            // its writeToParcel. A null list is written as a length of -1, which
                            // the Proxy reads back as null.
                            reply.writeTypedList(_result);
                            return true;
                        }
                        case 14: {
                            data.enforceInterface(DESCRIPTOR);
                            // The optional Account and optional extras are each framed by a
                            // presence int.
                            Account _arg0 = null;
                            if (data.readInt() != 0)
                                _arg0 = Account.CREATOR.createFromParcel(data);

                            String _arg1 = data.readString();
                            Bundle _arg2 = null;
                            if (data.readInt() != 0) {
                                _arg2 = Bundle.CREATOR.createFromParcel(data);
                            } else {
                                int j = sStubState;
                                j = ((j | 67) << 1) - (j ^ 67);
                                sStubAux = j % 128;
                            }

                            // pollFrequency is read as a long after the extras framing, matching
                            // the Proxy's writeLong.
                            long _arg3 = data.readLong();
                            this.addPeriodicSync(_arg0, _arg1, _arg2, _arg3);
                            reply.writeNoException();
                            return true;
                        }
                        case 15: {
                            data.enforceInterface(DESCRIPTOR);
                            // The layout is an optional Account, the provider name, then optional
                            // extras, with no trailing fields.
                            Account _arg0;
                            if (data.readInt() != 0) {
                                int j = sStubAux + 107;
                                sStubState = j % 128;
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else {
                                _arg0 = null;
                            }

                            String _arg1 = data.readString();
                            Bundle _arg2 = null;
                            if (data.readInt() != 0) {
                                int j = sStubAux;
                                j = (j ^ 71) + ((j & 71) << 1);
                                sStubState = j % 128;
                                if (j % 2 == 0) {
                                    _arg2 = Bundle.CREATOR.createFromParcel(data);
                                    throw null;
                                }
                                _arg2 = Bundle.CREATOR.createFromParcel(data);
                            }
                            this.removePeriodicSync(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            return true;
                        }
                        case 16: {
                            data.enforceInterface(DESCRIPTOR);
                            // The layout is an optional Account followed by the provider name.
                            Account _arg0;
                            if (data.readInt() != 0)
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            else
                                _arg0 = null;

                            String _arg1 = data.readString();
                            int _result = this.getIsSyncable(_arg0, _arg1);
                            reply.writeNoException();
                            // The int result is written as is, with no mapping.
                            reply.writeInt(_result);
                            return true;
                        }
                        case 17: {
                            data.enforceInterface(DESCRIPTOR);
                            // The layout matches case 16 with userId read last.
                            Account _arg0;
                            if (data.readInt() != 0) {
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else {
                                _arg0 = null;
                            }
                            String _arg1 = data.readString();
                            int _arg2 = data.readInt();
                            int _result = this.getIsSyncableAsUser(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            // The result goes out after the exception header, as the Proxy
                            // expects.
                            reply.writeInt(_result);
                            int j = sStubState;
                            j = (j & 75) + (j | 75);
                            sStubAux = j % 128;
                            if (j % 2 != 0) {
                                int zero = 77 / 0;
                            }
                            return true;
                        }
                        case 18: {
                            data.enforceInterface(DESCRIPTOR);
                            // syncable is read as a plain int, so any value, including a negative
                            // one, reaches setIsSyncable unchanged.
                            Account _arg0;
                            if (data.readInt() != 0)
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            else
                                _arg0 = null;

                            String _arg1 = data.readString();
                            int _arg2 = data.readInt();
                            this.setIsSyncable(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            return true;
                        }
                        case 19: {
                            data.enforceInterface(DESCRIPTOR);
                            boolean _arg0 = false;
                            if (data.readInt() != 0) {
                                int j = sStubState;
                                j = (j & 5) + (j | 5);
                                sStubAux = j % 128;
                                if (j % 2 == 0)
                                    _arg0 = true;
                            }

                            this.setMasterSyncAutomatically(_arg0);
                            reply.writeNoException();
                            return true;
                        }
                        // Any non-zero flag int turns the argument on, and userId follows it.
                        case 20: {
                            data.enforceInterface(DESCRIPTOR);
                            boolean _arg0 = false;
                            if (data.readInt() != 0) {
                                int j = sStubAux;
                                j = (j & 39) + (j | 39);
                                sStubState = j % 128;
                                _arg0 = true;
                            }
                            int _arg1 = data.readInt();
                            this.setMasterSyncAutomaticallyAsUser(_arg0, _arg1);
                            reply.writeNoException();
                            return true;
                        }
                        case 21: {
                            // This call carries nothing beyond the token, and the reply is the
                            // boolean as an int.
                            data.enforceInterface(DESCRIPTOR);
                            boolean _result = this.getMasterSyncAutomatically();
                            reply.writeNoException();
                            reply.writeInt((_result ? 1 : 0));
                            return true;
                        }
                        case 22: {
                            data.enforceInterface(DESCRIPTOR);
                            // userId is the only argument.
                            int _arg0 = data.readInt();
                            boolean _result = this.getMasterSyncAutomaticallyAsUser(_arg0);
                            reply.writeNoException();
                            reply.writeInt((_result ? 1 : 0));
                            return true;
                        }
                        case 23: {
                            data.enforceInterface(DESCRIPTOR);
                            // writeList writes each element with Parcel.writeValue, so the
                            // elements must be types Parcel can write generically.
                            List _result = this.getCurrentSyncs();
                            reply.writeNoException();
                            reply.writeList(_result);
                            return true;
                        }
                        case 24: {
                            data.enforceInterface(DESCRIPTOR);
                            int _arg0 = data.readInt();
                            List _result = this.getCurrentSyncsAsUser(_arg0);
                            reply.writeNoException();
                            reply.writeList(_result);
                            return true;
                        }
                        case 25: {
                            data.enforceInterface(DESCRIPTOR);
                            SyncAdapterType[] _result = this.getSyncAdapterTypes();
                            reply.writeNoException();
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE and marks each
                            // element as a return value. A null array is written as -1 and read
                            // back as null.
                            reply.writeTypedArray(_result, 1);
                            return true;
                        }
                        case 26: {
                            data.enforceInterface(DESCRIPTOR);
                            int _arg0 = data.readInt();
                            // This case is the same as 25 except that a user id int is read first.
                            SyncAdapterType[] _result = this.getSyncAdapterTypesAsUser(_arg0);
                            reply.writeNoException();
                            reply.writeTypedArray(_result, 1);
                            return true;
                        }
                        case 27: {
                            data.enforceInterface(DESCRIPTOR);
                            // _arg2 is declared up front because both branches of the second
                            // presence check below assign it.
                            Account _arg0;
                            ComponentName _arg2;
                            if (data.readInt() != 0) {
                                int j = sStubState;
                                j = ((j | 89) << 1) - (j ^ 89);
                                sStubAux = j % 128;
                                if (j % 2 != 0) {
                                    _arg0 = Account.CREATOR.createFromParcel(data);
                                    throw null;
                                }
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else {
                                _arg0 = null;
                            }

                            // The authority string sits between the two framed objects, as in case
                            // 7.
                            String _arg1 = data.readString();
                            if (data.readInt() != 0) {
                                int j = sStubState;
                                j = (j & 85) + (j | 85);
                                sStubAux = j % 128;
                                if (j % 2 != 0) {
                                    _arg2 = ComponentName.CREATOR.createFromParcel(data);
                                    throw null;
                                }
                                _arg2 = ComponentName.CREATOR.createFromParcel(data);
                            } else {
                                _arg2 = null;
                            }

                            boolean _result = this.isSyncActive(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            reply.writeInt((_result ? 1 : 0));
                            return true;
                        }
                        case 28: {
                            data.enforceInterface(DESCRIPTOR);
                            Account _arg0;
                            if (data.readInt() != 0) {
                                int j = sStubAux;
                                j = (j & 71) + (j | 71);
                                sStubState = j % 128;
                                if (j % 2 == 0) {
                                    _arg0 = Account.CREATOR.createFromParcel(data);
                                    throw null;
                                }
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else {
                                _arg0 = null;
                            }

                            String _arg1 = data.readString();
                            ComponentName _arg2 = null;
                            if (data.readInt() != 0) {
                                _arg2 = ComponentName.CREATOR.createFromParcel(data);
                            }

                            // The layout matches case 7, and the result follows as described
                            // below.
                            SyncStatusInfo _result = this.getSyncStatus(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            // A null SyncStatusInfo is sent as a single 0. Otherwise 1 precedes
                            // its fields, which mirrors the request framing, and flag 1 marks it
                            // as a return value.
                            if (_result != null) {
                                int j = sStubState;
                                j = (j & 11) + (j | 11);
                                sStubAux = j % 128;
                                reply.writeInt(1);
                                _result.writeToParcel(reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        }
                        case 29: {
                            data.enforceInterface(DESCRIPTOR);
                            Account _arg0;
                            if (data.readInt() != 0) {
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else
                                _arg0 = null;

                            String _arg1 = data.readString();
                            ComponentName _arg2;
                            if (data.readInt() != 0) {
                                int j = sStubState + 58 - 1;
                                sStubAux = j % 128;
                                _arg2 = ComponentName.CREATOR.createFromParcel(data);
                            } else {
                                _arg2 = null;
                            }

                            // userId comes last, after the optional ComponentName.
                            int _arg3 = data.readInt();
                            SyncStatusInfo _result = this.getSyncStatusAsUser(_arg0, _arg1, _arg2, _arg3);
                            reply.writeNoException();
                            // This case frames a null result the same way as case 28.
                            if (_result != null) {
                                reply.writeInt(1);
                                _result.writeToParcel(reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        }
                        case 30: {
                            data.enforceInterface(DESCRIPTOR);
                            Account _arg0;
                            if (data.readInt() != 0) {
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else {
                                _arg0 = null;
                            }

                            String _arg1 = data.readString();
                            ComponentName _arg2;
                            if (data.readInt() != 0) {
                                _arg2 = ComponentName.CREATOR.createFromParcel(data);
                            } else
                                _arg2 = null;

                            // The reply is the boolean as 1 or 0.
                            boolean _result = this.isSyncPending(_arg0, _arg1, _arg2);
                            reply.writeNoException();
                            reply.writeInt((_result ? 1 : 0));
                            return true;
                        }
                        case 31: {
                            data.enforceInterface(DESCRIPTOR);
                            Account _arg0;
                            if (data.readInt() != 0) {
                                int j = sStubAux + 119;
                                sStubState = j % 128;
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else
                                _arg0 = null;

                            String _arg1 = data.readString();
                            ComponentName _arg2;
                            if (data.readInt() != 0) {
                                int j = sStubAux;
                                j = (j ^ 95) + ((j & 95) << 1);
                                sStubState = j % 128;
                                _arg2 = ComponentName.CREATOR.createFromParcel(data);
                            } else {
                                _arg2 = null;
                            }

                            int _arg3 = data.readInt();
                            // The layout is case 30's plus a trailing user id.
                            boolean _result = this.isSyncPendingAsUser(_arg0, _arg1, _arg2, _arg3);
                            reply.writeNoException();
                            reply.writeInt((_result ? 1 : 0));
                            return true;
                        }
                        case 32: {
                            data.enforceInterface(DESCRIPTOR);
                            // mask is read before the callback binder, matching the Proxy's
                            // writeInt followed by writeStrongBinder.
                            int _arg0 = data.readInt();
                            ISyncStatusObserver _arg1 = ISyncStatusObserver.Stub.asInterface(data.readStrongBinder());
                            this.addStatusChangeListener(_arg0, _arg1);
                            reply.writeNoException();
                            return true;
                        }
                        case 33: {
                            data.enforceInterface(DESCRIPTOR);
                            // The callback arrives as a binder and is wrapped again, so the
                            // subclass can match it against one registered earlier through its
                            // binder.
                            ISyncStatusObserver _arg0 = ISyncStatusObserver.Stub.asInterface(data.readStrongBinder());
                            this.removeStatusChangeListener(_arg0);
                            reply.writeNoException();
                            return true;
                        }
                        case 34: {
                            // The layout is the same as case 4 with userId appended after the
                            // extras framing.
                            data.enforceInterface(DESCRIPTOR);
                            Account _arg0;
                            if (data.readInt() != 0) {
                                int j = sStubState;
                                j = (j & 79) + (j | 79);
                                sStubAux = j % 128;
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            } else
                                _arg0 = null;

                            String _arg1 = data.readString();
                            Bundle _arg2;
                            if (data.readInt() != 0) {
                                _arg2 = Bundle.CREATOR.createFromParcel(data);
                            } else
                                _arg2 = null;

                            int _arg3 = data.readInt();
                            this.requestSyncAsUser(_arg0, _arg1, _arg2, _arg3);
                            reply.writeNoException();
                            return true;
                        }
                        default:
                            // Codes outside 1 to 34 go to Binder.onTransact, which handles the
                            // framework's own codes and returns false for the rest.
                            return super.onTransact(code, data, reply, flags);
                    }
                }
            } else
                throw null;
        }

        /**
         * A Stub is its own binder, so returning this lets the object be written into a parcel and
         * reached from other processes.
         */
        @Override
        public IBinder asBinder() {
            int i = sStubState + 100 - 1;
            sStubAux = i % 128;
            if (i % 2 != 0) {
                int zero = 88 / 0;
            }
            return this;
        }

        /**
         * The Proxy is the client-side wrapper around a remote binder. Each call marshals its
         * arguments, blocks in transact until the reply arrives because flags 0 asks for a two-way
         * call, and then unmarshals the reply. The Proxy holds only the binder and keeps no
         * per-call state.
         */
        public static class Proxy implements IContentService {
            /**
             * This fallback is shared by every Proxy instance. Stub.setDefaultImpl writes it and
             * Stub.getDefaultImpl reads it, and it stays null until the first successful set.
             */
            public static IContentService sDefaultImpl;
            /**
             * These counters are static and separate from the Stub's. Calls on one Proxy instance
             * therefore change the branches taken by another.
             */
            private static int sProxyState = 1;
            private static int sProxyAux;
            /**
             * This is the binder of the serving process. It is set once in the constructor, and
             * every method sends through it.
             */
            private IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            /**
             * The method reports DESCRIPTOR, the same token that is written into each request.
             */
            public String getInterfaceDescriptor() {
                int tmp = sProxyState + 33;
                sProxyAux = tmp % 128;
                if (tmp % 2 == 0)
                    return DESCRIPTOR;
                throw null;
            }

            /**
             * The method returns the wrapped remote binder, so passing this Proxy to another
             * asInterface call reaches the same remote object.
             */
            @Override
            public IBinder asBinder() {
                int tmp = sProxyState;
                int first = tmp + 53;
                sProxyAux = first % 128;
                IBinder tmp2 = remote;
                int second = tmp + 49;
                sProxyAux = second % 128;
                if (second % 2 == 0)
                    return tmp2;
                throw null;
            }

            @Override
            public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
                int tmp = sProxyState + 111;
                sProxyAux = tmp % 128;
                // Two parcels come from Parcel's pool: data carries the request and reply receives
                // the answer. Both are recycled in the catch block on failure and after the try on
                // success, and neither may be used once recycled.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token comes first because Stub.onTransact's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder asBinder;
                    if (observer != null) {
                        tmp = sProxyState + 95;
                        sProxyAux = tmp % 128;
                        // The observer is sent as its binder so that the server can call back into
                        // it. A null observer is sent as a null binder.
                        asBinder = observer.asBinder();
                        tmp = sProxyState + 97;
                        sProxyAux = tmp % 128;
                    } else {
                        asBinder = null;
                    }
                    data.writeStrongBinder(asBinder);
                    // transact returns false when the remote onTransact did not handle the code,
                    // and only then, with a fallback registered, is the call repeated on the
                    // default implementation. In every other case readException rethrows any
                    // exception the server wrote, or consumes the empty header.
                    if (!remote.transact(1, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().unregisterContentObserver(observer);
                    } else {
                        reply.readException();
                    }
                } catch (Throwable t) {
                    // Java's precise rethrow lets this Throwable leave a method that declares only
                    // RemoteException, because the try body can only throw RemoteException or
                    // unchecked exceptions. Both parcels are returned to the pool before it
                    // propagates.
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                reply.recycle();
                data.recycle();
            }

            @Override
            public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // uri is framed by a presence int: 1 followed by the Uri's own parcel form, or
                    // just 0 for null. Stub case 2 reads it the same way.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else
                        data.writeInt(0);

                    // notifyForDescendants sits between the Uri and the observer binder, which is
                    // the position case 2 expects.
                    data.writeInt(notifyForDescendants ? 1 : 0);

                    IBinder asBinder;
                    if (observer != null) {
                        int tmp = sProxyAux + 83;
                        sProxyState = tmp % 128;
                        asBinder = observer.asBinder();
                    } else {
                        asBinder = null;
                        int tmp = sProxyAux + 57;
                        sProxyState = tmp % 128;
                    }
                    data.writeStrongBinder(asBinder);
                    // userHandle and targetSdkVersion follow the binder, in the order case 2 reads
                    // them.
                    data.writeInt(userHandle);
                    data.writeInt(targetSdkVersion);
                    // On the fallback path the original arguments, not the parcel, go to the
                    // default implementation, so its result does not depend on what was
                    // marshalled.
                    if (!remote.transact(2, data, reply, 0) && getDefaultImpl() != null)
                        getDefaultImpl().registerContentObserver(uri, notifyForDescendants, observer, userHandle, targetSdkVersion);
                    else
                        reply.readException();
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                reply.recycle();
                data.recycle();
            }

            @Override
            public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle, int targetSdkVersion)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The Uri framing is the same as in registerContentObserver.
                    if (uri != null) {
                        int tmp = sProxyState + 75;
                        sProxyAux = tmp % 128;
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    IBinder asBinder;
                    if (observer != null) {
                        int tmp = sProxyState + 27;
                        sProxyAux = tmp % 128;
                        asBinder = observer.asBinder();
                    } else
                        asBinder = null;

                    // The observer binder goes before the two flags here, unlike
                    // registerContentObserver, and case 3 reads them in this order.
                    _data.writeStrongBinder(asBinder);
                    _data.writeInt(observerWantsSelfNotifications ? 1 : 0);
                    _data.writeInt(syncToNetwork ? 1 : 0);
                    _data.writeInt(userHandle);
                    // The targetSdkVersion int is the last field of this request.
                    _data.writeInt(targetSdkVersion);
                    if (!remote.transact(3, _data, _reply, 0) && getDefaultImpl() != null)
                        getDefaultImpl().notifyChange(uri, observer, observerWantsSelfNotifications, syncToNetwork, userHandle, targetSdkVersion);
                    else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
            }

            @Override
            public void requestSync(Account account, String authority, Bundle extras)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A 1 followed by the account's fields, or a lone 0, is what case 4 expects
                    // first.
                    if (account != null) {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    // authority is written as a plain string between the two framed objects, and
                    // Parcel encodes a null string itself.
                    _data.writeString(authority);
                    if (extras != null) {
                        int tmp = sProxyAux + 109;
                        sProxyState = tmp % 128;
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        int tmp = sProxyState + 113;
                        sProxyAux = tmp % 128;
                    }

                    // The transact result is kept in _status so that transact runs only once per
                    // call, even though two tests below read it.
                    boolean _status = remote.transact(4, _data, _reply, 0);
                    if (!_status) {
                        int tmp = sProxyState + 59;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 != 0) {
                            getDefaultImpl();
                            throw null;
                        }
                    }
                    // The fallback is used only when the code was unhandled and a default
                    // implementation exists. Otherwise the reply's header is checked.
                    if (!_status && getDefaultImpl() != null)
                        getDefaultImpl().requestSync(account, authority, extras);
                    else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
            }

            @Override
            public void sync(SyncRequest request) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // handled records that the default implementation served the call, so the steps
                // after recycling know which path ran.
                boolean handled = false;
                boolean throwAfter = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null request is sent as a single 0, which case 5 turns back into null.
                    if (request != null) {
                        int tmp = sProxyAux + 71;
                        sProxyState = tmp % 128;
                        if (tmp % 2 == 0) {
                            _data.writeInt(1);
                            request.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            request.writeToParcel(_data, 0);
                        }
                    } else
                        _data.writeInt(0);

                    // The fallback receives the caller's request object itself, not a copy rebuilt
                    // from the parcel.
                    if (!remote.transact(5, _data, _reply, 0) && getDefaultImpl() != null) {
                        int tmp = sProxyState + 119;
                        sProxyAux = tmp % 128;
                        getDefaultImpl().sync(request);
                        handled = true;
                        throwAfter = tmp % 2 != 0;
                    } else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                // The parcels are recycled before the final counter step, so nothing after this
                // point touches them.
                _reply.recycle();
                _data.recycle();
                if (handled) {
                    if (throwAfter)
                        throw null;
                    int tmp = sProxyState + 97;
                    sProxyAux = tmp % 128;
                }
            }

            @Override
            public void syncAsUser(SyncRequest request, int userId) throws RemoteException {
                // Adding 117 to sProxyAux decides the path. With sProxyAux at its initial 0 the
                // sum is 117, which is odd, so the full marshalling path runs.
                int tmp = sProxyAux + 117;
                sProxyState = tmp % 128;
                if (tmp % 2 != 0) {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean handled = false;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        if (request != null) {
                            _data.writeInt(1);
                            request.writeToParcel(_data, 0);
                        } else
                            _data.writeInt(0);
                        // userId is written after the optional request, as case 6 reads it.
                        _data.writeInt(userId);
                        // The fallback test has the same form as in the other methods: an
                        // unhandled code with a registered default goes to that default, and
                        // everything else goes to readException.
                        if (!remote.transact(6, _data, _reply, 0) && getDefaultImpl() != null) {
                            tmp = sProxyState + 113;
                            sProxyAux = tmp % 128;
                            getDefaultImpl().syncAsUser(request, userId);
                            handled = true;
                        } else
                            _reply.readException();
                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (handled) {
                        tmp = sProxyState + 59;
                        sProxyAux = tmp % 128;
                    }
                    return;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    throw null;
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
            }

            @Override
            public void cancelSync(Account account, String authority, ComponentName cn)
                    throws RemoteException {
                // The counter step runs before any parcel is obtained, so it cannot leak a parcel.
                int tmp = sProxyAux + 125;
                sProxyState = tmp % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    // The layout is an optional Account, then authority, then an optional
                    // ComponentName, which is the order case 7 reads.
                    _data.writeString(authority);
                    if (cn != null) {
                        _data.writeInt(1);
                        cn.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        tmp = sProxyAux + 105;
                        sProxyState = tmp % 128;
                    }

                    // When the code is unhandled and no fallback exists, readException runs on a
                    // reply that the server never filled.
                    if (!remote.transact(7, _data, _reply, 0) && getDefaultImpl() != null)
                        getDefaultImpl().cancelSync(account, authority, cn);
                    else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
            }

            @Override
            public void cancelSyncAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException {
                // sProxyState + 79 chooses between the two paths below. From the initial state of
                // 1 the sum is 80, which is even, so the marshalling path in the else block runs.
                int tmp = sProxyState + 79;
                sProxyAux = tmp % 128;
                Parcel _data;
                if (tmp % 2 != 0) {
                    _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        throw null;
                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                } else {
                    _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else
                            _data.writeInt(0);

                        // authority goes between the Account and ComponentName framings.
                        _data.writeString(authority);
                        if (cn != null) {
                            _data.writeInt(1);
                            cn.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                            tmp = sProxyAux + 13;
                            sProxyState = tmp % 128;
                        }

                        // userId goes last, after the optional ComponentName, matching case 8.
                        _data.writeInt(userId);
                        if (!remote.transact(8, _data, _reply, 0) && getDefaultImpl() != null)
                            getDefaultImpl().cancelSyncAsUser(account, authority, cn, userId);
                        else
                            _reply.readException();

                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean flag;
                try {
                    // The request carries the token, an optional Account and the provider name,
                    // with no other fields.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                        int tmp = sProxyState + 5;
                        sProxyAux = tmp % 128;
                    } else
                        _data.writeInt(0);

                    _data.writeString(providerName);
                    if (!remote.transact(9, _data, _reply, 0) && getDefaultImpl() != null) {
                        // The fallback's answer is returned as is, and no reply data is read on
                        // this path.
                        flag = getDefaultImpl().getSyncAutomatically(account, providerName);
                    } else {
                        // readException must run before readInt, because the server writes the
                        // exception header ahead of the result. A non-zero int then means true.
                        _reply.readException();
                        flag = false;
                        if (_reply.readInt() != 0) {
                            int tmp = sProxyState + 5;
                            sProxyAux = tmp % 128;
                            flag = true;
                        }
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                return flag;
            }

            @Override
            public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException {
                int tmp = sProxyState + 59;
                sProxyAux = tmp % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean flag;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        tmp = sProxyState + 47;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 == 0)
                            _data.writeInt(1);
                        else
                            _data.writeInt(0);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    _data.writeString(providerName);
                    // userId is the last field, after the provider name.
                    _data.writeInt(userId);
                    if (!remote.transact(10, _data, _reply, 0) && getDefaultImpl() != null) {
                        flag = getDefaultImpl().getSyncAutomaticallyAsUser(account, providerName, userId);
                    } else {
                        _reply.readException();
                        // The flag starts at true and drops to false only on a zero int. That is
                        // the same mapping as the non-AsUser variant, reached from the other
                        // direction.
                        flag = true;
                        if (_reply.readInt() == 0) {
                            tmp = sProxyState + 9;
                            sProxyAux = tmp % 128;
                            flag = false;
                        }
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                return flag;
            }

            @Override
            public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean throwAfter = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        int tmp = sProxyState + 61;
                        sProxyAux = tmp % 128;
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                        tmp = sProxyAux + 113;
                        sProxyState = tmp % 128;
                    } else {
                        _data.writeInt(0);
                    }

                    // providerName is written after the account framing.
                    _data.writeString(providerName);
                    // sync is sent as 1 or 0 after the provider name.
                    _data.writeInt((sync ? 1 : 0));
                    // The condition is the inverse form: a handled transaction, or no registered
                    // fallback, goes to readException. Only an unhandled code with a fallback
                    // reaches the default implementation.
                    if (remote.transact(11, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        int tmp = sProxyAux + 55;
                        sProxyState = tmp % 128;
                        getDefaultImpl().setSyncAutomatically(account, providerName, sync);
                        throwAfter = tmp % 2 == 0;
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (throwAfter)
                    throw null;
            }

            @Override
            public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean handled = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        int tmp = sProxyAux + 51;
                        sProxyState = tmp % 128;
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The provider name, the sync flag and userId follow the account framing in
                    // that order.
                    _data.writeString(providerName);
                    _data.writeInt((sync ? 1 : 0));
                    _data.writeInt(userId);

                    // On the fallback path the reply parcel is left unread and is simply recycled.
                    if (!remote.transact(12, _data, _reply, 0) && getDefaultImpl() != null) {
                        int tmp = sProxyAux + 93;
                        sProxyState = tmp % 128;
                        getDefaultImpl().setSyncAutomaticallyAsUser(account, providerName, sync, userId);
                        handled = true;
                    } else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (handled) {
                    int tmp = sProxyAux + 73;
                    sProxyState = tmp % 128;
                    if (tmp % 2 == 0)
                        throw null;
                }
            }

            @Override
            public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cn)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // _result is assigned on both branches inside the try, so it is definitely set
                // once the try completes normally.
                List<PeriodicSync> _result;
                boolean handled = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        int tmp = sProxyAux + 49;
                        sProxyState = tmp % 128;
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    // The layout is an optional Account, the provider name, then an optional
                    // ComponentName.
                    _data.writeString(providerName);
                    if (cn == null)
                        _data.writeInt(0);
                    else {
                        int tmp = sProxyState + 11;
                        sProxyAux = tmp % 128;
                        _data.writeInt(1);
                        cn.writeToParcel(_data, 0);
                    }

                    if (!remote.transact(13, _data, _reply, 0) && getDefaultImpl() != null) {
                        // A list from the fallback is returned as the caller's own object, not as
                        // a parcel copy.
                        _result = getDefaultImpl().getPeriodicSyncs(account, providerName, cn);
                        handled = true;
                    } else {
                        _reply.readException();
                        // createTypedArrayList rebuilds each PeriodicSync with its CREATOR, in the
                        // order the server's writeTypedList wrote them. A length of -1 gives null.
                        _result = _reply.createTypedArrayList(PeriodicSync.CREATOR);
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (handled) {
                    int tmp = sProxyAux + 87;
                    sProxyState = tmp % 128;
                }
                return _result;
            }

            @Override
            public void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean handled = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        int tmp = sProxyState + 91;
                        sProxyAux = tmp % 128;
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    // providerName is written between the account framing and the extras framing.
                    _data.writeString(providerName);
                    if (extras != null) {
                        int tmp = sProxyState + 43;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 == 0)
                            _data.writeInt(1);
                        else
                            _data.writeInt(0);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        int tmp = sProxyAux + 85;
                        sProxyState = tmp % 128;
                    }
                    // pollFrequency is written as a long and is the last field, matching case 14's
                    // readLong.
                    _data.writeLong(pollFrequency);
                    // The fallback receives the original extras Bundle, not one rebuilt from the
                    // parcel.
                    if (!remote.transact(14, _data, _reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().addPeriodicSync(account, providerName, extras, pollFrequency);
                        handled = true;
                    } else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (handled) {
                    int tmp = sProxyState + 79;
                    sProxyAux = tmp % 128;
                    if (tmp % 2 != 0)
                        throw null;
                }
            }

            @Override
            public void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        int tmp = sProxyAux + 19;
                        sProxyState = tmp % 128;
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                        tmp = sProxyAux + 13;
                        sProxyState = tmp % 128;
                    } else
                        _data.writeInt(0);

                    // The layout is an optional Account, the provider name, then the extras
                    // framing, and nothing follows.
                    _data.writeString(providerName);
                    if (extras != null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    // The transact result is saved in _status so that both tests below use a
                    // single transaction.
                    boolean _status = remote.transact(15, _data, _reply, 0);
                    if (!_status) {
                        int tmp = sProxyAux + 125;
                        sProxyState = tmp % 128;
                    }
                    if (!_status && getDefaultImpl() != null)
                        getDefaultImpl().removePeriodicSync(account, providerName, extras);
                    else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
            }

            @Override
            public int getIsSyncable(Account account, String providerName) throws RemoteException {
                int tmp;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                boolean handled = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        tmp = sProxyState + 27;
                        sProxyAux = tmp % 128;
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    // providerName is the last field of the request.
                    _data.writeString(providerName);
                    boolean _status = remote.transact(16, _data, _reply, 0);
                    if (!_status) {
                        tmp = sProxyAux + 87;
                        sProxyState = tmp % 128;
                    }
                    if (!_status && getDefaultImpl() != null) {
                        tmp = sProxyAux + 103;
                        sProxyState = tmp % 128;
                        _result = getDefaultImpl().getIsSyncable(account, providerName);
                        handled = true;
                    } else {
                        _reply.readException();
                        // The int result is returned exactly as the server wrote it, with no
                        // mapping.
                        _result = _reply.readInt();
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (handled) {
                    tmp = sProxyState + 115;
                    sProxyAux = tmp % 128;
                    if (tmp % 2 != 0)
                        throw null;
                }
                return _result;
            }

            @Override
            public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    _data.writeString(providerName);
                    // userId comes after the provider name, matching case 17.
                    _data.writeInt(userId);
                    boolean _status = remote.transact(17, _data, _reply, 0);
                    if (!_status) {
                        int tmp = sProxyAux + 67;
                        sProxyState = tmp % 128;
                        if (tmp % 2 == 0) {
                            getDefaultImpl();
                            throw null;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        int tmp = sProxyAux + 125;
                        sProxyState = tmp % 128;
                        _result = getDefaultImpl().getIsSyncableAsUser(account, providerName, userId);
                    } else {
                        _reply.readException();
                        // The value is read after readException, because the header precedes it in
                        // the reply.
                        _result = _reply.readInt();
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            @Override
            public void setIsSyncable(Account account, String providerName, int syncable)
                    throws RemoteException {
                int tmp = sProxyAux + 15;
                sProxyState = tmp % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (tmp % 2 == 0) {
                        int zero = 90 / 0;
                    }
                    if (account != null) {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(providerName);
                    // syncable travels as a plain int, and there is no range check on this side.
                    _data.writeInt(syncable);
                    boolean _status = remote.transact(18, _data, _reply, 0);
                    if (!_status) {
                        tmp = sProxyAux + 35;
                        sProxyState = tmp % 128;
                        if (tmp % 2 == 0) {
                            getDefaultImpl();
                            throw null;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        tmp = sProxyState + 43;
                        sProxyAux = tmp % 128;
                        // The fallback receives the same three arguments that were marshalled.
                        getDefaultImpl().setIsSyncable(account, providerName, syncable);
                    } else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
            }

            @Override
            public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean handled = false;
                boolean throwAfter = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag is the only argument and goes straight after the token.
                    _data.writeInt((flag ? 1 : 0));
                    if (!remote.transact(19, _data, _reply, 0) && getDefaultImpl() != null) {
                        int tmp = sProxyState + 81;
                        sProxyAux = tmp % 128;
                        getDefaultImpl().setMasterSyncAutomatically(flag);
                        handled = true;
                        throwAfter = tmp % 2 != 0;
                    } else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                // Both parcels are recycled before the final counter step, whichever path ran.
                _reply.recycle();
                _data.recycle();
                if (handled) {
                    if (throwAfter) {
                        int zero = 15 / 0;
                    }
                } else {
                    int tmp = sProxyState + 43;
                    sProxyAux = tmp % 128;
                }
            }

            @Override
            public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int tmp;
                boolean handled = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt((flag ? 1 : 0));
                    // userId follows the flag, matching case 20.
                    _data.writeInt(userId);
                    boolean _status = remote.transact(20, _data, _reply, 0);
                    if (!_status) {
                        tmp = sProxyState + 83;
                        sProxyAux = tmp % 128;
                    }
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setMasterSyncAutomaticallyAsUser(flag, userId);
                        handled = true;
                    } else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (handled) {
                    tmp = sProxyAux + 19;
                    sProxyState = tmp % 128;
                }
            }

            @Override
            public boolean getMasterSyncAutomatically() throws RemoteException {
                int tmp = sProxyAux + 45;
                sProxyState = tmp % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean flag;
                try {
                    // Only the token is sent, and the answer is a single int in the reply.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(21, _data, _reply, 0);
                    if (!_status) {
                        tmp = sProxyState + 61;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 != 0) {
                            getDefaultImpl();
                            int zero = 89 / 0;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        flag = getDefaultImpl().getMasterSyncAutomatically();
                    } else {
                        _reply.readException();
                        // Any non-zero reply int becomes true.
                        flag = _reply.readInt() != 0;
                        if (!flag) {
                            tmp = sProxyAux + 33;
                            sProxyState = tmp % 128;
                        }
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                return flag;
            }

            @Override
            public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
                int tmp = sProxyAux + 123;
                sProxyState = tmp % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean flag;
                boolean handled = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // userId is the only argument after the token.
                    _data.writeInt(userId);
                    boolean _status = remote.transact(22, _data, _reply, 0);
                    if (!_status) {
                        tmp = sProxyAux + 25;
                        sProxyState = tmp % 128;
                        if (tmp % 2 == 0) {
                            getDefaultImpl();
                            throw null;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        flag = getDefaultImpl().getMasterSyncAutomaticallyAsUser(userId);
                        handled = true;
                    } else {
                        _reply.readException();
                        // The reply int maps to the boolean as in getMasterSyncAutomatically.
                        flag = _reply.readInt() != 0;
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (handled) {
                    tmp = sProxyAux + 65;
                    sProxyState = tmp % 128;
                    if (tmp % 2 == 0) {
                        int zero = 58 / 0;
                    }
                }
                return flag;
            }

            @Override
            public List getCurrentSyncs() throws RemoteException {
                int tmp = sProxyState + 19;
                sProxyAux = tmp % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status;
                    if (tmp % 2 == 0)
                        _status = remote.transact(23, _data, _reply, 0);
                    else
                        _status = remote.transact(24, _data, _reply, 1);
                    if (!_status) {
                        tmp = sProxyState + 37;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 != 0) {
                            getDefaultImpl();
                            throw null;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        _result = getDefaultImpl().getCurrentSyncs();
                    } else {
                        _reply.readException();
                        // readArrayList needs a class loader to resolve element classes. The
                        // loader of this Proxy's class is used, so the element classes must be
                        // reachable from it.
                        _result = _reply.readArrayList(getClass().getClassLoader());
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            @Override
            public List getCurrentSyncsAsUser(int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List _result;
                boolean handled = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // userId is the only argument, matching case 24.
                    _data.writeInt(userId);
                    boolean _status = remote.transact(24, _data, _reply, 0);
                    if (!_status) {
                        int tmp = sProxyState + 109;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 != 0) {
                            getDefaultImpl();
                            throw null;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        _result = getDefaultImpl().getCurrentSyncsAsUser(userId);
                        handled = true;
                    } else {
                        _reply.readException();
                        // The same class-loader rule applies as in getCurrentSyncs.
                        _result = _reply.readArrayList(getClass().getClassLoader());
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (handled) {
                    int tmp = sProxyState + 97;
                    sProxyAux = tmp % 128;
                    if (tmp % 2 != 0) {
                        int zero = 21 / 0;
                    }
                }
                return _result;
            }

            @Override
            public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
                int tmp = sProxyState + 63;
                sProxyAux = tmp % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SyncAdapterType[] _result;
                boolean throwAfter = false;
                try {
                    // Only the token is sent.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(25, _data, _reply, 0);
                    if (!_status) {
                        tmp = sProxyState + 43;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 != 0) {
                            getDefaultImpl();
                            int zero = 97 / 0;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        tmp = sProxyState + 79;
                        sProxyAux = tmp % 128;
                        _result = getDefaultImpl().getSyncAdapterTypes();
                        throwAfter = tmp % 2 != 0;
                    } else {
                        _reply.readException();
                        // createTypedArray rebuilds each SyncAdapterType with its CREATOR. A null
                        // array written by the server comes back as null.
                        _result = _reply.createTypedArray(SyncAdapterType.CREATOR);
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (throwAfter)
                    throw null;
                return _result;
            }

            @Override
            public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SyncAdapterType[] _result;
                boolean throwAfter = false;
                try {
                    int tmp;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // userId is the only argument, as case 26 reads it.
                    _data.writeInt(userId);
                    boolean _status = remote.transact(26, _data, _reply, 0);
                    if (!_status) {
                        tmp = sProxyState + 27;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 != 0) {
                            getDefaultImpl();
                            throw null;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        tmp = sProxyAux + 111;
                        sProxyState = tmp % 128;
                        _result = getDefaultImpl().getSyncAdapterTypesAsUser(userId);
                        throwAfter = tmp % 2 == 0;
                    } else {
                        _reply.readException();
                        // The reply is read through the same CREATOR-based rebuild as
                        // getSyncAdapterTypes.
                        _result = _reply.createTypedArray(SyncAdapterType.CREATOR);
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (throwAfter)
                    throw null;
                return _result;
            }

            @Override
            public boolean isSyncActive(Account account, String authority, ComponentName cn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        int tmp2 = sProxyState + 101;
                        sProxyAux = tmp2 % 128;
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    // The layout is an optional Account, authority, then an optional
                    // ComponentName, as case 27 reads it.
                    _data.writeString(authority);
                    if (cn != null) {
                        _data.writeInt(1);
                        cn.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    if (!remote.transact(27, _data, _reply, 0) && getDefaultImpl() != null) {
                        // The fallback's boolean is returned without change.
                        _result = getDefaultImpl().isSyncActive(account, authority, cn);
                    } else {
                        _reply.readException();
                        _result = false;
                        if (_reply.readInt() != 0) {
                            int tmp = sProxyState;
                            int tmp2 = tmp + 5;
                            sProxyAux = tmp2 % 128;
                            _result = tmp2 % 2 == 0;
                            tmp += 111;
                            sProxyAux = tmp % 128;
                        }
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            @Override
            public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cn)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SyncStatusInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        int tmp = sProxyState + 117;
                        sProxyAux = tmp % 128;
                    }
                    // authority sits between the two framed objects.
                    _data.writeString(authority);
                    if (cn != null) {
                        _data.writeInt(1);
                        cn.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        int tmp = sProxyAux + 57;
                        sProxyState = tmp % 128;
                    }

                    boolean _status = remote.transact(28, _data, _reply, 0);
                    if (!_status) {
                        int tmp = sProxyAux + 35;
                        sProxyState = tmp % 128;
                        if (tmp % 2 == 0) {
                            getDefaultImpl();
                            int zero = 24 / 0;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        // On the fallback path the object returned by the default implementation
                        // is handed back without copying.
                        _result = getDefaultImpl().getSyncStatus(account, authority, cn);
                    } else {
                        _reply.readException();
                        // The presence int chooses between null and a SyncStatusInfo built from
                        // the rest of the reply, mirroring how case 28 wrote it.
                        if (_reply.readInt() != 0) {
                            int tmp = sProxyAux + 97;
                            sProxyState = tmp % 128;
                            _result = SyncStatusInfo.CREATOR.createFromParcel(_reply);
                            tmp = sProxyState + 55;
                            sProxyAux = tmp % 128;
                        } else
                            _result = null;
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            @Override
            public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SyncStatusInfo _result;
                try {
                    int tmp;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The test is written null-first here, but the framing is the same: 0 alone
                    // for null, or 1 and then the account.
                    if (account == null) {
                        _data.writeInt(0);
                    } else {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    }
                    _data.writeString(authority);
                    if (cn != null) {
                        _data.writeInt(1);
                        cn.writeToParcel(_data, 0);
                        tmp = sProxyState + 121;
                        sProxyAux = tmp % 128;
                    } else {
                        _data.writeInt(0);
                        tmp = sProxyAux + 125;
                        sProxyState = tmp % 128;
                    }

                    // userId is the last field, after the optional ComponentName.
                    _data.writeInt(userId);
                    boolean _status = remote.transact(29, _data, _reply, 0);
                    if (!_status) {
                        tmp = sProxyState + 117;
                        sProxyAux = tmp % 128;
                    }
                    if (!_status && getDefaultImpl() != null) {
                        _result = getDefaultImpl().getSyncStatusAsUser(account, authority, cn, userId);
                    } else {
                        _reply.readException();
                        // A zero presence int means the server had no status to return, and any
                        // other value means the object's fields follow.
                        if (_reply.readInt() == 0) {
                            _result = null;
                        } else {
                            tmp = sProxyState + 53;
                            sProxyAux = tmp % 128;
                            _result = SyncStatusInfo.CREATOR.createFromParcel(_reply);
                        }
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            @Override
            public boolean isSyncPending(Account account, String authority, ComponentName cn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    // authority is followed by the ComponentName framing.
                    _data.writeString(authority);
                    if (cn != null) {
                        int tmp = sProxyAux + 91;
                        sProxyState = tmp % 128;
                        _data.writeInt(1);
                        cn.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    if (!remote.transact(30, _data, _reply, 0) && getDefaultImpl() != null) {
                        // The fallback's answer is returned directly.
                        _result = getDefaultImpl().isSyncPending(account, authority, cn);
                    } else {
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            int tmp = sProxyState + 23;
                            sProxyAux = tmp % 128;
                            _result = tmp % 2 == 0;
                        } else
                            _result = false;
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            @Override
            public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException {
                boolean _result;
                boolean handled = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else
                        _data.writeInt(0);

                    _data.writeString(authority);
                    if (cn == null)
                        _data.writeInt(0);
                    else {
                        _data.writeInt(1);
                        cn.writeToParcel(_data, 0);
                    }

                    // userId is written after both framed objects, matching case 31.
                    _data.writeInt(userId);
                    boolean _status = remote.transact(31, _data, _reply, 0);
                    if (!_status) {
                        int tmp = sProxyState + 11;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 != 0) {
                            getDefaultImpl();
                            throw null;
                        }
                    }
                    if (!_status && getDefaultImpl() != null) {
                        _result = getDefaultImpl().isSyncPendingAsUser(account, authority, cn, userId);
                        handled = true;
                    } else {
                        _reply.readException();
                        // A non-zero reply int marks the sync as pending.
                        if (_reply.readInt() != 0) {
                            int tmp = sProxyAux + 75;
                            sProxyState = tmp % 128;
                            _result = true;
                        } else
                            _result = false;
                    }
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }

                _reply.recycle();
                _data.recycle();
                if (handled)
                    return _result;
                int tmp = sProxyAux + 111;
                sProxyState = tmp % 128;
                if (tmp % 2 != 0)
                    return _result;
                throw null;
            }

            @Override
            public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean handled = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // mask precedes the callback binder, matching case 32.
                    _data.writeInt(mask);
                    IBinder _observer;
                    if (callback != null) {
                        int tmp5 = sProxyState + 53;
                        sProxyAux = tmp5 % 128;
                        // The callback is sent as its binder so that the server can call it back
                        // and later match it when it is removed.
                        _observer = callback.asBinder();
                    } else {
                        _observer = null;
                        int tmp5 = sProxyAux + 123;
                        sProxyState = tmp5 % 128;
                    }
                    _data.writeStrongBinder(_observer);
                    // The fallback test is split here. The default implementation runs only for an
                    // unhandled code with a fallback present, and handled then skips
                    // readException.
                    if (!remote.transact(32, _data, _reply, 0)) {
                        int tmp5 = sProxyState + 61;
                        sProxyAux = tmp5 % 128;
                        if (getDefaultImpl() != null) {
                            getDefaultImpl().addStatusChangeListener(mask, callback);
                            handled = true;
                        }
                    }
                    // readException also runs when the code was unhandled and no fallback existed.
                    if (!handled)
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (!handled) {
                    int tmp5 = sProxyState + 121;
                    sProxyAux = tmp5 % 128;
                }
            }

            @Override
            public void removeStatusChangeListener(ISyncStatusObserver callback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean throwAfter = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    IBinder _observer;
                    if (callback != null) {
                        int tmp = sProxyState + 3;
                        sProxyAux = tmp % 128;
                        // The callback must be sent as the same binder it had when it was added,
                        // so the server can find it.
                        _observer = callback.asBinder();
                    } else {
                        _observer = null;
                    }
                    // A null callback becomes a null binder, which case 33 wraps back to a null
                    // observer.
                    _data.writeStrongBinder(_observer);
                    if (!remote.transact(33, _data, _reply, 0) && getDefaultImpl() != null) {
                        int tmp = sProxyState + 25;
                        sProxyAux = tmp % 128;
                        getDefaultImpl().removeStatusChangeListener(callback);
                        throwAfter = tmp % 2 != 0;
                    } else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
                if (throwAfter)
                    throw null;
            }

            @Override
            public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int tmp;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        tmp = sProxyState + 67;
                        sProxyAux = tmp % 128;
                        if (tmp % 2 != 0) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        }
                    } else {
                        _data.writeInt(0);
                        tmp = sProxyAux + 1;
                        sProxyState = tmp % 128;
                    }

                    // authority is written between the account framing and the extras framing.
                    _data.writeString(authority);
                    if (extras != null) {
                        tmp = sProxyAux + 35;
                        sProxyState = tmp % 128;
                        if (tmp % 2 == 0) {
                            _data.writeInt(0);
                            extras.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            extras.writeToParcel(_data, 0);
                        }
                    } else {
                        _data.writeInt(0);
                    }
                    // userId goes last, after the extras framing, as case 34 reads it.
                    _data.writeInt(userId);
                    boolean _status = remote.transact(34, _data, _reply, 0);
                    if (!_status) {
                        tmp = sProxyAux + 31;
                        sProxyState = tmp % 128;
                    }
                    // The fallback receives the caller's original account, authority, extras and
                    // user id.
                    if (!_status && getDefaultImpl() != null) {
                        tmp = sProxyAux + 43;
                        sProxyState = tmp % 128;
                        getDefaultImpl().requestSyncAsUser(account, authority, extras, userId);
                    } else
                        _reply.readException();
                } catch (Throwable t) {
                    _reply.recycle();
                    _data.recycle();
                    throw t;
                }
                _reply.recycle();
                _data.recycle();
            }
        }
    }

    /**
     * The Default implementation stores none of its arguments, and the only results it can return
     * are null, false or 0. Its asBinder returns null, so it can be registered through
     * setDefaultImpl but not sent over Binder.
     */
    class Default implements IContentService {
        /**
         * These counters belong to Default alone, separate from the Stub's and the Proxy's. They
         * are shared by every Default instance.
         */
        private static int sDefaultState = 1;
        private static int sDefaultAux;

        @Override
        public void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException {
            // The arguments are ignored, and only the counter moves.
            int i = sDefaultState + 51;
            sDefaultAux = i % 128;
        }

        @Override
        public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
            // From sDefaultAux at its initial 0 the sum is 27, which is odd, so the method returns
            // without effect.
            int i = sDefaultAux + 27;
            sDefaultState = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public IBinder asBinder() {
            int i = sDefaultAux + 107;
            sDefaultState = i % 128;
            int j = sDefaultState + 43;
            sDefaultAux = j % 128;
            // Returning null means a Default cannot be written into a parcel as a binder, unlike a
            // Stub, which returns itself, or a Proxy, which returns its remote.
            return null;
        }

        @Override
        public void cancelSync(Account account, String authority, ComponentName cn) throws RemoteException {
            int i = sDefaultState + 33;
            sDefaultAux = i % 128;
        }

        @Override
        public void cancelSyncAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException {
            int i = sDefaultAux + 89;
            sDefaultState = i % 128;
        }

        @Override
        public List getCurrentSyncs() throws RemoteException {
            int i = sDefaultAux;
            sDefaultState = (i + 55) % 128;
            sDefaultState = (i + 55) % 128;
            // No list exists here, so callers of the fallback must accept null.
            return null;
        }

        @Override
        public List getCurrentSyncsAsUser(int userId) throws RemoteException {
            // From sDefaultAux at 0, i = 117 is odd, so sDefaultState becomes 117. Then
            // sDefaultAux becomes (117 + 71) % 128 = 60 and the method returns null.
            int i = sDefaultAux + 117;
            int j = i % 128;
            sDefaultState = j;
            if (i % 2 != 0) {
                j += 71;
                sDefaultAux = j % 128;
                return null;
            }
            throw null;
        }

        @Override
        public int getIsSyncable(Account account, String providerName) throws RemoteException {
            int i = sDefaultAux;
            sDefaultState = (i + 35) % 128;
            sDefaultState = (i + 57) % 128;
            // The result is 0 whatever the account and provider.
            return 0;
        }

        @Override
        public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException {
            int i = sDefaultState;
            sDefaultAux = (i + 65) % 128;
            int j = i + 15;
            sDefaultAux = j % 128;
            if (j % 2 != 0) {
                int zero = 19 / 0;
            }
            return 0;
        }

        @Override
        public void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException {
            // From sDefaultAux at 0 the sum is 11, which is odd, so the call returns without
            // effect.
            int i = sDefaultAux + 11;
            sDefaultState = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
            int i = sDefaultState + 9;
            sDefaultAux = i % 128;
        }

        @Override
        public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
            int i = sDefaultAux + 67;
            sDefaultState = i % 128;
        }

        @Override
        public boolean getMasterSyncAutomatically() throws RemoteException {
            int i = sDefaultAux + 67;
            sDefaultState = i % 128;
            int j = sDefaultState + 95;
            sDefaultAux = j % 128;
            // The fallback reports master sync as off.
            return false;
        }

        @Override
        public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
            int i = sDefaultState;
            sDefaultAux = (i + 43) % 128;
            int j = i + 53;
            sDefaultAux = j % 128;
            if (j % 2 != 0) {
                int zero = 64 / 0;
            }
            return false;
        }

        @Override
        public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cn) throws RemoteException {
            int i = sDefaultAux + 15;
            sDefaultState = i % 128;
            int j = sDefaultState + 97;
            sDefaultAux = j % 128;
            if (j % 2 == 0) {
                // When the parity is even the fallback reports no periodic syncs with a null list,
                // not an empty one.
                return null;
            }
            int zero = 42 / 0;
            return null;
        }

        @Override
        public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
            int i = sDefaultAux + 69;
            sDefaultState = i % 128;
            if (i % 2 == 0) {
                int zero = 56 / 0;
            }
            return null;
        }

        @Override
        public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
            int i = sDefaultAux + 35;
            sDefaultState = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException {
            int i = sDefaultState + 79;
            sDefaultAux = i % 128;
            int j = sDefaultAux + 77;
            sDefaultState = j % 128;
            // The fallback reports automatic sync as off for any account and provider.
            return false;
        }

        @Override
        public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException {
            int i = sDefaultAux;
            sDefaultState = (i + 5) % 128;
            sDefaultState = (i + 53) % 128;
            return false;
        }

        @Override
        public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cn) throws RemoteException {
            int i = sDefaultAux + 51;
            sDefaultState = i % 128;
            int j = sDefaultState + 3;
            sDefaultAux = j % 128;
            // A null status here matches what the Proxy produces when the server sends a 0
            // presence int.
            return null;
        }

        @Override
        public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cn, int userId)
                throws RemoteException {
            // From sDefaultAux at 0, i = 7 is odd, so sDefaultAux becomes (7 + 45) % 128 = 52 and
            // the method returns null.
            int i = sDefaultAux + 7;
            int j = i % 128;
            sDefaultState = j;
            if (i % 2 != 0) {
                j += 45;
                sDefaultAux = j % 128;
                return null;
            }
            throw null;
        }

        @Override
        public boolean isSyncActive(Account account, String authority, ComponentName cn) throws RemoteException {
            int i = sDefaultState + 117;
            sDefaultAux = i % 128;
            int j = sDefaultAux + 115;
            sDefaultState = j % 128;
            // The fallback reports no active sync.
            return false;
        }

        @Override
        public boolean isSyncPending(Account account, String authority, ComponentName cn) throws RemoteException {
            int i = sDefaultAux;
            sDefaultState = (i + 85) % 128;
            sDefaultState = (i + 37) % 128;
            // The fallback reports no pending sync.
            return false;
        }

        @Override
        public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException {
            int i = sDefaultState;
            sDefaultAux = (i + 85) % 128;
            sDefaultAux = (i + 71) % 128;
            return false;
        }

        @Override
        public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle, int targetSdkVersion)
                throws RemoteException {
            // From sDefaultAux at 0 the sum is 87, which is odd, so the notification is dropped
            // and the method returns.
            int i = sDefaultAux + 87;
            sDefaultState = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion)
                throws RemoteException {
            // Registration is accepted but not recorded, so no observer is ever called back.
            int i = sDefaultState + 7;
            sDefaultAux = i % 128;
        }

        @Override
        public void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException {
            // From sDefaultAux at 0 the sum is 41, which is odd, so the call returns without
            // effect.
            int i = sDefaultAux + 41;
            sDefaultState = i % 128;
            if (i % 2 != 0) {
                return;
            }
            int zero = 95 / 0;
        }

        @Override
        public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
            int i = sDefaultState + 101;
            sDefaultAux = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public void requestSync(Account account, String authority, Bundle extras) throws RemoteException {
            // From sDefaultAux at 0 the sum is 13, which is odd, so the request is dropped and the
            // method returns.
            int i = sDefaultAux + 13;
            sDefaultState = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) throws RemoteException {
            int i = sDefaultAux + 91;
            sDefaultState = i % 128;
        }

        @Override
        public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException {
            // The setting is not stored, which is why getSyncAutomatically keeps returning false.
            int i = sDefaultState + 49;
            sDefaultAux = i % 128;
        }

        @Override
        public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException {
            int i = sDefaultAux + 11;
            sDefaultState = i % 128;
        }

        @Override
        public void sync(SyncRequest request) throws RemoteException {
            // The request is ignored, and only sDefaultState changes.
            int i = sDefaultAux + 27;
            sDefaultState = i % 128;
        }

        @Override
        public void syncAsUser(SyncRequest request, int userId) throws RemoteException {
            int i = sDefaultAux + 105;
            sDefaultState = i % 128;
        }

        @Override
        public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
            // Nothing was registered, so there is nothing to remove, and only the counter moves.
            int i = sDefaultState + 37;
            sDefaultAux = i % 128;
        }
    }
}
