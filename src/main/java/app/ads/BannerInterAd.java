/*
 * Loads a MEDIUM_RECTANGLE AdView and shows it by handing it to BannerInterAdActivity instead of a
 * caller's container. Closing is reported through a BannerInterCloseCallback passed to the
 * activity; its onClose posts a BannerInterCloseTask on this object's handler, and that task later
 * calls callback.onDismissed. The listener sets loaded and reads callback, while the close path
 * reads callback and handler through the static getters. destroy clears the view, the callback and
 * any pending handler work.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.briveto.admodule.activity.BannerInterAdActivity;

import ads.AdConfig;
import ads.AdLog;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class BannerInterAd implements AdAdapter {

    public final String tag = BannerInterAd.class.getSimpleName();

    public AdView adView;
    public AdRequest request;
    public boolean loaded = false;
    public Context context;
    public String adUnitId;

    public AdListener2 callback;
    /**
     * Created on the constructing thread, so the constructor must run on a thread with a Looper;
     * the delayed dismissal runs on that same thread.
     */
    public Handler handler;

    public BannerInterAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;

        handler = new Handler();
        adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new BannerInterAdListener(this, adUnitId));
    }

    /**
     * Static accessors used by the close callback and task; callback is read when the task runs,
     * not when it is posted.
     */
    public static AdListener2 getCallback(BannerInterAd bannerInterAd) {
        return bannerInterAd.callback;
    }

    public static Handler getHandler(BannerInterAd bannerInterAd) {
        return bannerInterAd.handler;
    }

    @Override
    public boolean isLoaded() {
        return adView != null && loaded;
    }

    @Override
    public void setConfig(AdConfig config) {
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
        if (isLoaded()) {
            // The parent argument is not used; the ad view is shown in its own activity, with a
            // close callback bound to this object.
            BannerInterAdActivity.start(context, adView, new BannerInterCloseCallback(this));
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
            adView = null;
        }
        callback = null;

        // Removing pending messages drops a dismissal task still waiting on its delay; clearing
        // callback above also turns any task that still runs into a no-op.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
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
