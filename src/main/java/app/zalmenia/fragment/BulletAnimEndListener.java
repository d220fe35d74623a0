/*
 * Starts the bullet flash when the fighter's rise ends; onAnimationEnd also runs if that animation
 * is cancelled.
 */
package app.zalmenia.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class BulletAnimEndListener extends AnimatorListenerAdapter {
    public final BoostFragment fragment;

    public BulletAnimEndListener(BoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BoostFragment.triggerBulletFlash(fragment);
    }
}
