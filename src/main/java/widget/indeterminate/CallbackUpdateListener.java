package widget.indeterminate;

import android.animation.ValueAnimator;

/** Updates the controller's current value and notifies its listener, if one is set. */
public class CallbackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ProgressAnimationController controller;

  public CallbackUpdateListener(ProgressAnimationController controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // With no listener set, currentValue is not updated either, so it keeps its last value.
    if (controller.listener != null) {
      controller.currentValue = (float) animation.getAnimatedValue();
      controller.listener.onProgress(controller.currentValue);
    }
  }
}
