/*
 * Draws a white, round-capped stroke path that a ValueAnimator grows over 800 ms into a check
 * mark. The first onSizeChanged with a nonzero size builds the full mark in trackPath, wraps it in
 * a PathMeasure and starts an animator from 1 to the path's length. The animator's updates go to a
 * RightViewUpdateListener built with this view. onDraw only paints animatedPath, so whatever is
 * written into animatedPath is what appears. The static accessors give code that holds a view
 * reference the path, length and measure.
 */
package com.briveto.comm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import e.n.e.widget.RightViewUpdateListener;

public class RightView extends View {
    public Path trackPath;

    /**
     * Side of the square the mark is laid out in; once it is nonzero, onSizeChanged stops
     * rebuilding the path.
     */
    public int size;
    public int minSide;
    //自定义动画路径
    public Path animatedPath = new Path();
    public int animatedLength;

    public ValueAnimator animator;
    public PathMeasure pathMeasure;

    public Matrix scaleMatrix = new Matrix();

    public Paint paint;
    public RightView(Context context) {
        this(context,null);
    }
    public RightView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //关闭硬件加速,使用软件图层绘制.
        //禁用硬件加速可能会消耗更多的资源加载图层和显示动画.
        setLayerType(View.LAYER_TYPE_SOFTWARE,paint);
        initPaint( context);
    }

    public final void initPaint(Context context) {
        //抗锯齿
        paint  = new Paint(Paint.ANTI_ALIAS_FLAG);
        //颜色
        paint.setColor(Color.WHITE);
        //笔触的粗细
        paint.setStrokeWidth(10f);
        paint.setStyle(Paint.Style.STROKE);  //空心
        //拐角弧度
        paint.setPathEffect(new CornerPathEffect(5f));
        //绘制边界的形状 圆 正方形 BUTT 无形状
        paint.setStrokeCap(Paint.Cap.ROUND);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(animatedPath,paint);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Returning once size is set keeps the first path and animation, so later resizes, such as
        // rotation, do not restart the mark.
        if (size != 0) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            return;
        }
        size = Math.min(w, h);
        minSide = Math.min(w, h);

        // 先生成一个默认等比的对号
        Path tempPath = new Path();
        // Points are fractions of the shorter side; in a 100×100 view they are (28, 44.4), (45,
        // 66) and (75, 34).
        tempPath.moveTo((float)(size * 0.280000), (float)(size * 0.444000));
        tempPath.lineTo((float) (size * 0.450000), (float) (size * 0.660000));
        tempPath.lineTo((float)(size * 0.750000), (float)(size * 0.340000));
        trackPath = new Path(tempPath);

        //默认正方形 这里控制长宽比
        scaleMatrix.setScale(.5f, .4f,w/2f,h/2f);
        // Scaling by 0.5 in x and 0.4 in y about the view centre narrows and flattens the mark: in
        // a 100×100 view, (28, 44.4) becomes (39, 47.76) and (75, 34) becomes (62.5, 43.6).
        trackPath.transform(scaleMatrix);

        pathMeasure = new PathMeasure(trackPath,false);

        int duration = 800;
        // The value runs in whole pixels from 1 to the truncated length of trackPath, so each
        // frame carries a distance along the mark.
        animator = ValueAnimator.ofInt(1,(int)pathMeasure.getLength()).setDuration(duration);
        animator.addUpdateListener(new RightViewUpdateListener(this));

        animator.start();

    }

    public static Path getAnimatedPath(RightView rightView) {
        return rightView.animatedPath;
    }

    public static int setAnimatedLength(RightView rightView,int animatedLength) {
        rightView.animatedLength = animatedLength;
        return animatedLength;
    }

    public static int getAnimatedLength(RightView rightView) {
        return rightView.animatedLength;
    }

    public static PathMeasure getPathMeasure(RightView rightView) {
        return rightView.pathMeasure;
    }

    public ValueAnimator getmAnimator() {
        return animator;
    }
}
