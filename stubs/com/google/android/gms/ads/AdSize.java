// Stand-in for Google Mobile Ads 17-19 (com.google.android.gms.ads): no Play services; every load answers onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads;

/**
 * Only two sizes exist here, whereas the real class has more.
 */
public final class AdSize {
    /** 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** 300x250 dp. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
