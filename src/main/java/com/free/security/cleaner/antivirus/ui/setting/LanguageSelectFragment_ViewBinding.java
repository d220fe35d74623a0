/*
 * Binds LanguageSelectFragment's mRecyclerView to the recyclerView view in source, and unbind
 * clears that field again. unbind works once, because the target is set to null.
 */
package com.free.security.cleaner.antivirus.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.free.security.cleaner.antivirus.R;

public class LanguageSelectFragment_ViewBinding implements Unbinder {
  public LanguageSelectFragment target;

  @UiThread
  public LanguageSelectFragment_ViewBinding(LanguageSelectFragment target, View source) {
    this.target = target;

    // The lookup fails at bind time if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSelectFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
