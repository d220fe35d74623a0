/*
 * Shows the user's usage figures (days since first use, a stored count and a stored junk-clean
 * amount), a line of text from SayGoodText, links to the app store, settings, feedback and about
 * screens, and a banner ad. The figures are re-read from PrefsHelper on each onResume, so values
 * stored by other screens appear when the user comes back. loadAd creates the ad loader when the
 * fragment becomes visible, attachAdView shows the ad once it has loaded, and onDestroyView
 * releases the loader and clears adInitialized so that a new view can load again. The LockListView
 * callbacks do nothing here.
 */
package com.free.security.cleaner.antivirus.ui.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.security.cleaner.antivirus.ui.AboutActivity;
import com.free.security.cleaner.antivirus.ui.setting.SettingNewActivity;
import com.module.applockmodule.mvp.bean.CommLockInfo;
import com.module.applockmodule.ui.main.SettingActivity;
import com.mopub.mobileads.facebookaudiencenetwork.R;

import ads.AdConfig;
import ads.listener.AdAdapter;
import ad.mediation.BannerAdFactory;
import app.camera.DateUtils;
import app.framework.common.mvp.base.ActivityBase;
import app.mvp.base.BaseFragment2;
import app.text.SayGoodText;
import app.ui.listener.LockListView;
import app.ui.fragment.listener.MeFragmentAdListener;
import app.util.AppIntentUtils;
import app.util2.PrefsHelper;
import app.util2.StatEvents;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class MeFragment extends BaseFragment2<ActivityBase> implements LockListView {

    @BindView(R.id.ad_container)
    public FrameLayout mContainer;

    @BindView(R.id.tv_day)
    public TextView mTvDay;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.tv_trash)
    public TextView mTvTrash;
    @BindView(R.id.text_say_good)
    public TextView mTextSayGood;

    /**
     * Banner loader created by loadAd and released in onDestroyView. It is null until the first
     * loadAd call that has a context, and null again after the view is destroyed.
     */
    public AdAdapter adLoader;
    /**
     * Lets loadAd create the ad loader only once per fragment view. onDestroyView resets it, so a
     * recreated view can create a new loader.
     */
    public boolean adInitialized = false;        // 防止重复加载

    public MeFragment() {
        // Required empty public constructor
    }

    /**
     * Static accessors for the ad listener: the ad loader and the "loaded once" flag.
     */
    public static AdAdapter getAdLoader(MeFragment fragment) {
        return fragment.adLoader;
    }

    public static void setAdInitialized(MeFragment fragment, boolean adInitialized) {
        fragment.adInitialized = adInitialized;
    }

    /**
     * With a null presenter, all of this screen's work runs in the fragment itself.
     */
    @Override
    public ActivityBase createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData() {
        mTextSayGood.setText(SayGoodText.get());
    }

    /**
     * 点击事件及统计
     */
    @OnClick({R.id.tv_update, R.id.tv_setting, R.id.tv_feedback, R.id.tv_about, R.id.tv_setting_new1})
    public void onClick(View view) {
        // Every branch opens its screen first and then logs its click event. Ids missing from the
        // @OnClick list never reach this switch.
        switch (view.getId()) {
            case R.id.tv_update:
                AppIntentUtils.openAppStore(getContext(), "com.free.security.cleaner.antivirus");
                StatEvents.trackEventWithContext(getActivity(), "Update_click");
                break;
            case R.id.tv_setting:
                Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(settingIntent);
                StatEvents.trackEventWithContext(getActivity(), StatEvents.eventClickSetting);
                break;
            case R.id.tv_feedback:
                //打开邮箱
                AppIntentUtils.sendEmail(getActivity(), AppIntentUtils.SUPPORT_EMAIL);
                StatEvents.trackEventWithContext(getActivity(), "Feedback_click");
                break;
            case R.id.tv_setting_new1:
                Intent settingIntent1 = new Intent(getActivity(), SettingNewActivity.class);
                startActivity(settingIntent1);
                StatEvents.trackEventWithContext(getActivity(),"Seeting_click");
                break;
            case  R.id.tv_about:
                //打开about
                startActivity(new Intent(getActivity(), AboutActivity.class));
                StatEvents.trackEventWithContext(getActivity(),"About_click");
                break;
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void showLockedApps(List<CommLockInfo> lockedPackageNames) {

    }

    @Override
    public void setLockedCount(int count) {
    }

    /**
     * Only counts below 2 get the singular word. For example, 1 gives "1 Time" and 3 gives "3
     * Times".
     */
    public final void showLaunchCount() {
        int count = PrefsHelper.getPrivacyProtection(getActivity());
        mTvNext.setText(count < 2 ? count + " Time" : count + " Times");
    }

    /**
     * 使用的天数
     */
    public final void showDaysUsed() {

        // Both timestamps go through truncateToDay before they are compared, and PrefsHelper
        // stores the first-use time once, from SplashFragment's start button.
        long daysBetween = DateUtils.daysBetween(DateUtils.truncateToDay(PrefsHelper.getFirstTimeUsing(getContext())),
                DateUtils.truncateToDay(System.currentTimeMillis()));

        if (daysBetween < 1) {
            // The shown number is one more than the difference. If daysBetween returns 0 for a
            // first use earlier today, the screen shows "1".
            mTvDay.setText("" + (daysBetween + 1));
        } else {
            mTvDay.setText("" + (daysBetween + 1));
        }
    }

    public final void showTrashSize() {
        // Changing the default locale affects the whole process, not only this formatter. The
        // DecimalFormat built next takes US symbols, so its decimal separator is a dot.
        Locale.setDefault(Locale.US);
        DecimalFormat df = new DecimalFormat("#.#");
        // Amounts below 0.1 show "0". Other amounts keep at most one decimal digit: 2.0 becomes
        // "2" and 3.46 becomes "3.5".
        if (PrefsHelper.getJunkRamClean(getActivity()) < 0.1) {
            mTvTrash.setText("0");
        } else {
            mTvTrash.setText(df.format(PrefsHelper.getJunkRamClean(getActivity())) + "");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in initData keeps the numbers current after the user returns
        // from another screen.
        showDaysUsed();
        showLaunchCount();
        showTrashSize();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The ad is requested only when the fragment is shown to the user; hiding it does nothing
        // to an existing loader.
        if (isVisibleToUser) {
            loadAd();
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

    public final void loadAd() {
        // getContext is null while the fragment is detached. In that case nothing is created and
        // adInitialized stays false, so a later visible call tries again.
        if (getContext() != null) {
            if (adInitialized) {
                return;
            }
            adLoader = BannerAdFactory.create(getContext(), 2130903049);
            adLoader.setListener(new MeFragmentAdListener(this));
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
            // The builder maps each ad asset to a view id inside ad_template_banner_v. The config
            // is set on the loader before adInitialized is set to true.
            adLoader.setConfig(builder.build());
            adInitialized = true;
        }
    }

    @Override
    public void setLockStatus(int codeNum) {

    }

    public void attachAdView(ViewGroup container) {
        // Returns with no change unless the loader exists and reports it has loaded, the fragment
        // is attached and a container is given.
        if (adLoader == null || !adLoader.isLoaded() || getContext() == null || container == null) return;
        // A full-size wrapper centres the card horizontally. The inner wrap-content card gets 10
        // px padding and the card background, and showAd fills it before both are added to the
        // container.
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
}
