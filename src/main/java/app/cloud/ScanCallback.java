/*
 * ScanManager.init stores the callback as initCallback, and a later init replaces it.
 */
package app.cloud;

/**
 * Told once ScanManager.init has checked the server: success, or one of the error codes 1 to 8.
 */
public abstract class ScanCallback {

    public abstract void onInitSuccess();

    public abstract void onInitError(int errorCode);
}
