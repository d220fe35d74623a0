/*
 * When the ripple animation ends, resets the button's ripple progress to 0 and clears its rippling
 * flag.
 */
package e.n.e.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.briveto.comm.widget.MyRippleButton;

public class RippleEndListener extends AnimatorListenerAdapter {
    public final MyRippleButton button;

    public RippleEndListener(MyRippleButton myRippleButton) {
        this.button = myRippleButton;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Progress is reset before the flag is cleared, and no redraw is requested here.
        super.onAnimationEnd(animator);
        MyRippleButton.setRippleProgress(this.button, 0);
        this.button.rippling = false;
    }
}
