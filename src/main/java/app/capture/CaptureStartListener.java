/*
 * Click handler that opens the capture time dialog by calling the static
 * SettingCaptureActivity.openTimeDialog with the activity it was built with.
 */
package app.capture;

import android.view.View;

import com.module.applockmodule.ui.capture.SettingCaptureActivity;

public final class CaptureStartListener implements View.OnClickListener {

    public final SettingCaptureActivity activity;

    public CaptureStartListener(SettingCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingCaptureActivity.openTimeDialog(activity);
    }
}
