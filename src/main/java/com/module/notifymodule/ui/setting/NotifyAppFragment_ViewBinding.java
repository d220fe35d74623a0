/*
 * Binds NotifyAppFragment's view fields to views found by id in source and sets the mask's touch
 * listener. unbind clears those fields and that listener; it may run only once, and a second call
 * throws IllegalStateException.
 */
package com.module.notifymodule.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.notifymodule.R;

import app.notify.setting.NotifyAppMaskTouchListener;

public class NotifyAppFragment_ViewBinding implements Unbinder {
  public NotifyAppFragment target;

  public View maskView;

  @UiThread
  public NotifyAppFragment_ViewBinding(NotifyAppFragment target, View source) {
    this.target = target;

    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.notify_app_manager_switch, "field 'mSwitch'", SwitchCompat.class);
    // findRequiredView throws when the id is missing; the description string names the field and
    // the method for that error message.
    View view = Utils.findRequiredView(source, R.id.notify_app_manager_mask_layout, "field 'mMaskLayout' and method 'touchMask'");
    target.mMaskLayout = view;
    // Kept here so that unbind can remove the listener after the fragment's field has been
    // cleared.
    maskView = view;
    view.setOnTouchListener(new NotifyAppMaskTouchListener(this, target));
    target.mDisturbRecycler = Utils.findRequiredViewAsType(source, R.id.notify_app_manager_recycler, "field 'mDisturbRecycler'", RecyclerView.class);
    target.mSwitchLayout = Utils.findRequiredView(source, R.id.notify_app_switch_layout, "field 'mSwitchLayout'");
    target.mAllowRecycler = Utils.findRequiredViewAsType(source, R.id.notify_app_switch_recycler, "field 'mAllowRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so its fields can still be set
    // to null.
    NotifyAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitch = null;
    target.mMaskLayout = null;
    target.mDisturbRecycler = null;
    target.mSwitchLayout = null;
    target.mAllowRecycler = null;

    maskView.setOnTouchListener(null);
    maskView = null;
  }
}
