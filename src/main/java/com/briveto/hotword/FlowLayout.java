/*
 * Places children left to right and wraps to a new row when the next one would pass the available
 * width. onMeasure measures the children, then computeLayout positions each one and stores its
 * frame as a Rect in the child's tag. onLayout only reads those tags back, so it depends on a
 * measure pass having run since the children changed. Every child must carry MarginLayoutParams,
 * because computeLayout casts to that type.
 */
package com.briveto.hotword;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {


    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * suggestedWidth is the furthest right edge a child's outer box, margins included, may reach;
     * the map returns the content width and the height including top and bottom padding.
     */
    public final Map<String, Integer> computeLayout(int suggestedWidth) {
        /**
         * allChildWidth：在非EXACTLY条件下，所有的子ViewGroup排列后一行中的最大宽度
         * allChildHeight：在非EXACTLY条件下，默认的仅仅是所有的子View排列后需要的高度，
         * 应该再加上本身的padding的值
         */
        Map<String, Integer> retMap = new HashMap<>();

        // 运行时屏幕横竖屏幕切换等会再次调用，由于没有切换ViewGroup实例，因此需要复位下面两个值
        int offsetX = getPaddingLeft();
        int offsetY = getPaddingTop();
        // 记录每一行的行高
        int lineMaxHeight = 0;
        // Stays true only when no child wrapped, and decides whether the width is the real row
        // length or the full allowance.
        boolean singleLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            // 注意：这里仅仅是简单排列(动态列表显示时可以用这个)
            View child = getChildAt(i);
            int childMeasuredWidth = child.getMeasuredWidth();
            int childMeasuredHeight = child.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childRealWidth = childMeasuredWidth + lp.leftMargin + lp.rightMargin;
            int childRealHeight = childMeasuredHeight + lp.topMargin + lp.bottomMargin;
            lineMaxHeight = Math.max(lineMaxHeight ,childRealHeight);
            // With paddingLeft 0, an allowance of 300 and three children 120 wide and 40 tall, the
            // first two end at 120 and 240; the third would reach 360, so it starts a new row at
            // offsetY 40 and ends at 120.
            if (offsetX + childRealWidth > suggestedWidth) {
                singleLine = false;
                offsetX = getPaddingLeft();
                offsetY += lineMaxHeight;
                lineMaxHeight = childRealHeight;
            }
            offsetX += childRealWidth;

            // offsetX is already past the child, so its left edge is offsetX minus the full outer
            // width plus the left margin; the frame is the box inside the margins.
            Rect frame = new Rect((offsetX - childRealWidth + lp.leftMargin), (offsetY + lp.topMargin), (offsetX - lp.rightMargin), (offsetY + childRealHeight - lp.bottomMargin));
            // The tag carries the frame from measure to onLayout, so any other value kept in this
            // child's tag is overwritten here.
            child.setTag(frame);
        }
        // 单行
        if (singleLine) {
            retMap.put("allChildWidth", offsetX);
        } else {
            retMap.put("allChildWidth", suggestedWidth);
        }
        // For the example above this is 40 + 40 plus the bottom padding; left and top padding are
        // already inside offsetX and offsetY.
        retMap.put("allChildHeight", offsetY + lineMaxHeight + getPaddingBottom());

        return retMap;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect frame = (Rect) getChildAt(i).getTag();
            child.layout(frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获得childView的测量值（期望尺寸）
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int mViewGroupWidth = 0;
        int mViewGroupHeight = 0;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Passing the width minus the right padding makes rows wrap before they run into that
        // padding.
        Map<String, Integer> m = computeLayout(widthSize - getPaddingRight());

        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                mViewGroupWidth = widthSize;
                break;
            // In AT_MOST mode the view shrinks to the length of its single row, or takes the full
            // given width once any child has wrapped.
            case MeasureSpec.AT_MOST:
                mViewGroupWidth = m.get("allChildWidth");
                break;

            default:
                break;

        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                mViewGroupHeight = heightSize;
                break;
            // An unspecified or bounded height takes the height the rows need.
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                mViewGroupHeight = m.get("allChildHeight");
                break;
            default:
                break;
        }

        // 必须要做这个
        setMeasuredDimension(mViewGroupWidth, mViewGroupHeight);
    }

}
