/*
 * Shows hot words in a RecyclerView, each cell with a title and a cover image that Glide loads.
 * onBindViewHolder stores the HotWord as the item view's tag, and bind reads it back from there,
 * so the two steps must stay paired. Each bind attaches a new HotWordClickListener, which passes
 * the tapped word to the listener registered through setOnHotWordClickListener, if one is set.
 */
package browser.safe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.model.HotWord;

import com.module.browsermodule.R;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class HotWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<HotWord> items;
	/**
	 * When non-zero, bind uses this value as the title's text color. Zero leaves the color from
	 * the layout.
	 */
	public int selectedPosition;
	public Context context;
	public OnHotWordClickListener listener;
	public final LayoutInflater inflater;

	public HotWordAdapter(Context context) {
		this.items = new ArrayList<>();
		this.listener = null;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so a null list shows zero cells.
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		HotWordViewHolder viewHolder = (HotWordViewHolder) holder;
		HotWord item = this.items.get(position);
		View itemView = holder.itemView;
		// The tag must be set before bind, because bind casts the tag back to a HotWord.
		itemView.setTag(item);
		viewHolder.bind(itemView);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new HotWordViewHolder(this.inflater.inflate(R.layout.browser_safe_hot_word_item, parent, false));
	}

	/**
	 * The new items are copied into the existing list rather than stored by reference, so later
	 * changes to the caller's list do not reach the adapter. Example: passing 3 words after 5
	 * leaves exactly those 3.
	 */
	public void setItems(List<HotWord> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	public void setOnHotWordClickListener(OnHotWordClickListener listener) {
		this.listener = listener;
	}

	public static int getSelectedPosition(HotWordAdapter adapter) {
		return adapter.selectedPosition;
	}

	public static Context getContext(HotWordAdapter adapter) {
		return adapter.context;
	}

	public static OnHotWordClickListener getListener(HotWordAdapter adapter) {
		return adapter.listener;
	}

	class HotWordViewHolder extends RecyclerView.ViewHolder {
		// Owning adapter, read by the click listener.
		final HotWordAdapter adapter = HotWordAdapter.this;
		public FrameLayout layout;
		public TextView titleView;
		public ImageView iconView;

		public HotWordViewHolder(View view) {
			super(view);
			this.titleView = (TextView) view.findViewById(R.id.browser_safe_hot_word_title_tv);
			this.iconView = (ImageView) view.findViewById(R.id.browser_safe_hot_word_icon_img);
			this.layout = (FrameLayout) view.findViewById(R.id.browser_safe_hot_word_layout);
		}

		public void bind(View view) {
			HotWord item = (HotWord) view.getTag();
			this.titleView.setText(item.getTitle());
			// The guard keeps a value of 0 from being applied as a fully transparent color.
			if (selectedPosition != 0) {
				this.titleView.setTextColor(selectedPosition);
			}

			Glide.with(context).load(item.getCoverImageUrl()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.browser_safe_border_normal_bg).error(R.drawable.browser_safe_border_normal_bg)).into(this.iconView);
			this.iconView.setBackground(HotWordAdapter.getContext(HotWordAdapter.this).getResources().getDrawable(R.drawable.browerhotwordadapter_shap));
			// The listener is rebuilt on every bind, so a recycled cell reports the word it now
			// shows.
			this.layout.setOnClickListener(new HotWordClickListener(this, item));
		}
	}

	public interface OnHotWordClickListener {
		void onHotWordClick(HotWord hotWord);
	}
}
