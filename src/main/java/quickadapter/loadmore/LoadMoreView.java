/*
 * Abstract footer for load-more lists: status holds one of four states, and convert shows the
 * loading, fail or end view for that state while hiding the others through setVisibleGone.
 * Subclasses supply the layout and the three view ids. An end view id of 0 means there is no end
 * view; setViewVisible then skips it and isLoadEndMoreGone reports it as gone.
 */
package quickadapter.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import quickadapter.holder.BaseViewHolder;

public abstract class LoadMoreView {
  public static final int STATUS_DEFAULT = 1;
  public static final int STATUS_LOADING = 2;
  public static final int STATUS_FAIL = 3;
  public static final int STATUS_END = 4;
  public int status = STATUS_DEFAULT;
  public boolean loadEndGone = false;

  /**
   * Any int is stored; values outside 1 to 4 make convert leave every view unchanged.
   */
  public void setLoadMoreStatus(int loadMoreStatus) {
    this.status = loadMoreStatus;
  }

  public final void setLoadFailVisible(BaseViewHolder helper, boolean visible) {
    helper.setVisibleGone(getLoadFailViewId(), visible);
  }

  public final void setLoadingVisible(BaseViewHolder helper, boolean visible) {
    helper.setVisibleGone(getLoadingViewId(), visible);
  }

  public int getLoadMoreStatus() {
    return this.status;
  }

  /**
   * Also true when loadEndGone is set, even if an end view id exists.
   */
  public final boolean isLoadEndMoreGone() {
    return getLoadEndViewId() == 0 || loadEndGone;
  }

  /**
   * For example, STATUS_FAIL shows the fail view and hides the loading and end views.
   */
  public void convert(BaseViewHolder holder) {
    switch (status) {
      case STATUS_DEFAULT:
        setLoadingVisible(holder, false);
        setLoadFailVisible(holder, false);
        setViewVisible(holder, false);
        break;
      case STATUS_LOADING:
        setLoadingVisible(holder, true);
        setLoadFailVisible(holder, false);
        setViewVisible(holder, false);
        break;
      case STATUS_FAIL:
        setLoadingVisible(holder, false);
        setLoadFailVisible(holder, true);
        setViewVisible(holder, false);
        break;
      case STATUS_END:
        setLoadingVisible(holder, false);
        setLoadFailVisible(holder, false);
        // STATUS_END falls into the empty default, which changes nothing more.
        setViewVisible(holder, true);
      default:
    }
  }

  public final void setViewVisible(BaseViewHolder holder, boolean visible) {
    int endViewId = getLoadEndViewId();
    if (endViewId != 0) {
      holder.setVisibleGone(endViewId, visible);
    }
  }

  @IdRes
  public abstract int getLoadingViewId();

  @IdRes
  public abstract int getLoadFailViewId();

  @IdRes
  public abstract int getLoadEndViewId();

  @LayoutRes
  public abstract int getLayoutId();
}
