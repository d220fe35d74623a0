/*
 * Binds the three child views of BatterySaverScanView by id as required plain Views and clears
 * them on unbind, which throws if called twice. The constructor fails when an id is missing from
 * the source view.
 */
package com.briveto.batterymodule.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briveto.batterymodule.R;

public class BatterySaverScanView_ViewBinding implements Unbinder {
    public BatterySaverScanView target;

    @UiThread
    public BatterySaverScanView_ViewBinding(BatterySaverScanView target, View source) {
        this.target = target;

        // These ids must exist in the layout that is inflated into the scan view.
        target.mLineView = Utils.findRequiredView(source, R.id.battery_saver_scan_line_view, "field 'mLineView'");
        target.mBelowView = Utils.findRequiredView(source, R.id.battery_saver_scan_below_view, "field 'mBelowView'");
        target.mAboveView = Utils.findRequiredView(source, R.id.battery_saver_scan_above_view, "field 'mAboveView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BatterySaverScanView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind throws at the check above.
        this.target = null;

        target.mLineView = null;
        target.mBelowView = null;
        target.mAboveView = null;
    }
}
