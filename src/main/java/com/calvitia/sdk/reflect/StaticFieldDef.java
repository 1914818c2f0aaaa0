package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A mirror def bound to the static field of the real class that has the def's own name.
 */
@SuppressWarnings("unchecked")
public class StaticFieldDef<T> {
    private final Field field;

    public StaticFieldDef(Class<?> realClass, Field def) throws NoSuchFieldException {
        field = MemberLookup.findField(realClass, def.getName());
    }

    public T get() {
        try {
            return (T) field.get(null);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public void set(T value) {
        try {
            field.set(null, value);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
