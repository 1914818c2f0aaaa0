package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A mirror def bound to the boolean instance field of the real class that has the def's own name.
 */
public class BooleanFieldDef {
    private final Field field;

    public BooleanFieldDef(Class<?> realClass, Field def) throws NoSuchFieldException {
        field = MemberLookup.findField(realClass, def.getName());
    }

    public boolean get(Object object) {
        try {
            return field.getBoolean(object);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public void set(Object object, boolean value) {
        try {
            field.setBoolean(object, value);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
