/*
 * Animation end listener that reports the fixed targetValue to each CpvStateListener the view
 * holds.
 */
package widget.indeterminate.cpv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.module.clean.widget.cpv.CircularProgressView;

import java.util.List;

/**
 * An animation listener that notifies listeners of a final progress value.
 */
public class CpvListenerNotifier extends AnimatorListenerAdapter {
  public final CircularProgressView view;
  public final float targetValue;

  public CpvListenerNotifier(CircularProgressView view, float targetValue) {
    this.view = view;
    this.targetValue = targetValue;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The list is read when the animation ends, and each listener receives targetValue rather than
    // the animator's last frame.
    for (CpvStateListener listener : (List<CpvStateListener>) CircularProgressView.getListeners(view)) {
      listener.onProgressChanged(targetValue);
    }
  }
}
