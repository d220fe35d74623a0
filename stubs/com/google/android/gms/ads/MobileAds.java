// Stand-in for Google Mobile Ads 17-19 (com.google.android.gms.ads, obfuscated member names kept as called): no Play services; every load answers onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static volatile boolean appMuted;

    private MobileAds() {}

    /** initialize(Context): nothing to set up; there is no init callback in this form. */
    public static void a(Context context) {}

    /** setAppMuted(boolean). */
    public static void a(boolean muted) { appMuted = muted; }
}
