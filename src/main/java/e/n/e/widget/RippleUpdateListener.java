/*
 * On each animation frame, copies the animator's Integer value into the button's ripple progress
 * and redraws the button; a value that is not an Integer makes the cast fail.
 */
package e.n.e.widget;

import android.animation.ValueAnimator;

import com.briveto.comm.widget.MyRippleButton;

public class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MyRippleButton button;

    public RippleUpdateListener(MyRippleButton rippleButton) {
        this.button = rippleButton;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        MyRippleButton.setRippleProgress(this.button, ((Integer) it.getAnimatedValue()).intValue());
        this.button.invalidate();
    }
}
