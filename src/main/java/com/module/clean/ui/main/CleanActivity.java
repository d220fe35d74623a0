/*
 * Runs a junk scan, then a clean, on one screen. onCreate inflates the header, sets up the
 * toolbar, starts loading an interstitial ad and calls initJunkScan. When
 * BitUtils.hasElapsed(start-clean time, 4) is false, initJunkScan goes straight to the end page,
 * showing the interstitial first if it is loaded; otherwise it builds six JunkType groups, binds
 * CleanService and starts the scan. Results reach the onGroupNJunkFound methods, which fill a
 * group, add its size to selectedSize and reveal the clean button once groups 1, 3, 4 and 5 are
 * done. Pressing the button lists the checked items, animates them away while counting the size
 * down, then refreshRunnable hands every group except types 0 and 1 to the service.
 */
package com.module.clean.ui.main;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.module.clean.R;
import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.mvp.model.BoostItem;
import com.module.clean.mvp.model.JunkType;
import com.module.clean.service.CleanService;
import com.briveto.basemodule.base.BaseResultActivity;
import com.module.clean.widget.FloatTitleExpandableListView;

import ads.AdConfig;
import ads.listener.AdAdapter;
import app.util.AppIntentUtils;
import app.util.DeviceUtils;
import app.util.EventBusUtils;
import app.util.ResourceUtils;
import app.sdk.EventTags;
import ad.mediation.InterstitialAdFactory;
import ad.mediation.NativeAdFactory;
import app.util2.DebugLog;
import app.util2.PermissionChecker;
import app.util2.PrefsHelper;
import app.util2.StatEvents;
import app.clean.junk.CleanContract;
import app.clean.junk.CleanPresenter;
import app.clean.junk.CleanView;
import app.clean.junk.ScanContract;
import app.clean.model.JunkCategory;
import app.clean.model.JunkItem;
import app.clean.model.JunkResult;
import app.clean.model.JunkStat;
import app.clean.model.ResultViewModel;
import app.clean.ui.listener.AppScanCallback;
import app.clean.ui.listener.BoostResultListener;
import app.clean.ui.listener.CacheScanCallback;
import app.clean.ui.listener.CleanAdListener;
import app.clean.ui.listener.CleanAnimationListener;
import app.clean.ui.listener.CleanErrorSilencer;
import app.clean.ui.listener.CleanErrorSilencerB;
import app.clean.ui.listener.CleanServiceConnection;
import app.clean.ui.listener.JunkScanCallback;
import app.clean.ui.listener.JunkSizeUpdater;
import app.clean.ui.listener.NativeAdListener2;
import app.clean.ui.listener.ResultAnimationListener;
import app.clean.ui.listener.ScanProgressUpdater;
import app.clean.ui.listener.ScanStateListener;
import app.clean.adapter.CleanItemDecoration;
import app.clean.adapter.CleanSecondAdapter;
import app.clean.adapter.JunkExpandableAdapter;
import clean.animator.ResultItemAnimator;
import app.boost.BitUtils;
import app.boost.BoostItemFilter;
import app.util.DensityUtils;
import app.boost.JunkTypeHolder;
import app.boost.SizeFormatter;
import widget.indeterminate.ProgressAnimationController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CleanActivity extends BaseResultActivity  {

  /**
   * Built by collectJunkItems on the clean click and backing junkAdapter; the timer in
   * startScanTimer stops early when it is empty.
   */
  public List<JunkItem> selectedItems;
  /**
   * Six groups whose list index equals their type, so the group handlers can address a group by a
   * fixed index.
   */
  public List<JunkType> junkTypes;
  /**
   * The full list from the last onBoostItemsLoaded; submitSelectedJunk passes it to JunkResult and
   * to junkScanner.selectBoostItems.
   */
  public List<BoostItem> boostItems = new ArrayList<>();
  public CleanView junkScanner;
  public JunkExpandableAdapter expandableAdapter;
  public CleanSecondAdapter junkAdapter;
  public View headerView;
  public HeadViewHolder headViewHolder;
  public AdAdapter interstitialAd;
  public AdAdapter nativeAd;
  public AdAdapter extraAd;
  public Disposable countDisposable;
  public ResultViewModel boostAdapter;
  public EndFragment endFragment;

  /**
   * Holds the slide-out animators built by animateItems, which are all played together through
   * animatorSet.
   */
  public List<Animator> animators = new ArrayList<>();
  public AnimatorSet animatorSet;
  /**
   * Counts ticks of the 400 ms timer in startScanTimer; the third tick stops it.
   */
  public int tickCount;
  /**
   * Set once back or home has shown the interstitial, so the next press takes the normal path
   * instead of showing it again.
   */
  public boolean adShown = false;

  @BindView(R.id.clean_scan_recycler) public FloatTitleExpandableListView mRecyclerView;
  @BindView(R.id.clean_toolbar) public Toolbar mToolBar;
  @BindView(R.id.clean_clean_recycler) public RecyclerView mCleanRecyclerView;
  @BindView(R.id.clean_cleanning_layout) public View mCleanLayout;
  @BindView(R.id.clean_scan_clean_btn_wrapper) public ViewGroup mCleanBtnWrapper;
  @BindView(R.id.clean_scan_clean_btn) public Button mCleanButton;
  @BindView(R.id.end_fragment) public FrameLayout mEndLayout;
  @BindView(R.id.clean_layout) public ConstraintLayout layout;

  public String statusText;
  /**
   * Running sum of the boost item sizes that are passed to group 1; onBoostItemsLoaded only adds
   * to it.
   */
  public long totalSize;
  /**
   * One flag per group, filled by showCleanButton: true when the group is checked and has at least
   * one item.
   */
  public boolean[] groupSelected = new boolean[6];

  public ScanContract.ScanListener junkSelectListener = new JunkScanCallback(this);
  public CleanContract.CleanListener serviceCallback = new ScanStateListener(this);
  public ProgressAnimationController scanProgress = new ProgressAnimationController(new ScanProgressUpdater(this));
  public ScanContract.ProgressListener groupListener = new CacheScanCallback(this);
  public ScanContract.ScanCallback childListener = new AppScanCallback(this);
  public Disposable pathDisposable;
  public int pathTickCounter;
  public String currentPath;
  public ValueAnimator sizeAnimator;
  /**
   * Computed by computeAnimationDelay on the clean click; it is both the delay of refreshRunnable
   * and the length of the size count-down, so both end together.
   */
  public long scanDuration;
  public ValueAnimator heightAnimator;
  /**
   * Bytes of junk. It grows through addScannedSize during the scan, is moved by the check
   * listeners, and is overwritten by updateSelectedSize from junkScanner.sumSize.
   */
  public long selectedSize = 0;

  /**
   * Kept as fields so onDestroy can remove exactly these posted callbacks from mCleanRecyclerView.
   */
  public Runnable animateItemsRunnable = this::animateItems;
  public Runnable refreshRunnable = () -> refreshJunk(false);

  public CleanService cleanService;
  public ServiceConnection serviceConnection = new CleanServiceConnection(this);

  /**
   * Completion flags for groups 1, 3, 4 and 5; groups 0 and 2 have none and do not gate
   * allGroupsLoaded.
   */
  public boolean group1Done;
  public boolean group3Done;
  public boolean group4Done;
  public boolean group5Done;

  public void initJunkScan() {
    setStatusBarColor(R.color.danger_color);
    EventBusUtils.post(EventTags.OPERATION_COMPLETED_EVENT);
    // Without storage permission the method returns and no scan starts; nothing here asks for the
    // permission.
    if (needsStoragePermission()) {
      return;
    } else {
      // When this check fails, no scan runs: the native ad is prepared and the screen goes to the
      // interstitial or the end page.
      if (!BitUtils.hasElapsed(PrefsHelper.getStartCleanTime(this), 4)) {
        loadNativeAd();
        finishWithAdOrEnd();
        return;
      }

      junkScanner = new CleanPresenter(this);
      if (junkScanner.isSelected()) {
        junkTypes = new ArrayList<>();
        // All six groups start checked with empty lists; because type equals index,
        // junkTypes.get(i) later returns type i.
        for (int i = 0; i < 6; i++) {
          JunkType junkType = new JunkType();
          junkType.setType(i);
          junkType.setChecked(Boolean.valueOf(true));
          junkType.setJunks(new ArrayList<>());
          junkTypes.add(junkType);
        }
        initExpandableList();
        // onDestroy unbinds through the same serviceConnection, but only when cleanService has
        // been set.
        bindService(new Intent(this, CleanService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        junkScanner.requestCleanConfirm(true, new BoostResultListener(this));
        scanProgress.startLoop();
      } else {
        if (mCleanLayout != null) {
          mCleanLayout.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  public final boolean allGroupsLoaded() {
    return group3Done && group4Done && group5Done && group1Done;
  }

  /**
   * Groups with a null or empty list are skipped, so the result is true when every group is empty.
   * One unchecked item in any group gives false and ends both loops early.
   */
  public final boolean allJunkSelected() {
    boolean allSelected = true;
    for (JunkType junkType : junkTypes) {
      List<BaseJunk> items = junkType.getJunks();
      if (items == null || items.isEmpty()) continue;
      for (BaseJunk junk : items) {
        if (!junk.isChecked()) {
          allSelected = false;
          break;
        }
      }
      if (!allSelected) break;
    }
    return allSelected;
  }

  public final boolean needsStoragePermission() {
    // Below API 23 storage access is granted at install time, so this is false there whatever the
    // permission state.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && !PermissionChecker.hasPermissions(this, PermissionChecker.STORAGE_PERMISSIONS);
  }

  /**
   * If the interstitial is loaded it is shown and showEndAfterAd is set, leaving the end page to
   * whoever reads that flag; otherwise the end page opens now.
   */
  public void finishWithAdOrEnd() {
    mToolBar.setBackgroundColor(getResources().getColor(R.color.end_view_top_color));
    headerView.setBackgroundColor(getResources().getColor(R.color.end_view_top_color));
    mToolBar.setTitle(getResources().getString(R.string.clean_title));
    setStatusBarColor(R.color.end_view_top_color);
    if (interstitialAd != null && interstitialAd.isLoaded()) {
      interstitialAd.showAd(null);
      showEndAfterAd = true;
    } else {
      showEndPage();
    }
  }

  public final void setupToolbar() {
    mToolBar.setTitle(getResources().getString(R.string.clean_title));
    setSupportActionBar(mToolBar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  public final void loadInterstitialAd() {
    interstitialAd = InterstitialAdFactory.create(this, R.array.inter_clean_ids);
    interstitialAd.setListener(new CleanAdListener(this));
    interstitialAd.loadAd();
  }

  /**
   * Each call replaces nativeAd with a new instance. The config maps each part of the ad onto a
   * view id in the shared ad_item_one layout.
   */
  public void loadNativeAd() {
    nativeAd = NativeAdFactory.create(this, R.array.native_clean_ids);
    nativeAd.setListener(new NativeAdListener2(this));
    AdConfig.Builder builder = new AdConfig.Builder();
    builder.setLayoutId(com.briveto.comm.R.layout.ad_item_one);
    builder.setAdChoicesId(com.briveto.comm.R.id.feed_convert_container);
    builder.setPriceId(com.briveto.comm.R.id.icon_container);
    builder.setIconId(com.briveto.comm.R.id.feed_icon);
    builder.setTitleId(com.briveto.comm.R.id.feed_title);
    builder.setBodyId(com.briveto.comm.R.id.feed_desc);
    builder.setMediaId(com.briveto.comm.R.id.native_content);
    builder.setPrivacyId(com.briveto.comm.R.id.feed_convert_im);
    builder.setCallToActionId(com.briveto.comm.R.id.feed_btn);
    builder.setRatingId(com.briveto.comm.R.id.spec);
    builder.setStoreId(com.briveto.comm.R.id.spec_im);
    builder.setDomainId(com.briveto.comm.R.id.native_face_media);
    builder.setSponsoredId(com.briveto.comm.R.id.native_icon_fb);
    nativeAd.setConfig(builder.build());
  }

  public final void initBoostAdapter() {
    boostAdapter = new ResultViewModel(this);
  }

  /**
   * Grows the header's top view from its current height to the full screen height over 300 ms;
   * ResultAnimationListener reacts to the animation's lifecycle. The cast requires the view's
   * parent to supply FrameLayout.LayoutParams.
   */
  public final void animateScanTop() {
    int screenHeight = DeviceUtils.getScreenHeight(this);
    float startHeight = headViewHolder.mScanTopView.getHeight();
    heightAnimator = ValueAnimator.ofFloat(startHeight, (float) screenHeight);
    heightAnimator.setDuration(300);
    heightAnimator.addUpdateListener(animation -> {
      float value = (float) animation.getAnimatedValue();
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headViewHolder.mScanTopView.getLayoutParams();
      params.height = (int) value;
      params.setMargins(0, 0, 0, 0);
      headViewHolder.mScanTopView.setLayoutParams(params);
    });
    heightAnimator.addListener(new ResultAnimationListener(this));
    heightAnimator.start();
  }

  /**
   * The stagger step comes from the last visible row. With lastIndex 4 the step is 400 / 4 = 100,
   * then 90 after the reduction, so row i starts at i * 90 ms. With lastIndex 0 the step is 40,
   * then 30. With no rows the position is -1, the step is negative and the loop runs zero times.
   */
  public final void animateItems() {
    if (mRecyclerView != null) {
      int delay;
      LinearLayoutManager layoutManager = (LinearLayoutManager) mCleanRecyclerView.getLayoutManager();
      int lastIndex = layoutManager.findLastVisibleItemPosition();
      if (lastIndex == 0) {
        delay = 40;
      } else {
        delay = 400 / lastIndex;
      }
      if (delay > 30) {
        delay -= 10;
      }
      for (int i = 0; i <= lastIndex; i++) {
        View view = layoutManager.findViewByPosition(i);
        if (view != null) {
          // Each row slides left by its own width, which moves it just off screen.
          ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", -view.getWidth());
          animator.setDuration(400);
          animator.setStartDelay(i * delay);
          animators.add(animator);
        }
      }
      animatorSet = new AnimatorSet();
      animatorSet.playTogether(animators);
      animatorSet.start();
    }
  }

  public final void startScanTimer() {
    // Ticks at 400, 800 and 1200 ms each remove the top row; after the third tick the timer stops
    // and animateItems is posted 500 ms later, at about 1700 ms.
    countDisposable = Flowable.interval(400, TimeUnit.MILLISECONDS)
        .onBackpressureDrop()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> {
          junkAdapter.removeItem(0);
          tickCount++;
          if (tickCount == 3) {
            countDisposable.dispose();
            mCleanRecyclerView.postDelayed(animateItemsRunnable, 500);
          } else {
            // On earlier ticks the timer also stops once selectedItems is empty, and then
            // animateItems is never posted.
            if (selectedItems.isEmpty()) {
              countDisposable.dispose();
            }
          }
        }, new CleanErrorSilencer(this));
  }

  /**
   * Counts the header down from selectedSize to zero over scanDuration. A formatted size that does
   * not split into exactly a number and a unit leaves the header text unchanged for that frame.
   */
  public final void startSizeAnimation() {
    sizeAnimator = ValueAnimator.ofFloat(selectedSize, 0.0f);
    sizeAnimator.setDuration(scanDuration);
    sizeAnimator.addUpdateListener(animation -> {
      float value = (float) animation.getAnimatedValue();
      String[] formatted = SizeFormatter.formatSize((long) value).split(" ");
      if (formatted.length == 2) {
        headViewHolder.mScanSizeView.setText(formatted[0]);
        headViewHolder.mScanUnitView.setText(formatted[1]);
      }
    });
    sizeAnimator.addListener(new CleanAnimationListener(this));
    sizeAnimator.start();
  }

  /**
   * Does nothing while junkScanner reports cleaning. true comes from expandNonEmptyGroups when
   * every group is empty and only animates the header; false comes from refreshRunnable after the
   * count-down and starts the real clean.
   */
  public final void refreshJunk(boolean rescanOnly) {
    if (junkScanner.isCleaning()) return;

    if (rescanOnly) {
      statusText = getString(R.string.clean_cache_junk);
      animateScanTop();
    } else {
      submitSelectedJunk();
      JunkStat stat = new JunkStat();
      stat.setCount(0);
      stat.setSize(selectedSize);
      // The stat posted here carries count 0, while the one posted by addScannedSize at the end of
      // the scan carries count 1.
      EventBusUtils.getEventBus().post(stat);
      statusText = getString(R.string.clean_format_size, SizeFormatter.formatSize(selectedSize));
    }
  }

  /**
   * Replaces selectedSize with junkScanner.sumSize over all groups, so an incremental change made
   * just before is overwritten by this sum. The clean button is enabled only while the sum is
   * above zero.
   */
  public final void updateSelectedSize(boolean updateUI) {
    selectedSize = junkScanner.sumSize(junkTypes);
    if (updateUI) {
      setSizeTexts(headViewHolder.mScanSizeView, headViewHolder.mScanUnitView, selectedSize);
    }
    if (mCleanButton != null) {
      mCleanButton.setEnabled(selectedSize > 0);
    }
  }

  /**
   * Every item is kept in boostItems, but only those returned by BoostItemFilter.filterUserItems,
   * minus type 3, become checked BaseJunk entries in group 1. The size passed on is the running
   * totalSize, not just this call's sum.
   */
  public void onBoostItemsLoaded(List<BoostItem> items) {
    boostItems.clear();
    boostItems.addAll(items);
    List<BaseJunk> junkList = new ArrayList<>();
    for (BoostItem item : BoostItemFilter.filterUserItems(items)) {
      if (item.getType() == 3) continue;
      BaseJunk junk = new BaseJunk();
      junk.setPackageName(item.getPackageName());
      junk.setName(item.getName());
      junk.setSize(item.getSize());
      junk.setChecked(true);
      totalSize += item.getSize();
      junkList.add(junk);
    }
    onGroup1JunkFound(junkList, totalSize);
  }

  public void onCacheJunkFound(List<BaseJunk> items, long size) {
    if (junkScanner.isCleaning()) return;
    // Group 5 gets the size returned by junkScanner.addJunks rather than the size passed in.
    long added = junkScanner.addJunks(items);
    onGroup5JunkFound(items, added);
  }

  public void onFilteredJunkFound(List<BaseJunk> items, long size) {
    if (junkScanner.isCleaning()) return;
    onGroup3JunkFound(items, size);
  }

  public void onGroup2JunkFound(List<BaseJunk> items, long size) {
    if (junkScanner.isCleaning()) return;
    onGroup4JunkFound(items, size);
  }

  public void onIgnoredJunkFound(List<BaseJunk> items, long size) {
    if (junkScanner.isCleaning()) return;
    onJunkFoundEmpty(items, size);
  }

  public void onJunkFoundEmpty(List<BaseJunk> items, long size) {
  }

  public void onGroup5JunkFound(List<BaseJunk> items, long size) {
    // A group is filled at most once: a repeat call, or a list too short to hold index 5, only
    // marks it done and adds 0. That keeps allGroupsLoaded able to become true without changing
    // the size.
    if (group5Done || junkTypes.size() <= 5) {
      group5Done = true;
      addScannedSize(0L);
      return;
    }
    JunkType junkType = junkTypes.get(5);
    if (junkType != null) {
      junkType.setSize(size);
      junkType.setJunks(items);
      junkType.setScanFinished(true);
    }
    // The same pattern holds for groups 3 and 4 below: store the size and items, mark the group
    // finished, refresh the list, then add the size.
    expandableAdapter.notifyDataSetChanged();
    group5Done = true;
    addScannedSize(size);
  }

  public void onGroup3JunkFound(List<BaseJunk> items, long size) {
    if (group3Done || junkTypes.size() <= 3) {
      group3Done = true;
      addScannedSize(0L);
      return;
    }
    JunkType junkType = junkTypes.get(3);
    if (junkType != null) {
      junkType.setSize(size);
      junkType.setJunks(items);
      junkType.setScanFinished(true);
    }
    expandableAdapter.notifyDataSetChanged();
    group3Done = true;
    addScannedSize(size);
  }

  public void onGroup4JunkFound(List<BaseJunk> items, long size) {
    if (group4Done || junkTypes.size() <= 4) {
      group4Done = true;
      addScannedSize(0L);
      return;
    }
    JunkType junkType = junkTypes.get(4);
    if (junkType != null) {
      junkType.setSize(size);
      junkType.setJunks(items);
      junkType.setScanFinished(true);
    }
    expandableAdapter.notifyDataSetChanged();
    group4Done = true;
    addScannedSize(size);
  }

  public final void onGroup1JunkFound(List<BaseJunk> items, long size) {
    if (junkTypes.size() <= 1) {
      group1Done = true;
      addScannedSize(0L);
      return;
    }
    JunkType junkType = junkTypes.get(1);
    if (junkType != null) {
      junkType.setSize(size);
      junkType.setJunks(items);
      junkType.setScanFinished(true);
    }
    if (expandableAdapter != null) {
      expandableAdapter.notifyDataSetChanged();
    }
    group1Done = true;
    addScannedSize(size);
  }

  /**
   * Example: groups 1, 3, 4 and 5 report 100, 0, 50 and 200 bytes, so selectedSize becomes 350.
   * Only the last report posts a JunkStat with count 1 and calls animateTo; the earlier ones call
   * restartTo.
   */
  public final void addScannedSize(long size) {
    selectedSize += size;
    if (allGroupsLoaded()) {
      JunkStat stat = new JunkStat();
      stat.setSize(selectedSize);
      stat.setCount(1);
      EventBusUtils.post(stat);
      scanProgress.animateTo(selectedSize);
    } else {
      scanProgress.restartTo(selectedSize);
    }
    // showCleanButton returns at once until all four tracked groups are done.
    showCleanButton();
  }

  /**
   * The formatted size is split on a space. For "12.5 MB" the views get "12.5" and "MB", and the
   * button and path line get "12.5MB" with no space. Any other shape goes whole into sizeView, and
   * unitView keeps its old text.
   */
  public final void setSizeTexts(TextView sizeView, TextView unitView, long size) {
    String[] formatted = SizeFormatter.formatSize(size).split(" ");
    if (formatted.length == 2) {
      String numberText = formatted[0];
      String unitText = formatted[1];
      sizeView.setText(numberText);
      unitView.setText(unitText);
      // The button and path texts change only while mCleanButton is bound.
      if (mCleanButton != null) {
        mCleanButton.setText(ResourceUtils.getFormattedString(R.string.clean_btn_text, new Object[] { numberText + unitText }));
        headViewHolder.mShowCurrentPath.setText(getResources().getString(R.string.selected_junk_size, numberText + unitText));
      }
    } else {
      sizeView.setText(SizeFormatter.formatSize(size));
      if (mCleanButton != null) {
        mCleanButton.setText(ResourceUtils.getFormattedString(R.string.clean_btn_text, new Object[] { SizeFormatter.formatSize(size) }));
        headViewHolder.mShowCurrentPath.setText(getResources().getString(R.string.selected_junk_size, SizeFormatter.formatSize(size)));
      }
    }
  }

  /**
   * The header inflated in onCreate is not part of the activity layout, so these views are bound
   * separately through the generated _ViewBinding class.
   */
  public static class HeadViewHolder {
    @BindView(R.id.common_collapsing_size_textview) public TextView mScanSizeView;
    @BindView(R.id.common_collapsing_unit_textview) public TextView mScanUnitView;
    @BindView(R.id.clean_scan_top_layout) public LinearLayout mScanTopView;
    @BindView(R.id.clean_header_show_path) public TextView mShowCurrentPath;

    public HeadViewHolder(View root) {
      ButterKnife.bind(this, root);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The header must exist before initJunkScan, because both the skip path (finishWithAdOrEnd)
    // and initExpandableList use headerView.
    headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.clean_header, null);
    headViewHolder = new HeadViewHolder(headerView);
    headerView.setClickable(false);
    initBoostAdapter();
    setupToolbar();
    // The interstitial starts loading before initJunkScan, so the skip path can show it if it is
    // already loaded.
    loadInterstitialAd();
    initJunkScan();
  }

  public final void initExpandableList() {
    WeakReference<Context> weakRef = new WeakReference<>(this);
    expandableAdapter = new JunkExpandableAdapter(weakRef.get(), junkTypes, mRecyclerView);
    addHeaderView();
    // Each check moves selectedSize by the item's size, but updateSelectedSize then replaces it
    // with the sum over all groups, so that sum decides the final value.
    expandableAdapter.setGroupCheckListener((size, checked) -> {
      if (!checked) {
        selectedSize -= size;
      } else {
        selectedSize += size;
      }
      updateSelectedSize(true);
    });
    expandableAdapter.setChildCheckListener((size, checked) -> {
      if (!checked) {
        selectedSize -= size;
      } else {
        selectedSize += size;
      }
      updateSelectedSize(true);
    });
    mRecyclerView.setAdapter(expandableAdapter);
    // Always returns true, which suppresses the list's default handling. A group with no items
    // never expands or collapses.
    mRecyclerView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
      if (junkTypes.size() > groupPosition) {
        List<BaseJunk> items = junkTypes.get(groupPosition).getJunks();
        if (!items.isEmpty()) {
          if (parent.isGroupExpanded(groupPosition)) {
            parent.collapseGroup(groupPosition);
          } else {
            parent.expandGroup(groupPosition);
          }
        }
      }
      return true;
    });
    mRecyclerView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
      if (groupPosition != 0 && groupPosition != 1) {
        BaseJunk junk = junkTypes.get(groupPosition).getJunks().get(childPosition);
        return false;
      }
      return false;
    });
    View firstItemView = getLayoutInflater().inflate(R.layout.clean_first_item, mRecyclerView, false);
    // The float title is a separate clean_first_item view that expandableAdapter.bindFloatTitle
    // fills for the group at the top.
    mRecyclerView.setFloatTitleView(firstItemView, (parent, groupPosition, expanded) -> {
      expandableAdapter.bindFloatTitle(parent, groupPosition);
    });
  }

  public final void addHeaderView() {
    expandableAdapter.addHeaderView(headerView);
  }

  @OnClick(R.id.clean_scan_clean_btn)
  public void onCleanClick() {
    loadNativeAd();
    StatEvents.trackEventWithContext(this, "Junk_Fix_click");
    DebugLog.log("Junk_Fix_click");
    // Places the clean list just below the header's bottom edge, using 0 when the header has
    // scrolled above the top.
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mCleanRecyclerView.getLayoutParams();
    int spacing = headerView.getHeight() + headerView.getTop();
    params.topMargin = spacing >= 0 ? spacing : 0;
    if (mCleanBtnWrapper != null) {
      mCleanBtnWrapper.setVisibility(View.GONE);
    }
    // Only checked items are listed, in group order; junkAdapter uses this same list.
    selectedItems = collectJunkItems();
    mCleanRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mCleanRecyclerView.setItemAnimator(new ResultItemAnimator());
    junkAdapter = new CleanSecondAdapter(selectedItems);
    mCleanRecyclerView.addItemDecoration(new CleanItemDecoration(0, 0, 0, DensityUtils.dpToPx(10.0F, this)));
    mCleanRecyclerView.setAdapter(junkAdapter);
    if (mCleanRecyclerView != null) {
      mCleanRecyclerView.setVisibility(View.VISIBLE);
    }
    startScanTimer();
    // scanDuration must be set here, before refreshRunnable is posted and before
    // startSizeAnimation reads it as its duration.
    scanDuration = computeAnimationDelay();
    mCleanRecyclerView.postDelayed(refreshRunnable, scanDuration);
    startSizeAnimation();
    // The bytes of the listed items are added to the lifetime clean total kept in PrefsHelper.
    long totalBytes = 0;
    for (JunkItem item : selectedItems) {
      totalBytes += item.getSize();
    }
    PrefsHelper.setCleanSizeCount(getApplicationContext(),
        PrefsHelper.getCleanSizeCount(getApplicationContext()) + totalBytes);
    junkScanner.setProgress(selectedSize);
    junkScanner.setTotalSize(selectedSize);
  }

  /**
   * 0 items give 400 ms, 2 give 1200 ms and 3 give 1600 ms; four or more are capped at 1900 ms.
   */
  public final long computeAnimationDelay() {
    return selectedItems.size() <= 3 ? (selectedItems.size() + 1) * 400 : 1900;
  }

  /**
   * Each checked item becomes a JunkItem whose level is its group index. Each group's list must be
   * non-null, because isEmpty is called on it.
   */
  public final List<JunkItem> collectJunkItems() {
    List<JunkItem> result = new ArrayList<>();
    for (int i = 0; i < junkTypes.size(); i++) {
      JunkType type = junkTypes.get(i);
      List<BaseJunk> items = type.getJunks();
      if (items.isEmpty()) continue;
      for (BaseJunk junk : items) {
        if (!junk.isChecked()) continue;
        JunkItem junkItem = new JunkItem();
        junkItem.setLevel(i);
        junkItem.setSize(junk.getSize());
        junkItem.setPackageName(junk.getPackageName());
        junkItem.setIcon(junk.getIcon());
        junkItem.setPath(junk.getPath());
        junkItem.setLabel(junk.getName());
        result.add(junkItem);
      }
    }
    return result;
  }

  public final void showEndPage() {
    DebugLog.log("Junk_End");
    if (mEndLayout != null) {
      mEndLayout.setVisibility(View.VISIBLE);
    }
    // An existing fragment is reused as it is; only a new one gets the ad, the texts and the
    // stored size total.
    endFragment = (EndFragment) getSupportFragmentManager().findFragmentById(R.id.end_fragment);
    if (endFragment == null) {
      endFragment = EndFragment.newInstance();
      endFragment.setAdHelper(nativeAd);
      String formattedSize = SizeFormatter.formatSize(selectedSize);
      // This code reads the formatted size as exactly two parts, number and unit. "512 MB" adds
      // 512 / 1024 = 0.5 to the junk clean total, "1.2 GB" adds 1.2, and any other unit adds
      // nothing.
      String[] parts = formattedSize.split(" ");
      endFragment.setHtmlText(String.format(getResources().getString(R.string.xx_cleande), parts[0], parts[1]));
      endFragment.setSizeText(String.format(parts[0]));
      if (parts[1].equals("MB")) {
        float value = Float.parseFloat(parts[0]) / 1024.0f;
        PrefsHelper.setJunkRamClean(this, PrefsHelper.getJunkRamClean(this) + value);
      }
      if (parts[1].equals("GB")) {
        float value = Float.parseFloat(parts[0]);
        PrefsHelper.setJunkRamClean(this, PrefsHelper.getJunkRamClean(this) + value);
      }
      AppIntentUtils.replaceFragmentSafely(getSupportFragmentManager(), endFragment, R.id.end_fragment);
    }
    // This timestamp is what initJunkScan checks on the next visit, and it is written even when
    // the fragment is reused.
    PrefsHelper.setStartCleanTime(this, System.currentTimeMillis());
  }

  @Override public int getLayoutId() {
    return R.layout.clean_acitivty;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The first home press shows a loaded interstitial and sets showEndAfterAd to false; a later
      // press, or one with no loaded ad, finishes the activity.
      if (!adShown && interstitialAd != null && interstitialAd.isLoaded()) {
        interstitialAd.showAd(null);
        adShown = true;
        showEndAfterAd = false;
        return true;
      }
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public boolean shouldInterceptBack() {
    // This check does not look at adShown, so it shows the interstitial whenever one is loaded.
    if (interstitialAd != null && interstitialAd.isLoaded()) {
      interstitialAd.showAd(null);
      return true;
    }
    return false;
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Same rule as the home button: one interstitial per screen; after that, or with no loaded ad,
    // back is handled normally.
    if (keyCode == KeyEvent.KEYCODE_BACK && !adShown && interstitialAd != null
        && interstitialAd.isLoaded()) {
      interstitialAd.showAd(null);
      adShown = true;
      showEndAfterAd = false;
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public void onDestroy() {
    if (interstitialAd != null) {
      interstitialAd.destroy();
      interstitialAd = null;
    }
    if (nativeAd != null) {
      nativeAd.destroy();
      nativeAd = null;
    }
    if (extraAd != null) {
      extraAd.destroy();
      extraAd = null;
    }
    // The ads are destroyed first, then the progress loop, the path timer and the service
    // connection are stopped.
    scanProgress.stop();
    super.onDestroy();
    cancelPathTimer();
    if (junkScanner != null) {
      junkScanner.setScanning(true);
    }
    expandableAdapter = null;
    if (cleanService != null) {
      cleanService.onDestroy();
      cleanService.setDestroyListener(null);
      unbindService(serviceConnection);
    }
    if (scanProgress != null) {
      scanProgress.stop();
    }
    if (countDisposable != null) {
      countDisposable.dispose();
    }
    if (mCleanRecyclerView != null) {
      // Removing the posted runnables stops animateItems or refreshJunk from running after the
      // activity is gone.
      mCleanRecyclerView.removeCallbacks(animateItemsRunnable);
      mCleanRecyclerView.removeCallbacks(refreshRunnable);
    }
    if (sizeAnimator != null && sizeAnimator.isRunning()) {
      // Listeners are removed before end(), because end() jumps to the final value and would
      // otherwise call the update and end listeners on the destroyed activity.
      sizeAnimator.removeAllUpdateListeners();
      sizeAnimator.removeAllListeners();
      sizeAnimator.end();
      sizeAnimator = null;
    }
    if (heightAnimator != null && heightAnimator.isRunning()) {
      heightAnimator.removeAllUpdateListeners();
      heightAnimator.removeAllListeners();
      heightAnimator.end();
      heightAnimator = null;
    }
    if (animatorSet != null && animatorSet.isRunning()) {
      animatorSet.end();
    }
  }

  public final void cancelPathTimer() {
    if (pathDisposable != null && !pathDisposable.isDisposed()) {
      pathDisposable.dispose();
    }
  }

  /**
   * Groups of type 0 and 1 are left out. startCleanService needs a non-null cleanService, which
   * exists only after setCleanService has run.
   */
  public final void submitSelectedJunk() {
    List<JunkType> selectedTypes = new ArrayList<>();
    for (JunkType type : junkTypes) {
      if (type.getType() != 0 && type.getType() != 1) {
        selectedTypes.add(type);
      }
    }
    JunkResult result = new JunkResult();
    result.setJunkTypes(selectedTypes);
    result.setBoostItems(boostItems);
    startCleanService(cleanService, selectedTypes);
    junkScanner.selectBoostItems(boostItems);
    junkScanner.hideProgress();
    // showScanning is called only when no group holds an unchecked item.
    if (allJunkSelected()) {
      junkScanner.showScanning();
    }
  }

  /**
   * If every group is empty the header grows instead of expanding anything. Otherwise, when more
   * than one group has items, group 3 is expanded if it does, else group 1. With a single such
   * group, or none, nothing expands. Any exception is printed and ignored.
   */
  public final void expandNonEmptyGroups() {
    try {
      boolean allEmpty = true;
      for (JunkType type : junkTypes) {
        if (type.getJunks().size() > 0) {
          allEmpty = false;
          break;
        }
      }
      if (allEmpty) {
        refreshJunk(true);
        return;
      }
      int count = 0;
      for (boolean selected : groupSelected) {
        if (selected) count++;
      }
      if (count == 1) return;
      if (groupSelected[3]) {
        mRecyclerView.expandGroup(3);
      } else if (groupSelected[1]) {
        mRecyclerView.expandGroup(1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Runs fully only once all four tracked groups are done. groupSelected has six slots, one per
   * group in junkTypes order.
   */
  public final void showCleanButton() {
    if (!allGroupsLoaded()) return;
    int i = 0;
    for (JunkType type : junkTypes) {
      groupSelected[i++] = type.isChecked() && type.getJunks().size() > 0;
    }
    expandNonEmptyGroups();
    cancelPathTimer();
    if (mCleanBtnWrapper != null) {
      mCleanBtnWrapper.setVisibility(View.VISIBLE);
    }
    // Slides the button wrapper up from 52 dp below its resting place, decelerating over 300 ms.
    ObjectAnimator animator = ObjectAnimator.ofFloat(mCleanBtnWrapper, "translationY",
        new float[] { (float) DensityUtils.dpToPx(52.0F, this), 0.0f });
    animator.setDuration(300);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.start();
    updateSelectedSize(true);
    // The raw cast works because initJunkScan builds junkTypes as an ArrayList.
    JunkTypeHolder.getInstance().setJunkTypes((ArrayList) junkTypes);
  }

  /**
   * Only the latest path is kept. A 200 ms timer starts only when none is running and stops itself
   * after more than 1500 ticks, which is about 300 seconds.
   */
  public void updatePath(String path) {
    currentPath = path;
    if (pathDisposable == null || pathDisposable.isDisposed()) {
      pathDisposable = Flowable.interval(0L, 200L, TimeUnit.MILLISECONDS)
          .onBackpressureDrop()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(aLong -> {
            if (currentPath != null) {
              if (currentPath.length() > 20) {
                String shortened = currentPath.substring(20);
              } else {
                String shortened = currentPath;
              }
            }
            pathTickCounter++;
            if (pathTickCounter > 1500) {
              if (pathDisposable != null && !pathDisposable.isDisposed()) {
                pathDisposable.dispose();
              }
            }
          }, new CleanErrorSilencerB(this));
    }
  }


  public void startCleanService(CleanService service, List<JunkType> types) {
    List<JunkCategory> junkCategories = new ArrayList<>();
    for (JunkType type : types) {
      // Types 0 and 1 are dropped again here; each remaining JunkType is passed to the service as
      // a JunkCategory.
      if (type.getType() == 0 || type.getType() == 1) continue;
      junkCategories.add(type);
    }
    service.startCacheClean(junkCategories, serviceCallback);
  }

  /**
   * Adds size to the scanned size of the junk type at index, on the main thread.
   */
  public void postSizeUpdate(int index, long size) {
    // Emitting a single item moves the JunkSizeUpdater call onto the main thread, so callers on
    // other threads can use this method.
    Flowable.just("")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new JunkSizeUpdater(this, index, size));
  }

  public ResultViewModel getBoostAdapter() {
    return boostAdapter;
  }

  /**
   * Static accessors for the listener classes of app.clean.ui.listener.
   */
  public static void animateScanTopOf(CleanActivity activity) {
    activity.animateScanTop();
  }

  public static void cancelPathTimerOf(CleanActivity activity) {
    activity.cancelPathTimer();
  }

  public static void updateSizeViewsOf(CleanActivity activity, TextView sizeView, TextView unitView, long size) {
    activity.setSizeTexts(sizeView, unitView, size);
  }

  public static void showEndPageOf(CleanActivity activity) {
    activity.showEndPage();
  }

  /**
   * Returns showEndAfterAd, which finishWithAdOrEnd sets to true and the back and home handlers
   * set to false when they show the ad.
   */
  public static boolean isResultShown(CleanActivity activity) {
    return activity.showEndAfterAd;
  }

  public static void setAdShown(CleanActivity activity, boolean shown) {
    activity.adShown = shown;
  }

  public static CleanService getCleanService(CleanActivity activity) {
    return activity.cleanService;
  }

  /**
   * The only place in this file that assigns cleanService; submitSelectedJunk and onDestroy both
   * depend on it.
   */
  public static void setCleanService(CleanActivity activity, CleanService service) {
    activity.cleanService = service;
  }

  public static List<JunkType> getJunkTypes(CleanActivity activity) {
    return activity.junkTypes;
  }

  public static JunkExpandableAdapter getExpandableAdapter(CleanActivity activity) {
    return activity.expandableAdapter;
  }

  public static ScanContract.ScanListener getJunkSelectListener(CleanActivity activity) {
    return activity.junkSelectListener;
  }

  public static ScanContract.ScanCallback getChildListener(CleanActivity activity) {
    return activity.childListener;
  }

  public static ScanContract.ProgressListener getGroupListener(CleanActivity activity) {
    return activity.groupListener;
  }
}
