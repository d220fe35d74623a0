/*
 * Runs a spinner from two animators. spinAnimator turns the whole arc through 360 degrees every
 * 2600 ms without end, while cycleAnimator plays one grow-then-shrink cycle of 1300 ms. onDraw
 * draws the arc starting at strokeValue + spinValue with a sweep of growthValue. The static
 * accessors give outside classes access to these fields. Animation starts only while the view is
 * attached and visible, each cycle starts from the arc's current start, and both animators stop on
 * detach or hide.
 */
package com.module.clean.widget.cpv;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.module.clean.R;

import widget.indeterminate.cpv.CpvArcUpdater;
import widget.indeterminate.cpv.CpvCancelAwareEndListener;
import widget.indeterminate.cpv.CpvGrowthUpdater;
import widget.indeterminate.cpv.CpvSpinUpdater;
import widget.indeterminate.cpv.CpvStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * An indeterminate spinner: an arc that turns round while it grows to a long sweep and shrinks
 * back, one cycle after another, as long as the view is shown. stroke is where the arc starts,
 * growth how far it sweeps, spin the turn of the whole drawing, all in degrees.
 */
public class CircularProgressView extends View {
    private static final float MIN_SWEEP = 15f;
    private static final float MAX_SWEEP = 270f;
    /**
     * The length in ms of one grow-and-shrink cycle; a full spin takes twice as long.
     */
    private static final long CYCLE = 1300;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public final List<CpvStateListener> listeners = new ArrayList<>();
    public float strokeValue;
    /**
     * This starts at MIN_SWEEP, so a short arc is drawn before the first animation frame.
     */
    public float growthValue = MIN_SWEEP;
    public float progressValue;
    public float spinValue;
    public ValueAnimator spinAnimator;
    public AnimatorSet cycleAnimator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is two density-independent pixels wide.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(getResources().getColor(R.color.clean_progress_color));
    }

    public static void setStrokeValue(CircularProgressView view, float value) {
        view.strokeValue = value;
    }

    public static float getStrokeValue(CircularProgressView view) {
        return view.strokeValue;
    }

    public static void setGrowthValue(CircularProgressView view, float value) {
        view.growthValue = value;
    }

    public static void setProgressValue(CircularProgressView view, float value) {
        view.progressValue = value;
    }

    public static void setSpinValue(CircularProgressView view, float value) {
        view.spinValue = value;
    }

    public static List<CpvStateListener> getListeners(CircularProgressView view) {
        return view.listeners;
    }

    /** Starts a fresh cycle: the arc grows from its current start, then its tail catches up. */
    public void resetAnimation() {
        if (cycleAnimator != null) {
            cycleAnimator.cancel();
        }
        // A call while the view is hidden or detached still cancels the running cycle, but it
        // starts nothing new.
        if (getVisibility() != VISIBLE || !isAttachedToWindow()) {
            return;
        }
        // The spin animator is made once and keeps running across cycles; only stopAnimation
        // clears it.
        if (spinAnimator == null) {
            spinAnimator = ValueAnimator.ofFloat(0f, 360f);
            spinAnimator.setDuration(CYCLE * 2);
            spinAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
            spinAnimator.addUpdateListener(new CpvSpinUpdater(this));
            spinAnimator.start();
        }
        // Example: a strokeValue of 730 gives a start of 10, so the angle stays small across many
        // cycles instead of growing without limit.
        float start = strokeValue % 360f;
        ValueAnimator grow = ValueAnimator.ofFloat(MIN_SWEEP, MAX_SWEEP);
        grow.setDuration(CYCLE / 2);
        grow.setInterpolator(new DecelerateInterpolator());
        grow.addUpdateListener(new CpvGrowthUpdater(this));
        // The shrink animator runs from start to start + 255 degrees (MAX_SWEEP - MIN_SWEEP); each
        // half of the cycle takes 650 ms.
        ValueAnimator shrink = ValueAnimator.ofFloat(start, start + MAX_SWEEP - MIN_SWEEP);
        shrink.setDuration(CYCLE / 2);
        shrink.setInterpolator(new DecelerateInterpolator());
        shrink.addUpdateListener(new CpvArcUpdater(this, start, MAX_SWEEP));
        strokeValue = start;
        cycleAnimator = new AnimatorSet();
        cycleAnimator.playSequentially(grow, shrink);
        cycleAnimator.addListener(new CpvCancelAwareEndListener(this));
        cycleAnimator.start();
    }

    public void stopAnimation() {
        if (cycleAnimator != null) {
            cycleAnimator.cancel();
            cycleAnimator = null;
        }
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resetAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both animators are dropped here, and the next attach builds them anew.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The view's own visibility is checked as well, because this callback also comes when an
        // ancestor changes; a cycle that is already running is left alone rather than restarted.
        if (visibility == VISIBLE && isAttachedToWindow() && getVisibility() == VISIBLE) {
            if (cycleAnimator == null) {
                resetAnimation();
            }
        } else {
            stopAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds are inset by a full stroke width inside the padding, so the stroke and its
        // round caps stay inside the view.
        float inset = paint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // Angles are in degrees, clockwise from three o'clock, as drawArc takes them; passing
        // false for useCenter draws only the arc, with no wedge.
        canvas.drawArc(bounds, strokeValue + spinValue, growthValue, false, paint);
    }
}
