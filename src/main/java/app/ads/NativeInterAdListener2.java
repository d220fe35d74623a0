/*
 * Receives the AdMob failure and interaction events of a NativeInterAdManager's loader. Each event
 * is logged, and clicks and load failures are forwarded to the manager's current listener through
 * its static accessors.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.briveto.admodule.DismissHelper;

import ads.AdLog;
import ads.LogDispatcher;

public class NativeInterAdListener2 extends AdListener {
    public final String adUnitId;
    public final Context context;
    public final NativeInterAdManager manager;

    public NativeInterAdListener2(NativeInterAdManager manager, String adUnitId, Context context) {
        super();
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdLog.logDebug(NativeInterAdManager.getTag(manager), adUnitId + "-->onAdClicked");
        // Runs with the stored context before the listener hears about the click.
        DismissHelper.dismiss(context);
        // The listener is read fresh on each call, so after destroy it is null and gets skipped.
        if (NativeInterAdManager.getListener(manager) != null) {
            NativeInterAdManager.getListener(manager).onClicked();
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdLog.logDebug(NativeInterAdManager.getTag(manager), adUnitId + "-->onAdClose");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is logged only here, because the listener's onFailed takes no arguments.
        AdLog.logDebug(NativeInterAdManager.getTag(manager), adUnitId + "-->onAdFailedToLoad--->" + errorCode);
        if (NativeInterAdManager.getListener(manager) != null) {
            NativeInterAdManager.getListener(manager).onFailed();
        }
        LogDispatcher.log(adUnitId + "_native_load_error");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AdLog.logDebug(NativeInterAdManager.getTag(manager), adUnitId + "-->onAdOpened");
        // Opening is counted under the click event name, while onAdClicked writes only a debug
        // log.
        LogDispatcher.log(adUnitId + "_native_click");
    }
}
