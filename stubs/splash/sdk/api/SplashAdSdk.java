// Stand-in for the splash-ad SDK (splash.sdk.api): no network; every load answers onAdNotAvailable (no fill).
package splash.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Loads post onAdNotAvailable on the main looper; no ad is ever ready, so showAd does nothing. */
public final class SplashAdSdk {
    private SplashAdSdk() {}

    public static void loadSplashAd(Activity activity, String placementId, SplashAdCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onAdNotAvailable);
    }

    public static void loadInterstitialAd(Activity activity, String placementId, InterstitialAdCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onAdNotAvailable);
    }

    public static boolean isAdReady() { return false; }

    public static void showAd() {}
}
