/*
 * Animator listener bound to one view: each time an animation it is attached to starts, the view
 * is set visible; end, cancel and repeat keep the adapter's empty defaults.
 */
package e.n.e.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listens to a ripple view's ring animations: the view shows as soon as they start.
 */
public class RippleAnimatorListener extends AnimatorListenerAdapter {

    public final View rippleView;

    public RippleAnimatorListener(View rippleView) {
        this.rippleView = rippleView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        rippleView.setVisibility(View.VISIBLE);
    }
}
