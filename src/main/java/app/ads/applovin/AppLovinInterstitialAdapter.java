/*
 * Loads AppLovin interstitials by zone id and shows them through one interstitial dialog created
 * in the constructor; this object is the load, display and click listener for both. adReceived
 * stores the ad and sets loaded, while showAd renders it once and clears both, so each show needs
 * a fresh load. A zone load that returns no fill is retried once as a generic interstitial before
 * the failure is reported.
 */
package app.ads.applovin;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinErrorCodes;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import ads.AdConfig;
import ads.AdLog;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class AppLovinInterstitialAdapter implements AdAdapter, AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {
	public final String tag = AppLovinInterstitialAdapter.class.getSimpleName();
	public Context context;
	public String zoneId;
	public AppLovinInterstitialAdDialog dialog;
	public AdListener2 listener;
	public AppLovinAd ad;
	/**
	 * Set together with ad in adReceived and cleared together in showAd.
	 */
	public boolean loaded = false;
	/**
	 * Allows one no-fill fallback per load request; each load call sets it back to true.
	 */
	public boolean retryAllowed = true;
	public AppLovinSdkSettings settings;

	public AppLovinInterstitialAdapter(Context context, String zoneId) {
		this.context = context;
		this.zoneId = zoneId;
		this.dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
		this.dialog.setAdDisplayListener(this);
		this.dialog.setAdClickListener(this);
		this.settings = new AppLovinSdkSettings();
		// Muted settings, passed to the SDK instance used for every load request.
		this.settings.setMuted(true);
	}

	@Override
	public void setConfig(AdConfig config) {
		// Starts a zone load exactly as loadAd does, apart from the log names; the config argument
		// is not read.
		retryAllowed = true;
		AppLovinSdk.getInstance(settings, context).getAdService().loadNextAdForZoneId(zoneId, this);
		AdLog.logDebug(tag, zoneId + "-->load_success");
		LogDispatcher.log(zoneId + "_load_success");
	}

	@Override
	public void destroy() {
		// dialog becoming null is enough to make isLoaded false; retryAllowed is left as it was.
		dialog = null;
		ad = null;
		listener = null;
	}

	@Override
	public boolean isLoaded() {
		// True only after adReceived has stored a non-null ad, and only until the ad is shown or
		// destroy clears the dialog or the ad.
		return dialog != null && ad != null && loaded;
	}

	@Override
	public void loadAd() {
		retryAllowed = true;
		AppLovinSdk.getInstance(settings, context).getAdService().loadNextAdForZoneId(zoneId, this);
		AdLog.logDebug(tag, zoneId + "-->load");
		LogDispatcher.log(zoneId + "_load");
	}

	@Override
	public void showAd(ViewGroup group) {
		if (isLoaded()) {
			dialog.showAndRender(ad);
			// Clearing the ad right after rendering makes a second showAd a no-op until a new ad
			// is received.
			loaded = false;
			ad = null;
		}
	}

	@Override
	public void setListener(AdListener2 listener) {
		this.listener = listener;
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void adClicked(AppLovinAd ad) {
		AdLog.logDebug(tag, zoneId + "-->click");
		LogDispatcher.log(zoneId + "_click");
		if (listener != null) {
			listener.onClicked();
		}
	}

	@Override
	public void adDisplayed(AppLovinAd ad) {
		AdLog.logDebug(tag, zoneId + "-->display");
		LogDispatcher.log(zoneId + "_display");
		if (listener != null) {
			listener.onShown();
		}
	}

	@Override
	public void adHidden(AppLovinAd ad) {
		AdLog.logDebug(tag, zoneId + "-->close");
		LogDispatcher.log(zoneId + "_close");
		if (listener != null) {
			listener.onDismissed();
		}
	}

	@Override
	public void adReceived(AppLovinAd ad) {
		// A null ad changes nothing and fires no callback.
		if (ad != null) {
			AdLog.logDebug(tag, zoneId + "-->load_success");
			LogDispatcher.log(zoneId + "_load_success");
			this.ad = ad;
			loaded = true;
			if (listener != null) {
				listener.onAdLoaded();
			}
		}
	}

	@Override
	public void failedToReceiveAd(int i) {
		AdLog.logDebug(tag, zoneId + "-->load_error--->" + i);
		// no fill for the zone: fall back once to a generic interstitial
		if (retryAllowed && i == AppLovinErrorCodes.NO_FILL) {
			AppLovinSdk.getInstance(settings, context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
			// Cleared after the fallback request, which also reports back here, so its failure of
			// any code takes the else branch: no fill then no fill gives one fallback and then one
			// onFailed. Any other first error code fails at once.
			retryAllowed = false;
		} else {
			LogDispatcher.log(zoneId + "_load_error");
			if (listener != null) {
				listener.onFailed();
			}
		}
	}
}
