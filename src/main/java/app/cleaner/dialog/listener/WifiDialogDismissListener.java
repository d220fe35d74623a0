/*
 * Click handler for the Wi-Fi dialog's dismiss button; every click just calls closeDialog on the
 * DialogWifiActivity given to the constructor.
 */
package app.cleaner.dialog.listener;

import android.view.View;

import com.free.security.cleaner.antivirus.background.dialog.DialogWifiActivity;

public class WifiDialogDismissListener implements View.OnClickListener {
    public final DialogWifiActivity activity;

    public WifiDialogDismissListener(DialogWifiActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.closeDialog();
    }
}
