/*
 * Draws a 4x3 keypad (digits 1 to 9, then back, 0 and delete) and turns taps into InputListener
 * callbacks. Key centers are computed lazily on the first onDraw from the view size and a bitmap
 * height, and touches are ignored until that has happened. A tap counts only when the key under
 * the finger at the down event is the same key the last down or move event found. Digits are
 * appended to enteredKeys, delete removes the last entry and back reports a cancel. Once four or
 * more entries are held, the list goes to onPasswordComplete and is then cleared.
 */
package com.module.applockmodule.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.module.applockmodule.R;

import e.j.a.point.Point;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 九宫格视图
 */
public class NumberLockView extends View {
    public float touchY;
    public float touchX;

    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Bitmap pressBitmap;
    public Bitmap transBitmap;
    public Bitmap deleteBitmap;
    public Bitmap backBitmap;
    public boolean lockApp;//锁的应用

    /**
     * Indexed as points[row][col]; row 3 holds back, 0 and delete in columns 0, 1 and 2.
     */
    public Point[][] points = new Point[4][3];
    /**
     * Used both as the touch hit radius and as the offset that places the press background over a
     * key center.
     */
    public float dotRadius;//按键区域的半径

    /**
     * Set once by layoutPoints and never reset, so key positions are not recomputed if the view
     * size changes later.
     */
    public boolean layoutReady = false;

    /**
     * Every released key is added here so resetTouchedPoints can clear its press mark.
     */
    public ArrayList<Point> touchedPoints = new ArrayList<>();

    /**
     * Each holds {row, col}, or null when the finger is outside every key circle.
     */
    public int[] downPoint;
    public int[] currentPoint;

    public ArrayList<Integer> enteredKeys = new ArrayList<>();

    public InputListener listener;

    public NumberLockView(Context context) {
        super(context);
    }

    public NumberLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after the view has a size, since it reads getWidth and getHeight; lockApp picks the
     * text size, text color and press bitmap.
     */
    public final void layoutPoints() {
        if (!lockApp) {
            textPaint.setTextSize(getResources().getDimension(R.dimen.applock_number_password_textsize));
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
            transBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_trans);
            pressBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_number_password_press);
            deleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_number_password_press_delete);
        } else {
            textPaint.setTextSize(getResources().getDimension(R.dimen.applock_number_password_locker_textsize));
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.common_white_color));
            transBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_trans);
            pressBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_number_password_normal);
            deleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_number_password_press_delete);
        }
        backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_password_back);

        // Integer division, so an odd height rounds down: 81 gives a radius of 40.
        dotRadius = transBitmap.getHeight() / 2;

        int width = getWidth();
        int height = getHeight();
        // With width 600, height 800 and radius 40, the column gap is (600 - 80) / 2 = 260 and the
        // row gap is (800 - 80) / 3 = 240, giving x centers 40, 300, 560 and y centers 40, 280,
        // 520, 760.
        float colSpace = (width - dotRadius * 2) / 2;//水平两个点之间的距离
        float rowSpace = (height - dotRadius * 2) / 3;//垂直两个点之间的距离
        //1 2 3
        //4 5 6
        //7 8 9
        //0
        points[0][0] = new Point(dotRadius, dotRadius);
        points[0][1] = new Point(dotRadius + colSpace, dotRadius);
        points[0][2] = new Point(width - dotRadius, dotRadius);

        points[1][0] = new Point(dotRadius, rowSpace + dotRadius);
        points[1][1] = new Point(dotRadius + colSpace, rowSpace + dotRadius);
        points[1][2] = new Point(width - dotRadius, rowSpace + dotRadius);

        points[2][0] = new Point(dotRadius, rowSpace * 2 + dotRadius);
        points[2][1] = new Point(dotRadius + colSpace, rowSpace * 2 + dotRadius);
        points[2][2] = new Point(width - dotRadius, rowSpace * 2 + dotRadius);

        points[3][0] = new Point(dotRadius, height - dotRadius);
        points[3][1] = new Point(dotRadius + colSpace, height - dotRadius);
        points[3][2] = new Point(width - dotRadius, height - dotRadius);

        layoutReady = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutReady) {
            layoutPoints();
        }
        drawKeys(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!layoutReady) {
            // Returning false before layout leaves the gesture unconsumed.
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint = getSelectedPoint();
                currentPoint = getSelectedPoint();
                if (downPoint != null) {
                    // Marks the key as pressed so drawKeys paints its press background.
                    points[downPoint[0]][downPoint[1]].index = Point.ONE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // If the finger slides off every key, currentPoint becomes null and the release
                // will not count as a tap.
                currentPoint = getSelectedPoint();
                break;
            case MotionEvent.ACTION_UP:
                if (downPoint != null) {
                    int row = downPoint[0];
                    int col = downPoint[1];
                    // currentPoint is not recomputed on ACTION_UP, so the decision uses the
                    // position from the last down or move event.
                    if (currentPoint != null && samePoint(currentPoint, downPoint)) {
                        if (row == 3 && col == 2) {//delete key
                            // Delete on an empty list does nothing and fires no callback.
                            if (enteredKeys.size() > 0) {
                                enteredKeys.remove(enteredKeys.size() - 1);
                                if (listener != null) {
                                    // The listener receives the number of entries remaining after
                                    // the removal.
                                    listener.onDigitRemoved(enteredKeys.size());
                                }
                            }
                        } else if (row == 3 && col == 0) {//back key
                            if (listener != null) {
                                listener.onCancelClick();
                            }
                        } else {
                            // Stores the grid position row * 3 + col, so key 1 stores 0, key 5
                            // stores 4 and key 0 stores 10.
                            enteredKeys.add(row * 3 + col);
                            if (listener != null) {
                                // Passes the zero-based position of the new entry, so the first
                                // digit reports 0.
                                listener.onDigitEntered(enteredKeys.size() - 1);
                            }
                        }
                    }
                    // Added even when the tap did not count, so the press mark is still cleared
                    // below.
                    touchedPoints.add(points[row][col]);
                    //点放手
                    downPoint = null;
                }
                // Runs on every release, including when the press began outside all keys.
                resetTouchedPoints();
                if (listener != null) {
                    // The listener receives the live list, which is cleared right after the call
                    // returns, so anything it needs later must be copied.
                    if (enteredKeys != null && enteredKeys.size() >= 4) {//至少4个数字视为完成密码
                        listener.onPasswordComplete(enteredKeys);
                        clearEnteredKeys();
                    }
                }
                break;
        }
        postInvalidate();
        // Once laid out, the view consumes every touch event.
        return true;
    }

    /**
     * Scans rows then columns and returns the first key whose center is strictly closer than
     * dotRadius to the touch.
     */
    private int[] getSelectedPoint() {
        Point touchPoint = new Point(touchX, touchY);
        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j++) {
                if (points[i][j].distanceTo(touchPoint) < dotRadius) {
                    return new int[]{i, j};
                }
            }
        }
        return null;
    }

    /**
     * The delete bitmap is centered on key (3, 2). Label text is shifted left by a third of the
     * radius and its baseline down by half the radius, to sit roughly on the key center; position
     * (3, 0) gets no label here.
     */
    public final void drawKeys(Canvas canvas) {
        //绘制删除键
        canvas.drawBitmap(deleteBitmap,
                points[3][2].x - deleteBitmap.getWidth() / 2,
                points[3][2].y - deleteBitmap.getHeight() / 2,
                textPaint);
        boolean lockStyle = lockApp;
        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j++) {
                // Only keys still marked pressed get the background drawn, with its top-left
                // corner one radius up and left of the center.
                if (points[i][j].index != Point.ZERO && points[i][j].index == Point.ONE) {
                    //绘制按下的按键背景
                    canvas.drawBitmap(pressBitmap,
                            points[i][j].x - dotRadius,
                            points[i][j].y - dotRadius,
                            textPaint);
                }
                //绘制按键数字
                if (i == 3) {
                    if (j == 1) {//0键
                        canvas.drawText("0", points[i][j].x - dotRadius / 3, points[i][j].y + dotRadius / 2, textPaint);
                    }
                } else {
                    // Rows 0 to 2 are labeled i * 3 + j + 1, so (1, 2) shows 6.
                    canvas.drawText((i * 3 + j + 1) + "", points[i][j].x - dotRadius / 3, points[i][j].y + dotRadius / 2, textPaint);
                }
            }
        }
    }

    /**
     * Compares element by element; the arrays from getSelectedPoint always hold two values.
     */
    public final boolean samePoint(int[] p1, int[] p2) {
        if (p1.length != p2.length) {
            return false;
        }
        for (int i = 0; i < p1.length; i++) {
            if (p1[i] != p2[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the press mark on every collected key and schedules a redraw.
     */
    public void resetTouchedPoints() {
        if (touchedPoints.size() != 0) {
            Iterator<Point> iterator = touchedPoints.iterator();
            while (iterator.hasNext()) {
                Point p = iterator.next();
                p.index = Point.ZERO;
            }
        }
        this.postInvalidate();
    }

    public void clearEnteredKeys() {
        if (enteredKeys.size() != 0) {
            enteredKeys.clear();
        }
    }

    /**
     * Takes effect only in layoutPoints, which runs only while layoutReady is false, so it must be
     * called before the first draw.
     */
    public void setLockApp(boolean lockApp) {
        this.lockApp = lockApp;
    }

    /**
     * Sets the only listener; null is allowed, since every callback site checks for it.
     */
    public void setOnDrawFinishedListener(InputListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback is made from onTouchEvent on ACTION_UP.
     */
    public interface InputListener {

        void onDigitEntered(int keyNum);

        void onDigitRemoved(int digitsCount);

        boolean onPasswordComplete(List<Integer> digits);

        void onCancelClick();
    }

}
