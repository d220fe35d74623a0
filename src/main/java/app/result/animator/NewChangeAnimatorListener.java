/*
 * Listens to the animation that brings in the new holder's view during a change. It reports start
 * and end to ResultItemAnimator with false as the old-holder flag, and on end it restores the view
 * and drops the holder from the running changes.
 */
package app.result.animator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class NewChangeAnimatorListener extends ResultItemAnimator.BaseAnimatorListener {
    public final ResultItemAnimator owner;
    public final ResultItemAnimator.ChangeInfo change;
    public final ViewPropertyAnimatorCompat viewAnimator;
    public final View view;

    public NewChangeAnimatorListener(ResultItemAnimator owner, ResultItemAnimator.ChangeInfo change, ViewPropertyAnimatorCompat viewAnimator, View view) {
        this.owner = owner;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationStart(View view) {
        owner.dispatchChangeStarting(change.newHolder, false);
    }

    @Override
    public void onAnimationEnd(View view) {
        viewAnimator.setListener(null);
        // Resets the stored view, not the callback argument, to full alpha and zero translation,
        // so the reused view is not left faded or offset.
        ViewCompat.setAlpha(this.view, 1);
        ViewCompat.setTranslationX(this.view, 0);
        ViewCompat.setTranslationY(this.view, 0);
        owner.dispatchChangeFinished(change.newHolder, false);
        // The holder is removed from changeAnimations before dispatchFinishedWhenDone, so that
        // check sees this change as finished.
        ResultItemAnimator.getChangeAnimations(owner).remove(change.newHolder);
        ResultItemAnimator.dispatchFinishedWhenDone(owner);
    }
}
