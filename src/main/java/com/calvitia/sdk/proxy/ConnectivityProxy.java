/*
 * Registers method hooks on a wrapped service interface, each keyed by a method name that one of
 * two decoders rebuilds from stored data and then interns. Most hooks are generic `MethodHook`
 * kinds. Three hooks handle network calls: the request, listen and release hooks send the call to
 * `NetworkRequestManager` on Pie and later, passing the virtual client's package name for request
 * and listen. When that path gives no result, they forward the call to the wrapped interface
 * through `super.call`. Both decoders keep their working position in static fields of
 * `CharDecoder` or `BlockDecoder`, so each decoder holds that class's lock for a whole decode.
 */
package com.calvitia.sdk.proxy;

import android.media.AudioTrack;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;

public class ConnectivityProxy extends ServiceProxy {
    /**
     * Round keys for `decode`: `KEY_3` and `KEY_1` update the second char of a pair, `KEY_2` and
     * `KEY_4` the first.
     */
    public static char KEY_1 = 6534, KEY_2 = 61279;
    private static int counter = 1;
    private static int counterBase;
    public static char KEY_3 = 37532, KEY_4 = 64007;
    /**
     * `decodeBlocks` reads `key[0]` to `key[17]` from a copy of this array, so any nonempty data
     * needs at least 18 entries here.
     */
    public static int[] BLOCK_KEY = {};

    public ConnectivityProxy(Object mInterface) {
        super(mInterface);
    }

    // Decodes a string that is stored as pairs of chars, each pair run through 16 reverse rounds.
    private static void decode(String s, int length, Object[] out) {
        char[] cs = s != null ? s.toCharArray() : null;
        String decodedString;
        // The lock keeps other threads from moving the shared `CharDecoder.index` during the loop.
        synchronized (CharDecoder.lock) {
            char[] result = new char[cs.length];
            CharDecoder.index = 0;
            char[] v = new char[2];
            // Input is read two chars at a time, so an odd-length input would read past the end at
            // `index + 1`.
            while (CharDecoder.index < cs.length) {
                v[0] = cs[CharDecoder.index];
                v[1] = cs[CharDecoder.index + 1];
                // 0xE370 is 16 × 0x9E37 modulo 65536, so `sum` falls to a multiple of 65536 after
                // the 16th round. Only its low 16 bits count, because each compound subtraction
                // narrows to char.
                int sum = 0xE370;
                for (int i = 0; i < 16; ++i) {
                    v[1] -= (((v[0] << 4) + KEY_3) ^ (v[0] + sum) ^ ((v[0] >>> 5) + KEY_1));
                    v[0] -= (((v[1] << 4) + KEY_2) ^ (v[1] + sum) ^ ((v[1] >>> 5) + KEY_4));
                    sum -= 0x9E37;
                }
                result[CharDecoder.index] = v[0];
                result[CharDecoder.index + 1] = v[1];
                CharDecoder.index += 2;
            }
            // Only the first `length` chars are kept, which drops any padding in the last pair.
            decodedString = new String(result, 0, length);
        }
        // The result goes back through `out[0]` rather than a return value.
        out[0] = decodedString;
    }

    @Override
    public void registerHooks() {
        MethodHook.ValueHook valueHook = new MethodHook.ValueHook(Boolean.TRUE);
        // A touch slop below 256 shifts to 0, giving a length of 20.
        int length = 20 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        decode("",
                length, out);
        // Interning makes every name registered by this method share one canonical String
        // instance.
        addHook(((String) out[0]).intern(), valueHook);
        NetworkRequestHook requestHook = new NetworkRequestHook();
        int[] data = {};
        // `getMirror` returns '0' unchanged (48), since a digit has no mirror, so the length is
        // 14.
        int length1 = 62 - AndroidCharacter.getMirror('0');
        Object[] out1 = new Object[1];
        decodeBlocks(data, length1, out1);
        addHook(((String) out1[0]).intern(), requestHook);
        PieNetworkHook pieHook = new PieNetworkHook();
        int[] data1 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout has sign 1, so the length is 21.
        int length2 = 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out2 = new Object[1];
        decodeBlocks(data1, length2, out2);
        addHook(((String) out2[0]).intern(), pieHook);
        MethodHook.PlainHook plainHook = new MethodHook.PlainHook();
        // `lastIndexOf` on an empty string gives -1, so the length is 22.
        int length3 = TextUtils.lastIndexOf("", '0') + 23;
        Object[] out3 = new Object[1];
        decode("",
                length3, out3);
        addHook(((String) out3[0]).intern(), plainHook);
        LegacyNetworkHook legacyHook = new LegacyNetworkHook();
        // Thread priorities run from -20 to 19, so adding 20 and shifting by 6 gives 0 and the
        // length is 16.
        int length4 = (Process.getThreadPriority(0) + 20 >> 6) + 16;
        Object[] out4 = new Object[1];
        decode("",
                length4, out4);
        addHook(((String) out4[0]).intern(), legacyHook);
        MethodHook.CommonHook commonHook = new MethodHook.CommonHook();
        // A packed position of 0 holds group 0, so the length is 26.
        int length5 = ExpandableListView.getPackedPositionGroup(0L) + 26;
        Object[] out5 = new Object[1];
        decode("",
                length5, out5);
        addHook(((String) out5[0]).intern(), commonHook);
        MethodHook.CommonHook commonHook1 = new MethodHook.CommonHook();
        // With no requested modes `getCapsMode` returns 0, giving 21.
        int length6 = TextUtils.getCapsMode("", 0, 0) + 21;
        Object[] out6 = new Object[1];
        decode("",
                length6, out6);
        addHook(((String) out6[0]).intern(), commonHook1);
        MethodHook.CommonHook commonHook2 = new MethodHook.CommonHook();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Group 0 packs to 0, whose sign is 0, so the length is 29.
        int length7 = 29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] out7 = new Object[1];
        decode("",
                length7, out7);
        addHook(((String) out7[0]).intern(), commonHook2);
        MethodHook.CommonHook commonHook3 = new MethodHook.CommonHook();
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        // As above, a positive timeout gives 14.
        int length8 = 15 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        Object[] out8 = new Object[1];
        decode("", length8, out8);
        addHook(((String) out8[0]).intern(), commonHook3);
        MethodHook.CommonHook commonHook4 = new MethodHook.CommonHook();
        int[] data2 = {};
        // `indexOf` on an empty string is -1, so the length is 15.
        int length9 = 14 - TextUtils.indexOf("", '0');
        Object[] out9 = new Object[1];
        decodeBlocks(data2, length9, out9);
        addHook(((String) out9[0]).intern(), commonHook4);
        MethodHook.CommonHook commonHook5 = new MethodHook.CommonHook();
        // An empty string trims to length 0, giving 16.
        int length10 = TextUtils.getTrimmedLength("") + 16;
        Object[] out10 = new Object[1];
        decode("",
                length10, out10);
        addHook(((String) out10[0]).intern(), commonHook5);
        MethodHook.CommonHook commonHook6 = new MethodHook.CommonHook();
        // Any tap timeout below 65536 shifts to 0, giving 19.
        int length11 = (ViewConfiguration.getTapTimeout() >> 16) + 19;
        Object[] out11 = new Object[1];
        decode("",
                length11, out11);
        addHook(((String) out11[0]).intern(), commonHook6);
        MethodHook.CommonHook commonHook7 = new MethodHook.CommonHook();
        // A window touch slop below 256 gives 10.
        int length12 = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out12 = new Object[1];
        decode("", length12, out12);
        addHook(((String) out12[0]).intern(), commonHook7);
        SharedHooks.SharedHook sharedHook = new SharedHooks.SharedHook();
        float maxVolume = AudioTrack.getMaxVolume();
        // A positive maximum volume gives 12.
        int length13 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
        Object[] out13 = new Object[1];
        decode("", length13, out13);
        addHook(((String) out13[0]).intern(), sharedHook);
        int next = counterBase + 85;
        counter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw new NullPointerException();
    }

    // Decodes a string that is stored as 32-bit blocks, run through a 16-round Feistel network.
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        String decodedString;
        synchronized (BlockDecoder.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            // Cloning gives each call its own key array, so whatever `prepareKey` does to `key`
            // never reaches `BLOCK_KEY`.
            int[] key = BLOCK_KEY.clone();
            BlockDecoder.index = 0;
            while (BlockDecoder.index < data.length) {
                int position = BlockDecoder.index;
                // Each int splits into a high and a low char, and two ints form one 64-bit block,
                // so `data` must have an even length.
                block[0] = (char) (data[position] >> 16);
                block[1] = (char) data[position];
                block[2] = (char) (data[position + 1] >> 16);
                block[3] = (char) data[position + 1];
                BlockDecoder.left = (block[0] << 16) + block[1];
                BlockDecoder.right = (block[2] << 16) + block[3];
                BlockDecoder.prepareKey(key);
                for (int i = 0; i < 16; ++i) {
                    // Each round XORs `left` with its round key, XORs `round(left)` into `right`,
                    // then swaps the halves.
                    BlockDecoder.right = BlockDecoder.round(BlockDecoder.left ^= key[i]) ^ BlockDecoder.right;
                    int output = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = output;
                }
                // This undoes the last round's swap, then whitens both halves with `key[16]` and
                // `key[17]`.
                int output = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = output ^ key[16];
                BlockDecoder.left ^= key[17];
                block[0] = (char) (BlockDecoder.left >>> 16);
                block[1] = (char) BlockDecoder.left;
                block[2] = (char) (BlockDecoder.right >>> 16);
                block[3] = (char) BlockDecoder.right;
                BlockDecoder.prepareKey(key);
                // `index` counts ints and each int yields two chars, so int 2 writes chars 4 to 7.
                int offset = BlockDecoder.index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                BlockDecoder.index += 2;
            }
            // Truncating to `length` drops padding chars from the final block.
            decodedString = new String(result, 0, length);
        }
        out[0] = decodedString;
    }

    /**
     * Intercepts a network request call and registers it with `NetworkRequestManager`. The index
     * fields give the argument positions of capabilities, messenger, binder and action count, and
     * the constructor moves them on Android S and later.
     */
    public static class NetworkRequestHook extends MethodHook {
        private static int counter = 1;
        private static int counterBase;
        public int capabilitiesIndex = 0;
        public int messengerIndex = 1;
        public int binderIndex = 3;
        public int actionsIndex = 4;

        public NetworkRequestHook() {
            // On S the four arguments sit at 1, 3, 5 and 6 instead of 0, 1, 3 and 4.
            if (AndroidVersionCompat.isS()) {
                capabilitiesIndex = 1;
                messengerIndex = 3;
                binderIndex = 5;
                actionsIndex = 6;
            }
        }

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            // Any failure here, such as a bad cast, a short `args` or a null action count during
            // unboxing, is logged and leaves `request` null, which falls through to the original
            // call.
            if (AndroidVersionCompat.isPie()) {
                NetworkRequest request = null;
                try {
                    NetworkCapabilities capabilities = (NetworkCapabilities) args[capabilitiesIndex];
                    Messenger messenger = (Messenger) args[messengerIndex];
                    IBinder binder = (IBinder) args[binderIndex];
                    int actions = (int) args[actionsIndex];
                    request = NetworkRequestManager.get().requestNetwork(
                            capabilities, messenger, binder, actions, VirtualClient.getInst().getVirtualClientPkgName());
                } catch (Throwable tr) {
                    AppLogger.w(tr);
                }
                if (request != null) {
                    int next = counter + 27;
                    counterBase = next % 128;
                    if (next % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    return request;
                }
            }
            AppLogger.w("");
            // The arguments go through `prepareArgs` before the call is forwarded to the wrapped
            // interface.
            MethodHook.prepareArgs(args);
            Object result = super.call(proxy, method, args);
            int next = counterBase + 73;
            counter = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw new NullPointerException();
        }
    }

    /**
     * Intercepts a network release call on Pie and later: it offers the `NetworkRequest` in
     * `args[0]` to `NetworkRequestManager` and forwards to the original method only when the
     * manager did not release it.
     */
    public static class PieNetworkHook extends MethodHook {
        private static int counterBase;
        private static int counter = 1;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            if (AndroidVersionCompat.isPie()) {
                int next = counterBase + 25;
                counter = next % 128;
                boolean released;
                Object result = null;
                try {
                    NetworkRequest request = (NetworkRequest) args[0];
                    released = NetworkRequestManager.get().releaseNetworkRequest(request);
                    if (!released) {
                        AppLogger.w("");
                        result = super.call(proxy, method, args);
                    }
                } catch (Throwable tr) {
                    AppLogger.w(tr);
                    // If the cast or the release throws, the call is forwarded unchanged.
                    return super.call(proxy, method, args);
                }
                next = counter + 107;
                counterBase = next % 128;
                // A released request is answered with null instead of calling the original method
                if (!released || next % 2 == 0) {
                    return result;
                }
                throw new NullPointerException();
            }
            return super.call(proxy, method, args);
        }
    }

    /**
     * Intercepts a network listen call: on Pie and later, it hands capabilities, messenger and
     * binder from `args[0]` to `args[2]` to `listenForNetwork` with the virtual package name. It
     * returns that request if the manager gives one, and otherwise forwards the call.
     */
    public static class LegacyNetworkHook extends MethodHook {
        private static int counter = 1;
        private static int counterBase;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            counter = (counterBase + 99) % 128;
            if (AndroidVersionCompat.isPie()) {
                NetworkRequest request = null;
                try {
                    NetworkCapabilities capabilities = (NetworkCapabilities) args[0];
                    Messenger messenger = (Messenger) args[1];
                    IBinder binder = (IBinder) args[2];
                    request = NetworkRequestManager.get().listenForNetwork(
                            capabilities, messenger, binder, VirtualClient.getInst().getVirtualClientPkgName());
                } catch (Throwable tr) {
                    AppLogger.w(tr);
                }
                if (request != null) {
                    counter = (counterBase + 59) % 128;
                    return request;
                }
            }
            AppLogger.w("");
            MethodHook.prepareArgs(args);
            return super.call(proxy, method, args);
        }
    }
}
