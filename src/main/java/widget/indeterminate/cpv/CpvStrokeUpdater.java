package widget.indeterminate.cpv;

import android.animation.ValueAnimator;

import com.module.clean.widget.cpv.CircularProgressView;

/**
 * A value update listener that sets the stroke value of a {@link CircularProgressView} and
 * redraws it.
 */
public class CpvStrokeUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final CircularProgressView view;

  public CpvStrokeUpdater(CircularProgressView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animated value must be a Float or the cast fails; invalidate makes the new stroke
    // visible.
    CircularProgressView.setStrokeValue(view,
        (float) animation.getAnimatedValue());
    view.invalidate();
  }
}
