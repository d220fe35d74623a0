/*
 * Tracks one holder's move animation for ResultItemAnimator and reports its start and finish to
 * the animator. At the end it drops the holder from the running moves, so the animator can check
 * whether all work is done.
 */
package app.result.animator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 动画监听
 */
public class MoveAnimatorListener extends ResultItemAnimator.BaseAnimatorListener {
    public final ResultItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final int deltaY;
    public final ViewPropertyAnimatorCompat viewAnimator;

    public MoveAnimatorListener(ResultItemAnimator owner, RecyclerView.ViewHolder holder, int deltaX, int deltaY, ViewPropertyAnimatorCompat viewAnimator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public void onAnimationStart(View view) {
        owner.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(View view) {
        // Only the axes that moved are reset. For example, deltaX 0 and deltaY 40 clear just
        // translationY.
        if (deltaX != 0) {
            ViewCompat.setTranslationX(view, 0);
        }
        if (deltaY != 0) {
            ViewCompat.setTranslationY(view, 0);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        // Detaching first keeps later animations on the same view from calling back into this
        // listener.
        viewAnimator.setListener(null);
        owner.dispatchMoveFinished(holder);
        // The holder leaves moveAnimations before dispatchFinishedWhenDone runs, so that check no
        // longer counts this move.
        ResultItemAnimator.getMoveAnimations(owner).remove(holder);
        ResultItemAnimator.dispatchFinishedWhenDone(owner);
    }
}
