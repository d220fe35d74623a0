/*
 * Converts a drawable into a Bitmap, either by reusing its own bitmap or by drawing it onto a new
 * canvas.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Turns an app icon into the bitmap a RemoteViews image needs.
 */
public class BitmapLoader {

    /**
     * A BitmapDrawable gives its own bitmap; any other drawable (an adaptive icon, a vector) is
     * drawn at its own size, at least 1 x 1. Null gives null.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a size, such as a plain color, report -1 here; raising the value to 1
        // keeps createBitmap from throwing.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable draws only into its bounds, so they must be set before draw(); this changes
        // the bounds of the drawable that was passed in.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
