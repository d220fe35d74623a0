/*
 * On the first global layout, measures the fragment's views, starts the fighter rise, and then
 * unregisters itself so the sequence starts only once.
 */
package app.zalmenia.fragment;

import android.view.ViewTreeObserver;

public class BoostLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BoostFragment fragment;

    public BoostLayoutListener(BoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        BoostFragment.onLayoutReady(fragment);
        BoostFragment.triggerFighterRise(fragment);
        // Without this removal, every later layout pass would measure again and restart the
        // fighter rise.
        BoostFragment.getRootView(fragment).getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }
}
