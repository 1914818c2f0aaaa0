package com.calvitia.sdk.proxy;

import android.view.ViewConfiguration;

public class MixedHookProxy extends ServiceProxy {
    public static long key = 1855001462760768147L;
    private static int counter = 1;
    private static int sequence;

    public MixedHookProxy(Object obj) {
        super(obj);
    }

    // Decodes an obfuscated string with the XOR key and stores it in out[0]
    private static void decrypt(String text, int seed, Object[] out) {
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        synchronized (KeyDecoderState.lock) {
            char[] decoded = KeyDecoderState.prepare(key, chars, seed);
            for (KeyDecoderState.index = 4; KeyDecoderState.index < decoded.length; KeyDecoderState.index++) {
                KeyDecoderState.offset = KeyDecoderState.index - 4;
                int i2 = KeyDecoderState.index;
                decoded[i2] = (char) (decoded[i2] ^ (decoded[i2 % 4] ^ (KeyDecoderState.offset * key)));
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        out[0] = result;
    }

    @Override
    public void onBindMethods() {
        MethodHook.Special specialHook = new MethodHook.Special();
        int seed = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded = new Object[1];
        decrypt("", seed, decoded);
        addMethodHook(((String) decoded[0]).intern(), specialHook);
        MethodHook.Standard firstStandardHook = new MethodHook.Standard();
        int seed1 = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded1 = new Object[1];
        decrypt("", seed1, decoded1);
        addMethodHook(((String) decoded1[0]).intern(), firstStandardHook);
        MethodHook.Standard secondStandardHook = new MethodHook.Standard();
        int seed2 = 1 - android.view.View.resolveSize(0, 0);
        Object[] decoded2 = new Object[1];
        decrypt("", seed2, decoded2);
        addMethodHook(((String) decoded2[0]).intern(), secondStandardHook);
        int i = counter + 15;
        sequence = i % 128;
        if (i % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
