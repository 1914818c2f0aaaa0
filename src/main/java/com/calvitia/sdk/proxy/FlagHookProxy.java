package com.calvitia.sdk.proxy;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class FlagHookProxy extends ServiceProxy {
    private static int counter = 1;
    private static int sequence;
    public static char[] keyChars = {};
    public static char radix = 5;

    public FlagHookProxy(Object obj) {
        super(obj);
    }

    // Decodes an obfuscated string pair by pair through the key grid and stores it in out[0]
    private static void decode(int length, String text, byte delta, Object[] out) {
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        synchronized (PairDecoderState.lock) {
            char[] table = keyChars;
            char columns = radix;
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (chars[pairedLength] - delta);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < pairedLength) {
                    PairDecoderState.first = chars[PairDecoderState.index];
                    PairDecoderState.second = chars[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        decoded[PairDecoderState.index] = (char) (PairDecoderState.first - delta);
                        decoded[PairDecoderState.index + 1] = (char) (PairDecoderState.second - delta);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first / columns;
                        PairDecoderState.firstColumn = PairDecoderState.first % columns;
                        PairDecoderState.secondRow = PairDecoderState.second / columns;
                        PairDecoderState.secondColumn = PairDecoderState.second % columns;
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = ((PairDecoderState.firstRow + columns) - 1) % columns;
                            PairDecoderState.secondRow = ((PairDecoderState.secondRow + columns) - 1) % columns;
                            int i3 = (PairDecoderState.firstRow * columns) + PairDecoderState.firstColumn;
                            int i4 = (PairDecoderState.secondRow * columns) + PairDecoderState.secondColumn;
                            decoded[PairDecoderState.index] = table[i3];
                            decoded[PairDecoderState.index + 1] = table[i4];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = ((PairDecoderState.firstColumn + columns) - 1) % columns;
                            PairDecoderState.secondColumn = ((PairDecoderState.secondColumn + columns) - 1) % columns;
                            int i5 = (PairDecoderState.firstRow * columns) + PairDecoderState.firstColumn;
                            int i6 = (PairDecoderState.secondRow * columns) + PairDecoderState.secondColumn;
                            decoded[PairDecoderState.index] = table[i5];
                            decoded[PairDecoderState.index + 1] = table[i6];
                        } else {
                            int i7 = (PairDecoderState.firstRow * columns) + PairDecoderState.secondColumn;
                            int i8 = (PairDecoderState.secondRow * columns) + PairDecoderState.firstColumn;
                            decoded[PairDecoderState.index] = table[i7];
                            decoded[PairDecoderState.index + 1] = table[i8];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            for (int i9 = 0; i9 < length; i9++) {
                decoded[i9] = (char) (decoded[i9] ^ 0x359A);
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    @Override
    public void onBindMethods() {
        FlagHooks.Primary primaryHook = new FlagHooks.Primary();
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 6;
        float distance = PointF.length(0.0f, 0.0f);
        byte b = (byte) ((distance > 0.0f ? 1 : (distance == 0.0f ? 0 : -1)) + 3);
        Object[] decoded = new Object[1];
        decode(length, "", b, decoded);
        addMethodHook(((String) decoded[0]).intern(), primaryHook);
        FlagHooks.Secondary secondaryHook = new FlagHooks.Secondary();
        int length1 = android.view.View.getDefaultSize(0, 0) + 13;
        byte b1 = (byte) (android.os.Process.getGidForName("") + 60);
        Object[] decoded1 = new Object[1];
        decode(length1, "", b1, decoded1);
        addMethodHook(((String) decoded1[0]).intern(), secondaryHook);
        MethodHook flagHook = new MethodHook() {
            private static int counter = 1;
            private static int sequence;

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                int i = counter + 83;
                sequence = i % 128;
                Long l = i % 2 != 0 ? 1L : 0L;
                int i2 = sequence + 51;
                counter = i2 % 128;
                if (i2 % 2 != 0) {
                    return l;
                }
                try {
                    int i3 = 3 / 0;
                    return l;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public boolean isEnabled() {
                int i = sequence + 37;
                counter = i % 128;
                return i % 2 != 0;
            }
        };
        int length2 = 18 - android.view.View.resolveSizeAndState(0, 0, 0);
        byte b2 = (byte) (16777238 + Color.rgb(0, 0, 0));
        Object[] decoded2 = new Object[1];
        decode(length2, "", b2, decoded2);
        addMethodHook(((String) decoded2[0]).intern(), flagHook);
        int i = counter + 107;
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
