/*
 * Runnable that tells the listener of the close handler's owning manager that the ad was
 * dismissed, and does nothing when that listener is null.
 */
package app.ads;

public class DismissRunnable implements Runnable {
    public final NativeInterCloseHandler nativeInterCloseHandler;

    public DismissRunnable(NativeInterCloseHandler nativeInterCloseHandler) {
        this.nativeInterCloseHandler = nativeInterCloseHandler;
    }

    @Override
    public void run() {
        if (NativeInterAdManager.getListener(nativeInterCloseHandler.owner) != null) {
            NativeInterAdManager.getListener(nativeInterCloseHandler.owner).onDismissed();
        }
    }
}
