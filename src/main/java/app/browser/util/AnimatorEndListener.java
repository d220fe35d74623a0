/*
 * Detaches an animator's listeners once its run finishes by passing it to
 * AnimationUtils2.cancelAnimator.
 */
package app.browser.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

/**
 * An animation listener for removing an animation.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ObjectAnimator animator;

    public AnimatorEndListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Because cancelAnimator removes listeners before calling end(), this callback is not
        // triggered a second time.
        AnimationUtils2.cancelAnimator(animator);
    }
}
