/*
 * Translates SplashAdSdk splash callbacks for a SplashAd into AdListener2 calls on the owner's
 * listener. Error, not-available and not-loaded all become onFailed, closing becomes onDismissed,
 * display becomes onShown and load becomes onAdLoaded. Display and load success also go to
 * LogDispatcher as the placement id with _display or _load_success, so placement p logs
 * p_load_success on load.
 */
package app.splash;

import ads.AdLog;
import ads.LogDispatcher;
import splash.sdk.api.SplashAdCallback;

public class SplashAdListener implements SplashAdCallback {
    public final SplashAd owner;

    public SplashAdListener(SplashAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        AdLog.logDebug(owner.tag, owner.placementId + "-onAdClosed");
        if (owner.listener != null) {
            owner.listener.onDismissed();
        }

    }

    @Override
    public void onAdDisplayed() {
        AdLog.logDebug(owner.tag, owner.placementId + "-onAdDisplayed");
        // The stats event goes out before onShown, so it is recorded even if the listener throws.
        LogDispatcher.log(owner.placementId + "_display");
        if (owner.listener != null) {
            owner.listener.onShown();
        }

    }

    @Override
    public void onAdError(int errorCode) {
        // The code is appended with no separator, so placement p with code 3 logs p-onAdError3;
        // onFailed gets no code.
        AdLog.logDebug(owner.tag, owner.placementId + "-onAdError" + errorCode);
        if (owner.listener != null) {
            owner.listener.onFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        AdLog.logDebug(owner.tag, owner.placementId + "-onAdLoaded");
        // The stats event goes out before the listener, so it is logged even if the listener
        // throws.
        LogDispatcher.log(owner.placementId + "_load_success");
        if (owner.listener != null) {
            owner.listener.onAdLoaded();
        }

    }

    @Override
    public void onAdNotAvailable() {
        AdLog.logDebug(owner.tag, owner.placementId + "-onAdNotAvailable");
        if (owner.listener != null) {
            owner.listener.onFailed();
        }
    }

    @Override
    public void onAdNotLoaded() {
        AdLog.logDebug(owner.tag, owner.placementId + "-onAdNotLoaded");
        if (owner.listener != null) {
            owner.listener.onFailed();
        }
    }
}
