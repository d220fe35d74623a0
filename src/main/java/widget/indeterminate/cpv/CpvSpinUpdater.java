/*
 * Update listener that copies each animated float into the view's spin value.
 */
package widget.indeterminate.cpv;

import android.animation.ValueAnimator;

import com.module.clean.widget.cpv.CircularProgressView;

/**
 * A value update listener targeting spin for {@link CircularProgressView} objects.
 */
public class CpvSpinUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final CircularProgressView view;

  public CpvSpinUpdater(CircularProgressView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // No invalidate follows, so the new spin shows only when the view is redrawn by other means.
    CircularProgressView.setSpinValue(view,
        (float) animation.getAnimatedValue());
  }
}
