// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Builds the view for a native ad of the kind the renderer handles. */
public interface MoPubAdRenderer {
    View createAdView(Context context, ViewGroup parent);
}
