/*
 * Wires a BrowserSafeFragment to the views of its inflated layout, then undoes that wiring later.
 * The constructor looks up each required view in source by id, casts it to the field's type and
 * stores it on the fragment. It also attaches a SearchClickListener to the search text view.
 * unbind may be called only once, after the constructor: it clears every view field it set on the
 * fragment and detaches the click listener, so the fragment no longer holds views once its layout
 * is torn down.
 */
package com.module.browsermodule.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.browsermodule.R;
import com.module.browsermodule.ui.main.widget.SearchLayout;
import com.module.browsermodule.ui.main.widget.StickyLayout;
import com.module.browsermodule.widget.bgabanner.BGABanner;
import com.briveto.hotword.HotWordView;

import browser.safe.ui.SearchClickListener;

public class BrowserSafeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public BrowserSafeFragment target;

  /**
   * Kept so unbind can still remove the click listener from the search text view after the
   * fragment's own reference to it is cleared.
   */
  public View searchTvView;

  @UiThread
  public BrowserSafeFragment_ViewBinding(final BrowserSafeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is absent from source
    // or the view has the wrong type, so a layout change fails here rather than as a later null
    // dereference.
    target.mTransitionsContainer = Utils.findRequiredViewAsType(source, R.id.browser_safe_layout, "field 'mTransitionsContainer'", ViewGroup.class);
    target.mHeaderBanner = Utils.findRequiredViewAsType(source, R.id.browser_safe_header_banner, "field 'mHeaderBanner'", BGABanner.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.common_content, "field 'mContentLayout'", LinearLayout.class);
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.browser_safe_content_banner, "field 'mContentBanner'", BGABanner.class);
    target.mStickyLayout = Utils.findRequiredViewAsType(source, R.id.browser_safe_sticky_layout, "field 'mStickyLayout'", StickyLayout.class);
    // The search view is fetched once untyped so the same instance can be cast into mSearchTv and
    // also receive the click listener; the description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.browser_safe_search_tv, "field 'mSearchTv' and method 'clickSearch'");
    target.mSearchTv = Utils.castView(view, R.id.browser_safe_search_tv, "field 'mSearchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.browser_safe_search_layout, "field 'mSearchLayout'", SearchLayout.class);
    target.groupClear = Utils.findRequiredViewAsType(source, R.id.group_clear, "field 'groupClear'", Group.class);
    target.imgBottom1 = Utils.findRequiredViewAsType(source, R.id.img_bottom1, "field 'imgBottom1'", ImageView.class);
    target.imgBottom2 = Utils.findRequiredViewAsType(source, R.id.img_bottom2, "field 'imgBottom2'", ImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.recyclerBookmark = Utils.findRequiredViewAsType(source, R.id.recycler_bookmark, "field 'recyclerBookmark'", RecyclerView.class);
    target.mHotWordView = Utils.findRequiredViewAsType(source, R.id.hot_words, "field 'mHotWordView'", HotWordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserSafeFragment target = this.target;
    // The first call nulls target, so a repeated unbind fails fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTransitionsContainer = null;
    target.mHeaderBanner = null;
    target.mContentLayout = null;
    target.mContentBanner = null;
    target.mStickyLayout = null;
    target.mSearchTv = null;
    target.mSearchLayout = null;
    target.groupClear = null;
    target.imgBottom1 = null;
    target.imgBottom2 = null;
    target.imgLogo = null;
    target.imgBg = null;
    target.recyclerBookmark = null;
    target.mHotWordView = null;

    // Removing the listener drops the view's references to this binding and to the fragment.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
