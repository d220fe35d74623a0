/*
 * On a touch-down while idle, records the point and animates a radius from 0 to the longer side
 * over 400 ms. RippleUpdateListener and RippleEndListener receive the button, and the static
 * setter writes the radius that onDraw uses. onDraw paints a translucent white circle of that
 * radius while rippling is set.
 */
package com.briveto.comm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import e.n.e.widget.RippleEndListener;
import e.n.e.widget.RippleUpdateListener;

/**
 * A button that, when touched, draws a light ring growing from the touch point over the button.
 */
public class MyRippleButton extends AppCompatButton {

    public boolean rippling;
    public int rippleProgress;
    public float rippleX;
    public float rippleY;
    public Paint ripplePaint;

    public MyRippleButton(Context context) {
        this(context, null);
    }

    public MyRippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // An alpha of 70 out of 255 is about 27% opaque white, so the text stays visible beneath
        // it.
        ripplePaint.setColor(Color.argb(70, 255, 255, 255));
    }

    public static void setRippleProgress(MyRippleButton button, int progress) {
        button.rippleProgress = progress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a touch-down starts a ripple, and not while rippling is still set from the previous
        // one.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !rippling) {
            rippling = true;
            rippleX = event.getX();
            rippleY = event.getY();
            // The radius ends at the longer side, for example 300 for a 300 by 120 button.
            ValueAnimator animator = ValueAnimator.ofInt(0, Math.max(getWidth(), getHeight()));
            animator.setDuration(400);
            animator.addUpdateListener(new RippleUpdateListener(this));
            animator.addListener(new RippleEndListener(this));
            animator.start();
        }
        // The touch is still passed on, so clicks and pressed states work as usual.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rippling) {
            // Drawn after super.onDraw, so the circle lies over the text and background.
            canvas.drawCircle(rippleX, rippleY, rippleProgress, ripplePaint);
        }
    }
}
