/*
 * Same event handling as BannerAdListener, used by BannerAd's size-taking constructor, plus
 * LogDispatcher events for load success, load error, open and click, each named as the ad unit id
 * with a fixed suffix, so unit id u gives u_banner_click. Close and leave-application events go
 * only to the debug log.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import ads.AdLog;
import ads.LogDispatcher;

public class BannerAdStatsListener extends AdListener {
    public final BannerAd bannerAd;
    public final String adUnitId;

    public BannerAdStatsListener(BannerAd bannerAd, String adUnitId) {
        this.bannerAd = bannerAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded() {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdLoaded");
        // Set before the callback so a callback that calls showAd sees the ad as loaded.
        bannerAd.loaded = true;
        if (bannerAd.callback != null) bannerAd.callback.onAdLoaded();
        LogDispatcher.log(adUnitId + "_banner_load_success");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is only logged; the callback's onFailed takes no argument.
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdFailedToLoad" + "--->" + errorCode);
        if (bannerAd.callback != null) bannerAd.callback.onFailed();
        LogDispatcher.log(adUnitId + "_banner_load_error");
    }

    @Override
    public void onAdClosed() {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdClonAdClosedicked");
        if (bannerAd.callback != null) bannerAd.callback.onDismissed();
    }

    @Override
    public void onAdLeftApplication() {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdLeftApplication");
    }

    @Override
    public void onAdOpened() {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdOpened");
        // Here the stats event goes out before the callback, while load and click send it after.
        LogDispatcher.log(adUnitId + "_banner_open");
        if (bannerAd.callback != null) bannerAd.callback.onShown();
    }

    @Override
    public void onAdClicked() {
        AdLog.logDebug(bannerAd.tag, adUnitId + "-->onAdClicked");
        if (bannerAd.callback != null) bannerAd.callback.onClicked();
        LogDispatcher.log(adUnitId + "_banner_click");
    }
}
