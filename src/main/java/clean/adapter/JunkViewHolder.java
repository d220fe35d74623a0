/*
 * Holds a junk result row's title and routes clicks on the row to an ItemClickCallback. The
 * adapter sets the callback before calling bind. bind fills the title and installs a listener that
 * looks up the callback only when the row is clicked.
 */
package clean.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.clean.R;

/**
 * 垃圾结果ViewHolder
 */
public class JunkViewHolder extends RecyclerView.ViewHolder {

  public JunkViewHolder(@NonNull View itemView) {
    super(itemView);
    titleText = (TextView) itemView.findViewById(R.id.title_tv);
  }

  public ItemClickCallback adapter;
  public TextView titleText;

  public static ItemClickCallback getAdapter(JunkViewHolder viewHolder) {
    return viewHolder.adapter;
  }

  public interface ItemClickCallback {
    /**
     * on item clicked.
     */
    void onItemClick();
  }

  public void bind(View itemView) {
    titleText.setText(itemView.getContext().getString(R.string.find_x_junks, ""));
    // Each bind installs a new listener, which replaces the previous one on the same row.
    this.itemView.setOnClickListener(new JunkClickListener(this));
  }

  public void setAdapter(ItemClickCallback adapter) {
    this.adapter = adapter;
  }

}
