/*
 * Confirm button of the capture-count dialog. It saves the chosen count, closes the dialog and
 * updates the count label on the settings screen.
 */
package app.capture;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.core.AppSettings;
import com.module.applockmodule.R;
import com.module.applockmodule.ui.capture.SettingCaptureActivity;

public final class CaptureTimesClickListener implements View.OnClickListener {

    public final SettingCaptureActivity activity;
    public final Dialog dialog;

    public CaptureTimesClickListener(SettingCaptureActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Indexes start at 0 and counts start at 1, so selecting index 2 saves 3.
        AppSettings.INSTANCE.setCaptureTime(activity.getSelectedIndex() + 1);
        dialog.cancel();
        // The label reads the count back through getCaptureTime2. A value of 1 uses the
        // single-count string, and any other value is formatted as text into
        // applock_capture_times, so 3 becomes "3".
        if (AppSettings.INSTANCE.getCaptureTime2() == 1) {
            ((TextView) activity.findViewCached(R.id.textTime)).setText(R.string.applock_capture_time);
        } else {
            TextView textTime = (TextView) activity.findViewCached(R.id.textTime);
            Resources resources = activity.getResources();
            textTime.setText(resources.getString(R.string.applock_capture_times, String.valueOf(AppSettings.INSTANCE.getCaptureTime2())));
        }
    }
}
