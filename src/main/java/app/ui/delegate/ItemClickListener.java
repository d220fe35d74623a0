package app.ui.delegate;

import android.view.View;

import app.ui.holder.CommonViewHolder;

/**
 * Callbacks for an item's tap and long press, given the touched view, its holder and its adapter
 * position.
 */
public interface ItemClickListener {

    /**
     * 点击监听
     * @param view              当前点击的视图
     * @param viewHolder        当前子视图的ViewHolder
     * @param position          当前子视图所处位置
     */
    void onItemClick(View view, CommonViewHolder viewHolder, int position);

    /**
     * 长按监听
     * @param view              当前点击的视图
     * @param viewHolder        当前子视图的ViewHolder
     * @param position          当前子视图所处位置
     */
    boolean onItemLongClick(View view, CommonViewHolder viewHolder, int position);

}
