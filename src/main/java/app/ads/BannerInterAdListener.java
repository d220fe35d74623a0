/*
 * Receives AdMob events for a BannerInterAd: load success sets the owner's loaded flag and
 * forwards onAdLoaded, failure forwards onFailed and a click forwards onClicked. Open and close
 * are only logged here; dismissal reaches the callback through BannerInterCloseTask instead.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import ads.AdLog;

public class BannerInterAdListener extends AdListener {

    public final BannerInterAd bannerInterAd;
    public final String adUnitId;

    public BannerInterAdListener(BannerInterAd bannerInterAd, String adUnitId) {
        this.bannerInterAd = bannerInterAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded() {
        AdLog.logDebug(bannerInterAd.tag, adUnitId + "-->onAdLoaded");
        // Set before forwarding, so a callback that calls showAd gets the activity started.
        bannerInterAd.loaded = true;
        if (bannerInterAd.callback != null) bannerInterAd.callback.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdLog.logDebug(bannerInterAd.tag, adUnitId + "-->onAdFailedToLoad");
        // loaded is not cleared, so an ad loaded earlier still counts as ready.
        if (bannerInterAd.callback != null) bannerInterAd.callback.onFailed();
    }

    @Override
    public void onAdClosed() {
        AdLog.logDebug(bannerInterAd.tag, adUnitId + "-->onAdClosed");
    }

    @Override
    public void onAdLeftApplication() {
        AdLog.logDebug(bannerInterAd.tag, adUnitId + "-->onAdLeftApplication");
    }

    @Override
    public void onAdOpened() {
        AdLog.logDebug(bannerInterAd.tag, adUnitId + "-->onAdOpened");
    }

    @Override
    public void onAdClicked() {
        AdLog.logDebug(bannerInterAd.tag, adUnitId + "-->onAdClicked");
        if (bannerInterAd.callback != null) bannerInterAd.callback.onClicked();
    }
}
