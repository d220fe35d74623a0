/*
 * Update listener that copies each animated float into the view's progress value and asks for a
 * redraw.
 */
package widget.indeterminate.cpv;

import android.animation.ValueAnimator;

import com.module.clean.widget.cpv.CircularProgressView;

/**
 * A value update listener targeting progress for {@link CircularProgressView} objects.
 */
public class CpvProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final CircularProgressView view;

  public CpvProgressUpdater(CircularProgressView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    CircularProgressView.setProgressValue(view,
        (float) animation.getAnimatedValue());
    // Without this call the new progress would not show until something else redraws the view.
    view.invalidate();
  }
}
