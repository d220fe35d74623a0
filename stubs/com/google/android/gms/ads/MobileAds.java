// Stand-in for Google Mobile Ads 17-19 (com.google.android.gms.ads): no Play services; every load answers onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static volatile boolean appMuted;

    private MobileAds() {}

    /** Nothing to set up; there is no init callback in this form. */
    public static void initialize(Context context) {}

    /**
     * Stored only here, whereas the real call mutes ad video.
     */
    public static void setAppMuted(boolean muted) { appMuted = muted; }
}
