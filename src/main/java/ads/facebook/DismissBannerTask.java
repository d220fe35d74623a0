/*
 * Runnable that DismissBannerTask's scheduler posts 500 ms after a close; it forwards onDismissed
 * to the MREC adapter's listener, if one is still set.
 */
package ads.facebook;

public class DismissBannerTask implements Runnable {

	public final BannerDismissScheduler adapter;

	public DismissBannerTask(BannerDismissScheduler adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		if (FacebookMrecAdapter.getListener(adapter.adapter) != null) {
			FacebookMrecAdapter.getListener(adapter.adapter).onDismissed();
		}
	}
}
