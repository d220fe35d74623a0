/*
 * Stacks four circle views in the centre of a RelativeLayout and loops a scale-and-fade animation
 * on each, offset in time so that rings keep spreading outward. setupAnimations runs from every
 * constructor. It creates the fill Paint that each RippleCircleView draws with, adds the circles
 * and gathers three looping animators per circle into one AnimatorSet. start and stop toggle the
 * circles' visibility and run or end that set, and the running flag makes a repeated call to
 * either do nothing. Events from the set go to a RippleAnimatorListener built with this view.
 */
package com.briveto.comm.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import e.n.e.widget.RippleAnimatorListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class RippleAnimationView extends RelativeLayout {
    public int rippleColor;
    public int rippleRadius;
    public Paint paint;
    public int strokeWidth;
    public AnimatorSet animatorSet;
    public boolean running;
    /**
     * Children in the order they were added; stop reverses this list in place each time it runs.
     */
    public ArrayList<RippleCircleView> circles;

    public RippleAnimationView(Context context) {
        super(context);
        // parseColor reads #AARRGGBB here, so this is white with a low alpha.
        this.rippleColor = Color.parseColor("#29ffffff");
        this.rippleRadius = 54;
        this.strokeWidth = 2;
        this.circles = new ArrayList();
        this.running = false;
        this.setupAnimations(context, null);
    }

    public RippleAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.rippleColor = Color.parseColor("#29ffffff");
        this.rippleRadius = 54;
        this.strokeWidth = 2;
        this.circles = new ArrayList();
        this.running = false;
        this.setupAnimations(context, attrs);
    }

    public final void setupAnimations(Context context, AttributeSet attrs) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth((float)this.strokeWidth);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.rippleColor);
        // One 300×300 params object is shared by all four circles, so they sit on top of each
        // other in the same spot.
        LayoutParams layoutParams = new LayoutParams(300, 300);
        layoutParams.addRule(13, -1);
        ArrayList<Animator> animatorList = new ArrayList();

        for (int i = 0; i < 4; ++i) {
            RippleCircleView rippleCircleView = new RippleCircleView(this);
            this.addView(rippleCircleView, layoutParams);
            this.circles.add(rippleCircleView);
            // 动画启动延迟
            int startDelay = i * 875;
            // Delays are 0, 875, 1750 and 2625 ms, a quarter of the 3500 ms period apart, so once
            // all have begun a new ring starts every 875 ms; each grows from 1 to 2.2 times,
            // taking a 300 px circle to 660 px.
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(rippleCircleView, "ScaleX", new float[]{1.0F, 2.2F});
            objectAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorX.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorX.setStartDelay((long)startDelay);
            objectAnimatorX.setDuration(3500L);
            animatorList.add(objectAnimatorX);

            ObjectAnimator scaleY = ObjectAnimator.ofFloat(rippleCircleView, "ScaleY", new float[]{1.0F, 2.2F});
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatMode(ValueAnimator.RESTART);
            scaleY.setStartDelay((long)startDelay);
            scaleY.setDuration(3500L);
            animatorList.add(scaleY);

            // Alpha falls from 0.2 to 0.1 as the circle grows, on top of the alpha already in the
            // paint colour.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(rippleCircleView, "Alpha", new float[]{0.2F, 0.1F});
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setRepeatMode(ValueAnimator.RESTART);
            alpha.setStartDelay((long)startDelay);
            alpha.setDuration(3500L);
            animatorList.add(alpha);
        }

        this.animatorSet = new AnimatorSet();
        this.animatorSet.addListener(new RippleAnimatorListener(this));
        // An interpolator set on the AnimatorSet is handed to every child animator, so each ring
        // eases in and out within every cycle.
        this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animatorSet.playTogether(animatorList);
    }

    public int getStrokWidth() {
        return this.strokeWidth;
    }

    public void start() {
        // Circles are created INVISIBLE, so they are shown before the set starts or they would
        // animate unseen.
        if (!this.running) {
            Iterator iterator = this.circles.iterator();

            while(iterator.hasNext()) {
                RippleCircleView circle = (RippleCircleView)iterator.next();
                circle.setVisibility(VISIBLE);
            }

            this.animatorSet.start();
            this.running = true;
        }

    }

    public void stop() {
        if (this.running) {
            // Reversing only changes the order in which circles are hidden; because the same list
            // is reversed on every stop, that order alternates between calls.
            Collections.reverse(this.circles);
            Iterator iterator = this.circles.iterator();

            while(iterator.hasNext()) {
                RippleCircleView circle = (RippleCircleView)iterator.next();
                circle.setVisibility(INVISIBLE);
            }

            // end() moves the animators to their end values as it stops them, and the flag is
            // cleared so start can run the set again.
            this.animatorSet.end();
            this.running = false;
        }

    }
}
