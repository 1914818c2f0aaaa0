package com.tencent.tauth;

import android.content.Intent;

/**
 * Stand-in for the QQ SDK (a sign-in service, not rebuilt). No QQ app answers here: a result handed back
 * is a cancelled login.
 */
public final class Tencent {

    public static final int REQUEST_LOGIN = 11101;

    private Tencent() {
    }

    /** A login asked of the QQ app: none is here to answer, so the login is cancelled. */
    public static void login(android.app.Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || listener == null) {
            return false;
        }
        listener.onCancel();
        return true;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
        return listener != null;
    }
}
