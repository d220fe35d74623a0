// Stand-in for Facebook Audience Network 5.x (com.facebook.ads): no network; every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Common part of native ads; loadAd posts onError(NO_FILL), so no asset is ever available. */
public abstract class NativeAdBase implements Ad {
    private final Context context;
    private final String placementId;
    private NativeAdListener listener;

    /**
     * Only ALL exists here, whereas the real enum also has NONE.
     */
    public enum MediaCacheFlag { ALL }

    NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }

    public void loadAd(MediaCacheFlag flag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, AdError.NO_FILL);
        });
    }

    public boolean isAdLoaded() { return false; }

    public String getAdCallToAction() { return null; }

    public String getAdvertiserName() { return null; }

    public String getAdBodyText() { return null; }

    /** Pending callbacks are dropped. */
    public void destroy() { listener = null; }
}
