/*
 * Start and stop hooks, which WifiPresenter implements through ResultView.
 */
package app.wifi.safe;

public interface Lifecycle {

    void start();

    void stop();
}
