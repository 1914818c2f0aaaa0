package com.calvitia.sdk.u406u4c0u4cf;

import android.text.TextUtils;

public class Spannable extends IntentSender {

    public static int[] table = {1089073782, 223190490, 1300791129, 697662399, 934281193, 1809073669, -1039370845, 1200156047, 1566919571, 2138386190, 194301971, -1003146283, 1240928817, 1745141, -1567486509, 754751238, 1296419985, 2081365793};
    private static int phase = 0;
    private static int seq = 1;

    // Decodes a packed block-cipher string into out[0], keeping the first size chars.
    private static void unscramble(int[] src, int size, Object[] out) {
        String result;
        // The block halves and the index are shared static fields of PendingIntent, so decoding
        // holds its lock for the whole loop.
        synchronized (PendingIntent.StateListAnimator) {
            char[] delta = new char[4];
            char[] output = new char[src.length << 1];
            // The rounds work on a copy, so the shared table stays the same for the next call.
            int[] temp = (int[]) table.clone();
            PendingIntent.ActionBar = 0;
            while (PendingIntent.ActionBar < src.length) {
                int offset = PendingIntent.ActionBar;
                delta[0] = (char) (src[offset] >> 16);
                delta[1] = (char) src[offset];
                int next = offset + 1;
                delta[2] = (char) (src[next] >> 16);
                delta[3] = (char) src[next];
                PendingIntent.TaskDescription = (delta[0] << 16) + delta[1];
                PendingIntent.Activity = (delta[2] << 16) + delta[3];
                PendingIntent.TaskDescription(temp);
                for (int i = 0; i < 16; i++) {
                    PendingIntent.TaskDescription ^= temp[i];
                    PendingIntent.Activity = PendingIntent.StateListAnimator(PendingIntent.TaskDescription)
                            ^ PendingIntent.Activity;
                    int swap = PendingIntent.TaskDescription;
                    PendingIntent.TaskDescription = PendingIntent.Activity;
                    PendingIntent.Activity = swap;
                }
                int swap = PendingIntent.TaskDescription;
                PendingIntent.TaskDescription = PendingIntent.Activity;
                PendingIntent.Activity = swap ^ temp[16];
                PendingIntent.TaskDescription ^= temp[17];
                delta[0] = (char) (PendingIntent.TaskDescription >>> 16);
                delta[1] = (char) PendingIntent.TaskDescription;
                delta[2] = (char) (PendingIntent.Activity >>> 16);
                delta[3] = (char) PendingIntent.Activity;
                PendingIntent.TaskDescription(temp);
                int position = PendingIntent.ActionBar;
                output[position << 1] = delta[0];
                output[(position << 1) + 1] = delta[1];
                output[(position << 1) + 2] = delta[2];
                output[(position << 1) + 3] = delta[3];
                PendingIntent.ActionBar = position + 2;
            }
            result = new String(output, 0, size);
        }
        out[0] = result;
    }

    public Spannable(Object obj) {
        super(obj);
    }

    @Override
    public void Activity() {

        Configuration.Application firstApplication = new Configuration.Application(0);

        int[] firstData = {-1988354851, 2139189198, -1603928925, -35239944, -1500905700, -238810849, -2046865493, -1594105627};
        int firstLength = 16 - TextUtils.indexOf("", "", 0);
        Object[] firstContainer = new Object[1];
        unscramble(firstData, firstLength, firstContainer);
        // The decoded name is interned before registration, so equal names share one String
        // instance.
        ActionBar(((String) firstContainer[0]).intern(), firstApplication);

        Configuration.Application application = new Configuration.Application(null);

        int[] data = {-988315018, 575191548, 1190026622, -2738105, 1696486839, -787405286, 1526243216, 1312718511};
        int wrapped = TextUtils.getOffsetAfter("", 0);
        int length = wrapped + 13;
        Object[] container = new Object[1];
        unscramble(data, length, container);
        String name = ((String) container[0]).intern();
        // The second entry is built from a null argument, while the first was built from 0.
        ActionBar(name, application);

        int next = seq + 9;
        phase = next % 128;
        int unused = next % 2;
    }
}
