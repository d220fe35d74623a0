/*
 * On click, shows the activity's interstitial with no parent view, if one has been set. isLoaded
 * is not checked, and nothing happens until the load button has been pressed.
 */
package ads;

import android.view.View;

import com.briveto.admodule.MainActivity;

public class MainActivityShowInterstitialClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityShowInterstitialClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.getInterstitialAd(activity) != null)
            MainActivity.getInterstitialAd(activity).showAd(null);
    }
}
