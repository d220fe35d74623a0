/*
 * Tracks one view holder's remove animation for CustomItemAnimator. The start is reported through
 * dispatchRemoveStarting. The end clears the listener, restores full alpha, reports the removal
 * finished, drops the holder from removeAnimations and calls dispatchFinishedWhenDone.
 */
package app.clean.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder viewHolder;
    public final ViewPropertyAnimator animator;
    public final View itemView;

    public final CustomItemAnimator itemAnimator;

    public RemoveAnimationListener(CustomItemAnimator itemAnimatorTemp, final RecyclerView.ViewHolder holderTemp, final ViewPropertyAnimator animatorTemp, final View viewTemp) {
        itemAnimator = itemAnimatorTemp;
        viewHolder = holderTemp;
        animator = animatorTemp;
        itemView = viewTemp;

    }

    public void onAnimationStart(Animator paramAnimator) {
        itemAnimator.dispatchRemoveStarting(viewHolder);
    }

    public void onAnimationEnd(Animator paramAnimator) {
        animator.setListener(null);
        // Alpha is restored before the holder is reported finished, because its view may be reused
        // for another item and would otherwise keep the alpha the animation left.
        itemView.setAlpha(1.0f);
        itemAnimator.dispatchRemoveFinished(viewHolder);
        itemAnimator.removeAnimations.remove(viewHolder);
        itemAnimator.dispatchFinishedWhenDone();
    }
}
