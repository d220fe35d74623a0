package app.ui.delegate;

import app.ui.holder.CommonViewHolder;

/**
 * One item type of a multi-type list: its layout, the test that picks it for an item, and how data
 * is bound to its holder.
 */
public interface ItemViewDelegate<T> {

    /**
     * 获取子项布局ID
     * @return                              子项布局
     */
    int getItemViewLayoutId();

    /**
     * 判断当前子项类型
     * @param item                          子项数据
     * @param position                      子项位置
     * @return                              与否
     */
    boolean isForViewType(T item, int position);

    /**
     * 判断是否占满屏幕
     * @return                              与否
     */
    boolean isFullSpan();

    /**
     * 执行子项变换
     * @param viewHolder                    子项ViewHolder
     * @param item                          子项数据
     * @param position                      子项位置
     */
    void convert(CommonViewHolder viewHolder, T item, int position);

}
