package com.calvitia.sdk.servicehook;

import com.calvitia.sdk.hook.ServiceHook;

/**
 * Service hook that is installed explicitly ({@link #install()} registers its hooks and builds the
 * proxy) and then hands out its proxy ({@link #getProxy()}).
 */
public class ProxyHook extends ServiceHook {

    public ProxyHook(Object baseObject) {
        super(baseObject);
    }

    public void install() {
        getProxyObject();
    }

    public Object getProxy() {
        return getProxyObject();
    }
}
