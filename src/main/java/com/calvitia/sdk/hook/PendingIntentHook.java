/*
 * Registers interceptors on a proxied base object. installHooks builds each method name with
 * decode and pairs it with its own handler: one WrapResultHook, two ArgsHooks, three CallerHooks
 * and three InfoHooks. The numeric arguments to decode are computed from framework static calls at
 * install time. WrapResultHook processes the arguments, delegates, then wraps the result. decode
 * serializes on ShiftDecodeState.lock because it keeps its loop counter and rotation in shared
 * static fields.
 */
package com.calvitia.sdk.hook;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class PendingIntentHook extends ProxyHook {

    public PendingIntentHook(Object baseObj) {
        super(baseObj);
    }

    @Override
    public void installHooks() {
        // Each registered name gets a fresh handler instance, so no two names in this method share
        // a handler object.
        WrapResultHook resultHook = new WrapResultHook();
        float size = AudioTrack.getMaxVolume();
        // v reduces the maximum volume to its sign (1, 0 or -1), which is then subtracted from
        // decode's shift amount.
        int v = size > 0.0F ? 1 : (size == 0.0F ? 0 : -1);
        addHook(decode(13 + (ViewConfiguration.getFadingEdgeLength() >> 16), "", false, 111 - v, 12 - android.view.MotionEvent.axisFromString("")).intern(), resultHook);

        MethodHook.ArgsHook argsHook = new MethodHook.ArgsHook();
        float size2 = AudioTrack.getMaxVolume();
        // As above, the sign of the maximum volume lowers the shift amount passed to decode.
        int i2 = 107 - (size2 > 0.0F ? 1 : (size2 == 0.0F ? 0 : -1));
        addHook(decode(10 - Color.green(0), "", true, i2, 21 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), argsHook);

        MethodHook.ArgsHook argsHook2 = new MethodHook.ArgsHook();
        addHook(decode(25 + (ViewConfiguration.getTouchSlop() >> 8), "", true, 107 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 45 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), argsHook2);

        MethodHook.CallerHook callerHook = new MethodHook.CallerHook();
        // The sign of packedPosition, as -1, 0 or 1, is added to the length argument.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        addHook(decode(5 + (ViewConfiguration.getEdgeSlop() >> 16), "", false, 109 - android.view.KeyEvent.normalizeMetaState(0), 22 + (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))).intern(), callerHook);

        MethodHook.CallerHook callerHook2 = new MethodHook.CallerHook();
        long uptime = SystemClock.uptimeMillis();
        // Only the sign of uptime matters, so the rotation count moves by at most one.
        int uptimeSign = uptime < 0L ? -1 : (uptime == 0L ? 0 : 1);
        int gravityOffset = 108 + android.view.Gravity.getAbsoluteGravity(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        addHook(decode(39 + uptimeSign, "", true, gravityOffset, 46 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))).intern(), callerHook2);

        MethodHook.CallerHook callerHook3 = new MethodHook.CallerHook();
        long elapsed = SystemClock.elapsedRealtime();
        addHook(decode(15 + (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)), "", false, 109 - (ViewConfiguration.getPressedStateDuration() >> 16), 20 + android.view.View.resolveSizeAndState(0, 0, 0)).intern(), callerHook3);

        MethodHook.InfoHook infoHook = new MethodHook.InfoHook();
        // skip is 2 minus the index returned by TextUtils.indexOf, and decode uses it as the
        // rotation count.
        int skip = 2 - TextUtils.indexOf("", "");
        long threadTime = SystemClock.currentThreadTimeMillis();
        // threadTime is compared with -1 rather than 0, so a thread time of zero yields 1 here and
        // the shift amount becomes 111.
        addHook(decode(skip, "", false, 112 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), 11 + android.view.View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), infoHook);

        MethodHook.InfoHook infoHook2 = new MethodHook.InfoHook();
        addHook(decode(12 + TextUtils.lastIndexOf("", '0', 0, 0), "", false, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 109, 18 - TextUtils.indexOf("", '0', 0)).intern(), infoHook2);

        MethodHook.InfoHook infoHook3 = new MethodHook.InfoHook();
        addHook(decode(14 - TextUtils.getOffsetAfter("", 0), "", false, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 107, 25 - android.view.View.combineMeasuredStates(0, 0)).intern(), infoHook3);
    }

    /**
     * Invocation handler that processes the arguments, calls through and wraps the result.
     */
    public static class WrapResultHook extends MethodHook {
        /**
         * Creates the result wrapping handler.
         */
        private WrapResultHook() {
        }

        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {
            // The same args array, after unwrapArgs and validateArgs, is what the base invoke
            // receives.
            unwrapArgs(args);
            validateArgs(args);
            Object result = super.invoke(who, method, args);
            // Callers never get the raw result, only what ResultWrapper.wrap returns for it.
            return new ResultWrapper(result).wrap();
        }
    }

    /**
     * Shifts each char by {@code decodeMod - seedB}, rotates the buffer left by {@code skip}
     * and optionally reverses it.
     */
    private static String decode(int skip, String encoded, boolean reverse, int decodeMod, int len) {
        char[] buf = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // Every decode call writes the static ShiftDecodeState fields, so the whole transform
        // holds the lock. Without it, concurrent callers would overwrite each other's position and
        // rotation.
        synchronized (ShiftDecodeState.lock) {
            char[] res = new char[len];
            ShiftDecodeState.position = 0;
            while (ShiftDecodeState.position < len) {
                ShiftDecodeState.current = buf[ShiftDecodeState.position];
                // Each char is shifted up by decodeMod here and down by seedB on the next line.
                // With decodeMod 111 and seedB 5, the net shift is +106, wrapping within the
                // 16-bit char range.
                res[ShiftDecodeState.position] = (char) (ShiftDecodeState.current + decodeMod);
                res[ShiftDecodeState.position] = (char) (res[ShiftDecodeState.position] - seedB);
                ShiftDecodeState.position = ShiftDecodeState.position + 1;
            }
            // Rotation moves the first skip chars to the end: for len 5 and skip 2, abcde becomes
            // cdeab. skip must not exceed len, or arraycopy throws.
            if (skip > 0) {
                ShiftDecodeState.rotation = skip;
                char[] temp = new char[len];
                System.arraycopy(res, 0, temp, 0, len);
                System.arraycopy(temp, 0, res, len - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                System.arraycopy(temp, ShiftDecodeState.rotation, res, 0, len - ShiftDecodeState.rotation);
            }
            // Reversal runs after rotation, so the order matters: abcde with skip 2 and reverse
            // set gives baedc.
            if (reverse) {
                char[] temp = new char[len];
                ShiftDecodeState.position = 0;
                while (ShiftDecodeState.position < len) {
                    temp[ShiftDecodeState.position] = res[(len - ShiftDecodeState.position) - 1];
                    ShiftDecodeState.position = ShiftDecodeState.position + 1;
                }
                res = temp;
            }
            decoded = new String(res);
        }
        return decoded;
    }

    /**
     * seedB is public and mutable and is subtracted from every char in decode, so changing it
     * changes every name decoded afterwards.
     */
    public static int seedB = 5;
}
