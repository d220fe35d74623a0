/*
 * Holds process-wide static state for ten ad placements, each with an AdAdapter slot and loading,
 * showing and shown flags that other code reads and writes directly. Each release method clears
 * its placement's showing flag. If an adapter is held, it then destroys it, detaches its listener
 * and drops the reference, so the next load starts from an empty slot. Loading and shown flags,
 * and exitLoaded, are never touched here, so callers must reset them.
 */
package app.sdk;

import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class DialogState {
    /**
     * A null slot means no adapter is held for that placement, and every release method relies on
     * that check.
     */
    public static AdAdapter splashAd;
    public static boolean splashAdLoading;
    public static boolean splashAdShowing;
    public static boolean splashAdShown;
    public static AdAdapter interstitialAd;
    public static boolean interstitialAdLoading;
    public static boolean interstitialAdShowing;
    public static boolean interstitialAdShown;
    public static AdAdapter nativeAd;
    public static boolean nativeAdLoading;
    public static boolean nativeAdShowing;
    public static boolean nativeAdShown;
    public static AdAdapter bannerAd;
    public static boolean bannerAdLoading;
    public static boolean bannerAdShowing;
    public static boolean bannerAdShown;
    public static AdAdapter exitAd;
    public static boolean exitAdLoading;
    public static boolean exitAdShowing;
    public static boolean exitAdShown;
    /** Cleared when the exit dialog and the screen that showed it go away. */
    public static boolean exitLoaded;
    public static AdAdapter resultAd;
    public static boolean resultAdLoading;
    public static boolean resultAdShowing;
    public static boolean resultAdShown;
    public static AdAdapter cleanAd;
    public static boolean cleanAdLoading;
    public static boolean cleanAdShowing;
    public static boolean cleanAdShown;
    public static AdAdapter boostAd;
    public static boolean boostAdLoading;
    public static boolean boostAdShowing;
    public static boolean boostAdShown;
    public static AdAdapter scanAd;
    public static boolean scanAdLoading;
    public static boolean scanAdShowing;
    public static boolean scanAdShown;
    public static AdAdapter rewardAd;
    public static boolean rewardAdLoading;
    public static boolean rewardAdShowing;
    public static boolean rewardAdShown;

    //splash
    public static void releaseSplashAd() {
        // The showing flag is cleared even when no adapter is held, so a second call does nothing
        // beyond resetting that flag.
        DialogState.splashAdShowing = false;
        if (splashAd != null) {
            splashAd.destroy();
            // After destroy, the listener is set to null and the slot is emptied, so a later
            // release finds nothing to destroy.
            splashAd.setListener((AdListener2) null);
            splashAd = null;
        }
    }

    //native ad
    public static void releaseNativeAd() {
        // Same order as releaseSplashAd: clear the flag, destroy, detach the listener, empty the
        // slot.
        DialogState.nativeAdShowing = false;
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd.setListener((AdListener2) null);
            nativeAd = null;
        }
    }

    //clean ad
    public static void releaseCleanAd() {
        // Same sequence, applied to the clean placement.
        DialogState.cleanAdShowing = false;
        if (cleanAd != null) {
            cleanAd.destroy();
            cleanAd.setListener((AdListener2) null);
            cleanAd = null;
        }

    }


    //exit ad
    public static void releaseExitAd() {
        // Same sequence for the exit placement; exitLoaded is left as it is.
        DialogState.exitAdShowing = false;
        if (exitAd != null) {
            exitAd.destroy();
            exitAd.setListener((AdListener2) null);
            exitAd = null;
        }

    }

    // Interstitial ad
    public static void releaseInterstitialAd() {
        // Same sequence for the interstitial placement.
        DialogState.interstitialAdShowing = false;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd.setListener((AdListener2) null);
            interstitialAd = null;
        }

    }

    /**
     * Same sequence for the boost placement.
     */
    public static void releaseBoostAd() {
        DialogState.boostAdShowing = false;
        if (boostAd != null) {
            boostAd.destroy();
            boostAd.setListener((AdListener2) null);
            boostAd = null;
        }

    }

    /**
     * Same sequence for the scan placement.
     */
    public static void releaseScanAd() {
        DialogState.scanAdShowing = false;
       if(scanAd!=null){
           scanAd.destroy();
           scanAd.setListener((AdListener2) null);
           scanAd=null;
       }

    }

    /**
     * Same sequence for the reward placement.
     */
    public static void releaseRewardAd() {
        DialogState.rewardAdShowing = false;
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd.setListener((AdListener2) null);
            rewardAd = null;
        }

    }

    /**
     * Same sequence for the result placement.
     */
    public static void releaseResultAd() {
        DialogState.resultAdShowing = false;
        if (resultAd != null) {
            resultAd.destroy();
            resultAd.setListener((AdListener2) null);
            resultAd = null;
        }

    }

    /**
     * Same sequence for the banner placement.
     */
    public static void releaseBannerAd() {
        DialogState.bannerAdShowing = false;
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd.setListener((AdListener2) null);
            bannerAd = null;
        }

    }
}
