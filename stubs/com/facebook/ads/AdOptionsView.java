// Stand-in for Facebook Audience Network 5.x (com.facebook.ads): no network; every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The AdChoices view of a native ad; stays empty here. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) { super(context); }
}
