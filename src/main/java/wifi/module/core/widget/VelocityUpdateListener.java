/*
 * On each animation frame, passes the animated value to the gauge and asks it to redraw.
 */
package wifi.module.core.widget;

import android.animation.ValueAnimator;

import com.module.wifi.widght.DashboardView;

/**
 * Moves the gauge's pointer to each value of its velocity animation.
 */
public class VelocityUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final DashboardView view;

    public VelocityUpdateListener(DashboardView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an Integer value, such as an int animator produces; any other type
        // throws.
        DashboardView.setVelocityValue(view, (Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
