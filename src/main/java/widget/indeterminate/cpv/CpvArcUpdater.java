package widget.indeterminate.cpv;

import android.animation.ValueAnimator;

import com.module.clean.widget.cpv.CircularProgressView;

/**
 * An animation update listener that sets the stroke value of a {@link CircularProgressView} and
 * derives its growth value from it.
 */
public class CpvArcUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final CircularProgressView view;
  public final float startAngle;
  public final float endAngle;

  public CpvArcUpdater(
      CircularProgressView view,
      float startAngle,
      float endAngle) {
    this.view = view;
    this.startAngle = startAngle;
    this.endAngle = endAngle;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    CircularProgressView.setStrokeValue(view,
        (float) animation.getAnimatedValue());
    // Relies on the stroke set just above: growth is startAngle plus endAngle minus stroke. With
    // 10 and 280 and a stroke of 90, growth is 200.
    CircularProgressView.setGrowthValue(view,
        startAngle - CircularProgressView.getStrokeValue(view) + endAngle);
    view.invalidate();
  }
}
