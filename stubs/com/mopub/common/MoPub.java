// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MoPub {
    private MoPub() {}

    /** Completes at once; the listener is called on the main looper. */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
