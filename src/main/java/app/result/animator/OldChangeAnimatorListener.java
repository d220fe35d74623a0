/*
 * Listens to the outgoing view's animation in a change and passes true to mark the old holder when
 * reporting start and end. On end it restores the view and drops the old holder from the running
 * changes.
 */
package app.result.animator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class OldChangeAnimatorListener extends ResultItemAnimator.BaseAnimatorListener {
    public final ResultItemAnimator owner;
    public final ResultItemAnimator.ChangeInfo change;
    public final ViewPropertyAnimatorCompat viewAnimator;

    public OldChangeAnimatorListener(ResultItemAnimator owner, ResultItemAnimator.ChangeInfo change, ViewPropertyAnimatorCompat viewAnimator) {
        this.owner = owner;
        this.change = change;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public void onAnimationStart(View view) {
        owner.dispatchChangeStarting(change.oldHolder, true);
    }

    @Override
    public void onAnimationEnd(View view) {
        viewAnimator.setListener(null);
        // The callback's view is reset here, since this listener keeps no view of its own; full
        // alpha and zero translation leave it ready for reuse.
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
        owner.dispatchChangeFinished(change.oldHolder, true);
        ResultItemAnimator.getChangeAnimations(owner).remove(change.oldHolder);
        ResultItemAnimator.dispatchFinishedWhenDone(owner);
    }
}
