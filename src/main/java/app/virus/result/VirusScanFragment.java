/*
 * Runs the scanning screen. A tick loop, driven by message 4096 on the base fragment's mHandler,
 * paces progress while four icon views scroll installed app icons across the screen. Each
 * onScanTick increments tick, picks the next delay from the state of the two view models given to
 * setScanResults, shows the problem count at ticks 80 and 100, and reposts itself while tick is
 * below 100. At tick 100 it stops both models and the loop, then asks VirusScanActivity for the
 * safe or the problem result according to the combined count. That final step reads both models
 * directly, without null checks.
 */
package app.virus.result;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.pm.PackageInfo;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.briveto.virusmodule.R;
import com.briveto.virusmodule.VirusScanActivity;

import app.util.DeviceUtils;
import app.util.PackageUtils;
import app.virus.model2.ScanSummaryViewModel;
import app.virus.model2.VirusScanViewModel;

import app.mvp.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

public class VirusScanFragment extends BaseFragment2<ScanFragmentPresenterImpl> implements ScanFragmentPresenter {

    /**
     * onViewCreated fills this list with exactly four views, indexed 0 to 3.
     */
    public List<ImageView> iconViews = new ArrayList<>();
    public ScanSummaryViewModel cacheResult;
    public AppCompatTextView titleText;
    public AppCompatTextView trustText;
    public FrameLayout adContainer;
    public VirusScanViewModel scanResult;
    /**
     * Counts onScanTick calls; the pacing changes at 70, 80 and 100.
     */
    public int tick;
    /**
     * Milliseconds until the next tick, starting at 100.
     */
    public int delay = 100;
    /**
     * Shared with IconCycleListener, which adds 4 on each repeat.
     */
    public int iconIndex = 0;
    public AnimatorSet animatorSet;
    /**
     * Holds each icon animator so onDestroyView can detach and cancel them one by one.
     */
    public ArrayList<Animator> animators = new ArrayList<>();

    public static int getIconIndex(VirusScanFragment owner) {
        return owner.iconIndex;
    }

    public static List getIconViews(VirusScanFragment owner) {
        return owner.iconViews;
    }

    public final void startIconAnimation() {
        List packages = PackageUtils.INSTANCE.getUserPackages(this.getActivity().getPackageManager());
        // No animation starts when no user packages are found.
        if (packages.isEmpty()) {
            return;
        }

        final int width = DeviceUtils.getScreenWidth(this.getActivity());
        // Each icon view gets a package icon, wrapping the package list when it has fewer than
        // four entries.
        for (int i = iconIndex; i < iconIndex + 4; i++) {
            iconViews.get(i)
                    .setImageDrawable(
                            PackageUtils.INSTANCE.getAppIcon(getActivity(), ((PackageInfo) packages.get(i % packages.size())).packageName)
                    );

            // Four evenly spaced keyframes over 2000 ms: the icon enters from the right edge in
            // the first third, holds in the middle third and leaves to the left in the last third.
            ObjectAnimator anim = ObjectAnimator.ofFloat(
                    iconViews.get(i),
                    "translationX",
                    width, 0f, 0f, -width
            );
            anim.setDuration(2000);
            // A 50 ms stagger per index, so with index 0 the icons start at 0, 50, 100 and 150 ms.
            anim.setStartDelay((i * 50));
            anim.setRepeatCount(ValueAnimator.INFINITE);

            // Only the last icon's animator gets the cycle listener, so icons refresh once per
            // repeat rather than four times.
            if (i == 3) {
                anim.addListener(new IconCycleListener(this, packages));
            }
            animators.add(anim);
        }

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    public final void onScanTick() {
        tick++;
        // While the file scan runs, or is absent, the cache scan sets the pace. The delay is 75 ms
        // once its first three steps are done, otherwise 100 ms, and past tick 100 the cache scan
        // is told to finish.
        if (scanResult == null || scanResult.isScanning()) {
            if (cacheResult == null || cacheResult.areFirstThreeDone()) {
                delay = 75;
            } else {
                if (tick > 100) {
                    cacheResult.finish();
                }
                delay = 100;
            }
        } else if (tick > 80) {
            scanResult.startFullScan();
            delay = 75;
        } else if (tick > 70) {
            delay += 50;
        }

        // Ticks beyond 100 only adjust pacing and return here, so the finishing step below runs
        // only at tick 100.
        if (tick > 100) {
            return;
        }

        if (tick == 80) {
            int total = 0;
            if (null != scanResult) {
                // The file count is infected apps plus the protection state; for example, 2
                // infected with state 1 shows 3.
                total = scanResult.getInfectedCount() + scanResult.getProtectionState();
            }

            titleText.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.one_problem, total));
            trustText.setVisibility(View.VISIBLE);

            if (total >= 1) {
                updateScanTitle();
            }
        }

        if (tick == 100) {
            // At tick 100 the cache results are added, and a missing model counts as 0.
            int cacheCount = cacheResult != null ? cacheResult.getResultCount() : 0;
            int fileCount = scanResult != null ? scanResult.getInfectedCount() + scanResult.getProtectionState() : 0;
            int total = cacheCount + fileCount;
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.one_problem, total));
            trustText.setVisibility(View.VISIBLE);
            updateScanTitle();
        }

        //去除之前的message，并发送当前的message，目的是防止多次启动message
        if (tick < 100) {
            // Removing first leaves a single pending tick even if onScanTick runs from another
            // path.
            mHandler.removeMessages(4096);
            mHandler.sendEmptyMessageDelayed(4096, delay);
        }

        //完成扫描，跳转下一个扫描进度
        if (tick >= 100) {
            // Stops both models and the message loop before handing off to the activity.
            stopScanTasks();

            int count = 0;
            count += scanResult.getInfectedCount();
            count += cacheResult.getResultCount();
            count += scanResult.getProtectionState();
            if (getActivity() instanceof VirusScanActivity) {
                VirusScanActivity activity = (VirusScanActivity) getActivity();
                // Zero across infected apps, cache results and protection state leads to the safe
                // result; anything else leads to the problem result.
                if (count == 0) {
                    activity.showSafeResult();
                } else {
                    activity.showProblemResult();
                }
            }
        }
    }

    public final void updateScanTitle() {
        int virusCount = scanResult.getInfectedCount();
        int bigCacheCount = cacheResult.getResultCount();
        int protectionLevel = scanResult.getProtectionState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels the scans and the tick loop first. Listeners are removed before cancelling, so
        // IconCycleListener and others get no callbacks once the view is gone.
        cancelScanTasks();
        if (animators != null) {
            for (int i = 0; i < animators.size(); i++) {
                animators.get(i).removeAllListeners();
                animators.get(i).cancel();
            }
        }

        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virus_animation;
    }

    @Override
    public void initData() {
        // The first tick runs at once; later ticks arrive through handleMessage.
        onScanTick();
        startIconAnimation();
    }

    /**
     * Used both for teardown and at completion: it starts the full file scan, finishes the cache
     * scan and clears pending ticks.
     */
    public final void cancelScanTasks() {
        if (this.scanResult != null) {
            this.scanResult.startFullScan();
        }

        if (cacheResult != null) {
            cacheResult.finish();
        }

        mHandler.removeMessages(4096);
    }

    public final void stopScanTasks() {
        cancelScanTasks();
    }

    public static int setIconIndex(VirusScanFragment owner, int index) {
        owner.iconIndex = index;
        return index;
    }

    @Override
    public ScanFragmentPresenterImpl createPresenter() {
        return new ScanFragmentPresenterImpl();
    }

    /**
     * Either model may be null. Ticks treat a null file model as still scanning and a null cache
     * model as done.
     */
    public void setScanResults(VirusScanViewModel result, ScanSummaryViewModel cacheResult) {
        this.scanResult = result;
        this.cacheResult = cacheResult;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        titleText = view.findViewById(com.briveto.virusmodule.R.id.scan_title_tv);
        trustText = view.findViewById(com.briveto.virusmodule.R.id.scan_trust_tv);
        adContainer = view.findViewById(R.id.containerAD);
        // This order fixes the view indexes 0 to 3 used by the icon animation and by
        // IconCycleListener.
        iconViews.add(view.findViewById(com.briveto.virusmodule.R.id.img1));
        iconViews.add(view.findViewById(com.briveto.virusmodule.R.id.img2));
        iconViews.add(view.findViewById(com.briveto.virusmodule.R.id.img3));
        iconViews.add(view.findViewById(com.briveto.virusmodule.R.id.img4));

        // The toolbar and status bar are restyled only when the host is VirusScanActivity.
        if (getActivity() instanceof VirusScanActivity) {
            ((VirusScanActivity) getActivity()).mToolbar.setNavigationIcon(com.briveto.virusmodule.R.mipmap.ic_white_img);
            ((VirusScanActivity) getActivity()).mToolbar.setBackgroundColor(getResources().getColor(com.briveto.virusmodule.R.color.status_bar));
            ((VirusScanActivity) getActivity()).mToolbar.setTitleTextColor(getResources().getColor(com.briveto.virusmodule.R.color.common_white));
            ((VirusScanActivity) getActivity()).setStatusBarColor(com.briveto.virusmodule.R.color.status_bar);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only message 4096 drives the scan loop.
        if (msg.what == 4096) {
            onScanTick();
        }
    }
}
