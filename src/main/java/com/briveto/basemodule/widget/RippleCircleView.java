/*
 * Child of RippleAnimationView that fills a circle inscribed in its own bounds with the owner's
 * paint, so all rings share one color. It starts invisible when built with an owner.
 */
package com.briveto.basemodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RippleCircleView extends View {

    public RippleCircleView(RippleAnimationView owner) {
        this(owner.getContext(), null);
        this.owner = owner;
        setVisibility(View.INVISIBLE);
    }


    public RippleCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleAnimationView owner;

    public RippleCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // For a 300 x 300 view the radius is 150, centred at (150, 150).
        float radius = (float) (Math.min(this.getWidth(), this.getHeight()) / 2);
        canvas.drawCircle(radius, radius, radius, this.owner.paint);
    }
}
