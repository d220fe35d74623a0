/*
 * Gives each registered item delegate an integer view type and routes an item to the delegate
 * whose isForViewType accepts it, both when choosing a type and when binding data. Both lookups
 * throw IllegalArgumentException when no delegate accepts the item.
 */
package app.ui.manager;

import android.util.SparseArray;

import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;

public class ItemDelegateManager<T>{

    public SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();

    public void addDelegate(ItemViewDelegate<T> delegate){
        if (delegate == null) return;

        // The key is the size before insertion, so view types run 0, 1, 2 in add order; a null
        // delegate is ignored and uses up no key.
        delegates.put(delegates.size(), delegate);
    }

    /**
     * 获取子项类型统计
     * @return                              类型统计
     */
    public int getItemViewTypeCount(){
        return delegates.size();
    }

    /**
     * 获取当前子项视图类型
     * @param item                          子项数据
     * @param position                      子项位置
     * @return                              子项视图类型
     */
    public int getItemViewType(T item, int position){
        // Searches from the most recently added delegate back to the first, so when two accept an
        // item the later key wins: with delegates 0 and 1 both matching, the type is 1.
        for (int i = delegates.size() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw  new IllegalArgumentException(
                "位置:" + position + "没有该类型");
    }

    /**
     * 获取子项切换器
     * @param viewType                      视图类型
     * @return                              子项切换器
     */
    public ItemViewDelegate getItemViewDelegate(int viewType){
        // SparseArray.get returns null for a view type that was never registered.
        return delegates.get(viewType);
    }

    /**
     * 子项数据绑定
     * @param viewHolder                    子项ViewHolder
     * @param item                          子项数据
     * @param position                      子项位置
     */
    public void convert(CommonViewHolder viewHolder, T item, int position){
        // Runs in add order, first to last, and binds with the first delegate that accepts the
        // item, then returns.
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(viewHolder, item, position);
                return;
            }
        }
        throw  new IllegalArgumentException(
                "位置:" + position + "没有绑定数据的类型");
    }

}
