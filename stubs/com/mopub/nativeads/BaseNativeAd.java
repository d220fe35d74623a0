// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.nativeads;

import android.view.View;

/** The network-specific part of a native ad. */
public abstract class BaseNativeAd {
    public abstract void prepare(View view);
}
