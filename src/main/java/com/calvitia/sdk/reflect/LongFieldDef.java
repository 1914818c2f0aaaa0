package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A mirror def bound to the long instance field of the real class that has the def's own name.
 */
public class LongFieldDef {
    private final Field field;

    public LongFieldDef(Class<?> realClass, Field def) throws NoSuchFieldException {
        field = MemberLookup.findField(realClass, def.getName());
    }

    public long get(Object object) {
        try {
            return field.getLong(object);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public void set(Object object, long value) {
        try {
            field.setLong(object, value);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
