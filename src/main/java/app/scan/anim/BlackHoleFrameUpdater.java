/*
 * Moves one icon along a shrinking spiral toward the centre of a BlackHoleView on each frame. The
 * animator's fraction drives radius, scale, rotation and fade, and its AngleHolder value sets the
 * direction. The animator must produce AngleHolder values, as ArcEvaluator does, or the cast
 * fails.
 */
package app.scan.anim;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.briveto.batterymodule.widget.BlackHoleView;

import app.util.DensityUtils;

/**
 * Updates the frame with new animation state.
 */
public class BlackHoleFrameUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BlackHoleView blackHoleView;
    public final float radius;
    public final ImageView imageView;

    public BlackHoleFrameUpdater(BlackHoleView blackHoleView, float radius, ImageView imageView) {
        this.blackHoleView = blackHoleView;
        this.radius = radius;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        float fraction = animation.getAnimatedFraction();
        AngleHolder angleHolder = (AngleHolder) animation.getAnimatedValue();

        final float effectiveRadius = radius * (1 - fraction);
        final float screenXAdjustment = BlackHoleView.getScreenWidth(blackHoleView) / 2 - imageView.getWidth() / 2;
        // The angle is in degrees. Using sin for x and minus cos for y puts 0 straight above the
        // centre and 90 to its right. For example, radius 200 at fraction 0.5 and angle 90 lands
        // 100 px right of centre.
        final float newX = screenXAdjustment + effectiveRadius * (float) Math.sin((angleHolder.angle / 360.0f * 2.0f) * Math.PI);

        final float screenYAdjustment = (BlackHoleView.getViewHeight(blackHoleView) - DensityUtils.dpToPx(12.0F, blackHoleView.getContext())) / 2 - imageView.getHeight() / 2;
        final float newY = screenYAdjustment - effectiveRadius * (float) Math.cos((angleHolder.angle / 360.0f * 2.0f) * Math.PI);

        imageView.setX(newX);
        imageView.setY(newY);
        imageView.setScaleX(2 * (1 - fraction));
        imageView.setScaleY(2 * (1 - fraction));

        imageView.setRotation(360 * fraction);
        imageView.setAlpha((1 - fraction));
    }
}
