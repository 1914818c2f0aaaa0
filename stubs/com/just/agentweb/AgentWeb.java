// Stand-in for AgentWeb (a wrapper over the system web view; not served by Maven Central): it puts
// a system web view with a thin progress line into the parent given, with the chrome client and
// the JavaScript objects given, and loads the page.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {

    private final WebView webView;
    private final ProgressBar indicator;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        LinearLayout frame = new LinearLayout(activity);
        frame.setOrientation(LinearLayout.VERTICAL);
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
        frame.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                builder.indicatorHeight));
        webView = new WebView(activity);
        frame.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (builder.chromeClient != null) webView.setWebChromeClient(builder.chromeClient);
        for (Map.Entry<String, Object> entry : builder.javascriptObjects.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        builder.parent.addView(frame, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IndicatorController getIndicatorController() {
        return progress -> indicator.setProgress(progress);
    }

    public AgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webView::destroy;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface IndicatorController {
        void setProgress(int progress);
    }

    public interface AgentWebSettings {
        WebSettings getWebSettings();
    }

    public interface IUrlLoader {
        void loadUrl(String url);
    }

    public interface WebLifeCycle {
        void onDestroy();
    }

    /** Collects the parent, the indicator, the chrome client and the JavaScript objects. */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeight;
        private WebChromeClient chromeClient;
        private final Map<String, Object> javascriptObjects = new LinkedHashMap<>();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress line of this colour and height (dp). */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.indicatorColor = color;
            this.indicatorHeight = (int) (heightDp * activity.getResources().getDisplayMetrics().density);
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            javascriptObjects.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    /** The web view built and ready; go loads the first page. */
    public static class PreAgentWeb {
        private final AgentBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(AgentBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb ready() {
            if (agentWeb == null) agentWeb = new AgentWeb(builder);
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
