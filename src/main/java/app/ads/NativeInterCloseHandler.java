package app.ads;

import app.adclose.AdCloseCallback;

public class NativeInterCloseHandler implements AdCloseCallback {
    public final NativeInterAdManager owner;

    public NativeInterCloseHandler(NativeInterAdManager owner) {
        this.owner = owner;
    }

    /**
     * Does not notify at once: a DismissRunnable is posted to the manager's handler with a 500 ms
     * delay.
     */
    @Override
    public void onClose() {
        // Notify the listener shortly after the ad screen was closed
        NativeInterAdManager.getHandler(owner)
                .postDelayed(new DismissRunnable(this), 500);
    }
}
