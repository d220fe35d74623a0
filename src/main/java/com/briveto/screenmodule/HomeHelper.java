/*
 * register stores the listener and subscribes to the home key monitor; unregister only
 * unsubscribes and keeps the listener.
 */
package com.briveto.screenmodule;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

import app.system.event.DialogState;
import app.system.event.HomeKeyMonitor;

/**
 * Tells its listener when the home key is pressed (HomeKeyMonitor).
 */
public class HomeHelper implements Observer {

    public interface HomeKeyListener {
        void onDismiss();
    }

    public Context context;
    public HomeKeyListener listener;

    public HomeHelper(Context context) {
        this.context = context;
    }

    public void register(HomeKeyListener listener) {
        this.listener = listener;
        HomeKeyMonitor.getInstance(context).addObserver(this);
    }

    public void unregister() {
        HomeKeyMonitor.getInstance(context).deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // The monitor's argument is a DialogState, and updates whose home key flag is false are
        // ignored. The listener is called directly, so register must have supplied one before any
        // update arrives.
        if (((DialogState) arg).getHomeKey()) {
            listener.onDismiss();
        }
    }
}
