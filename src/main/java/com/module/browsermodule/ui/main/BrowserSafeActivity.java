/*
 * Hosts the safe-browsing screen, placing a BrowserSafeFragment for search and bookmarks and a
 * HistoryCleanFragment, and turns the back press into a data wipe. On back it first closes the
 * fragment's search overlay, then ignores presses while the clear animation runs, then shows a
 * loaded interstitial ad or else deletes all WebStorage data and plays the fragment's clear
 * animation. The dataCleaning flag and a 400 ms debounce keep the wipe from starting twice, and
 * static helpers let callback classes read and set that flag. String EventBus events finish the
 * activity either directly or through the back-press path.
 */
package com.module.browsermodule.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebStorage;

import com.module.browsermodule.R;
import com.briveto.base.ui.base.BaseViewActivity;

import ads.listener.AdAdapter;
import app.util.AppIntentUtils;
import app.util.EventBusUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import ad.mediation.InterstitialAdFactory;
import app.util2.AppConfig;
import app.browser.core.contract.view.SafeBrowseView;
import app.browser.core.ui.safe.CleanAnimationListener;
import browser.safe.ui.ClearDataCallback;
import app.browser.webview.mvp.WebViewPresenterImpl;

import org.greenrobot.eventbus.Subscribe;

public class BrowserSafeActivity extends BaseViewActivity<WebViewPresenterImpl> implements SafeBrowseView {

    public BrowserSafeFragment browserFragment;
    public HistoryCleanFragment historyCleanFragment;//浏览历史清理
    public long lastBackPressTime;
    public boolean startNotify;
    public boolean launcher = true;
    /**
     * 是否正在清理数据
     */
    public boolean dataCleaning;

    public AdAdapter interstitialAd;

    public static boolean isDataCleaning(BrowserSafeActivity activity) {
        return activity.dataCleaning;
    }

    /**
     * Writes the flag and returns the same value, so a caller can set and test it in one
     * expression.
     */
    public static boolean setDataCleaning(BrowserSafeActivity activity, boolean dataCleaning) {
        activity.dataCleaning = dataCleaning;
        return dataCleaning;
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_safe_activity;
    }

    public void initViews() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.browser_safe_status_bar_color));
        Intent intent = getIntent();
        // Extras are read before the fragments are built because startNotify is passed into
        // BrowserSafeFragment.newInstance below.
        if (intent != null) {
            startNotify = intent.getBooleanExtra(
                    "EXTRA_START_NOTIFY", false);

            launcher = intent.getBooleanExtra("EXTRA_LAUNCHER",
                    true);

        }
        // The ad starts loading at creation, so it may already be loaded when onBackPressed checks
        // isLoaded.
        interstitialAd = InterstitialAdFactory.create(this, R.array.inter_browser_ads);
        interstitialAd.setListener(new ClearDataCallback(this));
        interstitialAd.loadAd();
        // Each fragment is looked up in its container first, so a recreated activity reuses the
        // restored instance instead of adding a second copy.
        historyCleanFragment = (HistoryCleanFragment) getSupportFragmentManager().findFragmentById(R.id.browser_finish_fragment);
        if (historyCleanFragment == null) {
            historyCleanFragment = new HistoryCleanFragment();
            AppIntentUtils.addFragment(getSupportFragmentManager(), historyCleanFragment, R.id.browser_finish_fragment);
        }

        browserFragment = (BrowserSafeFragment) getSupportFragmentManager().findFragmentById(R.id.common_content_layout);
        if (browserFragment == null) {
            browserFragment = BrowserSafeFragment.newInstance(startNotify);
            AppIntentUtils.addFragment(getSupportFragmentManager(), browserFragment, R.id.common_content_layout);
        }

    }

    @Override
    public void initView() {
    }

    @Override
    public WebViewPresenterImpl createPresenter() {
        return null;
    }

    /**
     * Accepts a press only when more than 400 ms have passed since the last accepted one, and a
     * rejected press leaves the timestamp unchanged. Example: last accepted at 1000, a press at
     * 1300 gives 300 and is rejected, and a press at 1401 gives 401, is accepted and stores 1401.
     */
    public synchronized boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        long duration = now - lastBackPressTime;

        if (duration > 400) {
            lastBackPressTime = now;
            return true;
        }
        return false;
    }

    @Subscribe
    public void goFinish(String event) {
        // "FINISH_FROM_SEARCH" goes through onBackPressed, so it gets the same overlay, ad and
        // wipe handling as a real back press rather than finishing at once.
        if (event.equals("FINISH_BROWSER")) {
            finish();
        } else if (event.equals("FINISH_FROM_SEARCH")) {
            onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        // Order matters: an open search overlay is closed without touching data, and a running
        // clear animation swallows the press so the wipe is not started again.
        if (browserFragment.mSearchLayout.isShowing()) {
            browserFragment.onCloseClick();
            return;
        }
        if (browserFragment.isClearAnimating()) {
            return;
        }
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.showAd(null);
        } else if (isClickAllowed() && !dataCleaning) {
            dataCleaning = true;
            WebStorage.getInstance().deleteAllData();
            playCleanAnimation();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroy() {
        ToastUtils.INSTANCE.showToast(this,getResources().getString(R.string.browse_data_cleaned));
        EventBusUtils.post("finish_browse_safe_activity");
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch of the running instance refreshes both flags and, when startNotify is set,
        // opens the search bar in the existing fragment.
        if (intent != null) {
            startNotify = intent.getBooleanExtra(
                    "EXTRA_START_NOTIFY", false);

            launcher = intent.getBooleanExtra("EXTRA_LAUNCHER",
                    true);
            if (browserFragment != null && startNotify) {
                browserFragment.openSearch();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AppConfig.CONNECTION_COUNT = 2;
        // onStop sets TROUBLE_EXIT, so coming back to this screen after it was stopped posts
        // "LOCK" while that flag is still true.
        if (AppConfig.TROUBLE_EXIT) {
            EventBusUtils.post("LOCK");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.TROUBLE_EXIT = true;
    }

    public void playCleanAnimation() {
        browserFragment.playClearAnimation(new CleanAnimationListener(this));
    }


    public void refreshHistoryFragment() {
        if (isFinishing()) {
            return;
        }
        if (historyCleanFragment != null) {
            historyCleanFragment.startCleanAnimation();
        }
    }

    public static void launch(Context context, boolean launcher, boolean startNotify) {
        Intent intent = new Intent(context, BrowserSafeActivity.class);
        intent.putExtra("EXTRA_START_NOTIFY", startNotify);
        intent.putExtra("EXTRA_LAUNCHER", launcher);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no current task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
