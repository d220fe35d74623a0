/*
 * Runs when the second bullet's final rise ends. It hides both bullets, explodes image01 to
 * image06 in three timed pairs, and after two seconds starts the flash and fighter exit that ends
 * the sequence.
 */
package app.zalmenia.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

public class AfterExplodeListener extends AnimatorListenerAdapter {
    public final BoostFragment fragment;

    public AfterExplodeListener(BoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        BoostFragment.getBulletImage1(fragment).setVisibility(View.GONE);
        BoostFragment.getBulletImage2(fragment).setVisibility(View.GONE);
        // Argument order sets the timing: image03 and image04 explode at once, image02 and image05
        // after 600 ms, and image01 and image06 after another 600 ms.
        BoostFragment.startExplosionSequence(fragment,
                BoostFragment.getImage01(fragment), BoostFragment.getImage02(fragment),
                BoostFragment.getImage03(fragment), BoostFragment.getImage04(fragment),
                BoostFragment.getImage05(fragment), BoostFragment.getImage06(fragment));
        // A Handler created without a Looper uses the current thread's looper. The 2000 ms delay
        // outlasts the 1200 ms spread of the explosion stages.
        Handler handler = new Handler();
        handler.postDelayed(() -> BoostFragment.triggerFlashExit(fragment), 2000);
    }
}
