// Stand-in for Google Mobile Ads 17-19 (com.google.android.gms.ads, obfuscated member names kept as called): no Play services; every load answers onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** a(AdRequest) posts onAdFailedToLoad(3) on the main looper; never loaded, so d() does nothing. */
public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loading;

    public InterstitialAd(Context context) { this.context = context; }

    /** setAdUnitId(String). */
    public void a(String adUnitId) { this.adUnitId = adUnitId; }

    /** setAdListener(AdListener). */
    public void a(AdListener listener) { this.listener = listener; }

    /** loadAd(AdRequest). */
    public void a(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    /** isLoaded(). */
    public boolean b() { return false; }

    /** isLoading(): true until the no-fill answer is delivered. */
    public boolean c() { return loading; }

    /** show(). */
    public void d() {}
}
