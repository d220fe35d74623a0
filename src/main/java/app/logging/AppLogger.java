/*
 * Static wrappers over android.util.Log, one per level; the one-argument debug uses the fixed tag.
 */
package app.logging;

import android.util.Log;

/**
 * App log lines under one tag, or under the caller's tag.
 */
public class AppLogger {

    public static final String TAG = "AppLogger";

    public static void debug(String msg) {
        // A null message is logged as "null" instead of being passed to Log as null.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
