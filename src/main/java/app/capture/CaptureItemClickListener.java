/*
 * Opens the capture details screen when an item in the capture list is tapped, passing the tapped
 * adapter position and the capture activity to CaptureDetailsActivity.start.
 */
package app.capture;

import android.view.View;

import com.module.applockmodule.ui.capture.CaptureActivity;
import com.module.applockmodule.ui.capture.CaptureDetailsActivity;

import quickadapter.holder.BaseQuickAdapter;

public class CaptureItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CaptureActivity activity;

    public CaptureItemClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CaptureDetailsActivity.start(activity, position);
    }
}
