/*
 * Ad listener that shows or hides a PrivacyAlbumFragment's ad container according to the load
 * result. On failure the container is hidden. On success it is made visible and the fragment's ad
 * manager fills it, provided both exist. Shown, dismissed and clicked events do nothing.
 */
package app.photo;

import android.util.Log;
import android.view.View;

import com.briveto.photomodule.PrivacyAlbumFragment;

import ads.listener.AdListener2;

public class PrivacyAdCallback implements AdListener2 {

    public final PrivacyAlbumFragment fragment;

    public PrivacyAdCallback(PrivacyAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onClicked() {

    }

    @Override
    public void onFailed() {
        Log.d("DDD", "广告加载失败");
        if (fragment.mAdLayout != null) {
            fragment.mAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        if (fragment.mAdLayout != null) {
            fragment.mAdLayout.setVisibility(View.VISIBLE);
        }
        if (fragment.adManager != null && fragment.mAdLayout != null) {
            fragment.adManager.showAd(fragment.mAdLayout);
        }
    }
}
