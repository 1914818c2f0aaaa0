/*
 * Intercepts calls on a wrapped Bluetooth GATT service object. onBindMethods registers
 * permission-checking hooks under method names produced by decrypt. Each hook first checks whether
 * the host package holds the Bluetooth permission that fits the running Android version. When it
 * does, the call continues through AttributionSourceHandler, which on Android S and later swaps
 * any AttributionSource argument for a copy stamped with the host uid and package name before the
 * base MethodHook runs. When it does not, a warning is logged instead of forwarding the call.
 */
package com.calvitia.sdk.stub;

import android.content.AttributionSource;
import android.graphics.ImageFormat;
import android.text.TextUtils;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.core.CipherState;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.hook.ServiceHook;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;
import com.calvitia.sdk.server.EventDispatcher;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;

public class BluetoothGattStub extends ServiceHook {
        /**
         * keyLong, keyInt and keyChar are XORed into every character decrypt produces, so changing
         * any of them changes every decoded name.
         */
        public static long keyLong;
        public static char keyChar = '\u57e5';
        public static int keyInt;
        private static int stateIndex = 1;
        private static int stateSeed;

        public BluetoothGattStub(Object object) {
            super(object);
        }

        // Decodes an obfuscated string and stores the result in out[0].
        private static void decrypt(int offset, String dataString, String seedString, String keyString, char xorChar, Object[] out) {
            // A null string yields a null array; keyChars and seedChars need at least four chars,
            // because the loop indexes them modulo 4 and seedState[2] is written.
            char[] keyChars = (char[]) (keyString != null ? keyString.toCharArray() : keyString);
            char[] seedChars = (char[]) (seedString != null ? seedString.toCharArray() : seedString);
            char[] dataChars = (char[]) (dataString != null ? dataString.toCharArray() : dataString);

            // Holding CipherState.lock serializes use of the shared CipherState.index and
            // CipherState.last fields across threads.
            synchronized (CipherState.lock) {
                // The loop rewrites these clones in place as its running state.
                char[] keyState = (char[]) keyChars.clone();
                char[] seedState = (char[]) seedChars.clone();

                // xorChar and offset perturb the starting state, so the same strings decode
                // differently for different values.
                keyState[0] = (char) (xorChar ^ keyState[0]);
                seedState[2] += (char) offset;

                int dataLength = dataChars.length;
                char[] outChars = new char[dataLength];

                CipherState.index = 0;
                while (true) {
                    int idx = CipherState.index;
                    if (idx >= dataLength) {
                        break;
                    }

                    // Each step reads seed slot (idx+2)%4 and writes key and seed slot (idx+3)%4;
                    // for example, idx 0 reads slot 2 and writes slot 3, and idx 1 reads slot 3
                    // and writes slot 0.
                    int prev = (idx + 2) % 4;
                    int next = (idx + 3) % 4;

                    // The new key value is (key[idx%4]*32718 + seed[prev]) mod 65535; for example,
                    // key 1 with seed 0 gives 32718.
                    char value = CipherState.last = (char) ((keyState[idx % 4] * 32718 + seedState[prev]) % 65535);
                    // The seed slot takes a quotient computed from the old keyState[next], before
                    // that slot is overwritten on the next line.
                    seedState[next] = (char) ((keyState[next] * 32718 + seedState[prev]) / 65535);
                    keyState[next] = value;

                    int pos = CipherState.index;
                    // Each output char XORs its data char with the fresh key value and the three
                    // static keys, so the output is as long as dataString and empty data gives an
                    // empty string.
                    outChars[pos] = (char) (dataChars[pos] ^ keyState[next] ^ keyLong ^ keyInt ^ keyChar);
                    CipherState.index = pos + 1;
                }

                String result = new String(outChars);
                // The method is void, so the decoded string comes back through out[0].
                out[0] = result;
            }
        }

        @Override
        public void onBindMethods() {
           // Two hooks are registered, each with its own PermissionCheckHandler, under names
           // decoded at bind time.
           PermissionCheckHandler permissionHandler = new PermissionCheckHandler();
            // offset and xorChar come from runtime calls and are fed to decrypt as its
            // perturbation inputs.
            int offset = (android.os.Process.myPid() >> 22) - 586369712;
            char xorChar = (char) (55134 - android.view.Gravity.getAbsoluteGravity(0, 0));
            Object[] holder;
            Object[] holder1 = holder = new Object[1];
            decrypt(offset, "",
                    "\0\0\0\0", "", xorChar, holder);
            // intern() makes the decoded name the canonical String instance before it is
            // registered as the hook key.
            addMethodHook(((String) holder1[0]).intern(), permissionHandler);

            PermissionCheckHandler permissionHandler1 = new PermissionCheckHandler();
            int offset1 = -1685808598 - TextUtils.lastIndexOf("", '0', 0, 0);
            char xorChar1 = (char) (59516 - ImageFormat.getBitsPerPixel(0));
            Object[] holder2;
            Object[] holder3 = holder2 = new Object[1];
            decrypt(offset1,
                    "",
                    "\0\0\0\0", "", xorChar1, holder2);
            addMethodHook(((String) holder3[0]).intern(), permissionHandler1);
            int next = stateSeed + 41;
            stateIndex = next % 128;
            int parity = next % 2;
        }


        /**
         * Gates each hooked call on the host package's Bluetooth permission before delegating to
         * the inherited handling.
         */
        public static class PermissionCheckHandler extends BluetoothGattStub.AttributionSourceHandler {
            private static int handlerSeed;
            private static int handlerIndex = 1;

            private PermissionCheckHandler() {
                super();
            }

            @Override
            public Object onInvoke(Object object, Method method, Object[] objArr) throws Throwable {
                String permission;
                int next = handlerSeed + 51;
                handlerIndex = next % 128;
                int parity = next % 2;
                // Android S and later split Bluetooth access into runtime permissions, so
                // BLUETOOTH_SCAN is checked there and the legacy BLUETOOTH permission before that.
                if (!AndroidVersionCompat.isS()) {
                    permission = "android.permission.BLUETOOTH";
                } else {
                    int next2 = handlerIndex + 73;
                    handlerSeed = next2 % 128;
                    if (next2 % 2 != 0) {
                        try {
                            int unused = 76 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    permission = "android.permission.BLUETOOTH_SCAN";
                }
                // checkPermission returns 0 (PERMISSION_GRANTED) when granted, and only then does
                // the char comparison pass; granted calls go on to the inherited onInvoke.
                if ((HostPackageManager.get().checkPermission(permission, HostContext.getPackageName()) == 0 ? '_' : '\"') != '\"') {
                    int next2 = handlerIndex + 121;
                    handlerSeed = next2 % 128;
                    int parity2 = next2 % 2;
                    return super.onInvoke(object, method, objArr);
                }
                // The method name and permission are joined without a separator, for example
                // "startScanandroid.permission.BLUETOOTH_SCAN denied".
                AppLogger.w(method.getName() + permission + " denied");
                int next3 = handlerSeed + 17;
                handlerIndex = next3 % 128;
                if (next3 % 2 != 0) {
                    return null;
                }
                throw null;
            }
        }

    /**
     * Rewrites the caller identity in the arguments before the base MethodHook.beforeCall; the
     * private constructor limits instantiation to this class and its nested subclasses.
     */
    public static class AttributionSourceHandler extends MethodHook {
            private static int index = 1;
            private static int seed;

            private AttributionSourceHandler() {
            }

            // Replaces an AttributionSource argument with a copy carrying the host uid and package name.
            @Override
            public boolean beforeCall(Object object, Method method, Object[] objArr) {
                AttributionSource attributionSource;
                AttributionSource newAttributionSource;
                int next = seed + 29;
                index = next % 128;
                int parity = next % 2;
                // AttributionSource exists only from API 31 (S), so earlier versions go straight
                // to super.beforeCall.
                if (AndroidVersionCompat.isS()) {
                    int indexOfObject = indexOfType(objArr, AttributionSource.class);
                    // A negative index means no argument of that type, and the arguments are left
                    // as they are.
                    if (indexOfObject >= 0) {
                        int next2 = seed + 121;
                        index = next2 % 128;
                        attributionSource = (AttributionSource) objArr[indexOfObject];
                        if (next2 % 2 == 0) {
                            try {
                                int unused = 53 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        if (attributionSource != null) {
                            // The copy is built from the original and its next link in the
                            // attribution chain.
                            newAttributionSource = (AttributionSource) RefHelper.newInstance((Class<?>) AttributionSource.class, attributionSource, attributionSource.getNext());
                            // If the copy cannot be made, a warning event is reported, the
                            // argument stays unchanged and the call still continues.
                            if ((newAttributionSource == null ? '`' : 'I') != 'I') {
                                EventDispatcher.reportWarning("AttributionSource", "BluetoothGattStub FixAttributionSource AttributionSource is null", null);
                            } else {
                                // The service receives the copy; the host uid and package name are
                                // then written into its internal AttributionSourceState through
                                // reflection.
                                objArr[indexOfObject] = newAttributionSource;
                                Object reference_AttributionSourceState = Ref_AttributionSource.mAttributionSourceState(newAttributionSource);
                                Ref_AttributionSourceState.setUid(reference_AttributionSourceState, HostContext.getUid());
                                Ref_AttributionSourceState.setPackageName(reference_AttributionSourceState, HostContext.getPackageName());
                            }
                        }
                    }
                }
                // The base beforeCall's result is returned, so the base decides whether the call
                // proceeds.
                boolean result = super.beforeCall(object, method, objArr);
                int next4 = seed + 3;
                index = next4 % 128;
                if (next4 % 2 == 0) {
                    try {
                        int unused = 54 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
        }
}
