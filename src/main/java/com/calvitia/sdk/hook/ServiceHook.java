package com.calvitia.sdk.hook;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hooks a system service object: a proxy over all the interfaces of the base object sends each
 * call to the {@link MethodHook} registered under the method's name, or else straight to the base.
 * Subclasses register their hooks in {@link #onBindMethods()} (or in the registration method that
 * their own base class calls from there); registration runs once, before the first call.
 */
public class ServiceHook implements InvocationHandler {
    private final Object baseObject;
    private final boolean allInterfaces;
    private final Map<String, MethodHook> methodHooks = new HashMap<>();
    private Object proxyObject;
    private boolean bound;

    public ServiceHook(Object baseObject) {
        this(baseObject, true);
    }

    /**
     * @param allInterfaces whether the proxy takes the interfaces of the base's superclasses too,
     *                      or only those its own class declares
     */
    public ServiceHook(Object baseObject, boolean allInterfaces) {
        this.baseObject = baseObject;
        this.allInterfaces = allInterfaces;
    }

    public Object getBaseObject() {
        return baseObject;
    }

    public void onBindMethods() {
        registerMethodProxies();
    }

    public void registerMethodProxies() {
    }

    public void addMethodHook(String name, MethodHook hook) {
        methodHooks.put(name, hook);
    }

    public void addMethodProxy(String name, MethodHook hook) {
        addMethodHook(name, hook);
    }

    public MethodHook getMethodHook(String name) {
        bind();
        return lookupMethodHook(name);
    }

    /** Where a subclass that keeps its hooks in a map of its own looks them up. */
    protected MethodHook lookupMethodHook(String name) {
        return methodHooks.get(name);
    }

    /** The object that stands in for the base object: every call of its interfaces comes here. */
    public synchronized Object getProxyObject() {
        if (proxyObject == null) {
            bind();
            Set<Class<?>> interfaces = new LinkedHashSet<>();
            for (Class<?> c = baseObject.getClass(); c != null; c = allInterfaces ? c.getSuperclass() : null) {
                for (Class<?> i : c.getInterfaces()) {
                    interfaces.add(i);
                }
            }
            proxyObject = Proxy.newProxyInstance(baseObject.getClass().getClassLoader(),
                    interfaces.toArray(new Class<?>[0]), this);
        }
        return proxyObject;
    }

    private synchronized void bind() {
        if (!bound) {
            bound = true;
            onBindMethods();
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MethodHook hook = getMethodHook(method.getName());
        try {
            if (hook != null && hook.isEnabled()) {
                return hook.invoke(baseObject, method, args);
            }
            return method.invoke(baseObject, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
