/*
 * Click handler that forwards each accepted click to the result fragment's onBtnClick. The
 * ButterKnife base class ignores further clicks until it re-enables itself on the main thread.
 */
package app.core.battery.scan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briveto.batterymodule.fragment.BatteryResultFragment;
import com.briveto.batterymodule.fragment.BatteryResultFragment_ViewBinding;

public class ButtonClickListener extends DebouncingOnClickListener {
    public final BatteryResultFragment_ViewBinding binding;
    public final BatteryResultFragment fragment;

    public ButtonClickListener(BatteryResultFragment_ViewBinding binding, BatteryResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onBtnClick();
    }
}
