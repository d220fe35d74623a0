/*
 * Runs the flip from the head content to the ad. The head stays visible while the flip-out runs.
 * When it ends, the head is hidden, the ad container is shown and flipped in, and the close button
 * appears after a delay.
 */
package app.ui.fragment.listener;

import android.animation.Animator;
import android.view.View;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;

public class MainFragmentAdShowListener implements Animator.AnimatorListener {

  public final MainFragment fragment;

  public MainFragmentAdShowListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    fragment.mContentHead.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    fragment.mContentHead.setVisibility(View.INVISIBLE);
    fragment.mContainerAd.setVisibility(View.VISIBLE);
    MainFragment.getAdFlipIn(fragment).start();
    // Posting with a 400 ms delay on the fragment's handler keeps the close button hidden for the
    // first part of the ad's flip-in.
    MainFragment.getHandler(fragment).postDelayed(() -> fragment.mAdClose.setVisibility(View.VISIBLE), 400L);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
