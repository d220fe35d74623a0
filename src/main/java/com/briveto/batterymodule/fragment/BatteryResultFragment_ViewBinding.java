/*
 * Binds BatteryResultFragment's list and button and wires the button's click. The button is looked
 * up once, cast for mBtn and kept in buttonView, so unbind can detach the ButtonClickListener
 * built from this binding and the fragment. unbind clears the fields and may run only once.
 */
package com.briveto.batterymodule.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briveto.batterymodule.R;

import app.core.battery.scan.ButtonClickListener;

public class BatteryResultFragment_ViewBinding implements Unbinder {
    public BatteryResultFragment target;

    public View buttonView;

    @UiThread
    public BatteryResultFragment_ViewBinding(final BatteryResultFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(
                source,
                R.id.result_recy,
                "field 'mRecyclerView'",
                RecyclerView.class);
        // A single lookup serves both the field and the click handler, and the message names both
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.battery_cool_down, "field 'mBtn' and method 'onBtnClick'");
        target.mBtn = Utils.castView(
                view,
                R.id.battery_cool_down,
                "field 'mBtn'",
                Button.class);
        // Kept here because unbind nulls mBtn but still has to remove the click listener.
        this.buttonView = view;
        view.setOnClickListener(new ButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BatteryResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mBtn = null;
        // Detaching the listener stops clicks from reaching the fragment after unbind.
        this.buttonView.setOnClickListener(null);
        this.buttonView = null;
    }
}
