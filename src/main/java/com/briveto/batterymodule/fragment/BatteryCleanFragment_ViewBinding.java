/*
 * Binds BatteryCleanFragment's three views from a source view and clears them again. The
 * constructor looks up each id as a required view of the given class and fails when the id is
 * absent or the view has another type. unbind nulls the fields and may run only once.
 */
package com.briveto.batterymodule.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briveto.batterymodule.R;
import com.briveto.batterymodule.widget.BlackHoleView;

public class BatteryCleanFragment_ViewBinding implements Unbinder {
    public BatteryCleanFragment target;

    @UiThread
    public BatteryCleanFragment_ViewBinding(BatteryCleanFragment target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // view has the wrong class.
        target.mHoleView = Utils.findRequiredViewAsType(
                source,
                R.id.battery_black_hole_view,
                "field 'mHoleView'",
                BlackHoleView.class);
        target.applicationSize = Utils.findRequiredViewAsType(
                source,
                R.id.battery_application,
                "field 'applicationSize'",
                TextView.class);
        target.mTvSize = Utils.findRequiredViewAsType(
                source,
                R.id.battery_loading_app_size,
                "field 'mTvSize'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BatteryCleanFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.mHoleView = null;
        target.applicationSize = null;
        target.mTvSize = null;
    }
}
