/*
 * Runs the home screen. It binds the views, picks a status theme and hint labels, shows the
 * locked-app count, and sends taps on tiles, drawer entries and the scan circle to feature
 * screens. Most of these taps also store "1" under a function_* key in SharedStore. A native ad is
 * built in loadInterstitialAd once a String EventBus event has set adReady. The wave area and the
 * ad container swap places through paired Y-axis rotation animators, and their listeners get this
 * activity and reach its state through the static accessors. When back is pressed with the drawer
 * closed, showExitDialog offers the first function_* key still at "0" before leaving; once none is
 * left, it resets the states and finishes.
 */
package com.free.security.cleaner.antivirus.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.R2;
import com.free.security.cleaner.antivirus.customview.WaveView;
import com.google.android.material.navigation.NavigationView;
import com.module.applockmodule.mvp.bean.CommLockInfo;
import com.module.applockmodule.ui.main.AppLockActivity;
import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.applockmodule.ui.main.SettingActivity;
import com.module.browsermodule.ui.main.BrowserSafeActivity;
import com.module.clean.ui.main.CleanActivity;
import com.module.cpu.ui.main.CpuScanActivity;
import com.module.alvivel.ui.main.AlviVelActivity;
import com.module.notifymodule.ui.setting.NotifySettingActivity;
import com.module.wifi.ui.WifiScanActivity;
import com.briveto.base.ui.base.BaseViewActivity;
import com.briveto.batterymodule.BatteryScanActivity;
import com.briveto.photomodule.PrivacyAlbumActivity;
import com.briveto.virusmodule.VirusScanActivity;

import app.applock.AppLockAdapter;
import app.ads.trigger.AdLoader2;
import app.home.main.page.core.listener.AdRotateInListener;
import app.ui.listener.AdFadeListener;
import app.ui.listener.AdLoadCallback;
import app.ui.listener.ExitDialogListener;
import app.ui.listener.LockListPresenter;
import app.ui.listener.LockListView;
import app.ui.listener.MainDialogListener;
import app.ui.listener.MainDrawerListener;
import app.ui.listener.WaveAnimListener;
import app.camera.DateUtils;
import app.browser.util.AnimationUtils2;
import app.boost.BitUtils;
import wifi.network.WifiInfoHelper;
import app.util.AppIntentUtils;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.SharedStore;
import app.util.StatusBarUtils;
import app.util.WeakHandler;
import app.core.AppUtilsKt;
import app.util.DeviceUtils;
import app.logging.AppLogger;
import app.sdk.DialogState;
import app.sdk.EventTags;
import app.util2.AdLayoutFactory;
import app.util2.DebugLog;
import app.util2.FormatUtils;
import app.util2.PageJumper;
import app.util2.PermissionChecker;
import app.util2.PrefsHelper;
import app.util2.StatEvents;
import e.n.e.k.dialog.DialogBuilder;
import e.n.e.k.dialog.DialogFactory;
import e.n.e.k.dialog.DialogUtils;
import ads.listener.AdAdapter;
import ad.mediation.NativeAdFactory;
import privacy.util.HighlightUtils;
import app.lib.base.lock.mvp.event.PassChangeEvent;
import app.lib.base.lock.mvp.event.PassSetEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseViewActivity<LockListPresenter> implements LockListView {
    /**
     * Static, so it is shared by every instance; initView overwrites it from DeviceUtils each time
     * an instance is set up.
     */
    public static int screenWidth;
    @BindView(R2.id.wave_view)
    public WaveView waveView;
    @BindView(R2.id.ad_container)
    public ViewGroup adContainer;
    @BindView(R2.id.wave_layout)
    public ViewGroup mWaveLayout;
    @BindView(R2.id.main_lock_img)
    public ImageView mMainLockImg;
    @BindView(R2.id.main_toolbar)
    public Toolbar appMainToolbar;
    @BindView(R2.id.navigation)
    public NavigationView mNavigation;
    @BindView(R2.id.drawerlayout)
    public DrawerLayout mDrawerLayout;
    @BindView(R2.id.app_content_layout)
    public ConstraintLayout mAppContentLayout;
    @BindView(R2.id.btn_close_ad)
    public ImageView btnCloseAd;
    @BindView(R2.id.scan_tip_tv)
    public TextView mScanTipTv;
    @BindView(R2.id.head_circle_img)
    public ImageView mHeadCircleImg;
    @BindView(R2.id.tv_hint_clean)
    public TextView mHintCleanTv;
    @BindView(R2.id.tv_hint_battery)
    public TextView mHintBatteryTv;
    @BindView(R2.id.tv_hint_booster)
    public TextView mHintBoosterTv;
    @BindView(R2.id.main_apps_recycler)
    public RecyclerView mAppMainAppRecycler;
    @BindView(R2.id.choose_apps_tv)
    public TextView mChooseAppsTv;
    @BindView(R2.id.choose_apps_img)
    public ImageView mChooseAppsImg;
    @BindView(R2.id.center_card)
    public CardView mCenterCard;
    @BindView(R2.id.apps_app_size_tv)
    public TextView appAppsLockSizeTv;
    @BindView(R2.id.main_app_size_tv)
    public TextView appMainAppSizeTv;
    @BindView(R2.id.more_img)
    public ImageView mAppMoreImg;
    @BindView(R2.id.img_hint_virus)
    public ImageView imgHintVirus;
    public AppLockAdapter appAdapter;
    /**
     * Assigned to this activity at the start of initView, before setupToolbar reads prefs through
     * it.
     */
    public Context context;
    public ActionBarDrawerToggle drawerToggle;
    public String pendingStatus = "0";
    /**
     * The three *HintShown flags work alike: true means the label's text is still to be written
     * the next time it becomes visible; updateHintVisibility clears the flag after writing and
     * sets it again when the label is hidden.
     */
    public boolean boosterHintShown = true;
    /**
     * Read from the "isFirstOpenMain" pref in initView; it keeps that value for the life of this
     * instance even after the pref is written false.
     */
    public boolean isFirstOpen = false;
    public boolean cleanHintShown = true;
    public boolean batteryHintShown = true;
    /**
     * exitFunctionKey, exitDialogMessage and exitDialogIcon are filled by showExitDialog and read
     * later, when the deferred dialog lambda runs, and by listeners through getExitFunctionKey.
     */
    public String exitFunctionKey = null;
    public String exitDialogMessage = null;
    public int exitDialogIcon = 0;
    /**
     * Mirrors the count last passed to setLockedCount; onUpdateAppInfo adds one to it for each
     * "updateAppInfo1" event.
     */
    public int selectedAppCount = 0;
    public AdAdapter interstitialAd;
    /**
     * True from the moment loadInterstitialAd creates an ad; while it is true, further
     * loadInterstitialAd calls return at once. setAdLoading lets outside listeners change it.
     */
    public boolean adLoading = false;
    /**
     * Set by Event on the ad events and cleared by closeAd; loadInterstitialAd does nothing while
     * it is false.
     */
    public boolean adReady = false;

    /**
     * Only read and written through the static getLastTimestamp and setLastTimestamp.
     */
    public long lastTimestamp = 0L;
    /**
     * When true and the current ad has loaded, the next loadInterstitialAd shows that ad instead
     * of replacing it.
     */
    public boolean adPending = false;
    public ObjectAnimator waveRotateInAnimator;
    public ObjectAnimator waveRotateOutAnimator;
    public ObjectAnimator adRotateInAnimator;
    public ObjectAnimator adRotateOutAnimator;
    /**
     * Built lazily by showFirstOpenDialog and reused on later calls.
     */
    public AlertDialog firstOpenDialog = null;

    // 供外部监听器访问的静态方法
    public static Context getContext(MainActivity activity) {
        return activity.context;
    }

    public static ActionBarDrawerToggle getDrawerToggle(MainActivity activity) {
        return activity.drawerToggle;
    }

    public static AdAdapter getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static String getExitFunctionKey(MainActivity activity) {
        return activity.exitFunctionKey;
    }

    public static ObjectAnimator getAdRotateInAnimator(MainActivity activity) {
        return activity.adRotateInAnimator;
    }

    public static WeakHandler getWeakHandler(MainActivity activity) {
        return activity.weakHandler;
    }

    public static long getLastTimestamp(MainActivity activity) {
        return activity.lastTimestamp;
    }

    public static void loadInterstitialAd(MainActivity activity) {
        activity.loadInterstitialAd();
    }

    public static ObjectAnimator getWaveRotateInAnimator(MainActivity activity) {
        return activity.waveRotateInAnimator;
    }

    public static void playWaveOut(MainActivity activity) {
        activity.playWaveOut();
    }

    public static void openFunction(MainActivity activity, String functionKey, Context context) {
        activity.openFunction(functionKey, context);
    }

    /**
     * Each static setter stores the value and returns it unchanged, so a caller can assign and use
     * the value in one expression.
     */
    public static boolean setAdPending(MainActivity activity, boolean pending) {
        activity.adPending = pending;
        return pending;
    }

    public static long setLastTimestamp(MainActivity activity, long timestamp) {
        activity.lastTimestamp = timestamp;
        return timestamp;
    }

    public static boolean setAdLoading(MainActivity activity, boolean loading) {
        activity.adLoading = loading;
        return loading;
    }

    /**
     * Each of the three hint labels is shown when BitUtils.isBitSet returns true for its stored
     * time with 4. Its text is written only on the first visible pass; for example, a clean label
     * that stays visible across two onResume calls gets setText once. When a label is hidden, its
     * flag is rearmed.
     */
    public final void updateHintVisibility() {
        if (BitUtils.isBitSet(PrefsHelper.getStartCleanTime(this), 4)) {
            mHintCleanTv.setVisibility(View.VISIBLE);
            if (cleanHintShown) {
                mHintCleanTv.setText(FormatUtils.formatMemory(500, 2049));
                cleanHintShown = false;
            }
        } else {
            mHintCleanTv.setVisibility(View.GONE);
            cleanHintShown = true;
        }

        // Chooses the theme: both checks true give "0", only the first gives "1", and a false
        // first check gives "2".
        if (BitUtils.isBitSet(PrefsHelper.getCloudScanTime(this), 4)) {
            if (BitUtils.isBitSet(PrefsHelper.getCloudScanTime(this), 24)) {
                applyThemeByState("0");
                Log.e("首次进入", "===超过24小时===" + isFirstOpen);
            } else {
                applyThemeByState("1");
                Log.e("首次进入", "====超过4小时===" + isFirstOpen);
            }
        } else {
            Log.e("首次进入", "====没有超过24小时===" + isFirstOpen);
            applyThemeByState("2");
        }

        if (BitUtils.isBitSet(PrefsHelper.getStartBatterTime(this), 4)) {
            mHintBatteryTv.setVisibility(View.VISIBLE);
            if (batteryHintShown) {
                mHintBatteryTv.setText(FormatUtils.formatDuration(30, 0x79));
                batteryHintShown = false;
            }
        } else {
            mHintBatteryTv.setVisibility(View.GONE);
            batteryHintShown = true;
        }

        if (BitUtils.isBitSet(PrefsHelper.getStartMemoryTime(this), 4)) {
            mHintBoosterTv.setVisibility(View.VISIBLE);
            if (boosterHintShown) {
                mHintBoosterTv.setText(FormatUtils.formatPercent(12, 0x15));
                boosterHintShown = false;
            }
        } else {
            mHintBoosterTv.setVisibility(View.GONE);
            boosterHintShown = true;
        }
    }


    /**
     * The out animators turn a view from 0 to 90 degrees, so it ends edge-on. The in animators
     * turn from -90 to 0, so the view arrives from the other edge. All four take 400 as their last
     * argument.
     */
    public final void initRotateAnimators() {
        waveRotateOutAnimator = AnimationUtils2.rotateY(mWaveLayout, 0f, 90f, 0, 400);
        waveRotateInAnimator = AnimationUtils2.rotateY(mWaveLayout, -90f, 0f, 0, 400);
        adRotateOutAnimator = AnimationUtils2.rotateY(adContainer, 0f, 90f, 0, 400);
        adRotateInAnimator = AnimationUtils2.rotateY(adContainer, -90f, 0f, 0, 400);
        // Only three of the four animators get a listener. Each listener receives this activity
        // and reaches its fields through the static accessors.
        adRotateInAnimator.addListener(new AdRotateInListener(this));
        waveRotateOutAnimator.addListener(new WaveAnimListener(this));
        adRotateOutAnimator.addListener(new AdFadeListener(this));
        // The animators are also added to the inherited animators list.
        animators.add(waveRotateOutAnimator);
        animators.add(waveRotateInAnimator);
        animators.add(adRotateOutAnimator);
        animators.add(adRotateInAnimator);
    }


    /**
     * 初始化 toolbar 与侧滑菜单开关
     */
    public final void setupToolbar() {
        setSupportActionBar(appMainToolbar);
        // The title is built by nesting two highlightText calls: the inner one styles the app name
        // with "X", and the outer one adds the super_security string in a smaller,
        // semi-transparent white.
        CharSequence xvpnText = HighlightUtils.highlightText(HighlightUtils.highlightText(getString(R.string.app_name), "X", DensityUtils.dpToPx(24, this), Color.parseColor("#FFFFFF"), Color.WHITE, 18), getString(R.string.super_security), DensityUtils.dpToPx(18, this), Color.parseColor("#CCFFFFFF"), 2, 18);

        drawerToggle = new ActionBarDrawerToggle(this, this.mDrawerLayout, this.appMainToolbar, R.string.title_drawer_open, R.string.title_drawer_close);
        mDrawerLayout.addDrawerListener(this.drawerToggle);
        drawerToggle.syncState();
        // With the drawer indicator off, the toolbar shows the custom home icon set on the next
        // line, and the navigation click listener below takes over opening the drawer.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setHomeAsUpIndicator(R.mipmap.ic_web_toolbar_ef);

        String currentTime = PrefsHelper.getCurrentTime(context);
        String formatDate = DateUtils.formatDate(System.currentTimeMillis());
        // When the stored current-time string differs from today's formatted date, the _ev icon
        // replaces the _ef one; onResume repeats this check.
        if (!currentTime.equals(formatDate)) {
            drawerToggle.setHomeAsUpIndicator(R.mipmap.ic_web_toolbar_ev);
        }

        drawerToggle.setToolbarNavigationClickListener(view -> mDrawerLayout.openDrawer(GravityCompat.START));
        appMainToolbar.setTitleTextColor(Color.WHITE);
        appMainToolbar.setTitle(xvpnText);
        // Second drawer listener, added after the toggle, so both receive drawer events.
        mDrawerLayout.addDrawerListener(new MainDrawerListener(this));
    }

    public final void loadInterstitialAd() {
        // Returns at once unless an ad event has marked the ad ready and no load is in flight.
        if (!this.adReady || this.adLoading)
            return;

        // A pending ad that has already loaded is shown in the container and the wave is turned
        // away, with no new ad created. A pending ad that has not loaded loses its pending flag
        // and is replaced below.
        if (this.adPending) {
            if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
                this.interstitialAd.showAd(this.adContainer);
                this.adPending = false;
                playWaveOut();
                return;
            }
            this.adPending = false;
        }

        if (this.interstitialAd != null) {
            // The old ad's listener is detached before destroy, and the field is nulled, so only
            // the new ad is referenced afterwards.
            this.interstitialAd.setListener(null);
            this.interstitialAd.destroy();
            this.interstitialAd = null;
        }
        this.adPending = false;
        // Builds a new native ad from the main template array and marks loading; AdLoadCallback is
        // the listener that gets its load results.
        this.interstitialAd = NativeAdFactory.create(this.context, R.array.native_template_main_top_detail);
        this.interstitialAd.setListener(new AdLoadCallback(this));
        this.interstitialAd.setConfig(AdLayoutFactory.mainNativeAdConfig());
        this.adLoading = true;
    }

    /**
     * Runs on the main thread for every String posted on the bus, as onUpdateAppInfo does too.
     * OPERATION_COMPLETED_EVENT always sets adReady. REFRESH_AD_EVENT sets it only while
     * adContainer is VISIBLE (0).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        AppLogger.debug("ads---main_收到");
        if (event.equals(EventTags.OPERATION_COMPLETED_EVENT)) {
            this.adReady = true;
        } else if (event.equals(EventTags.REFRESH_AD_EVENT) && this.adContainer.getVisibility() == 0) {
            this.adReady = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public LockListPresenter createPresenter() {
        return new LockListPresenter();
    }

    @Override
    public void initView() {
        // Must come first, because setupToolbar and later steps read prefs through context.
        this.context = this;
        setupToolbar();
        // Pads the content down by the status bar height so it sits below the bar.
        mAppContentLayout.setPadding(0, AppUtilsKt.getStatusBarHeight(this), 0, 0);
        SharedStore.getInstance(this).putBoolean2("NO_ACTIVE", false);
        // Defaults to true when the pref is absent, so only a fresh install takes the first-open
        // branch below.
        isFirstOpen = SharedStore.getInstance(this).getBoolean("isFirstOpenMain", true);
        mAppMainAppRecycler.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false));
        appAdapter = new AppLockAdapter(R.layout.item_main_apps_layout, new ArrayList<>());
        // Tapping any app icon, the choose-apps text or the centre card opens the same lock
        // screen.
        appAdapter.setOnItemClickListener((adapter, view, position) -> {
            openAppLock();
        });
        mChooseAppsTv.setOnClickListener(view -> openAppLock());
        mCenterCard.setOnClickListener(view -> openAppLock());
        waveView.setWaveStart(true);
        presenter.updateLockState();
        screenWidth = DeviceUtils.getScreenWidth(this);
        StatEvents.trackEvent2(StatEvents.eventHomePage);
        // On a first open, the "0" theme and the virus hint icon are shown, the prompt dialog
        // appears, and the pref is written false so later launches skip this branch.
        if (isFirstOpen) {
            applyThemeByState("0");
            Log.e("首次进入", "======"+isFirstOpen);
            imgHintVirus.setVisibility(View.VISIBLE);
            showFirstOpenDialog();
            SharedStore.getInstance(this).putBoolean2("isFirstOpenMain", false);
        }
        // Runs after the views are bound; playWaveOut and closeAd start these animators without a
        // null check.
        initRotateAnimators();
        btnCloseAd.setOnClickListener(view -> closeAd());
    }

    public final void showFirstOpenDialog() {
        // The first call builds the non-cancelable dialog with its custom view; later calls only
        // show it again. Neither path shows it while the activity is finishing.
        if (firstOpenDialog == null) {
            firstOpenDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                    .setCancelable(false)
                    .create();
            firstOpenDialog.setView(createFirstOpenDialogView(firstOpenDialog));
            if (!isFinishing()) {
                firstOpenDialog.show();
                // Window attributes are set after show(). The width is 83% of the screen; for
                // example, 1080 px gives (int) 896.4 = 896.
                WindowManager.LayoutParams params = firstOpenDialog.getWindow().getAttributes();
                params.width = (int) (DeviceUtils.getScreenWidth(this) * 0.83);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                firstOpenDialog.getWindow().setAttributes(params);
            }
        } else if (!isFinishing()) {
            firstOpenDialog.show();
        }
    }

    /**
     * Close just cancels the dialog. Yes marks function_viruses as used, opens the virus scan,
     * tracks the event and then cancels.
     */
    public final View createFirstOpenDialogView(AlertDialog firstOpenDialog) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_first_open_layout, null);
        View findViewById = view.findViewById(R.id.close_dialog);
        View findViewById2 = view.findViewById(R.id.txt_yes);

        findViewById.setOnClickListener(v ->
                firstOpenDialog.cancel());
        findViewById2.setOnClickListener(v -> {
            StatEvents.trackEvent2(StatEvents.eventClickPromptYes);
            SharedStore.getInstance(this).putString2("function_viruses", "1");
            PageJumper.jumpTo(this, VirusScanActivity.class);
            StatEvents.trackEventWithContext(this, StatEvents.eventHomeClickSecurity);
            firstOpenDialog.cancel();
        });

        return view;
    }

    @Override
    public void showLockedApps(List<CommLockInfo> list) {

    }

    public final void playWaveOut() {
        // The wave is turned away only when the ad has loaded and the close button is still GONE.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            if (this.btnCloseAd != null && this.btnCloseAd.getVisibility() == View.GONE)
                waveRotateOutAnimator.start();
        }
    }


    public final void closeAd() {
        // Turns the ad away and clears adReady, so onResume builds no new ad until another ad
        // event arrives.
        adRotateOutAnimator.start();
        this.adReady = false;
    }

    @OnClick({R2.id.app_item_flashlight, R2.id.app_item_booster, R2.id.app_item_box, R2.id.app_item_power})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_item_flashlight:
                openAppLock();
                break;
            case R.id.app_item_booster:
                //加速
                SharedStore.getInstance(this).putString2("function_boost", "1");
                StatEvents.trackEventWithContext(this, StatEvents.eventClickBoost);
                // Booster opens with request code 10; clean checks the permissions first and
                // otherwise requests them with code 4097.
                startActivityForResult(new Intent(this, AlviVelActivity.class), 10);
                break;
            case R.id.app_item_box: // 垃圾清理
                StatEvents.trackEventWithContext(this, StatEvents.eventHomeClickClean);
                // With the permissions granted, it marks clean as used and opens CleanActivity
                // directly. Otherwise onRequestPermissionsResult opens it once every requested
                // permission is granted.
                if (PermissionChecker.hasPermissions(this, PermissionChecker.REQUIRED_PERMISSIONS)) {
                    DebugLog.log("JunkFiles_click");
                    SharedStore.getInstance(this).putString2("function_clean", "1");
                    PageJumper.jumpTo(this, CleanActivity.class);
                } else {
                    ActivityCompat.requestPermissions(this, PermissionChecker.REQUIRED_PERMISSIONS, 4097);
                }
                break;
            case R.id.app_item_power: // 电池管理
                SharedStore.getInstance(this).putString2("function_battery", "1");
                startActivity(new Intent(this, BatteryScanActivity.class));
                StatEvents.trackEventWithContext(this, StatEvents.eventClickBattery);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        updateHintVisibility();
        // Hides the virus hint only when this instance did not start as a first open.
        if (!isFirstOpen)
            imgHintVirus.setVisibility(View.GONE);

        // The null check covers any call made before setupToolbar has created the toggle.
        if (drawerToggle != null) {
            String currentTime = PrefsHelper.getCurrentTime(context);
            String formatDate = DateUtils.formatDate(System.currentTimeMillis());
            if (!currentTime.equals(formatDate)) {
                drawerToggle.setHomeAsUpIndicator(R.mipmap.ic_web_toolbar_ev);
            }

        }
        // Tries to show or rebuild the ad on every resume; it only proceeds once an ad event has
        // set adReady.
        loadInterstitialAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared reward ad only when one exists and the rate dialog flag is set.
        if (DialogState.rewardAd != null && DialogUtils.rateShown) {
            DialogState.rewardAd.onPause();
        }
    }

    /**
     * 重置手势密码
     */
    @Subscribe
    public void startPassChange(PassChangeEvent event) {
        GestureUnlockActivity.startReset(this);
    }

    @Subscribe
    public void startPassChange(PassSetEvent event) {
        applyThemeByState("2");
    }

    /**
     * Registered without a thread mode, so EventBus runs it on the thread that posted the String.
     * "updateAppInfo" asks the presenter to refresh the lock state; "updateAppInfo1" adds one, so
     * a count of 0 becomes 1.
     */
    @Subscribe
    public void onUpdateAppInfo(String event) {
        if (event.equals("updateAppInfo")) {
            presenter.updateLockState();
        } else if (event.equals("updateAppInfo1")) {
            selectedAppCount++;
            setLockedCount(selectedAppCount);
        }
    }

    @Override
    public void setLockStatus(int geusterStatus) {

    }

    @Override
    public void setLockedCount(int count) {
        selectedAppCount = count;
        if (count == 1) {
            appMainAppSizeTv.setVisibility(View.VISIBLE);
            appMainAppSizeTv.setText(String.valueOf(count));
            mChooseAppsTv.setText(R.string.main_text);
        } else if (count > 1) {
            appMainAppSizeTv.setVisibility(View.VISIBLE);
            appMainAppSizeTv.setText(String.valueOf(count));
            mChooseAppsTv.setText(R.string.main_text2);
        } else {
            appMainAppSizeTv.setVisibility(View.GONE);
            mChooseAppsTv.setText(getResources().getString(R.string.main_apps_text));
        }
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it and logs the sidebar event.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            StatEvents.trackEventWithContext(this, StatEvents.eventHomeClickSidebar);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 侧滑菜单栏
     */
    @OnClick({R2.id.tool_security, R2.id.tool_clean, R2.id.tool_notification, R2.id.tool_setting, R2.id.tool_charging, R2.id.tool_superboot, R2.id.tool_about, R2.id.tool_web, R2.id.tool_feedback})
    public void drawerOnClick(View view) {
        // The drawer is closed before the target screen starts and again at the end.
        mDrawerLayout.closeDrawers();
        switch (view.getId()) {
            case R.id.tool_security:
                //安全浏览
                SharedStore.getInstance(this).putString2("function_battery", "1");
                StatEvents.trackEvent2(StatEvents.eventHomeClickBrowser);
                BrowserSafeActivity.launch(this, false, false);
                break;
            case R.id.tool_web:
                SharedStore.getInstance(this).putString2("function_cpu", "1");
                startActivity(new Intent(this, CpuScanActivity.class));
                StatEvents.trackEventWithContext(this, StatEvents.eventClickCpu);
                break;
            case R.id.tool_clean: // 隐私相册
                SharedStore.getInstance(this).putString2("function_picture", "1");
                StatEvents.trackEvent2(StatEvents.eventHomeClickPhoto);
                startActivity(new Intent(this, PrivacyAlbumActivity.class));
                break;
            case R.id.tool_notification: // 通知栏管理
                SharedStore.getInstance(this).putString2("function_notif", "1");
                StatEvents.trackEventWithContext(this, StatEvents.eventClickManager);
                NotifySettingActivity.startActivity(this, false);
                break;
            case R.id.tool_setting: //安全设置
                startActivity(new Intent(this, SettingActivity.class));
                StatEvents.trackEventWithContext(this, StatEvents.eventClickSetting);
                break;
            case R.id.tool_charging: // wifi检测
                SharedStore.getInstance(this).putString2("function_wifi", "1");
                StatEvents.trackEvent2(StatEvents.eventClickWifi);
                // Both branches open WifiScanActivity; only the IS_WIFI_CONNECTED extra differs,
                // taken from isWifiAvailable.
                if (WifiInfoHelper.getInstance(this).isWifiAvailable()) {
                    Intent intent = new Intent(this, WifiScanActivity.class);
                    intent.putExtra("IS_WIFI_CONNECTED", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WifiScanActivity.class);
                    intent.putExtra("IS_WIFI_CONNECTED", false);
                    startActivity(intent);
                }
                break;
            case R.id.tool_superboot:
                FakeActivity.launch(this);
                break;
            case R.id.tool_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.tool_feedback:
                AppIntentUtils.sendEmail(this, AppIntentUtils.SUPPORT_EMAIL);
                break;
            default:
                break;
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }


    public void openAppLock() {
        startActivity(new Intent(this, AppLockActivity.class));
    }

    //点击病毒查杀图标
    @OnClick(R2.id.head_circle_img)
    public void onViewClicked() {
        // Does the same as the first-open dialog's yes button, without a dialog to cancel.
        SharedStore.getInstance(this).putString2("function_viruses", "1");
        PageJumper.jumpTo(this, VirusScanActivity.class);
        StatEvents.trackEventWithContext(this, StatEvents.eventHomeClickSecurity);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posts REFRESH_AD_EVENT when leaving. Event reacts to it only if the ad container is
        // visible, and then the next onResume rebuilds the ad.
        EventBusUtils.post(EventTags.REFRESH_AD_EVENT);
    }

    public final void applyThemeByState(String stateCode) {
        // Maps the code to 0, 1 or 2. Any other string leaves -1, and no case of the second switch
        // matches, so the screen keeps its current theme.
        int state = -1;
        switch (stateCode) {
            case "0":
                state = 0;
                break;
            case "1":
                state = 1;
                break;
            case "2":
                state = 2;
                break;
        }

        // Each state sets the status bar colour, the content background, the lock and circle
        // images, and the tip text together.
        switch (state) {
            case 0:
                StatusBarUtils.setStatusBarColor(MainActivity.this, mDrawerLayout, getResources().getColor(R.color.state_0_bg_color));
                findViewById(android.R.id.content).setBackgroundColor(getResources().getColor(R.color.state_0_bg_color));
                mMainLockImg.setImageResource(R.mipmap.ic_home_lock_d);
                mHeadCircleImg.setImageResource(R.mipmap.ic_home_circle_hand_d);
                mScanTipTv.setText(R.string.safe);
                break;

            case 1:
                StatusBarUtils.setStatusBarColor(MainActivity.this, mDrawerLayout, getResources().getColor(R.color.state_1_bg_color));
                findViewById(android.R.id.content).setBackgroundColor(getResources().getColor(R.color.state_1_bg_color));
                mMainLockImg.setImageResource(R.mipmap.ic_home_lock_n);
                mHeadCircleImg.setImageResource(R.mipmap.ic_home_circle_hand_c);
                mScanTipTv.setText(R.string.warn);
                break;

            case 2:
                StatusBarUtils.setStatusBarColor(MainActivity.this, mDrawerLayout, getResources().getColor(R.color.state_2_bg_color));
                findViewById(android.R.id.content).setBackgroundColor(getResources().getColor(R.color.state_2_bg_color));
                mMainLockImg.setImageResource(R.mipmap.ic_home_lock_b);
                mHeadCircleImg.setImageResource(R.mipmap.ic_home_circle_hand_b);
                mScanTipTv.setText(R.string.danger);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is closed, back is consumed here, and the exit flow runs instead of the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showExitDialog() {
        // Walks the keys in a fixed order: boost, viruses, cpu, clean, battery, picture, wifi,
        // notif. It picks the first one still at "0", and an absent key counts as "0". For
        // example, with boost "1" and viruses absent, it picks function_viruses.
        if (SharedStore.getInstance(this).getString("function_boost", "0").equals("0")) {
            exitFunctionKey = "function_boost";
            exitDialogIcon = R.mipmap.ic_home_fun_a;
            exitDialogMessage = getString(R.string.functionExitBoostDialogContent);
            Log.e("退出Dialog", "tuichu"+exitDialogIcon);
        } else if (SharedStore.getInstance(this).getString("function_viruses", "0").equals("0")) {
            exitFunctionKey = "function_viruses";
            exitDialogIcon = R.mipmap.ic_home_fun_f;
            exitDialogMessage = getString(R.string.functionExitVirusesDialogContent);
        } else if (SharedStore.getInstance(this).getString("function_cpu", "0").equals("0")) {
            exitFunctionKey = "function_cpu";
            exitDialogIcon = R.mipmap.ic_home_fun_h;
            exitDialogMessage = getString(R.string.functionExitCpuDialogContent);
        } else if (SharedStore.getInstance(this).getString("function_clean", "0").equals("0")) {
            exitFunctionKey = "function_clean";
            exitDialogIcon = R.mipmap.ic_home_fun_g;
            exitDialogMessage = getString(R.string.functionExitCleanDialogContent);
        } else if (SharedStore.getInstance(this).getString("function_battery", "0").equals("0")) {
            exitFunctionKey = "function_battery";
            exitDialogIcon = R.mipmap.ic_home_fun_e;
            exitDialogMessage = getString(R.string.functionExitBatteryDialogContent);
        } else if (SharedStore.getInstance(this).getString("function_picture", "0").equals("0")) {
            exitFunctionKey = "function_picture";
            exitDialogIcon = R.mipmap.ic_home_fun_i;
            exitDialogMessage = getString(R.string.functionExitPictureDialogContent);
        } else if (SharedStore.getInstance(this).getString("function_wifi", "0").equals("0")) {
            exitFunctionKey = "function_wifi";
            exitDialogIcon = R.mipmap.ic_home_fun_j;
            exitDialogMessage = getString(R.string.functionExitWifiDialogContent);
        } else if (SharedStore.getInstance(this).getString("function_notif", "0").equals("0")) {
            exitFunctionKey = "function_notif";
            exitDialogIcon = R.mipmap.ic_home_fun_i0;
            exitDialogMessage = getString(R.string.functionExitNotifDialogContent);
        } else {
            exitFunctionKey = null;
        }

        if (exitFunctionKey != null) {
            // The dialog is built inside the callback of AdLoader2.loadAdThenRun, so it reads the
            // exit fields as they are when the callback runs. MainDialogListener handles the
            // positive button and ExitDialogListener the negative one.
            AdLoader2.loadAdThenRun(() -> {
                DialogBuilder builder = DialogFactory.createBuilder(0);
                builder.setCancelable(false);
                builder.setIconRes(exitDialogIcon);
                builder.setTitle(getString(R.string.prompt));
                builder.setContent(exitDialogMessage);
                builder.setPositiveText(getString(R.string.btnAllow));
                builder.setNegativeText(getString(R.string.cancel));
                builder.setType(R.mipmap.dialog_common_base);
                builder.setPositiveListener(new MainDialogListener(this));
                builder.setNegativeListener(new ExitDialogListener(this));
                builder.show(this);
            });
        } else {
            // When every feature has been used, the states are reset through DialogUtils and the
            // activity finishes with no dialog.
            DialogUtils.resetFunctionStates(context);
            finish();
        }
    }

    /**
     * Stores "1" for the key and starts its screen through the given context. The clean case uses
     * this activity for the permission check, the request and the jump. An unknown key does
     * nothing.
     */
    public final void openFunction(String functionKey, Context context) {
        switch (functionKey) {
            case "function_boost":
                SharedStore.getInstance(context).putString2("function_boost", "1");
                context.startActivity(new Intent(context, AlviVelActivity.class));
                break;
            case "function_viruses":
                SharedStore.getInstance(context).putString2("function_viruses", "1");
                context.startActivity(new Intent(context, VirusScanActivity.class));
                break;
            case "function_cpu":
                SharedStore.getInstance(context).putString2("function_cpu", "1");
                context.startActivity(new Intent(context, CpuScanActivity.class));
                break;
            case "function_clean":
                SharedStore.getInstance(context).putString2("function_clean", "1");
                if (PermissionChecker.hasPermissions(this, PermissionChecker.REQUIRED_PERMISSIONS)) {
                    SharedStore.getInstance(this).putString2("function_clean", "1");
                    PageJumper.jumpTo(this, CleanActivity.class);
                } else {
                    ActivityCompat.requestPermissions(this, PermissionChecker.REQUIRED_PERMISSIONS, 4097);
                }
                break;
            case "function_battery":
                SharedStore.getInstance(context).putString2("function_battery", "1");
                context.startActivity(new Intent(context, BatteryScanActivity.class));
                break;
            case "function_picture":
                SharedStore.getInstance(context).putString2("function_picture", "1");
                context.startActivity(new Intent(context, PrivacyAlbumActivity.class));
                break;
            case "function_wifi":
                SharedStore.getInstance(context).putString2("function_wifi", "1");
                if (WifiInfoHelper.getInstance(context).isWifiAvailable()) {
                    Intent intent = new Intent(context, WifiScanActivity.class);
                    intent.putExtra("IS_WIFI_CONNECTED", true);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, WifiScanActivity.class);
                    intent.putExtra("IS_WIFI_CONNECTED", false);
                    context.startActivity(intent);
                }
                break;
            case "function_notif":
                SharedStore.getInstance(context).putString2("function_notif", "1");
                context.startActivity(new Intent(context, NotifySettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared native ad and clears the exit-loaded flag on destroy.
        DialogState.releaseNativeAd();
        DialogState.exitLoaded = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores the request code, so a fully granted response to any request opens
        // CleanActivity. An empty result array, as when the request is interrupted, does nothing,
        // and any single denial returns early.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            SharedStore.getInstance(this).putString2("function_clean", "1");
            DebugLog.log("JunkFiles_click");
            PageJumper.jumpTo(this, CleanActivity.class);
        }
    }
}
