/*
 * Handles the dialog's negative button: it dismisses the dialog, resets the stored function states
 * through DialogUtils with the activity's context, and then finishes MainActivity.
 */
package app.ui.listener;

import android.app.Dialog;

import com.free.security.cleaner.antivirus.ui.MainActivity;

import e.n.e.k.dialog.DialogOptions;
import e.n.e.k.dialog.DialogUtils;

public class ExitDialogListener implements DialogOptions.NegativeClickListener {
  public final MainActivity activity;

  public ExitDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNegativeClick(Dialog dialog) {
    // The dialog is dismissed first so that it is not left showing on an activity that is
    // finishing.
    dialog.dismiss();
    DialogUtils.resetFunctionStates(MainActivity.getActivityContext(activity));
    activity.finish();
  }
}
