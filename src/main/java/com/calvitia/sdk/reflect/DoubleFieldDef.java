package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A mirror def bound to the double instance field of the real class that has the def's own name.
 */
public class DoubleFieldDef {
    private final Field field;

    public DoubleFieldDef(Class<?> realClass, Field def) throws NoSuchFieldException {
        field = MemberLookup.findField(realClass, def.getName());
    }

    public double get(Object object) {
        try {
            return field.getDouble(object);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public void set(Object object, double value) {
        try {
            field.setDouble(object, value);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
