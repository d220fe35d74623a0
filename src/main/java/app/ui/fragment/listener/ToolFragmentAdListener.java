/*
 * Handles the Tool fragment's ad load. On failure it resets the fragment's ad-initialized flag and
 * logs the error. On success it acts only when both the container view and the ad loader are
 * present: it empties the container and has the fragment attach the ad view.
 */
package app.ui.fragment.listener;

import android.util.Log;

import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;

import ads.listener.AdListener2;

public class ToolFragmentAdListener implements AdListener2 {
  public final ToolFragment fragment;

  public ToolFragmentAdListener(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailed() {
    // Only a failure clears the flag, so the next visit to the tab tries again.
    ToolFragment.setAdInitialized(fragment, false);
    Log.e("csj_ad", "=========onAdLoadError=========");
  }

  @Override
  public void onAdLoaded() {
    Log.e("csj_ad", "=========onAdLoaded=========");
    // When either the container or the loader is null, a completed load is ignored and nothing is
    // drawn.
    if (fragment.mContainer != null) {
      if (ToolFragment.getAdLoader(fragment) != null) {
        // Clearing all children first stops repeated load callbacks from adding a second ad view
        // beside the first.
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
