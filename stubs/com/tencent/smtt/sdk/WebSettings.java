// Stand-in for Tencent's X5 web-view SDK (TBS): its web view's settings, kept by the system web
// view's settings (the app cache, which the system web view no longer has, is only remembered).
package com.tencent.smtt.sdk;

public class WebSettings {

    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
    }

    private final android.webkit.WebSettings settings;
    private LayoutAlgorithm layoutAlgorithm = LayoutAlgorithm.NARROW_COLUMNS;
    private boolean appCacheEnabled;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public boolean getJavaScriptEnabled() { return settings.getJavaScriptEnabled(); }
    public void setJavaScriptEnabled(boolean on) { settings.setJavaScriptEnabled(on); }
    public boolean getLoadsImagesAutomatically() { return settings.getLoadsImagesAutomatically(); }
    public void setLoadsImagesAutomatically(boolean on) { settings.setLoadsImagesAutomatically(on); }
    public boolean getDatabaseEnabled() { return settings.getDatabaseEnabled(); }
    public void setDatabaseEnabled(boolean on) { settings.setDatabaseEnabled(on); }
    public boolean getBlockNetworkImage() { return settings.getBlockNetworkImage(); }
    public void setBlockNetworkImage(boolean on) { settings.setBlockNetworkImage(on); }
    public boolean getJavaScriptCanOpenWindowsAutomatically() { return settings.getJavaScriptCanOpenWindowsAutomatically(); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean on) { settings.setJavaScriptCanOpenWindowsAutomatically(on); }
    public boolean getAllowFileAccess() { return settings.getAllowFileAccess(); }
    public void setAllowFileAccess(boolean on) { settings.setAllowFileAccess(on); }
    public boolean getUseWideViewPort() { return settings.getUseWideViewPort(); }
    public void setUseWideViewPort(boolean on) { settings.setUseWideViewPort(on); }
    public boolean getDomStorageEnabled() { return settings.getDomStorageEnabled(); }
    public void setDomStorageEnabled(boolean on) { settings.setDomStorageEnabled(on); }
    public int getCacheMode() { return settings.getCacheMode(); }
    public void setCacheMode(int mode) { settings.setCacheMode(mode); }
    public void setSupportMultipleWindows(boolean on) { settings.setSupportMultipleWindows(on); }
    public boolean getAppCacheEnabled() { return appCacheEnabled; }
    public void setAppCacheEnabled(boolean on) { appCacheEnabled = on; }

    public LayoutAlgorithm getLayoutAlgorithm() { return layoutAlgorithm; }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        layoutAlgorithm = algorithm;
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }
}
