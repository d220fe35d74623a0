/*
 * Chains animations: when the animator it listens to ends, it starts the given AnimatorSet. The
 * two therefore run one after the other rather than together.
 */
package app.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.briveto.comm.end.ResultEndNewFragment;

public class AnimationChainListener extends AnimatorListenerAdapter {
    public final ResultEndNewFragment fragment;
    public final AnimatorSet set;

    public AnimationChainListener(ResultEndNewFragment fragment, AnimatorSet set) {
        this.fragment = fragment;
        this.set = set;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        set.start();
    }
}
