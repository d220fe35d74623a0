/*
 * Notifies Observers each time ACTION_USER_PRESENT arrives, which Android sends once the keyguard
 * is gone. One lazily created instance registers its receiver on the application context when the
 * first observer is added, and unregisters it when the last one is removed. Observers receive a
 * null argument because the event carries no data.
 */
package app.system.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

public class UserPresentMonitor extends Observable {

    public static UserPresentMonitor instance;

    public Context context;
    public UserPresentReceiver receiver = new UserPresentReceiver();

    public UserPresentMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addObserver(Observer observer) {
        super.addObserver(observer);
        // The registered flag stops later observers from registering the receiver again.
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
     * The first caller's context fixes the instance; later context arguments are ignored.
     */
    public static UserPresentMonitor getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new UserPresentMonitor(context);
            }
            return instance;
        }
    }

    class UserPresentReceiver extends BroadcastReceiver {

        public boolean registered = false;

        public UserPresentReceiver() {
        }

        public boolean isRegistered() {
            return registered;
        }

        public void register(Context receiverContext) {
            if (receiverContext != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_USER_PRESENT);
                receiverContext.registerReceiver(this, filter);
                registered = true;
            }
        }

        public void unregister(Context receiverContext) {
            if (receiverContext != null) {
                receiverContext.unregisterReceiver(this);
                // unregister must receive the same context that register used; both calls pass the
                // stored application context.
                registered = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                UserPresentMonitor.markChanged(UserPresentMonitor.this);
                // notifyObservers() with no argument forwards null as the update arg, and it
                // reaches observers only because markChanged ran just before.
                UserPresentMonitor.this.notifyObservers();
            }
        }
    }

    public static void markChanged(UserPresentMonitor userPresentMonitor) {
        userPresentMonitor.setChanged();
    }
}
