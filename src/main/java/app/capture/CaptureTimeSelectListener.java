package app.capture;

import android.view.View;

import com.module.applockmodule.ui.capture.SettingCaptureActivity;

import quickadapter.holder.g_2;
import quickadapter.holder.i_2;

/**
 * 拍摄次数选择的监听
 **/
public final class CaptureTimeSelectListener implements g_2.b_2 {
    public final SettingCaptureActivity activity;

    public CaptureTimeSelectListener(SettingCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(g_2<Object, i_2> adapter, View view, int position) {
        // Clears the old selection before storing the new index, so one option stays selected.
        // Tapping the selected row clears it and then sets it again.
        activity.getTimeOptions().get(activity.getSelectedIndex()).setSelected(false);
        activity.setSelectedIndex(position);
        activity.getTimeOptions().get(activity.getSelectedIndex()).setSelected(true);
        adapter.notifyDataSetChanged();
    }
}
