/*
 * Click handler for the install dialog's action button: it sets the DialogInstallActivity request
 * code to 1 and then calls finishToVirusScan on that same activity.
 */
package app.cleaner.dialog.listener;

import android.view.View;

import com.free.security.cleaner.antivirus.background.dialog.DialogInstallActivity;

public class InstallDialogActionListener implements View.OnClickListener {
    public final DialogInstallActivity activity;

    public InstallDialogActionListener(DialogInstallActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        DialogInstallActivity.setRequestCode(this.activity, 1);
        DialogInstallActivity.finishToVirusScan(this.activity);
    }
}
