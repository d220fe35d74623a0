/*
 * Click handler for the install dialog's dismiss button; each click simply calls closeDialog on
 * the DialogInstallActivity passed to the constructor.
 */
package app.cleaner.dialog.listener;

import android.view.View;

import com.free.security.cleaner.antivirus.background.dialog.DialogInstallActivity;

public class InstallDialogDismissListener implements View.OnClickListener {
    public final DialogInstallActivity activity;

    public InstallDialogDismissListener(DialogInstallActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.closeDialog();
    }
}
