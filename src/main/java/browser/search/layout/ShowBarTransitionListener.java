/*
 * Transition listener that grows the search bar back to full size and returns it from barOffset to
 * its rest position, then shows the keyboard when the transition ends.
 */
package browser.search.layout;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

import app.browser.util.AnimationUtils2;

import com.module.browsermodule.ui.main.widget.SearchLayout;

public class ShowBarTransitionListener implements Transition.TransitionListener {

    public final SearchLayout layout;
    public final float barOffset;

    public ShowBarTransitionListener(SearchLayout layout, float barOffset) {
        this.layout = layout;
        this.barOffset = barOffset;
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        // Mirrors HideBarTransitionListener over the same 200 ms: scale 0.8 to 1.0 and Y from
        // barOffset, truncated to int, back to 0.
        AnimationUtils2.scaleView(layout.mBarLayout, 0.8f, 1.0f,
                200L).start();
        AnimationUtils2.translateY(layout.mBarLayout, (int) barOffset, 0,
                200L).start();
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        // The keyboard opens only after a normal end, once the bar has settled; cancel, pause and
        // resume do nothing.
        layout.showKeyboard();
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {

    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {

    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {

    }

}
