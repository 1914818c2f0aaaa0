package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import java.util.List;

/**
 * Binder contract for the virtual package manager service. Stub decodes numbered transactions and
 * calls the matching method on its subclass, so any caller must use the same codes, argument order
 * and null markers.
 */
public interface IPackageManager extends IInterface {

    abstract class Stub extends Binder implements IPackageManager {
        public static final int IBinder = 59;
        // Shared counters advanced during transactions; some replies depend on their parity.
        private static int InputType;
        /**
         * Counters start at 0 and 1. Each update adds a constant to the other counter and keeps
         * the remainder modulo 128, so both stay within 0..127. From the initial value 1, the
         * update under code 5 gives (1 + 85) % 128 = 86, and a sum such as 127 + 9 = 136 wraps to
         * 8.
         */
        private static int ParcelableSpan = 1;

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException{
            boolean _arg1;
            ApplicationInfo _result2;
            ApplicationInfo _result3;
            EnvironmentInfo _result5;
            LaunchActivityInfo _result7;
            ResolveInfo _result10;
            ParceledListSlice<ResolveInfo> _result14;
            Parcelable _result15;
            ResolveInfo _result16;
            ResolveInfo _result17;
            ProviderInfo _result18;
            InstallConfig _arg02;
            switch (code) {
                // The framework sends this code to ask which interface a binder implements. The
                // reply is the same descriptor that every case checks with enforceInterface, so
                // the two strings must stay identical.
                case INTERFACE_TRANSACTION:
                    parcel2.writeString("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    return true;
                case 1:
                    // enforceInterface throws SecurityException when the caller's interface token
                    // is not this descriptor. A parcel built for another interface is therefore
                    // rejected before any argument is read.
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg03 = parcel.readString();
                    // A nullable parcelable argument is preceded by an int marker. Zero means null
                    // and no object data follows. Nonzero means the object's fields come next. The
                    // marker is always read, even when the value is null, so the following reads
                    // stay aligned.
                    if (parcel.readInt() != 0) {
                        _arg02 = InstallConfig.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg02 = null;
                    }
                    // Java evaluates call arguments left to right, so the last readString runs
                    // only after the optional config has been consumed. The parameter order here
                    // is the wire order the caller must write in.
                    final ResultParcel _result20 = installPackage(_arg03, _arg02, parcel.readString());
                    // The client reads the exception header before any payload. The header must
                    // therefore be written before the result, or the client would try to read
                    // result bytes as the header.
                    parcel2.writeNoException();
                    // A null result is sent as a lone 0. Otherwise 1 is sent, followed by the
                    // object, which mirrors the marker convention used for arguments.
                    if (_result20 != null) {
                        parcel2.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                        // object as a return value being written into a reply.
                        _result20.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 2:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg04 = parcel.readString();
                    if (parcel.readInt() != 0) {
                        int counter = ParcelableSpan + 99;
                        InputType = counter % 128;
                        _arg1 = counter % 2 == 0;
                    } else {
                        _arg1 = false;
                    }
                    final boolean _result21 = uninstallPackage(_arg04, _arg1);
                    parcel2.writeNoException();
                    // Booleans are sent as ints: 1 for true and 0 for false.
                    parcel2.writeInt(_result21 ? 1 : 0);
                    return true;
                case 3:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    final boolean _result22 = isPackageInstalled(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(_result22 ? 1 : 0);
                    return true;
                case 4:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    final LaunchActivityInfo _result23 = getLaunchActivityInfoForPackage(parcel.readString());
                    parcel2.writeNoException();
                    if (_result23 != null) {
                        parcel2.writeInt(1);
                        _result23.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 5:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _arg05;
                    if (parcel.readInt() != 0) {
                        InputType = (ParcelableSpan + 85) % 128;
                        _arg05 = Intent.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg05 = null;
                    }
                    // The two ints after the intent are read in parameter order, so the caller
                    // writes them after the intent marker and the intent.
                    _result10 = resolveActivityAsUser(_arg05, parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    if (_result10 != null) {
                        ParcelableSpan = (InputType + 13) % 128;
                        parcel2.writeInt(1);
                        _result10.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 6:
                    parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The last int becomes a boolean, and any nonzero value counts as true.
                    _result15 = getReceiverInfos(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
                    parcel2.writeNoException();
                    if (_result15 != null) {
                        parcel2.writeInt(1);
                        _result15.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                default:
                    // Codes from 8 upward are handled in this nested switch. The outer default
                    // only routes into it, so a code that matches neither level ends up at
                    // super.onTransact.
                    switch (code) {
                        case 8:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            String[] result24 = getDangerousPermissions(parcel.readString());
                            parcel2.writeNoException();
                            // writeStringArray encodes a null array as length -1, so the client
                            // can tell null apart from an empty array.
                            parcel2.writeStringArray(result24);
                            return true;
                        case 9:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The uid is written unchanged, and no value is substituted here for
                            // an unknown shared user.
                            int _result25 = getUidForSharedUser(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result25);
                            return true;
                        case 10:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            String _result26 = getReferrer(parcel.readString());
                            parcel2.writeNoException();
                            // writeString accepts null, and the reading side gets null back rather
                            // than an empty string.
                            parcel2.writeString(_result26);
                            return true;
                        case 11:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String _result27 = getHostPackageName(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeString(_result27);
                            return true;
                        case 12:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            String _result28 = getServerPackageName();
                            parcel2.writeNoException();
                            parcel2.writeString(_result28);
                            return true;
                        case 13:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The string and the two ints are read in parameter order, and the uid
                            // is returned as a plain int.
                            int result29 = getPackageUid(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(result29);
                            return true;
                        case 14:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The installer goes back as a live binder rather than parcelled data.
                            // A null interface is sent as a null binder, so the client's
                            // readStrongBinder returns null.
                            IInterface result30 = getPackageInstaller();
                            parcel2.writeNoException();
                            // asBinder is called only on a non-null result, which avoids a
                            // NullPointerException when no installer exists.
                            parcel2.writeStrongBinder(result30 != null ? result30.asBinder() : null);
                            return true;
                        case 15:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final Intent _result31 = getLaunchIntentForPackage(parcel.readString());
                            parcel2.writeNoException();
                            if (_result31 != null) {
                                parcel2.writeInt(1);
                                _result31.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 16:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // ParceledListSlice is the framework's list container for results that
                            // may not fit in one binder transaction. It is written behind the same
                            // null marker as any other parcelable.
                            final ParceledListSlice<PackageInfo> _result32 = getInstalledPackages(parcel.readInt());
                            parcel2.writeNoException();
                            if (_result32 != null) {
                                parcel2.writeInt(1);
                                _result32.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 17:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            List<String> result33 = getInstalledPackageNames();
                            parcel2.writeNoException();
                            // writeStringList also encodes null as length -1, which keeps a null
                            // result distinct from an empty list.
                            parcel2.writeStringList(result33);
                            return true;
                        case 18:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The int following the package name is read before the call runs. A
                            // null PackageInfo is sent as marker 0 with nothing after it.
                            final PackageInfo _result34 = getPackageInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result34 != null) {
                                parcel2.writeInt(1);
                                _result34.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 19:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result35 = getPackageInfoActivities(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result35 != null) {
                                parcel2.writeInt(1);
                                result35.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 20:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result36 = getPackageInfoServices(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result36 != null) {
                                parcel2.writeInt(1);
                                result36.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 21:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result37 = getPackageInfoReceivers(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result37 != null) {
                                parcel2.writeInt(1);
                                result37.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 22:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result38 = getPackageInfoProviders(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result38 != null) {
                                InputType = (ParcelableSpan + 67) % 128;
                                parcel2.writeInt(1);
                                result38.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 23:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final PackageInfo _result39 = getPackageInfoAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result39 != null) {
                                parcel2.writeInt(1);
                                _result39.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 24:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _result3 = getApplicationInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result3 != null) {
                                parcel2.writeInt(1);
                                _result3.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 25:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _result2 = getApplicationInfoAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result2 != null) {
                                parcel2.writeInt(1);
                                _result2.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 26:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // This is the same null-marker read written as one expression. The
                            // component must be consumed before the two ints that follow it.
                            ComponentName _arg06 = parcel.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(parcel) : null;
                            ActivityInfo _result40 = getActivityInfo(_arg06, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result40 != null) {
                                parcel2.writeInt(1);
                                _result40.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 27:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg07;
                            if (parcel.readInt() != 0) {
                                ParcelableSpan = (InputType + 111) % 128;
                                _arg07 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg07 = null;
                            }
                            // The resolved type string is read after the intent, followed by the
                            // two ints in parameter order.
                            final ParceledListSlice<ResolveInfo> _result41 = queryIntentActivities(_arg07, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result41 != null) {
                                parcel2.writeInt(1);
                                _result41.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 28:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ParceledListSlice<ProviderInfo> _result42 = queryContentProviders(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result42 != null) {
                                ParcelableSpan = (InputType + 21) % 128;
                                parcel2.writeInt(1);
                                _result42.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 29:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final PermissionInfo _result36 = getPermissionInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result36 != null) {
                                parcel2.writeInt(1);
                                _result36.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 30:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg08 = parcel.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(parcel) : null;
                            final ActivityInfo _result37 = getReceiverInfo(_arg08, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result37 != null) {
                                parcel2.writeInt(1);
                                _result37.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 31:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg09;
                            if (parcel.readInt() != 0) {
                                InputType = (ParcelableSpan + 81) % 128;
                                _arg09 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg09 = null;
                            }
                            final ServiceInfo _result43 = getServiceInfo(_arg09, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result43 != null) {
                                int counter = ParcelableSpan + 29;
                                InputType = counter % 128;
                                if (counter % 2 != 0) {
                                    parcel2.writeInt(0);
                                } else {
                                    parcel2.writeInt(1);
                                }
                                _result43.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 32:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg010 = parcel.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(parcel) : null;
                            _result18 = getProviderInfo(_arg010, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result18 == null) {
                                parcel2.writeInt(0);
                            } else {
                                parcel2.writeInt(1);
                                _result18.writeToParcel(parcel2, 1);
                            }
                            return true;
                        case 33:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final PermissionGroupInfo _result45 = getPermissionGroupInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result45 != null) {
                                // Both parity branches write the present marker 1 before the
                                // object, so a non-null group info always reaches the client. Only
                                // the flag passed to writeToParcel differs between them.
                                int counter = InputType + 13;
                                ParcelableSpan = counter % 128;
                                if (counter % 2 == 0) {
                                    parcel2.writeInt(1);
                                    _result45.writeToParcel(parcel2, 0);
                                } else {
                                    parcel2.writeInt(1);
                                    _result45.writeToParcel(parcel2, 1);
                                }
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 34:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The permission check result is written as a raw int with no marker,
                            // so it is never null on the wire.
                            int _result4_ = checkPermission(parcel.readString(), parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_);
                            return true;
                        case 35:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            int _result4_2 = checkUidPermission(parcel.readString(), parcel.readInt(), parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_2);
                            return true;
                        case 36:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg011;
                            if (parcel.readInt() != 0) {
                                _arg011 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg011 = null;
                            }
                            // Same layout as code 27: the intent marker and intent, then the type
                            // string, then two ints.
                            _result16 = resolveIntent(_arg011, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result16 != null) {
                                parcel2.writeInt(1);
                                _result16.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 37:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg012;
                            if (parcel.readInt() != 0) {
                                _arg012 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg012 = null;
                            }
                            _result17 = resolveService(_arg012, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result17 != null) {
                                parcel2.writeInt(1);
                                _result17.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 38:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The signature comparison result is written as a plain int, exactly
                            // as the implementation returned it.
                            final int _result4_3 = checkSignatures(parcel.readString(), parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_3);
                            return true;
                        case 39:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final int _result4_4 = checkUidSignatures(parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_4);
                            return true;
                        case 40:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg013;
                            if (parcel.readInt() != 0) {
                                ParcelableSpan = (InputType + 73) % 128;
                                _arg013 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg013 = null;
                            }
                            // No result payload follows, and the reply holds only the exception
                            // header. The three ints after the component are read in parameter
                            // order.
                            setComponentEnabledSetting(_arg013, parcel.readInt(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            return true;
                        case 41:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg014;
                            if (parcel.readInt() != 0) {
                                ParcelableSpan = (InputType + 71) % 128;
                                _arg014 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg014 = null;
                            }
                            final int _result4_7 = getComponentEnabledSetting(_arg014, parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result4_7);
                            return true;
                        case 42:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String[] result46 = getPackagesForUid(parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeStringArray(result46);
                            return true;
                        case 43:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String _result47 = getNameForUid(parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeString(_result47);
                            return true;
                        case 44:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ProviderInfo _result48 = resolveContentProvider(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result48 != null) {
                                InputType = (ParcelableSpan + 9) % 128;
                                parcel2.writeInt(1);
                                _result48.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 45:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg020;
                            if (parcel.readInt() != 0) {
                                _arg020 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg020 = null;
                            }
                            _result14 = queryIntentServices(_arg020, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result14 != null) {
                                parcel2.writeInt(1);
                                _result14.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 46:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg015;
                            if (parcel.readInt() != 0) {
                                _arg015 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg015 = null;
                            }
                            // List results for receivers use the same marker-then-slice layout as
                            // the other query codes.
                            ParceledListSlice<ResolveInfo> _result49 = queryIntentReceivers(_arg015, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result49 != null) {
                                parcel2.writeInt(1);
                                _result49.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                                InputType = (ParcelableSpan + 9) % 128;
                            }
                            return true;
                        case 47:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Intent _arg016;
                            if (parcel.readInt() != 0) {
                                _arg016 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg016 = null;
                            }
                            final ParceledListSlice<ResolveInfo> _result50 = queryIntentContentProviders(_arg016, parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result50 != null) {
                                parcel2.writeInt(1);
                                _result50.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 48:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg017;
                            if (parcel.readInt() != 0) {
                                InputType = (ParcelableSpan + 89) % 128;
                                _arg017 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg017 = null;
                            }
                            Intent _arg14;
                            // Two optional parcelables arrive in a row, each with its own marker.
                            // The component comes first, then the intent, then the trailing
                            // string.
                            if (parcel.readInt() != 0) {
                                InputType = (ParcelableSpan + 55) % 128;
                                _arg14 = Intent.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg14 = null;
                            }
                            final boolean result51 = activitySupportsIntent(_arg017, _arg14, parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(result51 ? 1 : 0);
                            return true;
                        case 49:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ParceledListSlice<ApplicationInfo> result52 = getInstalledApplications(parcel.readInt());
                            parcel2.writeNoException();
                            if (result52 != null) {
                                parcel2.writeInt(1);
                                result52.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 50:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // readStrongBinder yields null when no observer was passed, and
                            // asInterface turns a null binder into a null observer. The
                            // implementation therefore has to accept a null observer.
                            clearApplicationUserData(parcel.readString(), IPackageDataObserver.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                            parcel2.writeNoException();
                            return true;
                        case 51:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final Parcelable _result52 = getInstalledPackageDetails(parcel.readInt());
                            parcel2.writeNoException();
                            if (_result52 != null) {
                                parcel2.writeInt(1);
                                _result52.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 52:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final List<String> result53 = getNamesForReferrer(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeStringList(result53);
                            return true;
                        case 53:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ResultParcel _result53 = installPackageFromConfig(parcel.readString(), parcel.readString(), parcel.readString());
                            parcel2.writeNoException();
                            if (_result53 != null) {
                                // As with code 33, both branches send marker 1 followed by the
                                // result. Parity picks only the writeToParcel flag.
                                int counter = ParcelableSpan + 21;
                                InputType = counter % 128;
                                if (counter % 2 != 0) {
                                    parcel2.writeInt(1);
                                    _result53.writeToParcel(parcel2, 0);
                                } else {
                                    parcel2.writeInt(1);
                                    _result53.writeToParcel(parcel2, 1);
                                }
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 54:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final boolean result54 = isPackageInstallationInProgress(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(result54 ? 1 : 0);
                            return true;
                        case 55:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String _result56 = getInstallerPackageName(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeString(_result56);
                            return true;
                        case 56:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg018;
                            if (parcel.readInt() != 0) {
                                InputType = (ParcelableSpan + 125) % 128;
                                _arg018 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg018 = null;
                            }
                            final ReceiverInfo _result57 = getReceiverInfoFromComponent(_arg018, parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result57 != null) {
                                ParcelableSpan = (InputType + 73) % 128;
                                parcel2.writeInt(1);
                                _result57.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                                ParcelableSpan = (InputType + 85) % 128;
                            }
                            return true;
                        case 57:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            ComponentName _arg019;
                            if (parcel.readInt() != 0) {
                                _arg019 = ComponentName.CREATOR.createFromParcel(parcel);
                            } else {
                                _arg019 = null;
                            }
                            final InstrumentationInfo _result58 = getInstrumentationInfo(_arg019, parcel.readInt());
                            parcel2.writeNoException();
                            if (_result58 != null) {
                                parcel2.writeInt(1);
                                _result58.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 58:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _result5 = getPackageEnvironmentInfo(parcel.readString());
                            parcel2.writeNoException();
                            if (_result5 != null) {
                                parcel2.writeInt(1);
                                _result5.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 59:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final PackageDetailInfo _result60 = getPackageDetailInfo(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result60 != null) {
                                int counter = ParcelableSpan + 55;
                                InputType = counter % 128;
                                if (counter % 2 != 0) {
                                    parcel2.writeInt(0);
                                    _result60.writeToParcel(parcel2, 0);
                                } else {
                                    parcel2.writeInt(1);
                                    _result60.writeToParcel(parcel2, 1);
                                }
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 60:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final Parcelable _result61 = getInstalledPackageDetailsAsUser(parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result61 != null) {
                                InputType = (ParcelableSpan + 29) % 128;
                                parcel2.writeInt(1);
                                _result61.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 61:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final boolean result60 = isPackageInstalledAsUser(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(result60 ? 1 : 0);
                            return true;
                        case 62:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ParceledListSlice<PackageInfo> _result52_ = getInstalledPackagesAsUser(parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result52_ != null) {
                                InputType = (ParcelableSpan + 7) % 128;
                                parcel2.writeInt(1);
                                _result52_.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 63:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result62 = getPackageInfoActivitiesAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result62 != null) {
                                parcel2.writeInt(1);
                                result62.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 64:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result63 = getPackageInfoServicesAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result63 != null) {
                                parcel2.writeInt(1);
                                result63.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 65:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result64 = getPackageInfoReceiversAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result64 != null) {
                                parcel2.writeInt(1);
                                result64.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 66:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            Parcelable result65 = getPackageInfoProvidersAsUser(parcel.readString(), parcel.readInt(), parcel.readInt());
                            parcel2.writeNoException();
                            if (result65 != null) {
                                parcel2.writeInt(1);
                                result65.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 67:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _result7 = getLaunchActivityInfoForPackageAsUser(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result7 != null) {
                                parcel2.writeInt(1);
                                _result7.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 68:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ResultParcel _result_ = installPackageFromBaseApk(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result_ != null) {
                                // Both branches write marker 1 and then the result. The counter
                                // parity changes only the flag handed to writeToParcel.
                                int counter = ParcelableSpan + 41;
                                InputType = counter % 128;
                                if (counter % 2 != 0) {
                                    parcel2.writeInt(1);
                                    _result_.writeToParcel(parcel2, 0);
                                } else {
                                    parcel2.writeInt(1);
                                    _result_.writeToParcel(parcel2, 1);
                                }
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 69:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final String _arg021 = parcel.readString();
                            boolean _arg13 = false;
                            // Any nonzero int sets the flag. The user id int is read after the
                            // flag, so the two must be written in that order.
                            if (parcel.readInt() != 0) {
                                ParcelableSpan = (InputType + 17) % 128;
                                _arg13 = true;
                            }
                            final boolean _result69 = uninstallPackageAsUser(_arg021, _arg13, parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(_result69 ? 1 : 0);
                            return true;
                        case 70:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final Intent _result70 = getLaunchIntentForPackageAsUser(parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result70 != null) {
                                parcel2.writeInt(1);
                                _result70.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            InputType = (ParcelableSpan + 71) % 128;
                            return true;
                        case 71:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The per-user variant takes only the user id int and replies with a
                            // string list, which may be null and is then sent as length -1.
                            final List<String> _result71 = getInstalledPackageNamesAsUser(parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeStringList(_result71);
                            return true;
                        case 72:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ResultParcel _result72 = uninstallPackageFromConfig(parcel.readString(), parcel.readString());
                            parcel2.writeNoException();
                            if (_result72 != null) {
                                parcel2.writeInt(1);
                                _result72.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;

                        case 73:
                            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            final ResultParcel _result73 = uninstallPackageFromConfigAsUser(parcel.readString(), parcel.readString(), parcel.readInt());
                            parcel2.writeNoException();
                            if (_result73 == null) {
                                parcel2.writeInt(0);
                            } else {
                                parcel2.writeInt(1);
                                _result73.writeToParcel(parcel2, 1);
                            }
                            return true;
                        default:
                            // Codes matched by neither switch go to Binder.onTransact. It answers
                            // the framework's own transactions, such as dump, and returns false
                            // for any other code, which the caller sees as an unhandled
                            // transaction.
                            return super.onTransact(code, parcel, parcel2, flags);
                    }
            }
        }
    }
}
