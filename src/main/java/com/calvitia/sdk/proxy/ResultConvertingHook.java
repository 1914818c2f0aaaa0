/*
 * Registers a handler that passes each call's result through ResultConverter, and, when
 * AndroidVersionCompat.isS() is true, a second handler that logs failures of the underlying call
 * and returns null instead. Both method names come from decode, which reverses a 16-round
 * TEA-style cipher over pairs of chars under TeaDecodeState.lock and keeps only the first
 * requested chars.
 */
package com.calvitia.sdk.proxy;

import android.graphics.PointF;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;

public class ResultConvertingHook extends ProxyHook {

    private static int branchSeed;

    private static int branchState = 1;

    // TEA key parts used by decode
    public static char key2 = '\uA701';
    public static char key0 = '\u432D';
    public static char key3 = '\u2674';
    public static char key1 = '\u6B1D';

    public ResultConvertingHook(Object base) {
        super(base);
    }

    @Override
    public void registerHooks() {
        FirstInvocationHandler h = new FirstInvocationHandler();
        float measure = PointF.length(0.0F, 0.0F);
        // PointF.length of the zero vector is 0, so code is 13, the number of chars decode keeps.
        int code = 13 - (measure > 0.0F ? 1 : (measure == 0.0F ? 0 : -1));
        Object[] decoded = new Object[1];
        decode("", code, decoded);
        addMethodHook(((String) decoded[0]).intern(), h);
        if (AndroidVersionCompat.isS()) {
            SecondInvocationHandler h2 = new SecondInvocationHandler();
            // MeasureSpec.getMode(0) is 0, so code2 is 31.
            int code2 = android.view.View.MeasureSpec.getMode(0) + 31;
            Object[] decoded2 = new Object[1];
            decode("", code2, decoded2);
            addMethodHook(((String) decoded2[0]).intern(), h2);
            int next = branchSeed + 107;
            branchState = next % 128;
            int parity = next % 2;
        }
    }

    // Decrypts a TEA-encrypted string and stores its first length chars in out[0].
    private static void decode(String encoded, int length, Object[] out) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (TeaDecodeState.lock) {
            // Each pass consumes two chars, so the input needs an even length, and length must not
            // exceed it.
            char[] decoded = new char[input.length];
            TeaDecodeState.index = 0;
            char[] blockBits = new char[2];
            while (true) {
                int index = TeaDecodeState.index;
                if (index >= input.length) {
                    break;
                }
                blockBits[0] = input[index];
                index++;
                blockBits[1] = input[index];
                // Because + binds tighter than ^, each step computes (x + delta) ^ ((x << 4) +
                // key) ^ ((x >>> 5) + key). delta begins at 58224 and drops by 40503 each round,
                // and the second half is undone before the first.
                int delta = 58224;
                for (int k = 0; k < 16; k++) {
                    blockBits[1] -= blockBits[0] + delta ^ (blockBits[0] << 4) + key2 ^ (blockBits[0] >>> 5) + key3;
                    blockBits[0] -= blockBits[1] + delta ^ (blockBits[1] << 4) + key0 ^ (blockBits[1] >>> 5) + key1;
                    delta -= 40503;
                }
                int position = TeaDecodeState.index;
                decoded[position] = blockBits[0];
                decoded[position + 1] = blockBits[1];
                TeaDecodeState.index = position + 2;
            }
            result = new String(decoded, 0, length);
        }
        out[0] = result;
    }


    public static class FirstInvocationHandler extends CallHandler {

        private static int branchSeed;

        private static int branchState = 1;

        private FirstInvocationHandler() {
        }

        @Override
        public Object handle(Object mBase, Method method, Object[] args) throws Throwable {
            // Exceptions from the underlying call propagate unchanged; only a successful result is
            // converted.
            Object result = super.handle(mBase, method, args);
            Object obj = new ResultConverter(result).convert();
            int next = branchSeed + 63;
            branchState = next % 128;
            int parity = next % 2;
            return obj;
        }
    }

    public static class SecondInvocationHandler extends CallHandler {

        private static int branchSeed = 1;

        private static int branchState;

        private SecondInvocationHandler() {
        }

        @Override
        public Object handle(Object mBase, Method method, Object[] args) throws Throwable {
            int next = branchSeed + 89;
            branchState = next % 128;
            int parity = next % 2;
            Object result;
            try {
                // Only Exception subclasses are caught here and turned into a logged null result;
                // Errors still propagate.
                result = super.handle(mBase, method, args);
            } catch (Exception ex) {
                AppLogger.e("", ex);
                return null;
            }
            int next2 = branchState + 111;
            branchSeed = next2 % 128;
            if ((next2 % 2 == 0 ? 3 : 15) != 3) {
                return result;
            }
            try {
                int i = 81 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
