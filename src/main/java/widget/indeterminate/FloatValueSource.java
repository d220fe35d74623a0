/*
 * Animator update listener that ignores every update and stores no value.
 */
package widget.indeterminate;

import android.animation.ValueAnimator;

public class FloatValueSource implements ValueAnimator.AnimatorUpdateListener {
  @Override public void onAnimationUpdate(ValueAnimator animation) {
    // Updates are not tracked here.
  }

  public float getValue() {
    throw null;
  }
}
