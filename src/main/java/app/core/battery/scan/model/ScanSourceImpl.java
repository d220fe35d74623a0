/*
 * Package source for the battery scan. It decides from the stored last-scan time whether an hour
 * has passed. It lists installed apps that are neither system, stopped nor this app, and marks a
 * scan done in the app config.
 */
package app.core.battery.scan.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.settings.AppConfigManager;

import java.util.ArrayList;
import java.util.List;

public class ScanSourceImpl implements ScanSource {

    public Context context;

    //1 hour
    public static long SCAN_INTERVAL = 60 * 60 * 1000;

    public ScanSourceImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isScanNeeded() {
        //check scan interval
        long lastScan = AppConfigManager.getInstance().getBatteryLastScan();
        // For example, a last scan 1,800,000 ms ago is under 3,600,000, so the result is false;
        // exactly one hour or more gives true.
        if (System.currentTimeMillis() - lastScan < SCAN_INTERVAL) {
            return false;
        }
        return true;
    }

    @Override
    public List<PackageInfo> getInstalledPackages2() {
        List<PackageInfo> outList = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_META_DATA);
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                //skip system and stopped packages
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                        || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    continue;
                } else {
                    if (packageInfo.packageName.equals(context.getPackageName())) {
                        continue;
                    }
                    outList.add(packageInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outList;
    }

    public void recordScanTime() {
        long nowTime = System.currentTimeMillis();
        AppConfigManager.getInstance().markBatteryScanned();
    }
}
