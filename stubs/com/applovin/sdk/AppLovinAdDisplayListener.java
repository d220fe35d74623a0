// Stand-in for AppLovin SDK 9.x (com.applovin): no network; every load answers NO_FILL (204).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
