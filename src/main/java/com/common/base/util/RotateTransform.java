/*
 * Glide reuses cached results by the transformation's key, so equals, hashCode and
 * updateDiskCacheKey all depend on the angle alone. Two instances with the same degrees share
 * cached bitmaps.
 */
package com.common.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that turns a picture by a fixed number of degrees (0 leaves it as it is).
 */
public class RotateTransform extends BitmapTransformation {

    public static final Companion Companion = new Companion();
    public static final String ID = "com.common.base.util.RotateTransform";

    public final float degrees;

    public RotateTransform(Context context, float degrees) {
        this.degrees = degrees;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Any whole turn returns the input unchanged: 720 % 360 and -360 % 360 are both zero,
        // while 450 % 360 is 90, which rotates.
        if (degrees % 360 == 0) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The new bitmap's size is the bounds of the turned picture, so 90 degrees swaps width and
        // height; the true argument asks for filtering while turning.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The ID and the angle's four float bytes go into the key, so 90 and 180 get separate disk
        // cache entries.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(degrees).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransform && ((RotateTransform) o).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(degrees);
    }

    public static final class Companion {
    }
}
