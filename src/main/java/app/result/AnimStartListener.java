/*
 * Animator listener tied to a result fragment. Its only override, onAnimationStart, just calls the
 * adapter's empty default, so starting the animation triggers nothing extra.
 */
package app.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.briveto.comm.end.ResultEndNewFragment;

public class AnimStartListener extends AnimatorListenerAdapter {
    public final ResultEndNewFragment fragment;

    public AnimStartListener(ResultEndNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
