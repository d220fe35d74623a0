/*
 * An interstitial that always reports itself loaded and counts how often it is shown, so tests can
 * check that the app showed it.
 */
package com.free.security.cleaner.antivirus.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import ads.AdConfig;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

/** An ad that has loaded: showing it puts a text "Ad" into the given view. */
public class FakeAd implements AdAdapter {
    /**
     * Keeps whatever listener the app sets, so a test can call back into it.
     */
    public AdListener2 listener;
    public int shown;

    @Override public void destroy() {}
    @Override public boolean isLoaded() { return true; }
    @Override public void loadAd() {}
    @Override public void onPause() {}
    @Override public void onResume() {}
    @Override public void setListener(AdListener2 l) { listener = l; }
    @Override public void setConfig(AdConfig adConfig) {}

    @Override
    public void showAd(ViewGroup parent) {
        shown++;
        // A null parent is allowed; the show is still counted.
        if (parent != null) {
            TextView ad = new TextView(parent.getContext());
            ad.setText("Ad");
            parent.addView(ad);
        }
    }
}
