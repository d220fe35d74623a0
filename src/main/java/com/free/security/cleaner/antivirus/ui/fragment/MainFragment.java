/*
 * Runs the home screen: a scan header with a spinning ring, four shortcut tiles that open the
 * cleaner, boost, CPU and battery screens, and a native ad that trades places with the header
 * through Y-axis flips. A String EventBus event equal to OPERATION_COMPLETED_EVENT sets
 * adRequested and calls showAdIfReady. That method either shows an already loaded ad or destroys
 * the old one and creates a new one marked as loading. The static accessors let code holding a
 * fragment reference read or set the ad flags, the animators and the handler. setupFlipAnimations
 * must run before hideAd or showAdIfLoaded, because both start animators it creates. StringPair
 * events rewrite the tile captions, and the "function_viruses" pair switches the header to its
 * post-scan look.
 */
package com.free.security.cleaner.antivirus.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.MainActivity2;
import com.module.applockmodule.mvp.bean.CommLockInfo;
import com.module.clean.ui.main.CleanActivity;
import com.module.cpu.ui.main.CpuScanActivity;
import com.module.alvivel.ui.main.AlviVelActivity;
import com.briveto.batterymodule.BatteryScanActivity;
import com.briveto.virusmodule.VirusScanActivity;

import app.ui.listener.LockListView;
import app.ui.listener.LockListPresenter;
import app.ui.fragment.listener.MainFragmentAdListener;
import app.security.core.ui.main.home.listener.MainFragmentFlipInListener;
import app.ui.fragment.listener.MainFragmentAdShowListener;
import app.ui.fragment.listener.MainFragmentAdHideListener;
import app.browser.util.AnimationUtils2;
import ads.listener.AdAdapter;
import app.mvp.base.BaseFragment2;
import app.lib.base.lock.mvp.event.PassChangeEvent;
import app.util.EventBusUtils;
import app.util.WeakHandler;
import app.util.SharedStore;
import ad.mediation.NativeAdFactory;
import app.util2.AdLayoutFactory;
import app.util2.StringPair;
import app.util2.FormatUtils;
import app.util2.PermissionChecker;
import app.util2.PageJumper;
import app.util2.StatEvents;
import app.util2.DebugLog;
import app.sdk.EventTags;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment2<LockListPresenter> implements LockListView {

    @BindView(R.id.app_main_toolbar)
    public Toolbar appMainToolbar;
    @BindView(R.id.main_lock_img)
    public ImageView mMainLockImg;
    @BindView(R.id.img_hint_virus)
    public ImageView imgHintVirus;
    @BindView(R.id.imageView_one)
    public ImageView imageViewOne;
    @BindView(R.id.home_circle_tip_img)
    public ImageView mHomeCircleTipImg;
    @BindView(R.id.home_scan_tv)
    public TextView mHomeScanTv;
    @BindView(R.id.home_virus_tv)
    public TextView mHomeVirusTv;
    @BindView(R.id.virus_num_tv)
    public TextView mVirusNumTv;
    @BindView(R.id.app_content_layout)
    public ConstraintLayout mAppContentLayout;
    @BindView(R.id.bottom_cpu_tip_tv)
    public TextView mBottomCpuTipTv;
    @BindView(R.id.bottom_battery_tip_tv)
    public TextView mBottomBatteryTipTv;
    @BindView(R.id.bottom_junck_tip_tv)
    public TextView mBottomJunckTipTv;
    @BindView(R.id.bottom_boost_tip_tv)
    public TextView mBottomBoostTipTv;
    @BindView(R.id.clean_img)
    public ImageView mCleanImg;
    @BindView(R.id.ad_close)
    public ImageView mAdClose;
    @BindView(R.id.content_head)
    public ConstraintLayout mContentHead;
    @BindView(R.id.container_ad)
    public FrameLayout mContainerAd;

    /**
     * Infinite spin of imageViewOne. Each startRotation call creates a new one; it is cancelled in
     * onDestroy and by setHomeStatus.
     */
    public ObjectAnimator rotateAnimator;
    public boolean firstOpenMain = false;

    // 广告相关状态变量
    public AdAdapter interstitialAd;
    public boolean adLoading = false;      // 是否正在加载中
    public boolean adRequested = false;    // 是否收到展示广告的请求
    /**
     * Starts true, so resumeAd shows nothing until the reload path of showAdIfReady has set it to
     * false.
     */
    public boolean adShown = true;         // 广告是否已展示
    public boolean adPaused = false;       // 广告是否暂停（onResume时置为false）

    // 翻转动画
    public ObjectAnimator contentHeadFlipOut;   // 内容 0→90（翻出屏幕）
    public ObjectAnimator contentHeadFlipIn;    // 内容 -90→0（翻回来）
    public ObjectAnimator adFlipOut;            // 广告 0→90（翻出）
    public ObjectAnimator adFlipIn;             // 广告 -90→0（完全展示）

    /**
     * Incremented once per "updateAppInfo1" event and overwritten by setLockedCount.
     */
    public int updateCount=0;//记录上锁的App数


    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Stores the flag and returns the same value, so a caller can set and test it in one
     * expression.
     */
    public static boolean setAdLoading(MainFragment fragment, boolean adLoading) {
        fragment.adLoading = adLoading;
        return adLoading;
    }

    public static AdAdapter getAd(MainFragment fragment) {
        return fragment.interstitialAd;
    }

    public static boolean isAdPaused(MainFragment fragment) {
        return fragment.adPaused;
    }

    public static ObjectAnimator getAdFlipIn(MainFragment fragment) {
        return fragment.adFlipIn;
    }

    /**
     * handler is not declared in this class, so it is the field inherited from BaseFragment2.
     */
    public static WeakHandler getHandler(MainFragment fragment) {
        return fragment.handler;
    }

    public static ObjectAnimator getContentHeadFlipIn(MainFragment fragment) {
        return fragment.contentHeadFlipIn;
    }

    public static boolean setAdShown(MainFragment fragment, boolean adShown) {
        fragment.adShown = adShown;
        return adShown;
    }

    /**
     * Subscribed to PassChangeEvent but takes no action on it.
     */
    @Subscribe
    public void startPassChange(PassChangeEvent event) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * 初始化翻转动画
     */
    public final void setupFlipAnimations() {
        // All four flips share this 400 ms duration. An out flip ends edge-on at 90 degrees and an
        // in flip starts edge-on at -90, so the header and the ad swap while neither face is
        // visible.
        final long duration = 400;

        // 内容翻出：0→90
        contentHeadFlipOut = AnimationUtils2.rotateY(mContentHead, 0f, 90f, 0, duration);

        // 内容翻回来：-90→0
        contentHeadFlipIn = AnimationUtils2.rotateY(mContentHead, -90f, 0f, 0, duration);

        // 广告翻出：0→90
        adFlipOut = AnimationUtils2.rotateY(mContainerAd, 0f, 90f, 0, duration);

        // 广告翻入：-90→0
        adFlipIn = AnimationUtils2.rotateY(mContainerAd, -90f, 0f, 0, duration);

        // Each listener gets this fragment, so it can reach the ad state and the other animators
        // through the static accessors.
        adFlipIn.addListener(new MainFragmentFlipInListener(this));
        contentHeadFlipOut.addListener(new MainFragmentAdShowListener(this));
        adFlipOut.addListener(new MainFragmentAdHideListener(this));

        // 全部加入管理列表
        animators.add(contentHeadFlipOut);
        animators.add(contentHeadFlipIn);
        animators.add(adFlipOut);
        animators.add(adFlipIn);
    }

    /**
     * 收到展示请求后：已有加载完成的广告则直接展示，否则销毁旧广告并重新加载
     */
    public final void showAdIfReady() {
        // With no pending request nothing happens. adRequested is cleared only on the reload path
        // below or by hideAd; the show path leaves it true.
        if (!adRequested) {
            return;
        }

        // 广告加载中
        if (adLoading) {
            return;
        }

        // 当前未展示广告且已有加载完成的广告，直接展示
        if (!adShown) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.showAd(mContainerAd);  // 展示广告
                adShown = true;
                // The header flips out only while mAdClose is GONE, that is, after the user has
                // closed an ad once.
                showAdIfLoaded();
                return;
            }
        }

        // 销毁已有的广告实例，重新加载
        if (interstitialAd != null) {
            interstitialAd.setListener(null);  // 取消广告回调监听
            interstitialAd.destroy();  // 销毁广告资源
            interstitialAd = null;  // 释放广告实例
        }
        // 重置状态
        adRequested = false;
        adShown = false;
        interstitialAd = NativeAdFactory.create(getActivity(), 2130903089);
        interstitialAd.setListener(new MainFragmentAdListener(this));
        interstitialAd.setConfig(AdLayoutFactory.topNativeAdConfig());
        // Set after the listener and config are attached.
        adLoading = true;
    }

    /**
     * 恢复最近一次广告（onResume时尝试重新展示广告）
     */
    public final void resumeAd() {
        // Clears the pause flag, then repeats the show branch of showAdIfReady without needing a
        // request. A loaded but unshown ad appears as soon as the fragment resumes.
        adPaused = false;
        // 如果当前无广告显示，且有最新的广告数据，展示广告
        if (!adShown) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.showAd(mContainerAd);  // 显示广告
                adShown = true;
                showAdIfLoaded();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        android.util.Log.d("Lanxi", "Event: zzzzzzzzzzzzads---main_收到");
        // Event and onUpdateAppInfo both subscribe to String, so every posted string reaches both.
        // This one reacts only to OPERATION_COMPLETED_EVENT and runs on the main thread.
        if (event.equals(EventTags.OPERATION_COMPLETED_EVENT)) {
            adRequested=true;
            showAdIfReady();
        }
    }

    /**
     * 广告关闭按钮点击
     */
    @OnClick(R.id.ad_close)
    public void adCloseClick() {
        // 隐藏广告
        hideAd();
        // Setting the close button to GONE is what later lets showAdIfLoaded flip the header out
        // again.
        mAdClose.setVisibility(View.GONE);
    }

    /**
     * 隐藏广告（广告翻出）
     */
    public final void hideAd() {
        // 广告翻出去（0→90）
        adFlipOut.start();

        // 清除展示请求
        adRequested = false;
    }

    /**
     * 广告已加载且关闭按钮隐藏时开始翻转展示广告
     */
    public static void reshowAd(MainFragment activity) {
        // Static entry for code holding a fragment reference; it behaves exactly like calling
        // showAdIfLoaded.
        activity.showAdIfLoaded();
    }

    /**
     * 广告已加载完成且关闭按钮处于隐藏状态时，开始翻转展示
     */
    public final void showAdIfLoaded() {
        // Needs both a loaded ad and a GONE close button; otherwise the header stays. The null
        // check on mAdClose covers calls after unbind has cleared the view fields.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            if (mAdClose != null && mAdClose.getVisibility() == View.GONE) {
                // 内容翻出，开始展示广告
                contentHeadFlipOut.start();
            }
        }
    }

    /**
     * 开始顺时针旋转
     */
    public final void startRotation(int time) {
        // time is the duration of one full turn in ms: 4000 from initView and 8000 after a scan,
        // so half the speed. Each call builds a new animator, so the caller cancels the previous
        // one first, as setHomeStatus "2" does.
        rotateAnimator = ObjectAnimator.ofFloat(imageViewOne, "rotation", 0f, 360f);
        rotateAnimator.setDuration(time);
        // With INFINITE repeats and a linear interpolator the ring turns at a steady speed, with
        // no easing at each lap.
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    @OnClick({R.id.cpu_view, R.id.content_head, R.id.junk_view, R.id.boost_view, R.id.battery_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.content_head://点击病毒扫描
                StatEvents.trackEvent2("Scan_Click");
                PageJumper.jump(getActivity(), VirusScanActivity.class);
                break;
            case R.id.boost_view://加速
                StatEvents.trackEvent2("Boost_click");
                // The "function_*" flags are written as "1" when a tile is opened. In this class
                // only "function_clean" is read back, in setHomeStatus "2".
                SharedStore.getInstance(getActivity()).putString2("function_boost", "1");
                // Unlike the other tiles, this screen is started for a result, with request code
                // 10.
                startActivityForResult(new Intent(getActivity(), AlviVelActivity.class), 10);
                break;
            case R.id.cpu_view://CPU降温
                StatEvents.trackEvent2("CPU_click");
                SharedStore.getInstance(getActivity()).putString2("function_cpu", "1");
                Intent intent = new Intent(getActivity(), CpuScanActivity.class);
                getActivity().startActivity(intent);
                StatEvents.trackEvent2(StatEvents.eventClickCooler);
                break;
            case R.id.junk_view://清理垃圾文件

                StatEvents.trackEvent2("JunkFiles_click");
                // The cleaner opens only when every required permission is held. Otherwise
                // permissions are requested, and onRequestPermissionsResult continues the same
                // flow.
                if (PermissionChecker.hasPermissions(getActivity(), PermissionChecker.REQUIRED_PERMISSIONS)) {
                    DebugLog.log("JunkFiles_click");
                    SharedStore.getInstance(getActivity()).putString2("function_clean", "1");
                    PageJumper.jump(getActivity(), CleanActivity.class);
                } else {//申请权限
                    int requestCode = 4097;

                    requestPermissions(PermissionChecker.REQUIRED_PERMISSIONS, requestCode);
                }
                break;
            case R.id.battery_view://电池
                StatEvents.trackEvent2("Power_saver_click");
                SharedStore.getInstance(getActivity()).putString2("function_battery", "1");
                Intent intent1 = new Intent(getActivity(), BatteryScanActivity.class);
                getActivity().startActivity(intent1);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断权限是否全部被允许了
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        SharedStore.getInstance(getActivity()).putString2("function_clean", "1");
        DebugLog.log("JunkFiles_click");
        PageJumper.jump(getActivity(), CleanActivity.class);
    }

    @Override
    public void initView() {
        // The "isFirstOpenMain" preference defaults to true when unset.
        firstOpenMain = SharedStore.getInstance(getActivity()).getBoolean("isFirstOpenMain", true);


        // presenter is the LockListPresenter built by createPresenter.
        presenter.updateLockState();
        StatEvents.trackEvent2(StatEvents.eventHomePage);
        setThemeColor(R.color.app_bg);
        // rotateAnimator is still null on this first call, so setHomeStatus cancels nothing and
        // the spin started next keeps running.
        setHomeStatus("0");
        startRotation(4000);
        // Must run after the views are bound, because the animators target mContentHead and
        // mContainerAd.
        setupFlipAnimations();
    }

    @Override
    public void onResume() {   // onResume时尝试重新展示广告
        super.onResume();
        resumeAd();
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBusUtils.post(EventTags.REFRESH_AD_EVENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The spin repeats forever, so it has to be cancelled explicitly.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 销毁广告资源
        if (interstitialAd != null) {
            interstitialAd.setListener(null);
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public LockListPresenter createPresenter() {
        return new LockListPresenter();
    }

    /**
     * LockListView callbacks that do nothing on this screen.
     */
    @Override
    public void setLockStatus(int status) {

    }

    @Override
    public void showLockedApps(List<CommLockInfo> commLockInfos) {

    }
    /**
     * Uses the default thread mode, so it runs on the posting thread. "updateAppInfo" asks the
     * presenter to reload. "updateAppInfo1" increments updateCount, and setLockedCount stores that
     * same value back, so the count rises by one per event.
     */
    @Subscribe
    public void onUpdateAppInfo(String event) {
        if (event.equals("updateAppInfo")) {
            presenter.updateLockState();
        } else if (event.equals("updateAppInfo1")) {
            updateCount++;
            setLockedCount(updateCount);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Chooses the first-show or repeat-show event from the "is_first" preference, which
        // defaults to true; this method never writes it.
        if (getUserVisibleHint()) {
            if (SharedStore.getInstance(getContext()).getBoolean("is_first", true)) {
                StatEvents.trackEvent2("home_first_show");
            } else {
                StatEvents.trackEvent2("home_show_second");
            }
        }
    }

    @Subscribe
    public void updateView(StringPair stringPair) {//根据各功能模块返回的结果更新首页
        // The first value picks the tile and the second becomes its caption. Unknown keys reach
        // only the log. The last case needs no break because nothing follows it.
        switch (stringPair.getFirst()) {
            case "function_clean":
                mBottomJunckTipTv.setText(stringPair.getSecond());
                // A finished clean greys the caption and hides the badge. setHomeStatus "2" gives
                // the same look when function_clean is not "0".
                mBottomJunckTipTv.setTextColor(getResources().getColor(R.color.text_hint_color));
                mCleanImg.setVisibility(View.GONE);
                break;
            case "function_boost":
                mBottomBoostTipTv.setText(stringPair.getSecond());
                break;
            case "function_cpu":
                mBottomCpuTipTv.setText(stringPair.getSecond());
                break;
            case "function_battery":
                mBottomBatteryTipTv.setText(stringPair.getSecond());
                break;
            case "function_viruses":
                setHomeStatus("2");
        }
        Log.e("收到操作返回消息", "类型" + stringPair.getFirst() + "--->value" + stringPair.getSecond());
    }

    @Override
    public void setLockedCount(int count) {
        // Overwrites the count rather than adding to it.
        updateCount=count;
    }

    /**
     * 切换首页状态：0 初始状态，11 仅切换锁图标，2 病毒扫描完成后
     */
    public final void setHomeStatus(String type) {

        // An unknown type matches no case and changes nothing.
        switch (type) {
            case "0":
                setThemeColor(R.color.app_bg);
                // Also stored in a static field of MainActivity2, so the value outlives this
                // fragment instance.
                MainActivity2.themeId = R.color.app_bg;
                mMainLockImg.setImageResource(R.mipmap.icon_home_normal);
                imageViewOne.setImageResource(R.mipmap.main_whilte_circle);
                mHomeCircleTipImg.setImageResource(R.mipmap.home_ic_scan_tip);
                mHomeScanTv.setTextColor(getResources().getColor(R.color.app_bg));
                mHomeVirusTv.setText(getResources().getString(R.string.touch_to_scan));
                mVirusNumTv.setText(getContext().getString(R.string.unscan_virus, 1));
                // The tile captions come from FormatUtils called with fixed argument pairs and are
                // then formatted into string resources.
                mBottomJunckTipTv.setText(getContext().getString(R.string.size_gb, FormatUtils.formatMemory(30, 121)));
                mBottomBoostTipTv.setText(getContext().getString(R.string.percent, FormatUtils.formatPercent(20, 60)));
                mBottomCpuTipTv.setText(getContext().getString(R.string.tempreature, FormatUtils.formatTemperature(30, 60)));
                mBottomBatteryTipTv.setText(getContext().getString(R.string.time, FormatUtils.formatDuration(30, 121)));
                // On a later call this stops the spin without restarting it. From initView it
                // finds null, because startRotation has not run yet.
                if (rotateAnimator != null) {
                    rotateAnimator.cancel();
                }
                break;
            // "11" changes only the theme and the lock icon, and leaves the texts and the rotation
            // as they are.
            case "11":
                setThemeColor(R.color.app_bg);
                MainActivity2.themeId = R.color.app_bg;
                mMainLockImg.setImageResource(R.mipmap.icon_home_lock);
                break;
            case "2"://病毒扫描后
                setThemeColor(R.color.color_4D5AF4);
                MainActivity2.themeId = R.color.color_4D5AF4;
                mMainLockImg.setImageResource(R.mipmap.icon_home_lock_normal);
                imageViewOne.setImageResource(R.mipmap.green_shenghe_img);
                mHomeCircleTipImg.setImageResource(R.mipmap.home_focused_img);
                mHomeScanTv.setTextColor(getResources().getColor(R.color.color_4D5AF4));
                mHomeVirusTv.setText(getResources().getString(R.string.protected_from_viruses));
                mVirusNumTv.setText(getResources().getString(R.string.stable));
               Log.e("首页清理","===2222==="+SharedStore.getInstance(getActivity()).getString("function_clean","0"));
               // function_clean stays "0" until the junk tile opens the cleaner. Until then the
               // clean badge is visible and the caption uses a different color.
               if (SharedStore.getInstance(getActivity()).getString("function_clean","0").equals("0")){
                   mCleanImg.setVisibility(View.VISIBLE);
                   mBottomJunckTipTv.setTextColor(getResources().getColor(2131100097));
               }else {
                   mCleanImg.setVisibility(View.GONE);
                   mBottomJunckTipTv.setTextColor(getResources().getColor(R.color.text_hint_color));
               }
                // Restarts only if a spin existed. For example, after initView the 4000 ms turn
                // becomes an 8000 ms turn.
                if (rotateAnimator != null) {
                    rotateAnimator.cancel();//结束上一次旋转，以更慢的速度重新开始
                    startRotation(8000);
                }
                break;

        }
    }


}
