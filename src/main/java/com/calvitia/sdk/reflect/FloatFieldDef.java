package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A mirror def bound to the float instance field of the real class that has the def's own name.
 */
public class FloatFieldDef {
    private final Field field;

    public FloatFieldDef(Class<?> realClass, Field def) throws NoSuchFieldException {
        field = MemberLookup.findField(realClass, def.getName());
    }

    public float get(Object object) {
        try {
            return field.getFloat(object);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public void set(Object object, float value) {
        try {
            field.setFloat(object, value);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
