/*
 * Wraps an inner adapter and places header views before its items and footer views after them:
 * positions 0 to h-1 are headers, the next n are inner items, and the rest are footers. Header and
 * footer view types are the keys of their sparse arrays, which onCreateViewHolder uses to wrap the
 * stored View in a SimpleViewHolder. Every other view type, and every bind, goes to the inner
 * adapter with the header count subtracted. On attach it installs SpanSizeResolver so headers and
 * footers span all grid columns, and staggered layouts get full span per holder.
 */
package app.notify2;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: RecyclerView adapter 扩展 头部或底部
 */
public class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //头部view数组
    public SparseArrayCompat<View> headers = new SparseArrayCompat<>();

    //底部view数组
    public SparseArrayCompat<View> footers = new SparseArrayCompat<>();

    //实际的将数据表现出来的adapter
    public RecyclerView.Adapter innerAdapter;

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
    }

    //获取headers
    public static SparseArrayCompat headersOf(HeaderFooterAdapter ins){
        return ins.headers;
    }

    //获取footers
    public static SparseArrayCompat footersOf(HeaderFooterAdapter ins){
        return ins.footers;
    }

    //获取内部Adapter 的条目总数
    public final int getInnerCount(){
        return innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        //分别获取头部，底部以及内容区域 的数量
        return getHeaderCount() + getFooterCount()+getInnerCount();
    }
    public void addFooter(View view){
        // Footer keys start at 200000 and grow by one, so the first footer gets view type 200000
        // and the second 200001. Inner view types must avoid these keys, or onCreateViewHolder
        // builds a footer holder for them.
        footers.put(200000 + footers.size(), view);
    }

    //获取头部布局的数量
    public int getHeaderCount() {
        return headers.size();
    }

    //获取底部布局的数量
    public int getFooterCount() {
        return footers.size();
    }

    /**
     * Inner positions are shifted by the header count before reaching the inner adapter, so with 2
     * headers position 2 is inner item 0.
     */
    @Override
    public int getItemViewType(int position) {
        //判断是否是头部位置
        if (isHeaderPosition(position)) {
            // keyAt walks keys in ascending order, so headers appear sorted by key rather than in
            // insertion order.
            return headers.keyAt(position);
        }
        //判断是否是底部位置
        if (isFooterPosition(position)) {
            //得到的是底部position位置
            position = position - getHeaderCount() - getInnerCount();
            // Example: with 2 headers and 5 inner items, position 7 maps to footer index 0 and
            // returns key 200000.
            return footers.keyAt(position);
        }
        //内容区域
        //先返回具体View类型布局ID，再根据ID取获取
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    //判断是否是底部位置
    public final boolean isFooterPosition(int position) {
        // Everything past the headers and inner items counts as a footer, so positions beyond
        // getItemCount also return true.
        return position >= (getHeaderCount()+getInnerCount());
    }

    //判断是否是头部位置
    public final boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        //使innerAdapter 具备 第一时间关联到recyclerView的特性
        // 用SpanSizeDelegate 替换GridLayoutManager 原有的SpanSizeLookup
        GridUtils.attachAdapter(innerAdapter, recyclerView, new SpanSizeResolver(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //当前处于头部位置，无需绑定数据
        if (isHeaderPosition(position)) {
            return;
        }
        //当前处于底部位置，无需绑定数据
        if (isFooterPosition(position)) {
            return;
        }
        //委派给 innerAdapter绑定数据
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header keys are checked before footer keys, and both before the inner adapter, so a
        // clash between keys resolves in that order.
        if (headers.get(viewType) != null) {
            SimpleViewHolder holder = SimpleViewHolder.create(
                    parent.getContext(), headers.get(viewType));
            return holder;
        } else if (footers.get(viewType) != null) {
            SimpleViewHolder holder = SimpleViewHolder.create(
                    parent.getContext(), footers.get(viewType));
            return holder;
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Forwarded for every holder, including header and footer holders the inner adapter did
        // not create.
        innerAdapter.onViewAttachedToWindow(holder);

        // The position from the last layout decides whether this holder is a header or footer and
        // so gets full span in a staggered grid.
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            GridUtils.applyFullSpan(holder);
        }
    }

}
