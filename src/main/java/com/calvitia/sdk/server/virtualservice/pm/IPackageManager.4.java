package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.PackageDetailInfo;

import java.util.List;

/**
 * Binder interface for the package manager service. Proxy turns each call into a Parcel
 * transaction on mRemote and reads the answer back from the reply Parcel.
 */
public interface IPackageManager extends IInterface {

    abstract class Stub extends Binder implements IPackageManager {
        public static final int TRANSACTION_code = 59;

        /**
         * Each method writes the interface token first and then its arguments in a fixed order,
         * and the receiving side must read them in that same order. When transact returns false
         * and a default implementation is set, the call is handed to it and the reply is not
         * parsed.
         */
        public static class Proxy implements IPackageManager {
            // Branch counters, advanced on every call
            private static int seedA = 1;
            /**
             * Starts at 0 by Java default. Both counters are static, so every Proxy instance
             * shares them, and the % 128 writes keep them in the range 0..127.
             */
            private static int seedB;
            private IBinder mRemote;

            @Override
            public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                try {
                    // With seedA at its starting value of 1, count is 114. seedB becomes 114 % 128
                    // = 114, and because 114 is even the call goes out with code 25 and flags 0.
                    int count = seedA + 113;
                    seedB = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // The transaction code and flags depend on the parity of count. Flags 1 is
                        // IBinder.FLAG_ONEWAY, which does not wait for the reply; flags 0 blocks
                        // until the reply is filled.
                        boolean _status = count % 2 != 0
                                ? this.mRemote.transact(96, _data, _reply, 1)
                                : this.mRemote.transact(25, _data, _reply, 0);
                        // Fall back to the default implementation when the call was not handled
                        if (!_status && Stub.getDefaultImpl() != null) {
                            int count2 = seedB + 73;
                            seedA = count2 % 128;
                            return Stub.getDefaultImpl().getApplicationInfoAsUser(packageName, flags, userId);
                        }
                        // Rethrows any exception the remote side wrote into the reply. It must
                        // come before the result is read, because it consumes the reply's header.
                        _reply.readException();
                        // A non-zero marker means an ApplicationInfo follows. Zero means the
                        // remote returned null and nothing more is read.
                        return _reply.readInt() != 0 ? ApplicationInfo.CREATOR.createFromParcel(_reply) : null;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
                try {
                    // With seedB at 0, count is 57. seedA becomes 57.
                    int count = seedB + 57;
                    seedA = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A null component is sent as a single 0. Otherwise a 1 is written,
                        // followed by the component. userId always comes after, so the receiver
                        // must read the marker before it knows whether a ComponentName is present.
                        if (componentName != null) {
                            int count2 = seedB + 27;
                            seedA = count2 % 128;
                            _data.writeInt(1);
                            componentName.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeInt(userId);
                        // This call always uses code 41 with flags 0, whatever the counters hold.
                        boolean _status = this.mRemote.transact(41, _data, _reply, 0);
                        if (!_status) {
                            int count3 = seedB + 31;
                            seedA = count3 % 128;
                            if (count3 % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().getComponentEnabledSetting(componentName, userId);
                            }
                        }
                        _reply.readException();
                        return _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String[] getDangerousPermissions(String str) throws RemoteException {
                try {
                    int count = seedA + 11;
                    seedB = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    // The result is kept outside the inner try so it can be returned after both
                    // parcels are recycled.
                    String[] result = null;
                    boolean fromDefaultImpl = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(str);
                        boolean _status = this.mRemote.transact(8, _data, _reply, 0);
                        if (!_status) {
                            int count2 = seedA + 73;
                            seedB = count2 % 128;
                            if (count2 % 2 != 0) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                int i = 64 / 0;
                                fromDefaultImpl = defaultImpl != null;
                            } else {
                                fromDefaultImpl = Stub.getDefaultImpl() != null;
                            }
                            if (fromDefaultImpl) {
                                result = Stub.getDefaultImpl().getDangerousPermissions(str);
                            }
                        }
                        // The reply is parsed only when the default implementation did not answer
                        // the call.
                        if (!fromDefaultImpl) {
                            _reply.readException();
                            // Returns null when the remote wrote a null array.
                            result = _reply.createStringArray();
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    if (fromDefaultImpl) {
                        int count3 = seedA + 21;
                        seedB = count3 % 128;
                        if (count3 % 2 != 0) {
                            throw null;
                        }
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String getHostPackageName(String hostPackageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    // Same shape as the method above: the result is held until after both parcels
                    // are recycled, and the reply is parsed only when the call was not delegated.
                    String result = null;
                    boolean fromDefaultImpl = false;
                    boolean failAfterRecycle = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(hostPackageName);
                        boolean _status = this.mRemote.transact(11, _data, _reply, 0);
                        if (!_status) {
                            int count = seedA + 117;
                            seedB = count % 128;
                            if (count % 2 != 0) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                int i = 96 / 0;
                                fromDefaultImpl = defaultImpl != null;
                            } else {
                                fromDefaultImpl = Stub.getDefaultImpl() != null;
                            }
                            if (fromDefaultImpl) {
                                int count2 = seedB + 65;
                                seedA = count2 % 128;
                                failAfterRecycle = count2 % 2 == 0;
                                result = Stub.getDefaultImpl().getHostPackageName(hostPackageName);
                            }
                        }
                        if (!fromDefaultImpl) {
                            _reply.readException();
                            result = _reply.readString();
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    if (fromDefaultImpl) {
                        if (failAfterRecycle) {
                            int i = 72 / 0;
                        }
                        return result;
                    }
                    int count3 = seedA + 53;
                    seedB = count3 % 128;
                    if (count3 % 2 != 0) {
                        throw null;
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
                try {
                    // With seedB at 0, count is 21, so seedA becomes 21.
                    int count = seedB + 21;
                    seedA = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ParceledListSlice installedApplications = null;
                    boolean failBeforeRecycle = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        boolean _status = this.mRemote.transact(49, _data, _reply, 0);
                        // Stays false when transact fails with no default implementation set. In
                        // that case the reply is still read.
                        boolean fromDefaultImpl = false;
                        if (!_status) {
                            int count2 = seedB + 17;
                            seedA = count2 % 128;
                            if (Stub.getDefaultImpl() != null) {
                                installedApplications = Stub.getDefaultImpl().getInstalledApplications(flags);
                                fromDefaultImpl = true;
                            }
                        }
                        if (!fromDefaultImpl) {
                            _reply.readException();
                            // A zero marker leaves installedApplications null.
                            if (_reply.readInt() != 0) {
                                int count3 = seedB + 103;
                                seedA = count3 % 128;
                                if (count3 % 2 != 0) {
                                    installedApplications = ParceledListSlice.CREATOR.createFromParcel(_reply);
                                } else {
                                    ParceledListSlice.CREATOR.createFromParcel(_reply);
                                    failBeforeRecycle = true;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // This handler recycles only when an exception escapes the block. On the
                        // normal path, recycling happens after the block ends.
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    // This path leaves the parcels unrecycled
                    if (failBeforeRecycle) {
                        throw null;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return installedApplications;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
                try {
                    int count = seedB + 51;
                    seedA = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        // Delegates only when transact fails and a default implementation exists.
                        // In every other case the reply is parsed, including a failed transact
                        // with no default implementation.
                        if (!this.mRemote.transact(51, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getInstalledPackageDetails(flags);
                        }
                        _reply.readException();
                        // A zero marker means the remote returned null.
                        if (_reply.readInt() == 0) {
                            return null;
                        }
                        int count2 = seedA + 69;
                        seedB = count2 % 128;
                        return VoiceInteractor.CREATOR.createFromParcel(_reply);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<PackageDetailInfo> getInstalledPackageDetailsAsUser(int userId, int state)
                    throws RemoteException {
                try {
                    // With seedB at 0, count is 9. Because 9 is odd, the call goes out with code
                    // 60 and flags 0.
                    int count = seedB + 9;
                    seedA = count % 128;
                    VoiceInteractor result = null;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean fromDefaultImpl = false;
                    boolean failAfterRecycle = false;
                    boolean failBeforeRecycle = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(userId);
                        _data.writeInt(state);
                        // An even count sends code 0 as a one-way call. An odd count sends code 60
                        // and waits for the reply.
                        boolean _status = count % 2 == 0
                                ? this.mRemote.transact(0, _data, _reply, 1)
                                : this.mRemote.transact(60, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            fromDefaultImpl = true;
                            int count2 = seedB + 103;
                            seedA = count2 % 128;
                            if (count2 % 2 != 0) {
                                result = Stub.getDefaultImpl().getInstalledPackageDetailsAsUser(userId, state);
                            } else {
                                Stub.getDefaultImpl().getInstalledPackageDetailsAsUser(userId, state);
                                failAfterRecycle = true;
                            }
                        } else {
                            // This branch also runs when transact returns false but no default
                            // implementation is set.
                            _reply.readException();
                            if (_reply.readInt() != 0) {
                                int count3 = seedB + 95;
                                seedA = count3 % 128;
                                result = VoiceInteractor.CREATOR.createFromParcel(_reply);
                                failBeforeRecycle = count3 % 2 == 0;
                            }
                        }
                    } catch (Throwable th) {
                        // As in the other methods, these recycle calls run only on the exceptional
                        // path.
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    // This path leaves the parcels unrecycled
                    if (failBeforeRecycle) {
                        int i = 43 / 0;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl) {
                        if (failAfterRecycle) {
                            throw null;
                        }
                        return result;
                    }
                    int count4 = seedA + 23;
                    seedB = count4 % 128;
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<String> getInstalledPackageNames() throws RemoteException {
                try {
                    // With seedB at 0, count is 41. Because 41 is odd, the call goes out with code
                    // 17.
                    int count = seedB + 41;
                    seedA = count % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Both branches use flags 0; only the transaction code changes with
                        // parity, 118 for even and 17 for odd.
                        boolean _status = count % 2 == 0
                                ? this.mRemote.transact(118, _data, _reply, 0)
                                : this.mRemote.transact(17, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            int count2 = seedA + 3;
                            seedB = count2 % 128;
                            return Stub.getDefaultImpl().getInstalledPackageNames();
                        }
                        _reply.readException();
                        // Returns null when the remote wrote a null list.
                        return _reply.createStringArrayList();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }
        }
    }
}
