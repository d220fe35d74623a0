/*
 * Overrides the two hooks of BaseQuickAdapter: the view type comes from the item at the data
 * position, and the layout from the table that addItemType fills.
 */
package quickadapter.multitype;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import java.util.List;

import quickadapter.holder.BaseQuickAdapter;
import quickadapter.holder.BaseViewHolder;

/**
 * Adapter whose items tell their own view type; each type has its row layout.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemType, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getLayoutId(int viewType) {
        // A type never registered gets SparseIntArray's default of 0 as its layout id.
        return layouts.get(viewType);
    }
}
