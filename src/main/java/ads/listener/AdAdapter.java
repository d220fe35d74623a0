/*
 * Common lifecycle each network adapter implements: configure and load, check readiness, show,
 * pause, resume, destroy.
 */
package ads.listener;

import android.view.ViewGroup;

import ads.AdConfig;

public interface AdAdapter {

    void destroy();

    boolean isLoaded();

    void loadAd();

    void onPause();

    void onResume();

    void setListener(AdListener2 l);

    void setConfig(AdConfig adConfig);

    void showAd(ViewGroup parent);
}
