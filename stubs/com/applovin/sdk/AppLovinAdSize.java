// Stand-in for AppLovin SDK 9.x (com.applovin): no network; every load answers NO_FILL (204).
package com.applovin.sdk;

public final class AppLovinAdSize {
    /**
     * Only INTERSTITIAL exists here, whereas the real class has more sizes.
     */
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize("INTERSTITIAL");

    private final String label;

    private AppLovinAdSize(String label) { this.label = label; }

    @Override
    public String toString() { return label; }
}
