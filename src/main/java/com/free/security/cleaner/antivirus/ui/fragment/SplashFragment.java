/*
 * Runs the first screen of the app. On a first launch it shows the start group with privacy and
 * terms links, plus a checkbox that turns the start button on and off. On later launches it shows
 * the other logo image and queues a message for 10 seconds later. initData reads the first-launch
 * flag from SharedStore and passes it to handleFirstLaunch, which also sets the status bar colour
 * and logs a launch event. Tapping start posts "hiden_splashfram" through EventBusUtils and stores
 * the first-use time once.
 */
package com.free.security.cleaner.antivirus.ui.fragment;

import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.mopub.mobileads.applovin.R;

import app.framework.common.mvp.base.ActivityBase;
import app.mvp.base.BaseFragment2;
import app.ui.fragment.listener.SplashFragmentCheckedListener;
import app.util.AppIntentUtils;
import app.util.EventBusUtils;
import app.util.SharedStore;
import app.util.StatusBarUtils;
import app.util2.PrefsHelper;
import app.util2.StatEvents;

/**
 * 启动页
 */
public class SplashFragment extends BaseFragment2{

    @BindView(R.id.text_pp)
    public TextView mTextViewPP;
    @BindView(R.id.text_tos)
    public TextView mTextViewTOS;
    @BindView(R.id.g_start)
    public Group mGroupStart;
    @BindView(R.id.text_start)
    public TextView mTextStart;
    @BindView(R.id.checkbox_start)
    public CheckBox mCheckboxStart;
    @BindView(R.id.appname_down_img)
    public ImageView mAppNameDownImg;
    @BindView(R.id.imageView)
    public ImageView mAppNameUpImg;

    public final String activityTag = "StartActivity";
    public boolean hasStarted = false;
    /**
     * handleMessage sets this when the delayed MSG_GO_TO_MAIN arrives. On a first launch no
     * message is queued, so it stays false.
     */
    public boolean timeoutReached = false;
    public boolean hasShown = false;


    public static SplashFragment newInstance() {
        SplashFragment splashFragment = new SplashFragment();
        Bundle args = new Bundle();
        splashFragment.setArguments(args);
        return splashFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public ActivityBase createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // The flag defaults to true when nothing is stored, so a fresh install takes the
        // first-launch path.
        isFirst = SharedStore.getInstance(getContext()).getBoolean("is_first", true);
        handleFirstLaunch(isFirst);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler comes from the superclass. Removing the pending message keeps it from reaching
        // handleMessage after the fragment is destroyed.
        handler.removeMessages(MSG_GO_TO_MAIN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void handleFirstLaunch(boolean isFirst) {
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.colorViolet));
        updateLogoVisibility(isFirst);
        Log.e("首页首次启动","=========isFirst========"+isFirst);
        if (isFirst) {
            StatEvents.trackEventWithContext(getActivity(),"lopen_first_Click");
            // 添加下划线
            mTextViewPP.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mTextViewTOS.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The button is synced with the checkbox's current state before the listener is
            // attached, because the listener fires only on later changes.
            updateStartButton(mCheckboxStart.isChecked());
            mCheckboxStart.setOnCheckedChangeListener(new SplashFragmentCheckedListener(this));
        } else {
            StatEvents.trackEventWithContext(getActivity(),"lopen_second_Click");
            // The delay is given in milliseconds, so the message arrives 10 seconds later unless
            // onDestroy removes it first.
            handler.sendEmptyMessageDelayed(MSG_GO_TO_MAIN, 10000);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only MSG_GO_TO_MAIN is handled here. Every other message goes to the superclass alone.
        if (MSG_GO_TO_MAIN == msg.what) {
            timeoutReached = true;
        }
    }

    public final void updateStartButton(boolean checked) {
        // A non-clickable view ignores taps, so showMainFragmentView runs only while the checkbox
        // is checked.
        if (checked) {
            mTextStart.setClickable(true);
            mTextStart.setBackground(getResources().getDrawable(R.drawable.shape_oval_white));
        } else {
            mTextStart.setClickable(false);
            mTextStart.setBackground(getResources().getDrawable(R.drawable.shape_oval_grey));

        }

    }

    /**
     * Exactly one of the two logo images is visible in each case, and the start group shows only
     * with the upper logo.
     */
    public final void updateLogoVisibility(boolean isFirst) {
        if (isFirst) {
            mGroupStart.setVisibility(View.VISIBLE);
            mAppNameDownImg.setVisibility(View.GONE);
            mAppNameUpImg.setVisibility(View.VISIBLE);
        } else {
            mGroupStart.setVisibility(View.GONE);
            mAppNameDownImg.setVisibility(View.VISIBLE);
            mAppNameUpImg.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.text_start)
    public void showMainFragmentView() {
        StatEvents.trackEventWithContext(getActivity(),"landingpage_first_Click");
        trackSplashHidden();

        Log.e("启动页","发送Event消息======");

        // The record flag guards the first-use timestamp, so later taps do not reset the day count
        // that MeFragment shows.
        if (PrefsHelper.getRecordFlag(getContext()) != 1) {
            PrefsHelper.setFirstTimeUsing(getContext(), System.currentTimeMillis());
            PrefsHelper.markRecorded(getContext());
        }

    }

    @OnClick(R.id.text_pp)
    public void startPP() {
        // 查看隐私协议
        AppIntentUtils.openUri(getActivity(), Uri.parse(AppIntentUtils.PRIVACY_POLICY_URL));
    }

    @OnClick(R.id.text_tos)
    public void startTOS() {
        // 查看用户条款
        AppIntentUtils.openUri(getActivity(), Uri.parse(AppIntentUtils.TERMS_URL));

    }

    /**
     * Message id used with the inherited handler, both to queue the delayed message and to remove
     * it.
     */
    private static final int MSG_GO_TO_MAIN = 17;
    public boolean isFirst;

    /**
     * 通知 splash 已经被隐藏
     */
    public final void trackSplashHidden() {
        // Sends this fixed string as an event, and any EventBus subscriber taking a String
        // receives it.
        EventBusUtils.post("hiden_splashfram");
    }


}
