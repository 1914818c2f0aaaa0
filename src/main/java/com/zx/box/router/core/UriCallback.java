package com.zx.box.router.core;

/**
 * The answer of a handler or interceptor: onNext passes the request on, onComplete ends it with a result code.
 */
public interface UriCallback {

    void onNext();

    void onComplete(int resultCode);
}
