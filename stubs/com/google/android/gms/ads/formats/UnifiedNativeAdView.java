// Stand-in for Google Mobile Ads 17-19 (com.google.android.gms.ads): no Play services; every load answers onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Container that records which child views show which asset of a native ad. */
public class UnifiedNativeAdView extends FrameLayout {
    private View callToActionView;
    private View headlineView;
    private View bodyView;
    private View iconView;
    private MediaView mediaView;
    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context) { super(context); }

    public void setCallToActionView(View view) { callToActionView = view; }

    public void setHeadlineView(View view) { headlineView = view; }

    public void setBodyView(View view) { bodyView = view; }

    public void setIconView(View view) { iconView = view; }

    public void setMediaView(MediaView view) { mediaView = view; }

    /**
     * The real view registers the ad here for impression and click tracking, but this stub only
     * keeps the reference.
     */
    public void setNativeAd(UnifiedNativeAd ad) { nativeAd = ad; }
}
