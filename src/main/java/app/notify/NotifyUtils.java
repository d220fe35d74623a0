/*
 * Reads the texts out of a caught notification by inflating its RemoteViews and walking the view
 * tree. It checks and requests notification-listener access through the secure settings list and
 * the system settings screen. It fires a notification's PendingIntent or launches an app by
 * package. Failures in inflating, opening settings or sending are logged and then dropped.
 */
package app.notify;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.core.AppHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification access and the texts, intents and apps behind a caught notification.
 */
public class NotifyUtils {

    public static final String TAG = "NotifyUtils";

    /**
     * The texts a notification shows in its own layout (the big one when it has one), in layout
     * order; for a notification with a custom layout and no title or text extras these are its
     * title and text. The list always holds at least two entries, padded with "".
     */
    public static List<String> extractNotificationTexts(Notification notification) {
        List<String> texts = new ArrayList<>();
        RemoteViews views = notification.bigContentView != null ? notification.bigContentView : notification.contentView;
        if (views != null) {
            try {
                // apply() inflates the remote layout into real views in this app's context; a
                // layout that cannot be built throws, which is why a RuntimeException is caught
                // and the list still gets padded.
                collectTexts(views.apply(AppHolder.INSTANCE.getContext(), null), texts);
            } catch (RuntimeException e) {
                NotifyLog.w(TAG, "Could not read the notification layout: " + e.getMessage());
            }
        }
        // If only one text is found, one "" is appended, so callers can always read index 0 and
        // index 1 without checking the size.
        while (texts.size() < 2) {
            texts.add("");
        }
        return texts;
    }

    /**
     * Walks the tree depth first and appends non-empty TextView texts in child order, which keeps
     * the layout order; views of any other kind are skipped.
     */
    public static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!TextUtils.isEmpty(text)) {
                texts.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * True when the user has granted this app notification access (a listener of this package is
     * in the system's enabled list).
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        // The setting holds colon-separated flattened component names, for example
        // "pkg/pkg.Service:other/other.Listener".
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            for (String name : flat.split(":")) {
                ComponentName component = ComponentName.unflattenFromString(name);
                // Any listener component belonging to this package counts; entries that do not
                // parse give null and are skipped.
                if (component != null && context.getPackageName().equals(component.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean checkNotificationListenerEnabled(Context context) {
        return isNotificationListenerEnabled(context);
    }

    /**
     * Opens the system's notification access screen; from an activity the result comes back with
     * requestCode.
     */
    public static void openNotificationListenerSettings(Context context, int requestCode) {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        try {
            // Only an Activity can start for a result; any other context needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity outside a task.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            NotifyLog.w(TAG, "No notification access screen: " + e.getMessage());
        }
    }

    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            // send() throws CanceledException if the owner has cancelled the intent; here that is
            // logged and nothing else happens.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            NotifyLog.w(TAG, "The notification's intent was cancelled: " + e.getMessage());
        }
    }

    /**
     * Starts the app's launcher activity; an app without one is left alone.
     */
    public static void launchApp(Context context, String packageName) {
        // getLaunchIntentForPackage gives null when the app has no launcher activity or is not
        // installed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
