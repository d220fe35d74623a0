/*
 * Fragment for the battery scan screen that supplies its layout and a BatteryScanPresenterImpl,
 * and restyles the host's toolbar and status bar. Only a BatteryScanActivity host is restyled;
 * under any other activity, setupToolbar changes nothing.
 */
package app.core.battery.scan;

import com.briveto.batterymodule.BatteryScanActivity;
import com.briveto.batterymodule.R;

import app.mvp.base.BaseFragment2;

public class BatteryScanFragment extends BaseFragment2<BatteryScanPresenterImpl> implements ScanView{

    @Override
    public int getLayoutId() {
        return R.layout.fragment_battery_scan;
    }

    @Override
    public void setupToolbar() {

       // getActivity() can be null when the fragment is detached; instanceof is then false, so no
       // cast runs.
       if(getActivity() instanceof BatteryScanActivity) {


           ((BatteryScanActivity) getActivity()).mToolbar.setNavigationIcon(R.mipmap.ic_white_img);

           ((BatteryScanActivity) getActivity()).mToolbar.setBackgroundColor(getResources().getColor(R.color.status_bar));
           ((BatteryScanActivity) getActivity()).mToolbar.setTitleTextColor(getResources().getColor(R.color.common_white));

           ((BatteryScanActivity) getActivity()).setStatusBarColor(R.color.status_bar);
       }

    }

    @Override
    public BatteryScanPresenterImpl createPresenter() {
        return new BatteryScanPresenterImpl();
    }
}
