/*
 * Horizontal bar that paints a full-width background track and, over it from the left edge, a
 * filled portion proportional to a progress percentage. Its size comes from the layout pass and
 * its colors from resources. Progress can be set directly or animated, in which case the animator
 * drives setProgress on each frame.
 */
package com.briveto.basemodule.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.briveto.basemodule.R;

public class HorizontalProgress extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;

    public int color;
    public float progress = 0;
    public int backgroundColor;
    public float height;
    public float width;
    
    /**
     * Kept so that a new animation can cancel one still running on the same property.
     */
    public ObjectAnimator progressAnimator;

    public HorizontalProgress(Context context, AttributeSet attrs) {
        // The height read here is only used until onMeasure overwrites it; width stays 0 until
        // then, so nothing is visible before the first measure.
        super(context, attrs);
        color = getResources().getColor(R.color.progressbar_progress_ff30c166);
        backgroundColor = getResources().getColor(R.color.progressbar_bg_ffd7dbd9);
        height = getResources().getDimension(R.dimen.layout_dimens_3);
        width = 0;
        initPaints(context);
    }

    public final void initPaints(Context context) {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.FILL);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getColor() {
        return color;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress is a percentage of the measured width: progress 40 on a 500 px wide view fills
        // 40 * 500 / 100 = 200 px.
        float progressWidth = progress * width / 100;
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        canvas.drawRect(0, 0, progressWidth, height, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int finalHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int finalWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // Stored for onDraw, so both rectangles span the whole measured height and the track spans
        // the whole measured width.
        height = finalHeight;
        width = finalWidth;
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
        requestLayout();
    }

    public void setColor(int color) {
        this.color = color;
        progressPaint.setColor(color);
        invalidate();
        requestLayout();
    }

    public void setProgress(float progress) {
        // Values above 100 are capped, so 120 becomes 100; anything else is kept as given.
        this.progress = progress <= 100 ? progress : 100;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        animateProgress(progress, 1500);
    }

 public void animateProgress(float toProgress, int duration) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // With a single target value the animator starts from the current getProgress() and calls
        // setProgress by reflection on every frame, so the cap and the redraw apply throughout the
        // animation.
        progressAnimator = ObjectAnimator.ofFloat(HorizontalProgress.this, "progress", toProgress);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }
}
