/*
 * One half of a two-animator loop: together with SecondSearchAnimListener it uses the fragment's
 * verify-password-pending and title-loaded flags to hand off between the scan-forward and
 * scan-backward sets while the presenter reports a search in progress.
 */
package app.browser.search.click;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.browser.search.presenter.BrowseSearchPresenterImpl;

import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class FirstSearchAnimListener extends AnimatorListenerAdapter {

    public final BrowseSearchFragment fragment;

    public FirstSearchAnimListener(BrowseSearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (BrowseSearchFragment.isVerifyPasswordPending(fragment)) {
            // Clearing the flag before cancel() means a re-entrant end callback caused by that
            // cancel finds it false and returns without acting again.
            BrowseSearchFragment.setVerifyPasswordPending(fragment, false);
            BrowseSearchFragment.getScanForwardSet(fragment).cancel();
            // The backward set starts only if its own flag is false, meaning it is not already
            // running, and a search is still in progress; otherwise the loop stops here.
            if (!BrowseSearchFragment.isTitleLoaded(fragment) &&
                    ((BrowseSearchPresenterImpl) BrowseSearchFragment.getForwardPresenter(fragment)).isSearching()) {
                BrowseSearchFragment.getScanBackwardSet(fragment).start();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Raised at start so the end callback knows this half actually ran and may hand off.
        BrowseSearchFragment.setVerifyPasswordPending(fragment, true);
    }


}
