/*
 * Draws one ring for RippleAnimationView as a filled circle in the owner's paint, clipped to a
 * circular path that is built once the size is known. Only the constructor that takes an owner
 * sets owner, and onDraw needs it for the paint.
 */
package com.briveto.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

public class RippleCircleView extends View {
    public Path circlePath = new Path();
    public RippleAnimationView owner;

    public RippleCircleView(RippleAnimationView owner) {
        this(owner.getContext(), (AttributeSet)null);
        this.owner = owner;
        this.setVisibility(INVISIBLE);
    }

    public RippleCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onDraw(Canvas canvas) {
        // With the 300×300 size the owner gives, the radius is 150 and the circle is centred at
        // (150, 150).
        int radius = Math.min(this.getWidth(), this.getHeight()) / 2;
        canvas.clipPath(this.circlePath, Region.Op.INTERSECT);
        canvas.drawCircle((float)radius, (float)radius, (float)radius, this.owner.paint);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The clip radius comes from the width alone, and integer halving drops odd pixels: w =
        // 301 gives a radius of 150.
        this.circlePath.addCircle((float)(w / 2), (float)(h / 2), (float)(w / 2), Path.Direction.CCW);
    }
}
