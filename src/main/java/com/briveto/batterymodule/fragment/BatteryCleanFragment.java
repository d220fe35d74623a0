/*
 * Shows the cleaning step of the battery flow, in which a BlackHoleView animates the collected
 * packages and this fragment mirrors the hole's progress in two text views. Callers fill appNames
 * through addAppNames before the view is set up, because initViews hands that list to startScan.
 * The fragment receives the hole's OnAnimationListener callbacks. It turns each cleaned count into
 * a remaining count, and on the end callback it asks a hosting BatteryScanActivity for its end
 * page. Destroying the view stops the hole's animations.
 */
package com.briveto.batterymodule.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.briveto.batterymodule.BatteryScanActivity;
import com.briveto.batterymodule.R;
import com.briveto.batterymodule.widget.BlackHoleView;

import app.core.battery.scan.ResultPresenterImpl;
import app.core.battery.scan.ResultView;
import app.core.battery.scan.model.ScanEntry;
import app.mvp.base.BaseFragment2;

import java.util.ArrayList;

public class BatteryCleanFragment extends BaseFragment2<ResultPresenterImpl>
        implements ResultView, BlackHoleView.OnAnimationListener {
    @BindView(R.id.battery_black_hole_view)
    public BlackHoleView mHoleView;
    @BindView(R.id.battery_application)
    public TextView applicationSize;
    @BindView(R.id.battery_loading_app_size)
    public TextView mTvSize;

    /**
     * Package names passed to the hole in initViews; duplicates are kept and each one counts
     * toward the remaining total.
     */
    public ArrayList<String> appNames = new ArrayList<>();

    /**
     * Appends rather than replaces, so calling it twice before initViews passes every entry twice
     * to startScan.
     */
    public void addAppNames(ArrayList<ScanEntry> entry) {
        for (ScanEntry item : entry) {
            appNames.add(item.getPackageName());
        }
    }

    @Override
    public void onProgress(int cleanAppNum) {
        try {
            // Remaining apps are collected minus cleaned; e.g. 5 names and cleanAppNum 3 shows "2"
            // with the plural wording.
            int result = appNames.size() - cleanAppNum;
            mTvSize.setText(result + "");
            // Both 0 and 1 take the singular wording.
            if (result == 0 || result == 1) {
                applicationSize.setText(R.string.battery_loading_layout_des_single);
            } else {
                applicationSize.setText(R.string.battery_loading_layout_des);
            }
        } catch (Exception e) {
            // A failure while updating the text views is only printed, and the callback returns
            // normally.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // stopAnimations also drops the hole's listener, so no callback reaches this fragment once
        // its view is gone.
        if (mHoleView != null) {
            mHoleView.stopAnimations();
        }
    }


    @Override
    public void onAnimationEnd() {
        // Only the scan activity offers showEndPage; under any other host the end of the animation
        // does nothing.
        if (getActivity() instanceof BatteryScanActivity) {
            // 已到结尾
            ((BatteryScanActivity) getActivity()).showEndPage();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_battery_clean;
    }

    @Override
    public void initViews() {
        // Recolors the host's top view, toolbar and status bar white with a dark title and back
        // icon for this step.
        if (getActivity() instanceof BatteryScanActivity) {
            ((BatteryScanActivity) getActivity()).mTopView.setBackgroundColor(getResources().getColor(R.color.white));
            ((BatteryScanActivity) getActivity()).mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            ((BatteryScanActivity) getActivity()).mToolbar.setNavigationIcon(R.mipmap.ic_back_img);
            ((BatteryScanActivity) getActivity()).mToolbar.setTitleTextColor(getResources().getColor(R.color.common_eighty_seven_black));
            ((BatteryScanActivity) getActivity()).setStatusBarColor(R.color.white);
        }
        // The listener is set before startScan so callbacks from the very start of the run reach
        // this fragment.
        mHoleView.setOnAnimationListener(this);
        mHoleView.startScan(appNames);
        // The remaining count reads 0 until the first onProgress.
        mTvSize.setText("0");
    }


    @Override
    public ResultPresenterImpl createPresenter() {
        return new ResultPresenterImpl();
    }
}
