/*
 * Click handler that finishes a NativeInterAdActivity and then runs that activity class's static
 * close callback, if one is set.
 */
package app.adclose;

import android.view.View;

import com.briveto.admodule.activity.NativeInterAdActivity;

public class NativeInterCloseListener implements View.OnClickListener{

    public final NativeInterAdActivity activity;

    public NativeInterCloseListener(NativeInterAdActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // The finish call comes first, so the close callback runs while the activity is already
        // finishing; null skips notification.
        if (NativeInterAdActivity.getCloseCallback() != null)
            NativeInterAdActivity.getCloseCallback().onClose();
    }
}
