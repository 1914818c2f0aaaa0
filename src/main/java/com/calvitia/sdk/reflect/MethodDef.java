package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * A mirror def bound to the instance methods of the real class that have the def's own name; of
 * several overloads the call takes the one that fits its arguments.
 */
@SuppressWarnings("unchecked")
public class MethodDef<T> {
    private final List<Method> methods;

    public MethodDef(Class<?> realClass, Field def) throws NoSuchMethodException {
        methods = MemberLookup.findMethods(realClass, def.getName());
    }

    public T invoke(Object receiver, Object... args) {
        try {
            return (T) MemberLookup.bestMethod(methods, args).invoke(receiver, args);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
