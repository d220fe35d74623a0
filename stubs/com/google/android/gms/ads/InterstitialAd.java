// Stand-in for Google Mobile Ads 17-19 (com.google.android.gms.ads): no Play services; every load answers onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** loadAd posts onAdFailedToLoad(3) on the main looper; never loaded, so show() does nothing. */
public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loading;

    public InterstitialAd(Context context) { this.context = context; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * An unset ad unit id is not checked here, whereas the real loadAd throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() { return false; }

    /** True until the no-fill answer is delivered. */
    public boolean isLoading() { return loading; }

    public void show() {}
}
