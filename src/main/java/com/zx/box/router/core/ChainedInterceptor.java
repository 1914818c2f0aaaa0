/*
 * Runs a request through interceptors one at a time, in the order they were added. Each
 * interceptor gets a wrapping callback: its onNext resumes the same iterator with the next
 * interceptor, while its onComplete hands the result code to the caller and stops the chain.
 */
package com.zx.box.router.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChainedInterceptor implements UriInterceptor {

    private final List<UriInterceptor> interceptors = new ArrayList<>();

    @Override
    public void intercept(UriRequest request, UriCallback callback) {
        // A new iterator per call keeps each request's position in the chain separate from other
        // requests.
        dispatch(interceptors.listIterator(), request, callback);
    }

    private void dispatch(Iterator<UriInterceptor> iterator, UriRequest request, UriCallback callback) {
        if (iterator.hasNext()) {
            iterator.next().intercept(request, new UriCallback() {
                @Override
                public void onNext() {
                    proceed(ChainedInterceptor.this, iterator, request, callback);
                }

                @Override
                public void onComplete(int resultCode) {
                    callback.onComplete(resultCode);
                }
            });
        } else {
            // Reached after every interceptor has called onNext, or at once when none were added.
            callback.onNext();
        }
    }

    public void addInterceptor(UriInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public static void proceed(ChainedInterceptor interceptor, Iterator<UriInterceptor> iterator,
                               UriRequest request, UriCallback callback) {
        interceptor.dispatch(iterator, request, callback);
    }
}
