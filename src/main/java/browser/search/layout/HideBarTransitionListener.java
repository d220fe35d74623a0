/*
 * Transition listener that shrinks the search bar and moves it by barOffset while the transition
 * runs, then hides the keyboard when it ends.
 */
package browser.search.layout;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

import app.browser.util.AnimationUtils2;

import com.module.browsermodule.ui.main.widget.SearchLayout;

public class HideBarTransitionListener implements Transition.TransitionListener {

    public final SearchLayout layout;
    public final float barOffset;

    public HideBarTransitionListener(SearchLayout layout, float barOffset) {
        this.layout = layout;
        this.barOffset = barOffset;
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        // Both animators run for 200 ms side by side: scale from 1.0 to 0.8 and Y from 0 to
        // barOffset truncated to int, so 12.7 becomes 12. ShowBarTransitionListener plays the
        // reverse.
        AnimationUtils2.scaleView(layout.mBarLayout, 1.0f, 0.8f,
                200L).start();
        AnimationUtils2.translateY(layout.mBarLayout, 0, (int) barOffset,
                200L).start();
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        // Only a normal end hides the keyboard; cancel, pause and resume leave it as it was.
        layout.hideKeyboard();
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
