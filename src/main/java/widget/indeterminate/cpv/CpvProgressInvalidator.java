package widget.indeterminate.cpv;

import android.animation.ValueAnimator;

import com.module.clean.widget.cpv.CircularProgressView;

/**
 * A value update listener that sets progress on and invalidates a {@link CircularProgressView}
 * object.
 */
public class CpvProgressInvalidator implements ValueAnimator.AnimatorUpdateListener {
  public final CircularProgressView view;

  public CpvProgressInvalidator(CircularProgressView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Same steps as CpvProgressUpdater: set progress from the animated float, then invalidate so
    // the next frame shows it.
    CircularProgressView.setProgressValue(view,
        (float) animation.getAnimatedValue());
    view.invalidate();
  }
}
