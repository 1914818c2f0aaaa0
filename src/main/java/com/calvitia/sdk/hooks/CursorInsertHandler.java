/*
 * Rewrites the values of a download-provider insert before the call is passed on through the
 * superclass handler. The Uri argument is found by its type, and the ContentValues are taken from
 * the slot right after it. Inserts without a notification package pass through untouched. All
 * others get their hint adjusted and are attributed to the host package. Their cookie data is
 * moved into an HTTP header, and the notification class is kept under the description key, where
 * CursorQueryHandler looks for it, before the keys in DownloadProviderHook.KEYS_TO_REMOVE are
 * dropped.
 */
package com.calvitia.sdk.hooks;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.StorageCompat;
import com.calvitia.sdk.jni.Native;

import java.io.File;
import java.lang.reflect.Method;

public class CursorInsertHandler extends ProviderHook.MethodHandler {
    private static int sIndexA = 1;
    private static int sIndexB;

    public CursorInsertHandler(DownloadProviderHook hook) {
        hook.super();
    }

    @Override
    public Object call(Object obj, Method method, Object[] args) throws Throwable {
        int uriIndex = indexOfType(args, Uri.class);
        Uri uri = (Uri) args[uriIndex];
        ContentValues contentValues = (ContentValues) args[uriIndex + 1];
        // getAsInteger returns a boxed value, so an insert without a destination key fails here
        // when it is unboxed.
        int destination = contentValues.getAsInteger("destination");
        if (VirtualClient.getInst().hostSdkBigApp(Build.VERSION_CODES.Q)) {
            // Returning null skips the real insert altogether.
            if (destination == 6) return null;
        }
        String packageName = contentValues.getAsString("notificationpackage");
        if (packageName == null) {
            return super.call(obj, method, args);
        }
        String str4 = contentValues.getAsString("hint");
        // Under scoped storage only destination 4 has its file hint remapped. Other destinations
        // fall through to the package-name replacement below.
        if (StorageCompat.isScopedStorage(VirtualClient.getInst().getVirtualClientPkgName(), HostContext.getTargetSdkVersion())
                && destination == 4) {
            String mHint = contentValues.getAsString("hint");
            String str;
            String str5 = null;
            if (mHint != null) {

                Uri FileUri = DownloadProviderHook.getFileUri(mHint);

                // The hint is replaced only when it parses as a file uri and the native call
                // returns a path. In every other case the hint keeps its original value.
                if (FileUri != null && (str = Native.StateListAnimator(FileUri.getPath())) != null) {
                    Uri fromFile = Uri.fromFile(new File(str));
                    str5 = fromFile.toString();
                    sIndexB = (sIndexA + 5) % 128;
                }

                if (str5 != null) {
                    sIndexB = (sIndexA + 117) % 128;
                    if ((sIndexB % 2) != 0) {
                        contentValues.put("hint", str5);
                        throw null;
                    }
                    contentValues.put("hint", str5);
                }
            }
        } else if (str4 != null) {
            // Each occurrence of the guest package name inside the hint is swapped for the host
            // package name.
            contentValues.put("hint", str4.replace(packageName, HostContext.getPackageName()));
        }
        contentValues.put("notificationpackage", HostContext.getPackageName());
        contentValues.put(DownloadProviderHook.VISIBILITY_KEY, 1);
        if (contentValues.containsKey("cookiedata")) {
            String cookieData = contentValues.getAsString("cookiedata");
            contentValues.remove("cookiedata");
            int i2 = 0;
            // Finds the first free header index. For example, with http_header_0 and http_header_1
            // already set, the cookie goes into http_header_2.
            while (true) {
                if (!contentValues.containsKey("http_header_" + i2)) {
                    break;
                }
                i2++;
            }
            contentValues.put("http_header_" + i2, "Cookie: " + cookieData);
        }
        if (!contentValues.containsKey("is_public_api")) {
            contentValues.put("is_public_api", Boolean.TRUE);
        }
        if (!contentValues.containsKey("notificationclass")) {
        } else {
            // The class name is kept under the description key because notificationclass itself is
            // removed below.
            contentValues.put(DownloadProviderHook.DESCRIPTION_KEY, contentValues.getAsString("notificationclass"));
        }

        for (String key : DownloadProviderHook.KEYS_TO_REMOVE) {
            contentValues.remove(key);
        }
        return super.call(obj, method, args);
    }
}
