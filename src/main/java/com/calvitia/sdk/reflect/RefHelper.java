package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reflective access by name to fields, methods and constructors, for members of the framework
 * that the SDK does not mirror; failures are thrown unchecked.
 */
public final class RefHelper {

    private RefHelper() {
    }

    public static Object getObjectField(Object object, String name) {
        try {
            return MemberLookup.findField(object.getClass(), name).get(object);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public static void setObjectField(Object object, String name, Object value) {
        try {
            MemberLookup.findField(object.getClass(), name).set(object, value);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public static int getIntField(Object object, String name) {
        try {
            return MemberLookup.findField(object.getClass(), name).getInt(object);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public static int getStaticIntField(Class<?> clazz, String name) {
        try {
            return MemberLookup.findField(clazz, name).getInt(null);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public static Object callMethod(Object object, String name, Object... args) {
        try {
            Method method = MemberLookup.bestMethod(MemberLookup.findMethods(object.getClass(), name), args);
            return method.invoke(object, args);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public static Object callStaticMethod(Class<?> clazz, String name, Object... args) {
        try {
            Method method = MemberLookup.bestMethod(MemberLookup.findMethods(clazz, name), args);
            return method.invoke(null, args);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    /** Calls the method with exactly these parameter types. */
    public static Object invokeNonStaticMethod(Object object, Class<?>[] parameterTypes, String name, Object[] args) {
        try {
            for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Method method = c.getDeclaredMethod(name, parameterTypes);
                    method.setAccessible(true);
                    return method.invoke(object, args);
                } catch (NoSuchMethodException ignored) {
                }
            }
            throw new NoSuchMethodException(object.getClass().getName() + "#" + name);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    public static Object newInstance(Class<?> clazz, Object... args) {
        try {
            return MemberLookup.bestConstructor(clazz, args).newInstance(args);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }

    /** The constructor of clazz that fits arguments of these objects best. */
    public static Constructor<?> findConstructorBestMatch(Class<?> clazz, Object... args) {
        try {
            return MemberLookup.bestConstructor(clazz, args);
        } catch (Exception e) {
            throw MemberLookup.rethrow(e);
        }
    }
}
