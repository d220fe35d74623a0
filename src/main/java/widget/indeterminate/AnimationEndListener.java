package widget.indeterminate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animation listener that marks a animation value tracker as no longer running when an animation
 * ends.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
  public final ProgressAnimationController controller;

  public AnimationEndListener(ProgressAnimationController controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Lets startLoop begin a new loop after this animation finishes, since it returns early while
    // running.
    controller.running = false;
  }
}
