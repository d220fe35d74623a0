/*
 * Writes the switch's checked state straight into the AppSettings fingerprint flag on each change,
 * so the setting follows the toggle with no confirmation step.
 */
package app.lock.listener;

import android.widget.CompoundButton;

import app.core.AppSettings;
import com.module.applockmodule.ui.main.SettingActivity;

public class LockCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public LockCheckedChangeListener(SettingActivity activity) {this.activity = activity;}

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        AppSettings.INSTANCE.setFinger(isChecked);

    }
}
