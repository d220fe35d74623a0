/*
 * Runs when the second bullet's flash move ends: it explodes image07 to image12 in three timed
 * pairs and at the same moment sends the bullets on their longer rise.
 */
package app.zalmenia.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ExplodeSequenceListener extends AnimatorListenerAdapter {
    public final BoostFragment fragment;

    public ExplodeSequenceListener(BoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // image09 and image10 explode first, then image08 and image11 after 600 ms, then image07
        // and image12 after another 600 ms.
        BoostFragment.startExplosionSequence(fragment,
                BoostFragment.getImage07(fragment), BoostFragment.getImage08(fragment),
                BoostFragment.getImage09(fragment), BoostFragment.getImage10(fragment),
                BoostFragment.getImage11(fragment), BoostFragment.getImage12(fragment));
        BoostFragment.triggerBulletsUp(fragment);
    }
}
