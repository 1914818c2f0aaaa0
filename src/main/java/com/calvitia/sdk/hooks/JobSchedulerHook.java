/*
 * Redirects job-scheduling calls made through a proxied object to VirtualJobScheduler instead of
 * the real service. onBindMethods builds each method-name key with decode and registers one
 * ProxyMethodHandler under it through addMethodHandler; some registrations depend on
 * Build.VERSION.SDK_INT or SystemVersionUtils.isAbove14. Each handler reads its arguments from
 * objArr, often one slot later when isAbove14 is true, and returns the virtual scheduler's answer
 * in place of the real one. Only PackageCheckHandler can forward a call on, through super.onCall,
 * when the named package is not known to VirtualPackageRegistry.
 */
package com.calvitia.sdk.hooks;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.hook.ShiftDecodeState;
import com.calvitia.sdk.proxy.ProxyHost;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.SystemVersionUtils;

import java.lang.reflect.Method;

public class JobSchedulerHook extends MethodProxyHook {
    /**
     * Subtracted from every char in decode after the shift is added. Being public and static, any
     * change affects every key decoded afterwards.
     */
    public static int offset = 119;
    // Counters that drive the control-flow branches below.
    private static int state;
    private static int seed = 1;

    public JobSchedulerHook(Object obj) {
        super(obj);
    }

    // Decodes a shifted string: offsets each char, rotates the result and optionally reverses it.
    private static void decode(int rotation, String encoded, boolean reverse, int shift, int length, Object[] result) {
        char[] source = (encoded == null ? null : encoded.toCharArray());
        String decoded;
        // The loop index, current char and rotation live in static ShiftDecodeState fields, so the
        // lock keeps two concurrent decodes from overwriting each other's position.
        synchronized (ShiftDecodeState.lock) {
            char[] shifted = new char[length];
            ShiftDecodeState.position = 0;
            while (true) {
                int index = ShiftDecodeState.position;
                if (index >= length) {
                    break;
                }
                ShiftDecodeState.current = source[index];
                // Char arithmetic wraps modulo 65536, so each output char is source + shift -
                // offset; for example 'a' (97) with shift 221 and offset 119 becomes 97 + 221 -
                // 119 = 199.
                shifted[ShiftDecodeState.position] = (char) (ShiftDecodeState.current + shift);
                shifted[ShiftDecodeState.position] = (char) (shifted[ShiftDecodeState.position] - offset);
                ShiftDecodeState.position++;
            }
            // Rotates left by rotation places: chars from index rotation onward move to the front
            // and the first rotation chars move to the end, so "abcde" with rotation 2 becomes
            // "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                ShiftDecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                System.arraycopy(copy, ShiftDecodeState.rotation, shifted, 0, length - ShiftDecodeState.rotation);
            }
            // Reversal runs after the rotation, so the "cdeab" example above ends as "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.position = 0;
                while (true) {
                    int index = ShiftDecodeState.position;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = shifted[(length - index) - 1];
                    ShiftDecodeState.position++;
                }
                shifted = reversed;
            }
            decoded = new String(shifted);
        }
        // The decoded string leaves through the caller's one-element array, which onBindMethods
        // casts back to String.
        result[0] = decoded;
    }

    @Override
    public void onBindMethods() {
        // Each handler is registered the same way: decode arguments are taken from platform calls
        // on zero or empty inputs, the key is decoded into a one-element array, interned and
        // passed to addMethodHandler with the handler instance.
        IntArgHandler intArgHandler = new IntArgHandler();
        int i = 0;
        int measuredStates = 2 - View.combineMeasuredStates(0, 0);
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0) + 221;
        int keyRepeatTimeout = 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] intArgKey = new Object[1];
        decode(measuredStates, "", true, resolveSizeAndState, keyRepeatTimeout, intArgKey);
        addMethodHandler(((String) intArgKey[0]).intern(), intArgHandler);
        VoidCallHandler voidCallHandler = new VoidCallHandler();
        int longPressTimeout = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
        int resolveSizeAndState2 = 218 - View.resolveSizeAndState(0, 0, 0);
        Object[] voidCallKey = new Object[1];
        decode(longPressTimeout, "", false, resolveSizeAndState2, Color.green(0) + 9, voidCallKey);
        addMethodHandler(((String) voidCallKey[0]).intern(), voidCallHandler);
        ParceledSliceHandler parceledSliceHandler = new ParceledSliceHandler();
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) + 7;
        int windowTouchSlop = 219 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] parceledSliceKey = new Object[1];
        decode(packedPositionChild, "", false, windowTouchSlop, TextUtils.getOffsetBefore("", 0) + 17, parceledSliceKey);
        addMethodHandler(((String) parceledSliceKey[0]).intern(), parceledSliceHandler);
        JobInfoHandler jobInfoHandler = new JobInfoHandler();
        int keyRepeatDelay = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int offsetAfter = 224 - TextUtils.getOffsetAfter("", 0);
        int jumpTapTimeout = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] jobInfoKey = new Object[1];
        decode(keyRepeatDelay, "", true, offsetAfter, jumpTapTimeout, jobInfoKey);
        addMethodHandler(((String) jobInfoKey[0]).intern(), jobInfoHandler);
        PackageCheckHandler packageCheckHandler = new PackageCheckHandler();
        int windowTouchSlop2 = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int argb = Color.argb(0, 0, 0, 0) + 219;
        Object[] packageCheckKey = new Object[1];
        decode(windowTouchSlop2, "", false, argb, 17 - Color.red(0), packageCheckKey);
        addMethodHandler(((String) packageCheckKey[0]).intern(), packageCheckHandler);
        // SDK_INT is read once; the 24 and 26 checks are independent, so a device on 26 or later
        // registers both handlers.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            IntResultHandler intResultHandler = new IntResultHandler();
            int keyCodeFromString = 9 + KeyEvent.keyCodeFromString("");
            int scrollBarSize = 219 + (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] intResultKey = new Object[1];
            decode(keyCodeFromString, "", true, scrollBarSize, 13 - TextUtils.indexOf("", "", 0), intResultKey);
            addMethodHandler(((String) intResultKey[0]).intern(), intResultHandler);
            int next = seed + 57;
            state = next % 128;
            int parity = next % 2;
        }
        if (sdkInt >= 26) {
            JobWorkItemHandler jobWorkItemHandler = new JobWorkItemHandler();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The key's rotation is 5 minus the sign of the zoom-controls timeout, so a positive
            // timeout gives 4.
            int zoomControlsSign = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int alpha = 227 + Color.alpha(0);
            Object[] jobWorkItemKey = new Object[1];
            decode(zoomControlsSign, "", false, alpha, 7 - TextUtils.indexOf("", "", 0, 0), jobWorkItemKey);
            addMethodHandler(((String) jobWorkItemKey[0]).intern(), jobWorkItemHandler);
        }
        if (SystemVersionUtils.isAbove14()) {
            // A second ParceledSliceHandler instance serves a further key when isAbove14 holds;
            // the class has only static fields, so both instances behave alike.
            ParceledSliceHandler parceledSliceHandler2 = new ParceledSliceHandler();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // As above, a positive elapsedRealtime gives a rotation of 5 - 1 = 4.
            int elapsedRealtimeSign = 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int absoluteGravity = 219 + Gravity.getAbsoluteGravity(0, 0);
            Object[] parceledSliceKey2 = new Object[1];
            decode(elapsedRealtimeSign, "", false, absoluteGravity, 28 + KeyEvent.normalizeMetaState(0), parceledSliceKey2);
            addMethodHandler(((String) parceledSliceKey2[0]).intern(), parceledSliceHandler2);
        }
        int next = state + 117;
        seed = next % 128;
        if ((next % 2 == 0 ? 1 : i) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Cancels one virtual job by its int id and answers 0 without consulting the real service.
     */
    public class IntArgHandler extends ProxyMethodHandler {
        private static int seed = 1;
        private static int state;

        private IntArgHandler() {
        }

        @Override
        public Object onCall(Object obj, Method method, Object... objArr) throws Throwable {
            int next = state + 55;
            seed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                int intValue;
                // The int argument moves to the second position on newer systems.
                if ((SystemVersionUtils.isAbove14() ? 60 : 66) != 60) {
                    intValue = (Integer) objArr[0];
                    int nextInner = seed + 5;
                    state = nextInner % 128;
                    int parity = nextInner % 2;
                } else {
                    intValue = (Integer) objArr[1];
                }
                // The id goes straight to the virtual scheduler; whether it exists is left to
                // VirtualJobScheduler.cancel.
                VirtualJobScheduler.getInstance().cancel(intValue);
                return 0;
            }
            SystemVersionUtils.isAbove14();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Ignores all arguments, cancels every virtual job and returns Integer 0.
     */
    public class VoidCallHandler extends ProxyMethodHandler {
        private static int seed = 1;
        private static int state;

        private VoidCallHandler() {
        }

        @Override
        public Object onCall(Object obj, Method method, Object... objArr) throws Throwable {
            int next = seed + 37;
            state = next % 128;
            int parity = next % 2;
            VirtualJobScheduler.getInstance().cancelAll();
            Integer integer = 0;
            int next2 = state + 27;
            seed = next2 % 128;
            int parity2 = next2 % 2;
            return integer;
        }
    }

    public class ParceledSliceHandler extends ProxyMethodHandler {
        private static int state;
        private static int seed = 1;

        private ParceledSliceHandler() {
        }

        @Override
        public Object onCall(Object obj, Method method, Object... objArr) throws Throwable {
            // A null result is returned as null and never wrapped in a ParceledListSlice.
            Object pendingJobs = VirtualJobScheduler.getInstance().getAllPendingJobs();
            if (pendingJobs == null) {
                int next = state + 117;
                seed = next % 128;
                int parity = next % 2;
                return null;
            }
            // From Q on the result has to be wrapped in a ParceledListSlice.
            if ((AndroidVersionCompat.isQ() ? 0 : 1) != 1) {
                int next = state + 75;
                seed = next % 128;
                if ((next % 2 == 0 ? 17 : 3) != 3) {
                    // Ref_ParceledListSlice.ctorQ builds the slice reflectively from the
                    // pending-jobs object; below Q the raw object is returned unchanged.
                    return Ref_ParceledListSlice.ctorQ.newInstance(pendingJobs);
                }
                pendingJobs = Ref_ParceledListSlice.ctorQ.newInstance(pendingJobs);
            }
            return pendingJobs;
        }
    }

    /**
     * Schedules the first JobInfo found among the arguments, by type rather than by position, and
     * returns the virtual scheduler's result.
     */
    public class JobInfoHandler extends ProxyMethodHandler {
        private static int state;
        private static int seed = 1;

        private JobInfoHandler() {
        }

        @Override
        public Object onCall(Object obj, Method method, Object... objArr) throws Throwable {
            int next = state + 55;
            seed = next % 128;
            if ((next % 2 == 0 ? 27 : 16) != 27) {
                JobInfo first = (JobInfo) ArrayUtils.getFirst(objArr, JobInfo.class);
                return VirtualJobScheduler.getInstance().schedule(first);
            }
            JobInfo first = (JobInfo) ArrayUtils.getFirst(objArr, JobInfo.class);
            VirtualJobScheduler.getInstance().schedule(first);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public class PackageCheckHandler extends ProxyMethodHandler {
        private static int state;
        private static int seed = 1;

        private PackageCheckHandler() {
        }

        @Override
        public Object onCall(Object obj, Method method, Object... objArr) throws Throwable {
            // With isAbove14 the JobInfo and package name sit at objArr[1] and objArr[2];
            // otherwise at objArr[0] and objArr[1].
            int i = SystemVersionUtils.isAbove14() ? 37 : 39;
            int notInstalled = 0;
            JobInfo jobInfo;
            String str;
            if (i != 39) {
                jobInfo = (JobInfo) objArr[1];
                str = (String) objArr[2];
            } else {
                jobInfo = (JobInfo) objArr[0];
                str = (String) objArr[1];
            }
            // Packages unknown to the virtual environment go to the real service.
            if ((!VirtualPackageRegistry.getInstance().isInstalled(str) ? 1 : notInstalled) != 0) {
                return super.onCall(obj, method, objArr);
            }
            int next = state + 119;
            seed = next % 128;
            if (next % 2 != 0) {
                // For an installed package the job is scheduled virtually and its Integer result
                // returned instead of the real service's.
                Integer integer = VirtualJobScheduler.getInstance().schedule(jobInfo);
                int next2 = state + 97;
                seed = next2 % 128;
                int parity = next2 % 2;
                return integer;
            }
            VirtualJobScheduler.getInstance().schedule(jobInfo);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the virtual scheduler's pending job for an int id, read from objArr[1] when
     * isAbove14 holds and from objArr[0] otherwise.
     */
    public class IntResultHandler extends ProxyMethodHandler {
        private static int seed = 1;
        private static int state;

        private IntResultHandler() {
        }

        @Override
        public Object onCall(Object obj, Method method, Object... objArr) throws Throwable {
            int next = seed + 113;
            state = next % 128;
            int parity = next % 2;
            int intValue;
            if ((SystemVersionUtils.isAbove14() ? 16 : 99) != 99) {
                int next2 = state + 115;
                seed = next2 % 128;
                int parity2 = next2 % 2;
                intValue = (Integer) objArr[1];
                int next3 = state + 77;
                seed = next3 % 128;
                int parity3 = next3 % 2;
            } else {
                intValue = (Integer) objArr[0];
            }
            return VirtualJobScheduler.getInstance().getPendingJob(intValue);
        }
    }

    public class JobWorkItemHandler extends ProxyMethodHandler {
        private static int state;
        private static int seed = 1;

        private JobWorkItemHandler() {
        }

        @Override
        public Object onCall(Object obj, Method method, Object... objArr) throws Throwable {
            int next = seed + 81;
            state = next % 128;
            Integer integer;
            if ((next % 2 != 0 ? 50 : 34) != 34) {
                // JobInfo and JobWorkItem are each located by type, so their order in objArr does
                // not matter.
                JobInfo jobInfo = (JobInfo) ArrayUtils.getFirst(objArr, JobInfo.class);
                JobWorkItem firstItem = (JobWorkItem) ArrayUtils.getFirst(objArr, JobWorkItem.class);
                // The work item is rebuilt by JobWorkItemHelper.wrapWorkItem with ProxyHost.get()
                // and the virtual client's package name before it is enqueued with the JobInfo.
                JobWorkItem item = JobWorkItemHelper.wrapWorkItem(ProxyHost.get(),
                        firstItem, VirtualClient.getInst().getVirtualClientPkgName());
                integer = VirtualJobScheduler.getInstance().enqueue(jobInfo, item);
                try {
                    int trap = 69 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                JobInfo jobInfo = (JobInfo) ArrayUtils.getFirst(objArr, JobInfo.class);
                JobWorkItem firstItem = (JobWorkItem) ArrayUtils.getFirst(objArr, JobWorkItem.class);
                JobWorkItem item = JobWorkItemHelper.wrapWorkItem(ProxyHost.get(),
                        firstItem, VirtualClient.getInst().getVirtualClientPkgName());
                integer = VirtualJobScheduler.getInstance().enqueue(jobInfo, item);
            }
            return integer;
        }
    }
}
