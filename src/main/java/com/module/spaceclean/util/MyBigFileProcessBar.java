/*
 * Draws a flat two-layer progress bar, each layer measured from the left edge as a percentage of
 * the width. First comes a background fill over the whole view. Next, the first progress is
 * painted in second_color, and the second progress in first_color on top of it. Because the second
 * layer is painted last, it covers the first wherever it is shorter or equal. Each setter
 * refreshes the size from the laid-out view and requests a redraw.
 */
package com.module.spaceclean.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.module.spaceclean.R;

public class MyBigFileProcessBar extends View {
    public Paint paint = new Paint();
    public int viewWidth;
    public int viewHeight;

    public int firstProgress = 0;
    public int secondProgress = 0;

    public int barWidth;

    public MyBigFileProcessBar(Context context) {
        super(context);
        initPaint();
    }


    public MyBigFileProcessBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MyBigFileProcessBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public void initPaint() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.my_process_bg));

        canvas.drawRect(new Rect(0, 0, viewWidth, viewHeight), paint);

        paint.setColor(getResources().getColor(R.color.second_color));

        // Integer math truncates: a width of 250 at 33 gives 82 pixels. Values above 100 draw past
        // the right edge.
        barWidth = viewWidth * firstProgress / 100;

        canvas.drawRect(new RectF(0, 0, barWidth, viewHeight), paint);

        paint.setColor(getResources().getColor(R.color.first_color));

        barWidth = viewWidth * secondProgress / 100;

        canvas.drawRect(new Rect(0, 0, barWidth, viewHeight), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes can differ from the final layout size; the setters replace them with getWidth
        // and getHeight.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setFirstFragment(int firstProgress) {
        this.firstProgress = firstProgress;
        viewWidth = getWidth();
        viewHeight = getHeight();
        invalidate();
    }

    public void setSecondFragent(int secondProgress) {
        this.secondProgress = secondProgress;
        viewWidth = getWidth();
        viewHeight = getHeight();
        invalidate();
    }
}
