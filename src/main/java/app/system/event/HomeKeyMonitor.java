/*
 * Tells Observers why system dialogs were closed by watching ACTION_CLOSE_SYSTEM_DIALOGS through a
 * receiver on the application context. The receiver is registered when the first observer is added
 * and removed when the last one leaves. Each broadcast that carries a reason updates the one
 * shared DialogState and passes it to observers. Broadcasts without a reason are dropped.
 */
package app.system.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

public class HomeKeyMonitor extends Observable {

    public static HomeKeyMonitor instance;

    public Context context;
    public HomeKeyReceiver receiver = new HomeKeyReceiver();

    public DialogState state = new DialogState();

    public HomeKeyMonitor(Context context) {
        // Holding the application context lets the singleton outlive the Activity or Service that
        // created it.
        this.context = context.getApplicationContext();
    }

    @Override
    public void addObserver(Observer observer) {
        super.addObserver(observer);
        // The registered flag keeps later observers from registering the receiver a second time.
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
     * The instance keeps the first caller's context; later arguments are not used.
     */
    public static HomeKeyMonitor getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new HomeKeyMonitor(context);
            }
            return instance;
        }
    }

    class HomeKeyReceiver extends BroadcastReceiver {

        public boolean registered = false;
        /**
         * These are the known values of the reason extra; comparisons are exact and
         * case-sensitive.
         */
        public final String reasonKey = "reason";
        public final String homeKeyValue = "homekey";
        public final String recentAppsValue = "recentapps";

        public HomeKeyReceiver() {

        }

        public boolean isRegistered() {
            return registered;
        }

        public void register(Context receiverContext) {
            if (receiverContext != null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                receiverContext.registerReceiver(this, intentFilter);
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
            // 如果是关闭系统对话框
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                if (reason != null) {
                    // Reason homekey gives homeKey true and recentApps false, recentapps gives the
                    // reverse, and any other reason gives both false yet still notifies.
                    getState(HomeKeyMonitor.this).setHomeKey(reason.equals(homeKeyValue));
                    getState(HomeKeyMonitor.this).setRecentApps(reason.equals(recentAppsValue));
                    HomeKeyMonitor.markChanged(HomeKeyMonitor.this);
                    // markChanged must come before notifyObservers, which skips observers unless
                    // the changed flag is set.
                    HomeKeyMonitor.this.notifyObservers(getState(HomeKeyMonitor.this));
                }
            }
        }
    }

    public static DialogState getState(HomeKeyMonitor homeKeyMonitor) {
        return homeKeyMonitor.state;
    }

    public static void markChanged(HomeKeyMonitor homeKeyMonitor) {
        homeKeyMonitor.setChanged();
    }
}
