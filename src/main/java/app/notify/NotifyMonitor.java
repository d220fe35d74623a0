/*
 * A process-wide Observable singleton: the static send helpers build a ProgressStatus and push it
 * to every registered observer on the caller's thread.
 */
package app.notify;

import android.content.Context;

import app.evlera.model.ProgressStatus;

import java.util.Observable;

/**
 * The notification manager's change feed inside the app process. The listener service and the
 * list screen observe it; the send methods hand every observer a ProgressStatus whose total says
 * what changed (17 the kept messages, 18 the master switch) and whose max names the store (1 the
 * hidden notifications, 2 the safe messages).
 */
public class NotifyMonitor extends Observable {

    public static NotifyMonitor instance;

    /**
     * Double-checked locking, so concurrent first calls still create only one instance.
     */
    public static NotifyMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NotifyMonitor.class) {
                if (instance == null) {
                    instance = new NotifyMonitor();
                }
            }
        }
        return instance;
    }

    public static void sendUpdateBroadcast(Context context, int which) {
        ProgressStatus status = new ProgressStatus();
        // For example, sendUpdateBroadcast(ctx, 2) delivers total 17 and max 2, meaning the
        // safe-messages list changed.
        status.setTotal(17);
        status.setMax(which);
        getInstance(context).send(status);
    }

    public static void sendSwitchBroadcast(Context context, boolean enabled, int which) {
        ProgressStatus status = new ProgressStatus();
        status.setTotal(18);
        status.setEnabled(enabled);
        status.setMax(which);
        getInstance(context).send(status);
    }

    public void send(ProgressStatus status) {
        // Observable delivers nothing unless setChanged is called first, and notifyObservers
        // clears that flag, so every send needs both calls.
        setChanged();
        notifyObservers(status);
    }
}
