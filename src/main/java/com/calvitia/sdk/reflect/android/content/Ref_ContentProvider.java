package com.calvitia.sdk.reflect.android.content;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

/** Mirror of android.content.ContentProvider. */
public final class Ref_ContentProvider {
    public static Class<?> TYPE = ClassDef.init(Ref_ContentProvider.class, "android.content.ContentProvider");
    public static FieldDef<Object> mTransport;
}
