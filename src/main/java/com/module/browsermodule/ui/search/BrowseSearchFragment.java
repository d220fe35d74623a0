/*
 * Hosts a web view that loads a page, shows the page title in the toolbar and keeps the bookmark,
 * back, forward, refresh and stop icons in step with it. A security state (0 unchecked, 1 safe, 2
 * SSL error, 3 load error) is moved by the web view callbacks and picks the scan icon and whether
 * the scan result popup opens. Each page start resets that state and calls
 * presenter.startSearching; progress reaching 100, a finished page, a load error or an SSL error
 * calls presenter.stopSearching. initViews must build the scan animator sets before showSearchPage
 * starts them, and onDestroy cancels every stored animator before destroying the web view.
 */
package com.module.browsermodule.ui.search;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.module.browsermodule.R;
import com.module.browsermodule.R2;
import com.module.browsermodule.ui.main.BrowserSafeActivity;
import com.module.browsermodule.ui.main.widget.SearchLayout;
import com.module.browsermodule.util.X5WebView;
import com.briveto.basemodule.widget.HorizontalProgress;

import app.shortcut.api.callback.ShortcutCallback;
import app.search.model.SiteItem;
import app.search.model.PlaceholderHelper;
import app.search.model.HotWord;
import browser.search.BrowserSearchRepository;
import app.browser.search.presenter.BrowseSearchView;
import app.browser.search.presenter.BrowseSearchPresenterImpl;
import app.browser.search.click.WebViewKeyListener;
import app.browser.search.click.BookmarksClickListener;
import app.browser.search.click.ShowSearchClickListener;
import app.browser.search.click.NightModeClickListener;
import app.browser.search.click.FirstSearchAnimListener;
import app.browser.search.click.SecondSearchAnimListener;
import app.browser.search.click.SearchAnimatorListener;
import app.browser.search.click.SslProceedClickListener;
import app.browser.search.click.SslCancelClickListener;
import app.browser.search.click.SslCancelKeyListener;
import app.browser.search.click.ProgressHideAnimListener;
import app.browser.util.BrowserPopups;
import app.browser.util.AnimationUtils2;
import app.mvp.base.BaseFragment2;
import app.common.base.util.PrivacyAlbumScreen;
import app.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view, as the web view's callback listener and as the close and enter
 * listener of the search panel; the presenter comes from createPresenter.
 */
public class BrowseSearchFragment extends BaseFragment2<BrowseSearchPresenterImpl> implements BrowseSearchView, X5WebView.X5WebviewListener, SearchLayout.CloseListener, SearchLayout.EnterListener, ShortcutCallback {

    @BindView(R2.id.mCommonToolbar) public Toolbar mCommonToolbar;
    @BindView(R2.id.mHomeLlyt) public LinearLayout mHomeLlyt;
    @BindView(R2.id.mSearchLayout) public SearchLayout mSearchLayout;
    @BindView(R2.id.mTransitionsContainer) public ViewGroup mTransitionsContainer;
    @BindView(R2.id.mSearchBackImg) public ImageView mSearchBackImg;
    @BindView(R2.id.mSearchForwardImg) public ImageView mSearchForwardImg;
    @BindView(R2.id.mAddBookMarksImg) public ImageView mAddBookMarksImg;
    @BindView(R2.id.mSearchIconImg) public ImageView mSearchIconImg;
    @BindView(R2.id.mScanLineImg) public ImageView mScanLineImg;
    @BindView(R2.id.mSearchUrlTv) public TextView mSearchUrlTv;
    @BindView(R2.id.mSearchRefreshImg) public ImageView mSearchRefreshImg;
    @BindView(R2.id.mSearchCloseImg) public ImageView mSearchCloseImg;
    @BindView(R2.id.mBrowseWebView) public X5WebView mBrowseWebView;
    @BindView(R2.id.mSearchBackLlyt) public LinearLayout mSearchBackLlyt;
    @BindView(R2.id.mForwardLlyt) public LinearLayout mForwardLlyt;
    @BindView(R2.id.mAddBookMarksLlyt) public LinearLayout mAddBookMarksLlyt;
    @BindView(R2.id.mSearchSettingLlyt) public LinearLayout mSearchSettingLlyt;
    @BindView(R2.id.mBrowserProgressBar)
    public HorizontalProgress mBrowserProgressBar;
    @BindView(R2.id.mCleanLlyt)
    public LinearLayout mCleanLlyt;

    // 网页标题
    public String pageTitle = "";
    // 网页链接
    public String pageUrl = "";
    // 书签标识
    public boolean isFavorite;
    // 扫描动画
    public AnimatorSet scanForwardSet, scanBackwardSet;
    // 打开的网页内容
    public SiteItem searchContent;
    // 是验证密码
    public boolean isVerifyPassword;
    /**
     * Read and written only through the static accessors below.
     */
    public boolean titleLoaded;
    public boolean isVerifyPasswordPending;
    /**
     * When true, the next onPageUpdated skips the toolbar text refresh and clears the flag, so it
     * suppresses exactly one refresh.
     */
    public boolean isTitleSuppressed;

    /**
     * When false, the next onPageStarted runs startToolbarAnimation.
     */
    public boolean isToolbarVisible = true;

    /**
     * Kept in fields so onDestroy can cancel whichever of them are non-null; progressAnimator is
     * replaced on every animateProgress call.
     */
    public ObjectAnimator scanAnimator, backAnimator, toolbarAnimator, webViewAnimator, progressAnimator;
    public AnimatorSet toolbarAnimatorSet, scanAnimatorSet;

    public int progressDuration = 150;
    /**
     * Stays at 100 after a page finishes, which makes onProgressChanged ignore further calls until
     * onPageStarted resets it to 0.
     */
    public int mWebViewProgress = 0;
    public boolean isLoadingPage = false;
    // 安全状态: 0 未检测, 1 安全, 2 SSL 错误, 3 加载出错
    public int securityState = 0;
    /**
     * Set true after the first SSL dialog; within the shown code only setSslErrorShown can clear
     * it again.
     */
    public boolean sslErrorShown;
    public float scanLinePosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.browse_search_layout;
    }

    /* Accessors for the listeners in app.browser.search.click. */
    public static boolean isVerifyPasswordPending(BrowseSearchFragment fragment) {
        return fragment.isVerifyPasswordPending;
    }

    public static void setVerifyPasswordPending(BrowseSearchFragment fragment, boolean pending) {
        fragment.isVerifyPasswordPending = pending;
    }

    public static boolean isTitleLoaded(BrowseSearchFragment fragment) {
        return fragment.titleLoaded;
    }

    public static void setTitleLoaded(BrowseSearchFragment fragment, boolean titleLoaded) {
        fragment.titleLoaded = titleLoaded;
    }

    public static AnimatorSet getScanForwardSet(BrowseSearchFragment fragment) {
        return fragment.scanForwardSet;
    }

    public static AnimatorSet getScanBackwardSet(BrowseSearchFragment fragment) {
        return fragment.scanBackwardSet;
    }

    public static void setSslErrorShown(BrowseSearchFragment fragment, boolean shown) {
        fragment.sslErrorShown = shown;
    }

    public static void setSecurityState(BrowseSearchFragment fragment, int state) {
        fragment.securityState = state;
    }

    public static void setTitleSuppressed(BrowseSearchFragment fragment, boolean suppressed) {
        fragment.isTitleSuppressed = suppressed;
    }

    public static void setPageUrl(BrowseSearchFragment fragment, String url) {
        fragment.pageUrl = url;
    }

    /**
     * Writes pageTitle, not pageUrl, into the toolbar text.
     */
    public static void refreshUrlText(BrowseSearchFragment fragment) {
        fragment.updateUrlText();
    }

    public static void setPageLoading(BrowseSearchFragment fragment, boolean loading) {
        fragment.isLoadingPage = loading;
    }

    public static void setToolbarVisible(BrowseSearchFragment fragment, boolean visible) {
        fragment.isToolbarVisible = visible;
    }

    /**
     * This getter and the eleven after it all return the same presenter instance; they differ only
     * in name.
     */
    public static BrowseSearchPresenterImpl getForwardPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getTogglePresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getScanPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getScanPresenter2(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getHistoryPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getBackPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getSearchPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getCancelPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getSettingsPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getIconPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getRefreshPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    public static BrowseSearchPresenterImpl getCleanPresenter(BrowseSearchFragment fragment) { return fragment.presenter; }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取焦点
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new WebViewKeyListener(this));
    }

    @Override
    public void initViews() {
        getView();
        // Screen width in pixels sets how far right the scan line travels.
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int scanLineWidth = ContextCompat.getDrawable(getActivity(), R.mipmap.browser_scan_line).getMinimumWidth();
        // Subtracted from the screen width so the line stops short of the right edge; for example
        // with a 1080 px screen and a 138 px offset it stops at x = 942.
        int scanLineOffset = getActivity().getResources().getDimensionPixelOffset(R.dimen.layout_dimens_46);
        // 绕Y轴从-180度转到0度
        ObjectAnimator firstImgAnim = AnimationUtils2.rotateY(mScanLineImg, -180, 0, 0, 100);
        // 绕Y轴从0度转到180度
        ObjectAnimator secondImgAnim = AnimationUtils2.rotateY(mScanLineImg, 0, 180, 0, 100);
        // 向右移
        ObjectAnimator firstAnimator = AnimationUtils2.translateX(mScanLineImg,-scanLineWidth, screenWidth - scanLineOffset, 1000);
        // Linear timing keeps the sweep at a constant speed across the screen.
        firstAnimator.setInterpolator(new LinearInterpolator());
        // 向左移
        ObjectAnimator secondAnimator = AnimationUtils2.translateX(mScanLineImg,screenWidth - scanLineOffset, -scanLineWidth, 1000);
        secondAnimator.setInterpolator(new LinearInterpolator());
        // Forward set sweeps right and then flips the image to 180 degrees; the backward set
        // sweeps left and flips it back to 0, so each set leaves the line facing the way the other
        // set starts.
        scanForwardSet = new AnimatorSet();
        // 先执行移动动画，再执行翻转动画
        scanForwardSet.playSequentially(firstAnimator, secondImgAnim);
        scanBackwardSet = new AnimatorSet();
        scanBackwardSet.playSequentially(secondAnimator, firstImgAnim);
        // Parks the line just off the left edge, the same x the forward sweep starts from.
        mScanLineImg.setX(-scanLineWidth);

        // 关闭搜索界面
        mSearchLayout.setOnCloseClickListener(this);
        // 搜索回车监听
        mSearchLayout.setOnEnterClickListener(this);
        mSearchLayout.setShowContentLayout(false);
        mSearchLayout.setTouchLayoutBg(R.color.common_sixty_black);
        mSearchLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        // 设置监听
        mBrowseWebView.setX5WebviewListener(this);
        // The keys match those written by newInstance; with no arguments searchContent stays null
        // and loadSearchContent loads an empty URL.
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchContent = (SiteItem) bundle.getSerializable("SEARCH_CONTENT");
            isVerifyPassword = bundle.getBoolean("EXTRA_IS_VERIFY_PASSWORD");
        }
        loadSearchContent(searchContent);
    }

    /**
     * A null item resets title, URL and favourite flag to empty values, but a load is still issued
     * with pageUrl.
     */
    public void loadSearchContent(SiteItem searchContent) {
        if (searchContent != null) {
            pageUrl = searchContent.getUrl();
            // The item's hot-word flag becomes isFavorite, which clickAddBookMarks later passes to
            // presenter.search.
            isFavorite = searchContent.isHotWord();
            pageTitle = searchContent.getTitle();
        } else {
            pageUrl = "";
            pageTitle = "";
            isFavorite = false;
        }
        updateUrlText();
        mBrowseWebView.loadUrl(pageUrl);
        mBrowseWebView.requestFocus();
        // cookies同步
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().sync();
    }

    // 开始扫描动画
    @Override
    public void showSearchPage() {
        // 按安全状态更新图标
        hideKeyboard();
        mScanLineImg.setRotationY(0);
        // Old listeners are removed so that repeated calls attach one listener per set instead of
        // stacking them.
        scanForwardSet.removeAllListeners();
        scanBackwardSet.removeAllListeners();
        scanForwardSet.addListener(new FirstSearchAnimListener(this));
        scanBackwardSet.addListener(new SecondSearchAnimListener(this));
        scanForwardSet.start();
        animators.add(scanBackwardSet);
        animators.add(scanForwardSet);
    }

    /**
     * Null check covers calls that arrive while the views are not bound.
     */
    public final void updateUrlText() {
        if (mSearchUrlTv != null) {
            mSearchUrlTv.setText(pageTitle);
        }
    }

    @Override
    public void showProgress(int progress) {
        // Passes the progress value to the search panel's icon.
        mSearchLayout.setSearchIcon(progress);
    }

    // 回车加载网页
    @Override
    public void onEnter(boolean isHotWord, String title) {
        loadUrlWithTitle(isHotWord, title);
    }

    // 关闭搜索
    @Override
    public void onCloseClick() {
        // Does nothing when the panel is already hidden; the hide transition is anchored at the
        // toolbar's current y position.
        if (mSearchLayout.isShowing()) {
            mSearchLayout.setShow(false);
            mSearchLayout.hideWithTransition(mTransitionsContainer, mCommonToolbar.getY());
        }
    }

    // 按安全状态设置搜索图标
    @Override
    public void hideKeyboard() {
        // States 0 and 3 set the unknown icon directly; states 1 and 2 cross-fade from the unknown
        // icon to the safe or danger icon; any other value leaves the icon as it is.
        if (securityState == 0 ||
                securityState == 3) {
            setIconResource(R.mipmap.browser_scan_unkown_icon);
        } else if (securityState == 1) {
            setScanIcons(R.mipmap.browser_scan_unkown_icon, R.mipmap.browser_scan_safe_small_icon);
        } else if (securityState == 2) {
            setScanIcons(R.mipmap.browser_scan_unkown_icon, R.mipmap.browser_scan_danger_small_icon);
        }
    }

    // 取消动画
    public void cancelScanAnimations() {
        // end() jumps each set to its final values and fires onAnimationEnd, so the listeners
        // attached in showSearchPage still run.
        if (scanForwardSet != null) {
            scanForwardSet.end();
        }
        if (scanBackwardSet != null) {
            scanBackwardSet.end();
        }
    }

    @Override
    public void showHistory() {
        // Marks the bookmark icon pressed and shows the success toast.
        setBookmarkIcon(true);
        ToastUtils.INSTANCE.showToast(getActivity(), getString(R.string.browse_create_shortcut_successed));
    }

    /* ================= 以上是外部调用方法  ================= */

    /* ================= 点击事件  ================= */
    // 添加书签
    @OnClick(R2.id.mAddBookMarksLlyt)
    public void clickAddBookMarks() {
        // Toggles the bookmark: an unbookmarked page is passed to presenter.search, a bookmarked
        // one has its icon cleared and its URL passed to presenter.saveSearchWord.
        if (!presenter.isBookmarked(pageUrl)) {
            if (TextUtils.isEmpty(pageTitle)) {
                // The placeholder is written into pageTitle itself, so it stays as the page title
                // after this click.
                pageTitle = getString(R.string.browse_bookmarks_blank_title);
            }
            presenter.search(pageTitle, pageUrl, isFavorite);
        } else {
            setBookmarkIcon(false);
            presenter.saveSearchWord(pageUrl);
        }
    }

    // 退出浏览器
    @OnClick(R2.id.mHomeLlyt)
    public void clickBackHome() {
        // Launches BrowserSafeActivity with both flags false and then finishes the hosting
        // activity.
        BrowserSafeActivity.launch(getActivity(), false, false);
        getActivity().finish();
    }

    // 上一页
    @OnClick(R2.id.mSearchBackLlyt)
    public void clickBrowseBack() {
        // Goes back only when the web view has history behind the current page.
        if (mBrowseWebView != null && mBrowseWebView.canGoBack()) {
            mBrowseWebView.goBack();
        }
    }

    // 清除
    @OnClick(R2.id.mCleanLlyt)
    public void clickBrowseClean() {
        // Clears cookies, web storage, the cache including disk files and the history, then closes
        // the screen; the cast needs the host to be a BrowseSearchActivity or it throws
        // ClassCastException.
        clearCookies();
        WebStorage.getInstance().deleteAllData();
        mBrowseWebView.clearCache(true);
        //清除历史记录
        mBrowseWebView.clearHistory();
        ((BrowseSearchActivity) getActivity()).closeFromSearch();
    }

    // 下一页
    @OnClick(R2.id.mForwardLlyt)
    public void clickBrowseForward() {
        if (mBrowseWebView != null && mBrowseWebView.canGoForward()) {
            mBrowseWebView.goForward();
        }
    }

    // 扫描结果
    @OnClick(R2.id.mSearchIconImg)
    public void clickBrowserIcon() {
        // Only states 1 and 2 open the popup, which receives the state to show.
        if (securityState != 0 &&
                securityState != 3) {
            BrowserPopups.showScanResult((AppCompatActivity) getActivity(), R.layout.browse_search_activity, securityState);
        }
    }

    // 打开搜索
    @OnClick(R2.id.mSearchUrlTv)
    public void clickBrowserUrl() {
        // Opens the panel only when hidden, prefilled with the current toolbar text (the page
        // title), with the show transition anchored at the toolbar's y position.
        if (!mSearchLayout.isShowing()) {
            mSearchLayout.setShow(true);
            mSearchLayout.setSearchText(mSearchUrlTv.getText().toString());
            // 搜索开启动画
            mSearchLayout.showWithTransition(mTransitionsContainer, mCommonToolbar.getY());
        }
    }

    // 刷新
    @OnClick(R2.id.mSearchRefreshImg)
    public void clickRefreshWebView() {
        if (mBrowseWebView != null) {
            // Reloads the stored pageUrl, which onPageUpdated and loadUrlWithTitle keep current,
            // rather than calling reload on the web view.
            mBrowseWebView.loadUrl(pageUrl);
        }
    }

    // 停止加载
    @OnClick(R2.id.mSearchCloseImg)
    public void clickSearchClose() {
        mBrowseWebView.stopLoading();
    }

    // 显示菜单
    @OnClick(R2.id.mSearchSettingLlyt)
    public void clickSearchSetting() {
        // The menu receives the presenter's isSecure and isReady results together with three click
        // listeners bound to this fragment.
        BrowserPopups.showBrowseMenu((AppCompatActivity) getActivity(), R.layout.browse_search_activity,
                                    presenter.isSecure(), presenter.isReady(),
                                    new BookmarksClickListener(this),
                                    new ShowSearchClickListener(this),
                                    new NightModeClickListener(this));
    }

    /* ================= Activity生命周期  ================= */

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // Re-reads the bookmark state on every resume so the icon matches the presenter for the
        // current pageUrl.
        setBookmarkIcon(presenter.isBookmarked(pageUrl));
    }

    @Override
    public void onDestroy() {
        // Pauses the presenter, clears web storage and stops the scan sets, whose end listeners
        // still fire, before the remaining animators are cancelled silently.
        super.onDestroy();
        presenter.pause();
        WebStorage.getInstance().deleteAllData();
        cancelScanAnimations();
        if (backAnimator != null) {
            cancelAnimator(backAnimator);
        }
        if (toolbarAnimator != null) {
            cancelAnimator(toolbarAnimator);
        }
        if (webViewAnimator != null) {
            cancelAnimator(webViewAnimator);
        }
        if (scanAnimator != null) {
            cancelAnimator(scanAnimator);
        }
        if (scanAnimatorSet != null) {
            // Listeners are removed first so that cancel and end notify no listener.
            scanAnimatorSet.removeAllListeners();
            scanAnimatorSet.cancel();
            scanAnimatorSet.end();
        }
        if (toolbarAnimatorSet != null) {
            toolbarAnimatorSet.removeAllListeners();
            toolbarAnimatorSet.cancel();
            toolbarAnimatorSet.end();
        }
        if (progressAnimator != null) {
            cancelAnimator(progressAnimator);
        }
        if (mBrowseWebView != null) {
            // The listener is detached before destroy so no later web view callback reaches this
            // fragment.
            mBrowseWebView.setX5WebviewListener(null);
            mBrowseWebView.destroy();
        }
    }



    /* ================= 以上是生命周期方法  ================= */

    /* ================= 以下是WebView相关方法  ================= */

    // 创建实例
    public static BrowseSearchFragment newInstance(SiteItem searchContent, boolean isVerifyPassword) {
        // Stores the item and the password flag under the keys initViews reads back.
        BrowseSearchFragment fragment = new BrowseSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SEARCH_CONTENT", searchContent);
        bundle.putBoolean("EXTRA_IS_VERIFY_PASSWORD", isVerifyPassword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs the toolbar show animation together with a web view top-margin change from 0 to the
     * layout_dimens_56 dimension; the animators are stored in fields so onDestroy can cancel them.
     */
    public final void startToolbarAnimation() {
        final float distance = getActivity().getResources().getDimension(R.dimen.layout_dimens_56);
        toolbarAnimator = AnimationUtils2.showToolbarAnimator(getActivity(), mCommonToolbar);
        webViewAnimator = AnimationUtils2.marginTopAnimator(mBrowseWebView, 0, distance);
        toolbarAnimatorSet = new AnimatorSet();
        toolbarAnimatorSet.playTogether(webViewAnimator, toolbarAnimator);
        toolbarAnimatorSet.addListener(new SearchAnimatorListener(this));
        toolbarAnimatorSet.start();
        animatorSets.add(toolbarAnimatorSet);
    }

    /**
     * Closes the search panel first, swaps the stop button for refresh, and builds the URL through
     * the presenter from the hot-word flag and the entered text.
     */
    public final void loadUrlWithTitle(boolean isHotWord, String title) {
        onCloseClick();
        if (mSearchRefreshImg != null) {
            mSearchRefreshImg.setVisibility(View.VISIBLE);
        }
        if (mSearchCloseImg != null) {
            mSearchCloseImg.setVisibility(View.GONE);
        }
        String url = presenter.buildUrl(isHotWord, title);
        pageUrl = url;
        pageTitle = title;
        mBrowseWebView.loadUrl(url);
        if (mSearchUrlTv != null) {
            // Sets the toolbar text straight away instead of waiting for onPageUpdated.
            mSearchUrlTv.setText(title);
        }
        // Back and forward are read right after loadUrl is issued; onPageUpdated reads them again
        // once the page finishes.
        setBackIcon(mBrowseWebView.canGoBack());
        setForwardIcon(mBrowseWebView.canGoForward());
        setBookmarkIcon(presenter.isBookmarked(url));
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // For calls of 30, 70, 100 and then 100 again, the last one returns here and leaves the
        // bar untouched.
        if(mWebViewProgress>=100)return;
        // 加载进度随加载情况变化
        mWebViewProgress = newProgress;
        // 更新进度条
        updateProgress(mWebViewProgress);
        // Only an unchecked state becomes safe at 100, so states 2 and 3 set by error callbacks
        // survive the end of loading.
        if (mWebViewProgress == 100 && securityState == 0) {
            // 更新为安全状态
            securityState = 1;
            presenter.stopSearching();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each new page starts unchecked, with its bookmark icon read for the starting URL.
        securityState = 0;
        presenter.startSearching();
        mWebViewProgress = 0;
        // A 1 ms animation puts the bar back at 0 almost at once before real progress arrives.
        setProgress(0, 1);
        if(!isToolbarVisible){
            startToolbarAnimation();
        }
        setBookmarkIcon(presenter.isBookmarked(url));
        if (mSearchRefreshImg != null) {
            mSearchRefreshImg.setVisibility(View.GONE);
        }
        // While loading, the stop button replaces refresh; onPageUpdated and loadUrlWithTitle swap
        // them back.
        if (mSearchCloseImg != null) {
            mSearchCloseImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageUpdated(WebView view, String url) {
        // Promotes an unchecked state to safe; error states set earlier during the load are kept.
        if(securityState == 0){
            securityState = 1;
            presenter.stopSearching();
        }
        // Forces the bar to 100; this does nothing when onProgressChanged already reached 100.
        onProgressChanged(view, 100);
        // Stores the finished URL so refresh and bookmarking use it.
        pageUrl = url;
        if (!isTitleSuppressed) {
            updateUrlText();
        } else {
            isTitleSuppressed = false;
        }

        if (mSearchRefreshImg != null) {
            mSearchRefreshImg.setVisibility(View.VISIBLE);
        }
        if (mSearchCloseImg != null) {
            mSearchCloseImg.setVisibility(View.GONE);
        }

        // 设置状态
        if (view != null) {
            setBackIcon(view.canGoBack());
            setForwardIcon(view.canGoForward());
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorConde, String description, String failingUrl) {
        // Marks a load error without any dialog; the state then stays 3 until the next
        // onPageStarted.
        securityState = 3;
        presenter.stopSearching();
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // The dialog appears at most once while sslErrorShown stays true. Later SSL errors skip
        // the dialog and their loads are cancelled.
        if(!sslErrorShown){
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // Primary errors outside the four cases leave the text empty, so the formatted message
            // gets an empty insert.
            String msgs = "";
            int errorType = error.getPrimaryError();
            switch(errorType){
                case SslError.SSL_IDMISMATCH:
                    msgs = getString(R.string.browser_ssl_error_idmismatch);
                    break;
                case SslError.SSL_EXPIRED:
                    msgs = getString(R.string.browser_ssl_error_expired);
                    break;
                case SslError.SSL_NOTYETVALID:
                    msgs = getString(R.string.browser_ssl_error_notyetvalid);
                    break;
                case SslError.SSL_UNTRUSTED:
                    msgs = getString(R.string.browser_ssl_error_untrusted);
                    break;
            }
            builder.setTitle(getString(R.string.browser_scan_danger_title));
            builder.setMessage(getString(R.string.browser_ssl_message, msgs));
            // Each button listener receives the SSL handler, and the cancel listener also gets the
            // web view.
            builder.setPositiveButton(getString(R.string.common_dialog_continue), new SslProceedClickListener(this, handler));
            builder.setNegativeButton(getString(R.string.common_dialog_cancel),new SslCancelClickListener(this, handler, webView));
            // Key presses on the dialog go to a listener that receives the same handler and web
            // view.
            builder.setOnKeyListener(new SslCancelKeyListener(this, handler, webView));
            builder.create()
                    .show();
            // The dialog does not block, so the danger state is set as soon as it is shown, before
            // any button is pressed.
            securityState = 2;
            presenter.stopSearching();
            sslErrorShown = true;
        } else {
            securityState = 2;
            presenter.stopSearching();
            // Without a dialog the load is cancelled right away, while the danger state is still
            // recorded.
            handler.cancel();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    /**
     * Listeners are removed first so that neither cancel nor end triggers callbacks; end then sets
     * the animator to its final value.
     */
    public final void cancelAnimator(Animator animator) {
        animator.removeAllListeners();
        animator.cancel();
        animator.end();
    }

    /**
     * Web view progress always animates over 1000 ms; setProgress lets the caller choose the
     * duration.
     */
    public final void updateProgress(int progress) {
        animateProgress(mBrowserProgressBar, progress, 1000);
    }

    public final void setProgress(int progress, int duration) {
        animateProgress(mBrowserProgressBar, progress, duration);
    }

    public final void animateProgress(final HorizontalProgress progressBar, int progress, int duration) {
        // A bar hidden with GONE is made visible again before it animates.
        if (progressBar != null && progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (progressAnimator != null) {
            // Cancelling still notifies that earlier animator's listener with cancel and end.
            progressAnimator.cancel();
        }
        // With a single value the animator starts from the bar's current progress; for example a
        // bar at 30 given 70 eases from 30 to 70 with deceleration.
        progressAnimator = ObjectAnimator.ofFloat(progressBar, "progress", progress);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addListener(new ProgressHideAnimListener(this, progress, progressBar));
        progressAnimator.start();
        animators.add(progressAnimator);
    }

    /* ================= 以上是WebView相关方法  ================= */

    /* ================= 以下是设置图标、安全等级相关方法  ================= */

    // 安全图标过渡动画
    public final void setScanIcons(int src, int target) {
        // Returns while detached, since the drawables need a context.
        if (getActivity() == null) return;
        Drawable[] drawables = new Drawable[2];
        drawables[0] = ContextCompat.getDrawable(getActivity(), src);
        drawables[1] = ContextCompat.getDrawable(getActivity(), target);
        // Two layers cross-fade from src to target over 600 ms.
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
        mSearchIconImg.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(600);
    }

    // 改变搜索图标
    public final void setIconResource(int resource) {
        // Null check covers calls that arrive while the views are not bound.
        if (mSearchIconImg != null) {
            mSearchIconImg.setImageResource(resource);
        }
    }

    // 设置书签
    public final void setBookmarkIcon(boolean isPressed) {
        if (mAddBookMarksImg != null) {
            mAddBookMarksImg.setImageResource(isPressed ? R.mipmap.browse_search_bookmarks_press : R.mipmap.browse_search_bookmarks_normal);
        }
    }

    public final void setBackIcon(boolean enable) {
        if (mSearchBackImg != null) {
            // Only the image changes; the view stays clickable, and clickBrowseBack checks
            // canGoBack itself.
            mSearchBackImg.setImageResource(enable ? R.mipmap.browse_search_back_click : R.mipmap.browse_search_back_no_click);
        }
    }

    public final void setForwardIcon(boolean enable) {
        if (mSearchForwardImg != null) {
            mSearchForwardImg.setImageResource(enable ? R.mipmap.browse_search_enter_click : R.mipmap.browse_search_enter_no_click);
        }
    }

    @Override
    public BrowseSearchPresenterImpl createPresenter() {
        // The repository gets the hosting activity, and the presenter gets this fragment as its
        // view.
        return new BrowseSearchPresenterImpl(new BrowserSearchRepository(getActivity()), this);
    }

    public final void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Before Lollipop the synchronous removal methods are used; from Lollipop on the
        // callback-based ones run with a null callback, so removal may still be in progress when
        // this returns.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieManager.removeExpiredCookie();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(null);
            cookieManager.removeExpiredCookie();
        }
    }

    @Override
    public void onSearchResult(HotWord result) {

    }

    @Subscribe
    public void onEvent(PlaceholderHelper placeholderHelper) {
        placeholderHelper.isAvailable();
    }

    /**
     * 超时后清除数据并退出
     */
    public void clearDataAndExit() {
        // A stored time of 0 counts as no record, and nothing is cleared in that case.
        Long lastClick = presenter.getHistoryTime();
        if (lastClick != 0 && PrivacyAlbumScreen
                .isTimeout(lastClick, 1)) {
            presenter.clearSearch();
            clearCookies();
            WebStorage.getInstance().deleteAllData();
            // getActivity still returns the activity after finish here, because the fragment is
            // not detached until the activity is destroyed.
            getActivity().finish();
            BrowserSafeActivity.launch(getActivity(), false, false);
        }
    }
}
