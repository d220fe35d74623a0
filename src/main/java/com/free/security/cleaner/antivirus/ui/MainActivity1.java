/*
 * Main screen that starts with a splash fragment over a hidden three-tab pager and bottom bar, and
 * reveals them in hideSplash when a "hiden_splashfram" String event arrives. Subscriber methods
 * route other app events: ResultTag events open a feature screen through launchFunction, which
 * also records in SharedStore that the feature was opened, and ResultFlagModel events arm a rating
 * dialog that onResume then shows. The back key is always routed to handleExit, which reads those
 * same opened-feature markers to offer an unused feature through ExitActivity. onActivityResult
 * finishes this screen when that activity reports success.
 */
package com.free.security.cleaner.antivirus.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;
import com.free.security.cleaner.antivirus.ui.fragment.SplashFragment;
import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;
import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.clean.ui.main.CleanActivity;
import com.module.cpu.ui.main.CpuScanActivity;
import com.module.alvivel.ui.main.AlviVelActivity;
import com.module.notifymodule.ui.setting.NotifySettingActivity;
import com.module.wifi.ui.WifiScanActivity;
import com.briveto.base.BaseApplication;
import com.briveto.base.ui.base.BaseViewActivity;
import com.briveto.batterymodule.BatteryScanActivity;
import com.briveto.photomodule.PrivacyAlbumActivity;
import com.briveto.virusmodule.VirusScanActivity;

import app.ads.trigger.AdLoader2;
import app.ui.listener.SplashSubscriber;
import app.ui.listener.TabSelectListener;
import app.ui.listener.TabPageChangeListener;
import app.ui.adapter.MainPagerAdapter;
import app.framework.common.mvp.base.ActivityBase;
import app.core.base.mvp.contract.event.PassChangeEvent;
import app.util.SharedStore;
import app.result.data.ResultTag;
import app.result.data.ResultFlagModel;
import app.settings.AppConfigManager;
import e.n.e.k.dialog.DialogUtils;
import app.util2.PermissionChecker;
import app.util2.PageJumper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity1 extends BaseViewActivity<ActivityBase> {
    public static int themeId = 2131100097;
    /**
     * Filled by setupTabs with the three tab fragments, in the same order as the bar items.
     */
    public ArrayList<Fragment> mFragments = new ArrayList();
    @BindView(R.id.navigation_view)
    public BottomNavigationBar mNv;
    /**
     * Dot badges attached to the second and third bar items only while "isFirstOpenMain" reads
     * true.
     */
    public ShapeBadgeItem firstBadge;
    public ShapeBadgeItem secondBadge;
    @BindView(R.id.container)
    public ViewPager mViewPager;
    /**
     * Handle to the 8-second splash timer, which hideSplash disposes. initView does not set it;
     * the static setTimerDisposable is how outside code stores it.
     */
    public Disposable timerDisposable;
    /**
     * currentFunctionKey, currentTitle and currentIconRes are filled by handleExit and read by its
     * queued lambda when ExitActivity starts; a null key means every feature has been opened.
     */
    public String currentFunctionKey = null;
    public String currentTitle = null;
    public int currentIconRes = 0;
    /**
     * Initialised while the activity object is constructed, before onCreate; initView and
     * hideSplash use it for the splash transactions.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * One splash fragment per activity instance: added in initView, afterwards only hidden and
     * never removed.
     */
    public SplashFragment splashFragment = new SplashFragment();
    /**
     * Set by onEvent when a rating prompt is due, and consumed by the next onResume, which shows
     * the dialog and clears the flag.
     */
    public boolean pendingRestart = false;

    public MainActivity1() {
    }

    /**
     * Stores the timer handle on the given activity for code outside this class and returns the
     * same handle, so a caller can assign and use it in one expression.
     */
    public static Disposable setTimerDisposable(MainActivity1 activity, Disposable disposable) {
        activity.timerDisposable = disposable;
        return disposable;
    }

    // Offers the first feature that has not been opened yet before leaving.
    public final void handleExit() {
        // Each key reads "0" until launchFunction writes "1" for it, and a key never written also
        // yields the default "0". The first key still at "0" wins, in this fixed order: boost,
        // viruses, cpu, clean, battery, picture, wifi, notif. For example, with boost and viruses
        // at "1" and cpu unset, the cpu branch is chosen.
        if (SharedStore.getInstance(this).getString("function_boost", "0").equals("0")) {
            this.currentFunctionKey = "function_boost";
            this.currentIconRes = 2131624089;
            this.currentTitle = this.getString(2131820930);
            Log.e("退出Dialog", "tuichu" + this.currentIconRes);
        } else if (SharedStore.getInstance(this).getString("function_viruses", "0").equals("0")) {
            this.currentFunctionKey = "function_viruses";
            this.currentIconRes = 2131624094;
            this.currentTitle = this.getString(2131820935);
        } else if (SharedStore.getInstance(this).getString("function_cpu", "0").equals("0")) {
            this.currentFunctionKey = "function_cpu";
            this.currentIconRes = 2131624091;
            this.currentTitle = this.getString(2131820932);
        } else if (SharedStore.getInstance(this).getString("function_clean", "0").equals("0")) {
            this.currentFunctionKey = "function_clean";
            this.currentIconRes = 2131624090;
            this.currentTitle = this.getString(2131820931);
        } else if (SharedStore.getInstance(this).getString("function_battery", "0").equals("0")) {
            this.currentFunctionKey = "function_battery";
            this.currentIconRes = 2131624088;
            this.currentTitle = this.getString(2131820929);
        } else if (SharedStore.getInstance(this).getString("function_picture", "0").equals("0")) {
            this.currentFunctionKey = "function_picture";
            this.currentIconRes = 2131624093;
            this.currentTitle = this.getString(2131820934);
        } else if (SharedStore.getInstance(this).getString("function_wifi", "0").equals("0")) {
            this.currentFunctionKey = "function_wifi";
            this.currentIconRes = 2131624095;
            this.currentTitle = this.getString(2131820936);
        } else if (SharedStore.getInstance(this).getString("function_notif", "0").equals("0")) {
            this.currentFunctionKey = "function_notif";
            this.currentIconRes = 2131624092;
            this.currentTitle = this.getString(2131820933);
        } else {
            // All eight features are marked as opened, so nothing is offered and the branch below
            // runs instead.
            this.currentFunctionKey = null;
        }

        if (this.currentFunctionKey != null) {
            // The lambda reads the three current fields at the moment it runs, not when handleExit
            // queues it.
            AdLoader2.loadAdThenRun(() -> {
                ExitActivity.start(this, this.currentFunctionKey, this.currentIconRes, this.currentTitle);
            });
        } else {
            // With nothing left to offer, DialogUtils.resetFunctionStates runs on the application
            // context and the activity finishes without ExitActivity.
            DialogUtils.resetFunctionStates(BaseApplication.getAppContext());
            this.finish();
        }

    }

    void hideSplash() {
        // Stops the pending splash timer first so it cannot fire after the splash is gone;
        // timerDisposable must already be set by this point.
        if (!this.timerDisposable.isDisposed()) {
            this.timerDisposable.dispose();
        }

        // The splash fragment is hidden, not removed, so it stays attached to the fragment
        // manager.
        this.fragmentManager.beginTransaction().hide(this.splashFragment).commit();
        // 0 is View.VISIBLE: the pager and bar hidden in initView are shown again.
        this.mViewPager.setVisibility(0);
        this.mNv.setVisibility(0);
        Log.e("启动页", "收到Event消息======隐藏Fragment");
    }

    @Override
    public int getLayoutId() {
        return 2131492918;
    }

    @Override
    public void initView() {
        // 8 is View.GONE. The pager and bar stay out of the layout until hideSplash or
        // showMainView turns them back on.
        this.mViewPager.setVisibility(8);
        this.mNv.setVisibility(8);
        this.fragmentManager.beginTransaction().add(R.id.splash_fragment, this.splashFragment).commit();
        // After 8 seconds SplashSubscriber is notified on the main thread. The subscribe call
        // returns nothing here, so hideSplash can only dispose whatever setTimerDisposable stored.
        Observable.timer(8L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashSubscriber(this));
        // Tabs are built behind the splash, so they are ready as soon as it is hidden.
        this.setupTabs();
    }

    /**
     * Same reveal as hideSplash, but this path leaves the splash timer untouched.
     */
    public void showMainView() {
        this.mViewPager.setVisibility(0);
        this.mNv.setVisibility(0);
        this.fragmentManager.beginTransaction().hide(this.splashFragment).commit();
    }

    public void setupTabs() {
        SharedStore.getInstance(this).putBoolean2("NO_ACTIVE", false);
        // A limit of 3 covers every other page, so all three tab fragments stay alive while
        // switching.
        this.mViewPager.setOffscreenPageLimit(3);
        // Both badges are identical small dots with the same colour, size, gravity and margin;
        // they differ only in which bar item they are attached to below.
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
        this.mNv.addItem(new BottomNavigationItem(2131624117, this.getResources().getString(2131821056)).setInactiveIconResource(2131624116));
        // The default is true when the key is unset; this method reads the flag but never changes
        // it.
        if (SharedStore.getInstance(this).getBoolean("isFirstOpenMain", true)) {
            this.mNv.addItem((new BottomNavigationItem(2131624121, this.getResources().getString(2131821060))).setInactiveIconResource(2131624120).setBadgeItem(this.firstBadge));
            this.mNv.addItem((new BottomNavigationItem(2131624119, this.getResources().getString(2131821057))).setInactiveIconResource(2131624118).setBadgeItem(this.secondBadge));
        } else {
            this.mNv.addItem((new BottomNavigationItem(2131624121, this.getResources().getString(2131821060))).setInactiveIconResource(2131624120));
            this.mNv.addItem((new BottomNavigationItem(2131624119, this.getResources().getString(2131821057))).setInactiveIconResource(2131624118));
        }

        this.mNv.setInActiveColor(2131099923);
        this.mNv.setActiveColor(2131099924);
        // initialise comes after every addItem and colour call, so the bar is built from the full
        // item list.
        this.mNv.initialise();
        // Fragments are added at indices 0, 1 and 2, matching the three bar items added above.
        this.mFragments.add(MainFragment.newInstance());
        this.mFragments.add(new ToolFragment());
        this.mFragments.add(new MeFragment());
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this.getSupportFragmentManager());
        // Both listeners receive this activity, which ties bar taps and page swipes to it; the
        // adapter is set last, once the listeners are in place.
        this.mNv.setTabSelectedListener(new TabSelectListener(this));
        this.mViewPager.setOnPageChangeListener(new TabPageChangeListener(this));
        this.mViewPager.setAdapter(mainPagerAdapter);
    }

    @Override
    public ActivityBase createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        System.out.println("bbbbbbbbbbbbbbbbbb");
        // Back key
        if (keyCode == 4) {
            // Back is consumed in every case. Returning true skips the default finish, so the
            // screen closes only through handleExit or the ExitActivity result.
            this.handleExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe
    public void startMain(String event) {
        Log.e("启动页", "收到Event消息======");
        // Only this exact string reveals the main view; any other String event is logged and
        // ignored.
        if (event.equals("hiden_splashfram")) {
            this.hideSplash();
        }

    }

    @Subscribe
    public void onEvent(ResultFlagModel CpuScanModel) {
        // A rating prompt is armed only when charging is enabled in the config, rating is not
        // complete and none was recorded today; in every other case nothing changes.
        if (AppConfigManager.getInstance().getConfig().isChargeEnabled()) {
            if (AppConfigManager.getInstance().isRateComplete()) {
                return;
            }

            if (AppConfigManager.getInstance().isRatedToday()) {
                return;
            }

            this.pendingRestart = true;
        }

    }

    @Subscribe
    public void startPassChange(PassChangeEvent event) {
        // Any PassChangeEvent starts the reset flow, whatever it contains.
        GestureUnlockActivity.startReset(this);
    }

    @Subscribe
    public void jump(ResultTag event) {
        // This activity serves both as the launching context and as the activity for the clean
        // permission path.
        this.launchFunction(event.getTag(), this);
    }

    public final void launchFunction(String tag, Context context) {
        // Each case writes "1" under the key handleExit checks, so a feature opened once is no
        // longer offered on exit. An unknown tag matches no case and does nothing.
        switch (tag) {
            case "function_battery":
                SharedStore.getInstance(context).putString2("function_battery", "1");
                context.startActivity(new Intent(context, BatteryScanActivity.class));
                break;
            case "function_boost":
                SharedStore.getInstance(context).putString2("function_boost", "1");
                context.startActivity(new Intent(context, AlviVelActivity.class));
                break;
            case "function_clean":
                // The marker is written before the permission check, so the feature counts as
                // opened even when only the permission request is made.
                SharedStore.getInstance(context).putString2("function_clean", "1");
                // CleanActivity opens only when every permission in REQUIRED_PERMISSIONS is
                // already granted. Otherwise the system request is made with code 4097 and no
                // screen is opened here.
                if (PermissionChecker.hasPermissions(this, PermissionChecker.REQUIRED_PERMISSIONS)) {
                    SharedStore.getInstance(this).putString2("function_clean", "1");
                    PageJumper.open(this, CleanActivity.class);
                } else {
                    ActivityCompat.requestPermissions(this, PermissionChecker.REQUIRED_PERMISSIONS, 4097);
                }
                break;
            case "function_cpu":
                SharedStore.getInstance(context).putString2("function_cpu", "1");
                context.startActivity(new Intent(context, CpuScanActivity.class));
                break;
            case "function_notif":
                SharedStore.getInstance(context).putString2("function_notif", "1");
                context.startActivity(new Intent(context, NotifySettingActivity.class));
                break;
            case "function_picture":
                SharedStore.getInstance(context).putString2("function_picture", "1");
                context.startActivity(new Intent(context, PrivacyAlbumActivity.class));
                break;
            case "function_viruses":
                SharedStore.getInstance(context).putString2("function_viruses", "1");
                context.startActivity(new Intent(context, VirusScanActivity.class));
                break;
            case "function_wifi":
                SharedStore.getInstance(context).putString2("function_wifi", "1");
                context.startActivity(new Intent(context, WifiScanActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.pendingRestart) {
            // The date is recorded so onEvent's isRatedToday check stops arming the flag again,
            // and the flag is cleared so the next resume does not repeat the dialog.
            DialogUtils.showRateDialog(this, 2131821167);
            AppConfigManager.getInstance().setRatedToday();
            this.pendingRestart = false;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // -1 is Activity.RESULT_OK: when ExitActivity returns success this screen closes too, and
        // any other result leaves it open.
        if (requestCode == ExitActivity.REQUEST_CODE && resultCode == -1) {
            this.finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Clears "is_first" when this screen is destroyed; MainActivity2 reads the same key to
        // decide whether to start its splash timer.
        SharedStore.getInstance(this).putBoolean2("is_first", false);
        super.onDestroy();
    }
}
