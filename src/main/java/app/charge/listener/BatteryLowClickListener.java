/*
 * Forwards each click to BatteryLowActivity.handleClick with the activity given at construction;
 * which view was clicked plays no part.
 */
package app.charge.listener;

import android.view.View;

import com.module.charge.lock.BatteryLowActivity;

public class BatteryLowClickListener implements View.OnClickListener {
    public final BatteryLowActivity activity;

    public BatteryLowClickListener(BatteryLowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BatteryLowActivity.handleClick(this.activity);
    }
}
