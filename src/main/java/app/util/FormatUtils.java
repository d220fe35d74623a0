/*
 * Stateless static helpers: one formats a millisecond timestamp with a pattern the caller gives,
 * and the other checks the running API level.
 */
package app.util;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text, and whether the system has notification channels.
 */
public class FormatUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static String formatTime(long timeMillis, String pattern) {
        // A new SimpleDateFormat is made on each call, so no formatter is shared between threads;
        // the device's default locale and time zone apply.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * True from Android 8 on, where a notification's sound comes from its channel.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
