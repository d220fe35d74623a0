/*
 * Forwards debug, info and warning lines to the matching AppLogger level, with the tag and message
 * unchanged.
 */
package app.notify;

import app.logging.AppLogger;

/**
 * The notification manager's log lines, written through AppLogger.
 */
public class NotifyLog {

    public static void d(String tag, String msg) {
        AppLogger.debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        AppLogger.info(tag, msg);
    }

    public static void w(String tag, String msg) {
        AppLogger.warn(tag, msg);
    }
}
