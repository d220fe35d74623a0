/*
 * Runs the memory screen, which either plays the memory animation or goes straight to the result
 * page. initView compares the static lastScanTime with the current time: within 15 minutes it
 * shows the result at once, otherwise it stores a start time in preferences and adds
 * MemoryAnimationFragment. showResult fills an EndViewModel and a Bundle with the same text, then
 * puts a ResultEndNewFragment in the container. On the full path, a random fraction between 10%
 * and 30% becomes the shown percentage and is also posted on the event bus as a RandomModel.
 */
package com.module.alvivel.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.module.EventBusHelper;
import app.result.data.RandomModel;
import app.util2.PrefsHelper;
import app.alvivel.animation.AppListPresenter;
import app.alvivel.animation.AppListView;

import com.module.alvivel.R;
import com.briveto.comm.end.ResultEndNewFragment;
import com.briveto.comm.end.model.EndViewModel;
import com.briveto.comm.ui.BaseResultActivity;

import java.text.NumberFormat;

import org.apache.commons.lang3.RandomUtils;

public class AlviVelActivity extends BaseResultActivity<AppListPresenter> implements AppListView {
    /**
     * Set only in initView when the last scan is inside the 15-minute window; showResult then uses
     * the hint text and posts no RandomModel.
     */
    public boolean recentScan = false;
    public boolean resultShown = false;
    /**
     * Static, so it is shared by every instance for the life of the process; at 0 the first
     * initView always takes the animation path, since the current time minus 0 far exceeds the
     * window.
     */
    public static long lastScanTime = 0;

    @Override
    public int getInterstitialAdIds() {
        return R.array.inter_memory_ids;
    }

    @Override
    public int getNativeAdIds() {
        return R.array.native_memory_ids;
    }

    public void showResult() {
        resultShown = true;
        mTopView.setBackgroundColor(getResources().getColor(R.color.fragment_end_bc));
        mTopView.setVisibility(View.VISIBLE);

        Bundle mBundle = new Bundle();
        EndViewModel.Builder builder = new EndViewModel.Builder();
        builder.setButton("function_boost");
        builder.setDes(getResources().getString(R.string.end_view_common_title));
        // With default percent settings, e.g. 0.234 is formatted as "23%".
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(0);
        // Drawn once in [0.1, 0.3), so the bundle text, the builder text and the posted
        // RandomModel all carry the same number.
        double radom = RandomUtils.nextDouble(0.1, 0.3);
        if (!recentScan) {
            mBundle.putString("data", getString(R.string.memory_result, percentFormat.format(radom)));
            builder.setContain(getString(R.string.memory_result, percentFormat.format(radom)));
        } else {
            mBundle.putString("data", getString(R.string.memory_result_hint));
            builder.setContain(getString(R.string.memory_result_hint));
        }

        adConfig = new ResultEndNewFragment();
        mBundle.putParcelable("EXTRA_ENDVIEW_MODEL", builder.build());
        ((Fragment) adConfig).setArguments(mBundle);
        if (!recentScan){
            EventBusHelper.getInstance().post(new RandomModel(radom));
        }
        // Set on both paths, so each visit inside the window moves the window forward: a result at
        // t, reopened at t+10 min, is recent again and resets the time to t+10 min.
        lastScanTime = System.currentTimeMillis();
        fragmentManager.beginTransaction()
                .replace(getContainerId(), (Fragment) adConfig)
                .commitAllowingStateLoss();

    }

    @Override
    public void initView() {
        super.initView();

        // 1000 * 60 * 15 = 900000 ms, which is 15 minutes.
        if (System.currentTimeMillis() - lastScanTime < 1000 * 60 * 15) {
            recentScan = true;
            showResult();
        } else {
            // The start time is written only when the animation will run.
            PrefsHelper.setStartMemoryTime(this, System.currentTimeMillis());
            fragmentManager.beginTransaction().add(getContainerId(), new MemoryAnimationFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public int getAdPosition() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.memory_main);
    }

    @Override
    public AppListPresenter createPresenter() {
        return new AppListPresenter();
    }

}
