/*
 * Receives the Facebook interstitial SDK's callbacks for one FacebookInterstitialAdapter and turns
 * them into debug log lines, LogDispatcher events and AdListener2 calls. For a placement id P, the
 * displayed, dismissed, error, loaded and clicked callbacks log P_ad_show, P_ad_close, P_ad_error,
 * P_ad_load_success and P_ad_click, then call onShown, onDismissed, onFailed, onAdLoaded or
 * onClicked. The owner's listener is fetched on every callback, so nothing is forwarded once
 * destroy has cleared it.
 */
package ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdExtendedListener;

import ads.AdLog;
import ads.LogDispatcher;

public class FacebookInterstitialListener implements InterstitialAdExtendedListener {

	/**
	 * Adapter whose tag, placement id and current listener every callback reads.
	 */
	public final FacebookInterstitialAdapter owner;

	public FacebookInterstitialListener(FacebookInterstitialAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		AdLog.logDebug(FacebookInterstitialAdapter.getTag(owner), FacebookInterstitialAdapter.getPlacementId(owner) + "--->onInterstitialDisplayed");
		LogDispatcher.log(FacebookInterstitialAdapter.getPlacementId(owner) + "_ad_show");
		// onShown is driven by this display callback, not by the impression callback below.
		if (FacebookInterstitialAdapter.getListener(owner) != null) {
			FacebookInterstitialAdapter.getListener(owner).onShown();
		}
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		AdLog.logDebug(FacebookInterstitialAdapter.getTag(owner), FacebookInterstitialAdapter.getPlacementId(owner) + "--->onInterstitialDismissed");
		LogDispatcher.log(FacebookInterstitialAdapter.getPlacementId(owner) + "_ad_close");
		if (FacebookInterstitialAdapter.getListener(owner) != null) {
			FacebookInterstitialAdapter.getListener(owner).onDismissed();
		}
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		// The SDK error code and message reach only the debug log; the listener just gets
		// onFailed.
		AdLog.logDebug(FacebookInterstitialAdapter.getTag(owner), FacebookInterstitialAdapter.getPlacementId(owner) + "--->onError>>" + adError.getErrorCode() + ">>>" + adError.getErrorMessage());
		LogDispatcher.log(FacebookInterstitialAdapter.getPlacementId(owner) + "_ad_error");
		if (FacebookInterstitialAdapter.getListener(owner) != null) {
			FacebookInterstitialAdapter.getListener(owner).onFailed();
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		AdLog.logDebug(FacebookInterstitialAdapter.getTag(owner), FacebookInterstitialAdapter.getPlacementId(owner) + "--->onAdLoaded");
		LogDispatcher.log(FacebookInterstitialAdapter.getPlacementId(owner) + "_ad_load_success");
		if (FacebookInterstitialAdapter.getListener(owner) != null) {
			FacebookInterstitialAdapter.getListener(owner).onAdLoaded();
		}
	}

	@Override
	public void onAdClicked(Ad ad) {
		AdLog.logDebug(FacebookInterstitialAdapter.getTag(owner), FacebookInterstitialAdapter.getPlacementId(owner) + "--->onAdClicked");
		LogDispatcher.log(FacebookInterstitialAdapter.getPlacementId(owner) + "_ad_click");
		if (FacebookInterstitialAdapter.getListener(owner) != null) {
			FacebookInterstitialAdapter.getListener(owner).onClicked();
		}
	}

	/**
	 * Impression is only written to the debug log: no event and no listener call.
	 */
	@Override
	public void onLoggingImpression(Ad ad) {
		AdLog.logDebug(FacebookInterstitialAdapter.getTag(owner), FacebookInterstitialAdapter.getPlacementId(owner) + "--->onLoggingImpression");
	}

	@Override
	public void onInterstitialActivityDestroyed() {
		// Only logged; the adapter's state and listener are not touched.
		AdLog.logDebug(FacebookInterstitialAdapter.getTag(owner), FacebookInterstitialAdapter.getPlacementId(owner) + "--->onInterstitialActivityDestroyed");
	}

	/**
	 * The three rewarded callbacks have empty bodies: nothing is logged or forwarded.
	 */
	@Override
	public void onRewardedAdCompleted() {

	}

	@Override
	public void onRewardedAdServerSucceeded() {

	}

	@Override
	public void onRewardedAdServerFailed() {

	}
}
