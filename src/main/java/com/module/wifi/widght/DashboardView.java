/*
 * Draws a speedometer: a background bitmap stretched over the view, and a pointer bitmap rotated
 * about the dial centre to an angle derived from velocity. onMeasure fixes padding, size and
 * radius, onSizeChanged sets the centre and background rectangle, and onDraw maps velocity through
 * velocityToAngle. That is a piecewise-linear scale whose segment bounds match scaleLabels in
 * MB/s. setVelocity animates toward a new value with a ValueAnimator, and the static
 * setVelocityValue and setAnimationEnabled write fields from outside. The pointer bitmap is
 * recycled on detach and decoded again on attach.
 */
package com.module.wifi.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.module.wifi.R;

import wifi.module.core.widget.VelocityAnimatorListener;
import wifi.module.core.widget.VelocityUpdateListener;

import java.math.BigDecimal;

public class DashboardView extends View {

    /**
     * 圆的半径
     */
    public int radius;
    /**
     * 圆弧线条宽度
     */
    public int strokeWidth;
    /**
     * 线条的内边距
     */
    public int ringInset;
    /**
     * 刻度外边距
     */
    public int labelInset;
    /**
     * 指针圆半径
     */
    public int pointerRadius;
    /**
     * 刻度长度
     */
    public int tickLength;
    /**
     * padding值
     */
    public int padding;

    /**
     * 表盘进度渐变
     */
    public int[] gradientColors;

    /**
     * Shared by measuring, which sets the text size, and by drawing, which changes its style and
     * colour on each pass.
     */
    public Paint paint;
    /**
     * 速度和圆心夹角起点(正右方), 0 - 360角度
     */
    public int startAngle = 152;
    /**
     * 表盘跨度(扇形区域)
     */
    public int sweepAngle = 238;
    /**
     * 最小速度
     */
    public int minVelocity = 0;
    /**
     * 最大速度
     */
    public int maxVelocity = 2 * 50 * 1024;
    /**
     * 最大刻度分段
     */
    public int segmentCount = 8;
    /**
     * 圆弧分段(刻度线数量)
     */
    public int tickCount = 10;
    /**
     * 速度单位文本
     */
    public String unitKb = "KB/s";
    /**
     * Chosen by onDraw when velocity exceeds 1024, the same threshold at which scaleSpeed divides
     * by 1024.
     */
    public String unitMb = "MB/s";

    /**
     * 画扇形弧线的矩形
     */
    public RectF arcBounds;
    /**
     * 画文字的矩形
     */
    public RectF labelBounds;
    /**
     * 文字范围
     */
    public Rect textBounds;


    /**
     * 速度,用于动画
     */
    public int velocity = minVelocity;
    /**
     * 记录每个刻度值
     */
    public String[] scaleLabels = new String[]{"0", "0.5", "1", "2", "4", "6", "10", "40", "100"};
    /**
     * 指针图片
     */
    public Bitmap pointerBitmap;
    /**
     * Decoded once in init and, unlike the pointer bitmap, never recycled here.
     */
    public Bitmap backgroundBitmap;
    /**
     * Reused on every draw and reset before use, so onDraw allocates no matrix.
     */
    public Matrix matrix = new Matrix();
    /**
     * Covers the whole view and is rebuilt on each size change; the background is scaled into it.
     */
    public Rect backgroundRect;
    /**
     * 圆心坐标
     */
    public float centerX, centerY;
    /**
     * When false, setVelocity ignores new values entirely and velocity stays where it was.
     */
    public boolean animationEnabled = true;

    public DashboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors chain here, so init runs once per instance.
     */
    public DashboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 根据角度计算刻度线的位置
     */
    public float[] pointAtAngle(int radius, float angle) {
        // Angles are degrees clockwise from the right on screen, with y growing down. Every branch
        // works out to centerX + cos(angle)·radius and centerY + sin(angle)·radius. For the start
        // angle 152, the second branch uses 28°, giving x ≈ centerX − 0.883·radius and y ≈ centerY
        // + 0.469·radius, the lower left. The end angle 390 falls into the last branch and gives
        // the same point as 30.
        float[] points = new float[2];
        double angleUtils = Math.toRadians(angle);
        if (angle < 90) {
            points[0] = (float) (centerX + Math.cos(angleUtils) * radius);
            points[1] = (float) (centerY + Math.sin(angleUtils) * radius);
        } else if (angle == 90) {
            points[0] = centerX;
            points[1] = centerY + radius;
        } else if (angle > 90 && angle < 180) {
            angleUtils = Math.PI * (180 - angle) / 180.0;
            points[0] = (float) (centerX - Math.cos(angleUtils) * radius);
            points[1] = (float) (centerY + Math.sin(angleUtils) * radius);
        } else if (angle == 180) {
            points[0] = centerX - radius;
            points[1] = centerY;
        } else if (angle > 180 && angle < 270) {
            angleUtils = Math.PI * (angle - 180) / 180.0;
            points[0] = (float) (centerX - Math.cos(angleUtils) * radius);
            points[1] = (float) (centerY - Math.sin(angleUtils) * radius);
        } else if (angle == 270) {
            points[0] = centerX;
            points[1] = centerY - radius;
        } else {
            angleUtils = Math.PI * (360 - angle) / 180.0;
            points[0] = (float) (centerX + Math.cos(angleUtils) * radius);
            points[1] = (float) (centerY - Math.sin(angleUtils) * radius);
        }
        return points;
    }

    public final void init() {
        // 环线条宽
        strokeWidth = dpToPx(3);

        // At density 3, strokeWidth is 9 px, ringInset is 24 + 9 = 33 px and labelInset is 33 + 12
        // = 45 px.
        ringInset = dpToPx(8) + strokeWidth;
        labelInset = ringInset + dpToPx(4);

        paint = new Paint();
        paint.setAntiAlias(true);
        //线条端点设为圆形
        paint.setStrokeCap(Paint.Cap.ROUND);

        arcBounds = new RectF();
        labelBounds = new RectF();
        textBounds = new Rect();

        gradientColors = new int[]{
                ContextCompat.getColor(getContext(), R.color.dashboard_gradient_top),
                ContextCompat.getColor(getContext(), R.color.dashboard_gradient_bottom)
        };
        // Both bitmaps are decoded at construction; onAttachedToWindow may later replace the
        // pointer one.
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wifi_speed_pointer);
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wifi_bg);
    }

    public final int dpToPx(int dp) {
        // Uses system display metrics rather than the view's context, and truncates the float
        // result: 3 dp at density 2.625 is 7.875, stored as 7.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
        return px;
    }

    public final int spToPx(int sp) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm);
        return px;
    }

    public double scaleSpeed(int velocity) {
        double v = velocity;
        // Values above 1024 are divided by 1024 and then rounded half-up to one decimal. So 1536
        // gives 1.5, 1000 stays 1000.0, and exactly 1024 stays 1024.0 because the test is strict.
        if (v > 1024) {
            v = v / 1024D;
        }
        BigDecimal b = new BigDecimal(v);
        double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f1;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        // centerY also uses the width because onMeasure sizes the dial as a square whose side is
        // the width. With vertical padding the view is taller, and the centre sits in the top
        // square.
        centerY = w / 2f;
        backgroundRect = new Rect(0, 0, w, h);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //控制组件有padding 时最小size
        padding = Math.max(
                Math.max(getPaddingLeft(), getPaddingTop()),
                Math.max(getPaddingRight(), getPaddingBottom())
        );
        // The largest of the four paddings is applied to every side, which keeps the dial centred.
        setPadding(padding, padding, padding, padding);

        // 控制组件大小
        int sizeWidth = dpToPx(260);
        int desiredWidth = sizeWidth;
        // resolveSize yields 260 dp unless the parent's spec is exact or caps it lower.
        int width = View.resolveSize(desiredWidth, widthMeasureSpec);
        // Example: with a 780 px width, no padding and a 9 px stroke, the radius below is (780 −
        // 18) / 2 = 381.
        int height = width;//表示高等于宽，最终统一控件像正方形，

        // 表盘半径为圆心到控件一边的距离(去除 padding)，再去除线条宽度，才为线条中轴位置
        radius = (width - padding * 2 - strokeWidth * 2) / 2;

        pointAtAngle(radius, startAngle);
        pointAtAngle(radius, startAngle + sweepAngle);

        // The paddings are added on top of the square, so the view is taller than it is wide
        // whenever vertical padding is set.
        setMeasuredDimension(width, getPaddingTop() + height + getPaddingBottom());
        // Both vertical edges use getMeasuredWidth, which keeps the arc rectangle square.
        arcBounds.set(getPaddingLeft() + strokeWidth,
                getPaddingTop() + strokeWidth,
                getMeasuredWidth() - getPaddingRight() - strokeWidth,
                getMeasuredWidth() - getPaddingBottom() - strokeWidth);

        paint.setTextSize(spToPx(16));
        // The first label's height, together with labelInset and a further 30 dp, sets how far
        // labelBounds is inset on each side.
        paint.getTextBounds(scaleLabels[0], 0, scaleLabels[0].length(), textBounds);
        labelBounds.set(getPaddingLeft() + labelInset + textBounds.height() + dpToPx(30),
                getPaddingTop() + labelInset + textBounds.height() + dpToPx(30),
                getMeasuredWidth() - getPaddingRight() - labelInset - textBounds.height() - dpToPx(30),
                getMeasuredWidth() - getPaddingBottom() - labelInset - textBounds.height() - dpToPx(30));
        //指针距离刻度线的距离
        pointerRadius = radius - dpToPx(30);
        //刻度线的长度
        tickLength = dpToPx(25);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x, y;
        double scaledSpeed = scaleSpeed(velocity);
        String unit = this.unitKb;
        if (velocity > 1024) {
            unit = this.unitMb;
        }
        // Example: velocity 3072 gives 104.125 here, so the pointer angle below is 152 + 104.125 =
        // 256.125.
        float velocityAngle = velocityToAngle(velocity);

        // 绘制背景
        canvas.drawBitmap(backgroundBitmap, null, backgroundRect, paint);

        x = (float) (centerX + Math.cos(Math.toRadians(startAngle - 180)) * radius);
        y = (float) (centerY + Math.sin(Math.toRadians(startAngle - 180)) * radius);

        // 指针指向
        float angle = startAngle + velocityAngle;
        paint.setStyle(Paint.Style.FILL);
        //设置固定指针颜色
        paint.setColor(ContextCompat.getColor(getContext(), R.color.dashboard_pointer_color));
        // The bitmap is translated first and then rotated about the centre. Rotating by angle + 90
        // leaves it unturned at 270, straight up on screen, so its upward axis ends on the
        // velocity angle.
        Bitmap pointBitmap = pointerBitmap;
        // Places the bitmap so its horizontal middle, and the point 85% down its height, sit on
        // the dial centre; that point becomes the pivot of the rotation.
        x = centerX - pointBitmap.getWidth() / 2;
        y = centerY - pointBitmap.getHeight() * 0.85f;
        //重置矩阵
        matrix.reset();
        //移动矩阵，此时就是改变矩阵原点坐标
        matrix.postTranslate(x, y);
        //绕圆心旋转
        matrix.postRotate(angle + 90, centerX, centerY);
        //原bitmap坐标+改变的坐标，再进行旋转，就得到了效果
        canvas.drawBitmap(pointBitmap, matrix, paint);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After onDetachedFromWindow recycled the pointer, reattaching decodes it again; otherwise
        // the bitmap from init is kept.
        if (pointerBitmap == null) {
            pointerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wifi_speed_pointer);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pointerBitmap != null) {
            // Nulled after recycling so that onAttachedToWindow knows to decode a new one.
            pointerBitmap.recycle();
            pointerBitmap = null;
        }
    }

    public final float velocityToAngle(int velocity) {
        float angle = 0;
        // segmentAngle is 238 / 8 = 29.75°. Each branch adds the whole segments below its lower
        // bound, then a fraction of one segment. For 3072 that is 3 × 29.75 + 29.75 × 1024 / 2048
        // = 89.25 + 14.875 = 104.125.
        float segmentAngle = 1.0f * sweepAngle / segmentCount;
        if (velocity > 40 * 1024) {
            // Above 40 × 1024 the excess is divided by 100 × 1024, so maxVelocity 102400 reaches
            // 208.25 + 29.75 × 61440 / 102400 = 208.25 + 17.85 = 226.1°.
            angle = segmentAngle * 7 + segmentAngle * (velocity - 40 * 1024) / (100 * 1024f);
        } else if (velocity > 10 * 1024) {
            angle = segmentAngle * 6 + segmentAngle * (velocity - 10 * 1024) / (30 * 1024f);
        } else if (velocity > 6 * 1024) {
            angle = segmentAngle * 5 + segmentAngle * (velocity - 6 * 1024) / (4 * 1024f);
        } else if (velocity > 4 * 1024) {
            angle = segmentAngle * 4 + segmentAngle * (velocity - 4 * 1024) / (2 * 1024f);
        } else if (velocity > 2 * 1024) {
            angle = segmentAngle * 3 + segmentAngle * (velocity - 2 * 1024) / (2 * 1024f);
        } else if (velocity > 1024) {
            angle = segmentAngle * 2 + segmentAngle * (velocity - 1024) / (1024f);
        } else if (velocity > 512) {
            angle = segmentAngle * 1 + segmentAngle * (velocity - 512) / (512f);
        } else {
            // Zero maps to 0°, the start of the dial.
            angle = segmentAngle * velocity / (512f);
        }
        return angle;
    }

    public int getVelocity() {
        return velocity;
    }

    public void setVelocity(int velocity1) {
        // Returns without any change when the value is the same, lies outside 0 to maxVelocity
        // (102400), or animation is off. This method never writes velocity itself.
        if (velocity == velocity1) {
            return;
        }
        if (velocity1 < minVelocity || velocity1 > maxVelocity) {
            return;
        }
        if (!animationEnabled) {
            return;
        }
        // Animates from the current value to the target over 900 ms; the per-frame and end
        // handling sit in the two listener classes, which are given this view.
        ValueAnimator animator = ValueAnimator.ofInt(getVelocity(), velocity1);
        animator.setDuration(900);
        animator.addUpdateListener(new VelocityUpdateListener(this));
        animator.addListener(new VelocityAnimatorListener(this));
        animator.start();
    }

    public static int setVelocityValue(DashboardView view, int velocity) {
        // Writes the field only; it neither checks the range nor redraws the view.
        view.velocity = velocity;
        return velocity;
    }

    public static boolean setAnimationEnabled(DashboardView view, boolean enabled) {
        // Only changes the flag that setVelocity checks when it starts; an animator that has
        // already started is left running.
        view.animationEnabled = enabled;
        return enabled;
    }
}
