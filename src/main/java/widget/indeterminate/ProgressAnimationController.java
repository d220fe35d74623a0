/*
 * Moves a float progress value through ValueAnimator instances and reports each frame to the
 * listener through currentValue. startLoop must run first, because animateTo and restartTo use the
 * animator it creates. Each of those two methods ends the current animator and starts a new one
 * from currentValue.
 */
package widget.indeterminate;

import android.animation.ValueAnimator;

/**
 * Encapsulates logic for tracking animation values while running looping animations or animations
 * to specific values.
 */
public class ProgressAnimationController {
  public interface ProgressListener {
    public void onProgress(float progress);
  }

  public ProgressListener listener;
  public boolean running;
  public ValueAnimator animator;
  public float currentValue;

  public ProgressAnimationController(ProgressListener listener) {
    this.listener = listener;
  }

  public void startLoop() {
    if (running) {
      return;
    }
    running = true;
    // The loop animates from 0 to 0, so for ten seconds its frames report 0 to the listener.
    animator = ValueAnimator.ofFloat(0, 0);
    animator.setDuration(10000);
    animator.addUpdateListener(new CallbackUpdateListener(this));
    animator.start();
  }

  public void stop() {
    if (!running) {
      return;
    }
    running = false;
    animator.end();
  }


  public void animateTo(long targetValue) {
    // Setting the single value currentValue before end() makes the final frame report the same
    // value, so progress does not jump.
    animator.setFloatValues(currentValue);
    animator.end();
    animator = ValueAnimator.ofFloat(currentValue, targetValue);
    animator.setDuration(100L);
    animator.addUpdateListener(new ValueUpdateListener(this));
    animator.addListener(new AnimationEndListener(this));
    animator.start();
  }

  public void restartTo(long targetValue) {
    animator.setFloatValues(currentValue);
    animator.end();

    animator = ValueAnimator.ofFloat(currentValue, targetValue);
    animator.setDuration(10000L);
    animator.addUpdateListener(new RestartUpdateListener(this));
    animator.start();
  }
}
