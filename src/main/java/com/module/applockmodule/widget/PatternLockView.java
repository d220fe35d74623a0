/*
 * Draws a three-by-three grid of cell bitmaps for pattern entry, plus a fourth row whose middle
 * cell serves as a back button when lockApp is set, and turns a finger drag into an ordered list
 * of cell ids from 0 to 8. onDraw builds the cell positions from the measured size through
 * initLayout the first time it runs, then paints the nine cells by their index state and draws
 * lines between the selected cells. onTouchEvent works on the same cells, selection lists and
 * touch fields. A down resets the grid and picks the first cell, and each move appends new cells
 * and fills in a skipped middle cell between two corners. An up passes the ids to
 * OnDrawFinishedListener.verifyPattern and marks the path as an error if it is rejected.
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
import java.util.List;

public class PatternLockView extends View {
    /**
     * bitmap
     */
    public Bitmap bitmapNormal, bitmapPressed, bitmapError, bitmapBack, bitmapNumber;
    /**
     * Half the height of the back bitmap, used to centre it on cells[3][1]; it is set only when
     * lockApp is true.
     */
    public float backRadius;
    /**
     * bitmap radius and spacing between the cells
     */
    public float bitmapRadius, columnSpacing, rowSpacing;
    public int offsetX;
    /**
     * Captured once in initLayout; nothing here clears initialized, so a later size change does
     * not move the cells.
     */
    public int viewWidth, viewHeight;
    /**
     * Touch coordinates
     */
    public float touchX, touchY;
    /**
     * linePaint draws segments that start at a pressed cell and errorLinePaint draws segments that
     * start at an error cell; drawConnection picks one by the start point's index.
     */
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            linePaint = new Paint(), errorLinePaint = new Paint();
    /**
     * Callback after completing the gesture drawing
     */
    public OnDrawFinishedListener listener = null;
    /**
     * An array of ordered points
     */
    public Point[][] cells = new Point[4][3];
    /**
     * initialized gates touch handling and the lazy layout; drawing is true from a down that lands
     * on a cell until the next up.
     */
    public boolean initialized = false, drawing = false;
    /**
     * Kept in step: selectedCells holds the path in touch order and selectedIds holds the matching
     * row * 3 + column ids.
     */
    public ArrayList<Point> selectedCells = new ArrayList<>();
    public ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * Row and column of the last cell added, kept as floats so they can be compared with the float
     * midpoint math in the move handler.
     */
    public float lastRow, lastColumn;
    public boolean lockApp;

    public PatternLockView(Context context) {
        super(context);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatternLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Initialization layout
     */
    public final void initLayout() {
        errorLinePaint.setColor(getResources().getColor(R.color.applock_password_pattern_wrong));
        errorLinePaint.setStrokeWidth(getResources().getDimension(R.dimen.applock_pattern_password_press_line));

        if (!lockApp) {
            bitmapNormal = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_pattern_normal);
            bitmapPressed = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_pattern_pressed);
            bitmapError = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_pattern_error);
            linePaint.setColor(ContextCompat.getColor(getContext(), (R.color.white)));
        } else {
            linePaint.setColor(ContextCompat.getColor(getContext(), (R.color.white)));
            bitmapNormal = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_pattern_normal);
            bitmapPressed = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_pattern_pressed);
            bitmapError = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_pattern_error);
        }
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.applock_pattern_password_press_line));

        // getHeight is an int, so the halving truncates before the float conversion: a bitmap 101
        // pixels high gives a radius of 50.
        bitmapRadius = bitmapNormal.getHeight() / 2;
        viewWidth = getWidth();
        viewHeight = getHeight();
        int offsetX = Math.abs(viewWidth - viewHeight) / 2;
        // Three columns sit at the left edge, the centre and the right edge, inset by the radius:
        // width 600 and radius 50 give spacing 250 and centres at 50, 300 and 550.
        columnSpacing = (viewWidth - bitmapRadius * 2) / 2;
        if (!lockApp) {
            // With two gaps, row 2 lands at height minus radius, the same y as row 3, so without
            // lockApp the fourth row overlaps the third and the row-major hit test always finds
            // row 2 first.
            rowSpacing = (viewHeight - bitmapRadius * 2) / 2;
        } else {
            // Three gaps make room for the back row: height 800 and radius 50 give spacing about
            // 233.3 and rows at 50, 283.3, 516.7 and 750.
            rowSpacing = (viewHeight - bitmapRadius * 2) / 3;
            this.offsetX = offsetX;

            bitmapBack = BitmapFactory.decodeResource(getResources(), R.drawable.ic_back_lock);
            bitmapNumber = BitmapFactory.decodeResource(getResources(), R.mipmap.applock_number_password_normal);
            backRadius = bitmapBack.getHeight() / 2;
        }

        //Set the point array
        cells[0][0] = new Point(bitmapRadius, bitmapRadius);
        cells[0][1] = new Point(bitmapRadius + columnSpacing, bitmapRadius);
        cells[0][2] = new Point(viewWidth - bitmapRadius, bitmapRadius);
        cells[1][0] = new Point(bitmapRadius, bitmapRadius + rowSpacing);
        cells[1][1] = new Point(bitmapRadius + columnSpacing, bitmapRadius + rowSpacing);
        cells[1][2] = new Point(viewWidth - bitmapRadius, bitmapRadius + rowSpacing);
        cells[2][0] = new Point(bitmapRadius, bitmapRadius + rowSpacing * 2);
        cells[2][1] = new Point(bitmapRadius + columnSpacing, bitmapRadius + rowSpacing * 2);
        cells[2][2] = new Point(viewWidth - bitmapRadius, bitmapRadius + rowSpacing * 2);

        // Row 3 is never drawn as pattern cells; only its middle cell is used, as the back button
        // position and hit target.
        cells[3][0] = new Point(bitmapRadius, viewHeight - bitmapRadius);
        cells[3][1] = new Point(bitmapRadius + columnSpacing, viewHeight - bitmapRadius);
        cells[3][2] = new Point(viewWidth - bitmapRadius, viewHeight - bitmapRadius);

        initialized = true;
    }

    /**
     * @return the row and column of the touched point, or null
     */
    private int[] getSelectedPoint() {
        // Tests the last touch position against every cell in row-major order and returns the
        // first whose centre is closer than bitmapRadius.
        Point curPoint = new Point(touchX, touchY);
        for (int i = 0; i < cells.length; i++)
            for (int j = 0; j < cells[i].length; j++)
                if (cells[i][j].distanceTo(curPoint) < bitmapRadius)
                    return new int[]{i, j};
        return null;
    }

    /**
     * @return the y coordinate of the given row.
     */
    public final float getRowY(float row) {
        // Accepts fractional rows; the move handler passes 0 or 1 here.
        return bitmapRadius + rowSpacing * row;
    }

    /**
     * @return the x coordinate of the given column.
     */
    public final float getColumnX(float column) {
        // Any column other than 0 or 1 maps to the right column, including fractional values.
        if (column == 0) {
            return bitmapRadius;
        } else if (column == 1) {
            return bitmapRadius + columnSpacing;
        } else {
            return viewWidth - bitmapRadius;
        }
    }

    /**
     * @return the row and column of the point at the given position, or null.
     */
    public final int[] getCellAt(float x, float y) {
        Point curPoint = new Point(x, y);
        for (int i = 0; i < cells.length; i++)
            for (int j = 0; j < cells[i].length; j++)
                if (cells[i][j].distanceTo(curPoint) < bitmapRadius)
                    return new int[]{i, j};
        return null;
    }

    /**
     * @param p1     the start point
     * @param p2     the end point
     */
    public final void drawConnection(Canvas canvas, Point p1, Point p2) {
        // A segment takes its colour from its start point; a start point still at ZERO draws
        // nothing.
        if (p1.index == Point.ONE)
            canvas.drawLine(p1.x, p1.y, p2.x, p2.y, linePaint);
        else if (p1.index == Point.TWO)
            canvas.drawLine(p1.x, p1.y, p2.x, p2.y, errorLinePaint);
    }

    /**
     * reset the index of every points
     */
    public void reset() {
        selectedIds.clear();
        selectedCells.clear();
        // Cells stay null until initLayout runs, and reset can be called before the first draw.
        for (int i = 0; i < cells.length; i++)
            for (int j = 0; j < cells[i].length; j++)
                if (cells[i][j] != null)
                    cells[i][j].index = Point.ZERO;
        // postInvalidate schedules a repaint and can be called from any thread.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getWidth and getHeight are still zero before layout, so the grid is built on the first
        // draw instead of in the constructors.
        if (!initialized)
            initLayout();
        drawCells(canvas);
        // Joins each consecutive pair of selected cells, then, while the finger is down, draws a
        // live segment from the last cell to the touch point.
        if (selectedCells.size() > 0) {
            Point p1 = selectedCells.get(0);
            Point p2 = null;
            for (int i = 1; i < selectedCells.size(); i++) {
                p2 = selectedCells.get(i);
                drawConnection(canvas, p1, p2);
                p1 = p2;
            }
            if (drawing)
                drawConnection(canvas, p1, new Point(touchX, touchY));
        }
    }

    /**
     * draw the cells and, when locking an app, the back button
     */
    public final void drawCells(Canvas canvas) {
        // The loop below stops before row 3, so the back bitmap is the only thing drawn for that
        // row.
        if (lockApp) {
            canvas.drawBitmap(bitmapBack, cells[3][1].x - backRadius, cells[3][1].y - backRadius, bitmapPaint);
        }
        for (int i = 0; i < cells.length - 1; i++)
            for (int j = 0; j < cells[i].length; j++) {

                if (cells[i][j].index == Point.ZERO)
                    canvas.drawBitmap(bitmapNormal, cells[i][j].x - bitmapRadius, cells[i][j].y - bitmapRadius, bitmapPaint);
                else if (cells[i][j].index == Point.ONE)
                    canvas.drawBitmap(bitmapPressed, cells[i][j].x - bitmapRadius, cells[i][j].y - bitmapRadius, bitmapPaint);
                else if (cells[i][j].index == Point.TWO)
                    canvas.drawBitmap(bitmapError, cells[i][j].x - bitmapRadius, cells[i][j].y - bitmapRadius, bitmapPaint);

            }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored until the first draw has built the cells.
        if (!initialized)
            return false;
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture starts from a clean grid, so cells left in the pressed or
                // error state by the previous gesture are cleared here.
                reset();
                int[] downPoint = getSelectedPoint();
                if (downPoint != null) {
                    drawing = true;

                    int i = downPoint[0];
                    int j = downPoint[1];
                    lastRow = i;
                    lastColumn = j;
                    // A cell in the back row is never added to the pattern; pressing its middle
                    // cell fires onBackPressed, while drawing still becomes true with an empty
                    // path.
                    if (i != 3) {
                        cells[i][j].index = Point.ONE;
                        selectedCells.add(cells[i][j]);
                        selectedIds.add(i * 3 + j);
                    } else if (j == 1) {
                        if (listener != null) {
                            listener.onBackPressed();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    int[] movePoint = getSelectedPoint();
                    if (movePoint != null) {
                        int i1 = movePoint[0];
                        int j1 = movePoint[1];
                        // Each cell can be entered only once by direct touch, so passing back over
                        // a selected cell adds nothing.
                        if (!selectedCells.contains(cells[i1][j1])) {
                            if (i1 != 3) {
                                // The midpoint fill applies only when both the previous and the
                                // new cell are corners, for example from (0,0) to (2,2), from
                                // (0,0) to (0,2) or from (0,0) to (2,0).
                                if (lastRow != 1.0f
                                        && lastColumn != 1.0f
                                        && i1 != 1
                                        && j1 != 1) {
                                    float currentRow = i1;
                                    float currentColumn = j1;
                                    float rowCenter = Math.abs((lastRow - currentRow) / (float) 2);
                                    float columnCenter = Math.abs((lastColumn - currentColumn) / (float) 2);
                                    float rowY = getRowY(columnCenter);
                                    float columnX = getColumnX(rowCenter);
                                    int[] cellAt = getCellAt(columnX, rowY);
                                    if (cellAt != null) {
                                        // For corner rows 0 and 2 the midpoint is half the
                                        // absolute difference, which is 1; an unchanged row keeps
                                        // its value, so a jump from (0,0) to (0,2) adds (0,1) with
                                        // id 1.
                                        int row = (int) (lastRow - currentRow != 0.0f ? Math.abs((lastRow - currentRow) / (float) 2) : lastRow);
                                        int column = (int) (lastColumn - currentColumn != 0.0f ? Math.abs((lastColumn - currentColumn) / (float) 2) : lastColumn);
                                        cells[row][column].index = Point.ONE;
                                        selectedCells.add(cells[row][column]);
                                        selectedIds.add(row * 3 + column);
                                    }
                                }
                                // The touched cell is added after any filled-in middle cell, so
                                // the ids stay in path order, for example 0, 1, 2.
                                cells[i1][j1].index = Point.ONE;
                                selectedCells.add(cells[i1][j1]);
                                selectedIds.add(i1 * 3 + j1);
                                lastRow = i1;
                                lastColumn = j1;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A rejected pattern, or a completed gesture with no listener, turns every
                // selected cell into the error state; an accepted one stays pressed until the next
                // down.
                if (listener != null && drawing) {
                    if (!listener.verifyPattern(selectedIds))
                        for (Point cell : selectedCells)
                            cell.index = Point.TWO;
                } else
                    for (Point cell : selectedCells)
                        cell.index = Point.TWO;
                // Clears the last position so the next gesture's midpoint check does not start
                // from the old path.
                lastRow = 0;
                lastColumn = 0;
                drawing = false;
                break;
        }
        // Every handled event triggers a repaint and returns true, so the view keeps receiving the
        // rest of the gesture.
        postInvalidate();
        return true;
    }

    /**
     * Add OnDrawFinishedListener Interface listener after connect the password
     */
    public void setOnDrawFinishedListener(OnDrawFinishedListener listener) {
        // Also receives onBackPressed when the back cell is pressed.
        this.listener = listener;
    }

    /**
     * unlock screen or app
     */
    public void setLockApp(boolean lockApp) {
        // Read only once, when initLayout runs on the first draw, so it must be set before the
        // view is first drawn.
        this.lockApp = lockApp;
    }

    /**
     * mark the selected points as wrong
     */
    public void showError() {
        // Gives the current path the same error look as a rejected verifyPattern, for callers that
        // check the ids outside the touch handler.
        for (Point cell : selectedCells)
            cell.index = Point.TWO;
        postInvalidate();
    }

    public interface OnDrawFinishedListener {
        /**
         * Receives the view's own selectedIds list, not a copy, so its contents change when the
         * next gesture resets the view; returning false paints the path as an error.
         */
        boolean verifyPattern(List<Integer> selectedIds);

        /**
         * Called on a down that lands on the middle cell of the back row.
         */
        void onBackPressed();
    }

}
