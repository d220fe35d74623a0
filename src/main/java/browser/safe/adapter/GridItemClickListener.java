/*
 * Forwards a tap on a grid speed-dial cell to the owning UrlAdapter's item listener, with the
 * bound item and the holder's adapter position at tap time. It does nothing when no listener is
 * set.
 */
package browser.safe.adapter;

import android.view.View;

import app.search.model.SpeedDialItem;

public class GridItemClickListener implements View.OnClickListener {
	public final UrlAdapter.GridViewHolder holder;
	public final SpeedDialItem item;

	public GridItemClickListener(UrlAdapter.GridViewHolder holder, SpeedDialItem item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if (UrlAdapter.getListener(this.holder.adapter) != null) {
			UrlAdapter.getListener(this.holder.adapter).onUrlItemClick(this.item, this.holder.getAdapterPosition());
		}
	}
}
