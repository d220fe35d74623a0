/*
 * Clean listener that ignores start and progress, and tells the scanner to show its done state
 * only when the clean finishes.
 */
package app.clean.ui.listener;

import com.module.clean.ui.main.CleanActivity;

import app.clean.junk.CleanContract;

public class ScanStateListener implements CleanContract.CleanListener {
    public final CleanActivity activity;

    public ScanStateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long progressSize) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinished() {
        activity.junkScanner.showCleanDone();
    }
}
