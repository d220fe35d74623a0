/*
 * Adapter for the AppStatus list that registers one NotifyAppItemDelegate, configured with the
 * app-lock flag and the toggle listener, to draw every row.
 */
package app.notify.setting;

import android.content.Context;

import app.evlera.model.AppStatus;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class NotifyAppListAdapter extends MultiItemTypeAdapter<AppStatus> {

    public NotifyAppListAdapter(final Context context, final List<AppStatus> items,
                         final boolean appLock,
                         final NotifyAppItemDelegate.NotifyAppItemListener listener) {
        super(context, items);

        final NotifyAppItemDelegate delegate = new NotifyAppItemDelegate(appLock);
        delegate.setListener(listener);
        addItemViewDelegate(delegate);
    }

    /**
     * Clears and refills the list the base adapter already holds instead of replacing it, then
     * redraws all rows. An empty newItems leaves the list empty.
     */
    public void replaceData(final List<AppStatus> newItems) {
        this.mDatas.clear();
        this.mDatas.addAll(newItems);
        notifyDataSetChanged();
    }
}
