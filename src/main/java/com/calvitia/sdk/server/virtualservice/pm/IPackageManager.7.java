package com.calvitia.sdk.server.virtualservice.pm;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for package queries keyed by package name, flags and, in the AsUser variants, a
 * user id. Each method's transaction code must match the stub's dispatch.
 */
public interface IPackageManager extends IInterface {

    /**
     * Server-side base for the interface. It also holds the default implementation that proxies
     * fall back to.
     */
    abstract class Stub extends Binder implements IPackageManager {
        public static final int IBinder = 59;

        /**
         * Client-side marshalling. Each call writes its arguments into a pooled parcel, sends it
         * over the remote binder, and unparcels the reply.
         */
        public static class Proxy implements IPackageManager {
            // Counters driving the scrambled branch selection in the proxy methods
            private static int Application = 1;
            private static int TaskDescription;
            /**
             * The remote binder that every call goes through. It is dereferenced without a null
             * check, so it must be set before any method runs.
             */
            private IBinder StateListAnimator;

            @Override
            public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    PackageInfo info = null;
                    boolean trap = false;
                    try {
                        // The token must match the descriptor the stub checks. The arguments must
                        // be written in the same order the stub reads them: name, flags, then user
                        // id.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // A false result from transact means the remote side did not handle this
                        // code, and only then is the default implementation asked. If no default
                        // is set, execution falls through and reads the reply as if the call had
                        // succeeded.
                        if (!StateListAnimator.transact(23, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            // The counters stay in 0..127 because of the modulo. For example, with
                            // TaskDescription at its initial 0, 0 + 103 = 103, and Application
                            // becomes 103.
                            int savedCursor = TaskDescription + 103;
                            Application = savedCursor % 128;
                            info = IPackageManager.Stub.getDefaultImpl().getPackageInfoAsUser(packageName, flags, userId);
                        } else {
                            // This rethrows any exception the stub wrote into the reply. It must
                            // run before the result is read, or the exception header would be
                            // parsed as data.
                            reply.readException();
                            // This is a presence flag written before the parcelable. Zero means
                            // the result is null and nothing follows, so the method returns null.
                            if (reply.readInt() != 0) {
                                int savedCursor = Application + 91;
                                TaskDescription = savedCursor % 128;
                                trap = savedCursor % 2 != 0;
                                info = PackageInfo.CREATOR.createFromParcel(reply);
                            }
                        }
                    } catch (Throwable e) {
                        // On failure both parcels go back to the pool before the exception
                        // propagates. On success they are recycled after the result has been
                        // unparcelled.
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (trap) {
                        // Fails without recycling the parcels
                        throw null;
                    }
                    reply.recycle();
                    data.recycle();
                    return info;
                } catch (Throwable thrown) {
                    // Every Throwable, checked or not, passes through rethrow$. Writing it as a
                    // throw lets the compiler accept the method without a trailing return.
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException {
                try {
                    // With the initial Application of 1, the cursor is 1 + 3 = 4 and
                    // TaskDescription becomes 4. A sum past 127 wraps, so 120 + 3 = 123 stays,
                    // while 126 + 3 = 129 becomes 1.
                    int savedCursor = Application + 3;
                    TaskDescription = savedCursor % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        if (!StateListAnimator.transact(22, data, reply, 0)) {
                            savedCursor = Application + 87;
                            TaskDescription = savedCursor % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                // Returning from inside the try still runs the finally block, so
                                // the parcels are recycled on the default-implementation path too.
                                return IPackageManager.Stub.getDefaultImpl().getPackageInfoProviders(packageName, flags);
                            }
                        }
                        // This is reached both after a successful transact and when transact
                        // failed with no default implementation set.
                        reply.readException();
                        optional = reply.readInt() != 0 ? VoiceInteractor.CREATOR.createFromParcel(reply) : null;
                    } finally {
                        // The finally block runs on every exit: normal return, an early return
                        // through the default implementation, or an exception.
                        reply.recycle();
                        data.recycle();
                    }
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    int savedCursor = TaskDescription + 33;
                    Application = savedCursor % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional = null;
                    // This records whether the result came from the default implementation rather
                    // than from the reply parcel.
                    boolean fromDefault = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        boolean value;
                        if (savedCursor % 2 == 0) {
                            value = StateListAnimator.transact(96, data, reply, 1);
                        } else {
                            value = StateListAnimator.transact(66, data, reply, 0);
                        }
                        if (!value) {
                            savedCursor = Application + 79;
                            TaskDescription = savedCursor % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                optional = IPackageManager.Stub.getDefaultImpl()
                                        .getPackageInfoProvidersAsUser(packageName, flags, userId);
                                fromDefault = true;
                            }
                        }
                        // When the default implementation answered, the reply parcel was never
                        // filled, so reading it would fail.
                        if (!fromDefault) {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                savedCursor = TaskDescription + 91;
                                Application = savedCursor % 128;
                                optional = VoiceInteractor.CREATOR.createFromParcel(reply);
                            }
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (fromDefault) {
                        savedCursor = TaskDescription + 89;
                        Application = savedCursor % 128;
                        if (savedCursor % 2 != 0) {
                            return optional;
                        }
                    } else {
                        savedCursor = Application + 43;
                        TaskDescription = savedCursor % 128;
                        if (savedCursor % 2 == 0) {
                            return optional;
                        }
                    }
                    throw null;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        if (!StateListAnimator.transact(21, data, reply, 0)) {
                            int savedCursor = Application + 63;
                            TaskDescription = savedCursor % 128;
                            if (savedCursor % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().getPackageInfoReceivers(packageName, flags);
                            }
                        }
                        reply.readException();
                        optional = reply.readInt() != 0 ? VoiceInteractor.CREATOR.createFromParcel(reply) : null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // This runs only after the parcels have been recycled; the value was already
                    // unparcelled inside the try.
                    int savedCursor = Application + 35;
                    TaskDescription = savedCursor % 128;
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional = null;
                    boolean fromDefault = false;
                    int savedCursor = 0;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!StateListAnimator.transact(65, data, reply, 0)) {
                            savedCursor = Application + 97;
                            TaskDescription = savedCursor % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                savedCursor = Application + 95;
                                TaskDescription = savedCursor % 128;
                                optional = IPackageManager.Stub.getDefaultImpl()
                                        .getPackageInfoReceiversAsUser(packageName, flags, userId);
                                fromDefault = true;
                            }
                        }
                        // This is skipped when the default implementation produced the result,
                        // because the reply parcel is then empty.
                        if (!fromDefault) {
                            reply.readException();
                            optional = reply.readInt() != 0 ? VoiceInteractor.CREATOR.createFromParcel(reply) : null;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (fromDefault && savedCursor % 2 != 0) {
                        int i4 = 64 / 0;
                    }
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException {
                try {
                    int savedCursor = Application + 103;
                    TaskDescription = savedCursor % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        boolean parcelable;
                        if (savedCursor % 2 != 0) {
                            parcelable = StateListAnimator.transact(14, data, reply, 1);
                        } else {
                            parcelable = StateListAnimator.transact(20, data, reply, 0);
                        }
                        if (!parcelable) {
                            savedCursor = TaskDescription + 115;
                            Application = savedCursor % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                savedCursor = Application + 83;
                                TaskDescription = savedCursor % 128;
                                return IPackageManager.Stub.getDefaultImpl().getPackageInfoServices(packageName, flags);
                            }
                        }
                        reply.readException();
                        if (reply.readInt() == 0) {
                            optional = null;
                        } else {
                            savedCursor = Application + 95;
                            TaskDescription = savedCursor % 128;
                            optional = VoiceInteractor.CREATOR.createFromParcel(reply);
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // By this point the parcels are recycled, and the returned object holds
                    // nothing that points back into them.
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ServiceInfo> getPackageInfoServicesAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    VoiceInteractor optional = null;
                    boolean created = false;
                    int savedCursor = 0;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!StateListAnimator.transact(64, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            optional = IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoServicesAsUser(packageName, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                savedCursor = Application + 75;
                                TaskDescription = savedCursor % 128;
                                optional = VoiceInteractor.CREATOR.createFromParcel(reply);
                                created = true;
                            }
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (created) {
                        if (savedCursor % 2 != 0) {
                            // Fails without recycling the parcels
                            int i3 = 67 / 0;
                        }
                        savedCursor = Application + 11;
                        TaskDescription = savedCursor % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    return optional;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public IPackageInstaller getPackageInstaller() throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    IPackageInstaller installer;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (!StateListAnimator.transact(14, data, reply, 0)) {
                            int savedCursor = TaskDescription + 33;
                            Application = savedCursor % 128;
                            if (savedCursor % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().getPackageInstaller();
                            }
                        }
                        reply.readException();
                        // An interface result is sent as a strong binder, with no presence flag,
                        // and is wrapped as a proxy on this side.
                        installer = IPackageInstaller.Stub.asInterface(reply.readStrongBinder());
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int savedCursor = Application + 59;
                    TaskDescription = savedCursor % 128;
                    return installer;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }
        }
    }
}
