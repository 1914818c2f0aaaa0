package com.calvitia.sdk.u406u4c0u4cf;

import android.graphics.PointF;
import android.view.ViewConfiguration;

import com.calvitia.sdk.proxy.ByteCipherState;

import java.lang.reflect.Method;

public class ExceptionSuppressingHook extends ServiceHook {
    public static int charBase = 538253880;
    private static int counterB = 0;
    private static int counterA = 1;
    public static short[] cipherShorts;
    public static int lengthOffset = 49;
    public static byte[] cipherBytes = {};
    public static int tableOffset = 1605141597;

    public ExceptionSuppressingHook(final Object obj) {
        super(obj);
    }

    // Decodes an obfuscated string from the cipher bytes (or shorts) and stores it in result[0].
    private static void decrypt(byte key, int start, int firstChar, int lengthDelta, short shift, Object[] result) {
        String decoded;
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int length = lengthDelta + offset;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    length = (byte) (bytes[tableOffset + start] + offset);
                } else {
                    length = (short) (cipherShorts[tableOffset + start] + offset);
                }
            }
            if (length > 0) {
                ByteCipherState.position = start + length - 2 + tableOffset
                        + (lengthFromTable != 0 ? 1 : 0);
                builder.append(ByteCipherState.current = (char) (firstChar + charBase));
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.count = 1;
                while (ByteCipherState.count < length) {
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        byte value = bytes[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous
                                + ((byte) (value + shift) ^ key));
                    } else {
                        short value = cipherShorts[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous
                                + ((short) (value + shift) ^ key));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }
            decoded = builder.toString();
        }
        result[0] = decoded;
    }

    @Override
    public void registerHooks() {
        // Forwards the call and answers null whenever the real call throws
        HookUtils.MethodHandler handler = new HookUtils.MethodHandler() {
            private static int counterA = 1;
            private static int counterB = 0;

            @Override
            public Object invoke(final Object proxy, final Method method, final Object... args) {
                int intermediate = counterB + 61;
                counterA = intermediate % 128;
                int parity = intermediate % 2;
                Object returnValue;
                try {
                    returnValue = super.invoke(proxy, method, args);
                } catch (Throwable ignored) {
                    return null;
                }
                int step = counterA + 33;
                counterB = step % 128;
                int stepParity = step % 2;
                return returnValue;
            }
        };
        byte key = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
        int start = android.view.KeyEvent.normalizeMetaState(0) - 1605141597;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int firstChar = -538253763 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int lengthDelta = android.view.KeyEvent.normalizeMetaState(0) - 34;
        float length = PointF.length(0.0F, 0.0F);
        short shift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decrypt(key, start, firstChar, lengthDelta, shift, result);
        addHook(((String) result[0]).intern(), handler);
        int intermediateB = counterA + 19;
        counterB = intermediateB % 128;
        if ((intermediateB % 2 != 0 ? 31 : 82) == 82) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
