/*
 * Hosts the CPU cooling screen. initView builds the end page with its texts and arguments, shows
 * CpuAnimationFragment in the container, and sends MSG_SHOW_END to scanHandler 5000 ms later. The
 * static accessors hand the fragment manager, the container id and the prepared end page to
 * outside code such as the handler. onDestroy removes the pending message.
 */
package com.module.cpu.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.briveto.comm.end.ResultEndNewFragment;
import com.briveto.comm.end.model.EndViewModel;
import com.briveto.comm.ui.BaseResultActivity;
import com.example.cpumodule.R;

import cpu.scan.ui.CpuAnimationFragment;
import cpu.scan.ui.CpuResultPresenter;
import cpu.scan.ui.CpuResultView;
import cpu.scan.ui.CpuScanHandler;

import app.util2.MarkerInterface;

/**
 * CPU cooler: shows the cooling animation (CpuAnimationFragment); when it has run, CpuScanHandler
 * swaps the end page into the same container.
 */
public class CpuScanActivity extends BaseResultActivity<CpuResultPresenter> implements CpuResultView {

    public static final int MSG_SHOW_END = 0x111;
    /**
     * The delay in ms between showing the animation and sending MSG_SHOW_END.
     */
    public static final long ANIMATION_DURATION = 5000;

    public CpuScanHandler scanHandler = new CpuScanHandler(this);

    // Used by CpuScanHandler.
    public static FragmentManager getManager(CpuScanActivity activity) {
        return activity.fragmentManager;
    }

    public static int getContainerId(CpuScanActivity activity) {
        return activity.getContainerId();
    }

    public static MarkerInterface getTargetFragment(CpuScanActivity activity) {
        return activity.adConfig;
    }

    @Override
    public int getInterstitialAdIds() {
        return R.array.inter_cpu_ids;
    }

    @Override
    public int getNativeAdIds() {
        return R.array.native_cpu_ids;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = new Bundle();
        EndViewModel.Builder builder = new EndViewModel.Builder();
        builder.setButton("function_cpu");
        builder.setDes(getResources().getString(R.string.end_view_common_title));
        builder.setContain(getResources().getString(R.string.cooldown));
        bundle.putString("data", getResources().getString(R.string.cooldown));
        bundle.putParcelable("EXTRA_ENDVIEW_MODEL", builder.build());
        // The end page is built now but not added; adConfig only holds it until it is shown.
        adConfig = new ResultEndNewFragment();
        ((Fragment) adConfig).setArguments(bundle);

        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved, at the cost of losing it on restore.
        fragmentManager.beginTransaction().add(getContainerId(), new CpuAnimationFragment()).commitAllowingStateLoss();
        scanHandler.sendEmptyMessageDelayed(MSG_SHOW_END, ANIMATION_DURATION);
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.cpu_cool);
    }

    @Override
    public CpuResultPresenter createPresenter() {
        return new CpuResultPresenter();
    }

    @Override
    public void onDestroy() {
        // This drops the pending MSG_SHOW_END, so nothing is handled for an activity that is being
        // destroyed.
        scanHandler.removeMessages(MSG_SHOW_END);
        super.onDestroy();
    }
}
