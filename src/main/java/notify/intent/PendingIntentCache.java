/*
 * Keeps the content intents of captured notifications in one static map, shared by the whole
 * process and keyed by message id. Tapping a message fires its stored intent and removes it, so a
 * second tap on the same id launches the package instead.
 */
package notify.intent;

import android.app.PendingIntent;
import android.content.Context;
import android.util.SparseArray;

import app.notify.NotifyUtils;

public class PendingIntentCache {

    // Content intents of captured notifications, keyed by message id
    public static SparseArray<PendingIntent> intents = new SparseArray<>();

    public static boolean isEnabled(Context context) {
        return NotifyUtils.checkNotificationListenerEnabled(context);
    }

    public static void requestEnable(Context context, int code) {
        if (!isEnabled(context)) {
            NotifyUtils.openNotificationListenerSettings(context, code);
        }
    }

    // Sends the cached intent once; without one, the app itself is launched
    public static void handleIntent(Context context, int id, String pkg) {
        PendingIntent pendingIntent = intents.get(id);
        if (pendingIntent != null) {
            NotifyUtils.sendPendingIntent(pendingIntent);
            intents.remove(id);
        } else {
            NotifyUtils.launchApp(context, pkg);
        }
    }

    public static void storeIntent(int id, PendingIntent intent) {
        // SparseArray.append acts like put when the id is already present, so a repeated id keeps
        // only its latest intent.
        intents.append(id, intent);
    }
}
