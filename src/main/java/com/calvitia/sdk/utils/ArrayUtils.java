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
}
