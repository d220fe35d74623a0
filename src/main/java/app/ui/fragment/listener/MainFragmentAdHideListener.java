/*
 * Completes the flip from the ad panel back to the head content. The ad stays visible while the
 * animator runs. When it ends, the head is shown and flipped in, and the close button is removed.
 */
package app.ui.fragment.listener;

import android.animation.Animator;
import android.view.View;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;

public class MainFragmentAdHideListener implements Animator.AnimatorListener {

  public final MainFragment fragment;

  public MainFragmentAdHideListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    fragment.mContainerAd.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // INVISIBLE, rather than GONE, keeps the ad container's space in the layout while the head
    // flips in.
    fragment.mContainerAd.setVisibility(View.INVISIBLE);
    fragment.mContentHead.setVisibility(View.VISIBLE);
    MainFragment.getContentHeadFlipIn(fragment).start();
    fragment.mAdClose.setVisibility(View.GONE);
  }

  /**
   * Android also calls onAnimationEnd after a cancel, so a cancelled hide still completes the
   * swap.
   */
  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
