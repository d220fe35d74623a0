// Stand-in for Facebook Audience Network 5.x (com.facebook.ads): no network; every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Banner view; loadAd posts onError(NO_FILL) on the main looper. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * The placement id is never sent here, whereas the real view requests an ad for it.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, AdError.NO_FILL);
        });
    }

    /** Pending callbacks are dropped. */
    public void destroy() { listener = null; }
}
