/*
 * Animator listener that marks the fragment's page as loading and shows its toolbar while the
 * animation runs.
 */
package app.browser.search.click;

import android.animation.Animator;

import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class SearchAnimatorListener implements Animator.AnimatorListener {

    public final BrowseSearchFragment fragment;

    public SearchAnimatorListener(BrowseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Both flags are set before the first frame; only the loading flag is reset later, so the
        // toolbar stays visible afterwards.
        BrowseSearchFragment.setPageLoading(fragment, true);
        BrowseSearchFragment.setToolbarVisible(fragment, true);
    }

    /**
     * Animator.cancel() also delivers onAnimationEnd, so the loading flag is cleared on cancel as
     * well as on normal completion.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        BrowseSearchFragment.setPageLoading(fragment, false);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

}
