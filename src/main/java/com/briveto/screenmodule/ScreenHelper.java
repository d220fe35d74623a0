/*
 * Screen on and off come from a receiver registered at runtime, because Android does not deliver
 * those broadcasts to receivers declared in the manifest. Unlock comes from the UserPresentMonitor
 * observer. Each event calls the listener most recently given to register.
 */
package com.briveto.screenmodule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

import app.system.event.UserPresentMonitor;

/**
 * Tells its listener when the screen goes on or off (its own receiver) and when the user unlocks
 * the device (UserPresentMonitor).
 */
public class ScreenHelper implements Observer {

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    public Context context;
    public ScreenStateListener listener;
    public BroadcastReceiver receiver;

    public ScreenHelper(Context context) {
        this.context = context;
    }

    public void register(ScreenStateListener listener) {
        this.listener = listener;
        // The receiver is made and registered only once; a second register only swaps the
        // listener, which the receiver reads at each broadcast.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        ScreenHelper.this.listener.onScreenOff();
                    } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                        ScreenHelper.this.listener.onScreenOn();
                    }
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            context.registerReceiver(receiver, filter);
        }
        UserPresentMonitor.getInstance(context).addObserver(this);
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Cleared so a later register builds and registers a new receiver, and so a second
            // unregister skips unregisterReceiver, which throws for a receiver that is not
            // registered.
            receiver = null;
        }
        UserPresentMonitor.getInstance(context).deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Every notification is taken as the user unlocking; the arguments are not read.
        listener.onUserPresent();
    }
}
