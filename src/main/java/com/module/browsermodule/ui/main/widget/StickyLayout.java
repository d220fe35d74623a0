package com.module.browsermodule.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import browser.search.layout.StickyAnimThread;

/**
 * A header above a content part. Dragging up folds the header away and dragging down opens it
 * again; on release it settles fully open or fully folded. The content may take the drag back only
 * when its listener agrees (for example while it is scrolled to its top).
 */
public class StickyLayout extends LinearLayout {

    public View header;
    public int originalHeaderHeight;
    public int headerHeight;
    public boolean hasContent = true;
    public int touchSlop;
    public float lastY;
    public float downY;
    public OnGiveUpTouchEventListener giveUpTouchEventListener;
    public OnHeaderScrollListener headerScrollListener;

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void applyOffset(StickyLayout layout, int height) {
        layout.setHeaderHeight(height);
    }

    public void setOnGiveUpTouchEventListener(OnGiveUpTouchEventListener listener) {
        giveUpTouchEventListener = listener;
    }

    public void setOnHeaderScrollListener(OnHeaderScrollListener listener) {
        headerScrollListener = listener;
    }

    /**
     * Without content there is nothing to scroll up to, so the header stays as it is.
     */
    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        header = getChildAt(0);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (originalHeaderHeight == 0 && header != null) {
            originalHeaderHeight = header.getMeasuredHeight();
            headerHeight = originalHeaderHeight;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!hasContent || originalHeaderHeight == 0) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop) {
                    return false;
                }
                // Up folds an open header; down opens a folded one when the content gives the touch up.
                if (dy < 0 && headerHeight > 0) {
                    return true;
                }
                return dy > 0 && headerHeight < originalHeaderHeight && giveUpTouchEventListener != null
                        && giveUpTouchEventListener.canInterceptTouch(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderHeight((int) (headerHeight + ev.getY() - lastY));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = headerHeight > originalHeaderHeight / 2 ? originalHeaderHeight : 0;
                smoothSetHeaderHeight(headerHeight, target, 300);
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves the header in 10 ms steps on another thread; each step is posted back to this view.
     */
    public void smoothSetHeaderHeight(int from, int to, long duration) {
        int steps = (int) (duration / 10) + 1;
        float stepSize = (to - from) / (float) steps;
        new StickyAnimThread(this, "Thread#smoothSetHeaderHeight", steps, to, from, stepSize).start();
    }

    public void setHeaderHeight(int height) {
        if (header == null || originalHeaderHeight == 0) {
            return;
        }
        height = Math.max(0, Math.min(height, originalHeaderHeight));
        headerHeight = height;
        header.getLayoutParams().height = height;
        header.requestLayout();
        if (headerScrollListener != null) {
            headerScrollListener.onHeaderScroll(height / (float) originalHeaderHeight);
        }
    }

    public interface OnGiveUpTouchEventListener {
        boolean canInterceptTouch(MotionEvent ev);
    }

    /**
     * progress is 1 with the header fully open and 0 when it is folded away.
     */
    public interface OnHeaderScrollListener {
        void onHeaderScroll(float progress);
    }
}
