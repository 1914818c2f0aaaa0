/*
 * Intercepts a proxied service call that carries a "change_badge" marker followed by a Bundle.
 * When the virtual client's package matches PackageRules, it rewrites the bundle's "package" and
 * "class" entries to name the host app and its launch activity. registerHooks puts one handler
 * into the inherited methodHooks map, keyed by a method name that decode rebuilds from static
 * tables at registration time. After any rewrite, the handler forwards the call to the superclass
 * handler. decode keeps its working state in ByteDecodeState and holds that state's lock while
 * decoding.
 */
package com.calvitia.sdk.proxy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.servicehook.ServiceMethodHook;

import java.lang.reflect.Method;
import java.util.Map;

public class BadgeHook extends MappedProxyHook {

    private static int branchState;

    public static short[] cipherShorts;


    private static int branchSeed = 1;
    /**
     * Added to k in decode, where a sum of exactly -1 makes the output length come from the cipher
     * table instead of from k.
     */
    public static int lengthBias = 55;
    public static int charBias = 1963103674;
    /**
     * decode reads this table whenever it is non-null and falls back to cipherShorts only when it
     * is null.
     */
    public static byte[] cipherBytes = {};

    public static int indexBias = 535207189;

    private static int handlerBranchSeed = 1;

    private static int handlerBranchState;

    public BadgeHook(Object base) {
        super(base, true);
    }

    @Override
    public void registerHooks() {
        // Runs first so that the put below replaces any entry the superclass registered under the
        // same name, rather than being replaced by it.
        super.registerHooks();
        Map<String, ServiceMethodHook> hooks = methodHooks;
        MethodHandler handler = new MethodHandler() {

            // Replaces package and class in a change_badge bundle with the host app's.
            @Override
            public Object handle(Object mBase, Method method, Object... args) throws Throwable {
                // Set once the marker string is seen, so only a Bundle that comes after the marker
                // is touched: ("change_badge", bundle) is rewritten, but (bundle, "change_badge")
                // is left alone.
                boolean change = false;
                String pkgName = VirtualClient.getInst().getVirtualClientPkgName();
                // For a client package that does not match, the arguments are forwarded unchanged.
                if (PackageRules.get().matches(pkgName)) for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof String && "change_badge".equals(args[i])) {
                        int next = handlerBranchSeed + 7;
                        handlerBranchState = next % 128;
                        int parity = next % 2;
                        change = true;
                    } else {
                        if (((change ? 1 : 0) == 1) && (args[i] instanceof Bundle)) {
                            Bundle bundle = (Bundle) args[i];
                            // Only entries that are already present and non-empty are replaced, so
                            // a bundle without "package" does not gain one.
                            if (!TextUtils.isEmpty(bundle.getString("package"))) {
                                int next = handlerBranchSeed + 3;
                                handlerBranchState = next % 128;
                                int parity = next % 2;
                                bundle.putString("package", HostContext.getPackageName());
                                int next2 = handlerBranchState + 75;
                                handlerBranchSeed = next2 % 128;
                                int parity2 = next2 % 2;
                            }
                            if (!TextUtils.isEmpty(bundle.getString("class"))) {
                                try {
                                    // If this lookup throws, including when the launch intent or
                                    // its component is null, the catch below keeps the original
                                    // class value.
                                    String className = HostPackageManager.get()
                                            .getLaunchIntentForPackage(HostContext.getPackageName()).getComponent().getClassName();
                                    // Leaving the loop here has the same effect as the break
                                    // below, but the class entry stays unchanged.
                                    if (TextUtils.isEmpty(className)) break;
                                    bundle.putString("class", className);
                                } catch (Exception e) {
                                }
                            }
                            break;
                        } else {
                            continue;
                        }
                    }
                }
                try {
                    // Receives the same args array, with the bundle possibly modified in place.
                    return super.handle(mBase, method, args);
                } catch (Throwable e) {
                    // Every failure is logged. A SecurityException or IllegalArgumentException
                    // cause becomes a null result, and any other failure is rethrown.
                    AppLogger.e(e);
                    if ((e.getCause() instanceof SecurityException)) return null;
                    if (!(e.getCause() instanceof IllegalArgumentException)) throw e;
                    int next = handlerBranchSeed + 41;
                    handlerBranchState = next % 128;
                    int parity = next % 2;
                    return null;
                }
            }
        };
        // These platform-derived values become decode's key, length offset, start index,
        // first-char delta and length argument; the decoded text is the method name the handler is
        // keyed under.
        byte xorKey = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
        short length = (short) (TextUtils.indexOf("", '0', 0) - 71);
        int start = -535207189 - (android.view.KeyEvent.getMaxKeyCode() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int delta = -1963103574 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int k = -56 - TextUtils.indexOf("", "", 0, 0);
        Object[] decoded = new Object[1];
        decode(xorKey, length, start, delta, k, decoded);
        hooks.put(((String) decoded[0]).intern(), handler);
        int next = branchSeed + 115;
        branchState = next % 128;
        int parity = next % 2;
    }


    // Rebuilds a string from the cipher table as running sums of its entries; the result goes to out[0].
    private static void decode(byte xorKey, short length, int start, int delta, int k, Object[] out) {
        String decoded;
        // ByteDecodeState fields are static and shared, so the whole decode runs under one lock.
        synchronized (ByteDecodeState.lock) {
            StringBuilder result = new StringBuilder();
            int bias = lengthBias;
            int k2 = k + bias;
            boolean neg = false;
            if (k2 == -1) {
                neg = true;
            }
            if (neg) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    k2 = (byte) (bytes[indexBias + start] + bias);
                } else {
                    k2 = (short) (cipherShorts[indexBias + start] + bias);
                }
            }
            // A length of zero or less yields an empty string.
            if (k2 > 0) {
                // Starts at the far end of the span, and the position-- reads below walk the table
                // backwards.
                ByteDecodeState.position = start + k2 - 2 + indexBias + (neg ? 1 : 0);
                // The first char is delta + charBias. Each later char is the previous char plus
                // ((entry + length) ^ xorKey), wrapped to 16 bits: with previous 97 and a term of
                // 3, the next char is 100.
                result.append(ByteDecodeState.current = (char) (delta + charBias));
                ByteDecodeState.previous = ByteDecodeState.current;

                ByteDecodeState.count = 1;
                while (ByteDecodeState.count < k2) {
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        byte tmp = bytes[ByteDecodeState.position--];
                        ByteDecodeState.current = (char) (ByteDecodeState.previous + ((byte) (tmp + length) ^ xorKey));
                    } else {
                        short tmp2 = cipherShorts[ByteDecodeState.position--];
                        ByteDecodeState.current = (char) (ByteDecodeState.previous + ((short) (tmp2 + length) ^ xorKey));
                    }
                    result.append(ByteDecodeState.current);
                    ByteDecodeState.previous = ByteDecodeState.current;
                    ByteDecodeState.count++;
                }
            }
            decoded = result.toString();
        }
        out[0] = decoded;
    }
}
