/*
 * In onCreate the screen registers as an Observer of the shared BatteryMonitor, and it redraws the
 * level and time text on every notification until onDestroy unregisters it. The ad manager
 * singleton is suspended and asked to load in onCreate, shown on each resume and paused on each
 * pause. It is resumed and then destroyed when the screen closes, so these calls stay paired
 * across the lifecycle.
 */
package com.module.charge.lock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Observable;
import java.util.Observer;

import app.charge.listener.ChargeClickListener;
import app.charge.util.BatteryTimeUtil;
import app.screenlock.DateFormatter;
import app.settings.AppConfigManager;
import app.syleria.SyleRiaManager;
import app.system.event.BatteryInfo;
import app.system.event.BatteryMonitor;

/**
 * The charging screen opened when power is connected: the date, the battery level and the time
 * to full, kept up to date from BatteryMonitor, the lock native ad and a close button.
 */
public class ChargeActivity extends AppCompatActivity implements Observer {

    public TextView levelView;
    public TextView timeView;
    public ViewGroup adContainer;

    /**
     * Shown only while the settings' charging-screen switch is on.
     */
    public static void start(Context context) {
        if (!AppConfigManager.getInstance().isChargeEnabled()) {
            return;
        }
        Intent intent = new Intent(context, ChargeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void handleClick(ChargeActivity activity) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before the content is set, so the window can appear over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_charge);
        ((TextView) findViewById(R.id.charging_date)).setText(DateFormatter.formatToday());
        levelView = findViewById(R.id.battery_level);
        timeView = findViewById(R.id.charging_time);
        adContainer = findViewById(R.id.charging_ad_layout);
        findViewById(R.id.charging_close).setOnClickListener(new ChargeClickListener(this));
        BatteryMonitor monitor = BatteryMonitor.getInstance(this);
        monitor.addObserver(this);
        // Draws the current values at once instead of waiting for the next battery change. It must
        // come after the views are found, because update writes to them.
        update(monitor, BatteryMonitor.getInfo(monitor));
        SyleRiaManager.INSTANCE.suspend();
        SyleRiaManager.INSTANCE.loadAd();
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Every notification must carry a BatteryInfo, or the cast throws ClassCastException. A
        // level of 85 shows as 85 followed by the unit string.
        BatteryInfo info = (BatteryInfo) arg;
        levelView.setText(info.getLevel() + getString(R.string.charging_percent_unit));
        timeView.setText(BatteryTimeUtil.getFullTimeText(this, info.getPlugged(), info.getLevel()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        SyleRiaManager.INSTANCE.showAd(adContainer);
    }

    @Override
    protected void onPause() {
        SyleRiaManager.INSTANCE.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // java.util.Observable keeps a strong reference to each observer, so without this call the
        // monitor would keep holding the destroyed screen.
        BatteryMonitor.getInstance(this).deleteObserver(this);
        SyleRiaManager.INSTANCE.resume();
        SyleRiaManager.INSTANCE.destroy();
        super.onDestroy();
    }
}
