/*
 * Handles the Me fragment's ad load. On failure it logs and resets the fragment's ad-initialized
 * flag. On success it acts only when both the container view and the ad loader exist: it clears
 * the container, then asks the fragment to attach the ad view.
 */
package app.ui.fragment.listener;

import android.util.Log;

import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;

import ads.listener.AdListener2;

public class MeFragmentAdListener implements AdListener2 {
  public final MeFragment fragment;

  public MeFragmentAdListener(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailed() {
    Log.e("csj_ad", "=========onAdLoadError=========");
    // Only a failure clears the flag, so the next visit to the tab tries again.
    MeFragment.setAdInitialized(fragment, false);
  }

  @Override
  public void onAdLoaded() {
    Log.e("csj_ad", "=========onAdLoaded=========");
    // A load that completes while the container or the loader is null does nothing.
    if (fragment.mContainer != null) {
      if (MeFragment.getAdLoader(fragment) != null) {
        // Removing every child first keeps ads from stacking up when this callback runs more than
        // once.
        fragment.mContainer.removeAllViews();
        fragment.attachAdView(fragment.mContainer);
        Log.e("csj_ad", "=========showAd=========");
      }
    }
  }

  @Override
  public void onClicked() {
  }

  @Override
  public void onShown() {
  }

  @Override
  public void onDismissed() {
  }
}
