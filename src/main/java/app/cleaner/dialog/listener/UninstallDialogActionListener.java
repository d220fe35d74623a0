/*
 * Click handler for the uninstall dialog's action button: on each click it sets the
 * DialogUninstallActivity request code to 1, then calls finishToVirusScan on that activity.
 */
package app.cleaner.dialog.listener;

import android.view.View;

import com.free.security.cleaner.antivirus.background.dialog.DialogUninstallActivity;

public class UninstallDialogActionListener implements View.OnClickListener {
    public final DialogUninstallActivity activity;

    public UninstallDialogActionListener(DialogUninstallActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        DialogUninstallActivity.setRequestCode(this.activity, 1);
        DialogUninstallActivity.finishToVirusScan(this.activity);
    }
}
