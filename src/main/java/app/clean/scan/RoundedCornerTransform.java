/*
 * Glide bitmap transformation that redraws an image with rounded corners of radius 5 at the
 * source's own size. transform passes straight to roundBitmap. roundBitmap takes a same-size
 * ARGB_8888 bitmap from Glide's pool, or creates one if the pool returns none. It then paints the
 * source into a rounded rectangle through a clamped BitmapShader.
 */
package app.clean.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornerTransform extends BitmapTransformation {


    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so a 200x100 source yields a 200x100 result.
        return roundBitmap(pool, toTransform);
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (null == bitmap) return null;

        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rectangle matches the source size, so the shader maps source pixels one-to-one and
        // only the corners differ from the original.
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved corner edges.
        paint.setAntiAlias(true);
        //参数 ：矩形区域，X和Y方向上的圆角半径大小，画笔
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), 5, 5, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
