/*
 * Renders the TOP scan entry as the layout_result_top header. It shows how many apps were found
 * and a time split into hour and minute fields.
 */
package app.list.adapter;

import android.content.Context;
import android.widget.TextView;

import com.briveto.batterymodule.R;

import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;
import app.core.battery.scan.model.ScanCategory;
import app.core.battery.scan.model.ScanEntry;

import java.util.ArrayList;

public class TopResultDelegate implements ItemViewDelegate<ScanEntry> {
    public ArrayList<ScanEntry> items;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_result_top;
    }

    @Override
    public boolean isForViewType(ScanEntry item, int position) {
        return item.getMainType() == ScanCategory.TOP;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public void convert(CommonViewHolder holder, ScanEntry entity, int position) {
        // Each bind replaces items with a new one-element list that holds only the entry just
        // bound, so the list never builds up entries across binds.
        items = new ArrayList<>();
        items.add(entity);
        TextView appList = holder.itemView.findViewById(R.id.battery_list_apps);
        TextView hour = holder.itemView.findViewById(R.id.battery_time_hour);
        TextView minute = holder.itemView.findViewById(R.id.battery_time_minute);
        Context context = holder.itemView.getContext();
        // Counts above one use the plural string, while one, zero or a negative count use the
        // single form. For example, 3 gives the plural text and 1 the single one, each formatted
        // with the count.
        if (entity.getAppNum() > 1) {
            appList.setText(context.getResources().getString(R.string.battery_title_warning_des, entity.getAppNum()));
        } else {
            appList.setText(context.getResources().getString(R.string.battery_title_warning_des_single, entity.getAppNum()));
        }
        hour.setText(entity.getHour());
        minute.setText(entity.getMinute());
    }

    public void release() {
    }
}
