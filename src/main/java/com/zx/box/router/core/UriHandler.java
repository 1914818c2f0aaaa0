package com.zx.box.router.core;

/**
 * Handles the requests it says it should handle, after its interceptors; passes the others on.
 */
public abstract class UriHandler {

    protected ChainedInterceptor mInterceptor;

    public UriHandler addInterceptor(UriInterceptor interceptor) {
        if (mInterceptor == null) {
            mInterceptor = new ChainedInterceptor();
        }
        mInterceptor.addInterceptor(interceptor);
        return this;
    }

    public void handle(final UriRequest request, final UriCallback callback) {
        if (!shouldHandle(request)) {
            callback.onNext();
            return;
        }
        if (mInterceptor != null && !request.isSkipInterceptors()) {
            mInterceptor.intercept(request, new UriCallback() {
                @Override
                public void onNext() {
                    handleInternal(request, callback);
                }

                @Override
                public void onComplete(int resultCode) {
                    callback.onComplete(resultCode);
                }
            });
        } else {
            handleInternal(request, callback);
        }
    }

    public abstract boolean shouldHandle(UriRequest request);

    public abstract void handleInternal(UriRequest request, UriCallback callback);
}
