package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * Stand-in for the JVerification one-click login SDK (a carrier sign-in service, not rebuilt). It initialises,
 * but no carrier can verify this device's number here: checkVerifyEnable answers false, so the app falls back
 * to its own phone login; loginAuth, if called all the same, answers a failure.
 */
public final class JVerificationInterface {

    /** The code of a failed one-click login. */
    public static final int CODE_UNAVAILABLE = 2016;

    private static boolean initialised;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void init(Context context) {
        initialised = context != null;
    }

    public static boolean isInitSuccess() {
        return initialised;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        listener.onResult(CODE_UNAVAILABLE, "no carrier verification on this device", "", null);
    }

    public static void dismissLoginAuthActivity() {
    }
}
