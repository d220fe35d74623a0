// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.mobileads.dfp.adapters;

import android.os.Bundle;

/** The MoPub mediation adapter for Google ads; only its class literal and extras builder are used. */
public class MoPubAdapter {
    public static final String PRIVACY_ICON_SIZE_DP = "privacy_icon_size_dp";

    public static final class BundleBuilder {
        private int privacyIconSizeDp;

        public BundleBuilder setPrivacyIconSize(int sizeDp) {
            privacyIconSizeDp = sizeDp;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putInt(PRIVACY_ICON_SIZE_DP, privacyIconSizeDp);
            return bundle;
        }
    }
}
