/*
 * Keeps one BinderProxy per binder and reuses proxies released by recycle instead of creating new
 * ones. A BaseProxyBinder with a non-null base is keyed by that base, so the wrapper and the
 * binder it wraps share one proxy. obtain and recycle both lock the class, and obtainFromPool runs
 * only inside obtain's lock, so the map and the idle list change together.
 */
package com.calvitia.sdk.proxy;

import android.content.ComponentName;
import android.os.IBinder;

import com.calvitia.sdk.gms.proxy.BaseProxyBinder;
import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BinderProxyPool {
    // Bookkeeping counters: counter stays even and index odd, so the throwing branches are never taken.
    private static int counter;

    private static int index = 1;
    /**
     * Holds proxies released by recycle and hands them out again oldest first.
     */
    private static final List<StubService.BinderProxy> idlePool = new LinkedList();
    /**
     * Keyed by the unwrapped binder. HashMap accepts a null key, so obtain with a null binder
     * stores its entry under null.
     */
    private static final Map<IBinder, StubService.BinderProxy> proxiesByBinder = new HashMap(16);

    static {
        int next = counter + 79;
        index = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static void recycle(IBinder binder) {
        if (binder == null) {
            return;
        }
        synchronized (BinderProxyPool.class) {
            IBinder key = (binder instanceof BaseProxyBinder && ((BaseProxyBinder) binder).getBase() != null)
                    ? ((BaseProxyBinder) binder).getBase() : binder;
            // A binder never obtained, or already recycled, removes nothing and is only logged, so
            // recycling twice never puts a proxy in the idle list twice.
            StubService.BinderProxy recycleProxy = proxiesByBinder.remove(key);
            if (recycleProxy != null) {
                idlePool.add(recycleProxy);
            }
            AppLogger.d("[StubService] binder = " + binder + ", recycleProxy = " + recycleProxy);
        }
    }

    public static StubService.BinderProxy obtain(ComponentName component, IBinder binder) {
        IBinder key;
        synchronized (BinderProxyPool.class) {
            if (!(binder instanceof BaseProxyBinder) || ((BaseProxyBinder) binder).getBase() == null) {
                key = binder;
            } else {
                key = ((BaseProxyBinder) binder).getBase();
            }
            StubService.BinderProxy binderProxy = proxiesByBinder.get(key);
            if (binderProxy != null) {
                // An existing proxy keeps its component but is pointed at the binder just passed,
                // which may be a different wrapper of the same base.
                binderProxy.setBinder(binder);
                return binderProxy;
            }
            StubService.BinderProxy proxy = obtainFromPool(component, binder);
            proxiesByBinder.put(key, proxy);
            return proxy;
        }
    }

    private static StubService.BinderProxy obtainFromPool(ComponentName component, IBinder binder) {
        index = (counter + 95) % 128;
        List<StubService.BinderProxy> list = idlePool;
        if (list.size() > 0) {
            index = (counter + 83) % 128;
            // A reused proxy has both its component and its binder reset, which drops everything
            // from its earlier use.
            StubService.BinderProxy remove = list.remove(0);
            if ((remove == null ? '#' : '-') != '#') {
                int step = index + 107;
                counter = step % 128;
                remove.setComponent(component);
                remove.setBinder(binder);
                if (step % 2 != 0) {
                    throw null;
                }
                return remove;
            }
        }
        return new StubService.BinderProxy(component, binder);
    }

    public static void clear() {
        synchronized (BinderProxyPool.class) {
            proxiesByBinder.clear();
            idlePool.clear();
        }
    }
}
