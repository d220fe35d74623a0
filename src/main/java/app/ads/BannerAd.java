/*
 * Wraps one AdMob AdView as an AdAdapter: a constructor builds the view and attaches a listener,
 * loadAd or setConfig sends a fresh request, the listener sets the loaded flag and forwards events
 * to callback, and showAd moves the view into a caller's container. The listener writes loaded and
 * reads callback directly, so both fields are state shared with it. After destroy the view is null
 * and each method that checks it does nothing.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.AdConfig;
import ads.AdLog;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class BannerAd implements AdAdapter {

    public final String tag = BannerAd.class.getSimpleName();

    public AdView adView;
    public AdRequest request;
    /**
     * Set true by the listener on a successful load; no method here sets it back to false.
     */
    public boolean loaded = false;
    public Context context;
    public String adUnitId;

    public AdListener2 callback;

    public BannerAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;

        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        // Plain BANNER size with the listener that only logs and forwards events, without stats.
        adView.setAdListener(new BannerAdListener(this, adUnitId));
    }

    public BannerAd(Context context, String adUnitId, AdSize adSize) {
        this.context = context;
        this.adUnitId = adUnitId;

        adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        // This constructor attaches the stats listener, which also reports load success, load
        // error, open and click through LogDispatcher.
        adView.setAdListener(new BannerAdStatsListener(this, adUnitId));
    }

    @Override
    public boolean isLoaded() {
        return adView != null && loaded;
    }

    @Override
    public void setConfig(AdConfig config) {
        // The config argument is not read; this sends the same request as loadAd, minus the debug
        // log.
        if (adView != null) {
            request = new AdRequest.Builder().build();
            adView.loadAd(request);
            LogDispatcher.log(adUnitId + "_banner_load");
        }
    }

    @Override
    public void loadAd() {
        AdLog.logDebug(tag, adUnitId + "-->load");
        if (adView != null) {
            request = new AdRequest.Builder().build();
            adView.loadAd(request);

            LogDispatcher.log(adUnitId + "_banner_load");
        }
    }

    @Override
    public void showAd(ViewGroup parent) {
        if (isLoaded() && parent != null) {
            // Clears whatever the container held, so the banner replaces its children instead of
            // joining them.
            parent.removeAllViews();
            // A View can have only one parent and addView throws if it already has one, so the
            // banner is detached from its previous container first.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            parent.addView(adView);
        }
    }

    @Override
    public void setListener(AdListener2 adListener) {
        this.callback = adListener;
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
            // Nulling the view turns isLoaded, loadAd, setConfig, showAd, onPause and onResume
            // into no-ops afterwards.
            adView = null;
        }
        callback = null;
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }
}
