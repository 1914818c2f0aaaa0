/*
 * Binds two methods of the wrapped service, whose names are decoded at runtime, to ValueHook
 * instances constructed with a null value, so those calls are served by the hooks and not by the
 * service.
 */
package com.calvitia.sdk.servicestub;

import android.graphics.Color;

public class StubMethodsProxy extends BaseServiceProxy {
    private static int opCountA = 1;
    private static int opCountB;

    /**
     * XORed into every char by decryptString.
     */
    public static long KEY = -4233591005031550259L;

    public StubMethodsProxy(Object obj) {
        super(obj);
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(String encrypted, int keyInt, Object[] result) {
        char[] chars = (encrypted != null) ? encrypted.toCharArray() : null;

        synchronized (XorCipherState.lock) {
            // key and index live in shared static state, so they are set and advanced only while
            // the lock is held.
            XorCipherState.key = keyInt;
            char[] output = new char[chars.length];

            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                // Each output char is chars[i] XOR (key * i) XOR KEY, cut to 16 bits; at i = 0 the
                // product is 0, so the first char depends only on KEY.
                long keyMod = XorCipherState.key * XorCipherState.index;

                output[XorCipherState.index] = (char) (keyMod ^ chars[XorCipherState.index] ^ KEY);
                XorCipherState.index++;
            }

            result[0] = new String(output);
        }
    }

    @Override
    public void onBindMethods() {
        BaseMethodHook mock = new BaseMethodHook.ValueHook(null);
        Object[] out1 = new Object[1];
        // Color.blue(0) and Color.green(0) are 0, so the keys passed are 38609 here and 39929
        // below.
        decryptString("", 38609 - Color.blue(0), out1);
        addMethodHook(out1[0].toString().intern(), mock);

        BaseMethodHook mock2 = new BaseMethodHook.ValueHook(null);
        Object[] out2 = new Object[1];
        decryptString("", 39929 - Color.green(0), out2);
        addMethodHook(out2[0].toString().intern(), mock2);
        int i = opCountB + 65;
        opCountA = i % 128;
    }
}
