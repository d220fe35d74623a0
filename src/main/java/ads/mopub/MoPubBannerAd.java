/*
 * Adapts a MoPub banner view to the AdAdapter contract and mirrors its events to an AdListener2.
 * The constructor creates an auto-refreshing MoPubView for the unit and listens to it; loadAd and
 * setConfig both just ask it to load, ignoring the config. onBannerLoaded sets the loaded flag
 * that isLoaded and showAd depend on, and showAd moves the banner into the given parent.
 */
package ads.mopub;

import android.content.Context;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import ads.AdConfig;
import ads.AdLog;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class MoPubBannerAd implements AdAdapter, MoPubView.BannerAdListener {
    public final String tag = MoPubBannerAd.class.getSimpleName();

    public Context context;
    public String adUnitId;

    public AdListener2 listener;

    public MoPubView bannerView;

    /**
     * Set only in onBannerLoaded and never cleared here; destroy instead nulls bannerView, which
     * is what makes isLoaded return false afterwards.
     */
    public boolean loaded = false;

    public MoPubBannerAd(Context ctx, String adUnitId) {
        this.context = ctx;
        this.adUnitId = adUnitId;

        bannerView = new MoPubView(ctx);
        bannerView.setAutorefreshEnabled(true);
        bannerView.setAdUnitId(adUnitId);
        bannerView.setBannerAdListener(this);
    }

    @Override
    public void setConfig(AdConfig adConfig) {
        if (null != bannerView) {
            bannerView.loadAd();
        }
    }

    @Override
    public void destroy() {
        if (null != bannerView) {
            bannerView.destroy();
            // With the view nulled, later loadAd, setConfig and showAd calls do nothing.
            bannerView = null;
        }
    }

    @Override
    public boolean isLoaded() {
        return bannerView != null && loaded;
    }

    @Override
    public void loadAd() {
        if (null != bannerView) {
            bannerView.loadAd();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void setListener(AdListener2 l) {
        this.listener = l;
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
        AdLog.logDebug(tag, adUnitId + "-->onBannerClicked");
        if (null != listener) {
            listener.onClicked();
        }
    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
        // Collapse is reported to the listener as a dismissal, and expansion below as shown.
        AdLog.logDebug(tag, adUnitId + "-->onBannerCollapsed");
        if (null != listener) {
            listener.onDismissed();
        }
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {
        AdLog.logDebug(tag, adUnitId + "-->onBannerExpanded");
        if (null != listener) {
            listener.onShown();
        }
    }

    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        AdLog.logDebug(tag, adUnitId + "-->onBannerFailed-->" + moPubErrorCode);
        if (null != listener) {
            listener.onFailed();
        }
    }

    @Override
    public void onBannerLoaded(MoPubView moPubView) {
        AdLog.logDebug(tag, adUnitId + "-->onBannerLoaded");
        loaded = true;
        if (null != listener) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void showAd(ViewGroup parent) {
        if (isLoaded()) {
            parent.removeAllViews();
            // A View can have only one parent, so it is detached from any earlier container;
            // otherwise addView would throw IllegalStateException.
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            parent.addView(bannerView);
        }
    }
}
