/*
 * Adapts a MoPub interstitial to the AdAdapter contract, forwarding each SDK callback one-to-one
 * to an AdListener2. The constructor creates the interstitial and registers this object as its
 * listener; setConfig and loadAd both start a load and ignore the config. Readiness is read from
 * the SDK, and showAd asks the interstitial to show itself without using the parent view.
 */
package ads.mopub;

import android.content.Context;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import ads.AdConfig;
import ads.AdLog;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class MoPubInterstitialAd implements AdAdapter, MoPubInterstitial.InterstitialAdListener {
    public final String tag = MoPubInterstitialAd.class.getSimpleName();

    public Context context;
    public String adUnitId;

    public AdListener2 listener;

    public MoPubInterstitial interstitial;

    public MoPubInterstitialAd(Context ctx, String adUnitId) {
        this.context = ctx;
        this.adUnitId = adUnitId;

        interstitial = new MoPubInterstitial(context, adUnitId);
        interstitial.setInterstitialAdListener(this);
    }

    @Override
    public void setConfig(AdConfig adConfig) {
        if (null != interstitial) {
            interstitial.load();
        }
        // Logged even when destroy has nulled the interstitial and no load was started.
        AdLog.logDebug(tag, adUnitId + "--->loadAd");
    }

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        // Dropping the listener after destroying stops any late callback from being forwarded.
        listener = null;
    }

    @Override
    public boolean isLoaded() {
        // No local flag: isReady from the SDK decides, so readiness follows the SDK's own state.
        return interstitial != null && interstitial.isReady();
    }

    @Override
    public void loadAd() {
        if (null != interstitial) {
            interstitial.load();
        }
        AdLog.logDebug(tag, adUnitId + "--->loadAd");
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
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
        // Each callback logs with the unit id and forwards only when a listener is set.
        AdLog.logDebug(tag, adUnitId + "--->onInterstitialClicked");
        if (null != listener) {
            listener.onClicked();
        }
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        AdLog.logDebug(tag, adUnitId + "--->onInterstitialDismissed");
        if (null != listener) {
            listener.onDismissed();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        AdLog.logDebug(tag, adUnitId + "--->onInterstitialFailed-->" + moPubErrorCode);
        if (null != listener) {
            listener.onFailed();
        }
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
        AdLog.logDebug(tag, adUnitId + "--->onInterstitialLoaded");
        if (null != listener) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
        AdLog.logDebug(tag, adUnitId + "--->onInterstitialShown");
        if (null != listener) {
            listener.onShown();
        }
    }

    @Override
    public void showAd(ViewGroup parent) {
        if (isLoaded()) {
            // Reached only when isReady is true, which also guarantees interstitial is non-null.
            interstitial.show();
        }
    }
}
