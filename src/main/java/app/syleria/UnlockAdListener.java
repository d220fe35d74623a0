/*
 * Logs load results for the lock-screen native ad. On failure it zeroes the manager's last load
 * time, so the next SyleRiaManager.loadAd call reloads instead of keeping the failed ad.
 */
package app.syleria;

import ads.listener.AdListener2;
import app.logging.AppLogger;

public final class UnlockAdListener implements AdListener2 {

    @Override
    public void onAdLoaded() {
        AppLogger.debug("SyleRia -> onAdLoaded");
    }

    @Override
    public void onFailed() {
        AppLogger.debug("SyleRia -> onAdLoadError");
        SyleRiaManager.INSTANCE.setLastLoadTime(0);
    }

    @Override
    public void onClicked() {
        //nothing to do
    }

    @Override
    public void onDismissed() {
        //nothing to do
    }

    @Override
    public void onShown() {
        //nothing to do
    }
}
