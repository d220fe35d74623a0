/*
 * Reports a tapped hot-word cell to the owning adapter's OnHotWordClickListener with the word
 * captured at bind time. The tap is ignored when no listener is set.
 */
package browser.safe.adapter;

import android.view.View;

import app.search.model.HotWord;

public class HotWordClickListener implements View.OnClickListener {
	public final HotWordAdapter.HotWordViewHolder holder;
	public final HotWord item;

	public HotWordClickListener(HotWordAdapter.HotWordViewHolder holder, HotWord item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if (HotWordAdapter.getListener(this.holder.adapter) != null) {
			HotWordAdapter.getListener(this.holder.adapter).onHotWordClick(this.item);
		}
	}
}
