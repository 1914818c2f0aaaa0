package com.calvitia.sdk.u406u4c0u4cf;

import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IInterface;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.StaticMethodDef;
import com.calvitia.sdk.reflect.android.location.Ref_GeocoderParams;
import com.calvitia.sdk.reflect.android.location.Ref_ILocationManager;
import com.calvitia.sdk.reflect.android.os.Ref_ServiceManager;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;

public class UpdateAppearance extends IntentSender {
    public static final String EMPTY_STRING_A = "";
    public static final String EMPTY_STRING_B = "";
    public static long KEY_LONG_A = 2299119310126830294L;
    public static final String EMPTY_STRING_C = "";
    public static long KEY_LONG_B = -8257977486799660843L;
    public static char keyChar;
    public static int keyInt;

    private static int flowSeed;
    private static int flowState = 1;

    public UpdateAppearance(Object orig) {
        super(orig);
    }

    private static IInterface obtainInterface() {
        int i = flowSeed + 85;
        flowState = i % 128;
        android.os.IBinder iBinder;
        lookup:
        {
            if (i % 2 != 0) {
                iBinder = Ref_ServiceManager.getService.invoke("");
                if (!(iBinder instanceof Binder)) {
                    break lookup;
                }
            } else {
                StaticMethodDef<android.os.IBinder> staticMethodDef = Ref_ServiceManager.getService;
                Object[] args = new Object[0];
                args[0] = "";
                iBinder = staticMethodDef.invoke(args);
                if (!(iBinder instanceof Binder)) {
                    break lookup;
                }
            }
            int i2 = flowSeed + 39;
            flowState = i2 % 128;
            try {
                return (IInterface) RefHelper.getObjectField(iBinder, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IInterface invoke = Ref_ILocationManager.Stub.asInterface.invoke(iBinder);
        int i4 = flowState + 15;
        flowSeed = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 34 / 0;
            return invoke;
        }
        return invoke;
    }

    /**
     * Rewrites the package name and uid carried by a GeocoderParams argument to the host's.
     */
    public static class PackageGuard extends Configuration {

        private static int flowState;
        private static int flowSeed = 1;

        private PackageGuard() {
        }

        @Override
        public Object TaskDescription(Object receiver, Method method, Object... args) throws Throwable {
            int i = flowSeed + 59;
            flowState = i % 128;
            int index = ArrayUtils.indexOf(args, Ref_GeocoderParams.TYPE, 0);
            if (index >= 0) {
                int i3 = flowState + 31;
                flowSeed = i3 % 128;
                if (i3 % 2 == 0) {
                    HostContext.getPackageName();
                    Ref_GeocoderParams.mPackageName(args[index]);
                    throw null;
                }
                String packageName = HostContext.getPackageName();
                String mPackageName = Ref_GeocoderParams.mPackageName(args[index]);
                if (mPackageName != null) {
                    int i4 = flowState + 33;
                    flowSeed = i4 % 128;
                    if (!TextUtils.equals(packageName, mPackageName)) {
                        Ref_GeocoderParams.mPackageName(args[index], packageName);
                    }
                }
                int mUid = Ref_GeocoderParams.mUid(args[index]);
                if (mUid > 0 && mUid != HostContext.getUid()) {
                    Ref_GeocoderParams.mUid(args[index], HostContext.getUid());
                }
            }
            return super.TaskDescription(receiver, method, args);
        }
    }

    @Override
    public void Activity() {
        {
            ClickableSpan.Activity hook = new ClickableSpan.Activity();
            Object[] name = new Object[1];
            decodeInto("", -TextUtils.lastIndexOf("", '0'), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 23) {
            {
                Configuration.TaskDescription hook = new Configuration.TaskDescription();
                Object[] name = new Object[1];
                encodeInto(988863757 - android.view.View.resolveSizeAndState(0, 0, 0), "", "", "",
                        (char) (38443 - (android.view.KeyEvent.getMaxKeyCode() >> 16)), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.TaskDescription hook = new Configuration.TaskDescription();
                Object[] name = new Object[1];
                encodeInto(Color.alpha(0), "", "", "",
                        (char) (android.view.KeyEvent.getDeadChar(0, 0) + 42610), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.TaskDescription hook = new Configuration.TaskDescription();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int seed = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1351603514;
                Object[] name = new Object[1];
                encodeInto(seed, "", "", "", (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.TaskDescription hook = new Configuration.TaskDescription();
                int seed = 1683129040 - (ViewConfiguration.getTapTimeout() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                char first = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                Object[] name = new Object[1];
                encodeInto(seed, "", "", "", first, name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.TaskDescription hook = new Configuration.TaskDescription();
                Object[] name = new Object[1];
                decodeInto("", 1 - Color.blue(0), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.TaskDescription hook = new Configuration.TaskDescription();
                Object[] name = new Object[1];
                decodeInto("", android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 1, name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.TaskDescription hook = new Configuration.TaskDescription();
                Object[] name = new Object[1];
                encodeInto(-998292582 - TextUtils.indexOf("", '0'), "", "", "",
                        (char) android.view.View.MeasureSpec.getMode(0), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.TaskDescription hook = new Configuration.TaskDescription();
                Object[] name = new Object[1];
                encodeInto(1114416840 - TextUtils.indexOf("", "", 0, 0), "", "", "",
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
        }
        {
            Configuration.TaskDescription hook = new Configuration.TaskDescription();
            Object[] name = new Object[1];
            decodeInto("", 1 - android.view.KeyEvent.getDeadChar(0, 0), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.TaskDescription hook = new Configuration.TaskDescription();
            Object[] name = new Object[1];
            decodeInto("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.TaskDescription hook = new Configuration.TaskDescription();
            Object[] name = new Object[1];
            decodeInto("", 1 - android.view.View.combineMeasuredStates(0, 0), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.TaskDescription hook = new Configuration.TaskDescription();
            Object[] name = new Object[1];
            encodeInto(-1 - TextUtils.indexOf("", '0', 0), "", "", "",
                    (char) (ViewConfiguration.getScrollBarSize() >> 8), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.TaskDescription hook = new Configuration.TaskDescription();
            Object[] name = new Object[1];
            encodeInto(1504415934 - (ViewConfiguration.getEdgeSlop() >> 16), "", "", "",
                    (char) (android.view.Gravity.getAbsoluteGravity(0, 0) + 55011), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.TaskDescription hook = new Configuration.TaskDescription();
            long threadTime = SystemClock.currentThreadTimeMillis();
            int offset = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
            Object[] name = new Object[1];
            decodeInto("", offset, name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.TaskDescription hook = new Configuration.TaskDescription();
            int seed = 937386161 - android.view.View.resolveSizeAndState(0, 0, 0);
            float complexValue = TypedValue.complexToFloat(0);
            char first = (char) (14327 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
            Object[] name = new Object[1];
            encodeInto(seed, "", "", "", first, name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            ClickableSpan.FragmentManager hook = new ClickableSpan.FragmentManager();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int seed = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] name = new Object[1];
            encodeInto(seed, "", "", "", (char) (ViewConfiguration.getTouchSlop() >> 8), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            ClickableSpan.LoaderManager hook = new ClickableSpan.LoaderManager();
            Object[] name = new Object[1];
            decodeInto("", TextUtils.getTrimmedLength("") + 1, name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            ClickableSpan.StateListAnimator hook = new ClickableSpan.StateListAnimator();
            Object[] name = new Object[1];
            encodeInto((ViewConfiguration.getWindowTouchSlop() >> 8) - 1546654396, "", "", "",
                    (char) (Color.alpha(0) + 61239), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            ClickableSpan.StateListAnimator hook = new ClickableSpan.StateListAnimator();
            int seed = Color.blue(0);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char first = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
            Object[] name = new Object[1];
            encodeInto(seed, "", "", "", first, name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            ClickableSpan.ActionBar hook = new ClickableSpan.ActionBar();
            Object[] name = new Object[1];
            encodeInto(ViewConfiguration.getMaximumFlingVelocity() >> 16, "", "", "",
                    (char) android.view.View.MeasureSpec.makeMeasureSpec(0, 0), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            ClickableSpan.Fragment hook = new ClickableSpan.Fragment();
            long uptimeMillis = SystemClock.uptimeMillis();
            int seed = -607766313 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] name = new Object[1];
            encodeInto(seed, "", "", "", (char) TextUtils.getTrimmedLength(""), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.TaskDescription hook = new Configuration.TaskDescription();
            Object[] name = new Object[1];
            encodeInto(-2106215432 - TextUtils.indexOf("", '0', 0), "", "", "",
                    (char) (9229 - android.view.View.resolveSizeAndState(0, 0, 0)), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.TaskDescription hook = new Configuration.TaskDescription();
            Object[] name = new Object[1];
            decodeInto("", -(byte) android.view.KeyEvent.getModifierMetaStateMask(), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        if (sdk >= 24) {
            {
                ClickableSpan.Application hook = new ClickableSpan.Application();
                Object[] name = new Object[1];
                decodeInto("", 1 - ExpandableListView.getPackedPositionType(0L), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                ClickableSpan.PendingIntent hook = new ClickableSpan.PendingIntent();
                Object[] name = new Object[1];
                encodeInto(android.view.View.resolveSizeAndState(0, 0, 0), "", "", "",
                        (char) (Color.argb(0, 0, 0, 0) + 29389), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            flowState = (flowSeed + 103) % 128;
        }
        {
            Configuration.Dialog hook = new Configuration.Dialog();
            Object[] name = new Object[1];
            encodeInto(ViewConfiguration.getScrollBarFadeDuration() >> 16, "", "", "",
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.Dialog hook = new Configuration.Dialog();
            Object[] name = new Object[1];
            decodeInto("", (ViewConfiguration.getLongPressTimeout() >> 16) + 1, name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        {
            Configuration.StateListAnimator hook = new Configuration.StateListAnimator();
            Object[] name = new Object[1];
            decodeInto("", 1 - TextUtils.indexOf("", "", 0), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        if (AndroidVersionCompat.isPie()) {
            Configuration.Application hook = new Configuration.Application(Boolean.TRUE);
            Object[] name = new Object[1];
            encodeInto(Color.argb(0, 0, 0, 0), "", "", "",
                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 35907), name);
            ActionBar(((String) name[0]).intern(), hook);
        }
        if (AndroidVersionCompat.isQ()) {
            {
                Configuration hook = new Configuration() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public Object TaskDescription(Object receiver, Method method, Object... args) throws Throwable {
                        int i = flowSeed;
                        flowState = (i + 73) % 128;
                        flowState = (i + 59) % 128;
                        return null;
                    }
                };
                Object[] name = new Object[1];
                decodeInto("", ExpandableListView.getPackedPositionGroup(0L) + 1, name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration hook = new Configuration() {
                    private static int flowSeed = 1;
                    private static int flowState;

                    @Override
                    public Object TaskDescription(Object receiver, Method method, Object... args) throws Throwable {
                        int i = flowSeed;
                        flowState = (i + 109) % 128;
                        int i2 = i + 109;
                        flowState = i2 % 128;
                        if (i2 % 2 == 0) {
                            return null;
                        }
                        throw null;
                    }
                };
                Object[] name = new Object[1];
                decodeInto("", 1 - android.view.Gravity.getAbsoluteGravity(0, 0), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration hook = new Configuration() {
                    private static int flowSeed = 1;
                    private static int flowState;

                    @Override
                    public Object TaskDescription(Object receiver, Method method, Object... args) throws Throwable {
                        int i = flowSeed;
                        flowState = (i + 3) % 128;
                        int i2 = i + 95;
                        flowState = i2 % 128;
                        if (i2 % 2 == 0) {
                            return null;
                        }
                        throw null;
                    }
                };
                Object[] name = new Object[1];
                decodeInto("", 1 - android.view.View.getDefaultSize(0, 0), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            flowSeed = (flowState + 1) % 128;
        }
        if (AndroidVersionCompat.isR()) {
            {
                Configuration.Application hook = new Configuration.Application(null);
                Object[] name = new Object[1];
                decodeInto("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.StateListAnimator hook = new Configuration.StateListAnimator();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int seed = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] name = new Object[1];
                encodeInto(seed, "", "", "", (char) (19832 - TextUtils.indexOf("", "", 0, 0)), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
        }
        if (AndroidVersionCompat.isS()) {
            {
                ClickableSpan.TaskDescription hook = new ClickableSpan.TaskDescription();
                Object[] name = new Object[1];
                decodeInto("", (android.os.Process.myTid() >> 22) + 1, name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                ClickableSpan.Dialog hook = new ClickableSpan.Dialog();
                Object[] name = new Object[1];
                encodeInto(ViewConfiguration.getTouchSlop() >> 8, "", "", "",
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 32200), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.TaskStackBuilder hook = new Configuration.TaskStackBuilder(2);
                int seed = -461829388 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char first = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 35174);
                Object[] name = new Object[1];
                encodeInto(seed, "", "", "", first, name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                Configuration.StateListAnimator hook = new Configuration.StateListAnimator();
                Object[] name = new Object[1];
                decodeInto("", 1 - android.view.View.combineMeasuredStates(0, 0), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                PackageGuard hook = new PackageGuard();
                Object[] name = new Object[1];
                decodeInto("", (ViewConfiguration.getLongPressTimeout() >> 16) + 1, name);
                ActionBar(((String) name[0]).intern(), hook);
            }
            {
                PackageGuard hook = new PackageGuard();
                Object[] name = new Object[1];
                decodeInto("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16), name);
                ActionBar(((String) name[0]).intern(), hook);
            }
        }
    }

    // Derives a string from the given key material and stores it in out[0].
    private static void encodeInto(int seed, String data, String mixKey, String stateKey, char firstChar, Object[] out) {
        char[] stateChars = stateKey != null ? stateKey.toCharArray() : null;
        char[] mixChars = mixKey != null ? mixKey.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (ComponentName.TaskDescription) {
            char[] state = stateChars.clone();
            char[] mix = mixChars.clone();
            state[0] = (char) (firstChar ^ state[0]);
            mix[2] += (char) seed;
            int length = dataChars.length;
            char[] decoded = new char[length];
            ComponentName.ActionBar = 0;
            while (true) {
                int index = ComponentName.ActionBar;
                if (index >= length) {
                    break;
                }
                int mixIndex = (index + 2) % 4;
                int stateIndex = (index + 3) % 4;
                char next = ComponentName.Activity = (char) ((state[index % 4] * 32718 + mix[mixIndex]) % 65535);
                mix[stateIndex] = (char) ((state[stateIndex] * 32718 + mix[mixIndex]) / 65535);
                state[stateIndex] = next;
                int position = ComponentName.ActionBar;
                decoded[position] = (char) (dataChars[position] ^ state[stateIndex] ^ KEY_LONG_A ^ keyInt ^ keyChar);
                ComponentName.ActionBar = position + 1;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeInto(String str, int offset, Object[] out) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (com.calvitia.sdk.hook.VoiceInteractor.Application) {
            char[] decoded = com.calvitia.sdk.hook.VoiceInteractor.ActionBar(KEY_LONG_B, chars, offset);
            com.calvitia.sdk.hook.VoiceInteractor.ActionBar = 4;
            while (true) {
                int index = com.calvitia.sdk.hook.VoiceInteractor.ActionBar;
                if (index >= decoded.length) {
                    break;
                }
                index -= 4;
                com.calvitia.sdk.hook.VoiceInteractor.Activity = index;
                int position = com.calvitia.sdk.hook.VoiceInteractor.ActionBar;
                decoded[position] = (char) (decoded[position] ^ decoded[position % 4]
                        ^ com.calvitia.sdk.hook.VoiceInteractor.Activity * KEY_LONG_B);
                com.calvitia.sdk.hook.VoiceInteractor.ActionBar++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        out[0] = result;
    }
}
