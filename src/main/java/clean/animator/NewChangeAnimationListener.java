package clean.animator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Tracks the animation of the new holder in a change pair and reports start and end with oldItem
 * false. On end it detaches itself, then restores alpha 1 and zero translation. It does this on
 * the view passed at construction, not on the callback's view. Finally it removes the new holder
 * from the owner's running changes and asks the owner to finish if nothing remains.
 */
public class NewChangeAnimationListener extends ResultItemAnimator.AnimatorListener {
  public final ResultItemAnimator owner;
  public final ResultItemAnimator.ChangeInfo changeInfo;
  public final ViewPropertyAnimatorCompat animator;
  public final View view;

  public NewChangeAnimationListener(ResultItemAnimator outer, ResultItemAnimator.ChangeInfo changeInfo,
      ViewPropertyAnimatorCompat animator, View newView) {
    super(null);
    this.owner = outer;
    this.changeInfo = changeInfo;
    this.animator = animator;
    this.view = newView;
  }

  @Override public void onAnimationStart(View view) {
    owner.dispatchChangeStarting(changeInfo.newHolder, false);
  }

  @Override public void onAnimationEnd(View view) {
    animator.setListener(null);
    ViewCompat.setAlpha(this.view, 1);
    ViewCompat.setTranslationX(this.view, 0);
    ViewCompat.setTranslationY(this.view, 0);
    owner.dispatchChangeFinished(changeInfo.newHolder, false);
    ResultItemAnimator.getChangeAnimations(owner).remove(changeInfo.newHolder);
    ResultItemAnimator.dispatchFinishedWhenDone(owner);
  }
}
