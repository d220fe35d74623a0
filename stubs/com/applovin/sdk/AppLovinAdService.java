// Stand-in for AppLovin SDK 9.x (com.applovin): no network; every load answers NO_FILL (204).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

/** Every load posts failedToReceiveAd(NO_FILL) on the main looper. */
public final class AppLovinAdService {
    AppLovinAdService() {}

    /**
     * The zone id is ignored here, whereas the real service loads an ad for that zone.
     */
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) { noFill(listener); }

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) { noFill(listener); }

    private static void noFill(AppLovinAdLoadListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL));
    }
}
