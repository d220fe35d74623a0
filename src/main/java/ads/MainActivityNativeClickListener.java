/*
 * On click, replaces the activity's native ad with a new MoPub native ad for a placeholder unit id
 * and starts loading it. MainActivityShowNativeClickListener shows it later.
 */
package ads;

import android.view.View;

import com.briveto.admodule.MainActivity;

import ads.mopub.MoPubNativeAd;

public class MainActivityNativeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityNativeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.setNativeAd(activity, new MoPubNativeAd(activity, "YOUR_MOPUB_NATIVE_AD_UNIT_ID"));
        MainActivity.getNativeAd(activity).loadAd();
    }
}
