/*
 * Translates SplashAdSdk interstitial callbacks for a FallbackSplashAd into AdListener2 calls on
 * the owner's listener, logging each with the owner's tag and placement. Three SDK outcomes, an
 * error, no ad available and not loaded, all map to onFailed, so a caller cannot tell them apart.
 * Load success and display also go to LogDispatcher as the placement id plus _load_success or
 * _display.
 */
package app.splash;

import ads.AdLog;
import ads.LogDispatcher;
import splash.sdk.api.InterstitialAdCallback;

public class SplashAdEventListener implements InterstitialAdCallback {

    public final FallbackSplashAd owner;

    public SplashAdEventListener(FallbackSplashAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdAvailable() {

    }

    @Override
    public void onAdClosed() {
        AdLog.logDebug(owner.tag, owner.placementId + "_onAdClosed");
        if (owner.listener != null) {
            owner.listener.onDismissed();
        }
    }

    @Override
    public void onAdDisplayed() {
        AdLog.logDebug(owner.tag, owner.placementId + "_onAdDisplayed");
        // The stats event is sent before onShown, so it is recorded even if the listener throws.
        LogDispatcher.log(owner.placementId + "_display");
        if (owner.listener != null) {
            owner.listener.onShown();
        }
    }

    @Override
    public void onAdError(int errorCode) {
        // The error code is logged only; onFailed gets no argument.
        AdLog.logDebug(owner.tag, owner.placementId + "_onAdError" + "--->" + errorCode);
        if (owner.listener != null) {
            owner.listener.onFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        AdLog.logDebug(owner.tag, owner.placementId + "_onAdLoaded");
        // Logged before forwarding, so the success event is recorded ahead of anything the
        // listener starts.
        LogDispatcher.log(owner.placementId + "_load_success");
        if (owner.listener != null) {
            owner.listener.onAdLoaded();
        }
    }

    @Override
    public void onAdNotAvailable() {
        AdLog.logDebug(owner.tag, owner.placementId + "_onAdNotAvailable");
        if (owner.listener != null) {
            owner.listener.onFailed();
        }
    }

    @Override
    public void onAdNotLoaded() {
        AdLog.logDebug(owner.tag, owner.placementId + "_onAdNotLoaded");
        if (owner.listener != null) {
            owner.listener.onFailed();
        }
    }
}
