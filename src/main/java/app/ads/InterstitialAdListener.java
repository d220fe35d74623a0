/*
 * Receives AdMob interstitial events for an InterstitialAdHolder, logs each with the holder's tag,
 * forwards it to the holder's callback when set, and reports load success, load error, show and
 * click through LogDispatcher as the ad unit id plus a suffix, so unit u gives u_inter_show. Close
 * and leave-application send no stats event.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import ads.AdLog;
import ads.LogDispatcher;

public class InterstitialAdListener extends AdListener {
    public final InterstitialAdHolder interstitialAd;
    public final String adUnitId;

    public InterstitialAdListener(InterstitialAdHolder interstitialAd, String adUnitId) {
        this.interstitialAd = interstitialAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded() {
        AdLog.logDebug(interstitialAd.tag, adUnitId + "-->onAdLoaded");
        // The callback runs before the stats event, so a callback that calls showAd right away
        // does so ahead of the _inter_load_success log.
        if (interstitialAd.callback != null) interstitialAd.callback.onAdLoaded();
        LogDispatcher.log(adUnitId + "_inter_load_success");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code goes only to the debug log; onFailed carries no code.
        AdLog.logDebug(interstitialAd.tag, adUnitId + "-->onAdFailedToLoad" + "---->" + errorCode);
        if (interstitialAd.callback != null) interstitialAd.callback.onFailed();
        LogDispatcher.log(adUnitId + "_inter_load_error");
    }

    @Override
    public void onAdClosed() {
        AdLog.logDebug(interstitialAd.tag, adUnitId + "-->onAdClosed");
        if (interstitialAd.callback != null) interstitialAd.callback.onDismissed();
    }

    @Override
    public void onAdLeftApplication() {
        // Only logged; no callback or stats event.
        AdLog.logDebug(interstitialAd.tag, adUnitId + "-->onAdLeftApplication");
    }

    @Override
    public void onAdOpened() {
        AdLog.logDebug(interstitialAd.tag, adUnitId + "-->onAdOpened");
        if (interstitialAd.callback != null) interstitialAd.callback.onShown();
        LogDispatcher.log(adUnitId + "_inter_show");
    }

    @Override
    public void onAdClicked() {
        AdLog.logDebug(interstitialAd.tag, adUnitId + "-->onAdClicked");
        if (interstitialAd.callback != null) interstitialAd.callback.onClicked();
        LogDispatcher.log(adUnitId + "_inter_click");
    }
}
