/*
 * When an animation ends, removes its animator from the collection that
 * ExplosionField.getParticles returns for the given field, so that collection holds only running
 * animations.
 */
package app.zalmenia.explosion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.module.lib_zalmenia.explosion.ExplosionField;

public class ExplosionEndListener extends AnimatorListenerAdapter {
    public final ExplosionField explosionField;

    public ExplosionEndListener(ExplosionField explosionField) {
        this.explosionField = explosionField;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExplosionField.getParticles(explosionField).remove(animation);
    }
}
