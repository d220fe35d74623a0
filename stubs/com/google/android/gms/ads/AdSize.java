// Stand-in for Google Mobile Ads 17-19 (com.google.android.gms.ads, obfuscated member names kept as called): no Play services; every load answers onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads;

public final class AdSize {
    /** BANNER, 320x50 dp. */
    public static final AdSize a = new AdSize(320, 50);
    /** MEDIUM_RECTANGLE, 300x250 dp. */
    public static final AdSize e = new AdSize(300, 250);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
