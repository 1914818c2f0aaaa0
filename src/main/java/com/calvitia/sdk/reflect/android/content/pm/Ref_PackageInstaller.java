package com.calvitia.sdk.reflect.android.content.pm;

import android.graphics.Bitmap;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.FloatFieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;
import com.calvitia.sdk.reflect.LongFieldDef;

/** Mirror of android.content.pm.PackageInstaller. */
public final class Ref_PackageInstaller {
    public static Class<?> TYPE = ClassDef.init(Ref_PackageInstaller.class, "android.content.pm.PackageInstaller");

    /** Mirror of android.content.pm.PackageInstaller.SessionInfo. */
    public static final class SessionInfo {
        public static Class<?> TYPE = ClassDef.init(SessionInfo.class, "android.content.pm.PackageInstaller$SessionInfo");
        public static CtorDef<android.content.pm.PackageInstaller.SessionInfo> ctor;
        public static IntFieldDef sessionId;
        public static FieldDef<String> installerPackageName;
        public static FieldDef<String> resolvedBaseCodePath;
        public static FloatFieldDef progress;
        public static BooleanFieldDef sealed;
        public static BooleanFieldDef active;
        public static IntFieldDef mode;
        public static LongFieldDef sizeBytes;
        public static FieldDef<String> appPackageName;
        public static FieldDef<Bitmap> appIcon;
        public static FieldDef<CharSequence> appLabel;
        public static IntFieldDef installReason;
        public static IntFieldDef parentSessionId;
        public static BooleanFieldDef isStaged;
        public static BooleanFieldDef isMultiPackage;
        public static BooleanFieldDef isCommitted;
        public static FieldDef<int[]> childSessionIds;
    }
}
