/*
 * Writes a switch's new checked state to AppConfigManager.setChargeSwitch each time the state
 * changes.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.free.security.cleaner.antivirus.ui.setting.SettingFragment;

import app.settings.AppConfigManager;

public class SettingFragmentSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingFragment fragment;

   public SettingFragmentSwitchListener(SettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isbChecked) {
      // Android also fires this when setChecked changes the state in code, so setting the switch
      // while this listener is attached writes that value too.
      AppConfigManager.getInstance().setChargeSwitch(isbChecked);
   }
}
