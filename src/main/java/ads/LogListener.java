/*
 * Receives messages sent through LogDispatcher; install it with AdSdkInitializer.setLogListener.
 */
package ads;

public interface LogListener {
    void onLog(String msg);
}
