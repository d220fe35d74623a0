/*
 * Holds one static elapsed-time check.
 */
package app.common.base.util;

/**
 * Time checks for screens that lock or clear themselves after a pause.
 */
public class PrivacyAlbumScreen {

    /**
     * True when more than the given minutes have passed since lastTime (milliseconds).
     */
    public static boolean isTimeout(long lastTime, int minutes) {
        // The 1000L keeps the product in long: 5 minutes gives 300000 ms, and a gap of exactly
        // that length is not yet a timeout.
        return System.currentTimeMillis() - lastTime > minutes * 60 * 1000L;
    }
}
