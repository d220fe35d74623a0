/*
 * Runnable that opens BottomActivity from NotifyPermissionFragment, using the fragment's activity
 * as the intent context. The fragment must still be attached when this runs.
 */
package app.notify.setting;

import android.content.Intent;

import com.module.notifymodule.ui.setting.NotifyPermissionFragment;
import com.briveto.comm.ui.BottomActivity;

public class NotifyPermissionOpenRunnable implements Runnable {
  public final NotifyPermissionFragment fragment;
  public NotifyPermissionOpenRunnable(NotifyPermissionFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.startActivity(new Intent(fragment.getActivity(), BottomActivity.class));
  }
}
