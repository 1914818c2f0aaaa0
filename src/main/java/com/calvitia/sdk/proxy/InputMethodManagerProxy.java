/*
 * Intercepts calls on a wrapped input-method service object by registering hooks under method
 * names decoded at registration time. The list hooks run the real call and remove entries whose
 * package is the host's. When such an entry was found, they add services resolved through
 * VirtualPackageManagerService in its place. Three EditorInfo hooks set the first EditorInfo
 * argument's packageName to the host package and then invoke the target. One hook forwards through
 * the base MethodHook call. Nothing is intercepted until registerHooks has run.
 */
package com.calvitia.sdk.proxy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.widget.ExpandableListView;

import com.android.internal.inputmethod.InputMethodInfoSafeList;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.SystemVersionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InputMethodManagerProxy extends ServiceProxy {
    /**
     * XORed into every decoded char; the result is cast to char, so only the low 16 bits of this
     * value affect the output.
     */
    public static long keyMask = 8708337533501391580L;
    private static int counter = 1;
    private static int index;

    // Decodes an obfuscated string and stores it in outputParts[0]
    private static void decrypt(String ciphertext, int mode, Object[] outputParts) {
        char[] encryptedChars = (char[]) (ciphertext != null ? ciphertext.toCharArray() : ciphertext);

        // The seed and loop position are static fields of XorCipherState, so the whole decode runs
        // under its lock; two threads decoding at once would otherwise overwrite each other's seed
        // or position partway through the loop.
        synchronized (XorCipherState.lock) {
            XorCipherState.seed = mode;
            char[] decrypted = new char[encryptedChars.length];

            for (XorCipherState.position = 0; XorCipherState.position < encryptedChars.length; ++XorCipherState.position) {
                // Example: with seed 3 at position 2 the middle term is 6, so the char is XORed
                // with 6 and then with keyMask before the cast.
                decrypted[XorCipherState.position] = (char) ((int)(encryptedChars[XorCipherState.position] ^
                          XorCipherState.seed * XorCipherState.position ^ keyMask));
            }

            String decryptedResult = new String(decrypted);
            outputParts[0] = decryptedResult;
        }
    }

    public InputMethodManagerProxy(Object target) {
        super(target);
    }

    @Override
    public void registerHooks() {
        MethodHook.StandardHook idleHook = new MethodHook.StandardHook();
        int seedScroll = 49499 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decryptedArray = new Object[1];
        decrypt("",
                seedScroll, decryptedArray);
        String decryptedName = ((String)(decryptedArray[0])).intern();
        addMethodHook(decryptedName, idleHook);

        InputMethodListHook inputMethodListHook = new InputMethodListHook();
        seedScroll = 31573 + (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 :
                (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1));
        decryptedArray = new Object[1];
        decrypt("",
                seedScroll, decryptedArray);
        decryptedName = ((String)(decryptedArray[0])).intern();
        addMethodHook(decryptedName, inputMethodListHook);

        inputMethodListHook = new InputMethodListHook();
        seedScroll = 49919 + ExpandableListView.getPackedPositionGroup(0L);
        decryptedArray = new Object[1];
        decrypt("",
                seedScroll, decryptedArray);
        decryptedName = ((String)(decryptedArray[0])).intern();
        addMethodHook(decryptedName, inputMethodListHook);

        // Returns whatever the base MethodHook call returns, with the arguments left as they are.
        PassThroughHook passThroughHook = new PassThroughHook();
        seedScroll = 2040 - (AudioTrack.getMaxVolume() > 0.0F ? 1 :
                (AudioTrack.getMaxVolume() == 0.0F ? 0 : -1));
        decryptedArray = new Object[1];
        decrypt("", seedScroll, decryptedArray);
        String unpackedClassName = ((String)(decryptedArray[0])).intern();
        addMethodHook(unpackedClassName, passThroughHook);

        EditorInfoHook editorInfoHook = new EditorInfoHook();
        seedScroll = 35339 + Color.argb(0, 0, 0, 0);
        decryptedArray = new Object[1];
        decrypt("", seedScroll, decryptedArray);
        unpackedClassName = ((String)(decryptedArray[0])).intern();
        addMethodHook(unpackedClassName, editorInfoHook);

        editorInfoHook = new EditorInfoHook();
        seedScroll = 1181 - TextUtils.indexOf("", "");
        decryptedArray = new Object[1];
        decrypt("",
                seedScroll, decryptedArray);
        unpackedClassName = ((String)(decryptedArray[0])).intern();
        addMethodHook(unpackedClassName, editorInfoHook);

        editorInfoHook = new EditorInfoHook();
        seedScroll = 14221 - Color.red(0);
        decryptedArray = new Object[1];
        decrypt("",
                seedScroll, decryptedArray);
        unpackedClassName = ((String)(decryptedArray[0])).intern();
        addMethodHook(unpackedClassName, editorInfoHook);

        int step = counter + 21;
        index = step % 128;
        int i = step % 2;
    }

    public static class PassThroughHook extends MethodHook {
        private static int counter;
        private static int index = 1;

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = counter + 79;
            index = step % 128;
            boolean evenStep = (step % 2) == 0;
            Object result = super.call(obj, method, objArr);
            if (evenStep) {
                // Deliberately raises ArithmeticException on this path
                int remainder = 91 / 0;
            }
            int next = counter + 73;
            index = next % 128;
            int parity = next % 2;
            return result;
        }

        private PassThroughHook() {
        }
    }

    /**
     * Runs the original call first, then builds a new list from its InputMethodInfo entries,
     * leaving out each entry whose package equals the host's; entries of any other type are
     * dropped. The result is returned in the type the hooked method declares.
     */
    public static class InputMethodListHook extends MethodHook {
        private static int counter = 1;
        private static int index;

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            List<InputMethodInfo> patchedInputMethodList = new ArrayList<>();
            Object originalResult = super.call(obj, method, objArr);
            try {
                // On Android 15 and above, a method declared to return InputMethodInfoSafeList
                // yields that wrapper, so it is unwrapped to a plain list; otherwise the result is
                // cast to List directly.
                List<?> inputMethodInfos = SystemVersionUtils.isAbove15() &&
                        InputMethodInfoSafeList.class == method.getReturnType() ?
                        InputMethodInfoSafeList.extractFrom((InputMethodInfoSafeList) originalResult) :
                        (List<?>) originalResult;
                Iterator<?> iterator = inputMethodInfos.iterator();

                int step = counter + 3;
                index = step % 128;
                int parity = step % 2;
                // Set when the host's own input method is in the list
                boolean mustReturn = false;

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof InputMethodInfo) {
                        if (HostContext.getPackageName().equals(((InputMethodInfo)item).getPackageName())) {
                            mustReturn = true;
                        } else {
                            patchedInputMethodList.add((InputMethodInfo)item);
                        }
                    }
                }

                if (mustReturn) {
                    Intent intent = new Intent("");
                    String resolvedType = intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver());
                    // 128 * 257 = 32896, the bits 0x80 and 0x8000 together. The call's first
                    // argument is cast to Integer here, so a call whose first argument is not an
                    // Integer fails at this point and is only logged.
                    List<ResolveInfo> resolveInfoList = VirtualPackageManagerService.getDefault().queryIntentServicesInternal(intent, resolvedType, 128 * 257, (Integer)objArr[0]);
                    Context hostContext = VirtualClient.getInst().getContext();
                    for (ResolveInfo resolveInfo : resolveInfoList) {
                        // Each resolved service becomes an InputMethodInfo built with
                        // VirtualClient's context.
                        patchedInputMethodList.add(new InputMethodInfo(hostContext, resolveInfo));
                    }
                }
            } catch (Throwable th) {
                // After a failure, such as a null original result or a wrong argument type, the
                // error is logged and the entries gathered so far are returned, possibly none. In
                // no path is the original result object handed back.
                AppLogger.e(th);
            }
            // Repeats the version and return-type test used for unwrapping, so the caller gets an
            // InputMethodInfoSafeList exactly when the method declares one on Android 15 and
            // above.
            if (SystemVersionUtils.isAbove15()) {
                Class<?> returnType = method.getReturnType();
                if (InputMethodInfoSafeList.class == returnType) {
                    int step = counter + 79;
                    index = step % 128;
                    int parity = step % 2;
                    return InputMethodInfoSafeList.create(patchedInputMethodList);
                }
            }
            return patchedInputMethodList;
        }

        private InputMethodListHook() {
        }
    }

    public static class EditorInfoHook extends MethodHook {
        private static int index;
        private static int counter = 1;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            // Only the first EditorInfo argument is changed; if no argument is an EditorInfo, the
            // arguments are forwarded unchanged.
            int indexOfFirst = ArrayUtils.indexOfFirst(objects, EditorInfo.class);
            if (indexOfFirst != -1) {
                int step = counter + 111;
                index = step % 128;
                int parity = step % 2;
                ((EditorInfo) objects[indexOfFirst]).packageName = HostContext.getPackageName();
                int next = counter + 101;
                index = next % 128;
                int remainder = next % 2;
            }
            // The target is invoked by reflection directly rather than through super.call, so an
            // exception thrown by the target arrives wrapped in InvocationTargetException.
            return method.invoke(obj, objects);
        }

        private EditorInfoHook() {
        }
    }
}
