/*
 * Wi-Fi prompt opened by RealTimeScanService's WifiReceiver on a new connection. initDialog sets
 * fixed texts and gives both buttons the Wi-Fi listeners, which receive this activity.
 */
package com.free.security.cleaner.antivirus.background.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.free.security.cleaner.antivirus.R;

import app.cleaner.dialog.listener.WifiDialogActionListener;
import app.cleaner.dialog.listener.WifiDialogDismissListener;

/**
 * Shown when the phone joins a Wi-Fi network; scan offers the virus scan.
 */
public class DialogWifiActivity extends BaseDialogActivity {

    public static void start(Context context) {
        // Launched from the service, so it relies on the base start adding NEW_TASK.
        start(context, new Intent(context, DialogWifiActivity.class));
    }

    @Override
    public void initDialog(View actionButton, View closeButton) {
        titleView.setText(R.string.dialog_wifi_title);
        contentView.setText(R.string.dialog_wifi_content);
        actionView.setText(R.string.dialog_scan);
        actionButton.setOnClickListener(new WifiDialogActionListener(this));
        closeButton.setOnClickListener(new WifiDialogDismissListener(this));
    }
}
