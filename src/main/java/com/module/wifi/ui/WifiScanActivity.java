/*
 * Hosts the Wi-Fi safety scan: initView records whether Wi-Fi is available, registers a receiver
 * for Wi-Fi state changes and adds a WifiSafeFragment that reports back through
 * onSecurityScanDone. That callback reads availability again and swaps the container to a
 * ResultEndNewFragment whose title and text depend on the result. While the scan fragment still
 * fills the container, switching Wi-Fi off pushes a speed of -1.0 to it. onDestroy unregisters the
 * receiver, using the receiverRegistered flag it shares with registerWifiReceiver.
 */
package com.module.wifi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.module.wifi.R;
import com.briveto.comm.end.ResultEndNewFragment;
import com.briveto.comm.end.model.EndViewModel;
import com.briveto.comm.ui.BaseResultActivity;

import wifi.network.WifiInfoHelper;
import wifi.safe.WifiSafeController;
import wifi.safe.WifiSafeListener;

public class WifiScanActivity extends BaseResultActivity<WifiSafeController> implements WifiSafeListener, WifiSafeFragment.ScanListener {

    public WifiStateReceiver wifiStateReceiver;
    /**
     * Latest Wi-Fi availability; it is written in initView and onSecurityScanDone, and read by
     * showEndFragment.
     */
    public boolean wifiConnected;
    /**
     * Guards against registering twice, and tells onDestroy whether unregistering is needed.
     */
    public boolean receiverRegistered = false;

    /**
     * 注册
     */
    public final void registerWifiReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        wifiStateReceiver = new WifiStateReceiver();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(wifiStateReceiver, filter);
        receiverRegistered = true;
    }

    @Override
    public void showEndFragment() {
        // The result text depends on wifiConnected, which is read in initView and again when the
        // check ends.
        adConfig = new ResultEndNewFragment();
        EndViewModel.Builder builder = new EndViewModel.Builder();
        builder.setDes(getResources().getString(R.string.end_view_common_title));
        builder.setButton("function_wifi");
        Bundle bundle = new Bundle();
        if (wifiConnected){
            bundle.putString("data",getResources().getString(R.string.safe));
            builder.setContain(getResources().getString(R.string.safe));
            builder.setButton("function_wifi");
        }else {
            bundle.putString("data",getResources().getString(R.string.wifi_not_conn));
            // Replaces the common title set above, so the failure screen gets its own heading
            // while the button key stays the same in both branches.
            builder.setDes(getResources().getString(R.string.end_view_common_title_fail));
            builder.setContain(getResources().getString(R.string.wifi_not_conn));
            builder.setButton("function_wifi");
        }
        // In each branch the "data" entry and the model's contain text carry the same string.
        bundle.putParcelable("EXTRA_ENDVIEW_MODEL", builder.build());
        ((Fragment) adConfig).setArguments(bundle);
        // Replacing removes the scan fragment, so from now on the receiver's instanceof check
        // fails and no more speed updates go out. commitAllowingStateLoss lets the transaction run
        // even after state has been saved.
        fragmentManager.beginTransaction().replace(getContainerId(), (Fragment) adConfig).commitAllowingStateLoss();
    }

    @Override
    public void onSecurityScanDone() {
        // Availability is checked again because Wi-Fi may have changed since initView.
        wifiConnected = WifiInfoHelper.getInstance(this).isWifiAvailable();
        showEndFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiverRegistered turns true only after registerReceiver has run, so this branch is
        // reached only for a receiver that was actually registered.
        if (wifiStateReceiver != null && receiverRegistered) {
            unregisterReceiver(wifiStateReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public WifiSafeController createPresenter() {
        return new WifiSafeController();
    }

    @Override
    public int getNativeAdIds() {
        return R.array.native_wifi_ids;
    }

    @Override
    public int getInterstitialAdIds() {
        return R.array.inter_wifi_ids;
    }

    @Override
    public void initView() {
        wifiConnected = WifiInfoHelper.getInstance(this).isWifiAvailable();
        super.initView();
        mTopView.setBackgroundColor(getResources().getColor(R.color.fragment_end_bc));
        mContainer.setBackgroundColor(getResources().getColor(R.color.fragment_end_bc));
        registerWifiReceiver();
        WifiSafeFragment wifiSafeFragment = new WifiSafeFragment();
        // Set before the transaction so the fragment holds its listener from the start.
        wifiSafeFragment.setListener(this);
        fragmentManager.beginTransaction().add(getContainerId(), wifiSafeFragment).commitAllowingStateLoss();
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.wifi_main);
    }

    private class WifiStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                // With UNKNOWN as the default, an intent without the extra is ignored instead of
                // being treated as disabled.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (state == WifiManager.WIFI_STATE_DISABLED) {
                    // Looks up whichever fragment fills the container right now; once the end
                    // fragment has replaced the scan fragment, nothing is updated.
                    Fragment fragment = fragmentManager.findFragmentById(getContainerId());
                    if (fragment instanceof WifiSafeFragment) {
                        ((WifiSafeFragment) fragment).showCurrentSpeed(-1.0);
                    }
                }
            }
        }
    }
}
