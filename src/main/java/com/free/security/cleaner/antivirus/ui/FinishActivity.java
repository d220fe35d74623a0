/*
 * Shows the Application's loaded interstitial, or finishes at once when there is none. current
 * holds the live instance so that the static onAdDismissed can finish it from ad code.
 */
package com.free.security.cleaner.antivirus.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.briveto.base.BaseApplication;
import com.free.security.cleaner.antivirus.Application;

/**
 * The exit screen: shows the Application's exit interstitial and closes once that ad is dismissed
 * (FinishConsumer calls onAdDismissed), or at once when no ad is loaded.
 */
public class FinishActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at the instance being
     * destroyed. This way a newer instance is not cleared by an older one's destroy.
     */
    public static FinishActivity current;

    public static void onAdDismissed() {
        if (current != null) {
            current.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        Application application = (Application) BaseApplication.getAppContext();
        // Both a null ad and an ad that is not loaded lead to an immediate finish.
        if (application.interstitialAd != null && application.interstitialAd.isLoaded()) {
            application.interstitialAd.showAd(null);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
