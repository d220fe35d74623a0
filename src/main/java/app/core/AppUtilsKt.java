/*
 * One static helper that saves a bitmap to a new file in the cache.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * App-wide file helpers.
 */
public final class AppUtilsKt {

    /**
     * Writes the bitmap as a PNG into the app's cache folder "images" and returns the file, or null
     * when it could not be written.
     */
    public static File saveBitmapToCache(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "images");
        // Returns null only when the folder is missing and cannot be created; an existing folder
        // is reused.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond timestamp names the file, so two saves in the same millisecond write to
        // the same file.
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file : null;
        } catch (Exception e) {
            return null;
        }
    }
}
