/*
 * Single-method callback signalling that a result is ready.
 */
package app.result;

public interface ResultCallback {
    void onResultReady();
}
