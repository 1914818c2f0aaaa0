package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * A mirror def bound to the static methods of the real class that have the def's own name.
 */
@SuppressWarnings("unchecked")
public class StaticMethodDef<T> {
    private final List<Method> methods;

    public StaticMethodDef(Class<?> realClass, Field def) throws NoSuchMethodException {
        methods = MemberLookup.findMethods(realClass, def.getName());
    }

    public T invoke(Object... args) {
        try {
            return (T) MemberLookup.bestMethod(methods, args).invoke(null, args);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
