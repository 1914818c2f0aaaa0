// Stand-in for Tencent's X5 web-view SDK (TBS). Its browser core is a native engine downloaded
// at run time, which can't be had here, so no X5 core is ever present (getX5WebViewExtension()
// is null) and the view shows pages in the system web view it holds.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

public class WebView extends FrameLayout {

    private final android.webkit.WebView webView;
    private final WebSettings settings;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new android.webkit.WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        settings = new WebSettings(webView.getSettings());
    }

    /** The X5 core's extension; null: no X5 core is loaded. */
    public Object getX5WebViewExtension() {
        return null;
    }

    public WebSettings getSettings() {
        return settings;
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }

    public void destroy() {
        webView.destroy();
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void setWebViewClient(final WebViewClient client) {
        webViewClient = client;
        final WebView outer = this;
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                                                    final android.webkit.WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(outer, new WebResourceRequest() {
                    @Override public Uri getUrl() { return request.getUrl(); }
                    @Override public boolean isForMainFrame() { return request.isForMainFrame(); }
                    @Override public String getMethod() { return request.getMethod(); }
                    @Override public Map<String, String> getRequestHeaders() { return request.getRequestHeaders(); }
                });
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        webChromeClient = client;
        final WebView outer = this;
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(outer, title);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(outer, newProgress);
            }
        });
    }
}
