/*
 * Draws one passcode indicator dot. In lock-app mode it is an anti-aliased filled circle in the
 * shared tint color; otherwise it is the empty-dot bitmap, centered and recolored through a color
 * matrix. The constructor decodes both dot bitmaps and records the larger of their sizes so
 * onMeasure never makes the view smaller than either bitmap, then builds the color filter.
 * updateTint and setLockApp change state and then invalidate to redraw. tintColor is static and
 * shared by every instance, but each instance rebuilds its own filter only when its
 * updateColorFilter runs, and both bitmaps are recycled when the view leaves the window.
 */
package com.module.applockmodule.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.module.applockmodule.R;

public class LockScreenInputView extends ImageView {

    public int measuredWidth;
    public int measuredHeight;
    public Paint bitmapPaint = new Paint();
    public Paint circlePaint = new Paint();
    public Bitmap filledBitmap = null;
    public Bitmap emptyBitmap = null;
    public boolean lockApp = false;

    public int bitmapWidth;
    public int bitmapHeight;

    /**
     * As an ARGB int, -1 has all four channels at 255.
     */
    public static int tintColor = -1;
    public ColorMatrixColorFilter colorFilter;

    public Context context;

    public LockScreenInputView(Context context) {
        this(context, null);
    }

    // Scales each channel of the dot bitmap (base color 0xFFF0F0F0) so it is drawn in tintColor
    public final void updateColorFilter() {
        // Only the diagonal of the 4x5 matrix is set (red, green, blue and alpha scale), so
        // offsets and cross-channel terms stay zero; for example a tint red of 120 against the
        // base red of 240 gives a scale of 0.5, turning a 240 pixel into 120.
        float[] colorMatrix = new float[20];
        colorMatrix[0] = Color.red(tintColor) / (float)Color.red(-986896);
        colorMatrix[6] = Color.green(tintColor) / (float)Color.green(-986896);
        colorMatrix[12] = Color.blue(tintColor) / (float)Color.blue(-986896);
        colorMatrix[18] = (float)Color.alpha(tintColor) / (float)Color.alpha(-986896);
        this.colorFilter = new ColorMatrixColorFilter(colorMatrix);
        this.bitmapPaint.setColorFilter(this.colorFilter);
        // The circle is not a bitmap, so it takes the raw tint color instead of the filter.
        this.circlePaint.setColor(tintColor);
    }

    public LockScreenInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
        setClickable(true);
        this.context = context;
        this.filledBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.applock_number_password_dot_fill_white);
        this.emptyBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.applock_number_password_dot_empty_white);
        // If decoding fails the size stays 0; otherwise it becomes the larger of the two bitmaps
        // in each axis, e.g. filled 20x20 and empty 24x22 give 24x22.
        if (this.filledBitmap != null) {
            this.bitmapWidth = this.filledBitmap.getWidth();
            this.bitmapHeight = this.filledBitmap.getHeight();
        }

        if (this.emptyBitmap != null) {
            this.bitmapWidth = this.bitmapWidth < this.emptyBitmap.getWidth() ? this.emptyBitmap.getWidth() : this.bitmapWidth;
            this.bitmapHeight = this.bitmapHeight < this.emptyBitmap.getHeight() ? this.emptyBitmap.getHeight() : this.bitmapHeight;
        }

        // Uses whatever tintColor holds now, which another instance may already have changed.
        this.updateColorFilter();
    }

    /**
     * Sets the shared tint from the common white color resource, then rebuilds this view's filter
     * and redraws.
     */
    public void updateTint(boolean isLockApp) {
        if (isLockApp) {
            tintColor = ContextCompat.getColor(this.getContext(), R.color.common_white_color);
        } else {
            tintColor = ContextCompat.getColor(this.getContext(), R.color.common_white_color);
        }

        this.updateColorFilter();
        this.invalidate();
    }

    /**
     * Nulling each field after recycling keeps a second call from recycling the same bitmap again;
     * the bitmaps are decoded only in the constructor.
     */
    public final void recycleBitmaps() {
        if (this.filledBitmap != null) {
            this.filledBitmap.recycle();
            this.filledBitmap = null;
        }

        if (this.emptyBitmap != null) {
            this.emptyBitmap.recycle();
            this.emptyBitmap = null;
        }

    }

    /**
     * The four 250 ms animators on scaleX and scaleY are all started together by one set after a
     * 50 ms delay.
     */
    public void playScaleAnimation() {
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0F, 1.5F});
        objectAnimator1.setDuration(250L);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0F, 1.5F});
        objectAnimator2.setDuration(250L);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.5F, 1.0F});
        objectAnimator3.setDuration(250L);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.5F, 1.0F});
        objectAnimator4.setDuration(250L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4);
        animatorSet.setStartDelay(50L);
        animatorSet.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.recycleBitmaps();
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // The circle uses the width for both center coordinates and the radius, e.g. a
            // 40-pixel-wide view gets center (20, 20) and radius 20.
            if (this.lockApp) {
                this.circlePaint.setStyle(Paint.Style.FILL);
                this.circlePaint.setAntiAlias(true);
                canvas.drawCircle((float) this.measuredWidth / 2.0F, (float) this.measuredWidth / 2.0F, (float) this.measuredWidth / 2.0F, this.circlePaint);
            } else {
                // Centers the bitmap: a 40-pixel view with a 24-pixel bitmap puts the left edge at
                // (40 - 24) / 2 = 8.
                canvas.drawBitmap(this.emptyBitmap, ((float) this.measuredWidth - (float) this.bitmapWidth) / 2.0F, ((float) this.measuredHeight - (float) this.bitmapHeight) / 2.0F, this.bitmapPaint);
            }
        } catch (Exception ignored) {
            ;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minw = this.getSuggestedMinimumWidth();
        int minh = this.getSuggestedMinimumHeight();
        this.measuredWidth = this.measureDimension(widthMeasureSpec, minw);
        this.measuredHeight = this.measureDimension(heightMeasureSpec, minh);
        // Clamping to the bitmap size means an AT_MOST spec of 100 with a suggested minimum of 0
        // gives 0 from measureDimension and then 24 for a 24-pixel bitmap.
        this.measuredWidth = Math.max(this.measuredWidth, this.bitmapWidth);
        this.measuredHeight = Math.max(this.measuredHeight, this.bitmapHeight);
        this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }

    /**
     * UNSPECIFIED returns the minimum, AT_MOST returns the smaller of the limit and the minimum,
     * and EXACTLY keeps the given size.
     */
    public final int measureDimension(int measureSpec, int minWidth) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                size = minWidth;
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(size, minWidth);
                break;

            case MeasureSpec.EXACTLY:
                break;
        }

        return size;
    }

    /**
     * Switches between circle and bitmap drawing and redraws.
     */
    public void setLockApp(boolean lockApp) {
        this.lockApp = lockApp;
        this.invalidate();
    }
}
