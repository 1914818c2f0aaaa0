/*
 * Creates and migrates the SDK's SQLite file "data.db" at schema version 8, holding the packages,
 * permissions, user and keystore tables. Table SQL is built by reflection: createTable reads the
 * Column constants declared on a DatabaseContract schema class and wraps them between an
 * autoincrement id and two timestamp columns. onCreate builds all four tables in one transaction.
 * onUpgrade applies each step whose threshold is above the stored version, in ascending order.
 * onOpen turns on foreign-key enforcement for writable connections, and onDowngrade logs the base
 * class's refusal instead of propagating it.
 */
package com.calvitia.sdk.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvitia.sdk.core.DatabaseContract;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION_1 = 1;
    private static final int DB_VERSION_2 = 2;
    private static final int DB_VERSION_3 = 3;
    private static final int DB_VERSION_4 = 4;
    private static final int DB_VERSION_5 = 5;
    private static final int DB_VERSION_6 = 6;
    private static final int DB_VERSION_7 = 7;
    private static final int DB_VERSION_8 = 8;
    // Opaque branch counters
    private static int flowState;
    private static int flowSeed = 1;

    public DatabaseHelper(Context context) {
        // Uses the default cursor factory (null); the literal 8 is the version that drives
        // onCreate versus onUpgrade and matches DB_VERSION_8.
        super(context, "data.db", null, 8);
    }

    // Builds the table from the static column fields declared on the schema class.
    private void createTable(SQLiteDatabase database, String str, Class<? extends DatabaseContract.CommonColumns> klass) throws IllegalAccessException {
        // Example: for table "t" with Column definitions "a TEXT" and "b INTEGER", the result is
        // CREATE TABLE IF NOT EXISTS t(id INTEGER primary key autoincrement, a TEXT, b INTEGER,
        // create_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP, update_at TIMESTAMP DEFAULT
        // CURRENT_TIMESTAMP).
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        sb.append(str);
        sb.append("(id INTEGER primary key autoincrement, ");
        // getFields returns public fields, inherited ones included, in an order Java does not
        // specify, so column order follows whatever the runtime reports; fields of other types add
        // nothing.
        Field[] fieldArr = klass.getFields();
        int length = fieldArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                // Every column is appended with a trailing ", ", and the two timestamp columns
                // close the list, so no dangling comma remains even when the class has no Column
                // fields.
                String sqlStr = sb.append("create_at").append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ")
                        .append("update_at").append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP)").toString();
                AppLogger.d("database create if not exists table [" + str + "] -> " + sqlStr);
                // Because of IF NOT EXISTS, running this on a table that already exists leaves it
                // unchanged, which lets onUpgrade call it for tables onCreate may also have made.
                database.execSQL(sqlStr);
                int end = flowState + 63;
                flowSeed = end % 128;
                int endParity = end % 2;
                return;
            }
            int next = flowState + 115;
            flowSeed = next % 128;
            Field field = fieldArr[i];
            Class<?> type = field.getType();
            if (next % 2 == 0) {
                int unreachable = 13 / 0;
            }
            if (DatabaseContract.Column.class == type) {
                // A null target reads the static value; a field holding null contributes no
                // column.
                DatabaseContract.Column column = (DatabaseContract.Column) field.get(null);
                if (column != null) {
                    int step = flowState + 107;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    sb.append(column.definition);
                    sb.append(", ");
                }
            }
            i++;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        int i = flowSeed + 63;
        flowState = i % 128;
        int parity = i % 2;
        // Any failure is logged and the method returns before setTransactionSuccessful, so
        // endTransaction rolls back every table created so far instead of leaving some of the four
        // tables in place.
        database.beginTransaction();
        try {
            createTable(database, "packages", DatabaseContract.PackageColumns.class);
            createTable(database, "permissions", DatabaseContract.PermissionColumns.class);
            createTable(database, "user", DatabaseContract.UserColumns.class);
            createTable(database, "keystore", DatabaseContract.KeystoreColumns.class);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            AppLogger.e(e);
            return;
        } finally {
            database.endTransaction();
        }
        int i2 = flowSeed + 111;
        flowState = i2 % 128;
        int parity2 = i2 % 2;
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        int i = flowState + 111;
        flowSeed = i % 128;
        int parity = i % 2;
        try {
            // The base SQLiteOpenHelper implementation throws when asked to downgrade; catching it
            // lets opening continue with the existing schema untouched.
            super.onDowngrade(database, oldVersion, newVersion);
        } catch (Exception e) {
            AppLogger.w(e);
            return;
        }
        int i2 = flowState + 35;
        flowSeed = i2 % 128;
        int parity2 = i2 % 2;
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        int i = flowSeed + 51;
        flowState = i % 128;
        int parity = i % 2;
        // Foreign keys are set only on writable connections, and a failure is logged without
        // stopping the open.
        super.onOpen(database);
        try {
            if (!database.isReadOnly()) {
                database.execSQL("PRAGMA foreign_keys=ON;");
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        int i2 = flowState + 83;
        flowSeed = i2 % 128;
        int parity2 = i2 % 2;
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Its own transaction, as in onCreate: a failed step rolls the upgrade back and the old
        // version stays, so the next open upgrades again.
        database.beginTransaction();
        try {
            // Example: from oldVersion 5, steps <6 (two new package columns), <7 (user table) and
            // the keystore step run; steps <2 through <5 are skipped as already applied.
            AppLogger.d("database upgrade: %d -> %d", oldVersion, newVersion);
            if (oldVersion < 2) {
                // ALTER TABLE ADD COLUMN fails in SQLite if the column exists; such a failure
                // reaches the catch below and the whole upgrade rolls back.
                database.execSQL("ALTER TABLE packages ADD COLUMN " + DatabaseContract.PackageColumns.SHARED_USER_ID.definition);
                int i = flowState + 69;
                flowSeed = i % 128;
                int parity = i % 2;
            }
            if (oldVersion < 3) {
                database.execSQL("ALTER TABLE packages ADD COLUMN " + DatabaseContract.PackageColumns.REFERRER.definition);
            }
            if (oldVersion < 4) {
                database.execSQL("ALTER TABLE packages ADD COLUMN " + DatabaseContract.PackageColumns.STRUCT_VERSIONS.definition);
            }
            if (oldVersion < 5) {
                createTable(database, "permissions", DatabaseContract.PermissionColumns.class);
            }
            if (oldVersion < 6) {
                database.execSQL("ALTER TABLE packages ADD COLUMN " + DatabaseContract.PackageColumns.PACKAGE_SETTING_JSON.definition);
                database.execSQL("ALTER TABLE packages ADD COLUMN " + DatabaseContract.PackageColumns.SDK_INT_KEY.definition);
            }
            if (oldVersion < 7) {
                int i2 = flowState + 55;
                flowSeed = i2 % 128;
                int parity2 = i2 % 2;
                createTable(database, "user", DatabaseContract.UserColumns.class);
            }
            // A database already at version 8 or newer commits with no keystore step.
            if (oldVersion >= 8) {
                database.setTransactionSuccessful();
                return;
            }
            int i3 = flowState + 21;
            flowSeed = i3 % 128;
            int parity3 = i3 % 2;
            if (parity3 != 0) {
                // The keystore table is added for every old version below 8 and the transaction is
                // marked successful before the finally ends it.
                createTable(database, "keystore", DatabaseContract.KeystoreColumns.class);
                database.setTransactionSuccessful();
                return;
            }
            createTable(database, "keystore", DatabaseContract.KeystoreColumns.class);
            throw null;
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the caller sees the upgrade return
            // normally while the finally rolls the transaction back.
            AppLogger.e("database upgrade failure: %d -> %d", Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
        } finally {
            database.endTransaction();
        }
    }
}
