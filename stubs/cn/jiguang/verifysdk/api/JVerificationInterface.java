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

    /** The code of a finished init. */
    public static final int CODE_INIT_SUCCESS = 8000;

    public static void init(Context context) {
        initialised = context != null;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        init(context);
        callback.onResult(initialised ? CODE_INIT_SUCCESS : CODE_UNAVAILABLE, initialised ? "init success" : "no context");
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Pre-fetching the number needs a carrier: none answers here. */
    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(CODE_UNAVAILABLE, "no carrier verification on this device", "");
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
