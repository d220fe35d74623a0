package wifi.safe;

import com.module.wifi.ui.WifiSafeFragment;

public class SafeCheckRunnable implements Runnable {

    public final WifiSafeFragment fragment;

    public SafeCheckRunnable(WifiSafeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Does nothing when the fragment has no listener; otherwise tells the listener that the
        // check is done, which shows the end page.
        if (WifiSafeFragment.getListener(fragment) != null) {
            WifiSafeFragment.getListener(fragment).onSecurityScanDone();
        }
    }
}
