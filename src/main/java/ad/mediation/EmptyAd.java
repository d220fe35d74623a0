package ad.mediation;

import android.view.ViewGroup;

import ads.AdConfig;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

/**
 * Returned when no ad can be built. It never loads, isLoaded is always false, and it drops its
 * listener, so no callback ever reaches the caller.
 */
public class EmptyAd implements AdAdapter, AdListener2 {

    @Override
    public void showAd(ViewGroup viewGroup) {

    }

    @Override
    public void setListener(AdListener2 listener) {

    }

    @Override
    public void setConfig(AdConfig adConfig) {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onShown() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onClicked() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void loadAd() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
