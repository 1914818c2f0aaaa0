package com.calvitia.sdk.server.virtualservice.pm.shortcut;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Shortcuts of guest apps, kept by the host's shortcut service under the host's name. The server
 * and its callers share one process here, so asInterface hands the Stub on as it is.
 */
public interface IShortcutManager extends IInterface {

    boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcutInfos) throws RemoteException;

    ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException;

    boolean requestPinShortcut(String packageName, ShortcutInfo shortcut, IntentSender resultIntent) throws RemoteException;

    abstract class Stub extends Binder implements IShortcutManager {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IShortcutManager asInterface(IBinder obj) {
            IInterface iin = obj != null ? obj.queryLocalInterface(DESCRIPTOR) : null;
            return iin instanceof IShortcutManager ? (IShortcutManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
