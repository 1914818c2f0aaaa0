package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import f.a.a.reflect.MemberMatchUtils;

/**
 * Finds the real members that the mirror defs bind to: fields and methods by name through the
 * class and its superclasses, and among overloads the one that fits the arguments best.
 */
final class MemberLookup {

    private MemberLookup() {
    }

    static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(clazz.getName() + "#" + name);
    }

    static List<Method> findMethods(Class<?> clazz, String name) throws NoSuchMethodException {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        for (Class<?> i : clazz.getInterfaces()) {
            for (Method method : i.getMethods()) {
                if (method.getName().equals(name)) {
                    methods.add(method);
                }
            }
        }
        if (methods.isEmpty()) {
            throw new NoSuchMethodException(clazz.getName() + "#" + name);
        }
        return methods;
    }

    static Class<?>[] typesOf(Object[] args) {
        Class<?>[] types = new Class<?>[args == null ? 0 : args.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = args[i] == null ? null : args[i].getClass();
        }
        return types;
    }

    static Method bestMethod(List<Method> methods, Object[] args) {
        if (methods.size() == 1) {
            return methods.get(0);
        }
        Class<?>[] types = typesOf(args);
        Method best = null;
        for (Method method : methods) {
            if (MemberMatchUtils.isMethodApplicable(method, types)
                    && (best == null || MemberMatchUtils.compareMethods(method, best, types) < 0)) {
                best = method;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("no " + methods.get(0).getName() + " takes these arguments");
        }
        return best;
    }

    static Constructor<?> bestConstructor(Class<?> clazz, Object[] args) throws NoSuchMethodException {
        Class<?>[] types = typesOf(args);
        Constructor<?> best = null;
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            if (MemberMatchUtils.isConstructorApplicable(constructor, types)
                    && (best == null || MemberMatchUtils.compareConstructors(constructor, best, types) < 0)) {
                best = constructor;
            }
        }
        if (best == null) {
            throw new NoSuchMethodException(clazz.getName() + ".<init> for these arguments");
        }
        best.setAccessible(true);
        return best;
    }

    /** Unwraps the callee's own exception; other reflection failures become unchecked. */
    static RuntimeException rethrow(Throwable t) {
        if (t instanceof InvocationTargetException) {
            t = ((InvocationTargetException) t).getTargetException();
        }
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }
}
