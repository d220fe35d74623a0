/*
 * On each animation frame, shifts a CustomButton's gradient sideways by the animator's current
 * value and asks the button to redraw.
 */
package ads;

import android.animation.ValueAnimator;

import com.briveto.admodule.CustomButton;

public class ButtonAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomButton button;

    public ButtonAnimatorListener(CustomButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires the animator to produce Float values; any other value type throws
        // ClassCastException.
        float newFraction = (float) valueAnimator.getAnimatedValue();
        CustomButton.setGradientOffset(button, newFraction);
        CustomButton.getGradientMatrix(button).setTranslate(CustomButton.getGradientOffset(button), 0);
        CustomButton.getGradientShader(button).setLocalMatrix(CustomButton.getGradientMatrix(button));
        // postInvalidate also works off the UI thread.
        button.postInvalidate();
    }
}
