/*
 * Shares battery state with java.util Observers through one lazily created shared instance. The
 * broadcast receiver is registered on the application context when the first observer is added,
 * and unregistered when the last one is removed. Each ACTION_BATTERY_CHANGED broadcast rewrites
 * the single BatteryInfo object and passes that same object to every observer. Observers therefore
 * see later updates through any reference they keep.
 */
package app.system.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Observable;
import java.util.Observer;

public class BatteryMonitor extends Observable {

    public static BatteryMonitor instance;

    public Context context;
    public BatteryReceiver receiver = new BatteryReceiver();
    public BatteryInfo info = new BatteryInfo();

    public BatteryMonitor(Context context) {
        // Register and unregister both use this stored application context.
        this.context = context.getApplicationContext();
    }

    @Override
    public void addObserver(Observer observer) {
        // Observable ignores a duplicate observer and throws on null, so the count check sees only
        // distinct observers.
        super.addObserver(observer);
        if (countObservers() > 0 && !receiver.isRegistered()) {
            receiver.register(context);
        }
    }

    @Override
    public synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);
        if (countObservers() == 0 && receiver.isRegistered()) {
            receiver.unregister(context);
        }
    }

    public static final Object lock = new Object();

    /**
     * Only the first caller's context is used; later context arguments are ignored once the
     * instance exists.
     */
    public static BatteryMonitor getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new BatteryMonitor(context);
            }
            return instance;
        }
    }

    class BatteryReceiver extends BroadcastReceiver {

        public boolean registered = false;

        public BatteryReceiver() {
        }

        public boolean isRegistered() {
            return registered;
        }

        public void register(Context receiverContext) {
            if (receiverContext != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                receiverContext.registerReceiver(this, filter);
                registered = true;
            }
        }

        public void unregister(Context receiverContext) {
            if (receiverContext != null) {
                receiverContext.unregisterReceiver(this);
                registered = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // When an extra is missing, level and scale default to 0, temperature to 0, status
                // to unknown, and plugged to -1.
                int level = intent.getExtras().getInt(BatteryManager.EXTRA_LEVEL);
                int scale = intent.getExtras().getInt(BatteryManager.EXTRA_SCALE);
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // 电量百分比
                int numm = level * 100 / scale;
                // numm is a truncated integer percentage: level 37 of scale 50 gives 74, and level
                // 1 of scale 3 gives 33.
                getInfo(BatteryMonitor.this).setLevel(numm);
                getInfo(BatteryMonitor.this).setStatus(status);
                getInfo(BatteryMonitor.this).setTemperature(temperature);
                getInfo(BatteryMonitor.this).setPlugged(plugged);
                // Observable.notifyObservers does nothing unless setChanged was called first, and
                // it clears the flag afterward.
                BatteryMonitor.markChanged(BatteryMonitor.this);
                BatteryMonitor.this.notifyObservers(BatteryMonitor.getInfo(BatteryMonitor.this));
            }
        }
    }

    public static BatteryInfo getInfo(BatteryMonitor batteryMonitor) {
        return batteryMonitor.info;
    }

    public static void markChanged(BatteryMonitor batteryMonitor) {
        batteryMonitor.setChanged();
    }

}
