/*
 * Reacts to the interstitial's callbacks: a load shows the ad, and a failure or a dismissal posts
 * showMainView to the activity's handler.
 */
package app.ui.listener;

import com.free.security.cleaner.antivirus.ui.MainActivity2;

import ads.listener.AdListener2;

/**
 * The start interstitial of MainActivity2: a loaded ad is shown over the splash, and the tabs
 * come once it is dismissed or when it fails to load.
 */
public class StartAdListener implements AdListener2 {
    public final MainActivity2 activity;

    public StartAdListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The ad is taken from the activity and shown with null passed to showAd.
        MainActivity2.getInterstitialAd(activity).showAd(null);
    }

    @Override
    public void onFailed() {
        // Posting through the handler runs showMainView later, on the handler's thread, not inside
        // the ad callback.
        MainActivity2.getHandler(activity).post(activity::showMainView);
    }

    @Override
    public void onDismissed() {
        MainActivity2.getHandler(activity).post(activity::showMainView);
    }

    /**
     * Clicks and shows need no action; the tabs wait for the dismissal.
     */
    @Override
    public void onClicked() {
    }

    @Override
    public void onShown() {
    }
}
