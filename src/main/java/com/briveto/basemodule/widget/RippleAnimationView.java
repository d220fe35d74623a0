/*
 * Relative layout that hosts four circular child views and an AnimatorSet that grows them together
 * from their base size to three times it. Each ring starts a quarter of the cycle after the
 * previous one, so the rings expand in a continuous staggered sequence. The children draw with
 * this view's shared paint, and the layout clips its own drawing to a circle built in
 * onSizeChanged. Only the constructors that take an AttributeSet build the rings and the set, and
 * this class creates the set without starting it.
 */
package com.briveto.basemodule.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import e.n.e.widget.RippleAnimatorListener;

import java.util.ArrayList;

public class RippleAnimationView extends RelativeLayout {

    public Path clipPath = new Path();
    public Paint paint;
    public int rippleColor = Color.parseColor("#29ffffff");
    /**
     * Passed to the paint and returned by getStrokeWidth; the rings are filled, so it does not
     * change their drawn shape.
     */
    public int strokeWidth = 2;
    public AnimatorSet animatorSet;
    public ArrayList<RippleCircleView> circles = new ArrayList<>();
    public boolean started = false;

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public RippleAnimationView(Context context) {
        super(context);
    }

    public RippleAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimations(context, attrs);
    }

    public final void initAnimations(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth((float) strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(rippleColor);
        // Every ring is a fixed 300 x 300 px child added with these same layout params.
        LayoutParams lp = new LayoutParams(300, 300);
        lp.addRule(13, RelativeLayout.TRUE);
        ArrayList<Animator> animatorss = new ArrayList<>();

        for (int i = 0; i < 4; ++i) {
            RippleCircleView rippleCircleView = new RippleCircleView(this);
            addView(rippleCircleView, lp);
            circles.add(rippleCircleView);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleCircleView, "ScaleX", new float[]{1.0F, 3.0F});
            // Both scale animators repeat forever and restart from 1.0 on each cycle, so a ring
            // snaps back to its base size and grows again.
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
            // Delays of i * 875 ms give 0, 875, 1750 and 2625 ms, a quarter of the 3500 ms cycle
            // apart, which spaces the four rings evenly in time.
            scaleXAnimator.setStartDelay((long) (i * 875));
            scaleXAnimator.setDuration(3500L);
            animatorss.add(scaleXAnimator);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleCircleView, "ScaleY", new float[]{1.0F, 3.0F});
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
            scaleYAnimator.setStartDelay((long) (i * 875));
            scaleYAnimator.setDuration(3500L);
            animatorss.add(scaleYAnimator);

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleCircleView, "Alpha", new float[]{0.2F, 0.1F});
            alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
            alphaAnimator.setStartDelay((long) (i * 875));
            alphaAnimator.setDuration(3500L);
        }

        this.animatorSet = new AnimatorSet();
        this.animatorSet.addListener(new RippleAnimatorListener(this));
        // An interpolator set on the AnimatorSet is applied to every child animator, so each 1.0
        // to 3.0 growth eases in and out.
        this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animatorSet.playTogether(animatorss);
    }


    @Override
    public void onDraw(Canvas canvas) {
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        clipPath.addCircle(w / 2, h / 2, w / 2, Path.Direction.CCW);
    }
}
