package com.calvitia.sdk.utils;

import java.util.Objects;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> boolean contains(T[] array, T value) {
        if (array == null) {
            return false;
        }
        for (T item : array) {
            if (Objects.equals(item, value)) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /** The index of the first element that is an instance of {@code type}, or -1. */
    public static int indexOfFirst(Object[] array, Class<?> type) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (type.isInstance(array[i])) {
                    return i;
                }
            }
        }
        return -1;
    }
}
