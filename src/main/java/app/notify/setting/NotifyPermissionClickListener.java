/*
 * Click handler for the permission control. ButterKnife's DebouncingOnClickListener collapses
 * rapid repeated clicks, and each accepted click calls fragment.clickPermission().
 */
package app.notify.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.notifymodule.ui.setting.NotifyPermissionFragment;
import com.module.notifymodule.ui.setting.NotifyPermissionFragment_ViewBinding;

public class NotifyPermissionClickListener extends DebouncingOnClickListener {
  public final NotifyPermissionFragment_ViewBinding binding;
  public final NotifyPermissionFragment fragment;

  public NotifyPermissionClickListener(NotifyPermissionFragment_ViewBinding binding, NotifyPermissionFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickPermission();
  }
}
