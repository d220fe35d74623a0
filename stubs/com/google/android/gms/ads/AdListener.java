// Stand-in for Google Mobile Ads 17-19 (com.google.android.gms.ads): no Play services; every load answers onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads;

/** Ad event callbacks; every method is an empty default, so subclasses may call super. */
public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdClosed() {}

    public void onAdLeftApplication() {}

    public void onAdOpened() {}

    public void onAdClicked() {}
}
