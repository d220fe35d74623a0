/*
 * Runs the second half of a flip. When the outgoing view's animator ends, that view is hidden, the
 * incoming animator starts and the incoming view is shown. ViewAnimUtils.flipViews attaches it to
 * the outgoing animator.
 */
package wifi.network;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animator listener for flip animation.
 */
public final class FlipAnimatorListener extends AnimatorListenerAdapter {

    public final View fromView;
    public final ObjectAnimator toAnimator;
    public final View toView;

    public FlipAnimatorListener(View fromView, ObjectAnimator toAnimator, View toView) {
        this.fromView = fromView;
        this.toAnimator = toAnimator;
        this.toView = toView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fromView.setVisibility(View.GONE);
        toAnimator.start();
        toView.setVisibility(View.VISIBLE);
    }
}
