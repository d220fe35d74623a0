/*
 * Low-battery prompt. start opens it only when the config allows it, and the close image's
 * listener is given the activity.
 */
package com.module.charge.lock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.charge.listener.BatteryLowClickListener;
import app.settings.AppConfigManager;

/**
 * The low-battery prompt; its close button closes it.
 */
public class BatteryLowActivity extends AppCompatActivity {

    /**
     * Shown only while the config's low-battery prompt (charge_low_prompt) is on.
     */
    public static void start(Context context) {
        if (!AppConfigManager.getInstance().isBatteryAdAllowed()) {
            return;
        }
        Intent intent = new Intent(context, BatteryLowActivity.class);
        // The new-task flag is required when context is not an activity; without it startActivity
        // throws in that case.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Static entry that finishes the given screen.
     */
    public static void handleClick(BatteryLowActivity activity) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_low);
        findViewById(R.id.image_close_battery).setOnClickListener(new BatteryLowClickListener(this));
    }
}
