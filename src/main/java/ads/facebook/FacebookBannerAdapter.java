/*
 * Wraps one Facebook AdView banner behind the AdAdapter interface and acts as its own SDK
 * listener. Each load request clears the loaded flag and onAdLoaded sets it again, so isLoaded
 * reports true only between a successful callback and the next load or destroy. Every SDK callback
 * writes a debug line and a LogDispatcher event named from the placement id, then forwards to the
 * current AdListener2 if one is set. showAd moves the banner into the given container.
 */
package ads.facebook;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ads.AdConfig;
import ads.AdLog;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class FacebookBannerAdapter implements AdAdapter, AdListener {

	public final String tag = FacebookBannerAdapter.class.getSimpleName();
	public Context context;
	public String placementId;
	public AdListener2 listener;
	public AdView adView;
	public boolean loaded = false;

	public FacebookBannerAdapter(Context context, String placementId) {
		this.context = context;
		this.placementId = placementId;
		// Default size is the 50-dp-high banner; registering this as listener before any load lets
		// every SDK callback reach the methods below.
		this.adView = new com.facebook.ads.AdView(this.context, this.placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		adView.setAdListener(this);
	}

	public FacebookBannerAdapter(Context context, String placementId, AdSize adSize) {
		this.context = context;
		this.placementId = placementId;
		this.adView = new com.facebook.ads.AdView(this.context, this.placementId, adSize);
		adView.setAdListener(this);
	}

	@Override
	public void setConfig(AdConfig config) {
		// The config argument is not read; this behaves exactly as loadAd does.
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
			// With adView null, load and show become no-ops and isLoaded stays false for good.
			adView = null;
		}
		listener = null;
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
		// A failure leaves loaded untouched; the load call already set it false.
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
			if (group != null) {
				group.removeAllViews();
				// An Android View can have only one parent, so the banner is detached from any
				// earlier container before being added; group is emptied first, leaving the banner
				// as its only child.
				if (adView.getParent() != null) {
					((ViewGroup) adView.getParent()).removeView(adView);
				}
				group.addView(adView);
			}
		}
	}

	@Override
	public void setListener(AdListener2 listener) {
		this.listener = listener;
	}
}
