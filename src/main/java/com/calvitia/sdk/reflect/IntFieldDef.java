package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A mirror def bound to the int instance field of the real class that has the def's own name.
 */
public class IntFieldDef {
    private final Field field;

    public IntFieldDef(Class<?> realClass, Field def) throws NoSuchFieldException {
        field = MemberLookup.findField(realClass, def.getName());
    }

    public int get(Object object) {
        try {
            return field.getInt(object);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public void set(Object object, int value) {
        try {
            field.setInt(object, value);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
