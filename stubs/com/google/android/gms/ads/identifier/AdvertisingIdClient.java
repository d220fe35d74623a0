// Stand-in for Google Play services ads identifier (com.google.android.gms.ads.identifier): no Play services;
// answers what the platform answers for a user who opted out: an all-zero id with limit-ad-tracking on.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
    private static final String OPTED_OUT_ID = "00000000-0000-0000-0000-000000000000";

    private AdvertisingIdClient() {}

    /** Blocking in the real client; answers at once here. The throws clause matches the real one's IOException. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        // Unlike the real client, which throws IllegalStateException when called on the main
        // thread, this stub returns on any thread without a check.
        return new Info(OPTED_OUT_ID, true);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() { return id; }

        public boolean isLimitAdTrackingEnabled() { return limitAdTrackingEnabled; }
    }
}
