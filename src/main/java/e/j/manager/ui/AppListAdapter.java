/*
 * RecyclerView adapter for AppInfo rows, all drawn by AppItemDelegate; setData replaces the
 * contents and redraws.
 */
package e.j.manager.ui;

import android.content.Context;

import app.logging.AppLogger;
import e.j.manager.data.AppInfo;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class AppListAdapter extends MultiItemTypeAdapter<AppInfo> {

    public AppListAdapter(Context context, List<AppInfo> data) {
        super(context, data);
        addItemViewDelegate(new AppItemDelegate());
    }


    public void setData(List<AppInfo> infos) {
        // Clears before copying, so infos must not be this adapter's own list, or the list ends up
        // empty.
        mDatas.clear();
        mDatas.addAll(infos);
        AppLogger.debug("qiaolin","infos ====="+infos.size());
        notifyDataSetChanged();
    }


}
