package com.calvitia.sdk.internal;

import android.content.pm.ComponentInfo;

/**
 * A manifest may name a class relative to its package (".Main" or "Main"); the framework wants the
 * full name once the info leaves the parser.
 */
public final class ComponentInfoFixer {
    private ComponentInfoFixer() {
    }

    public static String fixClassName(String packageName, String className) {
        if (className == null || packageName == null) {
            return className;
        }
        if (className.startsWith(".")) {
            return packageName + className;
        }
        if (className.indexOf('.') < 0) {
            return packageName + "." + className;
        }
        return className;
    }

    public static void fixComponentInfo(ComponentInfo info) {
        if (info == null) {
            return;
        }
        info.name = fixClassName(info.packageName, info.name);
        if (info.applicationInfo != null) {
            info.applicationInfo.name = fixClassName(info.applicationInfo.packageName, info.applicationInfo.name);
        }
    }
}
