/*
 * Installs method handlers on a hooked user service: each handler is registered under a name that
 * one of two private decryptors rebuilds and interns. Most handlers answer with a fixed value such
 * as false, true, null, a prebuilt user record for id 0 with the primary flag, a one-element list
 * of such a record, or a fresh PersistableBundle. Others forward the call, in some cases after
 * rewriting or checking the user id argument. Both decryptors keep their loop state in static
 * fields of XorCipherState or FeistelState and hold that holder's lock while running, so
 * concurrent decryptions run one at a time.
 */
package com.calvitia.sdk.hook;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.PersistableBundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.android.content.pm.Ref_UserInfo;
import com.calvitia.sdk.servicestub.XorCipherState;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Registration goes through addMethodProxy, which comes from ServiceHook; the constructor hands
 * the wrapped object to ServiceHook unchanged.
 */
public class UserServiceHook extends ServiceHook {
    // Keys of the pair cipher used by teaDecrypt.
    public static char teaKey2 = '\u8b9d';
    public static char teaKey3 = '\ua406';
    // Counters of the opaque branch checks.
    private static int flowSeed;
    private static int flowState = 1;
    /**
     * teaKey0 and teaKey1 mix into the update of the second char of each pair, and teaKey2 and
     * teaKey3 mix into the update of the first.
     */
    public static char teaKey1 = '\ufbcc';
    public static char teaKey0 = '\u3fa8';
    // Round keys of the block cipher used by feistelDecrypt.
    public static int[] blockKeys = {};

    public UserServiceHook(Object obj) {
        super(obj);
    }

    /** Decrypts 32-bit blocks, two ints at a time, into the first {@code length} chars of a string. */
    private static void feistelDecrypt(int[] data, int length, Object[] out) {
        String result;
        // The loop index and both halves live in static fields of FeistelState, so two threads
        // decrypting at once would overwrite each other's state without this lock.
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so the buffer holds twice as many chars as
            // there are ints.
            char[] output = new char[data.length << 1];
            // The work is done on a copy, so whatever swapKeys does to the array before and after
            // the rounds never reaches blockKeys itself.
            int[] keys = blockKeys.clone();
            FeistelState.index = 0;
            while (FeistelState.index < data.length) {
                // Each int is split into a high char and a low char and then rebuilt into left and
                // right; for example 0x00010002 gives chars 1 and 2, and left becomes 0x10002
                // again. data needs an even length, because index + 1 is read on every pass.
                block[0] = (char) (data[FeistelState.index] >> 16);
                block[1] = (char) data[FeistelState.index];
                block[2] = (char) (data[FeistelState.index + 1] >> 16);
                block[3] = (char) data[FeistelState.index + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                FeistelState.swapKeys(keys);
                // Each of the 16 rounds XORs left with its round key, passes the result through
                // FeistelState.round, XORs that into right, and then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    FeistelState.right = FeistelState.round(FeistelState.left ^= keys[round]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                // The swap after the loop cancels the last round's swap. swap still holds the old
                // left, so right becomes old left ^ keys[16]. Together with keys[17] this means
                // keys must have at least 18 entries.
                int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ keys[16];
                FeistelState.left ^= keys[17];
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.swapKeys(keys);
                // index counts ints and moves by two, so the four chars of this block land at
                // positions index*2 to index*2+3. For example, ints 2 and 3 fill chars 4 to 7.
                output[FeistelState.index << 1] = block[0];
                output[(FeistelState.index << 1) + 1] = block[1];
                output[(FeistelState.index << 1) + 2] = block[2];
                output[(FeistelState.index << 1) + 3] = block[3];
                FeistelState.index += 2;
            }
            // Only the first length chars are kept, which drops any padding in the last block.
            // length must not exceed data.length * 2.
            result = new String(output, 0, length);
        }
        out[0] = result;
    }

    @Override
    public void registerMethodProxies() {
        // Every block below follows the same steps: choose a handler, compute a length from a
        // platform call plus a constant, decrypt that many chars into out[0], intern the result,
        // and register the handler under that name.
        Boolean falseValue = Boolean.FALSE;
        MethodProxy handler;
        int length;
        Object[] out;

        // A ReturnValue handler answers the named call with the value it was built with, here
        // Boolean.FALSE.
        handler = new MethodProxy.ReturnValue(falseValue);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        length = 10 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.DefaultCall();
        length = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.OriginalCall();
        length = TextUtils.indexOf("", '0', 0) + 27;
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.OriginalCall();
        length = TextUtils.indexOf("", "", 0) + 26;
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.HostCall();
        length = 33 - android.view.View.resolveSize(0, 0);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(falseValue);
        length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = 10 - android.view.MotionEvent.axisFromString("");
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        // A user record is built through the reflective UserInfo constructor with three arguments:
        // id 0, a decrypted name, and the value read from FLAG_PRIMARY. The same instance is then
        // returned on every call of the name registered below.
        CtorDef<Object> userInfoCtor = Ref_UserInfo.ctor;
        Object[] userInfoArgs = new Object[3];
        userInfoArgs[0] = 0;
        length = 5 - android.view.KeyEvent.normalizeMetaState(0);
        out = new Object[1];
        teaDecrypt("", length, out);
        userInfoArgs[1] = ((String) out[0]).intern();
        userInfoArgs[2] = Ref_UserInfo.FLAG_PRIMARY.get();
        Object userInfo = userInfoCtor.newInstance(userInfoArgs);
        handler = new MethodProxy.ReturnValue(userInfo);
        length = (ViewConfiguration.getTapTimeout() >> 16) + 11;
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = 27 - (ViewConfiguration.getTapTimeout() >> 16);
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = 26 - TextUtils.indexOf("", '0');
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        float pointLength = PointF.length(0.0F, 0.0F);
        length = 18 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        // A second, separate record is built the same way and wrapped in
        // Collections.singletonList. That list is immutable, so a caller that tries to add to it
        // gets UnsupportedOperationException.
        CtorDef<Object> listUserInfoCtor = Ref_UserInfo.ctor;
        Object[] listUserInfoArgs = new Object[3];
        listUserInfoArgs[0] = 0;
        length = TextUtils.getOffsetAfter("", 0) + 5;
        out = new Object[1];
        teaDecrypt("", length, out);
        listUserInfoArgs[1] = ((String) out[0]).intern();
        listUserInfoArgs[2] = Ref_UserInfo.FLAG_PRIMARY.get();
        List<Object> userList = Collections.singletonList(listUserInfoCtor.newInstance(listUserInfoArgs));
        handler = new MethodProxy.ReturnValue(userList);
        length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = android.view.View.combineMeasuredStates(0, 0) + 14;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(falseValue);
        length = 10 - android.view.Gravity.getAbsoluteGravity(0, 0);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = TextUtils.indexOf("", "", 0, 0) + 11;
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = 11 - TextUtils.getOffsetAfter("", 0);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(falseValue);
        length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 25;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = 18 - (ViewConfiguration.getTapTimeout() >> 16);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = (android.os.Process.myPid() >> 22) + 19;
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        Boolean trueValue = Boolean.TRUE;
        handler = new MethodProxy.ReturnValue(trueValue);
        length = ExpandableListView.getPackedPositionChild(0L) + 21;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        // BundleConfig never forwards the call; it returns a new PersistableBundle (see below).
        handler = new UserServiceHook.BundleConfig();
        length = AndroidCharacter.getMirror('0') - 27;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        // Returns an empty list when the user id argument is not the current user.
        handler = new MethodProxy() {
            // These counters belong to this handler alone, and neither the forwarded call nor the
            // empty-list answer depends on them.
            private static int flowState = 1;
            private static int flowSeed;

            @Override
            public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
                int step = flowSeed + 125;
                flowState = step % 128;
                int parity = step % 2;
                // A negative index means no Integer argument was found; in that case the check is
                // skipped and the call is simply forwarded.
                int index = MethodProxy.findArgIndex(objArr, Integer.class);
                if ((index >= 0 ? 0 : 1) == 0) {
                    int innerStep = flowState + 49;
                    flowSeed = innerStep % 128;
                    int innerParity = innerStep % 2;
                    // When the Integer argument differs from UserContext.getUserId(), the call is
                    // answered with the shared immutable empty list and never reaches super.call.
                    if ((com.calvitia.sdk.proxy.UserContext.getUserId() == ((Integer) objArr[index]).intValue() ? 1 : 0) != 1) {
                        return Collections.EMPTY_LIST;
                    }
                }
                return super.call(obj, method, objArr);
            }
        };
        length = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        // Replaces the user id argument with the current user id.
        handler = new MethodProxy() {
            private static int flowSeed;
            // flowState starts at 1, and after every call it holds the odd value step % 128.
            // flowSeed starts at 0 and is only ever set to (odd flowState + 37) % 128, which is
            // even. So step, an even number plus 23, is always odd, and the else branch is the one
            // that runs. For example, 0 + 23 = 23.
            private static int flowState = 1;

            @Override
            public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
                int index = MethodProxy.findArgIndex(objArr, Integer.class);
                if ((index >= 0 ? 15 : 76) == 15) {
                    int step = flowSeed + 23;
                    flowState = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 0) {
                        // The replacement is written into objArr itself, so the forwarded call
                        // receives the current user id instead of the caller's value.
                        objArr[index] = com.calvitia.sdk.proxy.UserContext.getUserId();
                        try {
                            int quotient = 46 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        objArr[index] = com.calvitia.sdk.proxy.UserContext.getUserId();
                    }
                }
                Object result = super.call(obj, method, objArr);
                int nextStep = flowState + 37;
                flowSeed = nextStep % 128;
                int parity = nextStep % 2;
                return result;
            }
        };
        length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        // This decrypted string is not a method name; it becomes the fixed value returned by the
        // handler registered just below.
        length = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        out = new Object[1];
        teaDecrypt("", length, out);
        String stringValue = ((String) out[0]).intern();
        handler = new MethodProxy.ReturnValue(stringValue);
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216, so length = -16777205 +
        // 16777216 = 11.
        length = -16777205 - Color.rgb(0, 0, 0);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(falseValue);
        length = 21 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        length = 13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.ReturnValue(null);
        length = 23 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        // ActivityConfig instances are registered under several names; each one forwards the call
        // after patchArg runs on the arguments (see below).
        handler = new ActivityConfig();
        length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18;
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new MethodProxy.DefaultCall();
        length = TextUtils.indexOf("", '0', 0) + 26;
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new ActivityConfig();
        length = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new ActivityConfig();
        length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new ActivityConfig();
        pointLength = PointF.length(0.0F, 0.0F);
        length = 8 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new ActivityConfig();
        length = android.view.KeyEvent.keyCodeFromString("") + 21;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new ActivityConfig();
        length = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        handler = new ActivityConfig();
        length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
        out = new Object[1];
        teaDecrypt("", length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        // ActionBarConfig forwards the call, but if it fails it returns a default result instead
        // of throwing.
        handler = new ActionBarConfig();
        length = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        out = new Object[1];
        feistelDecrypt(new int[]{}, length, out);
        addMethodProxy(((String) out[0]).intern(), handler);

        // The outer flowSeed is never assigned in this class, so it stays 0. step is therefore 35,
        // which is odd, and the method takes the normal return.
        int step = flowSeed + 35;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** Decrypts chars in pairs into the first {@code length} chars of a string. */
    private static void teaDecrypt(String str, int length, Object[] out) {
        // A null str leaves data null, so data.length inside the lock throws NullPointerException.
        // str must also have an even length, because chars are read two at a time.
        char[] data = str != null ? str.toCharArray() : null;
        String result;
        // index is a static field of XorCipherState, so the lock keeps concurrent calls from
        // moving each other's position.
        synchronized (XorCipherState.lock) {
            char[] output = new char[data.length];
            XorCipherState.index = 0;
            char[] pair = new char[2];
            while (XorCipherState.index < data.length) {
                pair[0] = data[XorCipherState.index];
                pair[1] = data[XorCipherState.index + 1];
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, as an int that
                // is never masked. Each round updates the second char from the first and then the
                // first from the new second.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The compound -= narrows its result back to char, so every update wraps
                    // modulo 65536. The chars promote to non-negative ints, so >>> 5 behaves the
                    // same as >> 5 here.
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + teaKey0) ^ ((pair[0] >>> 5) + teaKey1);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + teaKey2) ^ ((pair[1] >>> 5) + teaKey3);
                    sum -= 40503;
                }
                output[XorCipherState.index] = pair[0];
                output[XorCipherState.index + 1] = pair[1];
                XorCipherState.index += 2;
            }
            // As in feistelDecrypt, only the first length chars form the result, so length must
            // not exceed the input length.
            result = new String(output, 0, length);
        }
        out[0] = result;
    }

    /**
     * Every call gets a new, empty PersistableBundle; the hooked method is never invoked.
     */
    public static class BundleConfig extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        /**
         * The constructor is private, so only UserServiceHook can create instances.
         */
        private BundleConfig() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            PersistableBundle persistableBundle = new PersistableBundle();
            // flowSeed stays 1 because this class never assigns it, so step is always 104. That is
            // even, which selects 10 and returns the bundle.
            int step = flowSeed + 103;
            flowState = step % 128;
            if ((step % 2 != 0 ? 32 : 10) == 10) {
                return persistableBundle;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Each call runs patchArg on the argument array and then forwards the call with the patched
     * arguments.
     */
    public static class ActivityConfig extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private ActivityConfig() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            // flowSeed is never assigned here, so step is 94 and parity is 0. Since parity != 1,
            // the negation is false and the else branch patches index objArr.length - 1 on every
            // call.
            int step = flowSeed + 93;
            flowState = step % 128;
            int parity = step % 2;
            if (!(parity != 1)) {
                MethodProxy.patchArg(objArr, objArr.length + 0);
            } else {
                MethodProxy.patchArg(objArr, objArr.length - 1);
            }
            return super.call(obj, method, objArr);
        }
    }

    /**
     * The counters below are static, so all ActionBarConfig instances share them.
     */
    public static class ActionBarConfig extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private ActionBarConfig() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            // flowSeed starts at 1, giving step 84; after the call it becomes (84 + 29) % 128 =
            // 113, which is odd. Whenever flowSeed is odd, step is even, step % 128 stays even,
            // and nextStep = even + 29 is odd again. So the result is always returned.
            int step = flowSeed + 83;
            flowState = step % 128;
            int parity = step % 2;
            Object result;
            try {
                result = super.call(obj, method, objArr);
            } catch (Exception e) {
                // Only Exception is caught, and the warning is logged with the method name. Errors
                // and other Throwables still propagate to the caller.
                AppLogger.w(method.getName() + "", e);
                return DefaultResult.value();
            }
            int nextStep = flowState + 29;
            flowSeed = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
