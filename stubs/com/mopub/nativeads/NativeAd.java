// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.nativeads;

import android.view.View;

/** A loaded native ad; never created here because every request answers no fill. */
public class NativeAd {
    private final BaseNativeAd baseNativeAd;
    private final MoPubAdRenderer renderer;
    private MoPubNativeEventListener eventListener;

    NativeAd(BaseNativeAd baseNativeAd, MoPubAdRenderer renderer) {
        this.baseNativeAd = baseNativeAd;
        this.renderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) { eventListener = listener; }

    public BaseNativeAd getBaseNativeAd() { return baseNativeAd; }

    public MoPubAdRenderer getMoPubAdRenderer() { return renderer; }

    /**
     * Empty in this stub; in MoPub, renderAdView has the ad's renderer fill the given view with
     * the ad's assets.
     */
    public void renderAdView(View view) {}

    public void destroy() { eventListener = null; }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
