/*
 * Draws a pinned group header over an ExpandableListView. Every scroll and every layout pass feed
 * the first visible flat position into refreshTitle. refreshTitle asks the adapter's
 * FloatTitleAdapter state for that row, lets the binder fill the one shared titleView, and lays it
 * out at the top, or pushed up by the next group. dispatchDraw paints that view over the rows, and
 * dispatchTouchEvent turns a still tap on it into a click on titleGroup. Nothing shows until
 * setFloatTitleView has been called and the adapter implements FloatTitleAdapter.
 */
package com.module.clean.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that pins the title of the group at the top while its children scroll
 * under it. The adapter tells per row what the title does (FloatTitleAdapter), and the binder
 * fills the title view for a group.
 */
public class FloatTitleExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /** 1: the group row itself while collapsed (no title), 2: last child of the group, 3: any other row. */
    public interface FloatTitleAdapter {
        int getFloatTitleState(int groupPosition, int childPosition);
    }

    public interface FloatTitleBinder {
        void onBindFloatTitle(View titleView, int groupPosition, boolean expanded);
    }

    /**
     * It is never added as a child here: it is only measured, laid out and drawn by hand, so it
     * gets no touch events of its own.
     */
    public View titleView;
    public FloatTitleBinder binder;
    public boolean titleVisible;
    /**
     * The group the title currently stands for; it is -1 until a title has first been shown, and
     * it keeps its value while the title is hidden.
     */
    public int titleGroup = -1;
    /**
     * This stays true from a DOWN on the title until the finger leaves the title or moves past the
     * touch slop; only while it is true does an UP become a click.
     */
    public boolean titleTouched;
    public float touchDownY;

    public FloatTitleExpandableListView(Context context) {
        super(context);
        // The list listens to its own scroll so that the title follows every scroll; a scroll
        // listener set later by other code replaces this one.
        setOnScrollListener(this);
    }

    public FloatTitleExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public FloatTitleExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    public void setFloatTitleView(View view, FloatTitleBinder binder) {
        this.titleView = view;
        this.binder = binder;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (titleView != null) {
            // The title is measured with the list's own specs so that its height is known before
            // refreshTitle lays it out.
            measureChild(titleView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A layout pass can change the rows without a scroll callback, so the title is refreshed
        // here as well.
        refreshTitle(getFirstVisiblePosition());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (titleView != null && titleVisible) {
            drawChild(canvas, titleView, getDrawingTime());
        }
    }

    /** Places and fills the title for the row at the given flat position. */
    public void refreshTitle(int flatPosition) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (titleView == null || !(adapter instanceof FloatTitleAdapter)) {
            return;
        }
        long packed = getExpandableListPosition(flatPosition);
        int type = getPackedPositionType(packed);
        // A flat position with no group or child behind it, such as a header or footer row, hides
        // the title.
        if (type == PACKED_POSITION_TYPE_NULL) {
            titleVisible = false;
            return;
        }
        int group = getPackedPositionGroup(packed);
        int child = type == PACKED_POSITION_TYPE_CHILD ? getPackedPositionChild(packed) : -1;
        int state = ((FloatTitleAdapter) adapter).getFloatTitleState(group, child);
        if (state == 1) {
            titleVisible = false;
            return;
        }
        titleVisible = true;
        titleGroup = group;
        if (binder != null) {
            binder.onBindFloatTitle(titleView, group, isGroupExpanded(group));
        }
        int height = titleView.getMeasuredHeight();
        int top = 0;
        View first = getChildAt(0);
        // Example: the title is 48 px high and the first row's bottom is at 30. Then top becomes
        // -18, so 18 px of the title slide off above the list.
        if (state == 2 && first != null && first.getBottom() < height) {
            // The next group's row pushes the title up and out.
            top = first.getBottom() - height;
        }
        titleView.layout(0, top, titleView.getMeasuredWidth(), top + height);
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        refreshTitle(firstVisibleItem);
    }

    /**
     * A tap on the pinned title clicks its group; the row under the title gets a cancel instead
     * of the tap. Scrolls pass through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This uses the title's laid-out bottom, so a title that has been pushed up covers less of
        // the list.
        boolean onTitle = titleView != null && titleVisible && ev.getY() <= titleView.getBottom();
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            titleTouched = onTitle;
            touchDownY = ev.getY();
        } else if (!onTitle || Math.abs(ev.getY() - touchDownY) > slop) {
            titleTouched = false;
        }
        if (titleTouched && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            titleTouched = false;
            // The rows see a CANCEL instead of the UP, so the row under the title does not take
            // the tap as its own click.
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(ev);
            // The group is turned back into its flat position, which performItemClick needs, so
            // the list's click handling runs as if the group row itself had been tapped.
            int flat = getFlatListPosition(getPackedPositionForGroup(titleGroup));
            performItemClick(titleView, flat, getExpandableListAdapter().getGroupId(titleGroup));
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
