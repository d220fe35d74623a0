/*
 * Only onAdLoaded acts; the other callbacks are empty.
 */
package app.clean.ui.listener;

import com.module.clean.ui.main.CleanActivity;

import ads.listener.AdListener2;

/** The clean screen's native ad: once it loads, the end page shows it if the page is waiting for it. */
public class NativeAdListener2 implements AdListener2 {
    public final CleanActivity activity;

    public NativeAdListener2(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // endFragment is null until the end page exists, so an ad that loads before then does
        // nothing here.
        if (activity.endFragment != null) {
            activity.endFragment.showAdIfReady();
        }
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onShown() {
    }
}
