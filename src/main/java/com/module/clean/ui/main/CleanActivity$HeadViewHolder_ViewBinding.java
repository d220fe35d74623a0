/*
 * Wires the four header views of CleanActivity.HeadViewHolder from a root view and clears them
 * again. The constructor looks each view up by its resource id and casts it to the widget type its
 * field expects, failing if a view is absent. unbind nulls the same four fields and drops the
 * target, so it may run only once per binding.
 */
package com.module.clean.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.clean.R;

public class CleanActivity$HeadViewHolder_ViewBinding implements Unbinder {
  public CleanActivity.HeadViewHolder target;

  @UiThread
  public CleanActivity$HeadViewHolder_ViewBinding(CleanActivity.HeadViewHolder target, View source) {
    this.target = target;

    target.mScanSizeView = Utils.findRequiredViewAsType(source, R.id.common_collapsing_size_textview, "field 'mScanSizeView'", TextView.class);
    target.mScanUnitView = Utils.findRequiredViewAsType(source, R.id.common_collapsing_unit_textview, "field 'mScanUnitView'", TextView.class);
    target.mScanTopView = Utils.findRequiredViewAsType(source, R.id.clean_scan_top_layout, "field 'mScanTopView'", LinearLayout.class);
    target.mShowCurrentPath = Utils.findRequiredViewAsType(source, R.id.clean_header_show_path, "field 'mShowCurrentPath'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanActivity.HeadViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanSizeView = null;
    target.mScanUnitView = null;
    target.mScanTopView = null;
    target.mShowCurrentPath = null;
  }
}
