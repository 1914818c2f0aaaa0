package com.calvitia.sdk.u406u4c0u4cf;

import android.media.AudioTrack;
import android.text.TextUtils;

import com.calvitia.sdk.hooks.PairCipherState;
import com.calvitia.sdk.servicehook.MethodHook;

import java.util.Map;

public class GoogleSettingsProviderHook extends ContentProviderHook {
    private static int counterA = 1;
    private static int counterB;
    public static char[] cipherTable = {};
    public static char tableWidth = '\u0003';

    public GoogleSettingsProviderHook(final Object obj) {
        super(obj, false);
    }

    // Decodes an obfuscated string pair by pair through the cipher table and stores it in result[0].
    private static void decrypt(byte key, int length, String encoded, Object[] result) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (PairCipherState.lock) {
            char[] table = cipherTable;
            char width = tableWidth;
            char[] output = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (source[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int position = PairCipherState.index;
                    if (position >= pairedLength) {
                        break;
                    }
                    PairCipherState.first = source[position];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - key);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - key);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int outputIndex = PairCipherState.index;
                            output[outputIndex] = table[firstIndex];
                            output[outputIndex + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int outputIndex = PairCipherState.index;
                            output[outputIndex] = table[firstIndex];
                            output[outputIndex + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            int outputIndex = PairCipherState.index;
                            output[outputIndex] = table[firstIndex];
                            output[outputIndex + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            for (int position = 0; position < length; position++) {
                output[position] ^= 0x359a;
            }
            decoded = new String(output);
        }
        result[0] = decoded;
    }

    @Override
    public void registerHooks() {
        super.registerHooks();
        Map<String, MethodHook> map = methodHooks;
        QueryProxyHandler handler = new QueryProxyHandler(this);
        byte key = (byte) (TextUtils.indexOf("", '0', 0, 0) + 41);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decrypt(key, length, "", result);
        map.put(((String) result[0]).intern(), handler);
        int intermediateB = counterA + 43;
        counterB = intermediateB % 128;
        if ((intermediateB % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
