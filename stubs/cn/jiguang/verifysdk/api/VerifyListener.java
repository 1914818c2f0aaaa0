package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

/** Stand-in for the one-click login result callback (a sign-in service, not rebuilt). */
public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
