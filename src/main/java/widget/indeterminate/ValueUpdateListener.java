package widget.indeterminate;

import android.animation.ValueAnimator;

/**
 * A simple ValueAnimator update listener that updates the current value and notifies a listener.
 */
public class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ProgressAnimationController controller;

  public ValueUpdateListener(ProgressAnimationController controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The value is stored before notifying, so the listener sees currentValue already equal to the
    // reported progress.
    controller.currentValue = (float) animation.getAnimatedValue();
    if (controller.listener != null) {
      controller.listener.onProgress(controller.currentValue);
    }
  }
}
