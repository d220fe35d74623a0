package quickadapter.loadmore;

import com.chad.library.R;

/**
 * Concrete load-more footer that supplies the library's quick load-more layout and its loading,
 * fail and end view ids. Because the end view id is non-zero, convert shows and hides that view.
 */
public final class QuickLoadMoreView extends LoadMoreView {
  @Override
  public int getLayoutId() {
    return R.layout.brvah_quick_view_load_more;
  }

  @Override
  public int getLoadingViewId() {
    return R.id.load_more_loading_view;
  }

  @Override
  public int getLoadFailViewId() {
    return R.id.load_more_load_fail_view;
  }

  @Override
  public int getLoadEndViewId() {
    return R.id.load_more_load_end_view;
  }
}
