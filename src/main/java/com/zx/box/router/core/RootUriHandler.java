package com.zx.box.router.core;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * The root of the handler chain. A request that no child handler completes goes to its ARouter postcard.
 */
public class RootUriHandler extends ChainedUriHandler {

    public static final int CODE_SUCCEED = 200;
    public static final int CODE_FORBIDDEN = 403;
    public static final int CODE_NOT_FOUND = 404;

    protected final Context context;

    public RootUriHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldHandle(UriRequest request) {
        return true;
    }

    public void startUri(final UriRequest request) {
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                navigate(request);
            }

            @Override
            public void onComplete(int resultCode) {
            }
        });
    }

    protected void navigate(UriRequest request) {
        Postcard postcard = request.getPostcard();
        if (postcard == null) {
            return;
        }
        Context from = request.getContext() != null ? request.getContext() : context;
        if (from instanceof Activity && request.getRequestCode() >= 0) {
            postcard.navigation((Activity) from, request.getRequestCode());
        } else {
            postcard.navigation(from);
        }
    }
}
