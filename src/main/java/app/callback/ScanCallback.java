/*
 * Callback that is notified when a scan starts and when it finishes.
 */
package app.callback;

public interface ScanCallback {

    void onStart();

    void onFinish();

}
