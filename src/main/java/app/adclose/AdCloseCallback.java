/*
 * Callback run after an ad activity has been closed, to report the dismissal.
 */
package app.adclose;

public interface AdCloseCallback {
    public void onClose();

}
