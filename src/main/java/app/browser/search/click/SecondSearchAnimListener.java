/*
 * Other half of the animator loop started in FirstSearchAnimListener: the title-loaded flag marks
 * this set as running, and its end starts the scan-forward set when the first half is idle and a
 * search continues.
 */
package app.browser.search.click;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.browser.search.presenter.BrowseSearchPresenterImpl;

import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class SecondSearchAnimListener extends AnimatorListenerAdapter {

    public final BrowseSearchFragment fragment;

    public SecondSearchAnimListener(BrowseSearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (BrowseSearchFragment.isTitleLoaded(fragment)) {
            // The flag is cleared before cancel() so the end callback that cancel() triggers sees
            // false and does nothing.
            BrowseSearchFragment.setTitleLoaded(fragment, false);
            BrowseSearchFragment.getScanBackwardSet(fragment).cancel();
            // The forward set restarts only when it is not already running and the toggle
            // presenter still reports searching.
            if (!BrowseSearchFragment.isVerifyPasswordPending(fragment)) {
                if (((BrowseSearchPresenterImpl) BrowseSearchFragment.getTogglePresenter(fragment)).isSearching()) {
                    BrowseSearchFragment.getScanForwardSet(fragment).start();
                }
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Set at start so only an animation that actually began can hand off at its end.
        BrowseSearchFragment.setTitleLoaded(fragment, true);
    }

}
