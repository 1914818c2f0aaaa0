package com.calvitia.sdk.proxy;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.servicehook.MethodConsumer;

import java.lang.reflect.Method;
import java.util.Collections;

public class ConfigurationProxy extends MethodProxy {

    private static int counter = 1;
    private static int index = 0;
    public static char[] table = new char[]{};
    public static char key = '\u0007';
    public static int offset = 162;

    public ConfigurationProxy(Object base) {
        super(base);
    }

    public static boolean checkTargetSdk(ConfigurationProxy proxy) {
        int step = counter + 1;
        index = step % 128;
        if (step % 2 == 0) {
            boolean result = proxy.isTargetS();
            int next = counter + 109;
            index = next % 128;
            return result;
        }
        proxy.isTargetS();

        throw null;

    }

    /***
     * 判断虚拟应用的目标版本低于31，而系统为Android 12及以上且宿主目标版本大于等于31
     */
    private boolean isTargetS() {
        boolean isS = false;
        if (VirtualClient.getInst().hasInit() && VirtualClient.getInst().getCurrentTargetSdkVersion() < 31) {
            int step = counter + 5;
            index = step % 128;
            if (AndroidVersionCompat.isS()) {
                int next = counter + 5;
                index = next % 128;
                if (next % 2 != 0 ? HostContext.getTargetSdkVersion() >= 70 : HostContext.getTargetSdkVersion() >= 31) {
                    isS = true;
                }

            }
        }
        int i = counter + 101;
        index = i % 128;
        if (i % 2 == 0) {

            return isS;
        }

        throw null;

    }


    // 解密各方法名并注册对应的钩子
    @Override
    public void registerHooks() {
        MethodHook hook = new MethodHook.IndexedArgHook(0);
        Object[] result = new Object[1];
        decodeTable(20 - TextUtils.indexOf("", "", 0, 0), "", (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 109), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        result = new Object[1];
        decodeShifted(android.os.Process.getGidForName("") + 11, "", true, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 262, TextUtils.getTrimmedLength("") + 16, result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeTable(TextUtils.indexOf("", '0', 0, 0) + 31, "", (byte) (android.view.View.getDefaultSize(0, 0) + 110), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeTable(26 - android.os.Process.getGidForName(""), "", (byte) (101 - Color.blue(0)), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeTable(android.view.View.resolveSize(0, 0) + 27, "", (byte) (Color.argb(0, 0, 0, 0) + 99), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeShifted((byte) android.view.KeyEvent.getModifierMetaStateMask() + 12, "", true, 266 - android.view.View.MeasureSpec.getMode(0), Color.red(0) + 32, result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeShifted(TextUtils.indexOf("", '0', 0, 0) + 15, "", true, 262 - android.os.Process.getGidForName(""), 17 - android.view.View.getDefaultSize(0, 0), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeShifted(4 - TextUtils.indexOf("", '0', 0, 0), "", false, 263 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18, result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        float minVolume = AudioTrack.getMinVolume();
        result = new Object[1];
        decodeTable(Color.green(0) + 14, "", (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 87), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        minVolume = AudioTrack.getMinVolume();
        result = new Object[1];
        decodeShifted((ViewConfiguration.getJumpTapTimeout() >> 16) + 8, "", true, 266 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeShifted(-ImageFormat.getBitsPerPixel(0), "", true, AndroidCharacter.getMirror('0') + 211, 7 - TextUtils.indexOf("", '0', 0), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        result = new Object[1];
        decodeTable(16 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), "", (byte) (76 - (ViewConfiguration.getJumpTapTimeout() >> 16)), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeShifted(8 - android.view.View.MeasureSpec.getMode(0), "", true, 266 - (ViewConfiguration.getScrollBarSize() >> 8), android.view.KeyEvent.normalizeMetaState(0) + 9, result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        result = new Object[1];
        decodeShifted(android.view.View.MeasureSpec.makeMeasureSpec(0, 0) + 11, "", false, 263 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), TextUtils.getTrimmedLength("") + 17, result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeTable(ExpandableListView.getPackedPositionChild(0L) + 32, "", (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 97), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeShifted(74 - AndroidCharacter.getMirror('0'), "", true, 264 - android.view.View.getDefaultSize(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 29, result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeShifted((byte) android.view.KeyEvent.getModifierMetaStateMask() + 10, "", false, 262 - (android.view.KeyEvent.getMaxKeyCode() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        result = new Object[1];
        decodeTable(android.view.View.MeasureSpec.getSize(0) + 27, "", (byte) (6 - ImageFormat.getBitsPerPixel(0)), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        result = new Object[1];
        decodeShifted((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 1, "", true, 262 - TextUtils.indexOf("", "", 0, 0), 24 - android.view.KeyEvent.getDeadChar(0, 0), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        result = new Object[1];
        decodeTable(TextUtils.indexOf("", '0', 0) + 15, "", (byte) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 90), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        result = new Object[1];
        decodeTable(17 - android.view.View.combineMeasuredStates(0, 0), "", (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 123), result);
        addHook(((String) result[0]).intern(), hook);

        hook = new MethodHook.DefaultHook();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        long threadTime = SystemClock.currentThreadTimeMillis();
        result = new Object[1];
        decodeShifted((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1, "", true, 261 - android.view.KeyEvent.keyCodeFromString(""), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 8, result);
        addHook(((String) result[0]).intern(), hook);

        MethodHook configuration = new MethodHook() {
            private static int counter = 1;
            private static int index = 0;

            @Override
            public boolean beforeInvoke(Object o, Method method, Object[] objects, MethodConsumer consumer) {
                int i = counter + 121;
                index = i % 128;
                if (i % 2 == 0) {
                    MethodHook.adjustArgs(objects);
                    boolean handled = super.beforeInvoke(o, method, objects, consumer);
                    int next = counter + 9;
                    index = next % 128;
                    if (next % 2 != 0) {
                        int ignored = 46 / 0;
                        return handled;
                    }
                    return handled;
                }
                MethodHook.adjustArgs(objects);
                super.beforeInvoke(o, method, objects, consumer);

                throw null;

            }

            @Override
            public Object onInvoke(Object o, Method method, Object[] objects) throws Throwable {
                int i = counter + 47;
                index = i % 128;
                int parity = i % 2;
                try {
                    return method.invoke(o, objects);
                } catch (Throwable e) {
                    AppLogger.e(e);

                    boolean check = ConfigurationProxy.checkTargetSdk(ConfigurationProxy.this);
                    if (!(!check)) {
                        int next = counter + 39;
                        index = next % 128;
                        int nextParity = next % 2;
                        return 0;
                    }
                    throw e;
                }
            }
        };
        result = new Object[1];
        decodeTable(24 - (android.os.Process.myTid() >> 22), "", (byte) (22 - Color.red(0)), result);
        addHook(((String) result[0]).intern(), configuration);

        hook = new MethodHook.SimpleHook();
        result = new Object[1];
        decodeTable(13 - Color.argb(0, 0, 0, 0), "", (byte) (android.view.KeyEvent.normalizeMetaState(0) + 99), result);
        addHook(((String) result[0]).intern(), hook);

        EmptyListHandler bar = new EmptyListHandler();
        threadTime = SystemClock.currentThreadTimeMillis();
        result = new Object[1];
        decodeShifted(13 - Color.red(0), "", true, TextUtils.getCapsMode("", 0, 0) + 263, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 24, result);
        addHook(((String) result[0]).intern(), bar);

        int step = counter + 125;
        index = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int ignored = 8 / 0;
    }


    // 通过位移、循环移位和可选的反转来解密字符串
    private static void decodeShifted(int rotation, String str, boolean reverse, int length, int count, Object[] results) {
        char[] chars = str != null ? str.toCharArray() : null;
        String str2;
        synchronized (ShiftCipher.lock) {
            char[] data = new char[count];
            ShiftCipher.index = 0;
            while (ShiftCipher.index < count) {
                ShiftCipher.current = chars[ShiftCipher.index];



                data[ShiftCipher.index] = (char) (ShiftCipher.current + length);

                data[ShiftCipher.index] = (char) (data[ShiftCipher.index] - offset);
                ShiftCipher.index++;
            }
            if (rotation > 0) {
                ShiftCipher.rotation = rotation;
                char[] data2 = new char[count];
                System.arraycopy(data, 0, data2, 0, count);
                System.arraycopy(data2, 0, data, count - ShiftCipher.rotation, ShiftCipher.rotation);
                System.arraycopy(data2, ShiftCipher.rotation, data, 0, count - ShiftCipher.rotation);
            }
            if (reverse) {
                char[] data3 = new char[count];
                ShiftCipher.index = 0;
                while (ShiftCipher.index < count) {


                    data3[ShiftCipher.index] = data[(count - ShiftCipher.index) - 1];
                    ShiftCipher.index++;
                }
                data = data3;
            }
            str2 = new String(data);
        }
        results[0] = str2;
    }

    // 通过字符表按字符对解密字符串
    private static void decodeTable(int count, String str, byte delta, Object[] results) {
        char[] tableChars;
        char width;
        char[] chars = str != null ? str.toCharArray() : null;
        String str2;
        synchronized (TableCipher.lock) {
            tableChars = table;
            width = key;
            char[] output = new char[count];
            int pairLength;
            if (count % 2 != 0) {
                pairLength = count - 1;
                output[pairLength] = (char) (chars[pairLength] - delta);
            } else {
                pairLength = count;
            }
            if (pairLength > 1) {
                TableCipher.index = 0;
                while (TableCipher.index < pairLength) {
                    TableCipher.first = chars[TableCipher.index];
                    TableCipher.second = chars[TableCipher.index + 1];
                    if (TableCipher.first == TableCipher.second) {
                        output[TableCipher.index] = (char) (TableCipher.first - delta);
                        output[TableCipher.index + 1] = (char) (TableCipher.second - delta);
                    } else {
                        TableCipher.firstRow = TableCipher.first / width;
                        TableCipher.firstColumn = TableCipher.first % width;
                        TableCipher.secondRow = TableCipher.second / width;
                        TableCipher.secondColumn = TableCipher.second % width;
                        if (TableCipher.firstColumn == TableCipher.secondColumn) {
                            TableCipher.firstRow = ((TableCipher.firstRow + width) - 1) % width;
                            TableCipher.secondRow = ((TableCipher.secondRow + width) - 1) % width;
                            int firstPosition = (TableCipher.firstRow * width) + TableCipher.firstColumn;
                            int secondPosition = (TableCipher.secondRow * width) + TableCipher.secondColumn;
                            output[TableCipher.index] = tableChars[firstPosition];
                            output[TableCipher.index + 1] = tableChars[secondPosition];
                        } else if (TableCipher.firstRow == TableCipher.secondRow) {
                            TableCipher.firstColumn = ((TableCipher.firstColumn + width) - 1) % width;
                            TableCipher.secondColumn = ((TableCipher.secondColumn + width) - 1) % width;
                            int firstPosition = (TableCipher.firstRow * width) + TableCipher.firstColumn;
                            int secondPosition = (TableCipher.secondRow * width) + TableCipher.secondColumn;
                            output[TableCipher.index] = tableChars[firstPosition];

                            output[TableCipher.index + 1] = tableChars[secondPosition];
                        } else {
                            int firstPosition = (TableCipher.firstRow * width) + TableCipher.secondColumn;
                            int secondPosition = (TableCipher.secondRow * width) + TableCipher.firstColumn;

                            output[TableCipher.index] = tableChars[firstPosition];
                            output[TableCipher.index + 1] = tableChars[secondPosition];
                        }
                    }
                    TableCipher.index += 2;
                }
            }

            int i = 0;
            while (i < count) {
                output[i] = (char) (output[i] ^ 13722);
                i++;
            }
            str2 = new String(output);
        }
        results[0] = str2;
    }

    public static class EmptyListHandler extends MethodHook {

        private static int counter = 1;
        private static int index = 0;

        private EmptyListHandler() {
        }

        @Override
        public Object onInvoke(Object o, Method method, Object[] objects) throws Throwable {
            int i = counter + 1;
            index = i % 128;
            int parity = i % 2;
            if (ParceledListSliceCompat.isReturnParceledListSlice(method)) {
                int next = index + 77;
                counter = next % 128;
                int nextParity = next % 2;
                return ParceledListSliceCompat.create(Collections.EMPTY_LIST);
            }
            return Collections.EMPTY_LIST;
        }
    }
}
