/*
 * Handles the dialog's positive button by dismissing the dialog and then launching the function
 * stored under the activity's exit function key.
 */
package app.ui.listener;

import android.app.Dialog;

import com.free.security.cleaner.antivirus.ui.MainActivity;

import e.n.e.k.dialog.DialogOptions;

public class MainDialogListener implements DialogOptions.PositiveClickListener {
  public final MainActivity activity;

  public MainDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositiveClick(Dialog dialog) {
    dialog.dismiss();
    // All three arguments come from the same activity: the activity itself, its exit function key
    // and its context.
    MainActivity.launchFunctionFrom(activity, MainActivity.getExitFunctionKey(activity),
        MainActivity.getActivityContext(activity));
  }
}
