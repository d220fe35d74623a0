/*
 * Reports charger connect and disconnect events to Observers as a Boolean: true for connected and
 * false for disconnected. One shared instance registers its receiver for both power actions when
 * the first observer is added, and unregisters it when the last one is removed. Every received
 * action is first passed to AdsLogger under TAG and then matched.
 */
package app.system.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.logging.AdsLogger;

import java.util.Observable;
import java.util.Observer;

public class PowerMonitor extends Observable {

    public static final String TAG = "e";

    public static PowerMonitor instance;

    public Context context;
    public PowerReceiver receiver = new PowerReceiver();

    public PowerMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addObserver(Observer observer) {
        super.addObserver(observer);
        // Checking the flag keeps a second observer from registering the same receiver twice.
        if (countObservers() > 0 && !receiver.isRegistered()) {
            receiver.register(context);
        }
    }

    @Override
    public synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);
        // Unregistering only at zero observers keeps the receiver active while any observer
        // remains.
        if (countObservers() == 0 && receiver.isRegistered()) {
            receiver.unregister(context);
        }
    }

    public static final Object lock = new Object();

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static PowerMonitor getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new PowerMonitor(context);
            }
            return instance;
        }
    }

    class PowerReceiver extends BroadcastReceiver {

        public boolean registered = false;

        public PowerReceiver() {
        }

        public boolean isRegistered() {
            return registered;
        }

        public void register(Context receiverContext) {
            if (receiverContext != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_POWER_CONNECTED);
                filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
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
            String action = intent.getAction();
            AdsLogger.log(getTag(), "receive power action ---" + action);
            if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
                // Both branches set the changed flag first because Observable.notifyObservers
                // skips observers while it is clear.
                PowerMonitor.markConnected(PowerMonitor.this);
                PowerMonitor.this.notifyObservers(true);
            } else if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
                PowerMonitor.markDisconnected(PowerMonitor.this);
                PowerMonitor.this.notifyObservers(false);
            }
        }
    }

    /**
     * Returns the fixed log tag used in onReceive.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * markDisconnected and markConnected have identical bodies; each only raises Observable's
     * changed flag, which notifyObservers then clears.
     */
    public static void markDisconnected(PowerMonitor powerMonitor) {
        powerMonitor.setChanged();
    }

    public static void markConnected(PowerMonitor powerMonitor) {
        powerMonitor.setChanged();
    }
}
