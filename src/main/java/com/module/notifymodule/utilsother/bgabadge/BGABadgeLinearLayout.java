/*
 * A LinearLayout that draws a badge and routes touch handling through a BadgeHelper. The helper is
 * built in the two-argument constructor with the badge placed at the right centre. dispatchDraw
 * draws the badge after the children so it sits on top of them. All touch events go to the helper,
 * which can use superOnTouchEvent to get the plain LinearLayout handling.
 */
package com.module.notifymodule.utilsother.bgabadge;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import lib.modules.notify.view.badge.BadgeHelper;
import lib.modules.notify.view.badge.BadgeHost;
import lib.modules.notify.view.badge.DragDismissDelegate;

public class BGABadgeLinearLayout extends LinearLayout implements BadgeHost {
    public BadgeHelper badgeHelper;

    public BGABadgeLinearLayout(Context context) {
        // Chains to the two-argument constructor with null attributes, so the helper is created on
        // this path too.
        this(context, null);
    }

    public BGABadgeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgeHelper = new BadgeHelper(this, context,
                attrs, BadgeHelper.BadgePosition.RightCenter);
    }

    @Override
    public boolean superOnTouchEvent(MotionEvent event) {
        // Exposes the LinearLayout handler that onTouchEvent below overrides.
        return super.onTouchEvent(event);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        badgeHelper.drawBadge(canvas);
    }

    public BadgeHelper getBadgeViewHelper() {
        return badgeHelper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper decides the return value, so whether touches are consumed depends on it and
        // not on LinearLayout.
        return badgeHelper.onTouchEvent(event);
    }

    public void showTextBadge(String badgeText) {
        badgeHelper.showTextBadge(badgeText);
    }

    public void setDragDismissDelegage(DragDismissDelegate delegage) {
        // Forwards to the helper; the helper keeps the delegate.
        badgeHelper.setDragDismissDelegate(delegage);
    }
}
