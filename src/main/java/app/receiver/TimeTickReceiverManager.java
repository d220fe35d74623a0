/*
 * Wraps one BroadcastReceiver for the system time tick, which is sent once a minute, and forwards
 * each tick to one listener. register always stores the listener but registers the receiver only
 * while the registered flag is false. unregister acts only when the flag is true, so repeating
 * either call never registers or unregisters twice.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class TimeTickReceiverManager {
    public Context context;
    public TickReceiver receiver;
    public boolean registered;
    public TickListener tickListener;

    public TimeTickReceiverManager(Context context) {
        this.context = context;
        receiver = new TickReceiver();
    }

    public void register(TickListener tickListener) {
        // A later register call just swaps the listener, since the receiver stays registered.
        this.tickListener = tickListener;

        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    public void unregister() {
        if (context != null && receiver != null && registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    private class TickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (Intent.ACTION_TIME_TICK.equalsIgnoreCase(intent.getAction())) {
                if (tickListener != null) {
                    tickListener.onTick();
                }
            }
        }
    }

    public interface TickListener {
        void onTick();
    }
}
