/*
 * Handles native ad callbacks for a result screen, logging clicks and closes under the screen's
 * log tag and placing a loaded ad into the screen's container.
 */
package app.result.ad;

import android.util.Log;

import ads.listener.AdListener2;

import app.logging.AdsLogger;

import com.briveto.comm.ui.BaseResultActivity;

public class ResultNativeAdListener implements AdListener2 {

    public final BaseResultActivity activity;

    public ResultNativeAdListener(BaseResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        AdsLogger.log(BaseResultActivity.getLogTag(activity), "native_ad_onAdClick");
    }

    @Override
    public void onDismissed() {
        AdsLogger.log(BaseResultActivity.getLogTag(activity), "native_ad_onAdClose");
    }

    @Override
    public void onFailed() {
        Log.e("csj_ad", "======onAdLoadError========initOneNative");
    }

    @Override
    public void onAdLoaded() {
        // All four checks must pass: the screen must have requested the native ad, and the
        // container and the ad must exist before isLoaded is called on the ad, so a late or
        // unwanted load is dropped without effect.
        if (BaseResultActivity.isNativeAdRequested(activity)
                && BaseResultActivity.getAdContainer(activity) != null
                && BaseResultActivity.getNativeAd(activity) != null && BaseResultActivity.getNativeAd(activity).isLoaded()) {
            BaseResultActivity.getNativeAd(activity).showAd(BaseResultActivity.getAdContainer(activity));
        }
    }

    @Override
    public void onShown() {

    }

}
