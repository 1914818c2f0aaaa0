/*
 * Wraps a speech recognition service binder so that every startListening call has its third
 * argument, an AttributionSource, rewritten to carry the virtual client's uid and package name
 * before the call is forwarded to the wrapped object.
 */
package com.calvitia.sdk.hook;

import android.content.AttributionSource;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AttributionSourceCompat;

import java.lang.reflect.Method;

public class ListeningHook extends BinderHook {


    public ListeningHook(Object base) {
        super(base);
    }


    @Override
    public void install() {
        hookMethod("startListening", new StartListeningHandler());
    }


    public static class StartListeningHandler extends MethodHandler {

        private StartListeningHandler() {}

        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            // Assumes args holds at least three entries and that index 2 is an AttributionSource;
            // any other type fails this cast.
            AttributionSource attributionSource = (AttributionSource) args[2];
            attributionSource = AttributionSourceCompat.replaceUidAndPackage(attributionSource, VirtualClient.getInst().getVirtualClientUid(),
                    VirtualClient.getInst().getVirtualClientPkgName());
            args[2] = attributionSource;
            return super.invoke(who, method, args);
        }
    }


}
