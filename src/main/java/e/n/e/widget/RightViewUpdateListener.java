/*
 * On each animation frame, stores the animated length on the RightView, extracts the path segment
 * from 0 to that length into the view's animated path, and redraws the view.
 */
package e.n.e.widget;

import android.animation.ValueAnimator;

import com.briveto.comm.widget.RightView;

public class RightViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RightView rightView;

    public RightViewUpdateListener(RightView rightView) {
        this.rightView = rightView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        // The animator must produce Integer values, or this cast fails.
        RightView.setAnimatedLength(this.rightView, ((Integer) it.getAnimatedValue()).intValue());
        RightView.getPathMeasure(this.rightView).getSegment(0.0F, RightView.getAnimatedLength(this.rightView), RightView.getAnimatedPath(this.rightView), true);
        this.rightView.invalidate();
    }
}
