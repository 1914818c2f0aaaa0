package com.calvitia.sdk.proxy;

public class StandardHookProxy extends ServiceProxy {
    private static int counter;
    private static int sequence = 1;
    public static char[] keyChars = {};

    public StandardHookProxy(Object obj) {
        super(obj);
    }

    @Override
    public void onBindMethods() {
        MethodHook.Standard firstHook = new MethodHook.Standard();
        int[] codes = {};
        Object[] decoded = new Object[1];
        decrypt("", codes, true, decoded);
        addMethodHook(((String) decoded[0]).intern(), firstHook);
        MethodHook.Standard secondHook = new MethodHook.Standard();
        int[] codes1 = {};
        Object[] decoded1 = new Object[1];
        decrypt("", codes1, false, decoded1);
        addMethodHook(((String) decoded1[0]).intern(), secondHook);
        MethodHook.Standard thirdHook = new MethodHook.Standard();
        int[] codes2 = {};
        Object[] decoded2 = new Object[1];
        decrypt(null, codes2, true, decoded2);
        addMethodHook(((String) decoded2[0]).intern(), thirdHook);
        int i = counter + 81;
        sequence = i % 128;
        if ((i % 2 != 0 ? 'X' : 28) != 28) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string from a slice of keyChars and stores it in objArr[0]
    private static void decrypt(String str, int[] iArr, boolean needFinalFlip, Object[] objArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            synchronized (ShiftDecoderState.lock) {
                int skipByte = iArr[0];
                int uniqueCounter = iArr[1];
                int activeAdaptiveAlgorithm = iArr[2];
                int shiftOperation = iArr[3];
                char[] masterKey = keyChars;
                char[] tempChars = new char[uniqueCounter];
                System.arraycopy(masterKey, skipByte, tempChars, 0, uniqueCounter);
                if (bytes != null) {
                    char[] bitChars = new char[uniqueCounter];
                    char sourceActive = 0;
                    for (ShiftDecoderState.index = 0; ShiftDecoderState.index < uniqueCounter; ShiftDecoderState.index++) {
                        if (bytes[ShiftDecoderState.index] == 1) {
                            bitChars[ShiftDecoderState.index] = (char) ((tempChars[ShiftDecoderState.index] << 1) + 1 - sourceActive);
                        } else {
                            bitChars[ShiftDecoderState.index] = (char) ((tempChars[ShiftDecoderState.index] << 1) - sourceActive);
                        }
                        sourceActive = bitChars[ShiftDecoderState.index];
                    }
                    tempChars = bitChars;
                }
                if (shiftOperation > 0) {
                    char[] rotatedTemp = new char[uniqueCounter];
                    System.arraycopy(tempChars, 0, rotatedTemp, 0, uniqueCounter);
                    int rotationPoint = uniqueCounter - shiftOperation;
                    System.arraycopy(rotatedTemp, 0, tempChars, rotationPoint, shiftOperation);
                    System.arraycopy(rotatedTemp, shiftOperation, tempChars, 0, rotationPoint);
                }
                if (needFinalFlip) {
                    char[] flippedTemp = new char[uniqueCounter];
                    for (ShiftDecoderState.index = 0; ShiftDecoderState.index < uniqueCounter; ShiftDecoderState.index++) {
                        flippedTemp[ShiftDecoderState.index] = tempChars[uniqueCounter - ShiftDecoderState.index - 1];
                    }
                    tempChars = flippedTemp;
                }
                if (activeAdaptiveAlgorithm > 0) {
                    for (ShiftDecoderState.index = 0; ShiftDecoderState.index < uniqueCounter; ShiftDecoderState.index++) {
                        tempChars[ShiftDecoderState.index] = (char) (tempChars[ShiftDecoderState.index] - iArr[2]);
                    }
                }
                str = new String(tempChars);
            }
            objArr[0] = str;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
