/*
 * Passes a request through child handlers in the order the PriorityList iterator yields them,
 * moving on only when a child calls onNext. A child's onComplete forwards its result code to the
 * caller and ends the walk, and if every child passes, the caller's onNext runs.
 */
package com.zx.box.router.core;

import androidx.annotation.NonNull;

import com.zx.box.router.util.PriorityList;

import java.util.Iterator;

public class ChainedUriHandler extends UriHandler {

    private final PriorityList<UriHandler> childHandlers = new PriorityList<>();

    public ChainedUriHandler addChildHandler(@NonNull UriHandler handler) {
        // Children added without an explicit priority get priority 1.
        return addChildHandler(handler, 1);
    }

    public ChainedUriHandler addChildHandler(UriHandler handler, int priority) {
        childHandlers.addItem(handler, priority);
        return this;
    }

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        dispatch(childHandlers.iterator(), request, callback);
    }

    private void dispatch(Iterator<UriHandler> iterator, UriRequest request, UriCallback callback) {
        if (iterator.hasNext()) {
            iterator.next().handle(request, new UriCallback() {
                @Override
                public void onNext() {
                    // Resumes the shared iterator, so the next child is reached only after this
                    // one calls back.
                    proceed(ChainedUriHandler.this, iterator, request, callback);
                }

                @Override
                public void onComplete(int resultCode) {
                    callback.onComplete(resultCode);
                }
            });
        } else {
            callback.onNext();
        }
    }

    @Override
    public boolean shouldHandle(UriRequest request) {
        // True only when at least one child has been added; no child is consulted here.
        return !childHandlers.isEmpty();
    }

    public static void proceed(ChainedUriHandler handler, Iterator<UriHandler> iterator,
                               UriRequest request, UriCallback callback) {
        handler.dispatch(iterator, request, callback);
    }
}
