package widget.indeterminate.cpv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.module.clean.widget.cpv.CircularProgressView;

/**
 * An animation end listener that calls {@link CircularProgressView#resetAnimation()} only if the
 * animation was not cancelled.
 */
public class CpvCancelAwareEndListener extends AnimatorListenerAdapter {
  public final CircularProgressView view;
  public boolean cancelled = false;

  public CpvCancelAwareEndListener(CircularProgressView view) {
    this.view = view;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Android calls onAnimationEnd right after a cancel, so this flag keeps a cancelled run from
    // resetting.
    cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The flag never clears, so each instance serves one run.
    if (!cancelled) {
      view.resetAnimation();
    }
  }
}
