/*
 * Matches requests by scheme-and-host pair: subclasses supply the host and schemes, and
 * shouldHandle accepts a request whose scheme host is among the pairs built from them.
 */
package com.zx.box.router.common;

import com.zx.box.router.core.UriRequest;
import com.zx.box.router.util.RouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 含有Scheme的uri的处理器，如http，https，activity有自己独自的路由处理
 */
public abstract class SchemeHandler extends PathHandler {
    public String[] mSchemes;

    private final List<String> schemeHostCache = new ArrayList<>();

    public abstract String getHost();

    public List<String> getSchemeHosts() {
        // Pairs are built once and cached; while the cache is non-empty, later changes to schemes
        // or host are ignored, and null schemes leave it empty so nothing matches.
        if (schemeHostCache.isEmpty() && getSchemes() != null) {
            for (String scheme : getSchemes()) {
                schemeHostCache.add(RouterUtils.schemeHost(scheme, getHost()));
            }
        }
        return schemeHostCache;
    }

    public String[] getSchemes() {
        return mSchemes;
    }

    public boolean matchSchemeHost(UriRequest request) {
        return getSchemeHosts().contains(request.getSchemeHost());
    }

    @Override
    public boolean shouldHandle(UriRequest request) {
        return matchSchemeHost(request);
    }
}
