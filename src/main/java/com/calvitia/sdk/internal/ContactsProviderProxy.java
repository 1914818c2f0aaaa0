package com.calvitia.sdk.internal;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewConfiguration;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.hook.MethodHook;
import com.calvitia.sdk.hooks.ProviderHook;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

public class ContactsProviderProxy extends ProviderHook {
    // Branch counters; they only steer opaque predicates.
    private static int sBranchSeed = 0;
    private static int sBranchState = 1;

    // Decodes an obfuscated string through the key table into out[0].
    private static void decodeString(int[] codes, String charSource, String byteSource, int offset, Object[] out) {
        String result;
        char[] chars = null;
        byte[] bytes = null;
        if (byteSource != null)
            bytes = byteSource.getBytes(StandardCharsets.ISO_8859_1);
        if (charSource != null)
            chars = charSource.toCharArray();
        synchronized (DecodeState.lock) {
            char[] keyChars = sKeyChars;
            int keyOffset = sKeyOffset;
            if (sUseBytes) {
                char[] decoded = new char[DecodeState.length = bytes.length];
                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++)
                    decoded[DecodeState.index] = (char) (keyChars[bytes[DecodeState.length - 1 - DecodeState.index] + offset] - keyOffset);
                result = new String(decoded);
            } else if (sUseChars) {
                char[] decoded = new char[DecodeState.length = chars.length];
                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++)
                    decoded[DecodeState.index] = (char) (keyChars[chars[DecodeState.length - 1 - DecodeState.index] - offset] - keyOffset);
                result = new String(decoded);
            } else {
                char[] decoded = new char[DecodeState.length = codes.length];
                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++)
                    decoded[DecodeState.index] = (char) (keyChars[codes[DecodeState.length - 1 - DecodeState.index] - offset] - keyOffset);
                result = new String(decoded);
            }
        }
        out[0] = result;
    }

    public static char[] sKeyChars = new char[0];

    public static boolean sUseChars = true;

    public static boolean sUseBytes = true;

    public static int sKeyOffset = 199;

    private final String tag = "";

    public ContactsProviderProxy(Object paramObject) {
        super(paramObject, true);
    }

    private void logQueryResult(Cursor query, String[] queryColumns) {
        if (query != null) {
            try {
                String columnsName = "";
                if (queryColumns != null) {
                    for (String str : queryColumns) {
                        columnsName = columnsName + str + ",";
                        sBranchState = (sBranchSeed + 7) % 128;
                    }
                }
                String valueString = "";
                query.moveToFirst();
                sBranchSeed = (sBranchState + 117) % 128;
                while (query.moveToNext()) {
                    for (int counter = 0; counter < query.getColumnCount(); ++counter)
                        valueString = valueString + "{" + query.getColumnName(counter) + " : " + columnValueToString(query.getType(counter), query, counter) + "}";
                }
                AppLogger.w("contactsProvider Query [%s] result = %s", columnsName, valueString);
                query.moveToFirst();
                sBranchSeed = (sBranchState + 9) % 128;
            } catch (Exception warning) {
                AppLogger.e(warning);
            }
        }
    }

    private String columnValueToString(int dataType, Cursor query, int counter) {
        sBranchSeed = (sBranchState + 117) % 128;
        String result;
        if (sBranchSeed % 2 != 0) {
            throw null;
        }

        switch (dataType) {
            case Cursor.FIELD_TYPE_NULL:
                result = "undefine";
                break;
            case Cursor.FIELD_TYPE_INTEGER:
                result = String.valueOf(query.getInt(counter));
                break;
            case Cursor.FIELD_TYPE_FLOAT:
                result = String.valueOf(query.getFloat(counter));
                break;
            case Cursor.FIELD_TYPE_STRING:
                result = query.getString(counter);
                break;
            case Cursor.FIELD_TYPE_BLOB:
                result = " Blob.size[" + query.getBlob(counter).length + "] ";
                break;
            default:
                sBranchState = (sBranchSeed + 57) % 128;
                result = "";
                break;
        }
        return result;
    }

    @Override
    public void initMethodHandlers() {
        super.initMethodHandlers();
        ClientProxy clientProxy = new ClientProxy();
        float length = PointF.length(0.0F, 0.0F);
        Object[] key = new Object[1];
        decodeString(null, null, "", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127, key);
        methodHandlers.put(((String) key[0]).intern(), clientProxy);
        ArrayListProxy arrayListProxy = new ArrayListProxy();
        Object[] key1 = new Object[1];
        decodeString(null, null, "", View.combineMeasuredStates(0, 0) + 127, key1);
        methodHandlers.put(((String) key1[0]).intern(), arrayListProxy);
        LoggingProxy loggingProxy = new LoggingProxy();
        Object[] key2 = new Object[1];
        decodeString(null, null, "", (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, key2);
        methodHandlers.put(((String) key2[0]).intern(), loggingProxy);
        PassThroughProxy passThroughProxy = new PassThroughProxy();
        Object[] key3 = new Object[1];
        decodeString(null, null, "", View.resolveSizeAndState(0, 0, 0) + 127, key3);
        methodHandlers.put(((String) key3[0]).intern(), passThroughProxy);
        sBranchSeed = (sBranchState + 33) % 128;
    }

    public class PassThroughProxy extends ProviderHook.MethodHandler {
        private static int sBranchState = 1;
        private static int sBranchSeed = 0;

        private PassThroughProxy() {
            super();
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            sBranchSeed = (sBranchState + 33) % 128;
            if (sBranchSeed % 2 == 0) {
                sanitizeArgs(objArr);
                return super.call(obj, method, objArr);
            }
            sanitizeArgs(objArr);
            super.call(obj, method, objArr);
            throw null;
        }
    }

    public class LoggingProxy extends ProviderHook.MethodHandler {
        private static int sBranchState = 1;
        private static int sBranchSeed = 0;

        private LoggingProxy() {
            super();
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            sBranchSeed = (sBranchState + 45) % 128;
            sanitizeArgs(objArr);
            Object result = super.call(obj, method, objArr);
            sBranchSeed = (sBranchState + 87) % 128;
            return result;
        }

    }

    public class ArrayListProxy extends ProviderHook.MethodHandler {
        private static int sBranchState = 1;
        private static int sBranchSeed = 0;

        private ArrayListProxy() {
            super();
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            sBranchState = (sBranchSeed + 51) % 128;
            Object arrayList = objArr[MethodHook.indexOfType(objArr, ArrayList.class)];
            if (arrayList != null) {
                Iterator it = ((ArrayList) arrayList).iterator();
                while (it.hasNext()) {
                    int step = sBranchSeed + 79;
                    sBranchState = step % 128;
                    ContentProviderOperation operation = (ContentProviderOperation) it.next();
                    try {
                        boolean isR = AndroidVersionCompat.isR();
                        if (step % 2 == 0) {
                            int fault = 50 / 0;
                        }
                        if (isR) {
                            sBranchState = (sBranchSeed + 57) % 128;
                            ArrayMap arrayMap = (ArrayMap) RefHelper.getObjectField(operation, "mValues");
                            if (arrayMap.get("account_type") != null) {
                                arrayMap.put("account_type", "" + ((String) arrayMap.get("account_type")));
                            }
                        } else {
                            ContentValues contentValues = (ContentValues) RefHelper.getObjectField(operation, "mValues");
                            if (contentValues.get("account_type") != null) {
                                contentValues.put("account_type", "" + ((String) contentValues.get("account_type")));
                            }
                        }
                    } catch (Throwable th) {
                        AppLogger.e(th);
                    }
                }
            }
            return super.call(obj, method, objArr);
        }
    }

    public class ClientProxy extends ProviderHook.MethodHandler {
        private static int sBranchState = 1;
        private static int sBranchSeed = 0;

        private ClientProxy() {
            super();
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            sBranchSeed = (sBranchState + 43) % 128;
            if (sBranchSeed % 2 == 0) {
                sanitizeArgs(objArr);
                Object result = super.call(obj, method, objArr);
                sBranchSeed = (sBranchState + 115) % 128;
                return result;
            }
            sanitizeArgs(objArr);
            super.call(obj, method, objArr);
            throw null;
        }

    }

    public void sanitizeArgs(Object[] objArr) {
        int contentUriIndex = MethodHook.indexOfType(objArr, Uri.class);
        if (contentUriIndex != -1) {
            sBranchState = (sBranchSeed + 121) % 128;
            Uri contentUri = (Uri) objArr[contentUriIndex];
            if (contentUri.toString().contains("account_type") && contentUri.toString().contains("com.whatsapp")) {
                objArr[contentUriIndex] = Uri.parse(contentUri.toString().replaceAll("com.whatsapp", ""));
            }
        }
        int bundleIndex = MethodHook.indexOfType(objArr, Bundle.class);
        if (bundleIndex != -1) {
            Bundle bundle = (Bundle) objArr[bundleIndex];
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                Object obj2 = bundle.get(next);
                if (obj2 instanceof String) {
                    int step = sBranchSeed + 65;
                    sBranchState = step % 128;
                    String string = (String) obj2;
                    boolean containsPackage = string.contains("com.whatsapp");
                    if (step % 2 == 0) {
                        int fault = 11 / 0;
                    }
                    if (!containsPackage) {
                        continue;
                    }
                    sBranchSeed = (sBranchState + 121) % 128;
                    if (!string.contains("vnd.android.cursor.item")) {
                        bundle.putString(next, string.replaceAll("com.whatsapp", ""));
                    }
                } else if (obj2 instanceof String[]) {
                    String[] strArr = (String[]) obj2;
                    for (int counter = 0; counter < strArr.length; ++counter) {
                        String str = strArr[counter];
                        if (str.contains("com.whatsapp") && !str.contains("vnd.android.cursor.item")) {
                            strArr[counter] = str.replaceAll("com.whatsapp", "");
                            sBranchSeed = (sBranchState + 123) % 128;
                        }
                    }
                    bundle.putStringArray(next, strArr);
                }
            }
        }
    }
}
