/*
 * Intercepts startListening on the speech recognition binder service and rewrites its
 * AttributionSource argument, so the real service sees the virtual client's uid and package name
 * instead of the caller's own.
 */
package com.calvitia.sdk.binderhook;

import android.content.AttributionSource;

import com.calvitia.sdk.client.VirtualClient;

import java.lang.reflect.Method;

public class RecognitionServiceHook extends BinderServiceHook {
    public RecognitionServiceHook(Object base) {
        super(base);
    }

    @Override
    public void onBindMethods() {
        addMethodHook("startListening", new StartListening());
        int i3 = counterA + 23;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }

    public static class StartListening extends MethodHook {
        @Override
        public Object call(Object o, Method method, Object[] objArr) throws Throwable {
            int a16 = counterA + 49;
            counterB = a16 % 128;
            int i3 = a16 % 2;
            // The replacement is written back into the argument array before forwarding, so the
            // rewritten source is what reaches the real service.
            objArr[2] = com.calvitia.sdk.compat.AttributionSourceCompat.replaceUidAndPackage((AttributionSource) objArr[2], VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            Object result = super.call(o, method, objArr);
            int i4 = counterB + 111;
            counterA = i4 % 128;
            if (i4 % 2 != 0) {
                return result;
            }
            throw null;
        }

        private StartListening() {
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    private static int counterA = 1;
    private static int counterB = 0;
}
