/*
 * Both monitors call update, which tells them apart by the Observable's type; register and
 * unregister must be called in pairs. The low field keeps the previous reading so the low screen
 * opens only on the falling edge.
 */
package com.briveto.screenmodule;

import android.content.Context;

import com.module.charge.lock.BatteryLowActivity;
import com.module.charge.lock.ChargeActivity;

import java.util.Observable;
import java.util.Observer;

import app.settings.AppConfigManager;
import app.system.event.BatteryInfo;
import app.system.event.BatteryMonitor;
import app.system.event.PowerMonitor;

/**
 * Opens the charging screen when power is connected (PowerMonitor) and the low-battery screen
 * once each time the level falls to LOW_LEVEL without power (BatteryMonitor); keeps the last
 * battery values in AppConfigManager.
 */
public class BatteryHelper implements Observer {

    public static final int LOW_LEVEL = 20;

    public Context context;
    public boolean low;

    public BatteryHelper(Context context) {
        this.context = context;
    }

    public void register() {
        BatteryMonitor.getInstance(context).addObserver(this);
        PowerMonitor.getInstance(context).addObserver(this);
    }

    public void unregister() {
        BatteryMonitor.getInstance(context).deleteObserver(this);
        PowerMonitor.getInstance(context).deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (observable instanceof PowerMonitor) {
            // The power monitor passes a Boolean; only true opens the charge screen, and false
            // does nothing.
            if ((Boolean) arg) {
                ChargeActivity.start(context);
            }
            return;
        }
        BatteryInfo info = (BatteryInfo) arg;
        AppConfigManager.getInstance().setBatteryPercent(info.getLevel());
        AppConfigManager.getInstance().setBatteryState(info.getStatus());
        AppConfigManager.getInstance().setBatteryPlugged(info.getPlugged());
        boolean wasLow = low;
        // Worked run while unplugged: level 21 gives low false. Level 20 gives true with wasLow
        // false, so the screen opens. Level 19 keeps low true, so nothing happens. Plugging in
        // makes plugged above 0 and low false, so the next unplugged reading at or under 20 opens
        // the screen again.
        low = info.getLevel() <= LOW_LEVEL && info.getPlugged() <= 0;
        if (low && !wasLow) {
            BatteryLowActivity.start(context);
        }
    }
}
