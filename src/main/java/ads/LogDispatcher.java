/*
 * Forwards a message to the LogListener stored in AdSdkInitializer, and drops the message when no
 * listener is set.
 */
package ads;

public class LogDispatcher {
    public static void log(String msg) {
        LogListener listener = AdSdkInitializer.logListener;
        if (listener != null) {
            listener.onLog(msg);
        }
    }
}
