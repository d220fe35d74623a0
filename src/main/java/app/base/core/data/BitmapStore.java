/*
 * Files go under a "photos" subfolder of the cache and are named by the current time in
 * milliseconds.
 */
package app.base.core.data;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves pictures as JPEG files in the app's cache folder.
 */
public class BitmapStore {

    /** The saved file, or null when the picture could not be written. */
    public static File saveBitmapToCache(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "photos");
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // The folder is created on first use; if that fails, no file is attempted.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 90; compress returning false also yields null.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
