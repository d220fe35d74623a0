/*
 * Animator listener that hides the progress bar once an animation toward full progress finishes;
 * only the end callback acts.
 */
package app.browser.search.click;

import android.animation.Animator;
import android.view.View;

import com.module.browsermodule.ui.search.BrowseSearchFragment;
import com.briveto.basemodule.widget.HorizontalProgress;

public class ProgressHideAnimListener implements Animator.AnimatorListener {

    public final BrowseSearchFragment fragment;
    /**
     * Progress target captured at construction, not read back from the bar when the animation
     * ends.
     */
    public final int targetProgress;
    public final HorizontalProgress progressBar;

    public ProgressHideAnimListener(BrowseSearchFragment fragment, int targetProgress,
                                    HorizontalProgress progressBar) {
        this.fragment = fragment;
        this.targetProgress = targetProgress;
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Only a target of 100 or more hides the bar, so an animation to 60 leaves it shown for
        // the next update; a null bar is skipped.
        if (targetProgress >= 100 && progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

}
