/*
 * Stores and loads package records and per-package permission flags in a local SQLite database,
 * reached through one shared instance. Package rows hold a marshalled package parcel, the setting
 * as JSON or as a parcel, the uid, the shared user id and the SDK key the row was written under.
 * readDescription rebuilds a PackageDescription from a row, and unmarshalls the parcels only when
 * that key matches the running system. Writes go through toContentValues and savePackage, which
 * updates an existing row or inserts one. queryAllPackages keeps a counter in shared preferences,
 * so a run that was cut off mid-parse makes the next bulk read skip parcel parsing.
 */
package com.calvitia.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.ArrayMap;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.EventReporter;
import com.calvitia.sdk.server.virtualservice.pm.PackageDescription;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.utils.ParcelableUtils;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProviderDatabase {
    /**
     * Holds the parse counter used by readParserState and saveParserState.
     */
    private final SharedPreferences preferences = HostContext.getContext().getSharedPreferences("lite_config", Context.MODE_PRIVATE);
    /**
     * Opened once, when the singleton is constructed. Every query, write and the data streams
     * below share this handle.
     */
    private final SQLiteDatabase database = new ProviderDatabaseHelper(HostContext.getContext()).getWritableDatabase();

    private ProviderDatabase() {
    }

    private static ProviderDatabase instance;

    /**
     * Creates the single instance lazily. The first caller also opens the writable database on its
     * own thread, so any schema creation in the helper runs there.
     */
    public static ProviderDatabase getInstance() {
        if (instance == null) {
            synchronized (ProviderDatabase.class) {
                if (instance == null) {
                    instance = new ProviderDatabase();
                }
            }
        }
        return instance;
    }

    // Marks the package parsing as finished.
    private void saveParserState() {
        // Resets the counter to zero. Until this runs, the value written by readParserState stays
        // above zero.
        preferences.edit().putInt("parser_package_state", 0).apply();
    }

    // Counts parsing attempts; a non-zero value means the previous parsing did not finish.
    private boolean readParserState() {
        // Example: on a normal run the counter reads 0, so the method returns true and stores 1.
        // If the process dies before saveParserState, the next call reads 1, returns false,
        // reports the event and stores 2.
        int parserState = preferences.getInt("parser_package_state", 0);
        boolean state = parserState == 0;
        preferences.edit().putInt("parser_package_state", parserState + 1).apply();
        if (!state) {
            EventReporter.report("parserPackage", "parserState: " + parserState, null);
        }
        return state;
    }

    /**
     * Required columns are read with getColumnIndexOrThrow, so a row missing one of them throws to
     * the caller. SDK_INT_KEY and SETTING_JSON are optional and are skipped when getColumnIndex
     * gives -1. The package and the setting parcel are unmarshalled only when parsePackage is true
     * and the stored key is non-empty and equals the current one. Otherwise the description comes
     * back with pkg left unset.
     */
    public PackageDescription readDescription(Cursor cursor, boolean parsePackage) {
        String packageName = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.PackageTable.PACKAGE_NAME.name));
        int uid = cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseSchema.PackageTable.UID.name));
        String sharedUserId = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.PackageTable.SHARED_USER_ID.name));

        String extraValue = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.PackageTable.EXTRA_VALUE.name));
        PackageDescription description = new PackageDescription(packageName, uid, sharedUserId, extraValue);
        int columnIndex = cursor.getColumnIndex(DatabaseSchema.PackageTable.SDK_INT_KEY.name);
        if (columnIndex != -1) {
            description.sdkIntKey = cursor.getString(columnIndex);
        }
        // A malformed setting JSON is logged and ignored, leaving description.setting null. The
        // parcel branch below then tries the setting parcel instead.
        try {
            int columnIndex2 = cursor.getColumnIndex(DatabaseSchema.PackageTable.SETTING_JSON.name);
            if (columnIndex2 != -1) {
                String string = cursor.getString(columnIndex2);
                if (!TextUtils.isEmpty(string)) {
                    PackageSettingEx packageSettingEx = new PackageSettingEx();
                    packageSettingEx.readFromJSONObject(new JSONObject(string));
                    description.setting = packageSettingEx;
                }
            }
        } catch (Throwable th) {
            AppLogger.e("ProviderDatabase read package setting json error [" + packageName + "], " + th.getMessage());
        }
        String sdkIntKey = AndroidVersionCompat.getSdkIntKey();
        // A row written under another SDK key is not unmarshalled, because its parcel layout came
        // from a different platform version. toContentValues always stores the current key, so a
        // later save makes the row readable again.
        if (!TextUtils.isEmpty(description.sdkIntKey) && sdkIntKey.equals(description.sdkIntKey)) {
            if (parsePackage) {
                try {
                    // The setting parcel is only a fallback and is read only when no JSON setting
                    // was recovered.
                    if (description.setting == null) {
                        int columnIndex3 = cursor.getColumnIndexOrThrow(DatabaseSchema.PackageTable.SETTING_PARCEL.name);
                        if (columnIndex3 != -1) {
                            byte[] blob = cursor.getBlob(columnIndex3);
                            Parcel settingParcel = ParcelableUtils.unmarshall(blob);
                            PackageSettingEx packageSettingEx2 = (PackageSettingEx) settingParcel.readParcelable(PackageSettingEx.class.getClassLoader());
                            // The Parcel is recycled once the setting has been read from it, so it
                            // must not be used after this line.
                            settingParcel.recycle();
                            description.parcelSetting = packageSettingEx2;
                        }
                    }
                } catch (Throwable th) {
                    AppLogger.w("ProviderDatabase read package setting parcel error [" + packageName
                            + "], package setting json = " + description.setting + " -> " + th.getMessage());
                }

                try {
                    // A failure here is logged and leaves description.pkg null. The setting fields
                    // read above are kept.
                    Parcel packageParcel = ParcelableUtils.unmarshall(cursor.getBlob(cursor.getColumnIndexOrThrow(DatabaseSchema.PackageTable.PACKAGE_PARCEL.name)));
                    if (packageParcel != null) {
                        PackageParser.Package pkg = (PackageParser.Package) packageParcel.readParcelable(PackageParser.Package.class.getClassLoader());
                        packageParcel.recycle();
                        if (pkg != null) {
                            PackageSettingEx packageSettingEx3 = description.setting;
                            // The JSON setting takes precedence. The parcel setting is attached
                            // only when the JSON was absent or unreadable.
                            pkg.mExtras = packageSettingEx3 == null ? description.parcelSetting : packageSettingEx3;
                        }
                        description.pkg = pkg;
                    }
                } catch (Throwable th2) {
                    AppLogger.e("ProviderDatabase read package error [" + packageName + "], " + th2.getMessage());
                }
                return description;
            }
        }
        // Reached for a key mismatch and also when parsePackage is false. In both cases the
        // returned description has no pkg.
        AppLogger.w("ProviderDatabase sdk int is changed [" + packageName + "] " + description.sdkIntKey + " -> " + sdkIntKey);
        return description;
    }

    /**
     * Always requests full parsing. Only the bulk read in queryAllPackages can turn parsing off.
     */
    public PackageDescription readDescriptionRow(Cursor cursor) {
        return readDescription(cursor, true);
    }

    // Returns the description only if its package source file still exists.
    private PackageDescription validateDescription(PackageDescription description) {
        if (description != null) {
            PackageParser.Package pkg = description.pkg;
            if (pkg != null) {
                ApplicationInfo applicationInfo = pkg.applicationInfo;
                if (applicationInfo != null) {
                    String sourceDir = applicationInfo.sourceDir;
                    if (!TextUtils.isEmpty(sourceDir)) {
                        // A package whose source file has been removed from disk is treated as not
                        // found, so the caller gets null instead of a stale record.
                        if (new File(sourceDir).exists()) {
                            return description;
                        }
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the row as stored, even if its package failed to unmarshall or its source file is
     * gone. Any error, including a failure in readDescription, is logged and gives null.
     */
    public PackageDescription queryPackage(String requestPackage) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(requestPackage)) {
                AppLogger.e("ProviderDatabase query package name is null");
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                // The limit of "1" means moveToLast lands on the only row returned.
                cursor = database.query("packages", null, DatabaseSchema.PackageTable.PACKAGE_NAME + " = ?", new String[]{requestPackage}, null, null, null, "1");
                // Installs the larger window before the first move, because package rows carry big
                // parcel blobs.
                setCursorWindow("query_package_" + requestPackage, cursor);
                if (cursor.moveToLast()) {
                    PackageDescription description = readDescriptionRow(cursor);
                    AppLogger.d("ProviderDatabase query package [" + requestPackage + "] " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
                    return description;
                }
                AppLogger.w("ProviderDatabase query package [" + requestPackage + "] is empty");
            }
        } catch (Throwable th) {
            AppLogger.e(th);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Same lookup as queryPackage, but the result passes through validateDescription. It therefore
     * returns null when pkg, its applicationInfo or sourceDir is missing, or when the source file
     * does not exist.
     */
    public PackageDescription queryPackageDescription(String requestPackage) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(requestPackage)) {
                AppLogger.e("ProviderDatabase query package name is null");
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                cursor = database.query("packages", null, DatabaseSchema.PackageTable.PACKAGE_NAME + " = ?", new String[]{requestPackage}, null, null, null, "1");
                setCursorWindow("query_package_" + requestPackage, cursor);
                if (cursor.moveToLast()) {
                    PackageDescription description = readDescriptionRow(cursor);
                    AppLogger.d("ProviderDatabase query package [" + requestPackage + "] " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
                    return validateDescription(description);
                }
                AppLogger.w("ProviderDatabase query package [" + requestPackage + "] is empty");
            }
        } catch (Throwable th) {
            AppLogger.e(th);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Reads only the JSON setting column and skips the package blob entirely. Returns null when
     * the name is empty, no row matches, the stored JSON is empty, or parsing throws.
     */
    public PackageSettingEx queryPackageSetting(String str) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(str)) {
                AppLogger.e("ProviderDatabase query package setting name is null");
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                DatabaseSchema.Column settingColumn = DatabaseSchema.PackageTable.SETTING_JSON;
                cursor = database.query("packages", new String[]{settingColumn.name}, DatabaseSchema.PackageTable.PACKAGE_NAME + " = ?", new String[]{str}, null, null, null, "1");
                if (cursor.moveToLast()) {
                    String string = cursor.getString(cursor.getColumnIndexOrThrow(settingColumn.name));
                    if (!TextUtils.isEmpty(string)) {
                        PackageSettingEx packageSettingEx = new PackageSettingEx();
                        packageSettingEx.readFromJSONObject(new JSONObject(string));
                        AppLogger.d("ProviderDatabase query package setting [" + str + "] " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
                        return packageSettingEx;
                    }
                } else {
                    AppLogger.w("ProviderDatabase query package setting [" + str + "] is empty");
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Unlike the single-package queries, this one keeps the rows it has read so far and returns
     * them if a later row throws. In that case saveParserState is skipped and the counter stays
     * raised.
     */
    public ArrayList<PackageDescription> queryAllPackages() {
        Cursor cursor = null;
        ArrayList<PackageDescription> arrayList = new ArrayList<>();
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            cursor = database.query("packages", null, null, null, null, null, null);
            setCursorWindow("query_packages", cursor);
            // Must run before the loop. It decides, for every row in this pass, whether parcels
            // are unmarshalled.
            boolean readParserState = readParserState();
            while (cursor.moveToNext()) {
                arrayList.add(readDescription(cursor, readParserState));
            }
            // Reached only when every row was read without an exception escaping, which clears the
            // marker for the next run.
            saveParserState();
            AppLogger.d("ProviderDatabase query packages count = " + arrayList.size() + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
        } catch (Exception e) {
            AppLogger.e("ProviderDatabase query packages failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Builds a map from buildKey(package, permission) to the FLAGS value. Example: package "a.b"
     * with permission "p" becomes key "a.b_p". Rows with a null FLAGS value are left out. On an
     * error, the entries collected so far are returned.
     */
    public Map<String, Integer> queryAllPermissions() {
        Cursor cursor = null;
        long uptimeMillis = SystemClock.uptimeMillis();
        ArrayMap<String, Integer> arrayMap = new ArrayMap<>();
        try {
            cursor = database.query("permissions", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(DatabaseSchema.PermissionTable.FLAGS.name);
                if (!cursor.isNull(columnIndexOrThrow)) {
                    arrayMap.put(buildKey(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.PermissionTable.PACKAGE_NAME.name)), cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.PermissionTable.PERMISSION.name))), cursor.getInt(columnIndexOrThrow));
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        AppLogger.d("ProviderDatabase get all permissions " + arrayMap.size() + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
        return arrayMap;
    }

    /**
     * Matches rows whose shared user id equals the given value or its alias. Results are ordered
     * by uid ascending with a limit of one, so this returns the smallest matching uid. A null
     * argument or no match gives null.
     */
    public Integer queryUidByShareUserId(String str) {
        Cursor cursor = null;
        if (str != null) {
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                DatabaseSchema.Column uidColumn = DatabaseSchema.PackageTable.UID;
                DatabaseSchema.Column sharedUserIdColumn = DatabaseSchema.PackageTable.SHARED_USER_ID;
                cursor = database.query("packages", new String[]{uidColumn.name}, sharedUserIdColumn.name + " = ? or " + sharedUserIdColumn.name + " = ?", new String[]{str, PackageDescription.getSharedUserIdAlias(str)}, null, null, uidColumn.name, "1");
                if (cursor.moveToFirst()) {
                    int uid = cursor.getInt(cursor.getColumnIndexOrThrow(uidColumn.name));
                    AppLogger.d("ProviderDatabase query shareUserId = " + str + ", uid = " + uid + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
                    return Integer.valueOf(uid);
                }
            } catch (Exception e) {
                AppLogger.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Returns the FLAGS value of the last row matching both the package and the permission. It
     * returns null when no row matches, when that value is null, or when the query fails.
     */
    public Integer queryPermissionUid(String str, String str2) {
        Cursor cursor = null;
        try {
            cursor = database.query("permissions", null, DatabaseSchema.PermissionTable.PACKAGE_NAME.name + " = ? and " + DatabaseSchema.PermissionTable.PERMISSION.name + " = ?", new String[]{str, str2}, null, null, null);
            if (cursor.moveToLast()) {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(DatabaseSchema.PermissionTable.FLAGS.name);
                if (!cursor.isNull(columnIndexOrThrow)) {
                    return Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Orders all package rows by uid ascending and takes the first, giving the smallest stored
     * uid. Returns null when the table is empty.
     */
    public Integer queryMinUid() {
        Cursor cursor = null;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            DatabaseSchema.Column uidColumn = DatabaseSchema.PackageTable.UID;
            cursor = database.query("packages", new String[]{uidColumn.name}, null, null, null, null, uidColumn.name, "1");
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(cursor.getColumnIndexOrThrow(uidColumn.name));
                AppLogger.d("ProviderDatabase query package min uid = " + i + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
                return Integer.valueOf(i);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The stream reads from the same shared database handle that this class uses for its own
     * queries.
     */
    public DatabaseInputStream openDataInputStream() {
        return DatabaseInputStream.open(database);
    }

    public DatabaseOutputStream newDataOutputStream() {
        return new DatabaseOutputStream(database);
    }

    /**
     * The host process's own uid counts as present without any query. Otherwise the answer is
     * whether any package row has this uid, and a query failure reads as false.
     */
    public boolean hasUid(int i) {
        if (i == HostContext.getUid()) {
            return true;
        }
        Cursor cursor = null;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            cursor = database.query("packages", new String[]{DatabaseSchema.PackageTable.UID.name}, DatabaseSchema.PackageTable.UID.name + " = ?", new String[]{String.valueOf(i)}, null, null, null, "1");
            boolean z = cursor.getCount() > 0;
            AppLogger.d("ProviderDatabase query uid " + i + " = " + z + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
            return z;
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Unlike hasUid, this query has no row limit, so the logged count is the number of rows with
     * this name.
     */
    public boolean hasPackage(String str) {
        Cursor cursor = null;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            DatabaseSchema.Column packageNameColumn = DatabaseSchema.PackageTable.PACKAGE_NAME;
            cursor = database.query("packages", new String[]{packageNameColumn.name}, packageNameColumn.name + " = ?", new String[]{str}, null, null, null);
            int count = cursor.getCount();
            AppLogger.d("ProviderDatabase query package [" + str + "] rows = " + count + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
            if (count > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns true only when at least one row with this package name was changed. It never
     * inserts, so a package with no row yields false.
     */
    public boolean updatePackage(String str, ContentValues contentValues) {
        try {
            if (database.update("packages", contentValues, DatabaseSchema.PackageTable.PACKAGE_NAME.name + " = ?", new String[]{str}) <= 0) {
                return false;
            }
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
        return true;
    }

    /**
     * Each permission becomes an upsert keyed by package and permission. An existing row is
     * updated, and a new row is inserted only when the update touched nothing. Any exception skips
     * setTransactionSuccessful, so endTransaction rolls back every write made in this call and
     * false is returned.
     */
    public boolean savePermissions(String targetPackageName, String[] requestPermissions, int[] flags) {
        try {
            database.beginTransaction();
            // Permissions are only written when every permission has a value.
            if (flags.length >= requestPermissions.length) {
                // Flags beyond the number of permissions are ignored. Example: three permissions
                // with two flags write nothing, yet the method still returns true.
                for (int i = 0; i < requestPermissions.length; i++) {
                    String permission = requestPermissions[i];
                    int flag = flags[i];
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(DatabaseSchema.PermissionTable.PACKAGE_NAME.name, targetPackageName);
                    contentValues.put(DatabaseSchema.PermissionTable.PERMISSION.name, permission);
                    contentValues.put(DatabaseSchema.PermissionTable.FLAGS.name, Integer.valueOf(flag));
                    String selection = DatabaseSchema.PermissionTable.PACKAGE_NAME.name + " = ? and " + DatabaseSchema.PermissionTable.PERMISSION.name + " = ?";
                    String[] strArr = new String[2];
                    strArr[0] = targetPackageName;
                    strArr[1] = permission;
                    int update = database.update("permissions", contentValues, selection, strArr);
                    if (update > 0) {
                        AppLogger.d("ProviderDatabase update permission [" + targetPackageName + "] [" + permission + " = " + flag + "] rows = " + update);
                    } else {
                        // insertOrThrow throws on failure instead of returning -1. That sends
                        // control to the catch and rolls back the transaction.
                        long insertOrThrow = database.insertOrThrow("permissions", null, contentValues);
                        AppLogger.d("ProviderDatabase insert permission [" + targetPackageName + "] [" + permission + " = " + flag + "] rowId = " + insertOrThrow);
                    }
                }
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Removes only the package row. Permission rows are left alone and need a separate call to
     * deletePackagePermissions. An empty name or no matching row returns false.
     */
    public boolean deletePackage(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            int delete = database.delete("packages", DatabaseSchema.PackageTable.PACKAGE_NAME + " = ?", new String[]{str});
            AppLogger.d("ProviderDatabase delete package [" + str + "] " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
            if (delete > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Returns true whenever the delete ran, including when no permission rows existed for the
     * package.
     */
    public boolean deletePackagePermissions(String str) {
        try {
            int delete = database.delete("permissions", DatabaseSchema.PermissionTable.PACKAGE_NAME.name + " = ?", new String[]{str});
            AppLogger.d("ProviderDatabase delete package permissions [" + str + "] rows = " + delete);
            return true;
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Requires packageDescription.pkg to be set and pkg.mExtras to hold a PackageSettingEx. If
     * mExtras is null, toJSONObject throws. The uid column comes from the setting's appId, not
     * from the description's uid.
     */
    public ContentValues toContentValues(PackageDescription packageDescription) throws JSONException {
        long uptimeMillis = SystemClock.uptimeMillis();
        PackageParser.Package pkg = packageDescription.pkg;
        String str = pkg.packageName;
        PackageSettingEx packageSettingEx = (PackageSettingEx) pkg.mExtras;
        ContentValues contentValues = new ContentValues();
        contentValues.put(DatabaseSchema.PackageTable.PACKAGE_NAME.name, str);
        byte[] marshallParcelable = ParcelableUtils.marshallParcelable(pkg, 0);
        contentValues.put(DatabaseSchema.PackageTable.PACKAGE_PARCEL.name, marshallParcelable);
        contentValues.put(DatabaseSchema.PackageTable.SETTING_JSON.name, packageSettingEx.toJSONObject().toString());
        // Stamping the current SDK key is what lets readDescription accept this row's parcel
        // later. A row saved under one key is skipped after the key changes.
        contentValues.put(DatabaseSchema.PackageTable.SDK_INT_KEY.name, AndroidVersionCompat.getSdkIntKey());
        contentValues.put(DatabaseSchema.PackageTable.UID.name, Integer.valueOf(packageSettingEx.appId));
        contentValues.put(DatabaseSchema.PackageTable.SHARED_USER_ID.name, packageDescription.sharedUserId);
        contentValues.put(DatabaseSchema.PackageTable.EXTRA_VALUE.name, packageDescription.extraValue);
        JSONObject extraJson = new ExtraJsonBuilder().build();
        contentValues.put(DatabaseSchema.PackageTable.EXTRA_JSON.name, extraJson.toString());
        // The logged size is that of the marshalled package parcel, the largest value in the row.
        AppLogger.d("ProviderDatabase package to content values [" + str + "] bytes = " + Formatter.formatFileSize(HostContext.getContext(), marshallParcelable.length) + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
        return contentValues;
    }

    /**
     * Unlike the query methods, failures propagate to the caller. A missing pkg throws
     * InvalidParameterException, a row build error throws JSONException, and a failed write throws
     * SQLiteException.
     */
    public void savePackage(PackageDescription packageDescription) throws Exception {
        Cursor cursor = null;
        try {
            PackageParser.Package pkg = packageDescription.pkg;
            if (pkg == null) {
                throw new InvalidParameterException("save package is null");
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            String str = pkg.packageName;
            String selection = DatabaseSchema.PackageTable.PACKAGE_NAME + " = ?";
            String[] selectionArgs = {str};
            // The existence check only decides between update and insert. Its cursor stays open
            // until the finally block.
            cursor = database.query("packages", new String[]{"id"}, selection, selectionArgs, null, null, null);
            ContentValues contentValues = toContentValues(packageDescription);
            long result;
            if (cursor.getCount() > 0) {
                result = database.update("packages", contentValues, selection, selectionArgs);
                AppLogger.d("ProviderDatabase update package [" + str + "] " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
            } else {
                result = database.insert("packages", null, contentValues);
                AppLogger.d("ProviderDatabase insert package [" + str + "] " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
            }
            // insert returns -1 on failure and update returns the number of changed rows, so any
            // result of zero or less counts as a failed save.
            if (result <= 0) {
                throw new SQLiteException("save package failure");
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Uses a 20 MB cursor window so large package rows fit.
    private void setCursorWindow(String tag, Cursor cursor) {
        // On releases before API level 28, the cursor keeps its default window, and a very large
        // package row may not fit in it.
        if (Build.VERSION.SDK_INT >= 28) {
            ((AbstractWindowedCursor) cursor).setWindow(new CursorWindow(tag, 20971520L));
        }
    }

    /**
     * Joins the two parts with an underscore, for example "a.b" and "p" give "a.b_p". Different
     * pairs can produce the same key if the parts themselves contain underscores.
     */
    public String buildKey(String str, String str2) {
        return str + "_" + str2;
    }
}
