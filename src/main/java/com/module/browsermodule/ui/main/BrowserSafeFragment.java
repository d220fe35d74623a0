/*
 * Drives the safe-browsing home page: a search bar that opens an overlay, a speed-dial header
 * banner, a hot-word content banner, a four-column bookmark grid, and the clear animation the
 * activity plays before closing. initView seeds and wires the grid, then presenter.loadAll fills
 * the page through the SearchView callbacks, with showSafeSites appending stored sites. The
 * bookmarks list is shared by the grid adapter, the add dialog, the delete handler and
 * saveBookmarks. Entries from index 6 on are the ones persisted, and a type-2 add tile sits last
 * whenever the list holds fewer than 12. Searches reach BrowseSearchActivity either directly or
 * through an EventBus round trip.
 */
package com.module.browsermodule.ui.main;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.module.browsermodule.R;
import com.module.browsermodule.R2;
import com.module.browsermodule.ui.main.widget.SearchLayout;
import com.module.browsermodule.ui.main.widget.StickyLayout;
import com.module.browsermodule.ui.search.BrowseSearchActivity;
import com.module.browsermodule.widget.bgabanner.BGABanner;
import com.briveto.hotword.HotWordView;

import app.util.DeviceUtils;
import app.util.KeyboardUtils;
import app.builder.ValueHolder;
import app.mvp.base.BaseFragment2;
import app.util.EventBusUtils;
import app.util.SharedStore;
import app.base.common.util.VibrateUtils;
import hotword.model.HotWordItem;
import hotword.util.HotWordUrlBuilder;
import app.search.model.HotWord;
import app.search.model.HotWordGroups;
import app.search.model.SearchItemBuilder;
import app.search.model.SiteItem;
import app.search.model.SpeedDialItem;
import browser.search.BrowserSearchRepository;
import browser.search.layout.BannerBinder;
import browser.search.layout.SpeedDialBinder;
import browser.safe.ui.SearchCallback;
import browser.safe.adapter.DefaultSiteSource;
import browser.search.presenter.SearchPresenterImpl;
import browser.search.presenter.SearchView;
import quickadapter.holder.BaseQuickAdapter;
import com.google.gson.Gson;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BrowserSafeFragment extends BaseFragment2<SearchPresenterImpl>
        implements SearchView, StickyLayout.OnGiveUpTouchEventListener, SearchLayout.EnableListener,
        SearchLayout.CloseListener, StickyLayout.OnHeaderScrollListener, SearchLayout.EnterListener {


    @BindView(R2.id.img_bg)
    public ImageView imgBg;
    @BindView(R2.id.img_logo)
    public ImageView imgLogo;
    @BindView(R2.id.group_clear)
    public Group groupClear;
    @BindView(R2.id.img_bottom1)
    public ImageView imgBottom1;
    @BindView(R2.id.img_bottom2)
    public ImageView imgBottom2;
    @BindView(R2.id.sticky_layout)
    public StickyLayout mStickyLayout;
    @BindView(R2.id.search_layout)
    public SearchLayout mSearchLayout;
    @BindView(R2.id.search_tv)
    public TextView mSearchTv;
    @BindView(R2.id.hot_word_view)
    public HotWordView mHotWordView;
    @BindView(R2.id.transitions_container)
    public ViewGroup mTransitionsContainer;
    @BindView(R2.id.content_layout)
    public LinearLayout mContentLayout;
    @BindView(R2.id.header_banner)
    public BGABanner mHeaderBanner;
    @BindView(R2.id.content_banner)
    public BGABanner mContentBanner;
    @BindView(R2.id.recycler_bookmark)
    public RecyclerView recyclerBookmark;

    /**
     * Read by the activity through isClearAnimating, so back presses are ignored once
     * playClearAnimation has started.
     */
    public boolean clearAnimating = false;
    public boolean startNotify;
    public boolean useHotWord;
    public DefaultSiteSource bookmarkAdapter;
    /**
     * Backing list of the grid adapter: type 0 and 1 entries open a site, and type 2 is the add
     * tile that opens the add dialog.
     */
    public List<SiteItem> bookmarks = new ArrayList<>();
    /**
     * Built on first use by showAddDialog and then reused, so its view and listeners are created
     * only once.
     */
    @Nullable
    public AlertDialog addDialog = null;
    public Gson gson = new Gson();

    @NonNull
    public static BrowserSafeFragment newInstance(boolean startNotify) {
        BrowserSafeFragment fragment = new BrowserSafeFragment();
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_START_NOTIFY", startNotify);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The first call builds and shows the dialog, then sizes its window to 88% of the screen
     * width; for example, 1080 px gives 950 (950.4 truncated). Later calls only show the existing
     * dialog again.
     */
    public final void showAddDialog() {
        if (addDialog == null) {
            addDialog = new AlertDialog.Builder(getActivity(), R.style.Dialog)
                    .setCancelable(false)
                    .create();

            addDialog.setView(createAddDialogView(addDialog));
            addDialog.show();
            WindowManager.LayoutParams params = addDialog.getWindow().getAttributes();
            params.width = (int) (0.88 * DeviceUtils.getScreenWidth(getActivity()));
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            addDialog.getWindow().setAttributes(params);
        } else {
            addDialog.show();
        }
    }


    public final View createAddDialogView(AlertDialog dialog) {
        View view = getLayoutInflater().inflate(R.layout.dialog_add_bm, null);
        EditText editTitle = view.findViewById(R.id.edit_title);
        EditText editUrl = view.findViewById(R.id.edit_url);
        View btnCancel = view.findViewById(R.id.btn_cancel);
        View btnConfirm = view.findViewById(R.id.btn_confirm);
        // Both editor actions return false, so the keyboard's default handling still runs after
        // focus moves to the URL field or after the keyboard is hidden.
        editTitle.setOnEditorActionListener((v, actionId, event) -> {
            editUrl.requestFocusFromTouch();
            return false;
        });
        editUrl.setOnEditorActionListener((v, actionId, event) -> {
            KeyboardUtils.hideKeyboard(editUrl);
            return false;
        });
        btnCancel.setOnClickListener(v -> {
            dialog.cancel();
        });
        btnConfirm.findViewById(R.id.btn_confirm)
                .setOnClickListener(v -> {
                    String title = StringUtils.trim(editTitle.getText().toString());
                    String url = StringUtils.trim(editUrl.getText().toString());
                    // Both fields are required after passing through StringUtils.trim. The dialog closes even
                    // after the warning toast.
                    if (title.isEmpty() || url.isEmpty()) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.browser_not_add), Toast.LENGTH_SHORT).show();
                    } else {
                        // Below 12 entries, the new site goes just before the last entry, which
                        // keeps the add tile at the end: 9 entries become 10, with the site at
                        // index 8. At 12, the last entry is dropped and the site is appended, so a
                        // full list ends with a site and offers no add tile.
                        if (bookmarks.size() < 12) {
                            bookmarks.add(bookmarks.size() - 1, new SiteItem(
                                    title, url, "", false, 1));
                        } else {
                            // total = 12; remove add
                            bookmarks.remove(bookmarks.size() - 1);
                            bookmarks.add(new SiteItem(
                                    title, url, "", false, 1));
                        }
                        // The fields are cleared after saving, so the reused dialog opens empty
                        // next time.
                        bookmarkAdapter.notifyDataSetChanged();
                        saveBookmarks();
                        editTitle.setText("");
                        editUrl.setText("");
                    }
                    dialog.cancel();
                });
        editTitle.requestFocus();
        return view;
    }

    /**
     * Same as clickSearch but shows the bar without the transition, for search opened from an
     * intent rather than a tap.
     */
    public void openSearch() {
        if (!mSearchLayout.isShowing()) {
            mSearchLayout.setShow(true);
            mSearchLayout.setSearchText("");
            setEditable(presenter.isSafeMode());
            mSearchLayout.showSearchBar();
        }
    }

    /**
     * Runs in two stages. First, the bottom image starts shifted down by its own height and slides
     * up over 1000 ms. After a 1000 ms delay, the hot-word view, search text and logo each shrink
     * to 10% about their bottom centre, fade out and drop toward that image. The listener is on
     * the second-stage set, so it fires about 1000 + 400 + 1200 = 2600 ms after this call.
     */
    public void playClearAnimation(Animator.AnimatorListener listener) {
        clearAnimating = true;
        groupClear.setVisibility(View.VISIBLE);
        imgBottom2.setVisibility(View.INVISIBLE);
        // The height is read at call time; if the image has not been laid out, it is 0 and the
        // image does not slide.
        imgBottom1.setTranslationY(imgBottom1.getHeight());
        imgBottom1.setVisibility(View.VISIBLE);
        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(imgBottom1, "translationY",
                imgBottom1.getTranslationY(), 0);
        bottomAnimator.setDuration(1000);
        imgBg.setVisibility(View.GONE);

        bottomAnimator.start();
        handler.postDelayed(() -> {
            //顶部控件动画
            imgBottom2.setVisibility(View.VISIBLE);
            AnimatorSet animatorSet = new AnimatorSet();
            mHotWordView.setPivotX(mHotWordView.getWidth() / 2f);
            mHotWordView.setPivotY(mHotWordView.getHeight());
            // Distance from the view's bottom down to the bottom image's top, clamped at 0 so a
            // view already below it never moves up. For example, an image top of 1500 and a view
            // bottom of 900 give a 600 px drop.
            float translateY = imgBottom1.getTop() - mHotWordView.getBottom();
            translateY = translateY < 0 ? 0 : translateY;
            ObjectAnimator animatorScaleX =
                    ObjectAnimator.ofFloat(mHotWordView, "ScaleX", 1f, 0.1f);
            ObjectAnimator animatorScaleY =
                    ObjectAnimator.ofFloat(mHotWordView, "ScaleY", 1f, 0.1f);
            ObjectAnimator animatorTransY =
                    ObjectAnimator.ofFloat(mHotWordView, "translationY", 0, translateY);
            ObjectAnimator animatorAlpha =
                    ObjectAnimator.ofFloat(mHotWordView, "alpha", 1f, 0f);
            mSearchTv.setPivotX(mSearchTv.getWidth() / 2f);
            mSearchTv.setPivotY(mSearchTv.getHeight());
            translateY = imgBottom1.getTop() - mSearchTv.getBottom();
            translateY = translateY < 0 ? 0 : translateY;
            ObjectAnimator animatorScaleX1 =
                    ObjectAnimator.ofFloat(mSearchTv, "ScaleX", 1f, 0.1f);
            ObjectAnimator animatorScaleY1 =
                    ObjectAnimator.ofFloat(mSearchTv, "ScaleY", 1f, 0.1f);
            ObjectAnimator animatorTransY1 =
                    ObjectAnimator.ofFloat(mSearchTv, "translationY", 0, translateY);
            ObjectAnimator animatorAlpha1 =
                    ObjectAnimator.ofFloat(mSearchTv, "alpha", 1f, 0f);
            // The three views start 0, 200 and 400 ms after the set begins, which staggers the
            // collapse from top widget to logo.
            animatorScaleX1.setStartDelay(200);
            animatorScaleY1.setStartDelay(200);
            animatorTransY1.setStartDelay(200);
            animatorAlpha1.setStartDelay(200);
            imgLogo.setPivotX(imgLogo.getWidth() / 2f);
            imgLogo.setPivotY(imgLogo.getHeight());
            translateY = imgBottom1.getTop() - imgLogo.getBottom();
            translateY = translateY < 0 ? 0 : translateY;
            ObjectAnimator animatorScaleX2 =
                    ObjectAnimator.ofFloat(imgLogo, "ScaleX", 1f, 0.1f);
            ObjectAnimator animatorScaleY2 =
                    ObjectAnimator.ofFloat(imgLogo, "ScaleY", 1f, 0.1f);
            ObjectAnimator animatorTransY2 =
                    ObjectAnimator.ofFloat(imgLogo, "translationY", 0, translateY);
            ObjectAnimator animatorAlpha2 =
                    ObjectAnimator.ofFloat(imgLogo, "alpha", 1f, 0f);
            animatorScaleX2.setStartDelay(400);
            animatorScaleY2.setStartDelay(400);
            animatorTransY2.setStartDelay(400);
            animatorAlpha2.setStartDelay(400);
            // Set on the AnimatorSet, this duration overrides each child's own, so every part runs
            // 1200 ms after its start delay.
            animatorSet.setDuration(1200);
            animatorSet.playTogether(animatorScaleX, animatorScaleY, animatorTransY, animatorAlpha);
            animatorSet.playTogether(animatorScaleX1, animatorScaleY1, animatorTransY1, animatorAlpha1);
            animatorSet.playTogether(animatorScaleX2, animatorScaleY2, animatorTransY2, animatorAlpha2);
            animatorSet.addListener(listener);
            animatorSet.start();
            animators.add(animatorSet);
        }, 1000);

    }

    @OnClick(R2.id.search_tv)
    public void clickSearch() {
        if (!mSearchLayout.isShowing()) {
            mSearchLayout.setShow(true);
            mSearchLayout.setSearchText("");
            setEditable(presenter.isSafeMode());
            // Animates the overlay in from the search text's current Y; onCloseClick hides it
            // using the same container and Y.
            mSearchLayout.showWithTransition(mTransitionsContainer, mSearchTv.getY());
        }
    }

    @Override
    public void showNavigation(List<List<SpeedDialItem>> data) {
        // The speed-dial banner never auto-plays, while the content banners below auto-play only
        // when they have more than one page.
        mHeaderBanner.setAutoPlayAble(false);
        mHeaderBanner.setData(R.layout.browser_safe_url_banner_item, data, null);
        ValueHolder valueHolder = new ValueHolder();
        valueHolder.setValue(9);
        EventBusUtils.post(valueHolder);
    }

    @Override
    public void showHotSites(HotWordGroups data) {
        mContentBanner.setAutoPlayAble(data.getHotWords().size() > 1);
        mContentBanner.setData(R.layout.browser_safe_banner_item, data.getHotWords(), null);
    }

    @Override
    public void showHistory(HotWordGroups data) {
        mSearchLayout.setData(data);
    }

    @Override
    public void showSafeSites(List<SiteItem> data) {
        // Appends to the entries already seeded in initView. For example, 6 entries plus 3 sites
        // make 9, which is below 12, so the add tile is appended for 10 in all; 6 more sites would
        // reach 12 and get no add tile.
        bookmarks.addAll(data);
        if (bookmarks.size() < 12) {
            // total = 12, sites + add
            SiteItem addItem = new SiteItem();
            addItem.setType(2);
            bookmarks.add(addItem);
        }
        bookmarkAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBookmarks(HotWordGroups data) {
        mContentBanner.setAutoPlayAble(data.getHotWords().size() > 1);
        mContentBanner.setData(R.layout.browser_safe_banner_item, data.getHotWords(), null);
        mSearchLayout.setData(data);
        ValueHolder valueHolder = new ValueHolder();
        valueHolder.setValue(8);
        EventBusUtils.post(valueHolder);
    }

    @Override
    public void setSearchVisible(boolean visible) {
        mSearchLayout.setHotWordVisibility(visible);
    }

    @Override
    public void setHotVisible(boolean visible) {
    }

    @Override
    public void setHistoryVisible(boolean visible) {
        mStickyLayout.setHasContent(visible);
    }

    @Override
    public void setEditable(boolean editable) {
        mSearchLayout.onEnabledChanged(editable);
    }

    @Override
    public void setClearVisible(boolean clearable) {
        mContentLayout.setVisibility(clearable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelectedTab(int tabIndex) {
        mSearchLayout.setSearchIcon(tabIndex);
    }

    /**
     * Persists only entries from index 6 on, minus a trailing add tile, as JSON. Example: 10
     * entries ending in the add tile give nSum 9 and store indices 6 to 8, while 12 sites with no
     * tile store indices 6 to 11. With exactly 6 entries, an empty JSON array is stored.
     */
    public final void saveBookmarks() {
        if (bookmarks.size() == 6) {
            // 清理书签
            SharedStore.getInstance(getActivity()).putString("BROWSE_BOOK_MARKES_HOME", "[]");
        } else {
            int nSum = bookmarks.size();
            if (bookmarks.get(bookmarks.size() - 1).getType() == 2)
                nSum -= 1;

            SharedStore.getInstance(getActivity()).putString("BROWSE_BOOK_MARKES_HOME", gson.toJson(bookmarks.subList(6, nSum)));
        }
    }


    @Override
    public boolean canInterceptTouch(@Nullable MotionEvent ev) {
        // The sticky layout may intercept only while the content banner's top is at or below its
        // parent's top edge; a banner not yet bound blocks interception.
        return mContentBanner != null && mContentBanner.getTop() >= 0;
    }

    @Override
    public void onHeaderScroll(float progress) {
        // Header paging is enabled only at progress exactly 1 and disabled for any other value.
        mHeaderBanner.setScrollEnabled(progress == 1);
    }

    @Override
    public void onCloseClick() {
        if (mSearchLayout.isShowing()) {
            mSearchLayout.setShow(false);
            mSearchLayout.hideWithTransition(mTransitionsContainer, mSearchTv.getY());
        }
    }

    /**
     * The typed keyword becomes both title and keyword of a type-0 site item whose URL comes from
     * HotWordUrlBuilder; the overlay closes after the search launches.
     */
    @Override
    public void onEnter(boolean voice, @NonNull String keyword) {
        HotWordItem hotWordItem = new HotWordItem();
        hotWordItem.setTitle(keyword);
        hotWordItem.setKeyword(keyword);
        String url = HotWordUrlBuilder.buildSearchUrl(getActivity(), hotWordItem);
        SiteItem siteItem = new SiteItem(hotWordItem.getTitle(), url, "", false, 0);
        BrowseSearchActivity.startSearch(getActivity(), siteItem, false);
        onCloseClick();
    }

    @Override
    public void onSearchResult(@NonNull HotWord data) {
        String searchUrl = presenter.formatUrl(data);
        SearchItemBuilder builder = new SearchItemBuilder();
        builder.setTitle(data.getTitle());
        builder.setKeyword(data.getKeyword());
        builder.setCoverImageUrl(data.getCoverImageUrl());
        builder.setSearchUrl(searchUrl);
        builder.setHotWord(true);
        builder.setVerifyPassword(useHotWord);
        builder.setSource("source_search_browser_hot_word");
        // This fragment subscribes to SearchItemBuilder in onHotWordEvent, so while it is
        // registered the post comes back here and opens BrowseSearchActivity with the
        // verify-password flag.
        EventBusUtils.post(builder);
        onCloseClick();
    }

    @Subscribe
    public void onHotWordEvent(SearchItemBuilder builder) {
        SiteItem siteItem = new SiteItem();
        siteItem.setUrl(builder.getSearchUrl());
        siteItem.setTitle(builder.getTitle());
        siteItem.setHotWord(builder.isHotWord());
        BrowseSearchActivity.startSearch(getActivity(), siteItem, false, builder.isVerifyPassword());
    }

    @Override
    public void initView() {
        ((BrowserSafeActivity) getActivity()).setStatusBarColor(R.color.white);
        // Tapping outside the grid leaves edit mode, and clicks on the grid view itself are
        // forwarded here.
        mTransitionsContainer.setOnClickListener(view -> {
            bookmarkAdapter.setEditMode(false);
            bookmarkAdapter.notifyDataSetChanged();
        });
        recyclerBookmark.setOnClickListener(v -> mTransitionsContainer.callOnClick());
        getView();
        mSearchLayout.setOnCloseClickListener(this);
        mSearchLayout.setOnEnableClickListener(this);
        mSearchLayout.setOnEnterClickListener(this);
        mSearchLayout.setShowContentLayout(true);
        mStickyLayout.setOnGiveUpTouchEventListener(this);
        mStickyLayout.setOnHeaderScrollListener(this);
        mHeaderBanner.setAdapter(new SpeedDialBinder(this));
        mContentBanner.setAdapter(new BannerBinder(mSearchLayout));
        // Seeding comes before the adapter is built and before loadAll, so stored sites land after
        // these entries and saveBookmarks can skip them by index.
        bookmarks.addAll(SiteItem.presets);
        bookmarkAdapter = new DefaultSiteSource(bookmarks, false);
        bookmarkAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // In edit mode item taps do nothing; only child clicks, handled below, remove entries.
            if (bookmarkAdapter.isEditMode()) {
                return;
            }
            switch (bookmarks.get(position).getType()) {
                case 0:
                case 1:
                    BrowseSearchActivity.startSearch(getActivity(), bookmarks.get(position), false);
                    break;
                case 2:
                    showAddDialog();
                    break;
                default:
                    break;
            }
        });
        bookmarkAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Edit mode can be toggled only with more than 7 entries, for example six seeded
            // entries, one added site and the add tile. Returning true consumes the long press.
            if (bookmarks.size() > 7) {
                if (bookmarkAdapter.isEditMode()) {
                    VibrateUtils.INSTANCE.vibrate(100);
                    bookmarkAdapter.setEditMode(false);
                    bookmarkAdapter.notifyDataSetChanged();
                } else {
                    VibrateUtils.INSTANCE.vibrate(100);
                    bookmarkAdapter.setEditMode(true);
                    bookmarkAdapter.notifyDataSetChanged();
                }
                return true;
            }
            return false;
        });
        bookmarkAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            if (bookmarkAdapter.isEditMode()) {
                // The list is saved right after the removal and before any add tile is restored.
                // The tile is then appended if the last entry is a site; for example, a full 12
                // drops to 11 and regains the tile. Edit mode ends once 7 entries remain.
                bookmarks.remove(position);
                bookmarkAdapter.notifyItemRemoved(position);
                saveBookmarks();
                // total = 12, sites + add
                if (bookmarks.get(bookmarks.size() - 1).getType() != 2) {
                    SiteItem addItem = new SiteItem();
                    addItem.setType(2);
                    bookmarks.add(addItem);
                    bookmarkAdapter.notifyDataSetChanged();
                }
                if (bookmarks.size() == 7) {
                    bookmarkAdapter.setEditMode(false);
                    bookmarkAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerBookmark.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerBookmark.setAdapter(bookmarkAdapter);
        presenter.loadAll();
        // startNotify was read from the fragment arguments in onCreate.
        if (startNotify) {
            openSearch();
        }
        mHotWordView.setListener(new SearchCallback(this));
    }

    @Override
    public SearchPresenterImpl createPresenter() {
        return new SearchPresenterImpl(new BrowserSearchRepository(getActivity()), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_safe_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    /**
     * Pausing also hides the search keyboard, so it does not stay open over another screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
        mSearchLayout.hideKeyboard();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            startNotify = arguments.getBoolean("EXTRA_START_NOTIFY");
        }
        // Guarded because EventBus throws when the same subscriber is registered a second time.
        if (!EventBusUtils.getEventBus().isRegistered(this)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the fragment stops receiving
        // SearchItemBuilder events once destroyed.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    public boolean isClearAnimating() {
        return clearAnimating;
    }

}
