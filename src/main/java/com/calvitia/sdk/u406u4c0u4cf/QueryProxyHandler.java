package com.calvitia.sdk.u406u4c0u4cf;

import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class QueryProxyHandler extends ContentProviderHook.ProviderMethodHook {
    private static int counter = 1;
    private static int counterState = 0;
    public final GoogleSettingsProviderHook owner;
    private boolean thread = false;

    public QueryProxyHandler(final GoogleSettingsProviderHook owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object... args) throws Throwable {
        int intermediate = counter + 57;
        counterState = intermediate % 128;
        int parity = intermediate % 2;
        int uriIndex = HookUtils.indexOfArgType(args, Uri.class);
        int fallbackFlag = 0;
        if (uriIndex >= 0) {
            int step = counterState + 21;
            counter = step % 128;
            Uri uri;
            String[] projection;
            Bundle bundle;
            String sqlSelection;
            String[] sqlSelectionArgs;
            if ((step % 2 == 0 ? '@' : 'Z') != '@') {
                uri = (Uri) args[uriIndex];
                projection = (String[]) args[uriIndex + 1];
                uriIndex += 2;
                bundle = (Bundle) args[uriIndex];
                if (bundle == null) {
                    sqlSelectionArgs = null;
                    sqlSelection = null;
                } else {
                    sqlSelection = bundle.getString("android:query-arg-sql-selection");
                    sqlSelectionArgs = bundle.getStringArray("android:query-arg-sql-selection-args");
                }
            } else {
                uri = (Uri) args[uriIndex];
                projection = (String[]) args[uriIndex >>> 0];
                bundle = (Bundle) args[uriIndex % 2];
                if (bundle == null) {
                    sqlSelectionArgs = null;
                    sqlSelection = null;
                } else {
                    sqlSelection = bundle.getString("android:query-arg-sql-selection");
                    sqlSelectionArgs = bundle.getStringArray("android:query-arg-sql-selection-args");
                }
            }
            if ((uri.toString().equals("content://com.google.settings/partner")) && (projection != null ? '+' : '\'') == '+') {
                int check = counter + 25;
                counterState = check % 128;
                int checkParity = check % 2;
                // Reports the network location opt-in as enabled without asking the real provider
                if (projection.length == 1 && projection[0].equals("value") && "name=?".equals(sqlSelection) && sqlSelectionArgs != null && sqlSelectionArgs.length == 1 && sqlSelectionArgs[0].equals("network_location_opt_in")) {
                    MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
                    cursor.addRow(new String[]{"1"});
                    return cursor;
                }
            }
        }
        try {
            // Once the provider has denied access, further queries are answered with null
            boolean state = (thread == false ? '#' : 'Y') != 'Y';
            if (state) {
                try {
                    return super.invoke(proxy, method, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause() == null ? ite : ite.getCause();
                }
            }
        } catch (SecurityException e) {
            AppLogger.w("query(" + Arrays.toString(args) + "), " + e.getClass().getName() + ", " + e.getMessage());
            thread = true;
            return null;
        }
        int last = counterState + 51;
        counter = last % 128;
        if ((last % 2 != 0 ? 1 : fallbackFlag) == 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
