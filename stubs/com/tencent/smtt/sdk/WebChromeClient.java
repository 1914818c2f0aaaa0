// Stand-in for Tencent's X5 web-view SDK (TBS): the page-content callbacks of its web view.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
