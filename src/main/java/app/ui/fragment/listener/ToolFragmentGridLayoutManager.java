/*
 * A grid layout manager for the Tool fragment that reports it can never scroll vertically.
 */
package app.ui.fragment.listener;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;

public class ToolFragmentGridLayoutManager extends GridLayoutManager {
  public final ToolFragment fragment;

  public ToolFragmentGridLayoutManager(ToolFragment fragment, Context context, int spanCount) {
    super(context, spanCount);
    this.fragment = fragment;
  }

  @Override
  public boolean canScrollVertically() {
    // Returning false makes the RecyclerView ignore vertical scroll gestures, so the grid never
    // scrolls on its own.
    return false;
  }
}
