// Stand-in for Tencent's X5 web-view SDK (TBS): the page-navigation callbacks of its web view.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient {

    /** False: the web view loads the request itself. */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
