package cn.jiguang.verifysdk.api;

/** Stand-in for the one-click login SDK's callback of a request such as init (a sign-in service, not rebuilt). */
public interface RequestCallback<T> {
    void onResult(int code, T result);
}
