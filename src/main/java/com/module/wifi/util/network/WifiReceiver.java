/*
 * Logs Wi-Fi events without keeping any state: signal-strength changes, network connect or
 * disconnect (with the SSID on connect), and Wi-Fi being switched on or off. Each action is tested
 * in its own block, so a given intent matches at most one of the three.
 */
package com.module.wifi.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

public class WifiReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {
            //wifi信号强度变化
            Log.i("wifiReceiver","wifi信号强度变化");
        }
        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            //网络状态变化
            NetworkInfo netWorkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // Network states other than DISCONNECTED and CONNECTED fall through without a log
            // line.
            if (netWorkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                Log.i("wifiReceiver","wifi断开");
            } else if (netWorkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                // The system service is fetched from the application context, not from the context
                // passed in.
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                Log.i("wifiReceiver","连接到网络 " + wifiInfo.getSSID());
            }
        }
        if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            // With DISABLED as the default, an intent lacking the extra is logged as Wi-Fi
            // switched off.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
            if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                Log.i("wifiReceiver","系统关闭wifi");
            } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                Log.i("wifiReceiver","系统开启wifi");
            }
        }
    }
}
