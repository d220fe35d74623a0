/*
 * Butter Knife binding for BrowseSearchFragment. The constructor looks up each view by id under
 * the given root, casts it to the type of the fragment's field and stores it there. For the ten
 * clickable views it also keeps the view in a field of its own and sets a listener built from this
 * binding and the fragment. unbind reverses both steps, so the fragment's fields are valid only
 * between construction and that single call.
 */
package com.module.browsermodule.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briveto.basemodule.widget.HorizontalProgress;
import com.module.browsermodule.R;
import com.module.browsermodule.ui.main.widget.SearchLayout;
import com.module.browsermodule.util.X5WebView;

import app.browser.search.click.BookmarkClickListener;
import app.browser.search.click.BrowseBackClickListener;
import app.browser.search.click.BrowseCleanClickListener;
import app.browser.search.click.BrowseForwardClickListener;
import app.browser.search.click.BrowserIconClickListener;
import app.browser.search.click.BrowserUrlClickListener;
import app.browser.search.click.HomeClickListener;
import app.browser.search.click.RefreshClickListener;
import app.browser.search.click.SearchCloseClickListener;
import app.browser.search.click.SearchSettingClickListener;

/**
 * Binds the web page's views to the fragment's fields and wires its ten click handlers. unbind
 * clears both and may run only once.
 */
public class BrowseSearchFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until unbind, and unbind uses null to
   * mean the binding is already cleared.
   */
  public BrowseSearchFragment target;

  /**
   * This field and the nine view fields below hold the clickable views only so that unbind can
   * still reach them to remove their listeners after the fragment's own fields have been cleared.
   */
  public View homeView;

  public View searchIconView;

  public View searchUrlView;

  public View refreshView;

  public View searchCloseView;

  public View searchBackView;

  public View forwardView;

  public View addBookMarksView;

  public View searchSettingView;

  public View cleanView;

  /**
   * Must run on the main thread, after source has been inflated with every id used here. Butter
   * Knife's required-view lookup throws IllegalStateException, quoting the given field and method
   * text, when an id is absent or the view has the wrong class.
   */
  @UiThread
  public BrowseSearchFragment_ViewBinding(final BrowseSearchFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is looked up once, cast into the fragment field,
    // kept in the matching binding field and given its listener, so all three refer to the same
    // view.
    View view;
    // Views that only fill a fragment field use the single find-and-cast call and need neither a
    // listener nor a binding field.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.browse_home_llyt, "field 'mHomeLlyt' and method 'clickBackHome'");
    target.mHomeLlyt = Utils.castView(view, R.id.browse_home_llyt, "field 'mHomeLlyt'", LinearLayout.class);
    homeView = view;
    // Each listener is given this binding and the fragment. unbind detaches the listener before
    // those fields go null.
    view.setOnClickListener(new HomeClickListener(this, target));
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.browser_search_layout, "field 'mSearchLayout'", SearchLayout.class);
    target.mTransitionsContainer = Utils.findRequiredViewAsType(source, R.id.root, "field 'mTransitionsContainer'", ViewGroup.class);
    target.mSearchBackImg = Utils.findRequiredViewAsType(source, R.id.browse_back_img, "field 'mSearchBackImg'", ImageView.class);
    target.mSearchForwardImg = Utils.findRequiredViewAsType(source, R.id.browse_forward_img, "field 'mSearchForwardImg'", ImageView.class);
    target.mAddBookMarksImg = Utils.findRequiredViewAsType(source, R.id.browse_add_bookmarks_img, "field 'mAddBookMarksImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.browser_icon_img, "field 'mSearchIconImg' and method 'clickBrowserIcon'");
    target.mSearchIconImg = Utils.castView(view, R.id.browser_icon_img, "field 'mSearchIconImg'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new BrowserIconClickListener(this, target));
    target.mScanLineImg = Utils.findRequiredViewAsType(source, R.id.browser_scan_line_img, "field 'mScanLineImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.browser_url_editView, "field 'mSearchUrlTv' and method 'clickBrowserUrl'");
    target.mSearchUrlTv = Utils.castView(view, R.id.browser_url_editView, "field 'mSearchUrlTv'", TextView.class);
    searchUrlView = view;
    view.setOnClickListener(new BrowserUrlClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.browser_search_refresh_img, "field 'mSearchRefreshImg' and method 'clickRefreshWebView'");
    target.mSearchRefreshImg = Utils.castView(view, R.id.browser_search_refresh_img, "field 'mSearchRefreshImg'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new RefreshClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.browser_search_close_img, "field 'mSearchCloseImg' and method 'clickSearchClose'");
    target.mSearchCloseImg = Utils.castView(view, R.id.browser_search_close_img, "field 'mSearchCloseImg'", ImageView.class);
    searchCloseView = view;
    view.setOnClickListener(new SearchCloseClickListener(this, target));
    target.mBrowseWebView = Utils.findRequiredViewAsType(source, R.id.browse_webview, "field 'mBrowseWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.browse_back_llyt, "field 'mSearchBackLlyt' and method 'clickBrowseBack'");
    target.mSearchBackLlyt = Utils.castView(view, R.id.browse_back_llyt, "field 'mSearchBackLlyt'", LinearLayout.class);
    searchBackView = view;
    view.setOnClickListener(new BrowseBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.browse_forward_llyt, "field 'mForwardLlyt' and method 'clickBrowseForward'");
    target.mForwardLlyt = Utils.castView(view, R.id.browse_forward_llyt, "field 'mForwardLlyt'", LinearLayout.class);
    forwardView = view;
    view.setOnClickListener(new BrowseForwardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.browse_add_bookmarks_llyt, "field 'mAddBookMarksLlyt' and method 'clickAddBookMarks'");
    target.mAddBookMarksLlyt = Utils.castView(view, R.id.browse_add_bookmarks_llyt, "field 'mAddBookMarksLlyt'", LinearLayout.class);
    addBookMarksView = view;
    view.setOnClickListener(new BookmarkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.browser_search_setting_llyt, "field 'mSearchSettingLlyt' and method 'clickSearchSetting'");
    target.mSearchSettingLlyt = Utils.castView(view, R.id.browser_search_setting_llyt, "field 'mSearchSettingLlyt'", LinearLayout.class);
    searchSettingView = view;
    view.setOnClickListener(new SearchSettingClickListener(this, target));
    target.mBrowserProgressBar = Utils.findRequiredViewAsType(source, R.id.browser_progress_bar, "field 'mBrowserProgressBar'", HorizontalProgress.class);
    view = Utils.findRequiredView(source, R.id.browse_clean_llyt, "field 'mCleanLlyt' and method 'clickBrowseClean'");
    target.mCleanLlyt = Utils.castView(view, R.id.browse_clean_llyt, "field 'mCleanLlyt'", LinearLayout.class);
    cleanView = view;
    view.setOnClickListener(new BrowseCleanClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be cleared first while the fragment's
    // fields are still nulled; a second call sees null and throws.
    BrowseSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that reads these view fields gets null, so the fragment no
    // longer holds views from its old layout.
    target.mCommonToolbar = null;
    target.mHomeLlyt = null;
    target.mSearchLayout = null;
    target.mTransitionsContainer = null;
    target.mSearchBackImg = null;
    target.mSearchForwardImg = null;
    target.mAddBookMarksImg = null;
    target.mSearchIconImg = null;
    target.mScanLineImg = null;
    target.mSearchUrlTv = null;
    target.mSearchRefreshImg = null;
    target.mSearchCloseImg = null;
    target.mBrowseWebView = null;
    target.mSearchBackLlyt = null;
    target.mForwardLlyt = null;
    target.mAddBookMarksLlyt = null;
    target.mSearchSettingLlyt = null;
    target.mBrowserProgressBar = null;
    target.mCleanLlyt = null;

    // Each listener is removed before its field is dropped, so the view no longer refers to a
    // listener holding this binding and the fragment.
    homeView.setOnClickListener(null);
    homeView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    searchUrlView.setOnClickListener(null);
    searchUrlView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    searchCloseView.setOnClickListener(null);
    searchCloseView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    addBookMarksView.setOnClickListener(null);
    addBookMarksView = null;
    searchSettingView.setOnClickListener(null);
    searchSettingView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
  }
}
