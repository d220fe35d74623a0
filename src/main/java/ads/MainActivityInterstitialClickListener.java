/*
 * On click, replaces the activity's interstitial with a new MoPub interstitial for a fixed
 * placeholder unit id and starts loading it. Showing it is handled separately, by
 * MainActivityShowInterstitialClickListener.
 */
package ads;

import android.view.View;

import com.briveto.admodule.MainActivity;

import ads.mopub.MoPubInterstitialAd;

public class MainActivityInterstitialClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityInterstitialClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click creates a new ad object and drops the previous one without calling its
        // destroy method.
        MainActivity.setInterstitialAd(activity, new MoPubInterstitialAd(activity, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID"));
        MainActivity.getInterstitialAd(activity).loadAd();
    }
}
