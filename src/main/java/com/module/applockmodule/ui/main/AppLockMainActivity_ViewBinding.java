/*
 * Fills the activity's toolbar, list and action button fields from an inflated view tree, and
 * clears them again. Each lookup by id fails when the view is missing or of the wrong type. unbind
 * nulls the fields and throws if called a second time.
 */
package com.module.applockmodule.ui.main;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.applockmodule.R;

public class AppLockMainActivity_ViewBinding implements Unbinder {
  public AppLockMainActivity target;

  @UiThread
  public AppLockMainActivity_ViewBinding(AppLockMainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppLockMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.btnAction = null;
  }
}
