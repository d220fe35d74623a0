/*
 * Starts the scan header animation on the activity once the attached animation ends.
 */
package app.clean.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.module.clean.ui.main.CleanActivity;

public class CleanAnimationListener extends AnimatorListenerAdapter {
    public final CleanActivity activity;

    public CleanAnimationListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Android also calls onAnimationEnd after a cancel, so the header animation starts even
        // when this animation is cut short.
        CleanActivity.animateScanTopOf(activity);
    }
}
