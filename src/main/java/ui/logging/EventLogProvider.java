/*
 * Static holder of the shared Logger, which defaults to the Android-backed one; the field is
 * public and can be replaced.
 */
package ui.logging;

public final class EventLogProvider {
    public static Logger logger = new AndroidLogger();
    
    public static Logger getLogger() {
        return logger;
    }
}
