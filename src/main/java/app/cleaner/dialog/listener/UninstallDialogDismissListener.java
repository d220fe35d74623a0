/*
 * Click handler for the uninstall dialog's dismiss button; every click just calls closeDialog on
 * the DialogUninstallActivity handed to the constructor.
 */
package app.cleaner.dialog.listener;

import android.view.View;

import com.free.security.cleaner.antivirus.background.dialog.DialogUninstallActivity;

public class UninstallDialogDismissListener implements View.OnClickListener {
    public final DialogUninstallActivity activity;

    public UninstallDialogDismissListener(DialogUninstallActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.closeDialog();
    }
}
