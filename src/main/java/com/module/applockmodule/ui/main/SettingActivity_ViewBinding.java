/*
 * Binds SettingActivity's toolbar, fingerprint switch and fingerprint group from a source view,
 * and clears them again on unbind. The constructor looks each view up by id through Butter Knife's
 * Utils, which fails with a message naming the field if the view is missing or of the wrong type.
 * unbind may run at most once; a second call throws because target is already null.
 */
package com.module.applockmodule.ui.main;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.applockmodule.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.switchOpen = Utils.findRequiredViewAsType(source, R.id.switchOpen, "field 'switchOpen'", Switch.class);
    target.groupFinger = Utils.findRequiredViewAsType(source, R.id.group_finger, "field 'groupFinger'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.switchOpen = null;
    target.groupFinger = null;
  }
}
