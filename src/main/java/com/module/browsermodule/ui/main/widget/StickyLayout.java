/*
 * Scrolls its own content with scrollTo instead of moving the children. Layout stacks the header
 * and then the content, and the scroll offset, which setOffset keeps within 0..getMaxOffset,
 * decides how much of the header is hidden. onInterceptTouchEvent decides when a vertical drag
 * belongs to this layout, onTouchEvent follows the finger, and on release smoothSetOffset animates
 * to one end. setOffset also reports the header's visible fraction to OnHeaderScrollListener.
 */
package com.module.browsermodule.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import browser.search.layout.StickyAnimThread;

/**
 * A header above a content part as high as the layout itself. Dragging up moves the header out of
 * sight until the content fills the layout; dragging down brings it back. On release it settles
 * fully open or fully folded. The content may hand the drag back only when its listener agrees.
 * Without content the layout moves only as far as its children need.
 */
public class StickyLayout extends LinearLayout {

    public View header;
    public View content;
    /**
     * When false, the content is measured at its own height instead of the layout's height.
     */
    public boolean hasContent = true;
    /**
     * Drags up to this many pixels are left to the children.
     */
    public int touchSlop;
    /**
     * Updated on every move so scrolling follows the finger step by step; downY stays at the
     * touch-down point for the slop test.
     */
    public float lastY;
    public float downY;
    public OnGiveUpTouchEventListener giveUpTouchEventListener;
    public OnHeaderScrollListener headerScrollListener;

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void applyOffset(StickyLayout layout, int offset) {
        layout.setOffset(offset);
    }

    public void setOnGiveUpTouchEventListener(OnGiveUpTouchEventListener listener) {
        giveUpTouchEventListener = listener;
    }

    public void setOnHeaderScrollListener(OnHeaderScrollListener listener) {
        headerScrollListener = listener;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
        requestLayout();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The first child is taken as the header and the second as the content.
        header = getChildAt(0);
        content = getChildAt(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // The header keeps its full height: what does not fit is reached by moving the layout.
        if (header != null && header.getVisibility() != GONE) {
            header.measure(width, free);
        }
        // Example: a 1000 px layout with a 300 px header gives content 1000 px, children 1300 px
        // in all, and a maximum offset of 300.
        if (content != null && content.getVisibility() != GONE) {
            // The content takes the whole height, so with the header out of sight it fills the layout.
            content.measure(width, hasContent ? MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY) : free);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Children are stacked from the top without padding, so together they can be
                // taller than the layout; the extra part is reached by scrolling.
                child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
                top += child.getMeasuredHeight();
            }
        }
        // Re-clamps the current offset after sizes change, for example when the header shrinks,
        // and reports the new progress.
        setOffset(getScrollY());
    }

    /**
     * How far the layout can move: the header's height with content, else what the children need.
     */
    public int getMaxOffset() {
        if (header == null) {
            return 0;
        }
        if (hasContent) {
            return header.getMeasuredHeight();
        }
        int childrenHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                childrenHeight += getChildAt(i).getMeasuredHeight();
            }
        }
        // Example without content: a 300 px header and 900 px content in a 1000 px layout allow
        // 200 px; children shorter than the layout give 0.
        return Math.max(0, childrenHeight - getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on down lets the children receive the gesture; this layout can
                // take it over later, on a move.
                downY = ev.getY();
                lastY = downY;
                return false;
            case MotionEvent.ACTION_MOVE:
                // dy is measured from the down point and is negative when the finger moves up.
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop) {
                    return false;
                }
                // Up moves an open header away; down brings a moved one back when the content gives up the touch.
                if (dy < 0 && getScrollY() < getMaxOffset()) {
                    return true;
                }
                return dy > 0 && getScrollY() > 0 && giveUpTouchEventListener != null
                        && giveUpTouchEventListener.canInterceptTouch(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving down 20 px lowers the offset by 20, for example from 100 to 80;
                // setOffset clamps the result.
                setOffset((int) (getScrollY() - (ev.getY() - lastY)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearer end: with a maximum of 300, an offset of 160 goes to 300 and
                // an offset of 150 goes back to 0.
                int target = getScrollY() > getMaxOffset() / 2 ? getMaxOffset() : 0;
                smoothSetOffset(getScrollY(), target, 300);
                return true;
            default:
                // Consuming every other event keeps this layout as the receiver of the rest of the
                // gesture.
                return true;
        }
    }

    /**
     * Moves in 10 ms steps on another thread; each step is posted back to this view.
     */
    public void smoothSetOffset(int from, int to, long duration) {
        // A 300 ms duration gives 31 steps, so moving from 160 to 300 adds about 4.52 px per step.
        int steps = (int) (duration / 10) + 1;
        float stepSize = (to - from) / (float) steps;
        new StickyAnimThread(this, "Thread#smoothSetOffset", steps, to, from, stepSize).start();
    }

    public void setOffset(int offset) {
        int max = getMaxOffset();
        // Keeps the offset within 0..max, so callers may pass any value.
        offset = Math.max(0, Math.min(offset, max));
        scrollTo(0, offset);
        if (headerScrollListener != null) {
            // Progress is the visible fraction of the range: a maximum of 300 and an offset of 75
            // give 0.75, and with no range it reports 1.
            headerScrollListener.onHeaderScroll(max == 0 ? 1 : 1 - offset / (float) max);
        }
    }

    public interface OnGiveUpTouchEventListener {
        boolean canInterceptTouch(MotionEvent ev);
    }

    /**
     * progress is 1 with the header fully open and 0 when it is out of sight.
     */
    public interface OnHeaderScrollListener {
        void onHeaderScroll(float progress);
    }
}
