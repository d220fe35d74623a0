/*
 * Reacts to the main fragment's ad load. Either outcome clears the loading flag. A loaded ad is
 * shown in the ad container only when an ad exists and the fragment is not paused, and it is then
 * marked as shown.
 */
package app.ui.fragment.listener;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;

import ads.listener.AdListener2;

public class MainFragmentAdListener implements AdListener2 {
  public final MainFragment fragment;

  public MainFragmentAdListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailed() {
    MainFragment.setAdLoading(fragment, false);
  }

  @Override
  public void onAdLoaded() {
    MainFragment.setAdLoading(fragment, false);
    MainFragment.reshowAd(fragment);
    // An ad that finishes loading while the fragment is paused is not displayed here.
    if (MainFragment.getAd(fragment) != null && !MainFragment.isAdPaused(fragment)) {
      MainFragment.getAd(fragment).showAd(fragment.mContainerAd);
      MainFragment.setAdShown(fragment, true);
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
