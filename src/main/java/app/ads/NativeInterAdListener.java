/*
 * Receives AdMob events for a NativeAdManager and forwards clicks, closes and load failures to
 * that manager's listener. It also reports close, load error and open through LogDispatcher; the
 * open event is sent under the _native_click name, while onAdClicked sends no stats event.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import ads.AdLog;
import ads.LogDispatcher;

public class NativeInterAdListener extends AdListener {

    public final NativeAdManager nativeAd;
    public final String adUnitId;

    public NativeInterAdListener(NativeAdManager nativeAd, String adUnitId) {
        this.nativeAd = nativeAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdLog.logDebug(nativeAd.tag, adUnitId + "-->onAdClicked");
        if (nativeAd.listener != null) nativeAd.listener.onClicked();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdLog.logDebug(nativeAd.tag, adUnitId + "-->onAdClose");
        if (nativeAd.listener != null) nativeAd.listener.onDismissed();
        // The close stats event is sent after the listener has handled the dismissal.
        LogDispatcher.log(adUnitId + "_native_close");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code goes only to the debug log; the listener's onFailed gets no code.
        AdLog.logDebug(nativeAd.tag, adUnitId + "-->onAdFailedToLoad" + "--->" + errorCode);
        if (nativeAd.listener != null) nativeAd.listener.onFailed();
        LogDispatcher.log(adUnitId + "_native_load_error");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AdLog.logDebug(nativeAd.tag, adUnitId + "-->onAdOpened");
        LogDispatcher.log(adUnitId + "_native_click");
    }
}
