package com.calvitia.sdk.runtime;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class SdkOptions extends OptionGroup {
    // Control-flow counters; their values never change the result.
    private static int flowState = 1;
    public static int shiftOffset = 37;
    private static int flowCounter;
    public static long xorKey = 4946235696658905006L;

    public SdkOptions(Object targetObject) {
        super(targetObject);
    }

    // Decodes a string by shifting each character, then rotating and optionally reversing the result.
    private static void decodeShifted(int rotation, String encoded, boolean reverse, int offset, int length, Object[] out) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (ShiftDecoderState.lock) {
            char[] decoded = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = chars[ShiftDecoderState.index];
                decoded[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                decoded[ShiftDecoderState.index] -= shiftOffset;
                ShiftDecoderState.index++;
            }
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length -
                        ShiftDecoderState.rotation,
                        ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, decoded, 0,
                        length - ShiftDecoderState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] =
                            decoded[(length - ShiftDecoderState.index) - 1];
                    ShiftDecoderState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    // Decodes a string by XOR-ing each character with a position-dependent key.
    private static void decodeXor(String encoded, int key, Object[] out) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                decoded[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index] ^ XorDecoderState.key * XorDecoderState.index ^ xorKey);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    // Registers each option's default value under its decoded name.
    @Override public void registerOptions() {
        Options.Entry entry = new Options.Entry(null);
        int rotation = android.view.View.MeasureSpec.getMode(0) + 4;
        int offset = 141 - TextUtils.indexOf("", '0');
        int length = 11 - ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decodeShifted(rotation, "", false, offset, length, out);
        addOption(((String) out[0]).intern(), entry);

        Options.Entry entry2 = new Options.Entry(null);
        int rotation2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset2 = 139 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int length2 = 14 - Color.argb(0, 0, 0, 0);
        Object[] out2 = new Object[1];
        decodeShifted(rotation2, "", true, offset2, length2, out2);
        addOption(((String) out2[0]).intern(), entry2);

        Options.Entry entry3 = new Options.Entry(Boolean.FALSE);
        int rotation3 = 4 - android.view.View.combineMeasuredStates(0, 0);
        int offset3 = android.os.Process.getGidForName("") + 141;
        int length3 = android.view.View.combineMeasuredStates(0, 0) + 4;
        Object[] out3 = new Object[1];
        decodeShifted(rotation3, "", false, offset3, length3, out3);
        addOption(((String) out3[0]).intern(), entry3);

        Options.Entry entry4 = new Options.Entry(Boolean.FALSE);
        int key4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 41893;
        Object[] out4 = new Object[1];
        decodeXor("", key4, out4);
        addOption(((String) out4[0]).intern(), entry4);

        Options.Entry entry5 = new Options.Entry(Boolean.FALSE);
        int rotation5 = TextUtils.indexOf("", '0', 0) + 4;
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset5 = 141 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int length5 = TextUtils.getTrimmedLength("") + 23;
        Object[] out5 = new Object[1];
        decodeShifted(rotation5,
                "",
                false, offset5, length5, out5);
        addOption(((String) out5[0]).intern(), entry5);

        Options.Entry entry6 = new Options.Entry(0L);
        int key6 = (android.view.KeyEvent.getMaxKeyCode() >> 16) + 33503;
        Object[] out6 = new Object[1];
        decodeXor("",
                key6, out6);
        addOption(((String) out6[0]).intern(), entry6);

        Options.Entry entry7 = new Options.Entry(null);
        int key7 = (android.os.Process.myPid() >> 22) + 33851;
        Object[] out7 = new Object[1];
        decodeXor("", key7, out7);
        addOption(((String) out7[0]).intern(), entry7);

        Options.Entry entry8 = new Options.Entry(null);
        int key8 = 10321 - Color.green(0);
        Object[] out8 = new Object[1];
        decodeXor("", key8, out8);
        addOption(((String) out8[0]).intern(), entry8);

        Options.Entry entry9 = new Options.Entry(null);
        int rotation9 = android.view.View.resolveSize(0, 0) + 3;
        int offset9 = 139 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int length9 = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out9 = new Object[1];
        decodeShifted(rotation9, "", true, offset9, length9, out9);
        addOption(((String) out9[0]).intern(), entry9);

        Options.Entry entry10 = new Options.Entry(null);
        int key10 = Color.blue(0) + 3491;
        Object[] out10 = new Object[1];
        decodeXor("", key10, out10);
        addOption(((String) out10[0]).intern(), entry10);

        Options.Entry entry11 = new Options.Entry(null);
        int key11 = 34537 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        Object[] out11 = new Object[1];
        decodeXor("",
                key11, out11);
        addOption(((String) out11[0]).intern(), entry11);

        Options.Entry entry12 = new Options.Entry(null);
        int key12 = 11243 - Color.argb(0, 0, 0, 0);
        Object[] out12 = new Object[1];
        decodeXor("",
                key12, out12);
        addOption(((String) out12[0]).intern(), entry12);

        Options.Entry entry13 = new Options.Entry(null);
        int key13 = 31231 - android.view.Gravity.getAbsoluteGravity(0, 0);
        Object[] out13 = new Object[1];
        decodeXor("",
                key13, out13);
        addOption(((String) out13[0]).intern(), entry13);

        int step = flowCounter + 117;
        flowState = step % 128;
        int parity = step % 2;
    }
}
