package com.calvitia.sdk.core;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.util.SparseArray;

import com.calvitia.sdk.context.MainPackageEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class DatabaseContract {

    public static final int PACKAGES_CODE = 1;
    public static final int PERMISSIONS_CODE = 2;
    public static final int USER_CODE = 3;
    public static final int KEYSTORE_CODE = 4;

    public static final String PACKAGES_TABLE = "packages";
    public static final String PERMISSIONS_TABLE = "permissions";
    public static final String USER_TABLE = "user";
    public static final String KEYSTORE_TABLE = "keystore";

    private static UriMatcher uriMatcher;

    public static final SparseArray<String> TABLE_NAMES = new SparseArray<>();

    static {
        TABLE_NAMES.put(PACKAGES_CODE, PACKAGES_TABLE);
        TABLE_NAMES.put(PERMISSIONS_CODE, PERMISSIONS_TABLE);
        TABLE_NAMES.put(USER_CODE, USER_TABLE);
    }

    public static String getAuthority(Context context) {
        return MainPackageEnvironment.getServerHostPkgName() + ".calvitia.provider";
    }

    public static Uri getBaseUri(Context context) {
        return getUri(context, "");
    }


    public static String getTableName(int uriCode) {
        return TABLE_NAMES.get(uriCode);
    }

    public static Uri getUri(Context context, String suffix) {
        return Uri.parse("content://" + getAuthority(context) + "/" + suffix);
    }

    public static int matchUri(Context context, Uri uri) {
        if (uriMatcher != null) {
            return uriMatcher.match(uri);
        }
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        String authority = getAuthority(context);
        for (int i = 0; i < TABLE_NAMES.size(); i++) {
            uriMatcher.addURI(authority, TABLE_NAMES.valueAt(i), TABLE_NAMES.keyAt(i));
        }
        return uriMatcher.match(uri);
    }

    public static String getTableNameForUri(Context context, Uri uri) {
        return TABLE_NAMES.get(matchUri(context, uri));
    }


    @Deprecated
    public static class Column {
        public String definition;
        public String name;
        public boolean deprecated;

        public Column(String name, String definition) {
            this(name, definition, false);
        }

        public Column(String name, String definition, boolean deprecated) {
            this.name = name;
            this.definition = name + " " + definition;
            this.deprecated = deprecated;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Deprecated
    public interface CommonColumns {
        String EMPTY = "";
        String CREATE_AT = "create_at";
        String UPDATE_AT = "update_at";

        static List<String> getColumnNames(Class<?> clazz) {
            List<String> list = new ArrayList<>();
            Field[] declaredFields = clazz.getFields();
            for (Field declaredField : declaredFields) {
                try {
                    Object object = declaredField.get(null);
                    if (object instanceof String) {
                        list.add((String) object);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            return list;
        }
    }

    public interface KeystoreColumns extends CommonColumns {
        Column UID = new Column("uid", "INTEGER");
        Column ALIAS = new Column("alias", "TEXT");
        Column PACKAGE_NAME = new Column("package_name", "TEXT");
    }

    public interface UserColumns extends CommonColumns {
        Column USER_ID = new Column("user_id", "INTEGER UNIQUE NOT NULL");
        Column USER_STATE = new Column("user_state", "INTEGER");
    }

    public interface PermissionColumns extends CommonColumns {
        Column PACKAGE_NAME = new Column("package_name", "TEXT NOT NULL");
        Column PERMISSION = new Column("permission", "TEXT NOT NULL");
        Column PERMISSION_RESULT = new Column("permission_result", "INTEGER");
    }

    public interface PackageColumns extends CommonColumns {
        Column PACKAGE_NAME = new Column("package_name", "TEXT UNIQUE NOT NULL");
        Column PACKAGE = new Column("package", "BLOB");
        @Deprecated
        Column PACKAGE_SETTING = new Column("package_setting", "BLOB", true);
        Column UID = new Column("uid", "INTEGER");
        Column SHARED_USER_ID = new Column("shared_user_id", "TEXT");
        Column REFERRER = new Column("referrer", "TEXT");
        Column STRUCT_VERSIONS = new Column("struct_versions", "TEXT");
        Column PACKAGE_SETTING_JSON = new Column("package_setting_json", "TEXT");
        Column SDK_INT_KEY = new Column("sdk_int_key", "TEXT");

    }
}
