/*
 * Shows a three-column grid of tools, three fixed tool tiles and a banner ad. initView builds the
 * item list with initTools and wraps it in ListItemAdapter with a span-size lookup. Grid taps are
 * routed by the tapped item's value to Wi-Fi, browser, notification, app-lock and other screens,
 * many after logging an event or writing a key to SharedStore. The ad follows the same steps as in
 * MeFragment: loadAd when the fragment becomes visible, attachAdView once the ad has loaded, and
 * release in onDestroyView. An EventBus subscriber opens AppLockActivity when it receives the
 * string "unlock".
 */
package com.free.security.cleaner.antivirus.ui.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import quickadapter.holder.BaseQuickAdapter;
import com.free.security.cleaner.antivirus.ui.FakeActivity;
import com.module.applockmodule.ui.main.AppLockActivity;
import com.module.applockmodule.ui.main.AppLockMainActivity;
import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.appmanager.AppsManagerActivity;
import com.module.browsermodule.ui.main.BrowserSafeActivity;
import com.module.cpu.ui.main.CpuScanActivity;
import com.module.lib_zalmenia.ZalmeNiaActivity;
import com.module.notifymodule.ui.setting.NotifySettingActivity;
import com.module.spaceclean.ui.main.BigFileActivity;
import com.module.wifi.ui.WifiScanActivity;
import com.mopub.mobileads.facebookaudiencenetwork.R;
import com.briveto.photomodule.PrivacyAlbumActivity;

import ads.AdConfig;
import ads.listener.AdAdapter;
import ad.mediation.BannerAdFactory;
import app.db.entity.ListItemData;
import app.framework.common.mvp.base.ActivityBase;
import app.mvp.base.BaseFragment2;
import app.ui.adapter.ListItemAdapter;
import app.ui.fragment.listener.ToolFragmentAdListener;
import app.ui.fragment.listener.ToolFragmentGridLayoutManager;
import app.ui.fragment.listener.ToolFragmentSpanSizeLookup;
import app.util.SharedStore;
import app.util2.PageJumper;
import app.util2.PermissionChecker;
import app.util2.StatEvents;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ToolFragment extends BaseFragment2<ActivityBase> {
    /**
     * Lets loadAd create the ad loader only once per fragment view. onDestroyView resets it.
     */
    public boolean adInitialized = false;        // 防止重复加载

    @BindView(R.id.ad_container)
    public FrameLayout mContainer;
    @BindView(R.id.rv_tools)
    public RecyclerView mRecyclerView;
    /**
     * initTools builds this list in initView, so it is null before initView runs.
     */
    public List<ListItemData> toolItems;
    public ListItemAdapter toolAdapter;

    @BindView(R.id.tool_photo)
    public ConstraintLayout mToolsPhoto;
    @BindView(R.id.tool_file)
    public ConstraintLayout mToolsFile;
    @BindView(R.id.tool_app_mainager)
    public ConstraintLayout mToolsAppMainager;


    /**
     * Banner loader created by loadAd and destroyed and nulled in onDestroyView.
     */
    public AdAdapter adLoader;

    public ToolFragment() {

    }

    /**
     * Static accessors for the listeners outside the class: the grid items, the ad loader and the
     * "loaded once" flag.
     */
    public static List<ListItemData> getToolItems(ToolFragment fragment) {
        return fragment.toolItems;
    }

    public static AdAdapter getAdLoader(ToolFragment fragment) {
        return fragment.adLoader;
    }

    public static void setAdInitialized(ToolFragment fragment, boolean adInitialized) {
        fragment.adInitialized = adInitialized;
    }

    @Override
    public ActivityBase createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        // The grid has 3 columns, and the custom manager receives this fragment along with the
        // activity.
        ToolFragmentGridLayoutManager gridLayoutManager = new ToolFragmentGridLayoutManager(this, getActivity(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        initTools();
        // initTools must run first, because the adapter is built around toolItems.
        toolAdapter = new ListItemAdapter(toolItems);
        toolAdapter.setSpanSizeLookup(new ToolFragmentSpanSizeLookup(this));
        toolAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter2, view1, position) -> {
            // The branch is chosen by the getWidth() value of the tapped item, and a value with no
            // case does nothing.
            switch (toolAdapter.getItem(position).getWidth()) {
                case 1:
                    StatEvents.trackEvent2("Wifi_click");
                    SharedStore.getInstance(getActivity()).putString2("function_wifi","1");
                    Intent wifiIntent = new Intent(getActivity(), WifiScanActivity.class);
                    startActivity(wifiIntent);
                    break;
                case 2://浏览器
                    StatEvents.trackEvent2("Search_click");
                    BrowserSafeActivity.launch(getActivity(),false,false);
                    break;
                case 3:
                    SharedStore.getInstance(getActivity()).putString2("function_picture","1");
                    StatEvents.trackEvent2("Privacy_Photo");
                    Intent photoIntent = new Intent(getActivity(), PrivacyAlbumActivity.class);
                    startActivity(photoIntent);
                    break;
                case 4:
                    SharedStore.getInstance(getActivity()).putString2("function_cpu","1");
                    Intent coolIntent = new Intent(getActivity(), CpuScanActivity.class);
                    startActivity(coolIntent);
                    StatEvents.trackEventWithContext(getActivity(), StatEvents.eventClickCooler);
                    break;
                case 5:
                    SharedStore.getInstance(getActivity()).putString2("function_notif","1");
                    StatEvents.trackEventWithContext(getActivity(), "Note_click");
                    NotifySettingActivity.startActivity(getActivity(), false);
                    break;
                case 6:
                    FakeActivity.start(getActivity());
                    break;
                case 7:
                    StatEvents.trackEventWithContext(getActivity(),"APPLOCK_click");
                    // app_lock_state defaults to false. When it is set, the user goes through
                    // GestureUnlockActivity with EXTRA_IS_UNLOCK_SELF. Otherwise the user goes
                    // straight to AppLockMainActivity.
                    if (SharedStore.getInstance(getActivity()).getBoolean("app_lock_state", false)) {
                        Intent unlockIntent = new Intent(getActivity(), GestureUnlockActivity.class);
                        unlockIntent.putExtra(GestureUnlockActivity.EXTRA_IS_UNLOCK_SELF, true);
                        startActivity(unlockIntent);
                    } else {
                        Intent lockIntent = new Intent(getActivity(), AppLockMainActivity.class);
                        startActivity(lockIntent);
                    }
                    break;
                case 8:
                    ZalmeNiaActivity.start(getActivity());
                    StatEvents.trackEventWithContext(getActivity(), "Game_boost_click_tool");
                    break;
                case 9:
                    AppLockActivity.launch(getActivity());
                    break;

            }
        });
        mRecyclerView.setAdapter(toolAdapter);
    }

    @OnClick({R.id.tool_photo, R.id.tool_file, R.id.tool_app_mainager})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tool_photo:
                StatEvents.trackEvent2("Privacy_Photo");
                PageJumper.jump(getActivity(),PrivacyAlbumActivity.class);
                break;
            case R.id.tool_file:
                //扫描大文件
                if (PermissionChecker.hasPermissions(getActivity(), PermissionChecker.BIG_FILE_PERMISSIONS)) {
                    StatEvents.trackEvent2("Large_files_click_tool");
                    BigFileActivity.start(getActivity());
                } else {
                    requestPermissions(PermissionChecker.BIG_FILE_PERMISSIONS, 4097);
                }
                break;
            case R.id.tool_app_mainager:
                //跳转应用管理
                PageJumper.jump(getActivity(),AppsManagerActivity.class);
                break;

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adLoader != null) {
            // The listener is cleared before destroy, so no ad callback can reach this fragment
            // once its view is gone.
            adLoader.setListener(null);
            adLoader.destroy();
            adLoader = null;
        }
        adInitialized = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadAd();
        }
    }

    public final void loadAd() {
        // A detached fragment creates nothing and leaves adInitialized false, so a later visible
        // call tries again.
        if (getContext() != null) {
            if(adInitialized) {
                return;
            }
            adLoader = BannerAdFactory.create(getContext(), 2130903056);
            adLoader.setListener(new ToolFragmentAdListener(this));
            AdConfig.Builder builder = new AdConfig.Builder();
            builder.setLayoutId(R.layout.ad_template_banner_v);
            builder.setAdChoicesId(R.id.ad_choices_container);
            builder.setPriceId(R.id.tv_price);
            builder.setIconId(R.id.im_ad_app_icon);
            builder.setMediaId(R.id.ad_media_image);
            builder.setBodyId(R.id.tv_body);
            builder.setSponsoredId(R.id.tv_sponsor);
            builder.setPrivacyId(R.id.im_ad_privacy);
            builder.setCallToActionId(R.id.btn_call_to_action);
            builder.setRatingId(R.id.rb_rating);
            builder.setStoreId(R.id.tv_store);
            builder.setDomainId(R.id.tv_domin);
            builder.setTitleId(R.id.tv_title);
            // The config maps each ad asset to a view id in ad_template_banner_v. adInitialized is
            // set to true only after the config is in place.
            adLoader.setConfig(builder.build());
            adInitialized = true;
        }
    }

    // 第一个参数为工具类型，对应点击事件中的分支
    public final void initTools() {
        // A fresh list is built on each call, and the order of the adds below sets the grid order.
        toolItems = new ArrayList<>();
        toolItems.add(new ListItemData(1, R.drawable.label_wifiscan, getString(R.string.item_wifi_scan)));
        toolItems.add(new ListItemData(8, R.drawable.label_gamebost, getString(R.string.item_games)));
        toolItems.add(new ListItemData(7, R.drawable.label_fakedectector, getString(R.string.item_fake_dectector)));
        toolItems.add(new ListItemData(2, R.drawable.label_search, getString(R.string.item_search)));
        toolItems.add(new ListItemData(5, R.drawable.label_notification, getString(R.string.item_notifications)));
    }

    public void attachAdView(ViewGroup container) {
        // Returns with no change unless the loader exists and has loaded, the fragment is attached
        // and a container is given.
        if (adLoader == null || !adLoader.isLoaded() || getContext() == null || container == null) return;
        // A full-size wrapper centres a wrap-content card with 10 px padding. showAd fills the
        // card before it is added.
        LinearLayout padView = new LinearLayout(getContext());
        padView.setGravity(Gravity.CENTER_HORIZONTAL);
        padView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout adView = new LinearLayout(getContext());
        adView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.setPadding(10, 10, 10, 10);
        adView.setBackgroundResource(R.drawable.bg_cardview);
        adView.setGravity(Gravity.CENTER);
        adLoader.showAd(adView);
        padView.addView(adView);
        container.addView(padView);
    }

    @Subscribe
    public void getLockinfo(String unlockResult) {
        // Any other string is ignored, and only "unlock" opens AppLockActivity.
        if (unlockResult.equals("unlock")){
            Intent intent = new Intent(getActivity(), AppLockActivity.class);
            startActivity(intent);
        }
    }

}
