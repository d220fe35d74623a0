/*
 * Called only for data rows; the position it receives excludes the header row.
 */
package quickadapter.holder;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * How many grid columns the data row at a position takes.
 */
public interface SpanSizeProvider {
    int getSpanSize(GridLayoutManager gridLayoutManager, int position);
}
