/*
 * Install alert opened by RealTimeScanService.dispatchScanResult when notifications are off. start
 * stores the package name under "ActionData", and initDialog turns it into the app's label for the
 * text and hands both buttons to the install listeners.
 */
package com.free.security.cleaner.antivirus.background.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.free.security.cleaner.antivirus.R;

import app.cleaner.dialog.listener.InstallDialogActionListener;
import app.cleaner.dialog.listener.InstallDialogDismissListener;
import privacy.util.PackageUtils;

/**
 * The install alert: a newly installed app (package in "ActionData") is a threat; scan offers the
 * virus scan, which can remove it.
 */
public class DialogInstallActivity extends BaseDialogActivity {

    public static void start(Context context, String packageName) {
        start(context, new Intent(context, DialogInstallActivity.class).putExtra("ActionData", packageName));
    }

    @Override
    public void initDialog(View actionButton, View closeButton) {
        titleView.setText(R.string.virus_found);
        // The package from the starting intent becomes a label through PackageUtils.getAppLabel.
        // That label fills the format argument of dialog_install_content.
        contentView.setText(getString(R.string.dialog_install_content,
                PackageUtils.getAppLabel(this, getIntent().getStringExtra("ActionData"))));
        actionView.setText(R.string.dialog_scan);
        // Both listeners receive this activity.
        actionButton.setOnClickListener(new InstallDialogActionListener(this));
        closeButton.setOnClickListener(new InstallDialogDismissListener(this));
    }
}
