/*
 * Fragment that gives the base fragment its layout and presenter and, when hosted by
 * CpuScanActivity, restyles that activity's toolbar icon, colors and status bar.
 */
package cpu.scan.ui;

import com.example.cpumodule.R;
import com.module.cpu.ui.main.CpuScanActivity;

import app.mvp.base.BaseFragment2;

public class CpuAnimationFragment extends BaseFragment2<CpuAnimationPresenter> implements
        CpuAnimationView {

  @Override
  public int getLayoutId() {
    return R.layout.fragment_cpu_animation;
  }

  @Override
  public void setupToolbar() {
    // Styling applies only inside CpuScanActivity; under any other host the toolbar is left
    // unchanged.
    if (getActivity() instanceof CpuScanActivity) {
      ((CpuScanActivity) getActivity()).mToolbar.setNavigationIcon(
          R.mipmap.ic_white_img);
      ((CpuScanActivity) getActivity()).mToolbar.setBackgroundColor(
          getResources().getColor(R.color.status_bar));
      ((CpuScanActivity) getActivity()).mToolbar.setTitleTextColor(
          getResources().getColor(R.color.common_white));
      ((CpuScanActivity) getActivity()).setStatusBarColor(
          R.color.status_bar);

    }
  }
  @Override
  public CpuAnimationPresenter createPresenter() {
    return new CpuAnimationPresenter();
  }
}
