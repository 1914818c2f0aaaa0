package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A mirror def bound to the instance field of the real class that has the def's own name.
 */
@SuppressWarnings("unchecked")
public class FieldDef<T> {
    private final Field field;

    public FieldDef(Class<?> realClass, Field def) throws NoSuchFieldException {
        field = MemberLookup.findField(realClass, def.getName());
    }

    public T get(Object object) {
        try {
            return (T) field.get(object);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public void set(Object object, T value) {
        try {
            field.set(object, value);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
