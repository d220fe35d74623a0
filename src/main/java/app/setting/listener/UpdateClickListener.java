/*
 * Routes a click to SettingActivity.clickUpdate; ButterKnife's DebouncingOnClickListener drops
 * further clicks until the re-enable task it posts to the view has run, then calls doClick.
 */
package app.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.setting.SettingActivity;
import com.free.security.cleaner.antivirus.ui.setting.SettingActivity_ViewBinding;

public class UpdateClickListener extends DebouncingOnClickListener {
   public final SettingActivity_ViewBinding binding;

   public final SettingActivity activity;

   public UpdateClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // The clicked view is ignored, so the activity method alone decides what the tap does.
      this.activity.clickUpdate();
   }
}
