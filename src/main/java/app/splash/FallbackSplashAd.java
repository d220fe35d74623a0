/*
 * Loads an interstitial-style ad through SplashAdSdk for one placement, and SplashAdEventListener
 * forwards the SDK's events to listener. The SDK call needs an Activity, so for any other context
 * nothing is requested and no callback fires. isLoaded reports false in every case, so callers
 * learn of a ready ad only through onAdLoaded.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.AdConfig;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

import splash.sdk.api.SplashAdSdk;

public class FallbackSplashAd implements AdAdapter {

    public String tag = FallbackSplashAd.class.getSimpleName();

    public Context context;
    public String placementId;
    public AdListener2 listener;

    public FallbackSplashAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void setConfig(AdConfig config) {
    }

    @Override
    public void loadAd() {
        if (context instanceof Activity) {
            // A new event listener is made for each load and reads listener when events arrive, so
            // a later setListener still takes effect.
            SplashAdSdk.loadInterstitialAd((Activity) context, placementId, new SplashAdEventListener(this));
            LogDispatcher.log(placementId + "_load");
        }
    }

    @Override
    public void showAd(ViewGroup parent) {
    }

    @Override
    public void setListener(AdListener2 adListener) {
        listener = adListener;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
