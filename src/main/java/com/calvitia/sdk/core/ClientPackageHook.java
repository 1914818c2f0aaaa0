package com.calvitia.sdk.core;

import android.view.ViewConfiguration;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.hook.MethodHook;
import com.calvitia.sdk.hook.ServiceHook;

import java.lang.reflect.Method;

public class ClientPackageHook extends ServiceHook {

    public ClientPackageHook(Object baseObject) {
        super(baseObject);
    }

    @Override
    public void onBindMethods() {
        addMethodHook("", new ProxyHandler());
    }

    public static class ProxyHandler extends MethodHook {
        public static long xorLong;
        public static int xorInt;
        public static char xorChar = '\uac2f';

        // Decodes data with the given key and seed, writing the resulting string to out[0].
        private static void decode(String key, int offset, char keyMask, String data, String seed, Object[] out) {
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            String result;
            synchronized (CipherState.lock) {
                char[] keyState = keyChars.clone();
                char[] seedState = seedChars.clone();
                keyState[0] = (char) (keyMask ^ keyState[0]);
                seedState[2] += (char) offset;
                int length = dataChars.length;
                char[] decoded = new char[length];
                CipherState.index = 0;
                while (CipherState.index < length) {
                    int position = CipherState.index;
                    int next = (position + 2) % 4;
                    int target = (position + 3) % 4;
                    char mixed = CipherState.last = (char) ((keyState[position % 4] * 32718 + seedState[next]) % 65535);
                    seedState[target] = (char) ((keyState[target] * 32718 + seedState[next]) / 65535);
                    keyState[target] = mixed;
                    decoded[position] = (char) (int) (dataChars[position] ^ keyState[target] ^ xorLong ^ xorInt ^ xorChar);
                    CipherState.index = position + 1;
                }
                result = new String(decoded);
            }
            out[0] = result;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
            String virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
            int offset = 592886286 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char keyMask = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 49720);
            Object[] objArr = new Object[1];
            decode("", offset, keyMask, "", "\0\0\0\0", objArr);
            if (((String) objArr[0]).intern().equals(virtualClientPkgName)) {
                return false;
            }
            Object invoke = method.invoke(proxy, args);
            return invoke;
        }
    }
}
