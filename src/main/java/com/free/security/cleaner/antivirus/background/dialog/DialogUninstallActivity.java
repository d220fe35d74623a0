/*
 * Uninstall prompt that RealTimeScanService's PackageReceiver opens after a real removal. It has
 * fixed texts, and both of its buttons are handed to the uninstall listeners together with this
 * activity.
 */
package com.free.security.cleaner.antivirus.background.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.free.security.cleaner.antivirus.R;

import app.cleaner.dialog.listener.UninstallDialogActionListener;
import app.cleaner.dialog.listener.UninstallDialogDismissListener;

/**
 * Shown when an app has been uninstalled; scan offers the virus scan.
 */
public class DialogUninstallActivity extends BaseDialogActivity {

    public static void start(Context context) {
        // No extras are passed, so the prompt cannot name the removed app.
        start(context, new Intent(context, DialogUninstallActivity.class));
    }

    @Override
    public void initDialog(View actionButton, View closeButton) {
        titleView.setText(R.string.dialog_uninstall_title);
        contentView.setText(R.string.dialog_uninstall_content);
        actionView.setText(R.string.dialog_scan);
        actionButton.setOnClickListener(new UninstallDialogActionListener(this));
        closeButton.setOnClickListener(new UninstallDialogDismissListener(this));
    }
}
