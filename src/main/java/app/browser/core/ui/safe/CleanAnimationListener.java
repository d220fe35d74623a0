/*
 * Holds the activity and calls its refreshHistoryFragment when the animation ends; as an
 * AnimatorListenerAdapter it ignores start and repeat.
 */
package app.browser.core.ui.safe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.module.browsermodule.ui.main.BrowserSafeActivity;

/**
 * When the home's shrink animation ends, the history-clean screen takes over.
 */
public class CleanAnimationListener extends AnimatorListenerAdapter {

    public final BrowserSafeActivity activity;

    public CleanAnimationListener(BrowserSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, because Animator.cancel ends the animation too.
        activity.refreshHistoryFragment();
    }
}
