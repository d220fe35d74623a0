/*
 * Click handler that finishes a BannerInterAdActivity and then runs that activity class's static
 * close callback, if one is set.
 */
package app.adclose;

import android.view.View;

import com.briveto.admodule.activity.BannerInterAdActivity;

public class BannerInterCloseListener implements View.OnClickListener{

    public final BannerInterAdActivity activity;

    public BannerInterCloseListener(BannerInterAdActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
        // The callback is read statically from the activity class, not from the held instance;
        // null means nothing is notified.
        if (BannerInterAdActivity.getCloseCallback() != null){
            BannerInterAdActivity.getCloseCallback().onClose();
        }
    }
}
