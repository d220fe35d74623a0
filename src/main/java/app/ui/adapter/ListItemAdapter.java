/*
 * Binds each ListItemData row to the list_item layout: the base adapter inflates that layout per
 * row and calls convert with the row's holder and item.
 */
package app.ui.adapter;

import androidx.annotation.Nullable;

import com.free.security.cleaner.antivirus.R;

import quickadapter.holder.BaseQuickAdapter;
import quickadapter.holder.BaseViewHolder;

import app.db.entity.ListItemData;

import java.util.List;

public class ListItemAdapter extends BaseQuickAdapter<ListItemData, BaseViewHolder> {
    public ListItemAdapter(@Nullable List<ListItemData> data) {
        super(R.layout.list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ListItemData item) {
        // The item's getHeight value is used as the image resource id, so it has to name a
        // drawable resource.
        helper.setImageResource(R.id.icon_img, item.getHeight());
        helper.setText(R.id.title, item.getTitle());
    }
}
