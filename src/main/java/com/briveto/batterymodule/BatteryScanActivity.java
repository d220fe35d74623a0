/*
 * Battery screen that swaps one fragment at a time into the same container: a scan fragment while
 * the presenter scans, a result list, a clean fragment, and finally a shared end page. initView
 * chooses between starting a scan and going straight to the end page. The view callbacks then move
 * between the other fragments, and resultMessage carries the text from showCleanResult to the end
 * page.
 */
package com.briveto.batterymodule;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.briveto.batterymodule.fragment.BatteryCleanFragment;
import com.briveto.batterymodule.fragment.BatteryResultFragment;
import com.briveto.comm.end.ResultEndNewFragment;
import com.briveto.comm.end.model.EndViewModel;
import com.briveto.comm.ui.BaseResultActivity;

import app.core.battery.scan.model.ScanEntry;
import app.core.battery.scan.model.ScanCategory;
import app.core.battery.scan.BatteryScanFragment;
import app.core.battery.BatteryScanView;
import app.core.battery.BatteryScanPresenter;

import java.util.ArrayList;

public class BatteryScanActivity extends BaseResultActivity<BatteryScanPresenter> implements BatteryScanView {

    /**
     * Stays empty until showCleanResult stores a message; showEndPage chooses its wording by
     * whether it is empty.
     */
    public String resultMessage = "";

    @Override
    public int getInterstitialAdIds() {
        return R.array.inter_battery_ids;
    }

    @Override
    public int getNativeAdIds() {
        return R.array.native_battery_ids;
    }

    public void showEndPage() {
        Bundle data = new Bundle();
        EndViewModel.Builder builder = new EndViewModel.Builder();

        builder.setDes(getResources().getString(R.string.end_view_common_title));
        builder.setButton("function_battery");
        // With no message the end page shows the generic optimized text; otherwise the message is
        // formatted into battery_result and the presenter is told the scan has finished.
        if (TextUtils.isEmpty(this.resultMessage)) {
            data.putString("data", getResources().getString(R.string.battery_end_page_optimized));
            builder.setContain(getResources().getString(R.string.battery_end_page_optimized));
        } else {
            data.putString("data", getString(R.string.battery_result, "" + resultMessage));
            builder.setContain(getString(R.string.battery_result, "" + resultMessage));
            presenter.finishScan();
        }

        data.putParcelable("EXTRA_ENDVIEW_MODEL", builder.build());
        adConfig = new ResultEndNewFragment();
        ((Fragment) adConfig).setArguments(data);
        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved, instead of throwing.
        fragmentManager.beginTransaction().replace(getContainerId(), (Fragment) adConfig).commitAllowingStateLoss();
    }

    @Override
    public void showResult(ArrayList<ScanEntry> data) {
        if (data.isEmpty()) {
            showEndPage();
        } else {
            BatteryResultFragment batteryResultFragment = new BatteryResultFragment();
            // Before they reach the result fragment, all entries are reset to the NORMAL category,
            // with an app count of -1 and empty hour and minute.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setMainType(ScanCategory.NORMAL);
                data.get(i).setAppNum(-1);
                data.get(i).setHour("");
                data.get(i).setMinute("");
            }
            batteryResultFragment.addItems(data);
            fragmentManager.beginTransaction().replace(getContainerId(), batteryResultFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void initView() {
        super.initView();
        mTopView.setBackgroundColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationIcon(R.mipmap.ic_back_img);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.common_eighty_seven_black));
        if (presenter.isScanNeeded()) {
            BatteryScanFragment scanFragment = new BatteryScanFragment();
            fragmentManager.beginTransaction().replace(getContainerId(), scanFragment).commitAllowingStateLoss();
            presenter.startScan();
        } else {
            showEndPage();
        }
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.battery_title);
    }

    @Override
    public BatteryScanPresenter createPresenter() {
        return new BatteryScanPresenter();
    }

    public void showCleanResult(String data, ArrayList<ScanEntry> scanEntries) {
        resultMessage = data;
        BatteryCleanFragment cleanFragment = new BatteryCleanFragment();
        // Entries without a package name are dropped in place: for [A, null, null, B] the index
        // steps back after each removal, so both nulls go and the loop ends with [A, B].
        for (int i = 0; i < scanEntries.size(); i++) {
            if (scanEntries.get(i).getPackageName() == null) {
                scanEntries.remove(i);
                // stay on the same index, the next entry has moved into it
                i--;
            }
        }
        cleanFragment.addAppNames(scanEntries);
        fragmentManager.beginTransaction().replace(getContainerId(), cleanFragment).commitAllowingStateLoss();
    }

    @Override
    public int getAdPosition() {
        return 4;
    }
}
