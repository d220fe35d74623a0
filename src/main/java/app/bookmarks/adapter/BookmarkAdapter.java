/*
 * Shows SiteItem bookmarks in a RecyclerView, with an optional checkbox mode for picking several
 * at once. Callers supply data through setItems and switch modes with setSelectable and
 * setAllSelected; each of these clears the current selection and rebinds every row.
 * onBindViewHolder fills each row and wires its checkbox so that ticking adds the row's item to
 * selectedItems and unticking drops entries with the same URL, while checkedStates keeps the last
 * state per position. Row taps go to BookmarkItemClickListener, which flips the checkbox and
 * reports the item to the listener.
 */
package app.bookmarks.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.search.model.SiteItem;

import com.module.browsermodule.R;

import java.util.ArrayList;
import java.util.List;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {

    public OnBookmarkSelectedListener listener;

    /**
     * Items currently ticked; getSelectedItems hands out this same list object, so callers see
     * later changes to it.
     */
    public List<SiteItem> selectedItems = new ArrayList<>();

    public List<SiteItem> items = new ArrayList<>();

    public boolean selectable;

    /**
     * When true, every bound row is shown ticked and binding refills selectedItems with all items.
     */
    public boolean allSelected;

    public Context context;

    public BookmarkAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor used by BookmarkItemClickListener; returns null until setListener has been
     * called.
     */
    public static OnBookmarkSelectedListener getListener(BookmarkAdapter adapter) {
        return adapter.listener;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * Last checkbox state per adapter position, written by the checkbox listener and read on a row
     * tap to decide the toggle. A position never recorded reads as false. setItems, setSelectable
     * and setAllSelected do not clear it.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the elements into the existing list instead of keeping the caller's list, so later
     * changes to that list are not seen here.
     */
    public void setItems(List<SiteItem> list) {
        items.clear();
        selectedItems.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        selectedItems.clear();
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.browse_bookmarket_item, viewGroup, false);
        return new BookmarkViewHolder(view);
    }

    public void setAllSelected(boolean allSelected) {
        selectedItems.clear();
        this.allSelected = allSelected;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int i) {

        SiteItem item = this.items.get(i);
        if (item != null) {
            holder.titleView.setText(item.getTitle());
            holder.urlView.setText(item.getUrl());
            holder.itemView.setTag(i);

            if (selectable) {
                holder.checkBox.setVisibility(View.VISIBLE);
                // Drops the listener left from an earlier bind of this recycled holder before the
                // new one is attached.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setTag(i);
                holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The position comes from the tag set just above, so it follows the row this
                    // holder was last bound to.
                    int position = (int) buttonView.getTag();
                    checkedStates.put(position, isChecked);
                    if (isChecked) {
                        SiteItem checkedItem = items.get((Integer) holder.checkBox.getTag());
                        // SiteItem does not override equals, so this check compares object
                        // identity and only blocks adding the same instance twice.
                        if (!selectedItems.contains(checkedItem)) {
                            selectedItems.add(checkedItem);
                        }
                    } else {
                        // Unticking removes selected entries whose URL equals this row's URL. A
                        // row with a null or empty URL removes nothing.
                        for (int j = 0; j < selectedItems.size(); j++) {
                            String url = item.getUrl();
                            if (!TextUtils.isEmpty(url) && url.equals(selectedItems.get(j).getUrl())) {
                                selectedItems.remove(j);
                            }
                        }
                    }
                });

            } else {
                holder.checkBox.setVisibility(View.GONE);
            }

            // In selectable mode, this call triggers the listener set above whenever the state
            // actually changes, which updates checkedStates and selectedItems for this position.
            holder.checkBox.setChecked(allSelected || selectedItems.contains(item));
            // While everything is selected, each bind resets selectedItems to the full item list,
            // which undoes the clear done in setAllSelected.
            if (allSelected) {
                selectedItems.clear();
                selectedItems.addAll(items);
            }

            holder.itemView.setOnClickListener(view -> {
                boolean isChecked = checkedStates.get(i, false);
                holder.checkBox.setChecked(!isChecked);
            });
            // itemView keeps only the last click listener set, so taps end up with
            // BookmarkItemClickListener.
            holder.itemView.setOnClickListener(new BookmarkItemClickListener(this, holder, i, item));
        }
    }

    /**
     * Looks up the title, URL and checkbox views once per row view so binding does not search for
     * them again.
     */
    class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TextView urlView;

        public CheckBox checkBox;

        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.browser_bookmarks_title_textView);
            urlView = itemView.findViewById(R.id.browser_bookmarks_url_textView);
            checkBox = itemView.findViewById(R.id.browser_bookmarks_checkbox);
        }
    }

    public void setListener(OnBookmarkSelectedListener listener) {
        this.listener = listener;
    }

    public List<SiteItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Receives the SiteItem of a tapped row.
     */
    public interface OnBookmarkSelectedListener {
        void onBookmarkSelected(SiteItem siteItem);
    }
}
