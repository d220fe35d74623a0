/*
 * Manages one native ad for the lock screen, kept in static fields that every caller shares.
 * loadAd replaces the ad unless the current one is unshown and recent. showAd starts a 200 ms poll
 * on the main thread, and AdShowSubscriber uses that poll to show the ad once it is loaded and
 * suspend has been called. pause and destroy stop the poll, and UnlockAdListener zeroes
 * lastLoadTime on failure so the next loadAd reloads.
 */
package app.syleria;

import android.view.ViewGroup;

import com.module.applockmodule.R;

import ads.AdConfig;
import ads.listener.AdAdapter;
import ad.mediation.NativeAdFactory;
import app.core.AppHolder;
import app.util2.TimeUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SyleRiaManager {
    public static final SyleRiaManager INSTANCE = new SyleRiaManager();

    public static AdAdapter nativeAd;
    public static Disposable timerDisposable;
    public static long lastLoadTime;
    public static boolean shown;
    public static boolean suspended;

    static {
        // The ad built at class load gets no listener or config. Because lastLoadTime starts at 0,
        // the first loadAd destroys and replaces it.
        nativeAd = NativeAdFactory.create(AppHolder.INSTANCE.getApplication(), R.array.native_lock_ids);
    }

    public final void setShown(boolean isShown) {
        shown = isShown;
    }

    public final AdAdapter getNativeAd() {
        return nativeAd;
    }

    public final boolean isSuspended() {
        return suspended;
    }

    public final void loadAd() {

        // Keeps the current ad only if it is unshown and was loaded within the last 15 minutes.
        // A time of 0, on first use or after a failure, always reloads.
        if (!shown && lastLoadTime != 0 && TimeUtils.isWithinMinutes(lastLoadTime, 15)) {
            return;
        }

        AdAdapter tmpNaiveAd = nativeAd;
        if (tmpNaiveAd != null) {
            tmpNaiveAd.destroy();
        }

        // The 15-minute window counts from when the request starts, not from when the ad finishes
        // loading.
        lastLoadTime = System.currentTimeMillis();
        // A fresh ad starts unshown, which lets later loadAd calls keep it.
        shown = false;
        nativeAd = NativeAdFactory.create(AppHolder.INSTANCE.getApplication(), R.array.native_lock_ids);

        AdAdapter ad2 = nativeAd;
        if (ad2 != null) {
            ad2.setListener(new UnlockAdListener());
        }

        AdAdapter ad = nativeAd;
        if (ad != null) {
            // Maps each part of the native ad to a view id in the ad_item_one layout.
            AdConfig.Builder builder = new AdConfig.Builder();
            builder.setLayoutId(R.layout.ad_item_one);
            builder.setAdChoicesId(R.id.feed_convert_container);
            builder.setMediaId(R.id.native_content);
            builder.setPrivacyId(R.id.feed_convert_im);
            builder.setPriceId(R.id.icon_container);
            builder.setIconId(R.id.feed_icon);
            builder.setTitleId(R.id.feed_title);
            builder.setBodyId(R.id.feed_desc);
            builder.setCallToActionId(R.id.feed_btn);
            builder.setRatingId(R.id.spec);
            ad.setConfig(builder.build());
        }
    }

    public final void pause() {
        // dispose() is called only when a handle exists and isDisposed() is false. The ad is paused, not
        // destroyed.
        boolean disposed = timerDisposable == null || timerDisposable.isDisposed();
        if (!disposed) {
            Disposable timerDisposable2 = timerDisposable;
            if (timerDisposable2 != null) {
                timerDisposable2.dispose();
            }
        }

        AdAdapter ad = nativeAd;
        if (ad != null) {
            ad.onPause();
        }
    }

    /**
     * suspended must be set before AdShowSubscriber will show a loaded ad.
     */
    public final void suspend() {
        suspended = true;
    }

    /**
     * Clearing suspended stops AdShowSubscriber from showing the ad, but the poll keeps running.
     */
    public final void resume() {
        suspended = false;
    }

    /**
     * Stops the poll but destroys the ad only if it was shown. An unshown ad stays for loadAd to
     * reuse within its window.
     */
    public final void destroy() {
        boolean disposed = timerDisposable == null || timerDisposable.isDisposed();
        if (!disposed) {
            Disposable timerDisposable2 = timerDisposable;
            if (timerDisposable2 != null) {
                timerDisposable2.dispose();
            }
        }
        if (shown) {
            AdAdapter ad = nativeAd;
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    /**
     * UnlockAdListener passes 0 here after a failed load.
     */
    public final void setLastLoadTime(long time) {
        lastLoadTime = time;
    }

    public final Disposable getTimerDisposable() {
        return timerDisposable;
    }

    public final void showAd(ViewGroup viewGroup) {
        // The previous handle gets dispose() before it is overwritten; otherwise it would become
        // unreachable.
        Disposable timerDisposable1 = timerDisposable;
        if (timerDisposable1 != null) {
            timerDisposable1.dispose();
        }

        // Each value from Flowable.interval(0, 200, MILLISECONDS) goes to AdShowSubscriber, and errors go to
        // IgnoreErrorConsumer.
        timerDisposable = Flowable.interval(0, 200, TimeUnit.MILLISECONDS).onBackpressureDrop()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdShowSubscriber(viewGroup), IgnoreErrorConsumer.instance);

        AdAdapter ad = nativeAd;
        if (ad != null) {
            // Resumes the ad that pause paused.
            ad.onResume();
        }
    }

}
