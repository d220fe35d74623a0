/*
 * Handles taps on result rows according to each row's danger count. The app row uninstalls the
 * next infected app, the system row starts the summary model's scan, and the protection row turns
 * real-time protection on. Each branch returns early when its model is absent or has nothing to
 * fix.
 */
package app.virus.result;

import android.os.Handler;
import android.view.View;

import app.ui.holder.CommonViewHolder;
import app.ui.delegate.ItemClickListener;
import app.virus.model.ScanResult;

public class ResultClickListener implements ItemClickListener {
    public final VirusResultFragment fragment;

    public ResultClickListener(VirusResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, CommonViewHolder holder, int i) {
        // Position -1 has no item to read.
        if (i == -1) {
            return;
        }
        if (((ScanResult) fragment.items.get(i)).getDangerCount() == 1) { // app
            if (fragment.scanModel == null || fragment.scanModel.getInfectedCount() <= 0) {
                return;
            }
            fragment.scanModel.showItemDetails(fragment);
            Handler handler = fragment.handler;
            // scanRunnable follows 500 ms later on the fragment's handler.
            handler.postDelayed(fragment.scanRunnable, 500L);
        } else if (((ScanResult) fragment.items.get(i)).getDangerCount() == 2) { // system
            if (fragment.summaryModel == null || fragment.summaryModel.getResultCount() == 0) {
                return;
            }
            fragment.summaryModel.startScan();
            Handler handler2 = fragment.handler;
            handler2.postDelayed(fragment.cleanRunnable, 500L);
        } else if (((ScanResult) fragment.items.get(i)).getDangerCount() == 3) { // RMS
            // State 0 means protection is already on, so there is nothing to do.
            if (fragment.scanModel == null || fragment.scanModel.getProtectionState() == 0) {
                return;
            }
            fragment.scanModel.setRealTimeProtection(true);
            fragment.refreshStatus();
            fragment.scheduleReveal();
        }
    }

    @Override
    public boolean onItemLongClick(View view, CommonViewHolder holder, int i) {
        return false;
    }
}
