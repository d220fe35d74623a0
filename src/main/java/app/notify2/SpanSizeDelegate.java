/*
 * Adapts GridLayoutManager's SpanSizeLookup to a SpanSizeProvider, passing the manager and the
 * lookup it replaced into each span query so the provider can fall back to the old sizing.
 */
package app.notify2;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeDelegate extends GridLayoutManager.SpanSizeLookup {

    public final GridUtils.SpanSizeProvider provider;
    public final GridLayoutManager manager;
    public final GridLayoutManager.SpanSizeLookup lookup;


    public SpanSizeDelegate(GridUtils.SpanSizeProvider provider, GridLayoutManager manager,
                            GridLayoutManager.SpanSizeLookup lookup) {
        this.provider = provider;
        this.manager = manager;
        this.lookup = lookup;
    }

    @Override
    public int getSpanSize(int position) {
        return provider.getSpanSize(manager, lookup, position);
    }

}
