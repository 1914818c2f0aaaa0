/*
 * Column-name constants for models, plus a helper that gathers the values of a class's public
 * static String fields.
 */
package com.calvitia.sdk.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public interface ModelFields {

    String ID = "id";
    String CREATE_AT = "create_at";
    String UPDATE_AT = "update_at";

    static List<String> collectStringFields(Class<?> clz) {
        List<String> fieldNames = new ArrayList<>();
        for (Field field : clz.getFields()) {
            try {
                // A null receiver reads static fields. Interface constants such as ID are
                // implicitly public static, so this helper collects them.
                Object fieldValue = field.get(null);
                if (fieldValue instanceof String) {
                    fieldNames.add((String) fieldValue);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return fieldNames;
    }

}
