/*
 * Hooks an adapter into a RecyclerView's layout so that span widths come from a SpanSizeProvider.
 * For a GridLayoutManager, the current SpanSizeLookup is wrapped in a SpanSizeDelegate, which
 * hands the provider both the manager and the old lookup. For a StaggeredGridLayoutManager,
 * applyFullSpan marks single holders as full width instead.
 */
package app.notify2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridUtils {

    public interface SpanSizeProvider {

        int getSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup lookup, int position);
    }

    public static void attachAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView,
                                     SpanSizeProvider provider) {
        // RecyclerView calls onAttachedToRecyclerView only on the adapter set on it, so a wrapped
        // adapter receives the call only through this line.
        adapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Each call wraps whatever lookup is installed at that moment, so calling
            // attachAdapter again nests a new delegate around the previous one.
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            GridLayoutManager.SpanSizeLookup delegate =
                    new SpanSizeDelegate(provider, gridLayoutManager, lookup);
            gridLayoutManager.setSpanSizeLookup(delegate);
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }

    }

    public static void applyFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Layout params of any other manager are left unchanged.
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
