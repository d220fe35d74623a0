/*
 * Tracks one running move animation for a ResultItemAnimator. Start reports the move to the owner,
 * and cancel clears the translation it applied. End detaches this listener from the animator,
 * reports the finish, removes the holder from the owner's running moves, and lets the owner check
 * whether all animations are done.
 */
package clean.animator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item直接移动动画监听器
 */
public class MoveAnimationListener extends ResultItemAnimator.AnimatorListener {
  public final ResultItemAnimator owner;
  public final RecyclerView.ViewHolder holder;
  public final int fromX;
  public final int fromY;
  public final ViewPropertyAnimatorCompat animator;

  public MoveAnimationListener(ResultItemAnimator outer, RecyclerView.ViewHolder holder, int fromX,
      int fromY, ViewPropertyAnimatorCompat animator) {
    super(null);
    this.owner = outer;
    this.holder = holder;
    this.fromX = fromX;
    this.fromY = fromY;
    this.animator = animator;
  }

  @Override public void onAnimationStart(View view) {
    owner.dispatchMoveStarting(holder);
  }

  @Override public void onAnimationCancel(View view) {
    // Only axes whose fromX or fromY is nonzero were offset, so only those axes are reset to 0.
    if (fromX != 0) {
      ViewCompat.setTranslationX(view, 0);
    }
    if (fromY != 0) {
      ViewCompat.setTranslationY(view, 0);
    }
  }

  @Override public void onAnimationEnd(View view) {
    animator.setListener(null);
    owner.dispatchMoveFinished(holder);
    ResultItemAnimator.getMoveAnimations(owner).remove(holder);
    ResultItemAnimator.dispatchFinishedWhenDone(owner);
  }
}
