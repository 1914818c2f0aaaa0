package com.calvitia.sdk.internal;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.calvitia.sdk.proxy.UserIdProvider;

import java.lang.reflect.Method;

public class HookInstaller extends MethodHookRegistry {

    private static int flowCounter = 1;
    private static int flowMirror;
    public static long xorKey = -5311089380086433274L;

    public HookInstaller(Object target) {
        super(target);
    }

    @Override
    public void installHooks() {
        // Each hooked method name is decoded from an obfuscated string; the seeds are constant expressions.
        MethodHook hook1 = new MethodHook();
        int scrollBarSize = ViewConfiguration.getScrollBarSize() >> 8;
        Object[] result1 = new Object[1];
        decodeString("", scrollBarSize, result1);
        addMethodHook(((String) result1[0]).intern(), hook1);
        MethodHook hook2 = new MethodHook();
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        Object[] result2 = new Object[1];
        decodeString("", absoluteGravity, result2);
        addMethodHook(((String) result2[0]).intern(), hook2);
        MethodHook hook3 = new MethodHook();
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        Object[] result3 = new Object[1];
        decodeString("", keyCodeFromString, result3);
        addMethodHook(((String) result3[0]).intern(), hook3);
        MethodHook hook4 = new MethodHook();
        int indexOf = -1 - TextUtils.indexOf("", '0');
        Object[] result4 = new Object[1];
        decodeString("", indexOf, result4);
        addMethodHook(((String) result4[0]).intern(), hook4);
        MethodHook hook5 = new MethodHook();
        int indexOf2 = TextUtils.indexOf("", '0') + 1;
        Object[] result5 = new Object[1];
        decodeString("", indexOf2, result5);
        addMethodHook(((String) result5[0]).intern(), hook5);
        MethodHook hook6 = new MethodHook();
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        Object[] result6 = new Object[1];
        decodeString("", resolveOpacity, result6);
        addMethodHook(((String) result6[0]).intern(), hook6);
        MethodHook hook7 = new MethodHook();
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int i2 = fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1;
        Object[] result7 = new Object[1];
        decodeString("", i2, result7);
        addMethodHook(((String) result7[0]).intern(), hook7);
        int i3 = flowCounter + 27;
        flowMirror = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    private static void decodeString(String str, int seed, Object[] out) {
        String decodedString;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.decode(xorKey, charArray, seed);
            StringCipher.index = 4;
            while (StringCipher.index < decoded.length) {
                StringCipher.offset = StringCipher.index - 4;
                decoded[StringCipher.index] = (char) (decoded[StringCipher.index] ^ (decoded[StringCipher.index % 4] ^ (StringCipher.offset * xorKey)));
                StringCipher.index++;
            }
            decodedString = new String(decoded, 4, decoded.length - 4);
        }
        out[0] = decodedString;
    }

    public static class MethodHook extends BaseMethodHook {
        private static int flowCounter;
        private static int flowMirror = 1;

        @Override
        public boolean beforeCall(Object obj, Method method, Object... args) {
            int i = flowCounter + 39;
            int i1 = i % 128;
            flowMirror = i1;
            int index;
            if (i % 2 == 0) {
                index = args.length * 0;
            } else {
                index = args.length - 1;
            }
            if (index < 0) {
                return super.beforeCall(obj, method, args);
            }
            i1 += 95;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            // An Integer argument at this position is replaced before the call goes on
            if (args[index] instanceof Integer) {
                args[index] = UserIdProvider.getUserId();
            }
            return super.beforeCall(obj, method, args);
        }
    }
}
