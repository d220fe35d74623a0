/*
 * Click listener for a row's child views: at tap time it reads the holder's adapter and that
 * adapter's child listener, does nothing if either is missing, and passes the position the holder
 * gives.
 */
package quickadapter.holder;

import android.view.View;

/**
 * A tap on a child view that a row registered with addOnClickListener.
 */
public class ChildClickListener implements View.OnClickListener {

    public final BaseViewHolder holder;

    public ChildClickListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BaseQuickAdapter adapter = holder.adapter;
        if (adapter != null && adapter.getOnItemChildClickListener() != null) {
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, holder.getDataPosition());
        }
    }
}
