/*
 * Copies view references from an inflated layout into the WifiSafeFragment's fields by resource
 * id, and clears them again on unbind. The constructor must run on the UI thread after the layout
 * under source exists. Each required lookup throws if its id is absent, and the typed lookups also
 * fail when the view is not of the stated class. The quoted field strings only name the field in
 * that error message. unbind may be called once per binding, and the target reference doubles as
 * the still-bound flag.
 */
package com.module.wifi.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.wifi.R;
import com.module.wifi.widght.DashboardView;

public class WifiSafeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null meaning the bindings are
   * already cleared.
   */
  public WifiSafeFragment target;

  @UiThread
  public WifiSafeFragment_ViewBinding(WifiSafeFragment target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.wifi_safe_name_tv, "field 'mNameTv'", TextView.class);
    target.mScanningLayout = Utils.findRequiredViewAsType(source, R.id.wifi_safe_scanning_layout, "field 'mScanningLayout'", ConstraintLayout.class);
    target.mSecurityImg = Utils.findRequiredViewAsType(source, R.id.wifi_security_img, "field 'mSecurityImg'", ImageView.class);
    target.mSecurityFinishImg = Utils.findRequiredViewAsType(source, R.id.wifi_security_finish_img, "field 'mSecurityFinishImg'", ImageView.class);
    target.mSecurityTv = Utils.findRequiredViewAsType(source, R.id.wifi_security_tv, "field 'mSecurityTv'", TextView.class);

    target.mDashboardView = Utils.findRequiredViewAsType(source, R.id.wifi_safe_speed_dashboard_view, "field 'mDashboardView'", DashboardView.class);
    target.mContainerSpeed = Utils.findRequiredViewAsType(source, R.id.containerSpeed, "field 'mContainerSpeed'", ConstraintLayout.class);
    target.mSpeedImg = Utils.findRequiredViewAsType(source, R.id.wifi_speed_img, "field 'mSpeedImg'", ImageView.class);
    target.mSpeedKbTv = Utils.findRequiredViewAsType(source, R.id.wifi_speed_kb_tv, "field 'mSpeedKbTv'", TextView.class);
    target.mSpeedTv = Utils.findRequiredViewAsType(source, R.id.wifi_speed_tv, "field 'mSpeedTv'", TextView.class);

    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.wifi_safe_list_layout, "field 'mListLayout'", LinearLayout.class);
    // The six item views use the untyped lookup and are stored as plain View, so no class check
    // applies to them.
    target.mItemOneView = Utils.findRequiredView(source, R.id.wifi_safe_item_one_view, "field 'mItemOneView'");
    target.mItemTwoView = Utils.findRequiredView(source, R.id.wifi_safe_item_two_view, "field 'mItemTwoView'");
    target.mItemThreeView = Utils.findRequiredView(source, R.id.wifi_safe_item_three_view, "field 'mItemThreeView'");
    target.mItemFourView = Utils.findRequiredView(source, R.id.wifi_safe_item_four_view, "field 'mItemFourView'");
    target.mItemFiveView = Utils.findRequiredView(source, R.id.wifi_safe_item_five_view, "field 'mItemFiveView'");
    target.mItemSixView = Utils.findRequiredView(source, R.id.wifi_safe_item_six_view, "field 'mItemSixView'");

  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, so the fragment's fields can still be cleared
    // below.
    WifiSafeFragment target = this.target;
    // A second unbind call lands here and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference stops the fragment from keeping its old views reachable; any field
    // left out here would still hold its view.
    target.mNameTv = null;
    target.mScanningLayout = null;
    target.mSecurityImg = null;
    target.mSecurityFinishImg = null;
    target.mSecurityTv = null;

    target.mDashboardView = null;
    target.mContainerSpeed = null;
    target.mSpeedImg = null;
    target.mSpeedKbTv = null;
    target.mSpeedTv = null;
    target.mListLayout = null;
    target.mItemOneView = null;
    target.mItemTwoView = null;
    target.mItemThreeView = null;
    target.mItemFourView = null;
    target.mItemFiveView = null;
    target.mItemSixView = null;
  }
}
