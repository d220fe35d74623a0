/*
 * Tracks one view holder's add animation for CustomItemAnimator. On start it reports the add as
 * starting, and on cancel it restores full alpha. On end it reports the add finished, drops the
 * holder from addAnimations and lets the animator check whether all its animations are done.
 */
package app.clean.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class AddAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder viewHolder;
    public final ViewPropertyAnimator animator;
    public final View itemView;

    public final CustomItemAnimator itemAnimator;

    public AddAnimationListener(CustomItemAnimator itemAnimatorTemp, final RecyclerView.ViewHolder holderTemp, final View viewTemp, final ViewPropertyAnimator animatorTemp) {
        itemAnimator = itemAnimatorTemp;
        viewHolder = holderTemp;
        itemView = viewTemp;
        animator = animatorTemp;
    }


    public void onAnimationStart(Animator paramAnimator) {
        itemAnimator.dispatchAddStarting(viewHolder);
    }

    @Override
    public void onAnimationCancel(Animator paramAnimator) {
        // Alpha goes back to 1 so a cancelled animation does not leave the row partly transparent.
        // The bookkeeping stays in onAnimationEnd, which Android still calls after a cancel.
        itemView.setAlpha(1.0f);
    }

    public void onAnimationEnd(Animator paramAnimator) {
        // The listener is cleared first because a view's ViewPropertyAnimator is reused for its
        // later animations, where this listener would otherwise fire again.
        animator.setListener(null);
        itemAnimator.dispatchAddFinished(viewHolder);
        itemAnimator.addAnimations.remove(viewHolder);
        itemAnimator.dispatchFinishedWhenDone();
    }
}
