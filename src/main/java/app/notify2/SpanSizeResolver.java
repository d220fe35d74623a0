/*
 * Gives header and footer positions a full row and leaves inner items to the previous lookup. With
 * a span count of 3, a header position returns 3, while an inner item returns what the old lookup
 * says, or 1 if there is none.
 */
package app.notify2;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Description: 网格布局下,判断头部或底部是否需要 占满网格全部列
 */
public class SpanSizeResolver implements GridUtils.SpanSizeProvider {
    public final HeaderFooterAdapter adapter;
    public SpanSizeResolver(HeaderFooterAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public int getSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup lookup, int i) {
        // Header and footer status is decided by view type, so this relies on header and footer
        // keys not clashing with inner view types.
        int itemViewType = adapter.getItemViewType(i);
        if (HeaderFooterAdapter.headersOf(adapter).get(itemViewType) != null) {
            return manager.getSpanCount(); // 占满全部列
        }
        if (HeaderFooterAdapter.footersOf(adapter).get(itemViewType) != null) {
            return manager.getSpanCount(); // 占满全部列
        }
        if (lookup != null) {
            return lookup.getSpanSize(i);
        }
        return 1; // 默认占一列
    }
}
