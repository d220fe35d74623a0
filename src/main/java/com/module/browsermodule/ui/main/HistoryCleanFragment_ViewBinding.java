/*
 * Binds HistoryCleanFragment's three view fields to views found by id in its layout, and clears
 * them again on unbind. A lookup throws IllegalStateException when a view is missing or of the
 * wrong type. unbind may run only once, because it nulls target and throws on a second call.
 */
package com.module.browsermodule.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.browsermodule.R;

public class HistoryCleanFragment_ViewBinding implements Unbinder {
  public HistoryCleanFragment target;

  @UiThread
  public HistoryCleanFragment_ViewBinding(HistoryCleanFragment target, View source) {
    this.target = target;

    target.mBrowserHistoryCleanll = Utils.findRequiredViewAsType(source, R.id.browser_history_clean_ll, "field 'mBrowserHistoryCleanll'", RelativeLayout.class);
    target.mIconSecurity = Utils.findRequiredViewAsType(source, R.id.icon_security, "field 'mIconSecurity'", ImageView.class);
    target.mBrowserCleanIcon = Utils.findRequiredViewAsType(source, R.id.browser_clean_icon, "field 'mBrowserCleanIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCleanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.mBrowserHistoryCleanll = null;
    target.mIconSecurity = null;
    target.mBrowserCleanIcon = null;
  }
}
