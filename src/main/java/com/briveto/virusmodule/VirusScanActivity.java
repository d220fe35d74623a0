/*
 * initView starts both scans and passes their two view models to the progress page. Later,
 * showProblemResult hands the same models to the result page, and showSafeResult or onScanFinished
 * puts up the end page. Every swap replaces the one container and uses commitAllowingStateLoss, so
 * a page change that arrives after the state is saved still happens, though that page is not
 * restored. The native ad is created up front and shown by whichever of showAd and onAdLoaded runs
 * second.
 */
package com.briveto.virusmodule;

import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.briveto.comm.ui.BaseBarActivity;

import ad.mediation.NativeAdFactory;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;
import app.framework.common.mvp.base.ActivityBase;
import app.util2.AdLayoutFactory;
import app.virus.model2.ScanSummaryViewModel;
import app.virus.model2.VirusScanViewModel;
import app.virus.result.VirusEndFragment;
import app.virus.result.VirusResultFragment;
import app.virus.result.VirusScanFragment;

/**
 * Virus scan screen. It starts the cloud quick scan of the installed apps and the privacy-traces
 * scan, shows their progress (VirusScanFragment), then the problems to fix (VirusResultFragment)
 * or the safe end page (VirusEndFragment), which also gets the native ad loaded meanwhile.
 */
public class VirusScanActivity extends BaseBarActivity<ActivityBase> implements AdListener2 {

    public VirusScanViewModel scanViewModel;
    public ScanSummaryViewModel summaryViewModel;
    public AdAdapter nativeAd;
    public FrameLayout adContainer;

    @Override
    public String getTitleText() {
        return getString(R.string.security_scan);
    }

    @Override
    public ActivityBase createPresenter() {
        // No presenter is used; the screen's work is in the two view models.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        scanViewModel = new VirusScanViewModel(this);
        summaryViewModel = new ScanSummaryViewModel(this);
        // Both scans are started before the fragment is made, so the fragment is given models that
        // are already running.
        scanViewModel.startQuickScan();
        summaryViewModel.startLoading();

        VirusScanFragment scanFragment = new VirusScanFragment();
        scanFragment.setScanResults(scanViewModel, summaryViewModel);
        fragmentManager.beginTransaction().replace(getContainerId(), scanFragment).commitAllowingStateLoss();

        nativeAd = NativeAdFactory.create(this, R.array.native_scan_ids);
        nativeAd.setListener(this);
        nativeAd.setConfig(AdLayoutFactory.mainNativeAdConfig());
    }

    public void updateStatusColor(int colorRes) {
        setStatusBarColor(colorRes);
    }

    public void updateTitleColor(int colorRes) {
        mTopView.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        // The view above the toolbar and the toolbar both get the color, so the whole title area
        // changes together.
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    public boolean isPageSwitched() {
        // True once finish has been called or the activity is otherwise finishing.
        return isFinishing();
    }

    public void showSafeResult() {
        fragmentManager.beginTransaction().replace(getContainerId(), new VirusEndFragment()).commitAllowingStateLoss();
    }

    public void showProblemResult() {
        VirusResultFragment resultFragment = VirusResultFragment.newInstance();
        resultFragment.setModels(scanViewModel, summaryViewModel);
        fragmentManager.beginTransaction().replace(getContainerId(), resultFragment).commitAllowingStateLoss();
    }

    /** The problems are fixed: the end page follows. */
    public void onScanFinished() {
        showSafeResult();
    }

    /** Shows the native ad in the container now, or once it has loaded. */
    public void showAd(FrameLayout container) {
        adContainer = container;
        // If the ad is not loaded yet, the container is kept and onAdLoaded shows the ad there. If
        // the ad loaded before any container was given, onAdLoaded did nothing and this call shows
        // it.
        if (nativeAd.isLoaded()) {
            nativeAd.showAd(container);
        }
    }

    @Override
    public void onAdLoaded() {
        if (adContainer != null) {
            nativeAd.showAd(adContainer);
        }
    }

    /**
     * A failed load leaves the container empty; the other ad events need no action here.
     */
    @Override
    public void onFailed() {
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        nativeAd.destroy();
        super.onDestroy();
    }
}
