// Stand-in for Google Mobile Ads 17-19 (com.google.android.gms.ads): no Play services; every load answers onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Banner view; loadAd posts onAdFailedToLoad(3) on the main looper. */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * A missing size or unit id is not checked here, whereas the real view throws
     * IllegalStateException in that case.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    /** Pending callbacks are dropped. */
    public void destroy() { listener = null; }

    public void pause() {}

    public void resume() {}
}
