/*
 * Binds each TimeBean to an item_time row, using the singular capture-time string when the count
 * is exactly 1 and otherwise the plural string formatted with the count. For example, 3 gives
 * applock_capture_times with "3". The row view's selected state mirrors the bean's flag, so
 * state-dependent drawables follow the choice.
 */
package app.capture.adapter;

import android.view.View;

import quickadapter.holder.BaseQuickAdapter;
import quickadapter.holder.BaseViewHolder;
import app.lock.store.TimeBean;
import com.module.applockmodule.R;

import java.util.List;

public final class TimeAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {
    public TimeAdapter(List<TimeBean> data) {
        super(R.layout.item_time, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TimeBean item) {
        if (item.getTime() == 1) {
            helper.setText(R.id.text_text, R.string.applock_capture_time);
        } else {
            helper.setText(
                    R.id.text_text,
                    this.mContext.getResources().getString(
                            R.string.applock_capture_times, String.valueOf(item.getTime())
                    )
            );
        }
        View itemView = helper.itemView;
        itemView.setSelected(item.isSelected());
    }
}
