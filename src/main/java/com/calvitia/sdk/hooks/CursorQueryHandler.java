/*
 * Rewrites download-provider queries that select by notification class so that they select by
 * description instead, which is where CursorInsertHandler stores that class. On Oreo and later,
 * the selection and its arguments are read from the Bundle two slots after the Uri. Before Oreo
 * they come from plain String and String[] arguments in that slot and the next one. Every other
 * query passes through unchanged.
 */
package com.calvitia.sdk.hooks;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import com.calvitia.sdk.compat.AndroidVersionCompat;

import java.lang.reflect.Method;

public class CursorQueryHandler extends ProviderHook.MethodHandler {
    public CursorQueryHandler(DownloadProviderHook hook) {
        hook.super();
    }

    private static int sIndexB = 1;
    private static int sIndexA;

    @Override
    public Object call(Object obj, Method method, Object... args) throws Throwable {
        int uriIndex = indexOfType(args, Uri.class);
        Bundle bundle;
        String selection;
        String[] newSelectionArgs;
        // This character comparison is true exactly when isOreo() returns true.
        if ((AndroidVersionCompat.isOreo() ? '[' : '5') != '5') {
            bundle = (Bundle) args[uriIndex + 2];
            if (bundle != null) {
                selection = bundle.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
                newSelectionArgs = bundle.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
                sIndexB = (sIndexA + 23) % 128;
            } else {
                selection = null;
                newSelectionArgs = null;
            }
        } else {
            selection = (String) args[uriIndex + 2];
            String[] selectionArgs = (String[]) args[uriIndex + 3];
            bundle = null;
            newSelectionArgs = selectionArgs;
        }
        // Only the exact selection "notificationclass=?" is rewritten, and the original selection
        // arguments are reused as they are.
        if ("notificationclass=?".equals(selection)) {
            sIndexB = (sIndexA + 7) % 128;
            if ((sIndexB % 2) == 0) {
                AndroidVersionCompat.isOreo();
                throw null;
            }
            if ((AndroidVersionCompat.isOreo() ? '^' : '\f') != '\f') {
                sIndexB = (sIndexA + 75) % 128;
                // bundle cannot be null here, because a null bundle leaves selection null and the
                // equals check above then fails.
                bundle.remove(ContentResolver.QUERY_ARG_SQL_SELECTION);
                bundle.remove(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, DownloadProviderHook.DESCRIPTION_KEY + "=?");
                bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, newSelectionArgs);
            } else {
                args[uriIndex + 2] = DownloadProviderHook.DESCRIPTION_KEY + "=?";
                args[uriIndex + 3] = newSelectionArgs;
                sIndexA = (sIndexB + 103) % 128;
            }
        }
        return super.call(obj, method, args);
    }
}
