/*
 * Ad callback that acts only when the ad is dismissed. If clicks are allowed and no clean is
 * running, it marks cleaning as running, deletes all WebStorage data and plays the clean
 * animation. The other events do nothing.
 */
package browser.safe.ui;

import android.webkit.WebStorage;

import com.module.browsermodule.ui.main.BrowserSafeActivity;

import ads.listener.AdListener2;

public class ClearDataCallback implements AdListener2 {
	public final BrowserSafeActivity activity;

	public ClearDataCallback(BrowserSafeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShown() {
	}

	@Override
	public void onClicked() {
	}

	@Override
	public void onDismissed() {
		if (activity.isClickAllowed() && !BrowserSafeActivity.isDataCleaning(activity)) {
			// The flag is set before the deletion, so a second dismissal cannot start another
			// clean.
			BrowserSafeActivity.setDataCleaning(activity, true);
			WebStorage.getInstance().deleteAllData();
			activity.playCleanAnimation();
		}
	}

	@Override
	public void onFailed() {
	}

	@Override
	public void onAdLoaded() {
	}
}
