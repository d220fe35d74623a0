/*
 * Handles a tap on one bookmark row. It flips that row's checkbox, reading the current state from
 * the adapter's checkedStates at the bound position, then passes the row's item to the adapter's
 * listener when one is set.
 */
package app.bookmarks.adapter;

import android.view.View;

import app.search.model.SiteItem;

public class BookmarkItemClickListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final BookmarkAdapter.BookmarkViewHolder holder;
    public final int position;
    public final SiteItem item;

    public BookmarkItemClickListener(BookmarkAdapter adapter, BookmarkAdapter.BookmarkViewHolder holder, int position, SiteItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Uses the recorded state for the position, not the checkbox's own state. A position never
        // recorded counts as unchecked, so the first tap ticks it.
        holder.checkBox.setChecked(!adapter.checkedStates.get(position, false));
        if (BookmarkAdapter.getListener(adapter) != null) {
            BookmarkAdapter.getListener(adapter).onBookmarkSelected(item);
        }
    }
}
