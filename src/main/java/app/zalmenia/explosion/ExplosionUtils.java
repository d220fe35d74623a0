/*
 * Static helpers for the explosion code: converting dp to pixels using the system display density,
 * and taking a bitmap snapshot of a view. A snapshot reuses an ImageView's bitmap when it has one;
 * otherwise it renders the view into a new ARGB bitmap and retries once after an out-of-memory
 * error.
 */
package app.zalmenia.explosion;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ExplosionUtils {

    /**
     * One shared canvas for all snapshots, guarded by synchronizing on it because setBitmap
     * changes its state.
     */
    public static final Canvas SCRATCH_CANVAS = new Canvas();
    /**
     * System resources give the density without needing a Context.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Rounds to the nearest pixel; for example, 5 dp at density 2.75 is 13.75, which becomes 14.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * DENSITY);
    }

    /**
     * The ImageView's BitmapDrawable bitmap is returned as is, without rendering the view.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        // A view with zero width or height makes Bitmap.createBitmap throw
        // IllegalArgumentException, which is not caught here. The result is null only when memory
        // still runs out after the retry.
        Bitmap bitmap = createBitmapSafely(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888, 1);
        if (bitmap != null) {
            synchronized (SCRATCH_CANVAS) {
                SCRATCH_CANVAS.setBitmap(bitmap);
                view.draw(SCRATCH_CANVAS);
                // Detaches the bitmap so the shared canvas does not keep drawing into it.
                SCRATCH_CANVAS.setBitmap(null);
            }
        }
        return bitmap;
    }

    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config,
                                             int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // Each retry runs a GC first and lowers the count, so retryCount 1 means at most two
            // attempts.
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }
}
