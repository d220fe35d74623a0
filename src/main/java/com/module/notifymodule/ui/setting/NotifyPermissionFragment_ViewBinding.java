/*
 * Binds NotifyPermissionFragment's button and close image, and sends button clicks through
 * NotifyPermissionClickListener; unbind undoes both and throws if it is called twice.
 */
package com.module.notifymodule.ui.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.notifymodule.R;

import app.notify.setting.NotifyPermissionClickListener;

public class NotifyPermissionFragment_ViewBinding implements Unbinder {
  public NotifyPermissionFragment target;

  public View permissionButtonView;

  @UiThread
  public NotifyPermissionFragment_ViewBinding(NotifyPermissionFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.notify_permission_btn, "field 'mPermissionBtn' and method 'clickPermission'");
    // castView checks that the found view is a Button, and throws with the field name in the
    // message if it is not.
    target.mPermissionBtn = Utils.castView(view, R.id.notify_permission_btn, "field 'mPermissionBtn'", Button.class);
    // Held here because unbind sets the fragment's field to null but still has to clear the click
    // listener.
    permissionButtonView = view;
    view.setOnClickListener(new NotifyPermissionClickListener(this, target));
    target.mCloseImg = Utils.findRequiredView(source, R.id.notify_permission_close_img, "field 'mCloseImg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyPermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPermissionBtn = null;
    target.mCloseImg = null;

    // The close image's listener is set by the fragment itself, so only the button's listener is
    // cleared here.
    permissionButtonView.setOnClickListener(null);
    permissionButtonView = null;
  }
}
