/*
 * Tracks one view holder's move animation for CustomItemAnimator. Start and end are reported
 * through dispatchMoveStarting and dispatchMoveFinished. The end also removes the holder from
 * moveAnimations and lets the animator check whether everything has finished. A cancel snaps the
 * view's translation back to zero.
 */
package app.clean.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class MoveAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder viewHolder;
    public final ViewPropertyAnimator animator;
    public final int deltaY;
    public final int deltaX;
    public final View itemView;

    public final CustomItemAnimator itemAnimator;

    public MoveAnimationListener(CustomItemAnimator itemAnimatorTemp, final RecyclerView.ViewHolder holderTemp, int deltaXTemp, final View viewTemp, int deltaYTemp, final ViewPropertyAnimator animatorTemp) {
        itemAnimator = itemAnimatorTemp;
        viewHolder = holderTemp;
        deltaX = deltaXTemp;
        itemView = viewTemp;
        deltaY = deltaYTemp;
        animator = animatorTemp;
    }

    public void onAnimationStart(Animator paramAnimator) {
        itemAnimator.dispatchMoveStarting(viewHolder);
    }

    @Override
    public void onAnimationCancel(Animator paramAnimator) {
        // Only axes that actually moved are reset. With deltaX 0 and deltaY 40, only translationY
        // goes back to 0.
        if (deltaX != 0) {
            itemView.setTranslationX(0.0f);
        }
        if (deltaY != 0) {
            itemView.setTranslationY(0.0f);
        }
    }

    public void onAnimationEnd(Animator paramAnimator) {
        // Cleared first because the view's ViewPropertyAnimator is reused for later animations,
        // where this listener would otherwise fire again.
        animator.setListener(null);
        itemAnimator.dispatchMoveFinished(viewHolder);
        itemAnimator.moveAnimations.remove(viewHolder);
        itemAnimator.dispatchFinishedWhenDone();
    }
}
