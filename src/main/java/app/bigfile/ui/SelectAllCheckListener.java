/*
 * Switches the select-all label between its select-all and cancel texts as the box changes; it
 * touches only the label and leaves every FileBean's ischecked flag alone.
 */
package app.bigfile.ui;

import android.widget.CompoundButton;

import com.module.spaceclean.R;
import com.module.spaceclean.ui.main.BigFileListActivity;

public class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BigFileListActivity activity;

    public SelectAllCheckListener(BigFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //全选
            activity.tv_pic_cache_slelectall.setText(activity.getResources().getString(R.string.space_sel_all_un));// 取消全选
        } else {
            activity.tv_pic_cache_slelectall.setText(activity.getResources().getString(R.string.space_sel_all));//全选
        }
    }
}
