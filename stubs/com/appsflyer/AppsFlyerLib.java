// Stand-in for AppsFlyer SDK 4.x (com.appsflyer): no network; events are dropped and conversion data answers onInstallConversionFailure.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Once tracking has started and a conversion listener is registered (either order), the listener
 * gets onInstallConversionFailure once, posted on the main looper.
 */
public final class AppsFlyerLib {
    static final String NO_NETWORK = "no network: conversion data unavailable";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener listener;
    private boolean started;
    private boolean reported;

    private AppsFlyerLib() {}

    public static AppsFlyerLib getInstance() { return INSTANCE; }

    public synchronized void startTracking(Application application, String devKey) {
        // Kept but never used here, whereas the real library sends it with its requests.
        this.devKey = devKey;
        started = true;
        reportConversion();
    }

    public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        this.listener = listener;
        reportConversion();
    }

    /** Nothing is sent without network. */
    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {}

    private void reportConversion() {
        final AppsFlyerConversionListener l = listener;
        if (!started || l == null || reported) return;
        reported = true;
        new Handler(Looper.getMainLooper()).post(() -> l.onInstallConversionFailure(NO_NETWORK));
    }
}
