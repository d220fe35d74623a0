package e.n.e.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.briveto.comm.widget.RippleAnimationView;

/**
 * Listener of the ripple's animator set: once the set has ended the ripple counts as not running,
 * so a later start() plays it again.
 */
public class RippleAnimatorListener extends AnimatorListenerAdapter {
    public final RippleAnimationView view;

    public RippleAnimatorListener(RippleAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.running = false;
    }
}
