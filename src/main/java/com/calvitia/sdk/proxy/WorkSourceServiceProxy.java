/*
 * Registers four hooks on a wrapped service object, each under a method name decoded by
 * decodeChars. ArgumentSanitizer edits arguments before the call: on API 24 and later it replaces
 * a leading String with the host package name, and it nulls the first WorkSource argument. If the
 * call fails, it may retry with the fourth argument set to -1, and it returns 0 when the failure
 * persists. SimpleReturnHook returns Boolean.FALSE or null, NoOpHook returns null without calling
 * through, and SuperCallHook filters the arguments with arrayFilter and then forwards them.
 */
package com.calvitia.sdk.proxy;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.SystemVersionUtils;

import java.lang.reflect.Method;

public class WorkSourceServiceProxy extends ServiceProxy {

    /**
     * Added to decodeChars' originalChars argument to form the first decoded char.
     */
    public static int charBase = 819864970;
    public static short[] shortData;
    /**
     * Offset added to every table index that decodeChars computes.
     */
    public static int indexBase = 1097235508;
    /**
     * Added to decodeChars' key to give the decoded length, and added to a table entry when that
     * sum is -1.
     */
    public static int lengthOffset = 44;
    /**
     * When non-null this is the table decodeChars reads; shortData is used only when byteData is
     * null.
     */
    public static byte[] byteData = {};

    private static int rotation;

    private static int rotationSeed = 1;

    // Decodes an obfuscated string and stores it in charBuffer[0]
    private static void decodeChars(byte seed, int key, int index, short offset, int originalChars, Object[] charBuffer) {
        // The position, index and previous-char values are static fields of ByteCipherState, so
        // the lock keeps concurrent decodes from corrupting each other's progress.
        synchronized (ByteCipherState.lock) {
            StringBuilder result = new StringBuilder();
            int currentLength = lengthOffset + key;
            boolean isNegativeLength = currentLength == -1;
            if (isNegativeLength) {
                if (byteData != null) {
                    currentLength = (byte) ((byte) ((byte) byteData[index + indexBase]) + lengthOffset);
                } else {
                    currentLength = (short) ((short) (lengthOffset + shortData[index + indexBase]));
                }
            }

            // A length of zero or below skips the loop, and an empty string is stored.
            if (currentLength > 0) {
                // Reading starts at the end of the entry run and moves backward. It starts one
                // slot further when the length was itself read from the table, so the length entry
                // is not read again.
                ByteCipherState.position = index + currentLength - 2 + indexBase + (isNegativeLength ? 1 : 0);
                ByteCipherState.current = (char) (originalChars + charBase);
                result.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;

                for (ByteCipherState.index = 1; ByteCipherState.index < currentLength; ++ByteCipherState.index) {
                    if (byteData != null) {
                        // Each char is the previous char plus (entry + offset) XOR seed, so every
                        // table entry encodes a difference from the char before it, not a char
                        // value.
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (byteData[ByteCipherState.position--] + offset) ^ seed));
                    } else {
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (shortData[ByteCipherState.position--] + offset) ^ seed));
                    }

                    result.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                }
            }

            charBuffer[0] = result.toString();
        }
    }

    public WorkSourceServiceProxy(Object base) {
        super(base);
    }

    @Override
    public void registerHooks() {
        ArgumentSanitizer argumentSanitizer = new ArgumentSanitizer();
        byte seed = (byte)(ViewConfiguration.getScrollBarSize() >> 8);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long actionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int operation = (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)) - 42;
        int originalResult = (actionKeyTimeout2 < 0L ? -1 : (actionKeyTimeout2 == 0L ? 0 : 1)) - 1097235509;
        short keyValue = (short)(TextUtils.indexOf("", '0', 0) - 48);
        int buffer = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 819864855;
        Object[] charArray = new Object[1];
        decodeChars(seed, operation, originalResult, keyValue, buffer, charArray);
        String result = ((String) charArray[0]).intern();
        addMethodHook(result, argumentSanitizer);
        SimpleReturnHook blockHook = new SimpleReturnHook();
        seed = (byte)(Process.getGidForName("") + 1);
        int charArray2DReference = -37 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        originalResult = -1097235506 - TextUtils.indexOf("", "", 0);
        keyValue = (short)(-44 - TextUtils.indexOf("", ""));
        float pointLength = PointF.length(0.0F, 0.0F);
        buffer = -819864855 - ((pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)));
        Object[] resultArray2D = new Object[1];
        decodeChars(seed, charArray2DReference, originalResult, keyValue, buffer, resultArray2D);
        result = ((String) resultArray2D[0]).intern();
        addMethodHook(result, blockHook);
        NoOpHook blockHook2 = new NoOpHook();
        seed = (byte)(ImageFormat.getBitsPerPixel(0) + 1);
        operation = -34 - ExpandableListView.getPackedPositionChild(0L);
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        originalResult = -1097235499 - ((elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)));
        keyValue = (short)(-115 - View.resolveSizeAndState(0, 0, 0));
        buffer = (ViewConfiguration.getScrollBarSize() >> 8) - 819864855;
        charArray = new Object[1];
        decodeChars(seed, operation, originalResult, keyValue, buffer, charArray);
        result = ((String) charArray[0]).intern();
        addMethodHook(result, blockHook2);
        SuperCallHook blockHook3 = new SuperCallHook();
        operation = TextUtils.lastIndexOf("", '0', 0, 0) - 26;
        elapsedNanos = SystemClock.elapsedRealtimeNanos();
        originalResult = -1097235489 - ((elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)));
        keyValue = (short)(56 + TextUtils.getCapsMode("", 0, 0));
        seed = (byte)(48 - AndroidCharacter.getMirror('0'));
        buffer = (ViewConfiguration.getTapTimeout() >> 16) - 819864867;
        Object[] resultArray = new Object[1];
        decodeChars(seed, operation, originalResult, keyValue, buffer, resultArray);
        result = ((String) resultArray[0]).intern();
        addMethodHook(result, blockHook3);
        int step = rotationSeed + 79;
        rotation = step % 128;
        int parity = step % 2;
    }

    /**
     * Runs arrayFilter over the arguments before forwarding them to super.call and returns that
     * call's result.
     */
    public static class SuperCallHook extends MethodHook {
        private static int lastIndex;
        private static int counter = 1;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int step = counter + 109;
            lastIndex = step % 128;
            arrayFilter(objects);
            Object queryResult = super.call(obj, method, objects);
            if (step % 2 != 0) {
                // Deliberately raises ArithmeticException on this path
                int remainder = 68 / 0;
            }
            int next = lastIndex + 49;
            counter = next % 128;
            if (next % 2 == 0) {
                int remainder = 14 / 0;
            }
            return queryResult;
        }

        private SuperCallHook() {
        }
    }

    /**
     * Returns null without invoking the target; the rest of the body only updates the class's
     * static counters.
     */
    public static class NoOpHook extends MethodHook {
        private static int index;
        private static int counter = 1;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int step = counter + 55;
            int current = index = step % 128;
            int remainder = step % 2;
            int next = current + 47;
            counter = next % 128;
            int parity = next % 2;
            return null;
        }

        private NoOpHook() {
        }
    }

    /**
     * counter is never assigned, so step is always 71, which is odd. On API 21 and later this hook
     * therefore returns Boolean.FALSE, and below API 21 it returns null. It never invokes the
     * target.
     */
    public static class SimpleReturnHook extends MethodHook {
        private static int counter;
        private static int index = 1;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            if (Build.VERSION.SDK_INT >= 21) {
                int step = counter + 71;
                index = step % 128;
                if (step % 2 != 0) {
                    return Boolean.FALSE;
                }
                throw null;
            }
            int step = counter + 29;
            index = step % 128;
            int remainder = step % 2;
            return null;
        }

        private SimpleReturnHook() {
        }
    }

    /**
     * Runs the call with arguments edited in beforeCall. If the call throws, the hook retries once
     * on newer releases with the fourth argument replaced, and a call that still fails yields a
     * boxed Integer 0.
     */
    public static class ArgumentSanitizer extends MethodHook {
        private static int callCount = 1;
        private static int lastIndex;

        private ArgumentSanitizer() {
        }

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int step = callCount + 13;
            lastIndex = step % 128;
            int parity = step % 2 != 0 ? 0 : 1;
            try {
                if (parity == 0) {
                    super.call(obj, method, objects);
                    throw null;
                }
                return super.call(obj, method, objects);
            } catch (Throwable throwable) {
                // On releases above 12, the fourth argument is set to -1 and the call is retried
                // once. If the retry also fails, including when fewer than four arguments exist,
                // the first failure is logged rather than the second.
                if (SystemVersionUtils.isAbove12()) {
                    try {
                        objects[3] = -1;
                        return super.call(obj, method, objects);
                    } catch (Throwable e) {
                        AppLogger.w(throwable);
                    }
                } else {
                    AppLogger.w(throwable);
                    int next = lastIndex + 55;
                    callCount = next % 128;
                    int remainder = next % 2;
                }
                return 0;
            }
        }

        @Override
        public boolean beforeCall(Object obj, Method method, Object... args) {
            if (Build.VERSION.SDK_INT >= 24) {
                int step = callCount + 99;
                lastIndex = step % 128;
                // Both branches of the ternary apply the same instanceof test, so a String first
                // argument is replaced whatever the step's parity.
                if (step % 2 != 0 ? args[0] instanceof String : args[0] instanceof String) {
                    args[0] = HostContext.getPackageName();
                }
            }
            // Only the first argument whose type matches WorkSource is set to null; any later
            // WorkSource arguments are left as they are.
            int indexOf = ArrayUtils.indexOfFirst(args, WorkSource.class);
            if (indexOf >= 0) {
                int step = lastIndex + 103;
                callCount = step % 128;
                if (step % 2 == 0) {
                    args[indexOf] = null;
                    try {
                        int scrollDefaultDelay = 24 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    args[indexOf] = null;
                }
            }
            return true;
        }
    }
}
