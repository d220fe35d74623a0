/*
 * When the title animation ends, starts two further animator sets, shows the back title,
 * description and bottom views, and then has the fragment show its ad and hot words.
 */
package app.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.briveto.comm.end.ResultEndNewFragment;

public class ResultTitleAnimListener extends AnimatorListenerAdapter {
    public final ResultEndNewFragment fragment;
    public final AnimatorSet set;
    public final AnimatorSet set1;

    public ResultTitleAnimListener(ResultEndNewFragment fragment, AnimatorSet set, AnimatorSet set1) {
        this.fragment = fragment;
        this.set = set;
        this.set1 = set1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Both sets start in the same callback, so they run in parallel, not in sequence.
        set.start();
        set1.start();
        fragment.mBackTitleTv.setVisibility(View.VISIBLE);
        fragment.mBackDesTv.setVisibility(View.VISIBLE);
        fragment.mBottom.setVisibility(View.VISIBLE);
        ResultEndNewFragment.callShowAdAndHotWords(fragment);
    }
}
