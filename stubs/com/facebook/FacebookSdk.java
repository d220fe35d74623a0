// Stand-in for the Facebook Android SDK core (com.facebook.FacebookSdk): nothing to set up without the SDK.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {}

    public static void sdkInitialize(Context context) {}
}
