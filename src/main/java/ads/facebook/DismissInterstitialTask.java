/*
 * Runnable posted by InterstitialDismissScheduler; it forwards onDismissed to the listener
 * FacebookNativeAd.getListener returns, skipping when that is null.
 */
package ads.facebook;

public class DismissInterstitialTask implements Runnable {

	public final InterstitialDismissScheduler adapter;

	public DismissInterstitialTask(InterstitialDismissScheduler adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		if (FacebookNativeAd.getListener(adapter.adapter) != null) {
			FacebookNativeAd.getListener(adapter.adapter).onDismissed();
		}
	}
}
