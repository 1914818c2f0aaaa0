package com.calvitia.sdk.hook;

import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class WorkSourceHook {
    public static char[] encodedChars;
    /** Key mixed into the encoded chars when decoding strings. */
    public static long key;
    private static WorkSourceHook instance;
    /** True if work source hook initialization has already finished. */
    private static boolean hooked;

    static {
        initData();
        instance = new WorkSourceHook();
    }

    private void finishHook() {
        FollowUpHooks.install();
    }

    private WorkSourceHook() {

    }

    /**
     * Returns the singleton instance used to install work source hooks.
     *
     * @return singleton {@code WorkSourceHook} instance
     */
    public static WorkSourceHook getInstance() {
        return instance;
    }

    /**
     * Returns whether this hook installer has already run.
     *
     * @return {@code true} if the hook has already been installed, otherwise {@code false}
     */
    public boolean isHooked() {
        return hooked;
    }

    /**
     * Registers a proxy with {@link Binder} that sets the calling work source UID to the
     * virtual client's UID when a transaction starts and restores it when it ends.
     * Throws if the hook has already been installed.
     */
    public void installHook() {
        if (isHooked()) {
            throw new RuntimeException(unpack(19 - ExpandableListView.getPackedPositionChild(0L), (char) (android.view.View.MeasureSpec.getMode(0) + 25599), (ViewConfiguration.getTapTimeout() >> 16) + 63, new Object[1]).intern());
        }

        try {
            try {
                if (HostContext.isAppProcess() && AndroidVersionCompat.isQ()) {
                    String methodName = unpack(24 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (-1 - android.view.MotionEvent.axisFromString("")), android.view.MotionEvent.axisFromString("") + 1, new Object[1]).intern();
                    Object binderProxy = Proxy.newProxyInstance(WorkSourceHook.class.getClassLoader(), new Class[]{Class.forName(unpack(39 + TextUtils.indexOf("", "", 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), (ViewConfiguration.getTouchSlop() >> 8) + 24, new Object[1]).intern())}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
                            if (method.getName().equals("onTransactStarted")) {
                                if (!VirtualClient.getInst().hasInit() || Build.VERSION.SDK_INT < 29) {
                                    return null;
                                }
                                int targetUid = VirtualClient.getInst().getVirtualClientUid();
                                Long previousWorkSource = Binder.setCallingWorkSourceUid(targetUid);
                                return previousWorkSource;
                            }
                            if (method.getName().equals("onTransactEnded")) {
                                if (!VirtualClient.getInst().hasInit()) {
                                    return null;
                                }
                                if (Build.VERSION.SDK_INT >= 29 && args[0] != null) {
                                    Binder.restoreCallingWorkSource((Long) args[0]);
                                }
                            }
                            return null;
                        }
                    });
                    RefHelper.callStaticMethod(Binder.class, methodName, binderProxy);
                }
            } catch (Throwable e) {
                AppLogger.e(e);
            }
            finishHook();
        } catch (Throwable e2) {
            AppLogger.w(e2);
        } finally {
            hooked = true;
        }
    }

    /**
     * Decodes {@code length} chars starting at {@code offset}, XORing each with its index times
     * {@link #key} and with {@code mask}.
     */
    private static String unpack(int length, char mask, int offset, Object[] out) {
        synchronized (ShiftDecodeState.lock) {
            char[] res = new char[length];
            ShiftDecodeState.position = 0;
            while (ShiftDecodeState.position < length) {
                res[ShiftDecodeState.position] = (char) (encodedChars[offset + ShiftDecodeState.position] ^ (ShiftDecodeState.position * key) ^ mask);
                ShiftDecodeState.position = ShiftDecodeState.position + 1;
            }
            out[0] = new String(res);
        }
        return ((String) out[0]);
    }

    public static void initData() {
        key = 6038149701384743923L;
        encodedChars = new char[]{};
    }
}
