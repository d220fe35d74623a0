/*
 * Process-wide observable that tells observers when the system closes its dialogs because the Home
 * key or the recent-apps key was pressed. A broadcast receiver is registered lazily on the first
 * observer and unregistered when the last one leaves. Each broadcast updates one shared
 * ToggleState and passes it to all observers. Only the application context is held, so the
 * singleton does not keep an activity alive.
 */
package app.browser.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.search.model.ToggleState;

import java.util.Observable;
import java.util.Observer;

/**
 * 监听Home键、最近任务键
 * 1，按Home键：homekey
 * 2，按最近任务键：recentapps
 */
public class HomeKeyObservable extends Observable {
    public static final Object INSTANCE_LOCK = new Object();
    @SuppressLint("StaticFieldLeak")
    public static HomeKeyObservable instance;

    public Context appContext;
    public SystemDialogReceiver receiver = new SystemDialogReceiver();
    public ToggleState historyCache = new ToggleState();

    public HomeKeyObservable(Context context) {
        // Holds the application context rather than the caller's, because the instance lives in a
        // static field.
        appContext = context.getApplicationContext();
    }

    @Override
    public void addObserver(Observer o) {
        super.addObserver(o);

        // Observable ignores a duplicate observer, and the registered flag stops a second
        // registration of the receiver.
        if (countObservers() > 0 && !receiver.isRegistered()) {
            receiver.register(appContext);
        }
    }

    @Override
    public synchronized void deleteObserver(Observer o) {
        super.deleteObserver(o);

        // Unregisters only when the last observer is gone, so broadcasts stop arriving once nobody
        // listens.
        if (countObservers() == 0 && receiver.isRegistered()) {
            receiver.unregister(appContext);
        }
    }

    public static HomeKeyObservable getInstance(Context context) {
        synchronized (INSTANCE_LOCK) {
            // Only the first caller's context is used; later contexts are ignored once the
            // instance exists.
            if (instance == null) {
                instance = new HomeKeyObservable(context);
            }
            return instance;
        }
    }

    class SystemDialogReceiver extends BroadcastReceiver {
        public final String reasonKey = "reason";
        public final String homeKeyValue = "homekey";
        public final String recentAppsValue = "recentapps";
        public boolean registered = false;

        public boolean isRegistered() {
            return registered;
        }

        public void unregister(Context appContext) {
            if (appContext != null) {
                appContext.unregisterReceiver(this);
                // The flag stays true if the context is null, because nothing was unregistered.
                registered = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                if (reason != null) {
                    // Exactly one of the two flags can be true: homekey gives visible=true,
                    // enabled=false; recentapps gives the reverse; any other reason sets both
                    // false and still notifies.
                    historyCache.setVisible(reason.equals(homeKeyValue));
                    historyCache.setEnabled(reason.equals(recentAppsValue));
                    // notifyObservers does nothing unless the changed flag is set first. Every
                    // observer receives the same mutable ToggleState instance.
                    setChanged();
                    notifyObservers(historyCache);
                }
            }
        }

        public void register(Context appContext) {
            if (appContext != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                appContext.registerReceiver(this, filter);
                registered = true;
            }
        }
    }
}
