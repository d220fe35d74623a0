/*
 * Fallback AdAdapter that AdFactory returns for unhandled types. Every method does nothing and
 * isLoaded always returns false, so callers get an adapter that never loads, shows or reports
 * events.
 */
package ads;

import android.view.ViewGroup;

import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class NoOpAd implements AdAdapter {

    @Override
    public void showAd(ViewGroup parent) {
    }

    /**
     * The listener is discarded, so it is never called back.
     */
    @Override
    public void setListener(AdListener2 listener) {
    }

    @Override
    public void loadAd() {
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setConfig(AdConfig config) {
    }
}
