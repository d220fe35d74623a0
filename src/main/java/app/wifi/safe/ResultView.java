/*
 * Calls a view may make on its presenter, in addition to start and stop.
 */
package app.wifi.safe;

public interface ResultView extends Lifecycle {
    void cacheWifiName();

    void stopChecks();

    void showNoConnection();
}
