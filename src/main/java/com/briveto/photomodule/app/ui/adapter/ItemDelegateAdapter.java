/*
 * The delegate manager gives each row its type, and the delegate for that type inflates the row's
 * layout and fills it in onBindViewHolder. The adapter itself only keeps the list and wires up
 * taps. The list is kept by reference, so callers change it and then notify the adapter.
 */
package com.briveto.photomodule.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.delegate.ItemClickListener;
import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;
import app.ui.manager.ItemDelegateManager;

/**
 * Adapter over a list whose rows are drawn by the delegates added to it: each item goes to the
 * delegate that claims it. Taps on a row go to the item click listener.
 */
public class ItemDelegateAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    public List<T> data;
    public ItemDelegateManager<T> delegateManager = new ItemDelegateManager<>();
    public ItemClickListener listener;

    public ItemDelegateAdapter(List<T> data) {
        this.data = data;
    }

    public ItemDelegateAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegateManager.addDelegate(delegate);
        return this;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setListener; both replace the single listener.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return delegateManager.getItemViewType(data.get(position), position);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate delegate = delegateManager.getItemViewDelegate(viewType);
        final CommonViewHolder holder = CommonViewHolder.create(parent.getContext(), parent, delegate.getItemViewLayoutId());
        // The listener is read when the tap happens, so one set after rows exist still gets their
        // taps. The position is also looked up then rather than captured, so a recycled or moved
        // row reports where it is now.
        holder.getRootView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
        // Without a listener this returns false, so the long press is not consumed.
        holder.getRootView().setOnLongClickListener(v ->
                listener != null && listener.onItemLongClick(v, holder, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        delegateManager.convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
