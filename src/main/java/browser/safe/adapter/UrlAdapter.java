/*
 * Lists speed-dial items either as grid cells or as rows with a radio button, as gridMode chooses
 * when holders are created. Binding stores each SpeedDialItem as the item view's tag, and the
 * holder's bind reads it back, loading either a drawable resource by id or an icon URL through
 * Glide. Taps go through GridItemClickListener, LinearItemClickListener or RadioClickListener to a
 * single OnUrlItemClickListener. updateSelection keeps each item's checked flag in step with the
 * visible radio buttons.
 */
package browser.safe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.model.SpeedDialItem;

import com.module.browsermodule.R;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class UrlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SpeedDialItem> items;
    /**
     * Read only in onCreateViewHolder. setGridMode does not notify the adapter, so holders that
     * already exist keep their layout, and the mode should be set before the list is first shown.
     */
    public boolean gridMode;
    public Context context;
    public OnUrlItemClickListener listener;
    public final LayoutInflater inflater;

    public UrlAdapter(Context context) {
        this.items = new ArrayList<>();
        this.listener = null;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof checks choose the matching bind. A holder of any other class is left
        // unbound.
        if (holder instanceof GridViewHolder) {
            GridViewHolder viewHolder = (GridViewHolder) holder;
            SpeedDialItem item = this.items.get(position);
            View itemView = holder.itemView;
            itemView.setTag(item);
            viewHolder.bind(itemView);
        } else if (holder instanceof LinearViewHolder) {
            LinearViewHolder viewHolder = (LinearViewHolder) holder;
            SpeedDialItem item = this.items.get(position);
            View itemView = holder.itemView;
            itemView.setTag(item);
            viewHolder.bind(itemView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder follows the current gridMode.
        return this.gridMode ? new GridViewHolder(this.inflater.inflate(R.layout.browser_safe_url_grid_item, parent, false)) : new LinearViewHolder(this.inflater.inflate(R.layout.browser_safe_url_linear_item, parent, false));
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
    }

    public void setItems(List<SpeedDialItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Makes index the only checked item. Every item's flag is rewritten, and the holders attached
     * now get the new state directly. Example: index 2 with five items unchecks items 0, 1, 3 and
     * 4 and checks item 2. An index outside 0 to size-1 leaves every item unchecked.
     */
    public void updateSelection(RecyclerView rvUrls, int index) {
        for (int i = 0; i < this.items.size(); ++i) {
            // The cast requires linear mode. A GridViewHolder found here would throw
            // ClassCastException.
            UrlAdapter.LinearViewHolder viewHolder = (UrlAdapter.LinearViewHolder) rvUrls.findViewHolderForAdapterPosition(i);
            boolean checked = index == i;
            this.items.get(i).setChecked(checked);
            // Positions off screen have no holder; they show the stored state when bound.
            if (viewHolder != null) {
                viewHolder.radioButton.setChecked(checked);
            }
        }

    }

    public void setOnUrlItemClickListener(OnUrlItemClickListener listener) {
        this.listener = listener;
    }

    public static Context getContext(UrlAdapter adapter) {
        return adapter.context;
    }

    public static OnUrlItemClickListener getListener(UrlAdapter adapter) {
        return adapter.listener;
    }

    class LinearViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the click listeners.
        final UrlAdapter adapter = UrlAdapter.this;
        public TextView titleView;
        public ImageView iconView;
        public RadioButton radioButton;
        public View divider;

        public LinearViewHolder(View view) {
            super(view);
            this.titleView = (TextView)view.findViewById(R.id.browser_safe_linear_title_tv);
            this.iconView = (ImageView)view.findViewById(R.id.browser_safe_linear_icon_img);
            this.radioButton = (RadioButton)view.findViewById(R.id.browser_safe_linear_radiobtn);
            this.divider = view.findViewById(R.id.browser_safe_linear_divide_view);
        }

        public void bind(View view) {
            SpeedDialItem item = (SpeedDialItem)view.getTag();
            // Hides the divider under the last row. Example: with 5 items, the holder at position
            // 4 gives 4 + 1 == 5.
            if (UrlAdapter.this.getItemCount() == this.getAdapterPosition() + 1) {
                this.divider.setVisibility(View.GONE);
            }

            this.titleView.setText(item.getName());
            // An icon id of 0 means there is no bundled drawable, so the icon URL is loaded
            // instead.
            if (item.getIconId() == 0) {
                Glide.with(context).load(item.getIconUrl()).apply(new RequestOptions().centerCrop()).into(this.iconView);
            } else {
                Glide.with(context).load(Integer.valueOf(item.getIconId())).apply(new RequestOptions().centerCrop()).into(this.iconView);
            }

            this.radioButton.setChecked(item.isChecked());
            // The row and its radio button each report the same item and position, so the listener
            // cannot tell which of them was tapped.
            view.setOnClickListener(new LinearItemClickListener(this, item));
            this.radioButton.setOnClickListener(new RadioClickListener(this, item));
        }
    }

    class GridViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the click listener.
        final UrlAdapter adapter = UrlAdapter.this;
        public View layout;
        public TextView titleView;
        public ImageView iconView;

        public GridViewHolder(View view) {
            super(view);
            this.titleView = (TextView)view.findViewById(R.id.browser_safe_grid_title_tv);
            this.iconView = (ImageView)view.findViewById(R.id.browser_safe_grid_icon_img);
            this.layout = view.findViewById(R.id.browser_safe_grid_icon_layout);
        }

        public void bind(View view) {
            SpeedDialItem item = (SpeedDialItem)view.getTag();
            this.titleView.setText(item.getName());
            if (item.getIconId() == 0) {
                Glide.with(context).load(item.getIconUrl()).apply(new RequestOptions().centerCrop()).into(this.iconView);
            } else {
                Glide.with(context).load(Integer.valueOf(item.getIconId())).apply(new RequestOptions().centerCrop()).into(this.iconView);
            }

            // Only the icon layout takes taps in grid mode, not the whole cell.
            this.layout.setOnClickListener(new GridItemClickListener(this, item));
        }
    }

    public interface OnUrlItemClickListener {
        /**
         * position is the holder's adapter position when the tap happens, which can differ from
         * the position at bind time after changes to the list.
         */
        void onUrlItemClick(SpeedDialItem item, int position);
    }
}
