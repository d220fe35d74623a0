package ad.mediation;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import ads.AdConfig;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

/**
 * Returned when no ad can be built. It never loads and isLoaded is always false; a load answers
 * onFailed, so no caller waits for ever.
 */
public class EmptyAd implements AdAdapter, AdListener2 {

    public AdListener2 listener;

    @Override
    public void showAd(ViewGroup viewGroup) {

    }

    @Override
    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void setConfig(AdConfig adConfig) {
        loadAd();
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onShown() {

    }

    @Override
    public void onFailed() {
        if (listener != null) {
            listener.onFailed();
        }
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
        new Handler(Looper.getMainLooper()).post(this::onFailed);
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
