/*
 * Main screen variant that can show a splash over the tabs, reveal the tabs through showMainView
 * and then check the update config. The "no_recreate" preference decides whether initView shows
 * the splash: languageChange sets it to false and recreates, so the rebuilt screen goes straight
 * to the tabs, and initView then sets it back to true. setupTabs reuses the tab fragments the
 * fragment manager still holds under the pager's tags. Back leaves through FinishActivity only
 * when the Application's interstitial is loaded.
 */
package com.free.security.cleaner.antivirus.ui;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.facebook.FacebookSdk;
import com.free.security.cleaner.antivirus.Application;
import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;
import com.free.security.cleaner.antivirus.ui.fragment.SplashFragment;
import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;
import com.briveto.base.BaseApplication;
import com.briveto.base.ui.base.BaseViewActivity;

import app.ads.trigger.ConfirmDialog;
import app.ui.listener.DelayedStartAction;
import app.ui.listener.TabSelectListener2;
import app.ui.listener.TabPageChangeListener2;
import app.ui.listener.AdCloseCallback;
import app.ui.listener.StartAdListener;
import app.ui.adapter.MainPagerAdapter;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;
import app.framework.common.mvp.base.ActivityBase;
import app.lib.base.lock.mvp.event.PassChangeEvent;
import app.util.AppIntentUtils;
import app.util.DeviceUtils;
import app.util.SharedStore;
import app.util.WeakHandler;
import ad.mediation.InterstitialAdFactory;
import app.result.data.ResultTag;
import app.result.data.ResultEmptyModel;
import app.result.data.ResultFlagModel;
import app.network.response.UpdateModel;
import e.n.e.k.dialog.DialogUtils;
import app.settings.AppConfigManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity2 extends BaseViewActivity<ActivityBase> {
    public static int themeId = 2131100098;
    /**
     * Created by loadAd and released in onDestroy; outside classes reach it through
     * getInterstitialAd.
     */
    public AdAdapter interstitialAd;
    @BindView(R.id.navigation_view)
    public BottomNavigationBar mNv;
    @BindView(R.id.splash_fragment)
    public FrameLayout mSplashLayout;
    @BindView(R.id.container)
    public ViewPager mViewPager;
    /**
     * Set only when initView shows the splash, so it stays null when "no_recreate" was false.
     */
    public SplashFragment splashFragment;
    /**
     * The three tab fragments, each found again by tag or created fresh in setupTabs.
     */
    public MainFragment mainFragment;
    public ToolFragment toolFragment;
    public MeFragment meFragment;
    public ShapeBadgeItem firstBadge;
    public ShapeBadgeItem secondBadge;
    /**
     * Assigned only when initView starts the 4-second timer, so it may be null; startMain and
     * onDestroy check for that.
     */
    public Disposable timerDisposable;
    public String currentFunctionKey = null;
    public String currentTitle = null;
    public int currentIconRes = 0;
    /**
     * Set by onEvent when a rating prompt is due, and consumed and cleared by the next onResume.
     */
    public boolean pendingRestart = false;

    public MainActivity2() {
    }

    /**
     * Static access points for code outside this class: start loadAd, read the interstitial, and
     * read the inherited weakHandler.
     */
    public static void loadAdFor(MainActivity2 activity) {
        activity.loadAd();
    }

    public static AdAdapter getInterstitialAd(MainActivity2 activity) {
        return activity.interstitialAd;
    }

    public static WeakHandler getHandler(MainActivity2 activity) {
        return activity.weakHandler;
    }

    @Subscribe
    public void startMain(String event) {
        Log.e("启动页", "收到Event消息======");
        if (event.equals("hiden_splashfram")) {
            this.showMainView();
            Log.e("启动页", "收到Event消息======隐藏Fragment");
            // The null check covers launches where initView started no timer.
            if (this.timerDisposable != null && !this.timerDisposable.isDisposed()) {
                this.timerDisposable.dispose();
            }

        }

    }

    @Override
    public int getLayoutId() {
        return 2131492918;
    }

    @Override
    public void initView() {
        FacebookSdk.sdkInitialize(this);
        // The default true means a fresh start shows the splash; languageChange writes false
        // before recreating, so the rebuilt screen skips it.
        if (AppConfigManager.getInstance().getPrefs().getBoolean("no_recreate", true)) {
            if (this.mViewPager != null) {
                this.mViewPager.setVisibility(View.GONE);
            }

            if (this.mNv != null) {
                this.mNv.setVisibility(View.GONE);
            }

            this.splashFragment = SplashFragment.newInstance();
            // The splash container is made visible explicitly, since showMainView sets it to GONE.
            this.findViewById(R.id.splash_fragment).setVisibility(View.VISIBLE);
            AppIntentUtils.addFragment(this.getSupportFragmentManager(), this.splashFragment, R.id.splash_fragment);
            // The 4-second timer starts only once "is_first" is false, which onResume or
            // MainActivity1's onDestroy writes. While the flag is still true, no timer is started
            // here.
            if (!SharedStore.getInstance(this).getBoolean("is_first", true)) {
                this.timerDisposable = Observable.timer(4L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DelayedStartAction(this));
            }
        }

        this.setupTabs();
        // Written back to true after the tabs are built, so the next normal start shows the splash
        // again.
        AppConfigManager.getInstance().getPrefs().putBoolean2("no_recreate", true);
    }

    public void showMainView() {
        if (this.mViewPager != null) {
            this.mViewPager.setVisibility(View.VISIBLE);
        }

        if (this.mNv != null) {
            this.mNv.setVisibility(View.VISIBLE);
        }

        this.mSplashLayout.setVisibility(View.GONE);
        // The update check runs each time the main view is revealed.
        this.checkForUpdate();
    }

    public void setupTabs() {
        this.setStatusBarColor(2131100098);
        SharedStore.getInstance(this).putBoolean2("NO_ACTIVE", false);
        this.mViewPager.setOffscreenPageLimit(3);
        this.firstBadge = new ShapeBadgeItem();
        this.firstBadge.setShape(0);
        this.firstBadge.setShapeColor(this.getResources().getColor(2131099968));
        this.firstBadge.setSizeInDp(this, 6, 6);
        this.firstBadge.setGravity(8388661);
        this.firstBadge.setEdgeMarginInDp(this, 5);
        this.secondBadge = new ShapeBadgeItem();
        this.secondBadge.setShape(0);
        this.secondBadge.setShapeColor(this.getResources().getColor(2131099968));
        this.secondBadge.setSizeInDp(this, 6, 6);
        this.secondBadge.setGravity(8388661);
        this.secondBadge.setEdgeMarginInDp(this, 5);
        this.mNv.setMode(1);
        // Unlike MainActivity1, all three items are added without badges.
        this.mNv.addItem(new BottomNavigationItem(2131624117, this.getResources().getString(2131821056)).setInactiveIconResource(2131624116));
        this.mNv.addItem((new BottomNavigationItem(2131624121, this.getResources().getString(2131821060))).setInactiveIconResource(2131624120));
        this.mNv.addItem((new BottomNavigationItem(2131624119, this.getResources().getString(2131821057))).setInactiveIconResource(2131624118));
        this.mNv.setInActiveColor(2131099923);
        this.mNv.setActiveColor(2131099924);
        this.mNv.initialise();
        // Tags follow the adapter's page naming, so fragments restored after a recreate or a
        // process restart are found again by position.
        String mainTag = this.getFragmentTag(R.id.container, 0L);
        String toolTag = this.getFragmentTag(R.id.container, 1L);
        String meTag = this.getFragmentTag(R.id.container, 2L);
        // Each lookup falls back to a new instance only when the manager holds nothing under that
        // tag, so restored fragments are reused rather than duplicated.
        this.mainFragment = (MainFragment) this.getSupportFragmentManager().findFragmentByTag(mainTag);
        if (this.mainFragment == null) {
            this.mainFragment = MainFragment.newInstance();
        }

        this.toolFragment = (ToolFragment) this.getSupportFragmentManager().findFragmentByTag(toolTag);
        if (this.toolFragment == null) {
            this.toolFragment = new ToolFragment();
        }

        this.meFragment = (MeFragment) this.getSupportFragmentManager().findFragmentByTag(meTag);
        if (this.meFragment == null) {
            this.meFragment = new MeFragment();
        }

        // The adapter receives the three instances directly, in tab order.
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this.getSupportFragmentManager(), this.mainFragment, this.toolFragment, this.meFragment);
        this.mNv.setTabSelectedListener(new TabSelectListener2(this));
        // addOnPageChangeListener adds to any listeners already on the pager rather than replacing
        // them.
        this.mViewPager.addOnPageChangeListener(new TabPageChangeListener2(this));
        this.mViewPager.setAdapter(mainPagerAdapter);
    }

    // Same tag format the ViewPager's fragment adapter gives its pages.
    public final String getFragmentTag(int viewPagerId, long fragmentPosition) {
        // For example, a pager id of 5 and position 1 give "android:switcher:5:1".
        return "android:switcher:" + viewPagerId + ":" + fragmentPosition;
    }

    @Override
    public ActivityBase createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        System.out.println("bbbbbbbbbbbbbbbbbb");
        // Back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Application fullscreenAd = (Application) BaseApplication.getAppContext();
            // The checked interstitial is the Application's, not this.interstitialAd. With no
            // loaded ad, back takes the default path.
            if (fullscreenAd.interstitialAd != null && fullscreenAd.interstitialAd.isLoaded()) {
                // FinishActivity starts in a new task and this activity finishes at once;
                // returning true consumes the back key.
                Intent intent = new Intent(this, FinishActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                this.finish();
                return true;
            }

            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe
    public void jump(ResultTag event) {
    }


    @Subscribe
    public void startPassChange(PassChangeEvent event) {
    }

    @Subscribe
    public void languageChange(ResultEmptyModel event) {
        // Clearing the flag before recreate makes the rebuilt activity skip the splash in
        // initView.
        AppConfigManager.getInstance().getPrefs().putBoolean2("no_recreate", false);
        this.recreate();
    }

    public final void checkForUpdate() {
        UpdateModel model = AppConfigManager.getInstance().getUpdateConfig();
        int versionCode = DeviceUtils.getVersionCode(this);

        try {
            // Versions arrive as strings and are compared as integers against the installed
            // version code, and a forced update takes precedence over an optional one. With
            // version code 10, force "12" gives a forced dialog; force "5" with latest "11" gives
            // an optional one; both at or below 10 show nothing.
            if (Integer.parseInt(model.getForceVersion()) > versionCode) {
                this.showUpdateDialog(model.getTitle(), model.getDes(), model.getLatestVersion(), true, model.getPath());
            } else if (Integer.parseInt(model.getLatestVersion()) > versionCode) {
                this.showUpdateDialog(model.getTitle(), model.getDes(), model.getLatestVersion(), false, model.getPath());
            }
        } catch (Exception ex) {
            // A non-numeric version string or a null model throws inside the try; the exception is
            // printed and no dialog is shown.
            ex.printStackTrace();
        }

    }

    public final void loadAd() {
        // Two interstitials are loaded: this activity's own, created here and freed in onDestroy,
        // and then the Application's, which onKeyDown checks on back.
        this.interstitialAd = InterstitialAdFactory.create(this, 2130903078);
        this.interstitialAd.setListener(new StartAdListener(this));
        this.interstitialAd.loadAd();
        ((Application) BaseApplication.getAppContext()).loadInterstitialAd();
    }

    public final void showUpdateDialog(String title, String content, String version, boolean isForce, String path) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        // The shown version gets a "V" prefix, so "12" becomes "V12"; AdCloseCallback receives the
        // dialog together with the force flag and the path.
        dialog.setContent(title, content, "V" + version, new AdCloseCallback(this, dialog, isForce, path));
        dialog.show();
    }

    @Subscribe
    public void onEvent(ResultFlagModel CpuScanModel) {
        // Same gating as in MainActivity1, except that the charge switch is read straight from
        // AppConfigManager.
        if (AppConfigManager.getInstance().isChargeEnabled()) {
            if (AppConfigManager.getInstance().isRateComplete()) {
                return;
            }

            if (AppConfigManager.getInstance().isRatedToday()) {
                return;
            }

            this.pendingRestart = true;
        }

    }

    @Override
    public void onResume() {
        // The pending rating dialog is handled before super.onResume runs.
        if (this.pendingRestart) {
            DialogUtils.showRateDialog(this, 2131821167);
            AppConfigManager.getInstance().setRatedToday();
            this.pendingRestart = false;
        }

        // Records that a resume has happened, so later initView calls start the 4-second splash
        // timer.
        SharedStore.getInstance(this).putBoolean2("is_first", false);
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == ExitActivity.REQUEST_CODE && resultCode == -1) {
            // -1 is Activity.RESULT_OK; a successful ExitActivity result closes this screen too.
            this.finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Runs whenever this screen is destroyed, including the recreate started by
        // languageChange.
        DialogUtils.resetFunctionStates(BaseApplication.getAppContext());
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
            // Clearing the listener drops the StartAdListener that was given this activity.
            this.interstitialAd.setListener((AdListener2) null);
            this.interstitialAd = null;
        }

        if (this.timerDisposable != null) {
            // Disposes the splash timer if one was started, so its action cannot run on a
            // destroyed activity.
            this.timerDisposable.dispose();
        }

        super.onDestroy();
    }
}
