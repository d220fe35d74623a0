/*
 * Shows the animated scan progress as a size in the header's size and unit views.
 */
package app.clean.ui.listener;

import com.module.clean.ui.main.CleanActivity;

import widget.indeterminate.ProgressAnimationController;

public class ScanProgressUpdater implements ProgressAnimationController.ProgressListener {
    public final CleanActivity activity;

    public ScanProgressUpdater(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(float progress) {
        CleanActivity.HeadViewHolder headHolder = activity.headViewHolder;
        // The float is truncated to a long, so 1536.9 becomes 1536.
        CleanActivity.updateSizeViewsOf(activity, headHolder.mScanSizeView, headHolder.mScanUnitView, (long) progress);
    }
}
