package widget.indeterminate;

import android.animation.ValueAnimator;

/**
 * A simple ValueAnimator update listener that updates the current value and notifies a listener.
 */
public class RestartUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ProgressAnimationController controller;

  public RestartUpdateListener(ProgressAnimationController controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Returns before touching currentValue, so with no listener the controller keeps the value
    // from its last update.
    if (controller.listener == null) {
      return;
    }
    controller.currentValue = (float) animation.getAnimatedValue();
    controller.listener.onProgress(controller.currentValue);
  }
}
