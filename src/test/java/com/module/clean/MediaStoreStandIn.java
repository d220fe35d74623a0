/*
 * Gives the app a media provider to query during its scan. install registers the provider, and
 * onCreate creates an in-memory table. Every query first runs sync, which prunes rows whose file
 * has gone and then indexes the storage tree, and after that runs the caller's SQL. delete removes
 * rows only and leaves files alone; count lets tests check whether a path is indexed.
 */
package com.module.clean;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * Stands in for the device's media provider, which Robolectric lacks: it indexes the files on
 * external storage in a "files" table (_data, title, _size, date_modified, as MediaStore has them)
 * whenever it is asked, and answers the app's queries and deletes with SQL on that table. With
 * answers false it gives no cursor, as a media store that is not available does.
 */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * Created with a null path, so the table lives in memory for as long as the provider does.
     */
    public SQLiteDatabase db;
    /**
     * Tests set this to false after install.
     */
    public boolean answers = true;

    /** Registers the provider under the media authority. */
    public static MediaStoreStandIn install() {
        return Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // _data is UNIQUE, so indexing a path a second time is ignored.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, title TEXT,"
                + " _size INTEGER, date_modified INTEGER)");
        return true;
    }

    /** Adds the files that appeared on storage and drops the rows whose file is gone. */
    public void sync() {
        // The first pass drops the rows whose file no longer exists, for example after the clean
        // has deleted it.
        Cursor rows = db.query("files", new String[]{"_data"}, null, null, null, null, null);
        while (rows.moveToNext()) {
            if (!new File(rows.getString(0)).exists()) {
                db.delete("files", "_data = ?", new String[]{rows.getString(0)});
            }
        }
        rows.close();
        index(Environment.getExternalStorageDirectory());
    }

    private void index(File dir) {
        File[] children = dir.listFiles();
        // listFiles returns null for something that is not a directory or cannot be read.
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                index(file);
            } else {
                ContentValues values = new ContentValues();
                values.put("_data", file.getAbsolutePath());
                String name = file.getName();
                // The title is the name up to its last dot: "debug.log" gives "debug", "a.b.c"
                // gives "a.b", and a name without a dot stays whole.
                values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
                values.put("_size", file.length());
                // Modification times are stored in seconds, not milliseconds.
                values.put("date_modified", file.lastModified() / 1000);
                // A path that is already indexed keeps its old row, so its size and date are not
                // refreshed.
                db.insertWithOnConflict("files", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    public int count(String path) {
        Cursor c = db.query("files", null, "_data = ?", new String[]{path}, null, null, null);
        // The result is 0 or 1 because _data is unique.
        int n = c.getCount();
        c.close();
        return n;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!answers) {
            // A null cursor is what the app gets from a media store that is not available.
            return null;
        }
        sync();
        // The URI is ignored; every query runs against the same table with the caller's
        // projection, selection and sort order.
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Removes matching rows only; the files stay on storage and the URI is ignored.
        return db.delete("files", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // There are no types or inserts here, and updates change nothing.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
