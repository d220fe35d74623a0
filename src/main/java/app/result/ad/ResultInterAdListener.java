/*
 * Handles interstitial ad callbacks for a result screen: failures are only logged, and dismissal
 * either finishes the screen or, when BaseResultActivity reports its exit ad as shown, asks the
 * screen's adConfig to show an ad.
 */
package app.result.ad;

import android.util.Log;

import ads.listener.AdListener2;

import com.briveto.comm.ui.BaseResultActivity;

public class ResultInterAdListener implements AdListener2 {

    public final BaseResultActivity activity;

    public ResultInterAdListener(BaseResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onFailed() {
        Log.e("csj_ad", "========onAdLoadError======initInterAd");
    }

    @Override
    public void onDismissed() {
        if (!BaseResultActivity.isExitAdShown(activity)) {
            activity.finish();
        } else {
            // Skipped when the screen has no adConfig or is already finishing.
            if (activity.adConfig != null && !activity.isFinishing()) {
                activity.adConfig.showAd();
            }
        }
    }

    @Override
    public void onClicked() {

    }

    @Override
    public void onShown() {

    }

}
