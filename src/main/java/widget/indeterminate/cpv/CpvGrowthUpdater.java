package widget.indeterminate.cpv;

import android.animation.ValueAnimator;

import com.module.clean.widget.cpv.CircularProgressView;

/**
 * A value update listener that sets the growth value of a {@link CircularProgressView} and
 * redraws it.
 */
public class CpvGrowthUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final CircularProgressView view;

  public CpvGrowthUpdater(CircularProgressView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Growth is set before invalidating so the redraw reads the new value; the animated value must
    // be a Float.
    CircularProgressView.setGrowthValue(view,
        (float) animation.getAnimatedValue());
    view.invalidate();
  }
}
