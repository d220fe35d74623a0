/*
 * Connects a SearchLayout to its child views and user events, then releases them later. The
 * constructor looks up each required view by id and stores typed references on the layout. It
 * attaches one touch listener and three click listeners, each built from this binding and the
 * layout, and keeps the views that carry them. unbind may run only once: it nulls the layout's
 * view fields, then strips each listener and forgets those views, so the layout and its views stop
 * referencing each other.
 */
package com.module.browsermodule.ui.main.widget;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.browsermodule.R;
import com.module.browsermodule.widget.bgabanner.BGABanner;

import browser.search.layout.TouchCloseListener;
import browser.search.layout.SearchBarClickListener;
import browser.search.layout.SearchIconClickListener;
import browser.search.layout.ClearClickListener;

public class SearchLayout_ViewBinding implements Unbinder {
  public SearchLayout target;

  public View touchLayoutView;

  public View barLayoutView;

  public View iconLayoutView;

  public View clearLayoutView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public SearchLayout_ViewBinding(final SearchLayout target, View source) {
    this.target = target;

    View view;
    target.mSearchEtv = Utils.findRequiredViewAsType(source, R.id.browser_safe_search_etv, "field 'mSearchEtv'", EditText.class);
    // Views that both back a field and receive events are fetched untyped first and then cast, so
    // the same instance gets the listener. A missing id or wrong type throws IllegalStateException
    // naming the field and the method.
    view = Utils.findRequiredView(source, R.id.browser_safe_search_touch_layout, "field 'mTouchLayout' and method 'touchClose'");
    target.mTouchLayout = Utils.castView(view, R.id.browser_safe_search_touch_layout, "field 'mTouchLayout'", FrameLayout.class);
    touchLayoutView = view;
    view.setOnTouchListener(new TouchCloseListener(this, target));
    target.mHotWordLayout = Utils.findRequiredViewAsType(source, R.id.browser_safe_hot_word_layout, "field 'mHotWordLayout'", LinearLayout.class);
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.browser_safe_hot_word_banner, "field 'mContentBanner'", BGABanner.class);
    target.mSearchIconImg = Utils.findRequiredViewAsType(source, R.id.browser_safe_search_icon_img, "field 'mSearchIconImg'", ImageView.class);
    target.mClearImg = Utils.findRequiredViewAsType(source, R.id.browser_safe_search_clear_img, "field 'mClearImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.browser_safe_search_bar_layout, "field 'mBarLayout' and method 'clickSearchBar'");
    target.mBarLayout = Utils.castView(view, R.id.browser_safe_search_bar_layout, "field 'mBarLayout'", LinearLayout.class);
    barLayoutView = view;
    view.setOnClickListener(new SearchBarClickListener(this, target));
    target.mSearchContentLayout = Utils.findRequiredViewAsType(source, R.id.browser_safe_search_content_layout, "field 'mSearchContentLayout'", LinearLayout.class);
    // The icon and clear layouts have no field on SearchLayout, so only their listeners and this
    // binding's own references hold them.
    view = Utils.findRequiredView(source, R.id.browser_safe_search_icon_layout, "method 'clickSearchIcon'");
    iconLayoutView = view;
    view.setOnClickListener(new SearchIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.browser_safe_search_clear_layout, "method 'clickClear'");
    clearLayoutView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLayout target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEtv = null;
    target.mTouchLayout = null;
    target.mHotWordLayout = null;
    target.mContentBanner = null;
    target.mSearchIconImg = null;
    target.mClearImg = null;
    target.mBarLayout = null;
    target.mSearchContentLayout = null;

    // The listener views are detached after the fields are cleared. Each was set in the
    // constructor, so none is null on the first unbind.
    touchLayoutView.setOnTouchListener(null);
    touchLayoutView = null;
    barLayoutView.setOnClickListener(null);
    barLayoutView = null;
    iconLayoutView.setOnClickListener(null);
    iconLayoutView = null;
    clearLayoutView.setOnClickListener(null);
    clearLayoutView = null;
  }
}
