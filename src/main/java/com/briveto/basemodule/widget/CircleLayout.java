/*
 * Frame layout whose background and children are drawn only inside a circle centred in the view,
 * with a radius of half its width. The circle is added to the clip path when the size changes and
 * intersected with the canvas clip at the start of each draw.
 */
package com.briveto.basemodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CircleLayout extends FrameLayout {
    public final Path clipPath = new Path();

    public CircleLayout(@NonNull Context context) {
        super(context);
        // Without this a view group can skip draw() and go straight to drawing its children, which
        // would bypass the circular clip.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    public CircleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public CircleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void draw(Canvas canvas) {
        int radius = Math.min(getWidth(), getHeight()) / 2;
        if (canvas != null) {
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
        }
        super.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        clipPath.addCircle(w / 2, h / 2, w / 2, Path.Direction.CCW);
    }
}
