/*
 * Registers handlers on a proxied shortcut service so that calls from a hosted app are rewritten
 * or answered locally. Most handlers take the ShortcutInfo objects from the arguments, stamp them
 * with the host package, and forward the call to ShortcutServiceClient. Others return fixed empty
 * or null results. Return values go through wrapResult or CompletableHolder, which wrap them in an
 * AndroidFuture on API 31 and 32. On T, the handlers that take a future from the caller complete
 * or forward it instead. Each hooked method name is produced at bind time by fillDecoded or
 * fillText, which share static tables and guard their state with their own locks.
 */
package com.calvitia.sdk.hook;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.proxy.CurrentUser;
import com.calvitia.sdk.proxy.IntentStash;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ShortcutInfo;
import com.calvitia.sdk.reflect.com.android.internal.infra.Ref_AndroidFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ShortcutHook extends ServiceHook {

    /**
     * Hands the wrapped service object to ServiceHook; no state of its own is set up here.
     */
    public ShortcutHook(Object shortcutInfo) {
        super(shortcutInfo);
    }

    @Override
    public void onBindMethods() {
        // The parent's bindings run first. After that, each step writes a decoded name into the
        // single-element array and then registers a handler under that interned string, so name[0]
        // must be read before the next decode overwrites it.
        super.onBindMethods();
        // Hooked method names are stored encoded and decoded at registration.
        Object[] name = new Object[1];
        fillDecoded(new int[]{}, 15 - android.view.MotionEvent.axisFromString(""), name);
        addMethodHook(((String) name[0]).intern(), new PackageSpoofHandler());
        float minVolume = AudioTrack.getMinVolume();
        fillDecoded(new int[]{}, 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillDecoded(new int[]{}, android.view.View.MeasureSpec.getSize(0) + 21, name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillDecoded(new int[]{}, Color.red(0) + 21, name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillDecoded(new int[]{}, (android.view.KeyEvent.getMaxKeyCode() >> 16) + 20, name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillText(null, null, "", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillDecoded(new int[]{}, Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 18, name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillDecoded(new int[]{}, Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 18, name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillDecoded(new int[]{}, 25 - TextUtils.indexOf("", "", 0), name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillText(null, null, "", 126 - TextUtils.indexOf("", '0'), name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillText(null, null, "", android.view.MotionEvent.axisFromString("") + 128, name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillText(null, null, "", 128 - Long.signum(android.os.Process.getElapsedCpuTime()), name);
        addMethodHook(((String) name[0]).intern(), new QueryHandler());
        float complexValue = TypedValue.complexToFloat(0);
        fillText(null, null, "", (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 127, name);
        addMethodHook(((String) name[0]).intern(), new MethodHook.Stub());
        fillText(null, null, "", android.view.View.MeasureSpec.getMode(0) + 127, name);
        addMethodHook(((String) name[0]).intern(), new ShortcutSenderHandler());
        fillDecoded(new int[]{}, 18 - android.view.KeyEvent.keyCodeFromString(""), name);
        addMethodHook(((String) name[0]).intern(), new ListResultHandler());
        minVolume = AudioTrack.getMinVolume();
        fillText(null, null, "", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, name);
        addMethodHook(((String) name[0]).intern(), new ParcelSliceListHandler());
        fillDecoded(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 19, name);
        addMethodHook(((String) name[0]).intern(), new SecondaryListHandler());
        fillDecoded(new int[]{}, 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), name);
        addMethodHook(((String) name[0]).intern(), new SliceQueryHandler());
        fillText(null, null, "", 127 - TextUtils.indexOf("", "", 0), name);
        addMethodHook(((String) name[0]).intern(), new ShortcutActivityHandler());
        fillDecoded(new int[]{}, Color.blue(0) + 15, name);
        addMethodHook(((String) name[0]).intern(), new ListPackageHandler());
        fillDecoded(new int[]{}, android.view.View.MeasureSpec.getMode(0) + 19, name);
        addMethodHook(((String) name[0]).intern(), new NullResultHandler());
        fillText(null, null, "", Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 126, name);
        addMethodHook(((String) name[0]).intern(), new ConfigHandler());
        // Ignores its arguments and always answers with a fresh empty ParceledListSlice, so the
        // caller sees no entries.
        MethodHook.Stub emptyListHandler = new MethodHook.Stub() {
            @Override
            public Object onInvoke(Object proxy, Method method, Object... args) throws Throwable {
                return ParceledListSliceCompat.create(new ArrayList<>());
            }
        };
        fillText(null, null, "", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, name);
        addMethodHook(((String) name[0]).intern(), emptyListHandler);
        fillText(null, null, "", 126 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), name);
        addMethodHook(((String) name[0]).intern(), new ConfigHandler());
    }

    /**
     * Rewrites the ShortcutInfo in place; every handler that forwards ShortcutInfo objects calls
     * this before talking to the service.
     */
    public static void prepareShortcut(ShortcutInfo shortcutInfo) {
        rewriteShortcut(shortcutInfo);
    }

    /**
     * Entry point the handlers use for return values; see toFutureIfNeeded for the per-version
     * behaviour.
     */
    public static Object wrapResult(Object result) {
        return toFutureIfNeeded(result);
    }

    // On API 31 and 32 the result is handed back as a completed AndroidFuture.
    private static <T> Object toFutureIfNeeded(T value) {
        // For example, SDK 30 and SDK 33 return the value itself, while SDK 31 returns a future
        // already completed with it, so callers on those two levels can read it at once.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk != 31 && sdk != 32) {
            return value;
        }
        AndroidFuture future = AndroidFuture.completedFuture(value);
        return future;
    }

    /**
     * Stub that answers every call with one fixed value. It stores that value in the form the
     * running Android version expects.
     */
    public static class CompletableHolder extends MethodHook.Stub {

        private Object mValue;
        private int mIndex;

        public CompletableHolder(int builderArgIndex, Object value) {
            mIndex = builderArgIndex;
            mValue = value;
            // On S but not T, the value is stored as a future completed with it, which matches
            // what toFutureIfNeeded does for 31 and 32.
            if (AndroidVersionCompat.isS() && !AndroidVersionCompat.isT()) {
                Object future = Ref_AndroidFuture.create();
                if (future instanceof CompletableFuture) {
                    ((CompletableFuture) future).complete(value);
                }
                mValue = future;
            }
        }

        @Override
        public Object onInvoke(Object proxy, Method method, Object... args) throws Throwable {
            // On T the caller passes its own future as the fourth argument; it is completed here
            // and null is returned. If that slot holds no CompletableFuture, the stored value is
            // returned instead.
            if (AndroidVersionCompat.isT()) {
                Object future = args[3];
                if (future instanceof CompletableFuture) {
                    ((CompletableFuture) future).complete(mValue);
                    return null;
                }
            }
            return mValue;
        }
    }

    public static class ArgsHandler extends MethodHook {

        private ArgsHandler() {}

        @Override
        public Object onInvoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Rewrites the last argument through replaceArgument before MethodHook's default
            // invocation runs with the altered array.
            replaceArgument(args, args.length - 1);
            return super.onInvoke(proxy, method, args);
        }
    }

    public static class QueryHandler extends MethodHook {

        private QueryHandler() {}

        @Override
        public Object onInvoke(Object proxy, Method method, Object... args) throws Throwable {
            // Reads the string and flags from the first two arguments. The user id passed on is
            // taken from CurrentUser rather than from the call.
            String uri = (String) args[0];
            int flags = (int) args[1];
            int userId = (int) args[2];
            ParceledListSlice slice = ShortcutServiceClient.getInstance().getShortcuts(uri, flags, CurrentUser.getUserId());
            // T callers get the slice directly; older versions go through wrapResult, which wraps
            // it in a future only on 31 and 32.
            if (AndroidVersionCompat.isT()) {
                return slice;
            }
            return wrapResult(slice);
        }
    }

    public static class ShortcutSenderHandler extends MethodHook.Stub {

        private ShortcutSenderHandler() {}

        @Override
        public Object onInvoke(Object proxy, Method method, Object... args) throws Throwable {
            // The shortcut sits at index 1 and the IntentSender at index 2. The shortcut is
            // rewritten before forwarding so the service only sees the host package.
            ShortcutInfo shortcutInfo = (ShortcutInfo) args[1];
            IntentSender intentSender = (IntentSender) args[2];
            prepareShortcut(shortcutInfo);
            if (AndroidVersionCompat.isT()) {
                // On T the caller's future at index 4 is forwarded so the client can complete it,
                // and the call itself returns null.
                ShortcutServiceClient.getInstance().requestPinShortcut(HostContext.getPackageName(), shortcutInfo, intentSender, (AndroidFuture) args[4]);
                return null;
            } else {
                return wrapResult(ShortcutServiceClient.getInstance().requestPinShortcut(HostContext.getPackageName(), shortcutInfo, intentSender, null));
            }
        }
    }

    public static class ListResultHandler extends MethodHook.Stub {
        @Override
        public Object onInvoke(Object proxy, Method method, Object... args) throws Throwable {
            // Runs the stub's default behaviour, keeps a null result as null, and replaces any
            // other result with an empty slice.
            Object res = super.onInvoke(proxy, method, args);
            if (res == null) {
                return null;
            }
            return ParceledListSliceCompat.create(new ArrayList<>());
        }
    }

    public static class ParcelSliceListHandler extends MethodHook.Stub {

        private ParcelSliceListHandler() {}

        @Override
        public Object onInvoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The slice at index 1 is forwarded either way. When it holds a list, each element is
            // cast to ShortcutInfo and rewritten first, so every element must be a ShortcutInfo.
            ParceledListSlice slice = (ParceledListSlice) args[1];
            List<?> list = slice.getList();
            if (list == null) {
                return wrapResult(ShortcutServiceClient.getInstance().addShortcuts(HostContext.getPackageName(), slice));
            }
            for (Object o: list) {
                prepareShortcut((ShortcutInfo) o);
            }
            return wrapResult(ShortcutServiceClient.getInstance().addShortcuts(HostContext.getPackageName(), slice));
        }
    }

    public static class ConfigHandler extends MethodHook {

        private ConfigHandler() {}

        @Override
        public Object onInvoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Rewrites the first argument through replaceArgument before the default invocation.
            replaceArgument(args, 0);
            return super.onInvoke(proxy, method, args);
        }
    }

    /**
     * Declared as an inner class, so each instance is tied to a ShortcutHook; onBindMethods
     * creates it from that instance.
     */
    public class ListPackageHandler extends MethodHook.Stub {

        private ListPackageHandler() {}

        @Override
        public Object onInvoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Unlike ParcelSliceListHandler, the package name from the call is kept and only the
            // user id comes from CurrentUser.
            String packageName = (String) args[0];
            ParceledListSlice slice = (ParceledListSlice) args[1];
            List<?> list = slice.getList();
            if (list == null) {
                return wrapResult(ShortcutServiceClient.getInstance().setShortcutsForPackage(packageName, slice, CurrentUser.getUserId()));
            }
            for (Object o: list) {
                prepareShortcut((ShortcutInfo) o);
            }
            return wrapResult(ShortcutServiceClient.getInstance().setShortcutsForPackage(packageName, slice, CurrentUser.getUserId()));
        }
    }

    public static class ShortcutActivityHandler extends MethodHook.Stub {

        private ShortcutActivityHandler() {}

        @Override
        public Object onInvoke(Object proxy, Method method, Object... args) throws Throwable {
            // Same pattern as ShortcutSenderHandler, except the future sits at index 3 and no
            // IntentSender is involved.
            ShortcutInfo shortcutInfo = (ShortcutInfo) args[1];
            prepareShortcut(shortcutInfo);
            if (AndroidVersionCompat.isT()) {
                ShortcutServiceClient.getInstance().createShortcutResult(shortcutInfo, (AndroidFuture) args[3]);
                return null;
            } else {
                return wrapResult(ShortcutServiceClient.getInstance().createShortcutResult(shortcutInfo, null));
            }
        }
    }

    public static class SliceQueryHandler extends MethodHook {

        private SliceQueryHandler() {}

        @Override
        public Object onInvoke(Object proxy, Method method, Object[] args) throws Throwable {
            String packageName = (String) args[0];
            // Builds a new slice from the client's list; it does not go through wrapResult, so no
            // future is added on 31 or 32.
            return ParceledListSliceCompat.create(ShortcutServiceClient.getInstance().listShortcuts(packageName));
        }
    }

    /**
     * Adds no behaviour of its own, so the method it is registered under is handled exactly like
     * ParcelSliceListHandler.
     */
    public static class SecondaryListHandler extends ParcelSliceListHandler {

        private SecondaryListHandler() {
            super();
        }
    }

    public static class NullResultHandler extends MethodHook {
        @Override
        public Object onInvoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Yields null on most versions and a future completed with null on 31 and 32.
            return wrapResult(null);
        }
    }

    public static class PackageSpoofHandler extends ArgsHandler {

        private PackageSpoofHandler() {
            super();
        }

        @Override
        public Object onInvoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The host package is written into the first slot before ArgsHandler rewrites the last
            // one. With a single argument both steps hit slot 0, and the replacement wins because
            // it runs second.
            args[0] = HostContext.getPackageName();
            return super.onInvoke(proxy, method, args);
        }
    }

    private static void rewriteShortcut(ShortcutInfo shortcutInfo) {
        // The app's own package is captured before mPackageName is overwritten, because
        // IconHelper.fixIcon is given that original name together with the client context.
        String originalPackageName = shortcutInfo.getPackage();
        Ref_ShortcutInfo.mPackageName.set(shortcutInfo, HostContext.getPackageName());
        IconHelper.fixIcon(Ref_ShortcutInfo.mIcon.get(shortcutInfo), VirtualClient.getInst().getContext(), originalPackageName, true);
        // getIntents is only called when the reflectively read field is non-null; otherwise the
        // intent rewriting is skipped entirely.
        Intent[] intents = RefHelper.getObjectField(shortcutInfo, "") == null? null : shortcutInfo.getIntents();
        if (intents != null) {
            for (int i = 0, N = intents.length; i < N; i++) {
                // Each intent goes through IntentStash.packIntent. The returned intent then has
                // its action cleared, its package set to the host and its component removed, so it
                // no longer names an explicit component.
                Intent intent = IntentStash.packIntent(intents[i]);
                intent.setAction("");
                intent.setPackage(HostContext.getPackageName());
                intent.setComponent(null);
            }
            // The array is wrapped in Object[] so the reflective invoke passes it as one argument
            // instead of spreading its elements.
            Ref_ShortcutInfo.setIntents.invoke(shortcutInfo, new Object[]{intents});
        }
        // Clearing the activity leaves no activity reference in the shortcut.
        Ref_ShortcutInfo.mActivity.set(shortcutInfo, null);
    }

    /**
     * Shared decoder inputs: the key table for fillDecoded, and the lookup table and source flags
     * for fillText.
     */
    public static int[] sKeyTable = {};
    public static char[] sCharTable = {};
    public static boolean sUseBytes = true;
    public static boolean sUseChars = true;
    /**
     * Subtracted from every looked-up table entry in fillText to get the final character.
     */
    public static int sOffset = 66;

    // Block decoder: two ints form one 64-bit block run through 16 rounds.
    private static void fillDecoded(int[] encoded, int length, Object[] out) {
        // FeistelState keeps position and both halves in static fields, so the whole decode runs
        // under its lock. The output buffer holds two chars per input int, and the length argument
        // then trims the result.
        String str;
        synchronized (FeistelState.LOCK) {
            char[] charArray = new char[4];
            char[] arrayOfChar = new char[encoded.length << 1];
            // Works on a clone, so sKeyTable itself is never passed to scheduleKey.
            int[] arrayOfInt = sKeyTable.clone();
            for (FeistelState.position = 0; FeistelState.position < encoded.length; FeistelState.position += 2) {
                int pos = FeistelState.position;
                // Each int is split into a high and a low 16-bit char and then put back together.
                // For example, 0x12345678 becomes 0x1234 and 0x5678, which recombine to 0x12345678
                // as the left half.
                charArray[0] = (char)(encoded[pos] >> 16);
                charArray[1] = (char)encoded[pos];
                charArray[2] = (char)(encoded[pos + 1] >> 16);
                charArray[3] = (char)encoded[pos + 1];
                FeistelState.left = (charArray[0] << 16) + charArray[1];
                FeistelState.right = (charArray[2] << 16) + charArray[3];
                // scheduleKey receives the cloned table before and after every block.
                FeistelState.scheduleKey(arrayOfInt);
                for (int round = 0; round < 16; round++) {
                    // One round mixes the subkey into left, feeds it through round, folds the
                    // result into right and swaps the halves; this repeats for subkeys 0 to 15.
                    FeistelState.right = FeistelState.round(FeistelState.left ^= arrayOfInt[round]) ^ FeistelState.right;
                    int i = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = i;
                }
                // Undoes the swap from the last round, then mixes subkeys 16 and 17 into the two
                // halves.
                int i = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = i;
                FeistelState.right = i ^ arrayOfInt[16];
                FeistelState.left ^= arrayOfInt[17];
                i = FeistelState.left;
                charArray[0] = (char)(i >>> 16);
                charArray[1] = (char)i;
                i = FeistelState.right;
                charArray[2] = (char)(i >>> 16);
                charArray[3] = (char)i;
                FeistelState.scheduleKey(arrayOfInt);
                i = FeistelState.position;
                // The block starting at int index i fills chars 2i to 2i+3. For example, position
                // 2 writes chars 4 to 7.
                arrayOfChar[i << 1] = charArray[0];
                arrayOfChar[(i << 1) + 1] = charArray[1];
                arrayOfChar[(i << 1) + 2] = charArray[2];
                arrayOfChar[(i << 1) + 3] = charArray[3];
            }
            str = new String(arrayOfChar, 0, length);
        }
        out[0] = str;
    }

    // Table decoder: reads the input backwards and maps each code through sCharTable.
    private static void fillText(int[] codes, String chars, String bytes, int offset, Object[] out) {
        try {
            byte[] byteArray = bytes != null ? bytes.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String str;
            // SubstitutionState keeps the length and index in static fields, so concurrent callers
            // must serialise on its lock.
            synchronized (SubstitutionState.LOCK) {
                char[] cTable = sCharTable;
                int n = sOffset;
                char[] result;
                if (sUseBytes) {
                    result = new char[SubstitutionState.length = byteArray.length];
                    for (SubstitutionState.index = 0; SubstitutionState.index < SubstitutionState.length; SubstitutionState.index++) {
                        int index = SubstitutionState.index;
                        // Bytes are signed, so the offset is added here. For example, byte -5 with
                        // offset 127 reads table entry 122. The char and int paths subtract the
                        // offset instead.
                        result[index] = (char) (cTable[byteArray[SubstitutionState.length - 1 - index] + offset] - n);
                    }
                } else if (sUseChars) {
                    result = new char[SubstitutionState.length = charArray.length];
                    for (SubstitutionState.index = 0; SubstitutionState.index < SubstitutionState.length; SubstitutionState.index++) {
                        int index = SubstitutionState.index;
                        result[index] = (char) (cTable[charArray[SubstitutionState.length - 1 - index] - offset] - n);
                    }
                } else {
                    result = new char[SubstitutionState.length = codes.length];
                    for (SubstitutionState.index = 0; SubstitutionState.index < SubstitutionState.length; SubstitutionState.index++) {
                        int index = SubstitutionState.index;
                        result[index] = (char) (cTable[codes[SubstitutionState.length - 1 - index] - offset] - n);
                    }
                }
                str = new String(result);
            }
            out[0] = str;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
