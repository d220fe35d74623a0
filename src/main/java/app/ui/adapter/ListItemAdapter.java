package app.ui.adapter;

import androidx.annotation.Nullable;

import com.free.security.cleaner.antivirus.R;

import quickadapter.holder.g_2;
import quickadapter.holder.i_2;

import app.db.entity.ListItemData;

import java.util.List;

public class ListItemAdapter extends g_2<ListItemData, i_2> {
    public ListItemAdapter(@Nullable List<ListItemData> data) {
        // Every row inflates R.layout.list_item; the given list, even null, goes to the base
        // unchanged.
        super(R.layout.list_item, data);
    }

    @Override
    public void a(i_2 helper, ListItemData item) {
        helper.a(R.id.icon_img, item.getHeight());
        helper.a(R.id.title, item.getTitle());
    }
}
