/*
 * Wraps one AdMob InterstitialAd as an AdAdapter. loadAd or setConfig issues a request only when
 * none is in flight and none is loaded; InterstitialAdListener then forwards events to callback,
 * and showAd displays the ad once isLoaded is true, ignoring the container. callback and tag are
 * read directly by the listener. After destroy the ad reference is null, so each check fails and
 * load and show do nothing.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ads.AdConfig;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class InterstitialAdHolder implements AdAdapter {
    public String tag = InterstitialAdHolder.class.getSimpleName();

    public Context context;
    public String adUnitId;
    public InterstitialAd interstitial;

    public AdListener2 callback;

    public InterstitialAdHolder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;

        // One InterstitialAd per holder; its listener keeps this holder to reach callback and tag.
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        interstitial.setAdListener(new InterstitialAdListener(this, adUnitId));
    }

    @Override
    public boolean isLoaded() {
        // Uses the same isLoaded() check that load and show rely on.
        return interstitial != null && interstitial.isLoaded();
    }

    @Override
    public void setConfig(AdConfig config) {
        // A request is issued only when both isLoading() and isLoaded() return false, so repeated
        // calls don't stack requests. It mirrors loadAd and ignores the config.
        if (interstitial != null && !interstitial.isLoading() && !interstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            LogDispatcher.log(adUnitId + "_inter_load");
        }
    }

    @Override
    public void loadAd() {
        if (interstitial != null && !interstitial.isLoading() && !interstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            LogDispatcher.log(adUnitId + "_inter_load");
        }
    }

    @Override
    public void showAd(ViewGroup parent) {
        if (isLoaded()) {
            // The ad covers the app itself; its open and close come back through the listener as
            // onShown and onDismissed.
            interstitial.show();
        }
    }

    @Override
    public void setListener(AdListener2 adListener) {
        this.callback = adListener;
    }

    @Override
    public void destroy() {
        if (interstitial != null) {
            // Dropping the reference makes isLoaded false and turns loadAd, setConfig and showAd
            // into no-ops.
            interstitial = null;
        }
        callback = null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
