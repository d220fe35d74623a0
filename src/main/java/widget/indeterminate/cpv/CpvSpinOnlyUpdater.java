package widget.indeterminate.cpv;

import android.animation.ValueAnimator;

import com.module.clean.widget.cpv.CircularProgressView;

/**
 * A value update listener targeting spin for {@link CircularProgressView} objects but that does not
 * invalidate the view.
 */
public class CpvSpinOnlyUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final CircularProgressView view;

  public CpvSpinOnlyUpdater(CircularProgressView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Like CpvSpinUpdater, this stores the spin value only and leaves redraws to another listener
    // or the view.
    CircularProgressView.setSpinValue(view,
        (float) animation.getAnimatedValue());
  }
}
