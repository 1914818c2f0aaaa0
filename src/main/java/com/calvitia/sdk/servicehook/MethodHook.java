package com.calvitia.sdk.servicehook;

import java.lang.reflect.Method;

/**
 * Method hook in three steps: {@link #handleCall} may answer the call itself (its result goes to
 * the consumer), else {@link #beforeCall} may rewrite the arguments (false skips the call), then
 * {@link #call} makes the real call.
 */
public class MethodHook extends com.calvitia.sdk.hook.MethodHook {

    @Override
    public Object onInvoke(Object who, Method method, Object... args) throws Throwable {
        MethodConsumer consumer = new MethodConsumer();
        if (handleCall(who, method, args, consumer) || !beforeCall(who, method, args)) {
            return consumer.getResult();
        }
        return call(who, method, args);
    }

    public boolean handleCall(Object who, Method method, Object[] args, MethodConsumer consumer) {
        return false;
    }

    public boolean beforeCall(Object who, Method method, Object... args) {
        return true;
    }

    public Object call(Object who, Method method, Object... args) throws Throwable {
        return method.invoke(who, args);
    }
}
