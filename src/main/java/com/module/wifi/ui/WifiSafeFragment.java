/*
 * Shows the wifi safety check as the view side of a WifiPresenter built in onAttach. The presenter
 * calls the show and hide methods here; each one refreshes one of six check rows through
 * updateItem, and several also slide the row list up by one row height. The presenter is started
 * in onStart and stopped in onStop; in onDestroy it is stopped and its checks are cancelled. The
 * fragment also observes ConnectivityMonitor to report disconnection, puts a speed value on the
 * dashboard, and tells its ScanListener when the result arrives.
 */
package com.module.wifi.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.module.wifi.R;
import com.module.wifi.R2;
import com.module.wifi.widght.DashboardView;

import app.framework.base.ui.fragment.BaseFragment;
import app.wifi.safe.CheckItem;
import app.wifi.safe.PrivacyAlbumScreen;
import app.wifi.safe.MainView;
import app.wifi.safe.ResultView;
import app.wifi.safe.WifiModelImpl;
import app.wifi.safe.WifiPresenter;
import wifi.safe.SafeCheckRunnable;
import wifi.network.ConnectivityMonitor;
import wifi.network.DisplayUtil;
import wifi.network.ViewAnimUtils;
import wifi.network.WifiInfoHelper;

import org.apache.commons.lang3.RandomUtils;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class WifiSafeFragment extends BaseFragment implements MainView, Observer {

    /**
     * Declared as ResultView but assigned a WifiPresenter in onAttach; attach can replace it.
     */
    public ResultView presenter;

    @BindView(R2.id.wifi_safe_speed_dashboard_view)
    public DashboardView mDashboardView;
    @BindView(R2.id.wifi_security_img)
    public ImageView mSecurityImg;
    @BindView(R2.id.wifi_security_finish_img)
    public ImageView mSecurityFinishImg;
    @BindView(R2.id.wifi_speed_tv)
    public TextView mSpeedTv;
    @BindView(R2.id.wifi_speed_kb_tv)
    public TextView mSpeedKbTv;
    @BindView(R2.id.wifi_safe_name_tv)
    public TextView mNameTv;
    @BindView(R2.id.wifi_safe_list_layout)
    public LinearLayout mListLayout;
    @BindView(R2.id.wifi_speed_img)
    public ImageView mSpeedImg;
    @BindView(R2.id.wifi_security_tv)
    public TextView mSecurityTv;
    @BindView(R2.id.wifi_safe_scanning_layout)
    public ConstraintLayout mScanningLayout;


    @BindView(R2.id.wifi_safe_item_one_view)
    public View mItemOneView;
    @BindView(R2.id.wifi_safe_item_two_view)
    public View mItemTwoView;
    @BindView(R2.id.wifi_safe_item_three_view)
    public View mItemThreeView;
    @BindView(R2.id.wifi_safe_item_four_view)
    public View mItemFourView;
    @BindView(R2.id.wifi_safe_item_five_view)
    public View mItemFiveView;
    @BindView(R2.id.wifi_safe_item_six_view)
    public View mItemSixView;

    @BindView(R2.id.containerSpeed)
    public ConstraintLayout mContainerSpeed;

    public int itemHeight;

    /**
     * Shared by every instance: initViews clears it and onDestroy sets it back.
     */
    public static boolean sIsReady = true;

    public ObjectAnimator securityAnimator;
    public ObjectAnimator speedAnimator;
    /**
     * Status bar height in pixels, used as the horizontal slide distance in resetSpeed.
     */
    public int dashboardOffset;

    public ScanListener listener;


    @Override
    public int getLayoutId() {
        return R.layout.wifi_safe_fragment;
    }

    @Override
    public void attach(@NonNull ResultView presenter) {
        // checkNotNull throws NullPointerException for a null presenter instead of storing it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    public void showNoConnection() {

    }


    @Override
    public void showSecurityResult(CheckItem t) {
        updateItem(mItemFourView, t);
    }

    @Override
    public void showSecurityChecking(CheckItem t) {
        ViewAnimUtils.createTranslationYAnimator(mListLayout,
                0, -itemHeight, 350).start();
        updateItem(mItemFourView, t);
    }

    @Override
    public void showCaptiveChecking(CheckItem t) {
        // The list moves up one row per check, and each animation has a fixed start value: captive
        // runs 2 to 1 itemHeight, network 1 to 0, security 0 to -1, signal -1 to -2, speed -2 to
        // -3. With itemHeight 60 the list moves 120, 60, 0, -60, -120, -180. Calling these in
        // another order makes the list jump to each animation's start.
        ViewAnimUtils.createTranslationYAnimator(mListLayout,
                2 * itemHeight, itemHeight, 350).start();
        updateItem(mItemTwoView, t);
    }

    @Override
    public void showSignal(CheckItem t) {
        updateItem(mItemFiveView, t);
    }

    @Override
    public void showConnectItem(CheckItem t) {
        // Uses the sixth row, the same one showSpeedChecking refreshes.
        updateItem(mItemSixView, t);
    }

    @Override
    public void showSignalChecking(CheckItem t) {
        ViewAnimUtils.createTranslationYAnimator(mListLayout,
                -itemHeight, -2 * itemHeight, 350).start();
        updateItem(mItemFiveView, t);
    }

    @Override
    public void showConnectResult(CheckItem t) {
        updateItem(mItemOneView, t);
    }

    @Override
    public void showItem(CheckItem t) {
        updateItem(mItemThreeView, t);
    }

    @Override
    public void showAverageSpeed(double averageSpeed) {
        // The average speed argument goes unused; only the wifi name is cached through the
        // presenter.
        presenter.cacheWifiName();
    }

    @Override
    public void showNetworkChecking(CheckItem t) {
        ViewAnimUtils.createTranslationYAnimator(mListLayout,
                itemHeight, 0, 350).start();
        updateItem(mItemThreeView, t);
    }

    @Override
    public void showSpeedChecking(CheckItem t) {
        ViewAnimUtils.createTranslationYAnimator(mListLayout,
                -2 * itemHeight, -3 * itemHeight, 350).start();
        updateItem(mItemSixView, t);
    }

    @Override
    public void showCaptiveResult(CheckItem t) {
        updateItem(mItemTwoView, t);
    }

    @Override
    public void showConnectChecking(CheckItem t) {
        updateItem(mItemOneView, t);
    }


    @Override
    public void hideResult() {
        // securityAnimator is created in initViews, so the views must be set up before this is
        // called.
        securityAnimator.start();
    }

    @Override
    public void showResult(String beforeSpeed, String afterSpeed, List<String> notice) {
        if (listener != null) {
            // Only notifies the listener; the speed strings and notices are not displayed here.
            listener.onSecurityScanDone();
        }
    }

    @Override
    public void resetState() {

    }

    @Override
    public void resetSpeed() {
        // The scanning layout slides left by dashboardOffset while the dashboard slides in from
        // that offset to 0, both over 500 ms. The speed icon's alpha animation starts alongside
        // them.
        ViewAnimUtils.createTranslationXAnimator(mScanningLayout,
                0.0F, -dashboardOffset, 500L).start();
        ViewAnimUtils.createTranslationXAnimator(mDashboardView,
                dashboardOffset, 0.0F, 500L).start();
        speedAnimator.start();
    }

    @Override
    public void hideChecking() {
        ViewAnimUtils.flipViews(mSecurityImg, mSecurityFinishImg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideSpeed() {

    }

    @Override
    public void setResultVisible(boolean visible) {

    }

    public void setSecurityVisible(boolean visible) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built before any view exists, so the presenter is ready when onStart calls start.
        presenter = new WifiPresenter(new WifiModelImpl(context), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers for connectivity changes; onDestroy removes the registration.
        ConnectivityMonitor.getInstance(getContext()).addObserver(this);
    }

    @Override
    public void onDestroy() {
        sIsReady = true;
        super.onDestroy();
        presenter.stopChecks();
        presenter.stop();
        ViewAnimUtils.cancelAnimator(securityAnimator);
        ViewAnimUtils.cancelAnimator(speedAnimator);
        ConnectivityMonitor.getInstance(getContext()).deleteObserver(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopped when the screen stops, the pair of onStart; a pause alone leaves the checks
        // running.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViews, which reads the bound views.
        ButterKnife.bind(this, view);
        initViews(view);
    }

    @Override
    public void showNewWifi() {

    }

    /**
     * Assumes the host is a WifiScanActivity, whose toolbar and status bar it recolors; any other
     * host throws ClassCastException.
     */
    public final void initViews(View view) {
        sIsReady = false;

        securityAnimator = ViewAnimUtils.createAlphaAnimator(mSecurityImg, 2);
        speedAnimator = ViewAnimUtils.createAlphaAnimator(mSpeedImg, 2);
        // getDimension returns pixels as a float, and the cast truncates them.
        itemHeight = (int) getResources().getDimension(R.dimen.wifi_security_item_height);
        // Starts two rows down, the value showCaptiveChecking animates from.
        mListLayout.setTranslationY(2 * itemHeight);
        dashboardOffset = DisplayUtil.getStatusBarHeight(getContext());


        ((WifiScanActivity) getActivity()).mToolbar.setNavigationIcon(R.mipmap.ic_back_img);

        ((WifiScanActivity) getActivity()).mToolbar.setTitleTextColor(
                getResources().getColor(R.color.common_eighty_seven_black));


        ((WifiScanActivity) getActivity()).mToolbar.setBackgroundColor(
                getResources().getColor(R.color.white));

        ((WifiScanActivity) getActivity()).setStatusBarColor(R.color.white);

    }

    public final void updateItem(View itemView, CheckItem t) {
        // A null row is skipped.
        if (itemView != null) {
            ImageView imageView = itemView.findViewById(R.id.wifi_safe_img);
            TextView textView = itemView.findViewById(R.id.wifi_safe_tv);
            ProgressBar progressBar = itemView.findViewById(R.id.wifi_safe_pb);
            // The title is always refreshed. The icon changes only once isShow is true; until then
            // the row's progress bar is left as it is.
            textView.setText(t.getTitle());
            if (t.isShow()) {//show result

                if (t.isCheck()) {
                    imageView.setImageResource(R.mipmap.wifi_security_completed_new);
                } else {
                    imageView.setImageResource(R.mipmap.wifi_security_alert_new);
                }
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Only a ConnectivityMonitor notification with a disconnected state is forwarded, and it goes
     * to the presenter's showNoConnection.
     */
    @Override
    public void update(Observable observable, Object o) {
        // Any ConnectivityMonitor notification must carry a PrivacyAlbumScreen, or this cast throws.
        if (observable instanceof ConnectivityMonitor && !((PrivacyAlbumScreen) o).isConnect()) {
            //has disconnect
            presenter.showNoConnection();
        }
    }

    @Override
    public void showCurrentSpeed(double speed) {

        WifiInfoHelper instance = WifiInfoHelper.getInstance(getContext());

        int level = instance.getSignalLevel();

        // the displayed value is picked at random from a range chosen by the signal level
        double currentValue = 0;
        // Level 4 gives 20480 to 40960, level 3 gives 5120 to 20480, level 2 gives 1024 to 5120
        // and level 1 gives 512 to 1024, with each upper bound excluded. Any other level keeps 0.
        switch (level) {
            case 4:
                currentValue = RandomUtils.nextDouble(20480.0, 40960.0);
                break;
            case 3:
                currentValue = RandomUtils.nextDouble(5120.0, 20480.0);
                break;
            case 2:
                currentValue = RandomUtils.nextDouble(1024.0, 5120.0);
                break;
            case 1:
                currentValue = RandomUtils.nextDouble(512.0, 1024.0);
            default:
                break;
        }
        // A speed of -1 forces 0 whatever the signal level; speed is used for nothing else.
        // Example: level 3 with speed 100 shows a value between 5120 and 20480, while level 3 with
        // speed -1 shows 0.
        if (speed == -1) {
            currentValue = 0;
        }
        // The dashboard and the text both receive the value truncated to an int.
        mDashboardView.setVelocity((int) currentValue);
        final String flowSpeed = ConnectivityMonitor.formatSpeed(getContext(), (int) currentValue);
        flowSpeed.split(" ");
        mSpeedKbTv.setText(flowSpeed);
        ViewAnimUtils.flipViews(mSpeedImg, mSpeedKbTv);
        // Each call posts its own SafeCheckRunnable to run after 2 seconds.
        handler.postDelayed(new SafeCheckRunnable(this), 2 * 1000L);

    }


    @Override
    public void showWifiName(String name) {
        // TextUtils.isEmpty is true for null as well, so both null and empty names fall back to
        // the not-connected text.
        if (!TextUtils.isEmpty(name)) {
            mNameTv.setText(name);
        } else {
            mNameTv.setText(R.string.wifi_safe_wifi_no_connected);
        }
    }

    /**
     * Implemented by the host to learn when showResult has been called.
     */
    public interface ScanListener {
        void onSecurityScanDone();
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor for helper classes; it returns null when no listener was set.
     */
    public static ScanListener getListener(WifiSafeFragment fragment) {
        return fragment.listener;
    }

    @Override
    public void setSpeedVisible(boolean visible) {
        // Skipped until the views are bound.
        if (mContainerSpeed != null) {
            mContainerSpeed.setVisibility(visible ? View.VISIBLE : View.GONE);
            mSpeedTv.setTextColor(visible ? ContextCompat.getColor(getContext(), R.color.wifi_new_safe_color)
                    : ContextCompat.getColor(getContext(), R.color.wifi_new_safe_color));
            mSpeedImg.setImageResource(R.mipmap.wifi_speed_test_un_active_new);
        }
    }
}
