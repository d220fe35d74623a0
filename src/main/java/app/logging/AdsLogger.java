/*
 * One static debug-level log call.
 */
package app.logging;

import android.util.Log;

/**
 * Log lines of the ad and startup code.
 */
public class AdsLogger {

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into "null", because Log.d does not accept a null
        // message.
        Log.d(tag, String.valueOf(msg));
    }
}
