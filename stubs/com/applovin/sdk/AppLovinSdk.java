// Stand-in for AppLovin SDK 9.x (com.applovin): no network; every load answers NO_FILL (204).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk defaultInstance;

    private final AppLovinSdkSettings settings;
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk(AppLovinSdkSettings settings) { this.settings = settings; }

    /** Nothing to set up without network; the default instance is created. */
    public static void initializeSdk(Context context) { getInstance(context); }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (defaultInstance == null) defaultInstance = new AppLovinSdk(new AppLovinSdkSettings());
        return defaultInstance;
    }

    public static AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) { return new AppLovinSdk(settings); }

    public AppLovinSdkSettings getSettings() { return settings; }

    public AppLovinAdService getAdService() { return adService; }
}
