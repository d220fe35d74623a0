/*
 * Click handler for the Wi-Fi dialog's action button: it sets the DialogWifiActivity request code
 * to 1 and then calls finishToVirusScan on that activity.
 */
package app.cleaner.dialog.listener;

import android.view.View;

import com.free.security.cleaner.antivirus.background.dialog.DialogWifiActivity;

public class WifiDialogActionListener implements View.OnClickListener {
    public final DialogWifiActivity activity;

    public WifiDialogActionListener(DialogWifiActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        DialogWifiActivity.setRequestCode(this.activity, 1);
        DialogWifiActivity.finishToVirusScan(this.activity);
    }
}
