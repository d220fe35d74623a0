/*
 * Loads and shows a splash ad through SplashAdSdk for one placement; SplashAdListener forwards the
 * SDK's events to listener. setConfig just reloads, and showAd asks the SDK to show only when the
 * SDK reports an ad ready. Readiness comes from the SDK's static state, not from this object, so
 * isLoaded is not tied to this placement.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.AdConfig;
import ads.AdLog;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

import splash.sdk.api.SplashAdSdk;

public class SplashAd implements AdAdapter {

    public final String tag = SplashAd.class.getSimpleName();

    public Context context;
    public String placementId;
    public AdListener2 listener;

    public SplashAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public boolean isLoaded() {
        return SplashAdSdk.isAdReady();
    }

    @Override
    public void loadAd() {
        // the splash SDK can only load from an Activity
        if (context instanceof Activity) {
            SplashAdSdk.loadSplashAd((Activity) context, placementId, new SplashAdListener(this));
            LogDispatcher.log(placementId + "_load");
        } else {
            // No listener callback fires on this path, so a caller waiting for onAdLoaded or
            // onFailed hears nothing.
            AdLog.logDebug(tag, placementId + "-notActivity");
        }
    }

    @Override
    public void setConfig(AdConfig config) {
        loadAd();
    }

    @Override
    public void showAd(ViewGroup parent) {
        if (isLoaded()) {
            // The SDK presents the ad itself; the parent container is not touched.
            SplashAdSdk.showAd();
        }
    }

    @Override
    public void setListener(AdListener2 adListener) {
        this.listener = adListener;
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
