/*
 * Maps adapter positions to data positions by subtracting one when a header row exists. Item
 * count, view type, binding, removal, grid spans and listener positions all go through that
 * conversion. All header views share one vertical LinearLayout that forms a single row at position
 * 0. Subclasses choose row layouts and view types through getLayoutId and getDefItemViewType, and
 * convert binds each data row. Click listeners are set once per created holder and read the
 * listener fields at tap time, so they can be changed after rows exist.
 */
package quickadapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T, one row layout per item, with an optional header row on top. Rows are
 * bound in convert; taps on a row or on the child views a row registers with addOnClickListener go
 * to the listeners with the item's position in the data.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * View type of the header row; onCreateViewHolder and onBindViewHolder treat every row of this
     * type as the header, so data view types must not use this value.
     */
    public static final int HEADER_VIEW = 0x00000111;

    /**
     * Taken from the parent each time a holder is created, so it stays null until the first row is
     * built.
     */
    public Context mContext;
    /**
     * Never null, since the constructor and setNewData replace null with an empty list; a given
     * list is kept as is, so changes made elsewhere need a notify call.
     */
    public List<T> mData;
    public int mLayoutResId;
    /**
     * Built on the first addHeaderView; it counts as a row only while it has child views.
     */
    public LinearLayout mHeaderLayout;
    public SpanSizeProvider spanSizeLookup;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public abstract void convert(VH helper, T item);

    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        // Takes a data position, without the header offset, and returns null instead of throwing
        // when it is out of range.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        // Reported at the adapter position: with a header, removing data item 0 notifies position
        // 1. An out-of-range position throws from List.remove before any notify.
        notifyItemRemoved(position + getHeaderCount());
    }

    public int getHeaderCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        // Only the first header view inserts a row; later views go into the layout of the existing
        // header row.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void setSpanSizeLookup(SpanSizeProvider spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** The view type of a data row; the multi-type adapter reads it from the item. */
    public int getDefItemViewType(int position) {
        // Every data row shares type 0 here, so the single layout in mLayoutResId serves them all.
        return 0;
    }

    /** The row layout of a view type. */
    public int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return HEADER_VIEW;
        }
        // Subclasses receive the data position: with a header, adapter position 3 asks for data
        // item 2.
        return getDefItemViewType(position - getHeaderCount());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) {
            // The one header layout is handed to every header holder; a view can have only one
            // parent, so it is detached first, or adding it again would throw.
            if (mHeaderLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            }
            return (VH) new BaseViewHolder(mHeaderLayout).setAdapter(this);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        final VH holder = (VH) new BaseViewHolder(view).setAdapter(this);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is asked of the holder at tap time, not captured when the holder is
                // created.
                onItemClickListener.onItemClick(this, v, holder.getDataPosition());
            }
        });
        // With no long-click listener this returns false, leaving the long press unconsumed.
        view.setOnLongClickListener(v -> onItemLongClickListener != null
                && onItemLongClickListener.onItemLongClick(this, v, holder.getDataPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() != HEADER_VIEW) {
            convert(holder, mData.get(position - getHeaderCount()));
        }
    }

    /** In a grid the header spans the whole row; data rows take the span the lookup gives. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only if the layout manager is already set when the adapter is
        // attached, and it replaces any lookup the grid had.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == HEADER_VIEW) {
                        return gridManager.getSpanCount();
                    }
                    // Data rows take one column unless a provider is set; the provider receives
                    // the data position, not the adapter position.
                    return spanSizeLookup == null ? 1
                            : spanSizeLookup.getSpanSize(gridManager, position - getHeaderCount());
                }
            });
        }
    }
}
