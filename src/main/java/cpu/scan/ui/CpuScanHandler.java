/*
 * Handler that swaps the fragment shown in a CpuScanActivity when it receives a matching message.
 */
package cpu.scan.ui;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.module.cpu.ui.main.CpuScanActivity;

public class CpuScanHandler extends Handler {

  public final CpuScanActivity activity;

  public CpuScanHandler(CpuScanActivity activity) {
    this.activity = activity;
  }
  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Other message codes are ignored. commitAllowingStateLoss lets the swap go through even after
    // the activity has saved its state.
    if (msg.what == 0x111) {
      CpuScanActivity.getManager(activity)
          .beginTransaction()
          .replace(CpuScanActivity.getContainerId(activity), (Fragment) CpuScanActivity.getTargetFragment(activity))
          .commitAllowingStateLoss();
    }
  }
}
