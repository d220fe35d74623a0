/*
 * Routes a click to SettingFragment.changeGdpr; ButterKnife's DebouncingOnClickListener drops
 * further clicks until the re-enable task it posts to the view has run, then calls doClick.
 */
package app.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.setting.SettingFragment;
import com.free.security.cleaner.antivirus.ui.setting.SettingFragment_ViewBinding;

public class FragmentGdprClickListener extends DebouncingOnClickListener {
   public final SettingFragment_ViewBinding binding;

   public final SettingFragment fragment;

   public FragmentGdprClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      // The clicked view is ignored, so the fragment method alone decides what the tap does.
      this.fragment.changeGdpr();
   }
}
