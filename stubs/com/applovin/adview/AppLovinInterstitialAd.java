// Stand-in for AppLovin SDK 9.x (com.applovin): no network; every load answers NO_FILL (204).
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {}

    /**
     * Both arguments are ignored here, whereas the real create binds the dialog to them.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) { return new AppLovinInterstitialAdDialog(); }
}
