/*
 * Shows ItemCount entries as result rows in a RecyclerView. getItemViewType derives each row's
 * type from its item's count, onCreateViewHolder picks a layout from that type, and
 * onBindViewHolder tags the row with its item and hands junk rows the stored click callback. A
 * callback set after a row is bound reaches that row only when it is bound again.
 */
package clean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.clean.R;

import app.clean.model.ItemCount;

import java.util.ArrayList;
import java.util.List;

/**
 * 清理结果适配器
 */
public class CleanAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Context context;
  public LayoutInflater inflater;
  public JunkViewHolder.ItemClickCallback clickListener;
  public NativeAdViewHolder.NativeAdCallback clickListener2;

  public List<ItemCount> items = new ArrayList<>();

  /**
   * The adapter keeps the caller's list itself, so changes to that list show up after the usual
   * RecyclerView notify calls.
   */
  public CleanAdapter(Context context, List<ItemCount> items) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.items = items;
  }

  public void setClickListener(JunkViewHolder.ItemClickCallback clickListener){
    this.clickListener = clickListener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    int count = items.get(position).getCount();
    // Counts 0 to 4 pass through unchanged and any other count becomes -1. For example, count 4
    // gives type 4, and onCreateViewHolder turns that into an empty row, just as it does for -1.
    int type = -1;
    switch (count) {
      case 0:
        type = 0;
        break;
      case 1:
        type = 1;
        break;
      case 2:
        type = 2;
        break;
      case 3:
        type = 3;
        break;
      case 4:
        type = 4;
        break;
    }
    return type;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemCount item = items.get(position);
    View itemView = holder.itemView;
    itemView.setTag(item);

    // Only junk rows are bound; native and empty rows get just the tag.
    if (holder instanceof JunkViewHolder) {
      JunkViewHolder viewHolder = (JunkViewHolder) holder;
      viewHolder.setAdapter(clickListener);
      viewHolder.bind(itemView);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = null;
    // Types 0 and 1 share the result row layout, 2 and 3 the native layout; any other type gets an
    // empty row.
    if (viewType == 0 || viewType == 1) {
      view = inflater.inflate(R.layout.item_end_clean, parent, false);
      return new JunkViewHolder(view);
    } else if (viewType == 2 || viewType == 3) {
      view = inflater.inflate(R.layout.item_end_native, parent, false);
      return new NativeAdViewHolder(view);
    }
    return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
  }

  public void setNativeAdCallback(NativeAdViewHolder.NativeAdCallback clickListener2){
    this.clickListener2 = clickListener2;
  }

}
