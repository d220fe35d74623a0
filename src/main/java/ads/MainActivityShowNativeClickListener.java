/*
 * On click, shows the activity's native ad inside the activity's native container, if a native ad
 * has been set. Whether the ad has finished loading is not checked first.
 */
package ads;

import android.view.View;

import com.briveto.admodule.MainActivity;

public class MainActivityShowNativeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityShowNativeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.getNativeAd(activity) != null)
            MainActivity.getNativeAd(activity).showAd(MainActivity.getNativeContainer(activity));
    }
}
