/*
 * Forwards each checked-state change of a switch to SettingActivity.clickReal, with no debouncing,
 * unlike the click listeners in this package.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.free.security.cleaner.antivirus.ui.setting.SettingActivity;
import com.free.security.cleaner.antivirus.ui.setting.SettingActivity_ViewBinding;

public class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingActivity_ViewBinding binding;

   public final SettingActivity activity;

   public SettingSwitchListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
      // Both the button and its new state are passed, so the activity can tell which switch fired.
      this.activity.clickReal(compoundButton, z);
   }
}
