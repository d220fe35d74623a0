package ads.facebook;

import app.adclose.AdCloseCallback;

/**
 * Close callback handed to BannerInterAdActivity. It turns the close into an onDismissed call 500
 * ms later on the adapter's handler.
 */
public class BannerDismissScheduler implements AdCloseCallback {

	public final FacebookMrecAdapter adapter;

	public BannerDismissScheduler(FacebookMrecAdapter frameLayout) {
		this.adapter = frameLayout;
	}

	@Override
	public void onClose() {
		// report the dismissal shortly after the ad screen closes
		FacebookMrecAdapter.getHandler(adapter).postDelayed(new DismissBannerTask(this), 500);
	}
}
