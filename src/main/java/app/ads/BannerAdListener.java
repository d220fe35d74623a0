/*
 * Receives AdMob events for a BannerAd built with the two-argument constructor, logs each and
 * forwards it to the owner's callback when one is set. A successful load also sets the owner's
 * loaded flag, which isLoaded and showAd depend on.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import ads.AdLog;

public class BannerAdListener extends AdListener {
    public final BannerAd bannerAd;
    public final String adUnitId;

    public BannerAdListener(BannerAd bannerAd, String adUnitId) {
        this.bannerAd = bannerAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded() {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdLoaded");
        // Set before the callback runs, so a callback that calls showAd finds the ad ready.
        bannerAd.loaded = true;
        if (bannerAd.callback != null) bannerAd.callback.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdFailedToLoad");
        // The loaded flag is left as it was, so an ad loaded earlier still counts as ready.
        if (bannerAd.callback != null) bannerAd.callback.onFailed();
    }

    @Override
    public void onAdClosed() {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdClonAdClosedicked");
        if (bannerAd.callback != null) bannerAd.callback.onDismissed();
    }

    @Override
    public void onAdLeftApplication() {
        // Only logged; no callback method is called for this event.
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdLeftApplication");
    }

    @Override
    public void onAdOpened() {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdOpened");
        if (bannerAd.callback != null) bannerAd.callback.onShown();
    }

    @Override
    public void onAdClicked() {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdClicked");
        if (bannerAd.callback != null) bannerAd.callback.onClicked();
    }
}
