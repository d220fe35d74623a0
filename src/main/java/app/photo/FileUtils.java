/*
 * Static helpers for removing files and directories, deleting image entries from MediaStore,
 * asking the media scanner to index a file, and copying files in chunks. deleteMediaFile turns a
 * plain path, file URI or content URI into a filesystem path, removes the file on disk through
 * deleteRecursively, then deletes matching rows from the external images table. copyFile releases
 * its streams through closeQuietly. No state is kept between calls.
 */
package app.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.logging.AdsLogger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Deletes a file, or a directory after first deleting its children depth first; a directory is
     * removed only once it has become empty, so a child that could not be deleted leaves its
     * parents in place. Any exception, including one caused by listFiles returning null, is caught
     * and logged rather than thrown.
     */
    public static void deleteRecursively(String path)  {
        AdsLogger.log("Tavio","Tavio" + path);
        if (TextUtils.isEmpty(path)){
            return;
        }
        try {
            File dir = new File(path);
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (File f : files) {
                    deleteRecursively(f.getAbsolutePath());
                }
            }
            // The type is checked again after the children are handled: a plain file is deleted
            // directly, while a directory is deleted only if listing it now yields zero entries.
            if (!dir.isDirectory()){
                dir.delete();
                AdsLogger.log("Tavio","Tavio  delete");
            }else {
                if (dir.listFiles().length==0){
                    dir.delete();
                }
            }
        }catch (Exception e){
            AdsLogger.log("Tavio","Tavio  error"+e.getMessage());
            e.printStackTrace();
        }
    }

    public static void scanMediaFile(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.parse("file://" + filePath);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Returns -1 for an empty path, otherwise the number of MediaStore image rows deleted, which
     * can be 0 when no row matches.
     */
    public static int deleteMediaFile(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return -1;
        }
        final Uri uri = Uri.parse(filePath);
        String scheme = uri.getScheme();
        String path = "";
        // A string with no scheme, such as /sdcard/a.jpg, and a file URI are both read as
        // filesystem paths, and a content URI is resolved through its DATA column; for any other
        // scheme path stays empty, so deleteRecursively returns at once.
        if (TextUtils.isEmpty(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {

            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the first row's DATA value is used; a null cursor, an empty result or a missing
            // column all leave path empty.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        // The file is removed from disk before its MediaStore row, and failures here are only
        // logged, so the row delete below runs either way.
        deleteRecursively(path);
        // The path is passed as the LIKE pattern with no wildcards added, so it matches rows whose
        // DATA equals it, apart from any % or _ characters it contains.
        String where = MediaStore.Images.Media.DATA + " LIKE ?";
        String[] selectionArgs = new String[]{path};
        return context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, selectionArgs);
    }

    /**
     * 系统file复制方法
     *
     * @param src  源文件
     * @param desc 目标文件
     */
    public static void copyFile(String src, String desc) {
        if ((TextUtils.isEmpty(src)) || (TextUtils.isEmpty(desc))) {
            return;
        }
        File srcFile = new File(src);
        File descFile = new File(desc);
        // Returns early only when the source does not exist; an existing directory gets past this
        // check and then fails to open, ending in the catch.
        if ((!srcFile.exists()) && (!srcFile.isFile())) {
            return;
        }
        FileInputStream in = null;
        FileOutputStream out = null;
        // Copies in 1024-byte chunks until read signals end of input; an existing destination is
        // overwritten, and a failure midway can leave it partly written.
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(descFile);
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // copy failed; the streams are closed below
        } finally {
            // Both streams are closed whether the copy finished or threw, and a stream that was
            // never opened is still null, which closeQuietly skips.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Closes <var>closeable</var>, nonthrowing.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {  // NOSONAR
            // do nothing
        }
    }
}
