package app.ui.fragment.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import app.db.entity.ListItemData;

import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;

import quickadapter.holder.SpanSizeProvider;

public class ToolFragmentSpanSizeLookup implements SpanSizeProvider {
  public final ToolFragment fragment;

  public ToolFragmentSpanSizeLookup(ToolFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each layout type must be between 1 and the grid's span count, e.g. type 2 in a 4-column grid
   * fills half a row.
   */
  @Override
  public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
    // An item's layout type is used directly as the number of columns it spans.
    return ((ListItemData) ToolFragment.getToolItems(fragment).get(i)).getLayoutType();
  }
}
