/*
 * Turns the gauge's animation flag off through DashboardView's static setter when an animation
 * starts, and back on when it ends.
 */
package wifi.module.core.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.module.wifi.widght.DashboardView;

/**
 * Keeps the gauge from starting another velocity animation while one runs.
 */
public class VelocityAnimatorListener extends AnimatorListenerAdapter {

    public final DashboardView view;

    public VelocityAnimatorListener(DashboardView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        DashboardView.setAnimationEnabled(view, false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The platform also calls onAnimationEnd after a cancel, so a cancelled animation
        // re-enables it as well.
        DashboardView.setAnimationEnabled(view, true);
    }
}
