/*
 * Tracks the animation of the old holder in a change pair and reports start and end with oldItem
 * true. On end it detaches itself and resets alpha to 1 and translation to 0 on the animated view,
 * so the view is not left offset. It then removes the old holder from the owner's running changes
 * and asks the owner to finish if nothing remains.
 */
package clean.animator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * 旧的itemViewHolder
 */
public class OldChangeAnimationListener extends ResultItemAnimator.AnimatorListener {
  public final ResultItemAnimator owner;
  public final ResultItemAnimator.ChangeInfo changeInfo;
  public final ViewPropertyAnimatorCompat animator;

  public OldChangeAnimationListener(ResultItemAnimator outer, ResultItemAnimator.ChangeInfo changeInfo,
      ViewPropertyAnimatorCompat animator) {
    super(null);
    this.owner = outer;
    this.changeInfo = changeInfo;
    this.animator = animator;
  }

  @Override public void onAnimationStart(View view) {
    owner.dispatchChangeStarting(changeInfo.oldHolder, true);
  }

  @Override public void onAnimationEnd(View view) {
    animator.setListener(null);
    ViewCompat.setAlpha(view, 1);
    ViewCompat.setTranslationX(view, 0);
    ViewCompat.setTranslationY(view, 0);
    owner.dispatchChangeFinished(changeInfo.oldHolder, true);
    ResultItemAnimator.getChangeAnimations(owner).remove(changeInfo.oldHolder);
    ResultItemAnimator.dispatchFinishedWhenDone(owner);
  }
}
