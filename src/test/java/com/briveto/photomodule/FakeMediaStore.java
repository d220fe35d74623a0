/*
 * A ContentProvider that answers the "media" authority from an in-memory SQLite images table.
 * install() points external storage at a new temp directory and replaces the previous instance,
 * closing its database. addImage writes a PNG file and inserts its row through the content
 * resolver, which routes back to this provider. query, insert, delete and update act on the table
 * whatever the uri, and png with chunk build the image bytes.
 */
package com.briveto.photomodule;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The phone's image index for tests: an SQLite table behind the "media" authority, plus the image
 * files the tests put on the external storage.
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * The last installed instance; it is static, so it is shared across tests until the next
     * install.
     */
    public static FakeMediaStore current;
    public SQLiteDatabase db;

    /** Also gives the external storage a short path: a hidden photo's file name grows with its path. */
    public static FakeMediaStore install() throws IOException {
        // Each install gets a new temporary directory as external storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Files.createTempDirectory("sd"));
        if (current != null) {
            current.db.close();
        }
        current = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        return current;
    }

    @Override
    public boolean onCreate() {
        // An in-memory database; its rows vanish when it is closed.
        db = SQLiteDatabase.create(null);
        // The columns use MediaStore's names; an INTEGER PRIMARY KEY _id is assigned on each
        // insert.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER)");
        return true;
    }

    /** Writes a small PNG to the path and registers it, as the media scanner would. */
    public static File addImage(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The colour comes from the file name's hash, so different names usually give
            // different pixels and file contents; only its low 24 bits are used.
            out.write(png(40, 30, file.getName().hashCode()));
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // Read after writing, so the row holds the file's real length.
        values.put(MediaStore.Images.Media.SIZE, file.length());
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is ignored, so every query reads the images table.
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The uri gets the new row id appended; SQLite insert returns -1 on failure, giving a "-1"
        // segment.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports image/png.
        return "image/png";
    }

    /** A valid w x h PNG of one solid colour. */
    public static byte[] png(int w, int h, int rgb) throws IOException {
        // Raw scanlines: each row is a filter byte 0 (none) followed by w RGB triples, so a 40 x
        // 30 image is 30 rows of 121 bytes, 3630 in all.
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                // write(int) keeps the low 8 bits, so rgb 0x123456 yields the bytes 0x12, 0x34,
                // 0x56.
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The fixed 8-byte PNG signature.
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // IHDR holds width, height, bit depth 8, colour type 2 (truecolour RGB), and compression,
        // filter and interlace all 0.
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        java.io.ByteArrayOutputStream z = new java.io.ByteArrayOutputStream();
        // DeflaterOutputStream writes zlib-wrapped data, the form IDAT requires. It is closed
        // before z is read, so the stream is complete.
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /**
     * Writes the big-endian length, the type, the data and a CRC-32. The CRC covers the type and
     * data but not the length; the int cast keeps its 32 bits.
     */
    public static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes());
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
