/*
 * When the end animation finishes, marks an ad as pending and shows the bottom area. If the ad
 * helper has an ad loaded, it also shows that ad in the container and records it as shown.
 */
package app.clean.ui.listener;

import android.animation.Animator;
import android.view.View;

import com.module.clean.ui.main.EndFragment;

public class EndAnimationListener implements Animator.AnimatorListener {
    public final EndFragment fragment;

    public EndAnimationListener(EndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //动画播放完成以后去明确显示广告
        EndFragment.setAdPending(fragment, true);
        fragment.mBottom.setVisibility(View.VISIBLE);
        // When no ad is loaded yet, only the pending flag and the bottom area change.
        if (EndFragment.getAdHelper(fragment) != null && EndFragment.getAdHelper(fragment).isLoaded()) {
            fragment.mContainer.setVisibility(View.VISIBLE);
            EndFragment.getAdHelper(fragment).showAd(fragment.mContainer);
            EndFragment.setAdShown(fragment, true);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
