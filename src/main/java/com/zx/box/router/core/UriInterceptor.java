package com.zx.box.router.core;

/**
 * Looks at a request before its handler runs: onNext lets it through, onComplete stops it.
 */
public interface UriInterceptor {

    void intercept(UriRequest request, UriCallback callback);
}
