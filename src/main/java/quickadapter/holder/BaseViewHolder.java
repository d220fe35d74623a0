/*
 * RecyclerView view holder that caches child views by id and offers chained setters for text,
 * images and visibility. getView looks each view up with findViewById once and then serves it from
 * the views cache. addOnClickListener records ids in childClickIds and attaches a
 * ChildClickListener. setAdapter must be called before getDataPosition or getPositionOf, since
 * both read the adapter's header count.
 */
package quickadapter.holder;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * {@link RecyclerView.ViewHolder} 增强
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

  /**
   * Views indexed with their IDs
   */
  public final SparseArray<View> views;
  /**
   * Ids registered through addOnClickListener, kept in insertion order; registering an id twice
   * keeps one entry.
   */
  public final LinkedHashSet<Integer> childClickIds = new LinkedHashSet<>();
  public final LinkedHashSet<Integer> childLongClickIds = new LinkedHashSet<>();
  public final HashSet<Integer> childIds = new HashSet<>();
  public BaseQuickAdapter adapter;
  @Deprecated
  public View itemViewRef;

  /**
   * Static accessor that returns whatever setAdapter stored, or null if it was never called.
   */
  public static BaseQuickAdapter getAdapterOf(BaseViewHolder holder) {
    return holder.adapter;
  }

  /**
   * Delegates to getDataPosition, so with 2 headers a holder at layout position 5 reports 3.
   */
  public static int getPositionOf(BaseViewHolder holder) {
    return holder.getDataPosition();
  }

  public BaseViewHolder(View view) {
    super(view);
    views = new SparseArray<>();
    itemViewRef = view;
  }

  /**
   * Layout position minus the adapter's header count, never below 0.
   */
  public final int getDataPosition() {
    return getLayoutPosition() >= adapter.getHeaderCount() ? getLayoutPosition() - adapter.getHeaderCount() : 0;
  }

  public BaseViewHolder setText(@IdRes int viewId, @StringRes int strId) {
    TextView view = getView(viewId);
    view.setText(strId);
    return this;
  }

  public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
    TextView view = getView(viewId);
    view.setText(value);
    return this;
  }

  public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
    View view = getView(viewId);
    // INVISIBLE keeps the view's space in the layout, unlike setVisibleGone, which uses GONE.
    view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    return this;
  }

  public BaseViewHolder setImageResource(
      @IdRes int viewId, @DrawableRes int imageResId) {
    ImageView view = getView(viewId);
    view.setImageResource(imageResId);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T getView(@IdRes int viewId) {
    // A null result from findViewById is cached too, but views.get then returns null again, so the
    // lookup repeats on later calls.
    View view = views.get(viewId);
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId, view);
    }
    return (T) view;
  }

  public BaseViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
    ImageView view = getView(viewId);
    view.setImageDrawable(drawable);
    return this;
  }

  public BaseViewHolder setVisibleGone(@IdRes int viewId, boolean visible) {
    View view = getView(viewId);
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
    return this;
  }

  /**
   * The id is recorded even when no view is found. A found view is made clickable if needed, and
   * any earlier click listener on it is replaced.
   */
  public BaseViewHolder addOnClickListener(@IdRes int viewId) {
    childClickIds.add(viewId);
    View view = getView(viewId);
    if (view != null) {
      if (!view.isClickable()) {
        view.setClickable(true);
      }
      view.setOnClickListener(new ChildClickListener(this));
    }
    return this;
  }

  public BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
    this.adapter = adapter;
    return this;
  }
}
