package cn.jiguang.verifysdk.api;

/** Stand-in for the one-click login SDK's pre-login callback (a sign-in service, not rebuilt). */
public interface PreLoginListener {
    void onResult(int code, String content, String operator);
}
