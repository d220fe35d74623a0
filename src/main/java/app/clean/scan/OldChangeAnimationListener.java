/*
 * Tracks the outgoing holder's side of a change animation. It dispatches the change start and
 * finish for oldHolder with true as the flag. On end it resets alpha and translation, removes
 * oldHolder from changeAnimations and then calls CustomItemAnimator's dispatchFinishedWhenDone.
 */
package app.clean.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class OldChangeAnimationListener extends AnimatorListenerAdapter {
    public final CustomItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator animator;
    public final View itemView;

    public final CustomItemAnimator itemAnimator;

    public OldChangeAnimationListener(CustomItemAnimator itemAnimatorTemp, final CustomItemAnimator.ChangeInfo changeInfoTemp, final ViewPropertyAnimator animatorTemp, final View viewTemp) {
        itemAnimator = itemAnimatorTemp;
        changeInfo = changeInfoTemp;
        animator = animatorTemp;
        itemView = viewTemp;
    }

    public void onAnimationStart(Animator paramAnimator) {
        itemAnimator.dispatchChangeStarting(changeInfo.oldHolder, true);
    }

    //true/false用来区分oldHolder/newHolder
    public void onAnimationEnd(Animator paramAnimator) {
        //都有恢复的操作，为下一次动画做准备
        animator.setListener(null);
        itemView.setAlpha(1.0f);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        itemAnimator.dispatchChangeFinished(changeInfo.oldHolder, true);
        // oldHolder is removed before dispatchFinishedWhenDone, so the set no longer holds it when
        // that call runs.
        itemAnimator.changeAnimations.remove(changeInfo.oldHolder);
        itemAnimator.dispatchFinishedWhenDone();
    }
}
