// Stand-in for AppLovin SDK 9.x (com.applovin): no network; every load answers NO_FILL (204).
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean muted;

    /**
     * Stored but never read here, whereas the real setting mutes video ads.
     */
    public void setMuted(boolean muted) { this.muted = muted; }
}
