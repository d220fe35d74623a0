/*
 * Wraps one Facebook InterstitialAd behind AdAdapter; SDK events go to a separate
 * FacebookInterstitialListener, which reads this adapter's tag, placement id and listener through
 * the static accessors. Readiness comes from the SDK's own isAdLoaded rather than a local flag.
 */
package ads.facebook;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

import ads.AdConfig;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class FacebookInterstitialAdapter implements AdAdapter {

	public final String tag = FacebookInterstitialAdapter.class.getSimpleName();
	public Context context;
	public String placementId;
	public InterstitialAd ad;
	public AdListener2 listener;

	public FacebookInterstitialAdapter(Context context, String placementId) {
		this.placementId = placementId;
		this.context = context;
		this.ad = new InterstitialAd(this.context, this.placementId);
		ad.setAdListener(new FacebookInterstitialListener(this));
	}

	/**
	 * Static accessors used by FacebookInterstitialListener; each reads the field at call time, so
	 * a listener set after construction is still seen.
	 */
	public static String getTag(FacebookInterstitialAdapter adapter) {
		return adapter.tag;
	}

	public static String getPlacementId(FacebookInterstitialAdapter adapter) {
		return adapter.placementId;
	}

	public static AdListener2 getListener(FacebookInterstitialAdapter adapter) {
		return adapter.listener;
	}

	@Override
	public void setConfig(AdConfig adConfig) {
		if (ad != null) {
			ad.loadAd();
			LogDispatcher.log(placementId + "_load");
		}
	}

	@Override
	public void destroy() {
		if (ad != null) {
			ad.destroy();
			// After this, isLoaded is false and load and show do nothing.
			ad = null;
		}
		listener = null;
	}

	@Override
	public boolean isLoaded() {
		return ad != null && ad.isAdLoaded();
	}

	@Override
	public void loadAd() {
		if (ad != null) {
			ad.loadAd();
			LogDispatcher.log(placementId + "_load");
		}
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void showAd(ViewGroup group) {
		if (isLoaded()) {
			// The group argument is not used; the interstitial is shown by the SDK rather than
			// placed in a container.
			ad.show();
		}
	}

	@Override
	public void setListener(AdListener2 listener) {
		this.listener = listener;
	}
}
