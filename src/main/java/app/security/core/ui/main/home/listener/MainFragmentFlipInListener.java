/*
 * Every AnimatorListener callback here is empty, so attaching this listener changes nothing about
 * how the animation runs; it only keeps a reference to the fragment.
 */
package app.security.core.ui.main.home.listener;

import android.animation.Animator;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;

/**
 * The last half of the home page's flip to its native ad (the ad turning in from -90°). The show
 * listener already made the ad visible and brings the close button 400 ms later, so the flip-in
 * itself has nothing left to do.
 */
public class MainFragmentFlipInListener implements Animator.AnimatorListener {
    /**
     * The animator holds its listeners, so the fragment stays reachable for as long as this
     * listener stays attached.
     */
    public final MainFragment fragment;

    public MainFragmentFlipInListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
