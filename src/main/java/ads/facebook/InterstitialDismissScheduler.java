package ads.facebook;

import app.adclose.AdCloseCallback;

/**
 * Close callback that turns the close into an onDismissed call posted 500 ms later on the
 * FacebookNativeAd handler.
 */
public class InterstitialDismissScheduler implements AdCloseCallback {

	public final FacebookNativeAd adapter;

	public InterstitialDismissScheduler(FacebookNativeAd frameLayout) {
		this.adapter = frameLayout;
	}

	@Override
	public void onClose() {
		// report the dismissal shortly after the ad screen closes
		FacebookNativeAd.getHandler(adapter).postDelayed(new DismissInterstitialTask(this), 500);
	}
}
