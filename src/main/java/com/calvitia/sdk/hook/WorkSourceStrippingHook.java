package com.calvitia.sdk.hook;

import android.os.Build;
import android.os.WorkSource;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hook类
 * 用来Hook系统的服务：清除请求里的WorkSource（其方法名藏在解码表里）
 */
public class WorkSourceStrippingHook extends ServiceHook {
    private static int sIndex;
    public static int keyInt;
    public static long keyLong;
    private static int sState = 1;
    public static char keyChar = '\ud17a';

    public WorkSourceStrippingHook(Object targetObj) {
        super(targetObj);
    }

    /**
     * 清理请求参数里面的第一个WorkSource
     */
    private void stripWorkSources(Object[] args) {
        int step = sIndex + 27;
        int next = sState = step % 128;
        int parity = step % 2;
        int step2 = next + 37;
        sIndex = step2 % 128;
        int parity2 = step2 % 2;
        int i = 0;
        while (true) {
            int length = args.length;
            int skip = 1;
            if ((i < length ? 1 : 0) == 0) {
                return;
            }
            int step3 = sState + 13;
            sIndex = step3 % 128;
            if (step3 % 2 != 0) {
                boolean isWorkSource = args[i] instanceof WorkSource;
                int found;
                try {
                    int trap = 16 / 0;
                    found = isWorkSource ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (found != 1) {
                    i++;
                    continue;
                }
            } else {
                if (args[i] instanceof WorkSource) {
                    skip = 0;
                }
                if (skip != 0) {
                    i++;
                    continue;
                }
            }
            args[i] = null;
            return;
        }
    }

    /**
     * 解析系统调用返回的异常
     */
    public static Object unwrapResult(WorkSourceStrippingHook methodHook,
                                      InvocationTargetException throwable) throws Throwable {
        int step = sIndex + 121;
        sState = step % 128;
        int parity = step % 2;
        Object result = methodHook.handleException(throwable);
        int step2 = sState + 55;
        sIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 85 : 25) == 25) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void prepareArgs(WorkSourceStrippingHook methodHook, Object[] args) {
        int step = sIndex + 19;
        sState = step % 128;
        int marker = step % 2 == 0 ? 10 : 58;
        methodHook.stripWorkSources(args);
        if (marker == 10) {
            try {
                int trap = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * 注册方法代理，用来代理系统的服务接口调用
     */
    @Override
    public void onBindMethods() {
        MethodProxy.Simple simpleProxy = new MethodProxy.Simple();
        int zero = 0;
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char mask = (char) (android.view.View.resolveSize(0, 0) + 510);
        Object[] out = new Object[1];
        decrypt(offset, "", "\0\0\0\0", "", mask, out);
        addMethodProxy(((String) out[0]).intern(), simpleProxy);

        MethodProxy.ArgIndexed argIndexedProxy = new MethodProxy.ArgIndexed(2) {
            private static int sState = 1;
            private static int sIndex;

            @Override
            public Object invoke(Object obj, Method method, Object... args) throws Throwable {
                int step = sIndex + 57;
                sState = step % 128;
                int parity = step % 2;
                WorkSourceStrippingHook.prepareArgs(WorkSourceStrippingHook.this, args);
                Object result;
                try {
                    result = super.invoke(obj, method, args);
                } catch (InvocationTargetException th) {
                    return WorkSourceStrippingHook.unwrapResult(WorkSourceStrippingHook.this, th);
                }
                int step2 = sState + 75;
                sIndex = step2 % 128;
                int parity2 = step2 % 2;
                return result;
            }
        };
        int offset2 = android.view.View.resolveSizeAndState(0, 0, 0) + 338896743;
        char mask2 = (char) (27749 - (android.os.Process.myTid() >> 22));
        Object[] out2 = new Object[1];
        decrypt(offset2, "", "\0\0\0\0", "", mask2, out2);
        addMethodProxy(((String) out2[0]).intern(), argIndexedProxy);

        MethodProxy.Simple catchingProxy = new MethodProxy.Simple() {
            private static int sIndex;
            private static int sState = 1;

            @Override
            public Object invoke(Object obj, Method method, Object... args) throws Throwable {
                int step = sState + 21;
                sIndex = step % 128;
                int parity = step % 2;
                WorkSourceStrippingHook.prepareArgs(WorkSourceStrippingHook.this, args);
                Object result;
                try {
                    result = super.invoke(obj, method, args);
                } catch (InvocationTargetException th) {
                    return WorkSourceStrippingHook.unwrapResult(WorkSourceStrippingHook.this, th);
                }
                int step2 = sIndex + 45;
                sState = step2 % 128;
                int parity2 = step2 % 2;
                return result;
            }
        };
        int offset3 = ViewConfiguration.getTapTimeout() >> 16;
        char mask3 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] out3 = new Object[1];
        decrypt(offset3, "", "\0\0\0\0", "", mask3, out3);
        addMethodProxy(((String) out3[0]).intern(), catchingProxy);

        MethodProxy.Positional positionalProxy = new MethodProxy.Positional(0) {
            private static int sState = 1;
            private static int sIndex;

            @Override
            public Object invoke(Object obj, Method method, Object... args) throws Throwable {
                int step = sIndex + 95;
                sState = step % 128;
                if ((step % 2 == 0 ? 76 : 0) == 0) {
                    WorkSourceStrippingHook.prepareArgs(WorkSourceStrippingHook.this, args);
                    return super.invoke(obj, method, args);
                }
                WorkSourceStrippingHook.prepareArgs(WorkSourceStrippingHook.this, args);
                super.invoke(obj, method, args);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        int offset4 = -1 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
        char mask4 = (char) android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        Object[] out4 = new Object[1];
        decrypt(offset4, "", "\0\0\0\0", "", mask4, out4);
        addMethodProxy(((String) out4[0]).intern(), positionalProxy);

        String manufacturer = Build.MANUFACTURER;
        int offset5 = -758087241 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char mask5 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out5 = new Object[1];
        decrypt(offset5, "", "\0\0\0\0", "", mask5, out5);
        if (manufacturer.equalsIgnoreCase(((String) out5[0]).intern())) {
            MethodProxy packageProxy = new MethodProxy() {
                private static int sState = 1;
                private static int sIndex;

                @Override
                public Object invoke(Object obj, Method method, Object... args) throws Throwable {
                    boolean isString = args[3] instanceof String;
                    int zero = 0;
                    // 命中的包名替换为宿主包名
                    if (isString && (PackageRegistry.getInstance().contains((String) args[3]) ? 1 : 0) != 0) {
                        int step = sIndex + 117;
                        sState = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 1) {
                            args[2] = HostContext.getPackageName();
                        } else {
                            args[3] = HostContext.getPackageName();
                        }
                    }
                    WorkSourceStrippingHook.prepareArgs(WorkSourceStrippingHook.this, args);
                    Object result = super.invoke(obj, method, args);
                    int step2 = sState + 83;
                    sIndex = step2 % 128;
                    if ((step2 % 2 == 0 ? 1 : zero) != 0) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
            int offset6 = TextUtils.indexOf("", "");
            char mask6 = (char) (52560 - android.view.MotionEvent.axisFromString(""));
            Object[] out6 = new Object[1];
            decrypt(offset6, "", "\0\0\0\0", "", mask6, out6);
            addMethodProxy(((String) out6[0]).intern(), packageProxy);
        }
        int step = sState + 1;
        sIndex = step % 128;
        if ((step % 2 != 0 ? 1 : zero) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * SecurityException时返回0，其他异常抛出原因
     */
    private Object handleException(InvocationTargetException throwable) throws Throwable {
        int state = sState;
        int marker = 77;
        int step = state + 77;
        sIndex = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((parity != 0 ? 0 : 1) != 0) {
            if ((!(throwable.getCause() instanceof SecurityException) ? 0 : one) == 0) {
                throw throwable.getCause();
            }
            Integer zero = 0;
            int step2 = sState + 91;
            sIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 35 : marker) != 35) {
                return zero;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        boolean isSecurityException = throwable.getCause() instanceof SecurityException;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * 解码混淆后的字符串，结果放在out[0]
     */
    private static void decrypt(int offset, String data, String seed, String key, char mask, Object[] out) {
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (ShiftDecodeState.lock) {
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            ShiftDecodeState.position = 0;
            while (true) {
                int position = ShiftDecodeState.position;
                if (position >= length) {
                    break;
                }
                int next = (position + 2) % 4;
                int slot = (position + 3) % 4;
                char value = ShiftDecodeState.current = (char) ((state[position % 4] * 32718 + carry[next]) % 65535);
                carry[slot] = (char) ((state[slot] * 32718 + carry[next]) / 65535);
                state[slot] = value;
                int index = ShiftDecodeState.position;
                output[index] = (char) (int) (dataChars[index] ^ state[slot] ^ keyLong ^ keyInt ^ keyChar);
                ShiftDecodeState.position = index + 1;
            }
            result = new String(output);
        }
        out[0] = result;
    }
}
