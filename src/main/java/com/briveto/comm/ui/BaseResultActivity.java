/*
 * Owns a job screen's two ad adapters and the state the end page sets on them. initView starts
 * both loads. The end page later calls showInterstitialAd and showNativeAd, which record what was
 * asked in the flags and fields so the ad listeners can act on load or dismissal. The static
 * getters expose that per-instance state, and onDestroy releases both adapters before the base
 * teardown.
 */
package com.briveto.comm.ui;

import android.view.MenuItem;
import android.widget.FrameLayout;

import ad.mediation.InterstitialAdFactory;
import ad.mediation.NativeAdFactory;
import ads.listener.AdAdapter;
import app.framework.common.mvp.base.ActivityBase;
import app.result.ad.ResultInterAdListener;
import app.result.ad.ResultNativeAdListener;
import app.util2.MarkerInterface;

/**
 * A job's screen (memory boost, battery, game boost, Wi-Fi, CPU...) that ends on the result end
 * page. It loads the job's interstitial and native ad as it opens. The end page shows the
 * interstitial about 1.4 s in and the native ad in its ad container; once that interstitial is
 * dismissed the end page goes on. Leaving the screen earlier shows the interstitial, if loaded, and
 * its dismissal closes the screen.
 *
 * <p>A subclass names its ad units, puts its pages into {@link #getContainerId()}, and at the end
 * replaces them with a {@code ResultEndNewFragment} kept in {@link #adConfig}, whose arguments hold
 * an {@code EndViewModel} under "EXTRA_ENDVIEW_MODEL".
 */
public abstract class BaseResultActivity<P extends ActivityBase> extends BaseBarActivity<P> {

    /** The end page being shown, told to go on when the end page's interstitial is dismissed. */
    public MarkerInterface adConfig;
    /** The job's interstitial, created by {@link #loadInterstitialAd()}. */
    public AdAdapter interstitialAd;
    /** The job's native ad, created by {@link #loadNativeAd()}. */
    public AdAdapter nativeAd;
    /** The end page's ad container, given by {@link #showNativeAd(FrameLayout)}. */
    public FrameLayout adContainer;
    /** True once the end page asked for the native ad; a later load then shows it at once. */
    public boolean nativeAdRequested;
    /** True once the interstitial was shown by the end page rather than on leaving the screen. */
    public boolean exitAdShown;
    /**
     * getClass() runs on the real instance, so this is the concrete subclass's simple name.
     */
    public String logTag = getClass().getSimpleName();

    /** The string-array resource of the job's interstitial: [config key, AdMob id, Facebook id]. */
    public abstract int getInterstitialAdIds();

    /** The string-array resource of the job's native ad: [config key, AdMob id, Facebook id]. */
    public abstract int getNativeAdIds();

    /** The ad's place among the screen's pages; 0 unless a subclass says otherwise. */
    public int getAdPosition() {
        return 0;
    }

    /**
     * Reads the flag of the given instance; the getters below do the same for the other fields.
     */
    public static boolean isExitAdShown(BaseResultActivity activity) {
        return activity.exitAdShown;
    }

    public static String getLogTag(BaseResultActivity activity) {
        return activity.logTag;
    }

    public static boolean isNativeAdRequested(BaseResultActivity activity) {
        return activity.nativeAdRequested;
    }

    public static FrameLayout getAdContainer(BaseResultActivity activity) {
        return activity.adContainer;
    }

    public static AdAdapter getNativeAd(BaseResultActivity activity) {
        return activity.nativeAd;
    }

    /** Replaces the job's pages with its end page; subclasses that end this way override it. */
    public void showEndFragment() {
    }

    /** Sets up the toolbar, top view and container, then starts loading both ads. */
    @Override
    public void initView() {
        super.initView();
        // Both loads start as the screen opens, leaving the job's running time for them to finish
        // before the end page asks.
        loadInterstitialAd();
        loadNativeAd();
    }

    public void loadInterstitialAd() {
        // The listener is set before loadAd so the load result reaches ResultInterAdListener.
        interstitialAd = InterstitialAdFactory.create(this, getInterstitialAdIds());
        interstitialAd.setListener(new ResultInterAdListener(this));
        interstitialAd.loadAd();
    }

    public void loadNativeAd() {
        // As with the interstitial, the listener is attached before the load starts.
        nativeAd = NativeAdFactory.create(this, getNativeAdIds());
        nativeAd.setListener(new ResultNativeAdListener(this));
        nativeAd.loadAd();
    }

    /** Shows the interstitial for the end page; false when none is loaded. */
    public boolean showInterstitialAd() {
        // The adapter is null before loadInterstitialAd has run, and isLoaded rules out an ad
        // still loading or one that failed.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Set before showAd, so anything reacting to the ad already sees the end-page case.
            exitAdShown = true;
            // An interstitial draws its own screen and needs no container, hence null.
            interstitialAd.showAd(null);
            return true;
        }
        return false;
    }

    /** Shows the native ad in the end page's container now, or as soon as it loads. */
    public void showNativeAd(FrameLayout container) {
        // Both values are recorded before the load check, so an ad that finishes loading later
        // still has its container.
        nativeAdRequested = true;
        adContainer = container;
        if (nativeAd != null && nativeAd.isLoaded()) {
            nativeAd.showAd(container);
        }
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial consumes the Back press; the screen closes only once that ad is
        // dismissed. exitAdShown stays false here, which separates this case from the end page's.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.showAd(null);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same path as Back, including the interstitial.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Both adapters are released before the base class dismisses the dialog and destroys the
        // presenter.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
