/*
 * Builds and controls property animators for views: a two-step card flip, an endlessly repeating
 * fade, X and Y slides, and a teardown helper.
 */
package wifi.network;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animation utilities.
 */
public class ViewAnimUtils
{
  /**
   * The outgoing view turns from 0 to 90 degrees in 500 ms until it is edge-on.
   * FlipAnimatorListener then hides it and starts the incoming view turning from -90 to 0, so the
   * whole flip takes about one second.
   */
  public static void flipViews(View from, View to)
  {
    ObjectAnimator toAnimator = ObjectAnimator.ofFloat(to, "rotationY", new float[] { -90.0F, 0.0F });
    ObjectAnimator fromAnimator = ObjectAnimator.ofFloat(from, "rotationY", new float[] { 0.0F, 90.0F });
    fromAnimator.setDuration(500L);
    toAnimator.setDuration(500L);
    fromAnimator.addListener(new FlipAnimatorListener(from, toAnimator, to));
    fromAnimator.start();
  }

  public static ObjectAnimator createAlphaAnimator(View view, int mode)
  {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[] { 1.0F, 0.0F });
    objectAnimator.setDuration(1000L);
    objectAnimator.setRepeatMode(mode);
    // The fade repeats until cancelled. The mode is a ValueAnimator repeat mode such as RESTART
    // or REVERSE.
    objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    return objectAnimator;
  }
  public static ObjectAnimator createTranslationYAnimator(View view, int fromY, int toY, long time) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[] { fromY, toY });
    objectAnimator.setDuration(time);
    return objectAnimator;
  }
  public static ObjectAnimator createTranslationXAnimator(View view, float fromX, float toX, long time) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", new float[] { fromX, toX });
    objectAnimator.setDuration(time);
    return objectAnimator;
  }
  public static void cancelAnimator(Animator animator) {
    if (animator != null) {
      // Listeners are removed first so that end() does not fire onAnimationEnd, which for a flip
      // would start the second half; end() then jumps the properties to their final values.
      animator.removeAllListeners();
      animator.end();
      animator.cancel();
    }
  }
}
