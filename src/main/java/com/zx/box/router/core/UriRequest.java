package com.zx.box.router.core;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.zx.box.router.BoxRouter;
import com.zx.box.router.util.RouterUtils;

/**
 * One routing request: the link, the ARouter postcard that carries its extras, and how it is to be started.
 */
public class UriRequest {

    private final Context context;
    private final String link;
    private Postcard postcard;
    private int requestCode = -1;
    private boolean requireLogin;
    private boolean skipInterceptors;

    public UriRequest(Context context, String link) {
        this.context = context;
        this.link = link == null ? "" : link;
    }

    public Context getContext() {
        return context;
    }

    public String getLink() {
        return link;
    }

    public Uri getUri() {
        return Uri.parse(link);
    }

    public String getSchemeHost() {
        Uri uri = getUri();
        return RouterUtils.schemeHost(uri.getScheme(), uri.getHost());
    }

    public Postcard getPostcard() {
        return postcard;
    }

    public UriRequest setPostcard(Postcard postcard) {
        this.postcard = postcard;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public UriRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public boolean isRequireLogin() {
        return requireLogin;
    }

    public UriRequest requireLoginState(boolean requireLogin) {
        this.requireLogin = requireLogin;
        return this;
    }

    public boolean isSkipInterceptors() {
        return skipInterceptors;
    }

    public UriRequest skipInterceptors(boolean skip) {
        this.skipInterceptors = skip;
        return this;
    }

    public void start() {
        BoxRouter.startUri(this);
    }
}
