// Stand-in for Facebook Audience Network 5.x (com.facebook.ads): no network; every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Initialization completes locally; the init listener is called on the main looper. */
public final class AudienceNetworkAds {
    private static volatile boolean initialized;

    private AudienceNetworkAds() {}

    public static boolean isInitialized(Context context) { return initialized; }

    public static InitSettingsBuilder buildInitSettings(Context context) { return new InitSettingsBuilder(); }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        InitResult() {}
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        InitSettingsBuilder() {}

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            // Set at once, before the listener runs. In the real SDK, isInitialized turns true
            // only when initialization completes.
            initialized = true;
            final InitListener l = listener;
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(() -> l.onInitialized(new InitResult()));
            }
        }
    }
}
