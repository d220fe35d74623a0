/*
 * Finds the fragment's recycler view and clean button in the inflated view and attaches a
 * CleanNewClickListener to the button. unbind reverses this, clearing the fields and the listener.
 */
package com.module.notifymodule.ui.manager;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.notifymodule.R;

import notify.ui.list.CleanNewClickListener;

public class NotifyManagerNewFragment_ViewBinding implements Unbinder {
  public NotifyManagerNewFragment target;

  public View cleanButtonView;

  @UiThread
  public NotifyManagerNewFragment_ViewBinding(NotifyManagerNewFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_manager_recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.notify_manager_clean_button, "field 'mCleanBtn' and method 'clickClean'");
    target.mCleanBtn = Utils.castView(view, R.id.notify_manager_clean_button, "field 'mCleanBtn'", Button.class);
    cleanButtonView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new CleanNewClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    NotifyManagerNewFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCleanBtn = null;

    // Detaching the listener ends the button's link to this binding and the fragment.
    cleanButtonView.setOnClickListener(null);
    cleanButtonView = null;
  }
}
