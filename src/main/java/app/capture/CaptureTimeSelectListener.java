/*
 * Moves the single selection in the capture-count list to the tapped row.
 */
package app.capture;

import android.view.View;

import com.module.applockmodule.ui.capture.SettingCaptureActivity;

import quickadapter.holder.BaseQuickAdapter;
import quickadapter.holder.BaseViewHolder;

/**
 * 拍摄次数选择的监听
 **/
public final class CaptureTimeSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final SettingCaptureActivity activity;

    public CaptureTimeSelectListener(SettingCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The old row is cleared before the index changes. If row 0 was selected and row 2 is
        // tapped, row 0 becomes false and row 2 becomes true. Tapping the selected row leaves it
        // selected.
        activity.getTimeOptions().get(activity.getSelectedIndex()).setSelected(false);
        activity.setSelectedIndex(position);
        activity.getTimeOptions().get(activity.getSelectedIndex()).setSelected(true);
        // The whole list is refreshed because two rows changed.
        adapter.notifyDataSetChanged();
    }
}
