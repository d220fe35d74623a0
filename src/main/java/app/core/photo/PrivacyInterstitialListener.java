/*
 * Ad callback tied to one album activity. Only onDismissed acts; the other four callbacks do
 * nothing.
 */
package app.core.photo;

import com.briveto.photomodule.PrivacyAlbumActivity;

import ads.listener.AdListener2;

/**
 * The album's interstitial shows on back; closing it closes the album.
 */
public class PrivacyInterstitialListener implements AdListener2 {

    public final PrivacyAlbumActivity activity;

    public PrivacyInterstitialListener(PrivacyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onDismissed() {
        // Because only dismissal finishes the activity, an ad that fails or is never shown does
        // not close the album here.
        activity.finish();
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onAdLoaded() {
    }
}
