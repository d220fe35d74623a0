package app.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.briveto.comm.end.ResultEndNewFragment;

public class ResultDelayedAnimListener extends AnimatorListenerAdapter {
    public final ResultEndNewFragment fragment;
    public final AnimatorSet set;

    public ResultDelayedAnimListener(ResultEndNewFragment fragment, AnimatorSet set) {
        this.fragment = fragment;
        this.set = set;
    }

    /**
     * Queues message 8193 on the fragment's handler 250 ms from now, then starts the next set
     * right away without waiting for it.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ResultEndNewFragment.handlerOf(fragment).sendEmptyMessageDelayed(8193, 250L);
        set.start();
    }
}
