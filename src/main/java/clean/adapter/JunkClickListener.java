/*
 * Forwards a click on a junk row to the callback its holder has when the click happens, and does
 * nothing while that callback is null.
 */
package clean.adapter;

import android.view.View;

/**
 * 点击item
 */
public class JunkClickListener implements View.OnClickListener {

  public final JunkViewHolder viewHolder;

  public JunkClickListener(JunkViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override public void onClick(View v) {
    if (JunkViewHolder.getAdapter(viewHolder) != null) {
      JunkViewHolder.getAdapter(viewHolder).onItemClick();
    }
  }
}
