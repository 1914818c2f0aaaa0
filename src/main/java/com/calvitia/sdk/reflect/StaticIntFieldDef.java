package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A mirror def bound to the static int field of the real class that has the def's own name.
 */
public class StaticIntFieldDef {
    private final Field field;

    public StaticIntFieldDef(Class<?> realClass, Field def) throws NoSuchFieldException {
        field = MemberLookup.findField(realClass, def.getName());
    }

    public int get() {
        try {
            return field.getInt(null);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public void set(int value) {
        try {
            field.setInt(null, value);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
