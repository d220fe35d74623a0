package app.syleria;

import android.view.ViewGroup;

import ads.listener.AdAdapter;
import app.logging.AppLogger;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs on every value from the timer set up in SyleRiaManager.showAd. The ad is shown only when
 * the handle is live, the ad is loaded and the manager is suspended.
 */
public final class AdShowSubscriber implements Consumer<Long> {

    public final ViewGroup container;

    public AdShowSubscriber(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public void accept(Long aLong) {
        AppLogger.debug("SyleRia -> showAd");
        boolean timerDisposed = SyleRiaManager.INSTANCE.getTimerDisposable() == null
                || SyleRiaManager.INSTANCE.getTimerDisposable().isDisposed();
        // A null handle, or isDisposed() returning true, makes this value do nothing.
        if (!timerDisposed) {
            AdAdapter nativeAd = SyleRiaManager.INSTANCE.getNativeAd();
            if (nativeAd != null && nativeAd.isLoaded() && SyleRiaManager.INSTANCE.isSuspended()) {
                Disposable timerDisposable = SyleRiaManager.INSTANCE.getTimerDisposable();
                if (timerDisposable != null) {
                    timerDisposable.dispose();
                }
                // shown = true lets the next loadAd() replace this ad and lets destroy() release
                // it.
                SyleRiaManager.INSTANCE.setShown(true);
                AdAdapter ad = SyleRiaManager.INSTANCE.getNativeAd();
                if (ad != null) {
                    ad.showAd(container);
                }
            }
        }
    }
}
