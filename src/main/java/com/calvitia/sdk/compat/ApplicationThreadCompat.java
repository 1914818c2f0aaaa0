package com.calvitia.sdk.compat;

import android.app.IApplicationThread;
import android.os.IBinder;
import android.os.IInterface;

/** The framework's application thread of a guest process, from the binder its client hands over. */
public final class ApplicationThreadCompat {

    private ApplicationThreadCompat() {
    }

    public static IInterface asInterface(IBinder binder) {
        return binder != null ? IApplicationThread.Stub.asInterface(binder) : null;
    }
}
