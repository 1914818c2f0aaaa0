package com.calvitia.sdk.runtime;

import android.app.AppComponentFactory;
import android.app.Service;
import android.content.ContentProvider;

import com.calvitia.sdk.reflect.android.content.Ref_ContentProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class DelegatingComponentFactory extends AppComponentFactory {
    // Control-flow counters; their parity decides whether a call returns normally.
    private static int flowState = 1;
    private static int flowCounter = 0;
    private final AppComponentFactory delegate;

    public DelegatingComponentFactory(AppComponentFactory appComponentFactory) {
        delegate = appComponentFactory;
    }

    @Override public android.app.Activity instantiateActivity(ClassLoader classLoader,
            String className, android.content.Intent intent) throws
            ClassNotFoundException,
            IllegalAccessException, InstantiationException {
        int step = flowState + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        android.app.Activity activity =
                delegate.instantiateActivity(classLoader, className, intent);
        int nextStep = flowState + 23;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 91 : 47) == 47) {
            return activity;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override public android.app.Application instantiateApplication(ClassLoader classLoader, String className) throws
            ClassNotFoundException,
            IllegalAccessException, InstantiationException {
        int step = flowCounter + 55;
        flowState = step % 128;
        int parity = step % 2;
        android.app.Application instantiateApplication =
                delegate.instantiateApplication(classLoader, className);
        int nextStep = flowState + 83;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return instantiateApplication;
    }

    @Override public ClassLoader instantiateClassLoader(ClassLoader classLoader, android.content.pm.ApplicationInfo applicationInfo) {
        int step = flowState + 67;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 23 : 66) != 23) {
            return delegate.instantiateClassLoader(classLoader, applicationInfo);
        }
        delegate.instantiateClassLoader(classLoader, applicationInfo);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override public ContentProvider instantiateProvider(ClassLoader classLoader, String className) throws
            ClassNotFoundException,
            IllegalAccessException, InstantiationException {
        final ContentProvider instantiateProvider =
                delegate.instantiateProvider(classLoader, className);

        final Object transport = Ref_ContentProvider.mTransport.get(instantiateProvider);
        // Replaces the provider's transport with a proxy that invokes each call on the original transport.
        InvocationHandler invocationHandler = new InvocationHandler() {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                int step = flowCounter + 91;
                flowState = step % 128;
                int parity = step % 2;
                Object result = method.invoke(transport, args);
                int nextStep = flowCounter + 117;
                flowState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 31 : 68) != 31) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        Ref_ContentProvider.mTransport.set(instantiateProvider, Proxy.newProxyInstance(transport.getClass().getClassLoader(), transport.getClass().getInterfaces(), invocationHandler));
        int step = flowState + 1;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 99 : 36) == 36) {
            return instantiateProvider;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override public android.content.BroadcastReceiver instantiateReceiver(ClassLoader classLoader, String className, android.content.Intent intent) throws
            ClassNotFoundException,
            IllegalAccessException, InstantiationException {
        int step = flowCounter + 31;
        flowState = step % 128;
        int parity = step % 2;
        android.content.BroadcastReceiver receiver = delegate.instantiateReceiver(classLoader, className, intent);
        int nextStep = flowState + 73;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return receiver;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override public Service instantiateService(ClassLoader classLoader, String className, android.content.Intent intent) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        int step = flowCounter + 85;
        flowState = step % 128;
        if ((step % 2 == 0 ? 59 : 1) == 1) {
            return delegate.instantiateService(classLoader, className, intent);
        }
        delegate.instantiateService(classLoader, className, intent);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
