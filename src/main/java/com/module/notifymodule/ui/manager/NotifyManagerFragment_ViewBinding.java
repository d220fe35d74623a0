/*
 * Wires the fragment's views: it finds the recycler, the empty-state view and the clean button in
 * the source view and assigns them to the target's fields. The clean button's clicks go through a
 * CleanClickListener that holds both this binding and the target. unbind nulls those fields and
 * detaches the listener. A second unbind throws IllegalStateException.
 */
package com.module.notifymodule.ui.manager;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.notifymodule.R;

import notify.ui.list.CleanClickListener;

public class NotifyManagerFragment_ViewBinding implements Unbinder {
  public NotifyManagerFragment target;

  public View cleanButtonView;

  @UiThread
  public NotifyManagerFragment_ViewBinding(final NotifyManagerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_manager_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoInfoView = Utils.findRequiredView(source, R.id.common_no_info_layout, "field 'mNoInfoView'");
    // One lookup serves both the mCleanBtn field and the clickClean handler, and the description
    // string names both for the error raised if the view is missing.
    View view = Utils.findRequiredView(source, R.id.notify_manager_clean_layout, "field 'mCleanBtn' and method 'clickClean'");
    target.mCleanBtn = Utils.castView(view, R.id.notify_manager_clean_layout, "field 'mCleanBtn'", ImageView.class);
    // The view is kept separately so unbind can still detach the listener after target.mCleanBtn
    // has been nulled.
    cleanButtonView = view;
    cleanButtonView.setOnClickListener(new CleanClickListener(this,target));

  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoInfoView = null;
    target.mCleanBtn = null;

    cleanButtonView.setOnClickListener(null);
    cleanButtonView = null;
  }
}
