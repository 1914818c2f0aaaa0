package com.calvitia.sdk.proxy;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class ServiceManagerProxy extends ServiceProxy {
    private static int position;
    private static int offset = 1;
    public static char[] keyChars = {};
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int keyShift = 177;

    public ServiceManagerProxy(Object abstractActionInvoker) {
        super(abstractActionInvoker);
    }

    @Override
    public void onBindMethods() {
        MethodHook serviceHook = new MethodHook() {
            private static int position = 1;
            private static int nextPosition;

            @Override
            public Object call(Object who, Method method, Object[] args) throws Throwable {
                int i = position + 19;
                nextPosition = i % 128;
                Object result;
                android.os.IBinder binder;
                if (i % 2 == 0) {
                    String name = (String) args[0];
                    result = method.invoke(who, args);
                    // A hooked binder registered for this service name replaces the real one
                    binder = com.calvitia.sdk.servicehook.ServiceHooks.getBinder(name);
                    if (binder != null) {
                        return binder;
                    }
                } else {
                    String name = (String) args[1];
                    result = method.invoke(who, args);
                    binder = com.calvitia.sdk.servicehook.ServiceHooks.getBinder(name);
                    if (binder != null) {
                        return binder;
                    }
                }
                int i3 = nextPosition + 113;
                position = i3 % 128;
                int i4 = i3 % 2;
                return result;
            }
        };
        int length = TextUtils.indexOf("", '0', 0) + 128;
        Object[] decoded = new Object[1];
        decrypt(null, null, "", length, decoded);
        addMethodHook(((String) decoded[0]).intern(), serviceHook);
        int i5 = offset + 47;
        position = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        try {
            int i6 = 68 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string through the key table and stores it in out[0]
    private static void decrypt(int[] codes, String text, String data, int shift, Object[] out) {
        try {
            byte[] bytes = data != null ? data.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            synchronized (TableDecoderState.lock) {
                char[] table = keyChars;
                int charAcceptance = keyShift;
                if (useBytes) {
                    TableDecoderState.length = bytes.length;
                    char[] decoded = new char[TableDecoderState.length];
                    for (TableDecoderState.index = 0; TableDecoderState.index < TableDecoderState.length; TableDecoderState.index++) {
                        decoded[TableDecoderState.index] = (char) (table[bytes[(TableDecoderState.length - 1) - TableDecoderState.index] + shift] - charAcceptance);
                    }
                    result = new String(decoded);
                } else if (useChars) {
                    TableDecoderState.length = chars.length;
                    char[] decoded = new char[TableDecoderState.length];
                    for (TableDecoderState.index = 0; TableDecoderState.index < TableDecoderState.length; TableDecoderState.index++) {
                        decoded[TableDecoderState.index] = (char) (table[chars[(TableDecoderState.length - 1) - TableDecoderState.index] - shift] - charAcceptance);
                    }
                    result = new String(decoded);
                } else {
                    TableDecoderState.length = codes.length;
                    char[] decoded = new char[TableDecoderState.length];
                    for (TableDecoderState.index = 0; TableDecoderState.index < TableDecoderState.length; TableDecoderState.index++) {
                        decoded[TableDecoderState.index] = (char) (table[codes[(TableDecoderState.length - 1) - TableDecoderState.index] - shift] - charAcceptance);
                    }
                    result = new String(decoded);
                }
            }
            out[0] = result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
