/*
 * Hooks for Wi-Fi service calls that null out a WorkSource argument before MethodHook forwards the
 * call. ScanHook builds on WorkSourceRemover: on versions that pass the isOreo check, arguments go
 * through adjustArgs, then WorkSource clearing, then the base forwarding.
 */
package com.calvitia.sdk.client.hook.service.wifi;

import android.os.WorkSource;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.proxy.MethodHook;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;

public class WifiHooks {
    // Clears the first WorkSource argument before the call is forwarded.
    public static class WorkSourceRemover extends MethodHook {
        private static int counter = 1;
        private static int activityCounter;

        @Override
        public boolean beforeCall(Object obj, Method method, Object[] objArr) {
            int i = activityCounter + 9;
            counter = i % 128;
            int i2 = i % 2 == 0 ? 85 : 53;
            boolean beforeCall = super.beforeCall(obj, method, objArr);
            if (i2 != 53) {
                try {
                    int i3 = 51 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return beforeCall;
        }

        @Override
        public Object call(Object obj, Method method, Object... objArr) throws Throwable {
            int i = activityCounter + 115;
            counter = i % 128;
            int i4 = i % 2;
            // A negative index means no argument matched, and the arguments are forwarded
            // untouched.
            int indexOfFirst = ArrayUtils.indexOfFirst(objArr, WorkSource.class);
            if (indexOfFirst >= 0) {
                int i2 = activityCounter + 53;
                counter = i2 % 128;
                int i3 = i2 % 2;
                // The argument array is changed in place and then forwarded, so both the called
                // service and the caller's array see null in that slot.
                objArr[indexOfFirst] = null;
            }
            return super.call(obj, method, objArr);
        }
    }

    public static class ScanHook extends WorkSourceRemover {
        private static int counter = 1;
        private static int activityCounter;

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            // When isOreo() is false, adjustArgs is skipped, but the inherited call still clears
            // the WorkSource.
            if (AndroidVersionCompat.isOreo()) {
                int i3 = counter + 117;
                activityCounter = i3 % 128;
                int i4 = i3 % 2;
                adjustArgs(objArr);
                int i5 = activityCounter + 57;
                counter = i5 % 128;
                int i6 = i5 % 2;
            }
            // super.call is WorkSourceRemover.call, so clearing always happens after adjustArgs.
            return super.call(obj, method, objArr);
        }
    }
}
