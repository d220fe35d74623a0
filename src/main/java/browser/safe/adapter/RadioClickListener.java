/*
 * Sends a tap on a linear row's radio button to the adapter's OnUrlItemClickListener with the
 * row's item and adapter position. This is the same callback a tap on the row itself produces.
 */
package browser.safe.adapter;

import android.view.View;

import app.search.model.SpeedDialItem;

public class RadioClickListener implements View.OnClickListener {
	public final UrlAdapter.LinearViewHolder holder;
	public final SpeedDialItem item;

	public RadioClickListener(UrlAdapter.LinearViewHolder holder, SpeedDialItem item) {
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
