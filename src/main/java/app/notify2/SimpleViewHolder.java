/*
 * Holder that just wraps a ready-made View; HeaderFooterAdapter uses it for header and footer
 * views, and it keeps the context and an initially empty views map alongside.
 */
package app.notify2;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 占位view holder
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public View view;

    public SparseArray<View> views;

    public SimpleViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.view = itemView;
        views = new SparseArray<>();

    }

    public static SimpleViewHolder create(Context context, View itemView) {
        return new SimpleViewHolder(context, itemView);
    }

}
