/*
 * Loads a 250-dp-high Facebook rectangle ad and, when asked to show it, opens
 * BannerInterAdActivity with the ad view instead of using the given container. Loading, readiness
 * and callback handling follow the banner adapter's pattern: loads clear the loaded flag and
 * onAdLoaded sets it. Dismissal reaches the listener by a chain: start is passed a
 * BannerDismissScheduler, whose onClose posts a DismissBannerTask on this adapter's handler 500 ms
 * later, and that task calls onDismissed through the static getListener.
 */
package ads.facebook;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.briveto.admodule.activity.BannerInterAdActivity;

import ads.AdConfig;
import ads.AdLog;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class FacebookMrecAdapter implements AdAdapter, AdListener {

	public final String tag = FacebookMrecAdapter.class.getSimpleName();
	public Context context;
	public String placementId;
	public AdListener2 listener;
	/**
	 * Handler the delayed dismiss tasks run on; created with no argument, it is bound to the
	 * Looper of the constructing thread, which must have one.
	 */
	public Handler handler;
	public AdView adView;
	public boolean loaded = false;

	public FacebookMrecAdapter(Context context, String placementId) {
		this.context = context;
		this.placementId = placementId;
		this.handler = new Handler();
		this.adView = new com.facebook.ads.AdView(this.context, this.placementId, AdSize.RECTANGLE_HEIGHT_250);
		adView.setAdListener(this);
	}

	/**
	 * Static accessors used by BannerDismissScheduler and DismissBannerTask to reach this
	 * adapter's handler and listener.
	 */
	public static AdListener2 getListener(FacebookMrecAdapter adapter) {
		return adapter.listener;
	}

	public static Handler getHandler(FacebookMrecAdapter adapter) {
		return adapter.handler;
	}

	@Override
	public void setConfig(AdConfig config) {
		if (adView != null) {
			adView.loadAd();
			loaded = false;
			LogDispatcher.log(placementId + "_ad_load");
		}
	}

	@Override
	public void destroy() {
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		listener = null;
		if (handler != null) {
			// A null token removes every pending post, so a queued DismissBannerTask is dropped
			// along with the adapter.
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public boolean isLoaded() {
		return adView != null && loaded;
	}

	@Override
	public void loadAd() {
		if (adView != null) {
			adView.loadAd();
			loaded = false;
			LogDispatcher.log(placementId + "_ad_load");
		}
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onAdClicked(Ad ad) {
		AdLog.logDebug(tag, placementId + "-->onAdClicked");
		LogDispatcher.log(placementId + "_ad_click");
		if (listener != null) {
			listener.onClicked();
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		loaded = true;
		AdLog.logDebug(tag, placementId + "-->onAdLoaded");
		LogDispatcher.log(placementId + "_ad_load_success");
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		AdLog.logDebug(tag, placementId + "-->onError>>" + adError.getErrorCode() + ">>>>" + adError.getErrorMessage());
		LogDispatcher.log(placementId + "_ad_error");
		if (listener != null) {
			listener.onFailed();
		}
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		AdLog.logDebug(tag, placementId + "-->onLoggingImpression");
		LogDispatcher.log(placementId + "_ad_impression");
		if (listener != null) {
			listener.onShown();
		}
	}

	@Override
	public void showAd(ViewGroup group) {
		if (isLoaded()) {
			// The group argument is ignored; the ad view itself is handed to the activity.
			BannerInterAdActivity.start(context, adView, new BannerDismissScheduler(this));
		}
	}

	@Override
	public void setListener(AdListener2 listener) {
		this.listener = listener;
	}

}
