/*
 * Gives JavaScript access to locally stored app data through the React module "Migration".
 * getDatabases zips the woinvoice.db SQLite file and the domain.realm file into one archive. The
 * other three methods open the ParseOfflineStore database through ParseDatabaseHelper and read the
 * first ParseObjects row for the _User or _Installation class. They parse its json column with
 * Gson and resolve selected fields. Caught failures resolve null rather than rejecting the
 * promise.
 */
package com.dormevo.woinvoice.migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class MigrationModule extends ReactContextBaseJavaModule {

    private static final String TAG = "Migration";

    /**
     * Per the schema in ParseDatabaseHelper, each row pairs a className, unique in the table, with
     * a JSON text column; the conditions below choose the class.
     */
    private static final String TABLE_PARSE_OBJECTS = "ParseObjects";
    private static final String[] COLUMNS = {"json"};

    private static final String CONDITION_USER = "className == '_User'";
    private static final String COLUMN_JSON = "json";
    private static final String CONDITION_INSTALLATION = "className == '_Installation'";

    MigrationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }


    @Override
    public String getName() {
        return TAG;
    }

    @ReactMethod
    public void getDatabases(Promise promise) {
        // The archive is rebuilt on every call: any earlier backup.zip is deleted first so old
        // entries never linger.
        File backupFile = new File(getReactApplicationContext().getFilesDir(), "backup.zip");
        try {
            if (backupFile.exists()) {
                backupFile.delete();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(backupFile.getAbsolutePath());
            ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);

            byte[] buffer = new byte[1024];
            File databaseFile = getReactApplicationContext().getDatabasePath("woinvoice.db");
            File realmFile = new File(getReactApplicationContext().getFilesDir(), "domain.realm");
            // Entries are written in this order, each named by its bare file name, so the archive
            // has no folders.
            File[] files = {databaseFile, realmFile};

            // With neither file present there is nothing to archive, so the stream is closed and
            // null is resolved instead of a path.
            if (!databaseFile.exists() && !realmFile.exists()) {
                zipOutputStream.close();
                promise.resolve(null);
                return;
            }

            for (File file : files) {
                if (file.exists()) {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
                    int length;
                    // Copies in 1024-byte chunks, and read returns -1 at end of file, which ends
                    // the loop.
                    while ((length = fileInputStream.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, length);
                    }
                    zipOutputStream.closeEntry();
                    fileInputStream.close();
                }
            }
            zipOutputStream.close();
            // Resolves the absolute path of backup.zip in the app's files directory. On
            // IOException the promise resolves null, the same value as when no files exist.
            promise.resolve(backupFile.getAbsolutePath());
        } catch (IOException e) {
            promise.resolve(null);
        }
    }

    @ReactMethod
    public void getSessionToken(Promise promise) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        ParseDatabaseHelper parseDatabaseHelper = null;
        try {
            // Passing false forbids creating the database. When ParseOfflineStore does not exist,
            // onCreate throws, the catch logs it and the promise resolves null.
            parseDatabaseHelper = new ParseDatabaseHelper(getReactApplicationContext(), false);
            db = parseDatabaseHelper.getReadableDatabase();
            cursor = db.query(TABLE_PARSE_OBJECTS, COLUMNS, CONDITION_USER, null, null, null, null, null);

            String json = null;
            // Only the first matching row is read; an empty result leaves json null, which
            // resolves null.
            if (cursor.moveToFirst()) {
                json = cursor.getString(0);
            }

            if (json != null) {
                // Gson fills only the fields ParseUser declares. JSON without an account object
                // leaves account null, so reading its objectId throws, and the catch resolves
                // null.
                ParseUser parseUser = new Gson().fromJson(json, ParseUser.class);
                WritableNativeMap result = new WritableNativeMap();
                result.putString("sessionToken", parseUser.sessionToken);
                result.putString("objectId", parseUser.objectId);
                result.putString("accountId", parseUser.account.objectId);
                promise.resolve(result);
            } else {
                promise.resolve(null);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting session token", e);
            promise.resolve(null);
        } finally {
            // Resources are closed in reverse order of opening. Each one is null-checked because
            // an earlier step may have failed before it was assigned.
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
            if (parseDatabaseHelper != null) {
                parseDatabaseHelper.close();
            }
        }
    }

    @ReactMethod
    public void getUserInfo(Promise promise) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ParseDatabaseHelper parseDatabaseHelper = null;
        try {
            parseDatabaseHelper = new ParseDatabaseHelper(getReactApplicationContext(), false);
            db = parseDatabaseHelper.getReadableDatabase();
            cursor = db.query(TABLE_PARSE_OBJECTS, COLUMNS, CONDITION_USER, null, null, null, null, null);

            String json = null;
            if (cursor.moveToFirst()) {
                json = cursor.getString(0);
            }

            if (json != null) {
                // Same lookup as getSessionToken, but it resolves a map whose only key is email.
                UserInfo userInfo = new Gson().fromJson(json, UserInfo.class);
                WritableNativeMap result = new WritableNativeMap();
                result.putString("email", userInfo.email);
                promise.resolve(result);
            } else {
                promise.resolve(null);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting user info", e);
            promise.resolve(null);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
            if (parseDatabaseHelper != null) {
                parseDatabaseHelper.close();
            }
        }
    }

    @ReactMethod
    public void getInstallationId(Promise promise) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        ParseDatabaseHelper parseDatabaseHelper = null;
        try {
            parseDatabaseHelper = new ParseDatabaseHelper(getReactApplicationContext(), false);
            db = parseDatabaseHelper.getReadableDatabase();
            // Differs from the user lookups only in the _Installation condition and in resolving
            // the bare installationId string rather than a map.
            cursor = db.query(TABLE_PARSE_OBJECTS, COLUMNS, CONDITION_INSTALLATION, null, null, null, null, null);

            String json = null;
            if (cursor.moveToFirst()) {
                json = cursor.getString(0);
            }

            if (json != null) {
                ParseInstallation parseInstallation = new Gson().fromJson(json, ParseInstallation.class);
                promise.resolve(parseInstallation.installationId);
            } else {
                promise.resolve(null);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting installationId", e);
            promise.resolve(null);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
            if (parseDatabaseHelper != null) {
                parseDatabaseHelper.close();
            }
        }
    }
}
