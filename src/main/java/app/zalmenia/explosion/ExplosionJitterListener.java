/*
 * Shakes a view on every animation frame by setting its translation to a fresh random offset, up
 * to ±2.5% of its width and height.
 */
package app.zalmenia.explosion;

import android.animation.ValueAnimator;
import android.view.View;

import com.module.lib_zalmenia.explosion.ExplosionField;

import java.util.Random;

public class ExplosionJitterListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExplosionField explosionField;
    public final View view;
    public Random random;

    public ExplosionJitterListener(ExplosionField explosionField, View view) {
        this.explosionField = explosionField;
        this.view = view;
        random = new Random();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each offset replaces the previous one instead of adding to it; for example, a 200 px
        // wide view moves at most 5 px either way from its laid-out spot.
        view.setTranslationX((random.nextFloat() - 0.5f) * view.getWidth() * 0.05f);
        view.setTranslationY((random.nextFloat() - 0.5f) * view.getHeight() * 0.05f);
    }
}
