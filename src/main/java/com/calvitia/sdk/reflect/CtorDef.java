package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A mirror def bound to the constructors of the real class; each call takes the constructor that
 * fits its arguments.
 */
@SuppressWarnings("unchecked")
public class CtorDef<T> {
    private final Class<?> realClass;

    public CtorDef(Class<?> realClass, Field def) {
        this.realClass = realClass;
    }

    public T newInstance(Object... args) {
        try {
            return (T) MemberLookup.bestConstructor(realClass, args).newInstance(args);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
